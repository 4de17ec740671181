/*
 * Shows a one-time onboarding dialog and routes its buttons to the view model. The first overload
 * collects the onboarding-done flag and draws nothing while it is true. While it is false, it
 * renders the second, stateless overload and maps each ForMeOnboardingEvent to a view model call.
 * The stateless overload only draws the card and reports clicks; it never hides itself. The dialog
 * stays on screen until the collected flag turns true.
 */
package com.obrarix.wrapper.myPlace

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.button.OutlineButton
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.myPlace.state.MyPlaceViewModel

@Composable
fun ForMeOnboardingDialog(viewModel: MyPlaceViewModel) {
    // Starting from true means nothing is drawn before the flow's first emission. Users who
    // already finished onboarding therefore never see the dialog flash open for a frame.
    val isForMeOnboardingDone by viewModel.isForMeOnboardingDone().collectAsStateWithLifecycle(initialValue = true)
    if (isForMeOnboardingDone) {
        return
    }

    ForMeOnboardingDialog(
        onEvent = { event ->
            when (event) {
                // Both a tap outside the dialog and the close row arrive here as CLOSE_CLICK, so
                // they share one view model path.
                ForMeOnboardingEvent.CLOSE_CLICK -> viewModel.closeOnboardingDialog()
                ForMeOnboardingEvent.PERSONALIZE_CLICK -> viewModel.navigateToEditPageAndCloseOnboardingDialog()
            }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForMeOnboardingDialog(onEvent: (ForMeOnboardingEvent) -> Unit, modifier: Modifier = Modifier) {
    // With usePlatformDefaultWidth off, fillMaxWidth can span the window instead of the platform's
    // narrower dialog width. The white rounded background sits on this modifier, so it covers that
    // full width.
    BasicAlertDialog(
        onDismissRequest = { onEvent(ForMeOnboardingEvent.CLOSE_CLICK) },
        modifier = modifier
            .background(color = AppTheme.colors.solidWhite, shape = AppTheme.shapes.medium)
            .fillMaxWidth(),
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The click handler comes from this modifier, not from CloseButton. Because clickable
            // precedes the padding that CloseButton appends, the 10dp padding is part of the touch
            // area.
            CloseButton(Modifier
                .align(Alignment.End)
                .clickable { onEvent(ForMeOnboardingEvent.CLOSE_CLICK) })
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.for_me_onboarding_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.textStyleH2
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.for_me_onboarding_body),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.productTextMD
            )
            Spacer(modifier = Modifier.height(10.dp))
            // This is the only path that sends PERSONALIZE_CLICK; the stateful overload turns it
            // into navigation plus closing the dialog.
            OutlineButton(
                text = stringResource(R.string.for_me_onboarding_personalisation_button),
                color = AppTheme.colors.solidBlack,
                onClick = { onEvent(ForMeOnboardingEvent.PERSONALIZE_CLICK) },
                modifier = Modifier.fillMaxWidth()
            ) {}
        }
    }
}

@Composable
private fun CloseButton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = stringResource(R.string.close),
            style = AppTheme.typography.textStyleC3.copy(
                color = AppTheme.colors.mutedBlack
            )
        )
        // The icon has no description of its own; the Text beside it already reads out the close
        // label.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_grey),
            contentDescription = null,
            tint = AppTheme.colors.mutedBlack
        )
    }
}

@Preview("db my place onboarding dialog")
@Composable
private fun ForMeOnboardingDialogPreview() {
    RpTheme {
        // Events in the preview are ignored.
        ForMeOnboardingDialog(onEvent = {})
    }
}
