/*
 * Koin definition producing the content search view model from a search use case and a tracking
 * use case.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.interactor.usecases.search.SearchUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.presentation.content.ContentSearchViewModel

import org.koin.core.definition.Definition

/**
 * Both dependencies are fetched from the scope each time this lambda runs.
 */
internal val ContentSearchViewModelFactory: Definition<ContentSearchViewModel> = {
    ContentSearchViewModel(get<SearchUseCase>(), get<TrackingUseCase>())
}
