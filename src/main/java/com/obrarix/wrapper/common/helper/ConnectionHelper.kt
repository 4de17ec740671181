/*
 * Gives a quick check of whether the device reports any network connection.
 */
package com.obrarix.wrapper.common.helper

import android.content.Context
import android.net.ConnectivityManager

object ConnectionHelper {

    fun hasInternetConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = connectivityManager?.activeNetwork
        // Only the presence of an active network is checked; false when the service is missing or
        // no network is active.
        return activeNetwork != null
    }
}
