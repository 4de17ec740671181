/*
 * Suspends while the activity's main view model syncs owner information.
 */
package com.obrarix.wrapper.ui

internal suspend fun syncOwnerInfoForActivity(activity: MainActivity) {
    activity.mainViewModel.syncOwnerInfo()
}
