/*
 * Lists the screens from which the register web view can be opened.
 */
package com.obrarix.wrapper.entities.navigation

enum class RegisterWebViewCalledFrom{
	PAYWALL,
	LOGIN,
	SYNCHRONISATION,
}
