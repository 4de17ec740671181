/*
 * Pushes locally pending bookmark additions and deletions to the backend, then pulls the owner's
 * remote state back into local storage, and only for a logged-in user. Both public entry points
 * chain the same steps through onFinish callbacks: unsynced additions, then unsynced deletions,
 * then a fetch. This way local changes reach the server before the server copy is merged into
 * local data. syncOwnerInfo also merges locations in both directions before running the bookmark
 * merge that syncBookmarks runs directly. AppResult.Error results are logged under tag and not
 * rethrown.
 */
package com.obrarix.wrapper.common.delegates

import android.util.Log
import com.obrarix.interactor.usecases.article.AddRemoteBookmarkUseCase
import com.obrarix.interactor.usecases.article.RemoveRemoteBookmarkUseCase
import com.obrarix.interactor.usecases.feed.items.LocationUseCase
import com.obrarix.interactor.usecases.settings.BookmarksUseCase
import com.obrarix.interactor.usecases.user.AddBookmarksUseCase
import com.obrarix.interactor.usecases.user.AddLocationUseCase
import com.obrarix.interactor.usecases.user.GetOwnerInfoUseCase
import com.obrarix.interactor.usecases.user.GetRemoteBookmarksUseCase
import com.obrarix.interactor.usecases.user.GetUnsyncedAddedBookmarksUseCase
import com.obrarix.interactor.usecases.user.GetUnsyncedDeletedBookmarksUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.user.Bookmark
import com.obrarix.wrapper.entities.user.Location
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Use cases come from Koin through KoinComponent, so an instance needs a started Koin context; tag
 * is used only as the Logcat tag.
 */
class OwnerInfoSyncImpl(internal val tag: String) : OwnerInfoSync, KoinComponent {

    /**
     * Each use case below is injected lazily by inject(), so it is looked up on first access
     * rather than at construction.
     */
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase by inject()
    private val bookmarksUseCase: BookmarksUseCase by inject()
    internal val locationUseCase: LocationUseCase by inject()
    private val addLocationUseCase: AddLocationUseCase by inject()
    private val getOwnerInfoUseCase: GetOwnerInfoUseCase by inject()
    private val getRemoteBookmarksUseCase: GetRemoteBookmarksUseCase by inject()
    private val addBookmarksUseCase: AddBookmarksUseCase by inject()
    private val addRemoteBookmarkUseCase: AddRemoteBookmarkUseCase by inject()
    private val removeRemoteBookmarkUseCase: RemoveRemoteBookmarkUseCase by inject()
    private val getUnsyncedAddedBookmarksUseCase: GetUnsyncedAddedBookmarksUseCase by inject()
    private val getUnsyncedDeletedBookmarksUseCase: GetUnsyncedDeletedBookmarksUseCase by inject()


    /**
     * Reads only the first login state emitted and returns without doing any work when logged out.
     */
    override suspend fun syncOwnerInfo() {
        val isLoggedIn = userIsLoggedInUseCase.isUserLoggedIn().first()
        if (!isLoggedIn) return
        // The nested onFinish lambdas fix the order. If either push step gets a first result that
        // is neither Success nor Error, it never calls onFinish, and the remaining steps are
        // skipped.
        syncAddedBookmarks {
            syncDeletedBookmarks {
                getOwnerInfo()
            }
        }
    }

    /**
     * Same push order as syncOwnerInfo, but it ends with the bookmark fetch alone and leaves
     * locations untouched.
     */
    override suspend fun syncBookmarks() {
        val isLoggedIn = userIsLoggedInUseCase.isUserLoggedIn().first()
        if (!isLoggedIn) return

        syncAddedBookmarks {
            syncDeletedBookmarks {
                getRemoteBookmarks()
            }
        }
    }

    /**
     * Collects every emission until the flow completes. Each Success merges locations when
     * locations is non-null and then runs a full remote bookmark merge, so one call also covers
     * what syncBookmarks fetches.
     */
    internal suspend fun getOwnerInfo() {
        getOwnerInfoUseCase.getOwnerInfo().collect { result ->
            when (result) {
                is AppResult.Success -> {
                    Log.d(tag, "getOwnerInfo Success: ${result.value}")
                    result.value.locations?.let { locationsFromBackend ->
                        syncWithLocalLocations(locationsFromBackend)
                    }
                    // Runs only inside the Success branch, so remote bookmarks are not fetched
                    // when owner info fails.
                    getRemoteBookmarks()
                }
                is AppResult.Error -> {
                    Log.e(tag, "getOwnerInfo has errors: ${result.errorMessage}")
                }
                else -> {
                    Log.d(tag, "getOwnerInfo Loading")
                }
            }
        }
    }

    /**
     * Each Success emission hands the whole remote list to syncWithLocalBookmarks; errors and
     * other states are only logged.
     */
    internal suspend fun getRemoteBookmarks() {
        getRemoteBookmarksUseCase.getRemoteBookmarks().collect { result ->
            when (result) {
                is AppResult.Success -> {
                    syncWithLocalBookmarks(result.value)
                }
                is AppResult.Error -> {
                    Log.e(tag, "getRemoteBookmarks has errors: ${result.errorMessage}")
                }
                else -> {
                    Log.d(tag, "getRemoteBookmarks Loading")
                }
            }
        }
    }

    /**
     * Two-way merge keyed by location name: every remote location first updates its local
     * counterpart, then local locations missing remotely are uploaded. If the first local read is
     * not Success, nothing is uploaded, but the local updates have already happened.
     */
    internal suspend fun syncWithLocalLocations(remoteLocations: List<Location>) {
        updateLocalLocationsWithRemoteData(remoteLocations)
        // Suche alle local Locations
        when (val localResult = locationUseCase.getLocationsByNameAndSelected("INVALID_NAME").first()) {
            is AppResult.Success -> {
                addLocalLocationsToRemote(remoteLocations, localResult.value)
            }

            else -> {
                Log.e(tag, "syncWithLocalLocations: could not get local locations: $remoteLocations")
            }
        }
    }

