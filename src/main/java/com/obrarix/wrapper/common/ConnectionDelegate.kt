/*
 * Remembers across calls whether an offline check is the first in a row. The first one shows a
 * snack bar whose action calls refresh on the checkable and sets isRefreshing. Later offline
 * checks show the red variant instead, until a connected check resets the flag.
 */
package com.obrarix.wrapper.common

import android.content.Context
import android.view.View
import com.obrarix.wrapper.common.helper.ConnectionHelper
import com.obrarix.wrapper.common.helper.SnackBarHelper
import com.obrarix.wrapper.common.snackbar.SnackBarConfig

/**
 * Checks the connection via [ConnectionHelper] and shows a snack bar for a [ConnectionCheckable] if there is none.
 */
class ConnectionDelegate(
    private val rootView: View,
    private val connectionCheckable: ConnectionCheckable,
    var isRefreshing: Boolean?
) {
    private var isFirstRefreshTry = true

    fun hasConnectionShowSnackBarIfNot(context: Context): Boolean {
        val hasInternetConnection = ConnectionHelper.hasInternetConnection(context)
        if (!hasInternetConnection) {
            // Example: checks that go offline, offline, online, offline show the retry bar, then
            // the red bar, then nothing, then the retry bar again.
            val config = if (isFirstRefreshTry) {
                SnackBarConfig.CheckConnectionSnackBarConfig(rootView) {
                    connectionCheckable.refresh()
                    isRefreshing = true
                }
            } else {
                SnackBarConfig.CheckConnectionRedSnackBarConfig(rootView)
            }
            SnackBarHelper.createSnackBar(config)
            isFirstRefreshTry = false
        } else {
            isFirstRefreshTry = true
        }
        return hasInternetConnection
    }
}
