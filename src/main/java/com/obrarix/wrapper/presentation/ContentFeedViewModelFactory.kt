/*
 * Builds the content feed view model from four caller-supplied parameters plus five use cases
 * resolved from the Koin scope.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.interactor.usecases.feed.GetIndexPageItemsUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.IsPaidUserUseCase
import com.obrarix.interactor.usecases.video.GetGlomexVideosUseCase
import com.obrarix.interactor.usecases.video.GlomexUseCase
import com.obrarix.wrapper.presentation.content.ContentFeedViewModel

import org.koin.core.definition.Definition

/**
 * The destructured parameters are read by position, so callers must pass the feed id, name,
 * toolbar URL and paid-deeplink flag in exactly this order; passing fewer values fails at
 * creation.
 */
internal val ContentFeedViewModelFactory: Definition<ContentFeedViewModel> = { (feedId: String, name: String, toolbarUrl: String, isPaidDeeplink: Boolean) ->
    ContentFeedViewModel(feedId, name, toolbarUrl, isPaidDeeplink, get<GetIndexPageItemsUseCase>(), get<TrackingUseCase>(), get<GlomexUseCase>(), get<GetGlomexVideosUseCase>(), get<IsPaidUserUseCase>())
}
