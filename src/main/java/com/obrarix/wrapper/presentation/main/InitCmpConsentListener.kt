/*
 * Callback that forwards each consent string it receives to the view model's tracking use case via
 * setConsentStringForAgma.
 */
package com.obrarix.wrapper.presentation.main

internal class InitCmpConsentListener(private val viewModel: MainViewModel) : (String) -> Unit {

    override fun invoke(consentString: String) {
        viewModel.trackingUseCase.setConsentStringForAgma(consentString)
    }
}
