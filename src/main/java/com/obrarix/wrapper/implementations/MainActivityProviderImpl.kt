/*
 * Supplies the main activity class and the push notification icon resource through the
 * MainActivityProvider interface.
 */
package com.obrarix.wrapper.implementations

import com.ga.newsapp.R
import com.obrarix.wrapper.interactor.repositories.main.MainActivityProvider
import com.obrarix.wrapper.ui.MainActivity

class MainActivityProviderImpl: MainActivityProvider {
    override fun getMainActivityClass(): Class<*> {
        return MainActivity::class.java
    }

    override fun getPushIcon(): Int {
        return R.drawable.ic_push_notification
    }
}
