/*
 * Renders a scrollable consent settings screen with a hint, a master switch, one switch per
 * labelled ConsentType and a tappable disclaimer that calls navigateToDataPrivacy. Each switch
 * reads its checked state from a view-model flow and reports changes back through a view-model
 * method. The screen keeps no state of its own, so what it shows is whatever the view model last
 * emitted.
 */
package com.obrarix.wrapper.account.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obrarix.wrapper.account.state.SettingsConsentViewModel
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.switch_.RpSwitch
import com.obrarix.wrapper.common.preview.PreviewScreen
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.consent.ConsentType

@Composable
fun SettingsConsentScreen(
    viewModel: SettingsConsentViewModel,
    navigateToDataPrivacy: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(modifier = modifier, containerColor = AppTheme.colors.solidWhite) { innerPadding ->
        Column(
            Modifier
                .fillMaxWidth()
                .padding(PaddingValues(horizontal = AppTheme.dimensions.spacingStartEnd32, vertical = 16.dp))
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                stringResource(R.string.settings_consent_hint),
                modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
                style = AppTheme.typography.normal,
            )
            // The master switch reads areAllAllowed and writes through allSwitchChanged; any
            // effect on the individual switches shows up only through their own isConsentGiven
            // flows.
            RpSwitch(
                text = stringResource(R.string.settings_consent_all),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, bottom = 32.dp),
                checked = viewModel.areAllAllowed.collectAsStateWithLifecycle(false).value,
                onCheckedChange = remember(viewModel) {
                    { viewModel.allSwitchChanged(it) }
                },
            )
            HorizontalDivider(color = AppTheme.colors.subtleBlack)
            // Rows follow the enum's declaration order; a type whose label maps to null gets
            // neither a switch nor a divider.
            ConsentType.entries.forEach { type ->
                val labelRes = getLabelFromConsentType(type)
                if (labelRes != null) {
                    RpSwitch(
                        text = stringResource(labelRes),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp, bottom = 6.dp),
                        checked = viewModel.isConsentGiven(type).collectAsStateWithLifecycle(false).value,
                        onCheckedChange = remember(viewModel, type) {
                            { viewModel.setConsent(type, it) }
                        },
                    )
                    HorizontalDivider(color = AppTheme.colors.subtleBlack)
                }
            }
            Text(
                stringResource(R.string.settings_consent_disclaimer),
                modifier = Modifier
                    .padding(PaddingValues(top = 16.dp))
                    .clickable { navigateToDataPrivacy() },
                style = AppTheme.typography.normal,
            )
        }
    }
}

@Suppress("CyclomaticComplexMethod")
private fun getLabelFromConsentType(consentType: ConsentType): Int? =
    when (consentType) {
        ConsentType.APESTER -> R.string.settings_consent_apester
        ConsentType.DATAWRAPPER -> R.string.settings_consent_datawrapper
        ConsentType.DEGREES23 -> R.string.settings_consent_23degrees
        ConsentType.FACEBOOK -> R.string.settings_consent_facebook
        ConsentType.FLOURISH -> R.string.settings_consent_flourish
        ConsentType.FUPA -> R.string.settings_consent_fupa
        ConsentType.GOOGLE_MAPS -> R.string.settings_consent_google_maps
        ConsentType.HAPPYCONTEST -> R.string.settings_consent_happy_contest
        ConsentType.INSTAGRAM -> R.string.settings_consent_instagram
        ConsentType.KOMOOT -> R.string.settings_consent_komoot
        ConsentType.LAMAPOLL -> R.string.settings_consent_lamapoll
        ConsentType.LOKALOMAT -> R.string.settings_consent_lokalomat
        ConsentType.OPINARY -> R.string.settings_consent_opinary
        ConsentType.SPOTIFY -> R.string.settings_consent_spotify
        ConsentType.TIKTOK -> R.string.settings_consent_tiktok
        ConsentType.TWITTER -> R.string.settings_consent_twitter
        ConsentType.YOUTUBE -> R.string.settings_consent_youtube
        // Mapping NONE to null keeps that entry off the screen.
        ConsentType.NONE -> null
    }

@PreviewScreen
@Composable
fun Preview() {
    RpTheme {
    }
}
