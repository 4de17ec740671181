/*
 * Forwards each remote bookmark-list result to the owner's bookmark sync and touches no locations.
 * Empty is synced as an empty list rather than skipped. Error and Loading results are only logged
 * and trigger no sync.
 */
package com.obrarix.wrapper.common.delegates

import android.util.Log

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.Bookmark

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector für remote bookmarks Ergebnisse
 *
 * @property owner Sync-Delegate, der die Lesezeichen abgleicht
 */
internal class RemoteBookmarksCollector(private val owner: OwnerInfoSyncImpl) : FlowCollector<AppResult<List<Bookmark>>> {
    override suspend fun emit(value: AppResult<List<Bookmark>>) {
        when (value) {
            is AppResult.Empty -> {
                // The sync therefore sees Empty exactly as it would see a Success with zero
                // bookmarks.
                owner.syncWithLocalBookmarks(emptyList())
                Log.w(owner.tag, "getRemoteBookmarks is empty")
            }

            is AppResult.Error -> {
                Log.e(owner.tag, "getRemoteBookmarks has errors: ${value.errorMessage}")
            }

            is AppResult.Loading -> {
                Log.d(owner.tag, "getRemoteBookmarks is loading")
            }

            is AppResult.Success -> {
                // The list is handed over as received, and its size is only used in the log line.
                owner.syncWithLocalBookmarks(value.value)
                Log.d(owner.tag, "getRemoteBookmarks was successful: ${value.value.size} bookmarks fetched")
            }
        }
    }
}
