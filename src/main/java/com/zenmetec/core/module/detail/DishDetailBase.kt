/*
 * Abstract dish detail fragment that holds the argument keys and integer modes that subclasses and
 * callers share, and passes activity results on to its DishDetailPresenter.
 */
package com.zenmetec.core.module.detail

import android.content.Intent
import com.zenmetec.core.base.BaseFragment

abstract class DishDetailBase : BaseFragment<DishDetailPresenter>() {

    companion object {

        const val KEY_CATEGORY_SELECTED = "category_selected"
        const val KEY_DISH_SELECTED_POSITION = "dish_selected_position"
        const val KEY_SUB_CATEGORY_SELECTED = "sub_category_selected"
        const val KEY_PARENT_ITEM = "parent_item"
        const val KEY_EDIT_MODE = "edit_mode"
        const val KEY_ORDER_ENTITY = "order_entity"
        const val KEY_VIEW_MODE = "view_mode"
        const val KEY_SCREEN_SOURCE = "screen_source"
        const val MODE_DISH_DETAIL = 1
        const val MODE_SKU_IMAGE = 2
        const val KEY_SHOW_CUSTOMIZATION = "show_customization"
        const val KEY_SELECTION_GROUP_ID = "selection_group_id"
    }

    /**
     * The result goes to the presenter first, and afterViewCreated runs only after that, so the
     * presenter redoes its setup once it has the result.
     */
    fun onActivityResult(resultCode: Int, data: Intent?) {
        presenter.onActivityResult(resultCode, data)
        presenter.afterViewCreated()
    }

}
