/*
 * Builds a TrackingUseCase from four tracking types, InfonlineTracking, GA4Tracking,
 * CleverPushTracking and AgmaTracking, each taken from the Koin scope passed to invoke.
 */
package com.obrarix.interactor.usecases

import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.interactor.repositories.tracking.AgmaTracking
import com.obrarix.wrapper.interactor.repositories.tracking.CleverPushTracking
import com.obrarix.wrapper.interactor.repositories.tracking.GA4Tracking
import com.obrarix.wrapper.interactor.repositories.tracking.InfonlineTracking
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TrackingUseCaseFactory: Function2<Scope, ParametersHolder, Any>{

    /**
     * Lookups run in the order written. The first type without a definition throws, and none of
     * the later types is fetched.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val infonlineTracking = scope.get<InfonlineTracking>()
        val ga4Tracking = scope.get<GA4Tracking>()
        val cleverPushTracking = scope.get<CleverPushTracking>()
        val agmaTracking = scope.get<AgmaTracking>()
        return TrackingUseCase(infonlineTracking, ga4Tracking, cleverPushTracking, agmaTracking)
    }
}
