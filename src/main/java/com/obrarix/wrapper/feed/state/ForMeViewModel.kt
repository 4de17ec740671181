/*
 * Base class for personalized feed boxes. Subclasses supply the title and description string
 * resources, the isConfigured flow and the hide, redo, show and tracking hooks. The base class
 * decides the order in which those hooks run. isSettingsShown and isLoading are state that the UI
 * observes, and subclasses may write to them.
 */
package com.obrarix.wrapper.feed.state

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.common.snackbar.SnackBarCommand
import com.obrarix.wrapper.common.snackbar.SnackBarConfig
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import org.koin.java.KoinJavaComponent.inject

abstract class ForMeViewModel : ViewModel(), SnackBarCommand {

    protected val trackingUseCase: TrackingUseCase by inject(TrackingUseCase::class.java)

    /**
     * The command is created with this view model as its owner, and hideFeedItem fires it.
     */
    override val snackBarCommand: Command<SnackBarConfig> = createCommand(this)

    /**
     * Defaults to false, and subclasses may override it.
     */
    open val useSingleRequestForSliderContent = false

    val isSettingsShown = MutableStateFlow(false)
    val isLoading = MutableLiveData(false)

    /**
     * Subclasses that serve teasers override this, as ForMeTripsViewModel does.
     */
    open fun getTeaserContent(requestTerm: String? = null): Flow<AppResult<out BasicForMeItem>> {
        // The error result is only created, nothing is emitted
        return flow { AppResult.Error<BasicForMeItem>(null, "if you use this method you need to overwrite it") }
    }

    abstract val title: Int
    abstract val description: Int
    abstract val isConfigured: StateFlow<Boolean>

    /**
     * The hide hook runs first. The snackbar's action then calls onRedoFeedItem to undo the hide.
     * The hidden-box event is logged last, whether or not the user later undoes.
     */
    fun hideFeedItem(view: View) {
        onHideFeedItem()
        snackBarCommand.fire(SnackBarConfig.VisibleSnackBarConfig(view) {
            onRedoFeedItem()
        })
        trackPersonalizationHiddenBox()
    }

    open fun onHideFeedItem() {}

    open fun onRedoFeedItem() {}

    abstract fun showSettings()

    /**
     * The settings flag is cleared before the subclass hook and the active-box tracking run.
     */
    open fun showFeedContent() {
        isSettingsShown.update { false }
        onShowFeedContent()
        trackPersonalizationActiveBox()
    }

    abstract fun onShowFeedContent()

    abstract fun trackPersonalizationActiveBox()

    abstract fun trackPersonalizationHiddenBox()
}
