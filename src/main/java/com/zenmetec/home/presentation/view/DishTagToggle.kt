/*
 * Flips the dish-tag visibility flag, but only while the home setup allows dish tags.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenmetec.component.domain.model.HomeSetupModel

class DishTagToggle(
    private val homeSetupState: State<HomeSetupModel?>,
    private val showDishTag: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        val model = homeSetupState.value
        // For example, a null setup or isShowDishTag false gives false; if tags are enabled, shown
        // becomes hidden and hidden becomes shown.
        val isShown =
            model?.let { it.isShowDishTag && !showDishTag.value } ?: false
        showDishTag.value = isShown
    }
}
