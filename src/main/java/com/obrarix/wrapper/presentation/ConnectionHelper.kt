/*
 * True when ConnectivityManager reports an active network; a failed service cast yields null,
 * hence false.
 */
package com.obrarix.wrapper.presentation

import android.content.Context
import android.net.ConnectivityManager

object ConnectionHelper {
    fun hasInternetConnection(context: Context): Boolean {

        val activeNetwork = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetwork

        return activeNetwork != null
    }
}
