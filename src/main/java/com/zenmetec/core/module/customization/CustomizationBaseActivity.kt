/*
 * Abstract fragment base bound to CustomizationPresenter that holds shared string action keys for
 * adding to cart, switching the button and finishing.
 */
package com.zenmetec.core.module.customization

import com.zenmetec.core.base.BaseFragment

abstract class CustomizationBaseActivity : BaseFragment<CustomizationPresenter>() {
    companion object {
        const val ACTION_ADD_TO_CART = "addToCart"
        const val ACTION_CHANGE_BUTTON_ADD_TO_CART = "changeToAddToCart"
        const val ACTION_CHANGE_BUTTON_NEXT = "changeToNext"
        const val ACTION_FINISH = "finish"
    }
}
