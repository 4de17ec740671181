/*
 * Passes through the purchase repository's flow of paywall segment lists, emitting whatever each
 * list it emits contains, without filtering or mapping.
 */
package com.obrarix.interactor.usecases.remoteConfig

import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRepository
import kotlinx.coroutines.flow.Flow

class GetPaywallSegmentsUseCase(private val purchaseRepository: PurchaseRepository) {
    fun getPaywallSegments(): Flow<List<PaywallSegment>> {
        return purchaseRepository.getPaywallSegments()
    }
}
