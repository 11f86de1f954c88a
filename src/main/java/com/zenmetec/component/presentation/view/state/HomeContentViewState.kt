/*
 * Closed set of three home content sections, each a data-free singleton.
 */
package com.zenmetec.component.presentation.view.state

sealed class HomeContentViewState {
    object SearchSection : HomeContentViewState()
    object ForYouSection : HomeContentViewState()
    object CommonCategorySection : HomeContentViewState()
}
