/*
 * Exposes a discover feed to the UI as a StateFlow and derives loading and success flags from it.
 * Data flows from the Refreshable's incoming flow through flatMapLatest into the use case's feed,
 * then into stateIn with Loading as its first value. refresh() delegates to the Refreshable, while
 * other methods build gallery items from one Discover and send tracking events.
 */
package com.obrarix.wrapper.presentation.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.discover.DiscoverFeedUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.discover.Discover
import com.obrarix.wrapper.entities.discover.DiscoverFeed
import com.obrarix.wrapper.entities.tracking.InfOnlineEvent
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.ConnectionCheckable
import com.obrarix.wrapper.presentation.discover.mappers.toDiscoverGalleryHeader
import com.obrarix.wrapper.presentation.discover.mappers.toDiscoverGalleryImage
import com.obrarix.wrapper.presentation.discover.model.DiscoverGalleryItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DiscoverViewModel(
    discoverFeedUseCase: DiscoverFeedUseCase,
    private val trackingUseCase: TrackingUseCase,
) : ViewModel(),
    ConnectionCheckable {

    /**
     * flatMapLatest cancels any running collection of the use case feed whenever the incoming flow
     * emits again, so only the newest load reaches discoverFeed.
     */
    private val discoverFeedRefreshable = Refreshable<DiscoverFeed>(true) {
        it.flatMapLatest { discoverFeedUseCase.discoverFeed }
    }

    /**
     * WhileSubscribed() with no timeout keeps the upstream active only while a collector exists;
     * new collectors first see Loading until the feed emits.
     */
    val discoverFeed: StateFlow<AppResult<DiscoverFeed>> = discoverFeedRefreshable.flow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = AppResult.Loading(),
    )

    /**
     * Both flags are false for any result that is neither Loading nor Success.
     */
    val isLoading: Flow<Boolean> = discoverFeed.map { it is AppResult.Loading }
    val isSuccessLoaded: Flow<Boolean> = discoverFeed.map { it is AppResult.Success }
    override val showErrorPage: MutableLiveData<Boolean> = MutableLiveData(false)
    override val useNoInternetConnectionString: MutableLiveData<Boolean> = MutableLiveData(true)

    override fun refresh() {
        discoverFeedRefreshable.refresh()
    }

    /**
     * Returns the header first, then one item per image numbered from 1; e.g. three images give a
     * header plus items 1/3, 2/3, 3/3, four entries in all. A null imagesList yields only the
     * header.
     */
    fun getGalleryImagesList(feed: Discover): List<DiscoverGalleryItem> {
        val returnList = mutableListOf<DiscoverGalleryItem>()
        val imageCount = feed.imagesList?.count() ?: 0

        // Header + Bildergalerie
        val headerList = listOf(
            feed.run { toDiscoverGalleryHeader() },
            *feed.imagesList?.mapIndexed { index, image ->
                image.run { toDiscoverGalleryImage(index + 1, imageCount) }
            }?.toTypedArray() ?: arrayOf(),
        )

        returnList.addAll(headerList)

        return returnList
    }

    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                ScreenTracking.Discover,
                contentType = TrackingContentType.DISCOVER,
            ),
        )
    }

    /**
     * Sends a fixed topic-news event, independent of the current feed.
     */
    fun trackInfonlineTopicNews() {
        trackingUseCase.logInfonlineEvent(InfOnlineEvent.TOPIC_NEWS)
    }
}