    private suspend fun updateLocalLocationsWithRemoteData(remoteLocations: List<Location>) {
        //Schaue ob local bereits vorhanden sind und aktualisiere ggf diese Einträge.
        remoteLocations.forEach {
            locationUseCase.updateLocationByName(it.name, it.externalId, true)
        }
    }

    /**
     * Matching uses exact String equality on name. Example: remote names [A, B] and local names
     * [B, C] lead to a single addLocation call, for C.
     */
    private suspend fun addLocalLocationsToRemote(remoteLocations: List<Location>, localResult: List<FeedCityLocation>) {
        // wenn eine Local fehlt, sollte man sie hinzufügen
        val externalRemoteLocationNamesList = remoteLocations.map { it.name }
        localResult.forEach { city ->
            if (!externalRemoteLocationNamesList.contains(city.name)) {
                // Each upload is collected to completion before the next city is checked, so
                // uploads run one at a time.
                addLocationUseCase.addLocation(city.name).collect() { result ->
                    when (result) {
                        is AppResult.Success -> {
                            Log.d(tag, "addedLocationOnBackend successfully: $city")
                        }
                        is AppResult.Error -> {
                            Log.e(tag, "addedLocationOnBackend has errors: ${result.errorMessage}")
                        }
                        is AppResult.Loading -> {
                            Log.d(tag, "addedLocationOnBackend loading...")
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Stores the remote bookmarks locally, then removes local bookmarks whose id matches no remote
     * articleId. Removal runs only when both the local read and addBookmarks return Success, so a
     * failed store deletes nothing.
     */
    internal suspend fun syncWithLocalBookmarks(remoteBookmarks: List<Bookmark>) {
        when (val localResult = bookmarksUseCase.getBookMarkedArticles().first()) {
            is AppResult.Success -> {
                when (val addResult = addBookmarksUseCase.addBookmarks(remoteBookmarks)) {
                    is AppResult.Success -> {
                        // delete all local bookmarks which are not in remoteBookmarks.
                        val remoteIds = remoteBookmarks.map { it.articleId.toString() }
                        // Ids are compared as strings. Example: remote articleIds 5 and 7 against
                        // local ids "5" and "9" mark only "9" as an orphan, which is then removed
                        // as 9.
                        val localOrphans = localResult.value.filter { !remoteIds.contains(it.id) }

                        localOrphans.forEach {
                            bookmarksUseCase.removeLocalBookmark(it.id.toInt(), null)
                        }
                    }
                    is AppResult.Error -> {
                        Log.e(tag, "syncWithLocalBookmarks has errors: ${addResult.errorMessage}")
                    }
                    else -> {}
                }
            }
            else -> {
                Log.e(tag, "syncWithLocalBookmarks: could not get local bookmarks: $remoteBookmarks")
            }
        }
    }

    /**
     * Reads only the first emission of unsynced additions and pushes each entry with a non-null
     * articleId, one at a time; entries without one are skipped. A failed push is logged and stops
     * neither the loop nor the chain. onFinish also runs after a read Error, so the later steps
     * still happen.
     */
    private suspend fun syncAddedBookmarks(onFinish: suspend () -> Unit) {
        getUnsyncedAddedBookmarksUseCase.getUnsyncedAddedBookmarks().first().let { result ->
            when (result) {
                is AppResult.Success -> {
                    result.value.forEach { localBookmark ->
                        localBookmark.articleId?.let { articleId ->
                            addRemoteBookmarkUseCase.addBookmark(articleId).collect() { remoteResult ->
                                when (remoteResult) {
                                    is AppResult.Success -> {
                                        Log.d(tag, "syncAddedBookmarks addRemoteBookmark successful: articleId: $articleId")
                                    }
                                    is AppResult.Error -> {
                                        Log.e(tag, "syncAddedBookmarks addRemoteBookmark has errors: ${remoteResult.errorMessage}")
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    onFinish()
                }
                is AppResult.Error -> {
                    Log.e(tag, "syncAddedBookmarks has errors: ${result.errorMessage}")
                    onFinish()
                }
                else -> {
                    // Nothing to do for other states
                }
            }
        }
    }

    /**
     * Mirrors syncAddedBookmarks for deletions, keyed by externalId instead of articleId; entries
     * without an externalId are skipped.
     */
    private suspend fun syncDeletedBookmarks(onFinish: suspend () -> Unit) {
        getUnsyncedDeletedBookmarksUseCase.getUnsyncedDeletedBookmarks().first().let { result ->
            when (result) {
                is AppResult.Success -> {
                    result.value.forEach { localBookmark ->
                        localBookmark.externalId?.let { externalId ->
                            removeRemoteBookmarkUseCase.removeRemoteBookmark(externalId).collect() { remoteResult ->
                                when (remoteResult) {
                                    is AppResult.Empty -> {
                                        // Here a removal counts as successful on AppResult.Empty,
                                        // not on Success.
                                        Log.d(tag, "syncDeletedBookmarks successful articleId: ${localBookmark.articleId}")
                                    }
                                    is AppResult.Error -> {
                                        Log.e(tag, "syncDeletedBookmarks has errors: ${remoteResult.errorMessage}")
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    onFinish()
                }
                is AppResult.Error -> {
                    Log.e(tag, "syncDeletedBookmarks has errors: ${result.errorMessage}")
                    onFinish()
                }
                else -> {
                    // Nothing to do for other states
                }
            }
        }
    }

}
