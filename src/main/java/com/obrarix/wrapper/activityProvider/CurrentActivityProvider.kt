/*
 * Interface that hands callers an Activity whenever they ask for one.
 */
package com.obrarix.wrapper.activityProvider

import android.app.Activity

interface CurrentActivityProvider {
    fun currentActivity(): Activity
}
