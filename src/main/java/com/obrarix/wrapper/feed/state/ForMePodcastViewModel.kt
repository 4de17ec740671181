/*
 * Holds the state of the podcast "for me" feed box: it reads and writes the configured and visible
 * flags through the settings use case, and loads available podcasts and their latest episodes.
 * Subscribe and unsubscribe clicks are recorded per id against initialSelections, and each click
 * recomputes isButtonActive. onShowFeedContent saves the pending changes, marks the box configured
 * when the button is active, then clears them. showSettings sets configured back to false, which
 * isConfigured then emits.
 */
package com.obrarix.wrapper.feed.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.ForMePodcastSettingsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMePodcastUseCase
import com.obrarix.interactor.usecases.feed.items.PodcastEpisodesUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.AudioInfo
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.Podcast
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForMePodcastViewModel : ForMeViewModel() {
    private val openAudioPlayerCommand: Command<AudioInfo.PodcastEpisode> = createCommand()
    val isButtonActive = MutableLiveData(false)
    val showEmptyHint = MutableLiveData(false)

    private val forMePodcastSettingsUseCase: ForMePodcastSettingsUseCase by inject(ForMePodcastSettingsUseCase::class.java)
    private val forMePodcastUseCase: ForMePodcastUseCase by inject(ForMePodcastUseCase::class.java)
    private val podcastEpisodesUseCase: PodcastEpisodesUseCase by inject(PodcastEpisodesUseCase::class.java)
    /**
     * Reads false until the settings flow emits; WhileSubscribed(0) stops the upstream as soon as
     * the last collector leaves, and distinctUntilChanged drops repeated values.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMePodcastSettingsUseCase.isForMePodcastConfigured()
            .distinctUntilChanged()
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(0),
                false
            )
    override val title = R.string.feed_for_me_podcast
    override val description = R.string.feed_for_me_podcast_description

    fun getOpenAudioPlayerCommand(): Command<AudioInfo.PodcastEpisode> = openAudioPlayerCommand
    /**
     * Maps each id to whether it was subscribed when the list was shown; setButtonActive counts
     * only the true entries, so while this map is empty only new subscriptions can enable the
     * button.
     */
    var initialSelections: MutableMap<Int, Boolean> = mutableMapOf()
    /**
     * Pending changes against the initial state: true means newly subscribed, false means
     * unsubscribed, and an absent id means unchanged.
     */
    private val selectionChangedMap = mutableMapOf<Int, Boolean>()

    override fun showSettings() {
        viewModelScope.launch { forMePodcastSettingsUseCase.setForMePodcastConfigured(false) }
    }

    override fun onShowFeedContent() {
        viewModelScope.launch {
            updatePodcasts()
            // Cleared only after updatePodcasts returns, so the pending changes are passed on
            // first; clearing earlier would hand over an empty map.
            selectionChangedMap.clear()
        }
    }

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    fun getAvailablePodcasts(): Flow<AppResult<List<Podcast>>> =
        forMePodcastUseCase.getAvailablePodCasts().onEach { isLoading.value = (it is AppResult.Loading) }

    fun getLatestPodcastEpisode(podcast: Podcast): Flow<AppResult<out AudioInfo.PodcastEpisode?>> =
        podcastEpisodesUseCase.getLatestEpisode(podcast.baseUrl, podcast.id)

    suspend fun updatePodcasts() {
        forMePodcastUseCase.updatePodcasts(selectionChangedMap)
        // Marks the box configured only when the selection still keeps at least one subscription,
        // as computed by setButtonActive.
        if (isButtonActive.value == true) {
            forMePodcastSettingsUseCase.setForMePodcastConfigured(true)
        }
    }

    fun onSubscribeClicked(id: Int) {
        // A second click on an id cancels its earlier toggle: unsubscribing id 5 and then
        // subscribing it removes the entry, returning id 5 to its initial state.
        if (selectionChangedMap.containsKey(id)) {
            selectionChangedMap.remove(id)
        } else {
            selectionChangedMap[id] = true
        }
        setButtonActive()
    }

    fun onUnsubscribeClicked(id: Int) {
        if (selectionChangedMap.containsKey(id)) {
            selectionChangedMap.remove(id)
        } else {
            selectionChangedMap[id] = false
        }
        setButtonActive()
    }

    fun fireOpenAudioPlayerCommand(podcastEpisode: AudioInfo.PodcastEpisode) =
        openAudioPlayerCommand.fire(podcastEpisode)

    fun isTemporarySelected(id: Int, selectedFromStart: Boolean): Boolean =
        selectionChangedMap[id] ?: selectedFromStart

    // Active if a new subscription was picked or at least one initial subscription is still kept.
    private fun setButtonActive() {
        val selectionChangedTrue = selectionChangedMap.filter { it.value }
        if (selectionChangedTrue.isNotEmpty()) {
            isButtonActive.value = true
            return
        }
        val initialSelectionIds: MutableList<Int> = initialSelections.filter { it.value }.keys.toMutableList()
        // Example: initial {1:true, 2:true} with pending {1:false} leaves [2], so the button stays
        // active; adding {2:false} empties the list and disables it.
        selectionChangedMap.filterNot { it.value }.keys.forEach { toRemove -> initialSelectionIds.remove(toRemove) }
        isButtonActive.value = initialSelectionIds.isNotEmpty()
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMePodcastSettingsUseCase.setForMePodcastVisibility(isVisible)
        }
    }

    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.PODCASTS))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.PODCASTS))
    }
}
