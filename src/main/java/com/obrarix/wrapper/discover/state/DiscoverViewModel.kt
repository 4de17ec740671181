/*
 * Loads the discover feed into a state flow that downstream screens observe, restarts that load on
 * request, and derives loading and success flags from the same flow. It also turns a Discover
 * value into a gallery list of one header followed by numbered images, and logs screen and topic
 * tracking events.
 */
package com.obrarix.wrapper.discover.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.discover.DiscoverFeedUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.common.ConnectionCheckable
import com.obrarix.wrapper.discover.state.mapper.toDiscoverGalleryHeader
import com.obrarix.wrapper.discover.state.mapper.toDiscoverGalleryImage
import com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Refreshable
import com.obrarix.wrapper.entities.discover.Discover
import com.obrarix.wrapper.entities.discover.DiscoverFeed
import com.obrarix.wrapper.entities.tracking.InfOnlineEvent
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingContentType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DiscoverViewModel(
    discoverFeedUseCase: DiscoverFeedUseCase,
    private val trackingUseCase: TrackingUseCase
) : ViewModel(), ConnectionCheckable {

    private val discoverFeedRefreshable = Refreshable(refreshOnSubscribe = true) {
        // flatMapLatest switches to a fresh getDiscoverFeed call for each value of the
        // refreshable's source flow, cancelling any fetch still in progress.
        it.flatMapLatest { discoverFeedUseCase.getDiscoverFeed() }
    }
    /**
     * WhileSubscribed keeps the upstream fetch running only while collectors are present;
     * collectors see Loading until the first result arrives.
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

    override val showErrorPage = MutableLiveData(false)
    override val useNoInternetConnectionString = MutableLiveData(true)

    override fun refresh() {
        discoverFeedRefreshable.refresh()
    }

    /**
     * The header is always first, so a null image list yields a one-item list. With three images
     * the result is the header, then images at positions 1, 2 and 3, each carrying total 3.
     */
    fun getGalleryImagesList(feed: Discover): List<DiscoverGalleryItem> {
        val galleryList = mutableListOf<DiscoverGalleryItem>()
        val imageList = feed.imagesList
        // Image count, or 0 when the list is null.
        val headerSize = imageList?.size ?: 0

        val header = feed.toDiscoverGalleryHeader()

        // Image positions are 1-based and carry the total image count
        val galleryImageItems: List<DiscoverGalleryItem> = feed.imagesList
            ?.mapIndexed { index, discoverImage ->
                discoverImage.toDiscoverGalleryImage(index.inc(), headerSize)
            } ?: listOf()

        galleryList.add(header)
        galleryList.addAll(galleryImageItems)

        return galleryList
    }

    fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                screen = ScreenTracking.Discover,
                trackingContentType = TrackingContentType.DISCOVER
            )
        )
    }

    fun trackInfonlineTopicNews() {
        trackingUseCase.logInfonlineEvent(InfOnlineEvent.TOPIC_NEWS)
    }
}
