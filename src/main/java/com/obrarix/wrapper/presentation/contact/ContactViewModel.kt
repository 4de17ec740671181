/*
 * Declares a view model with no state, commands or methods of its own.
 */
package com.obrarix.wrapper.presentation.contact

import androidx.lifecycle.ViewModel

class ContactViewModel : ViewModel()
