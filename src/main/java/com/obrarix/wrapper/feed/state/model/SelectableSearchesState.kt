/*
 * Wraps the searches the user can pick from; only a Success variant exists.
 */
package com.obrarix.wrapper.feed.state.model

import com.obrarix.wrapper.entities.feed.search.SearchForMe

sealed class SelectableSearchesState {
    data class Success(val searches: List<SearchForMe>) : SelectableSearchesState()
}
