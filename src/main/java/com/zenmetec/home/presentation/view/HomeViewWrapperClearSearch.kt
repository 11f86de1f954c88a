/*
 * Clears the search in two ordered steps: it switches the home content back to the search section,
 * then clears the selected category by passing null.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.component.presentation.view.state.HomeContentViewState
import com.zenmetec.home.presentation.HomeViewModel

internal class HomeViewWrapperClearSearch(private val model: HomeViewModel) : () -> Unit {
  override fun invoke() {
    model.setContentState(HomeContentViewState.SearchSection)
    model.setSelectedCategory(null)
  }
}
