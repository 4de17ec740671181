/*
 * Koin definition that builds a ContentViewModel from a caller-supplied index plus seven
 * dependencies taken from the scope.
 */
package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.presentation.content.ContentViewModel
import org.koin.core.definition.Definition

/**
 * The index must be passed as the first parameter at resolution; each get() is resolved by its
 * constructor parameter's type.
 */
internal val ContentViewModelDefinition: Definition<ContentViewModel> = { (index: Int) ->
    ContentViewModel(
        index,
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}
