/*
 * Handles the remote answer for one locally stored city location. On success it stores the
 * returned external id on the local location with that name and marks it selected. Errors are only
 * logged, and Empty or Loading results do nothing.
 */
package com.obrarix.wrapper.common.delegates

import android.util.Log

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.user.Location

import kotlinx.coroutines.flow.FlowCollector

internal class AddLocalLocationsCollector(
    private val owner: OwnerInfoSyncImpl,
    private val localLocation: FeedCityLocation
) : FlowCollector<AppResult<Location>> {
    override suspend fun emit(value: AppResult<Location>) {
        when (value) {
            is AppResult.Error -> {
                Log.e(owner.tag, "addLocalLocationsToRemote has errors: ${value.errorMessage}")
            }

            is AppResult.Success -> {
                val externalId = value.value.externalId
                // The external id from the remote result is what links the local entry, looked up
                // by localLocation.name, to its remote counterpart.
                owner.locationUseCase.updateLocationByName(
                    name = localLocation.name,
                    externalLocationId = externalId,
                    isSelected = true
                )
                Log.d(
                    owner.tag,
                    "addLocalLocationsToRemote successful: locationName: ${localLocation.name}"
                )

            }

            else -> {
            }
        }

    }
}
