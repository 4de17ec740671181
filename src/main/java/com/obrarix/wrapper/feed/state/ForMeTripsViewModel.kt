/*
 * Supplies the trips box of the personalized feed. Teaser content comes from TripsUseCase, and the
 * configured and visibility flags are read and written through ForMeTripsSettingsUseCase. Hiding,
 * redoing, opening settings and showing content each launch a settings write in viewModelScope and
 * return at once, so the UI learns of a change through isConfigured rather than from the call.
 * Both tracking events tag the box as ACTIVITY_TIP.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.ForMeTripsSettingsUseCase
import com.obrarix.interactor.usecases.feed.items.TripsUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForMeTripsViewModel : ForMeViewModel() {

    private val tripsUseCase: TripsUseCase by inject(TripsUseCase::class.java)
    private val forMeTripsSettingsUseCase: ForMeTripsSettingsUseCase by inject(ForMeTripsSettingsUseCase::class.java)

    override val title: Int = R.string.feed_for_me_trips
    override val description: Int = R.string.feed_for_me_trips_description
    /**
     * Repeated equal values are dropped. The UI sees false until the stored value arrives.
     * Upstream is collected only while something observes the flow.
     */
    override val isConfigured = forMeTripsSettingsUseCase.isForMeTripsConfigured()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * requestTerm is ignored. isLoading is true only while the latest result is Loading, so a
     * Loading then Success sequence ends with false.
     */
    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        return tripsUseCase.getRecommendedNews().onEach { result ->
            isLoading.value = result is AppResult.Loading
        }
    }

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    override fun showSettings() {
        // Marking the box unconfigured makes isConfigured emit false, which is how the settings
        // view is reached here.
        setConfigured(false)
    }

    override fun onShowFeedContent() {
        // The stored trips feed is deleted before the flag is set in the same coroutine.
        // setConfigured launches its own coroutine, so its write is not awaited here.
        viewModelScope.launch {
            tripsUseCase.deleteFeedInRange()
            setConfigured(true)
        }
    }

    private fun setConfigured(isConfigured: Boolean) {
        viewModelScope.launch {
            forMeTripsSettingsUseCase.setForMeTripsConfigured(isConfigured)
        }
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeTripsSettingsUseCase.setForMeTripsVisibility(isVisible)
        }
    }

    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.ACTIVITY_TIP))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.ACTIVITY_TIP))
    }
}
