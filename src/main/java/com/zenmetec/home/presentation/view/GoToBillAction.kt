/*
 * Callback object that asks the home model to go to the bill, passing the stored Android context.
 */
package com.zenmetec.home.presentation.view

import android.content.Context
import com.zenmetec.home.presentation.HomeViewModel

class GoToBillAction(
    private val model: HomeViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        model.goToBill(context)
    }
}
