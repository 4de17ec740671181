/*
 * Turns each owner-info result into two sync calls on the owner, bookmarks first and then
 * locations. An Empty result is treated as a remote state with nothing in it, so both syncs still
 * run with empty lists. Errors and Loading only log and leave local data as it is.
 */
package com.obrarix.wrapper.common.delegates

import android.util.Log

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.OwnerInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector für owner info Ergebnisse
 *
 * @property owner Sync-Delegate, der Lesezeichen und Orte abgleicht
 */
internal class OwnerInfoCollector(private val owner: OwnerInfoSyncImpl) : FlowCollector<AppResult<OwnerInfo>> {
    override suspend fun emit(value: AppResult<OwnerInfo>) {
        when (value) {
            is AppResult.Empty -> {
                owner.syncWithLocalBookmarks(emptyList())
                owner.syncWithLocalLocations(emptyList())
                Log.w(owner.tag, "getRemoteBookmarks is empty")
            }

            is AppResult.Error -> {
                Log.e(owner.tag, "getOwnerInfo has errors: ${value.errorMessage}")
            }

            is AppResult.Loading -> {
                Log.d(owner.tag, "getOwnerInfo is loading")
            }

            is AppResult.Success -> {
                // The calls run one after the other in the collecting coroutine, so the location
                // sync starts only once the bookmark sync has returned.
                owner.syncWithLocalBookmarks(value.value.bookmarks)
                owner.syncWithLocalLocations(value.value.locations)
                Log.d(owner.tag, "getOwnerInfo was successful: OwnerInfo fetched")
            }
        }
    }
}
