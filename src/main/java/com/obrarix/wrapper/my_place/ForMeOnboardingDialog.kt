/*
 * Shows an onboarding dialog with a close control, a centred title, body text and a
 * personalisation button, and only while a view-model flag reports onboarding as not done. The
 * overload that takes the view model reads that flag and turns the two ForMeOnboardingEvent values
 * into view-model calls. The overload that takes onEvent only draws the dialog and reports events.
 * Dismissing the dialog and tapping the close control both emit CLOSE_CLICK, so the view model
 * handles one close path. A preview draws the event-based overload with a no-op handler.
 */
package com.obrarix.wrapper.my_place

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obrarix.wrapper.common.theme.productHeadlineMD
import com.obrarix.wrapper.common.theme.productTextMD
import com.obrarix.wrapper.common.theme.productTextSM
import com.obrarix.wrapper.common.views.OutlineButton
import com.obrarix.wrapper.presentation.R
import com.obrarix.wrapper.presentation.my_place.MyPlaceViewModel

@Composable
fun ForMeOnboardingDialog(viewModel: MyPlaceViewModel) {
    // The flag reads false until the flow's first value arrives, so the dialog is composed at
    // first; a later true removes it.
    val isDone by viewModel.isForMeOnboardingDone().collectAsStateWithLifecycle(false)
    // The dialog has no visibility state of its own and leaves the screen only when the flow emits
    // true.
    if (!isDone) {
        ForMeOnboardingDialog(onEvent = { event ->
            when (event) {
                ForMeOnboardingEvent.CLOSE_CLICK -> {
                    viewModel.closeOnboardingDialog()
                }

                ForMeOnboardingEvent.PERSONALIZE_CLICK -> {
                    viewModel.navigateToEditPageAndCloseOnboardingDialog()
                }
            }
        })
    }
}
@Composable
fun ForMeOnboardingDialog(onEvent: (ForMeOnboardingEvent) -> Unit, modifier: Modifier = Modifier) {
    // Keyed on onEvent, so the same lambda is kept across recompositions and a new one is made
    // only when a different handler is passed.
    val onDismiss = remember(onEvent) { {onEvent(ForMeOnboardingEvent.CLOSE_CLICK)} }
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier
            .background(color = colorResource(R.color.solidWhite), shape = RoundedCornerShape(16.dp))
            .fillMaxWidth(),
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {
        // Sends the same event as onDismiss, so outside taps, back presses and this control all
        // end in CLOSE_CLICK.
        val onClose = remember(onEvent) { {onEvent(ForMeOnboardingEvent.CLOSE_CLICK)} }
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment =  Alignment.Start
        ) {
            CloseButton(
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = onClose),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.for_me_onboarding_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = productHeadlineMD.copy( color = colorResource(R.color.solidBlack))
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.for_me_onboarding_body),
                modifier = Modifier.fillMaxWidth(),
                style = productTextMD.copy( color = colorResource(R.color.solidBlack))

            )
            Spacer(modifier = Modifier.height(10.dp))
            val s = stringResource(R.string.for_me_onboarding_personalisation_button)
            val onPersonalize = remember(onEvent) { {onEvent(ForMeOnboardingEvent.PERSONALIZE_CLICK)} }
            // The icon comes from the common module's resources, not the presentation module's R
            // used elsewhere.
            OutlineButton(s, onPersonalize, modifier = Modifier.fillMaxWidth(), iconID = com.obrarix.wrapper.common.R.drawable.ic_edit)
        }
    }
}

@Composable
private fun CloseButton(modifier: Modifier = Modifier) {
    // Padding is added after the caller's modifier, so the caller's clickable covers the 10 dp
    // padding as well and enlarges the tap area.
    Row(modifier = modifier.padding(10.dp),  horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        Text(text = stringResource(R.string.close), style = productTextSM.copy( color = colorResource(R.color.mutedBlack)))
        // The icon has no description because the text beside it already names the action.
        Icon(painter = painterResource(com.obrarix.wrapper.common.R.drawable.ic_close_grey), contentDescription = null, tint = colorResource(R.color.mutedBlack))
    }
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun ForMeOnboardingScreenPreview() {
    // Taps in the preview do nothing.
    ForMeOnboardingDialog(onEvent = {})
}
