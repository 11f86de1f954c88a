/*
 * Click callback that receives the clicked view; as a fun interface, it accepts lambdas.
 */
package com.zenmetec.settings.presentation.widget

import android.view.View

fun interface ButtonRightListener {
    fun onButtonClick(view: View)
}
