/*
 * Declares initialisation with a code, consent-string updates and a parameterless event trigger.
 */
package com.obrarix.wrapper.interactor.repositories.tracking

interface AgmaTracking {
    fun initAgmaSdk(agmaCode: String)
    fun setConsentString(consentString: String)
    fun triggerEvent()
}
