/*
 * Opens system settings screens for this app.
 */
package com.obrarix.wrapper.common.helper

import android.content.Context
import android.content.Intent
import android.provider.Settings

object NotificationHelper {

    /**
     * Opens the system's notification settings of this app.
     */
    fun showAndroidNotificationSettings(context: Context) {
        // The package extra picks this app's page, and FLAG_ACTIVITY_NEW_TASK lets a context that
        // is not an activity start it.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
