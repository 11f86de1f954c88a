/*
 * Callback that receives the selected item's position; as a fun interface, it accepts lambdas.
 */
package com.zenmetec.settings.presentation.widget

fun interface ChooserListener {
    fun onItemSelected(position: Int)
}
