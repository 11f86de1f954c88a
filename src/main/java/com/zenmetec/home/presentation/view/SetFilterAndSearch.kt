/*
 * Always closes the filter and sets the search flag to the passed value, so opening search never
 * leaves the filter open.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState

class SetFilterAndSearch(
    private val filterState: MutableState<Boolean>,
    private val searchState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        filterState.value = false
        searchState.value = it
    }
}
