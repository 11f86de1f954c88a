/*
 * Captures a view's on-screen pixel bounds once, at construction.
 */
package com.zenmetec.settings.presentation.widget.tooltips

import android.view.View

internal class Coordinates(view: View) {

    @JvmField
    var left: Int
    @JvmField
    var right: Int
    @JvmField
    var top: Int
    @JvmField
    var bottom: Int

    /**
     * A 50x20 view at screen (100, 40) yields right 150 and bottom 60.
     */
    init {
        val coordinates = IntArray(2)
        view.getLocationOnScreen(coordinates)
        left = coordinates[0]
        right = left + view.width

        top = coordinates[1]
        bottom = top + view.height
    }
}
