/*
 * Backs a personalized podcast box in the feed: it loads the available podcasts and their latest
 * episodes, records the user's pending subscribe and unsubscribe choices, and saves them. Each
 * click updates a pending-change map keyed by podcast id and recomputes isButtonActive.
 * onShowFeedContent then sends that map to the podcast use case, marks the box configured if the
 * button was active, and clears the map. The configured and visibility flags are written through
 * the settings use case, and the configured flag comes back through isConfigured.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.feed.items.ForMePodcastSettingsUseCase
import com.obrarix.interactor.usecases.feed.items.ForMePodcastUseCase
import com.obrarix.interactor.usecases.feed.items.PodcastEpisodesUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.Podcast
import com.obrarix.wrapper.entities.feed.PodcastEpisode
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.R
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class ForMePodcastViewModel() : ForMeViewModel() {
    
    val openAudioPlayerCommand: Command<PodcastEpisode> = createCommand()
    
    val isButtonActive: MutableLiveData<Boolean> = MutableLiveData(false)
    val showEmptyHint: MutableLiveData<Boolean> = MutableLiveData(false)
    private val forMePodcastSettingsUseCase: ForMePodcastSettingsUseCase
            by KoinJavaComponent.inject(ForMePodcastSettingsUseCase::class.java)
    private val forMePodcastUseCase: ForMePodcastUseCase
            by KoinJavaComponent.inject(ForMePodcastUseCase::class.java)
    private val podcastEpisodesUseCase: PodcastEpisodesUseCase
            by KoinJavaComponent.inject(PodcastEpisodesUseCase::class.java)
    
    /**
     * Holds the subscription state of each podcast id when the screen opened; callers must set it
     * before clicks, since setButtonActive reads it to decide whether any subscription would
     * remain.
     */
    var initialSelections: Map<Int, Boolean> = mutableMapOf()
    
    /**
     * Pending changes by podcast id: true means subscribe and false means unsubscribe; ids with no
     * entry keep their initial state.
     */
    private val selectionChangedMap: MutableMap<Int, Boolean> = mutableMapOf()
    override val title: Int = R.string.feed_for_me_podcast
    override val description: Int = R.string.feed_for_me_podcast_description
    
    /**
     * Reads false until the settings flow emits; with WhileSubscribed the upstream is only
     * collected while someone observes this.
     */
    override val isConfigured: StateFlow<Boolean> = forMePodcastSettingsUseCase
        .isForMePodcastConfigured()
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )
    
    override fun showSettings() {
        viewModelScope.launch {
            // Clearing the flag reopens the settings view once isConfigured emits false.
            forMePodcastSettingsUseCase.setForMePodcastConfigured(false)
        }
    }
    
    override fun onShowFeedContent() {
        viewModelScope.launch {
            updatePodcasts()
            // Runs only after updatePodcasts returns, so the pending changes are sent before they
            // are discarded.
            selectionChangedMap.clear()
        }
    }
    
    override fun onHideFeedItem() {
        setVisibility(false)
    }
    
    override fun onRedoFeedItem() {
        setVisibility(true)
    }
    
    fun getAvailablePodcasts(): Flow<AppResult<List<Podcast>>> {
        return forMePodcastUseCase
            .getAvailablePodCasts()
            .onEach {
                // This side effect runs only while the caller collects the returned flow.
                isLoading().value = it is AppResult.Loading
            }
    }
    
    fun getLatestPodcastEpisode(podcast: Podcast): Flow<AppResult<PodcastEpisode?>> {
        return podcastEpisodesUseCase.getLatestEpisode(
            baseUrl = podcast.baseUrl,
            id = podcast.id
        )
    }
    
    suspend fun updatePodcasts() {
        forMePodcastUseCase.updatePodcasts(selectionChangedMap)
        // The box is only marked configured when the saved choices leave at least one
        // subscription, as computed by setButtonActive.
        if (isButtonActive.value == true) {
            forMePodcastSettingsUseCase.setForMePodcastConfigured(true)
        }
    }
    
    fun onSubscribeClicked(id: Int) {
        // A second click on the same id cancels the pending change. For example, subscribe then
        // unsubscribe on id 5 leaves no entry, so id 5 falls back to its initial state.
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
    
    fun fireOpenAudioPlayerCommand(podcastEpisode: PodcastEpisode) {
        this.openAudioPlayerCommand.fire(podcastEpisode)
    }
    
    fun isTemporarySelected(id: Int, selectedFromStart: Boolean): Boolean {
        // A pending change overrides the state the podcast started with.
        return selectionChangedMap[id] ?: selectedFromStart
    }
    
    // Active if a podcast was newly subscribed or an initial subscription remains after the pending unsubscribes.
    private fun setButtonActive() {
        val selectedMap = selectionChangedMap.filterValues { it }
        if (selectedMap.isNotEmpty()) {
            isButtonActive.value = true
        } else {
            val initialSelected = initialSelections
                .filterValues { it }
                .keys
                .toMutableList()
            // For example, with initialSelections {1=true, 2=true} and pending {1=false}, id 2
            // remains and the button is active; pending {1=false, 2=false} leaves nothing and
            // deactivates it.
            val unselectedMap = selectionChangedMap.filterValues { !it }
            unselectedMap.keys.forEach {
                initialSelected.remove(it)
            }
            isButtonActive.value = initialSelected.isNotEmpty()
        }
        
    }
    
    private fun setVisibility(isVisible: Boolean) {
        // Persisted asynchronously, so hide and redo return before the setting is stored.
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
