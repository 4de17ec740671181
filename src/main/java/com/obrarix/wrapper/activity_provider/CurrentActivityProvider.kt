/*
 * Declares a way to obtain the current Activity, typed as non-null.
 */
package com.obrarix.wrapper.activity_provider

import android.app.Activity

interface CurrentActivityProvider {
    fun currentActivity(): Activity
}
