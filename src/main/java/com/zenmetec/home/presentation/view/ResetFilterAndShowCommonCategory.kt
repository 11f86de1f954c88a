/*
 * Closes the popup, clears the filter tag, switches the home content to the common-category
 * section and then loads that category's dishes.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import com.zenmetec.component.presentation.view.state.HomeContentViewState
import com.zenmetec.home.presentation.HomeViewModel

class ResetFilterAndShowCommonCategory(
    private val model: HomeViewModel,
    private val popupState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        popupState.value = false
        model.resetFilterTag()
        model.setContentState(HomeContentViewState.CommonCategorySection)
        // This is called last, after the content state has already been switched.
        model.getDishesByCategoryId()
    }
}
