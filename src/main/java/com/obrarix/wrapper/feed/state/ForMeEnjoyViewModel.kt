/*
 * Drives one box of the For Me feed by joining a ForMeViewModel to EnjoyUseCase for its content
 * and to ForMeEnjoySettingsUseCase for its state. Teaser content comes from getRecommendedNews and
 * passes through an onEach that copies Loading results into the shared isLoading flag. Hide and
 * redo write the visibility setting. showSettings and onShowFeedContent write the configured
 * setting, which returns to the UI through isConfigured. Each write runs in its own viewModelScope
 * coroutine, so callers return at once and pending writes are cancelled when the view model is
 * cleared.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.EnjoyUseCase
import com.obrarix.interactor.usecases.feed.items.ForMeEnjoySettingsUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForMeEnjoyViewModel : ForMeViewModel() {

    private val enjoyUseCase by inject<EnjoyUseCase>(EnjoyUseCase::class.java)
    private val forMeEnjoySettingsUseCase by inject<ForMeEnjoySettingsUseCase>(ForMeEnjoySettingsUseCase::class.java)

    override val title = R.string.feed_for_me_enjoy
    override val description = R.string.feed_for_me_enjoy_description

    /**
     * Reads false until the settings flow first emits. distinctUntilChanged drops repeated values,
     * and WhileSubscribed collects the upstream only while something observes this flow.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeEnjoySettingsUseCase.isForMeEnjoyConfigured().distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * isLoading is true only while the latest result is Loading, and any other result sets it back
     * to false. The same fixed identifier is passed to deleteFeedById.
     */
    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        return enjoyUseCase.getRecommendedNews("275007")
            .onEach { result -> isLoading.value = result is AppResult.Loading }
    }

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    /**
     * Sets configured to false, which reaches isConfigured only once the settings flow emits the
     * stored value.
     */
    override fun showSettings() {
        setConfigured(false)
    }

    /**
     * Deletion and the flag write share one coroutine, so the deletion call runs before configured
     * is set to true. setConfigured then launches a nested coroutine for the write.
     */
    override fun onShowFeedContent() {
        viewModelScope.launch {
            enjoyUseCase.deleteFeedById("275007")
            setConfigured(true)
        }
    }

    private fun setConfigured(isConfigured: Boolean) {
        viewModelScope.launch {
            forMeEnjoySettingsUseCase.setForMeEnjoyConfigured(isConfigured)
        }
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeEnjoySettingsUseCase.setForMeEnjoyVisibility(isVisible)
        }
    }

    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PersonalizationActiveBox(ForMeType.ENJOY)
        )
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PersonalizationHiddenBox(ForMeType.ENJOY)
        )
    }
}
