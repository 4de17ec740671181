/*
 * Holds the shared behaviour of a personalized feed box. The view calls hideFeedItem and
 * showFeedContent, which run subclass hooks and then log tracking events. hideFeedItem fires a
 * snackbar command whose action calls onRedoFeedItem. The showSettings LiveData starts true and is
 * set false by showFeedContent. isLoading starts false and is left for subclasses to update.
 */
package com.obrarix.wrapper.presentation.feed

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand
import com.obrarix.wrapper.presentation.snackbar.SnackBarCommand
import com.obrarix.wrapper.presentation.snackbar.SnackBarConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

import org.koin.java.KoinJavaComponent.inject

abstract class ForMeViewModel : ViewModel(), SnackBarCommand {
    protected val trackingUseCase: TrackingUseCase by inject(TrackingUseCase::class.java)

    override val snackBarCommand: Command<SnackBarConfig> = createCommand()

    abstract val title: Int
    abstract val description: Int
    open val useSingleRequestForSliderContent: Boolean = false
    val showSettings = MutableLiveData(true)
    val isLoading = MutableLiveData(false)

    abstract val isConfigured: StateFlow<Boolean>

    /**
     * Subclasses that provide content override this. requestTerm defaults to null.
     */
    open fun getTeaserContent(requestTerm: String? = null): Flow<AppResult<out BasicForMeItem>> {
        return flow {
            AppResult.Error<BasicForMeItem>(null, "if you use this method you need to overwrite it")
        }
    }

    abstract fun showSettings()

    open fun onHideFeedItem() {}

    /** Called from the snackbar's callback shown by hideFeedItem */
    open fun onRedoFeedItem() {}

    abstract fun onShowFeedContent()

    abstract fun trackPersonalizationActiveBox()

    abstract fun trackPersonalizationHiddenBox()

    /**
     * The order is: hide hook first, then the snackbar with its undo callback, then the hidden-box
     * tracking event.
     */
    fun hideFeedItem(view: View) {
        onHideFeedItem()
        snackBarCommand.fire(
            SnackBarConfig.VisibleSnackBarConfig(view) { onRedoFeedItem() }
        )
        trackPersonalizationHiddenBox()
    }

    /**
     * LiveData.value must be set on the main thread. showSettings turns false before the subclass
     * hook runs, and the active-box event is logged last.
     */
    open fun showFeedContent() {
        showSettings.value = false
        onShowFeedContent()
        trackPersonalizationActiveBox()
    }
}
