/*
 * Drives the trips box of the personalized feed by storing its configured and visibility flags
 * through the settings use case and loading recommended trip content through the trips use case.
 * isConfigured mirrors the stored configured flag. Each write runs in its own viewModelScope
 * coroutine, so the calling method returns before the setting is saved. The box's state comes back
 * to the UI only through isConfigured, not through return values.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.feed.items.ForMeTripsSettingsUseCase
import com.obrarix.interactor.usecases.feed.items.TripsUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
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
     * Starts as false until the stored flag first arrives, and collects upstream only while
     * something observes it. Repeated equal values are dropped.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeTripsSettingsUseCase.isForMeTripsConfigured().distinctUntilChanged()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                false
            )

    /**
     * requestTerm is not passed on. Each emission also updates the shared isLoading LiveData: true
     * for Loading, false for any other result.
     */
    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        return tripsUseCase.getRecommendedNews().onEach { result ->
            isLoading.value = result is AppResult.Loading
        }
    }

    /**
     * Hiding and redoing write opposite values of the same stored visibility flag, so redo undoes
     * a hide.
     */
    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    /**
     * Clearing the stored flag makes isConfigured emit false to its collectors.
     */
    override fun showSettings() {
        setConfigured(false)
    }

    /**
     * Inside this coroutine the deletion finishes before setConfigured is called. setConfigured
     * starts a separate coroutine, so the save itself is not awaited here.
     */
    override fun onShowFeedContent() {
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

    /**
     * The active and hidden events are both tagged with the same ForMeType value.
     */
    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.ACTIVITY_TIP))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.ACTIVITY_TIP))
    }
}
