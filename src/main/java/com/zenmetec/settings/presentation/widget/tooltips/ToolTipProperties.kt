/*
 * Holds the fixed inputs of one tooltip, copied once from a Builder. ToolTipsManager.show reads
 * its text, anchor and root, and the background setup receives the whole object.
 */
package com.zenmetec.settings.presentation.widget.tooltips

import android.view.View
import android.view.ViewGroup

/**
 * What a tooltip shows and where: anchored to [anchorView] inside [rootView], below the anchor
 * with an arrow ([POSITION_BELOW]) or, for any other position, without one.
 */
class ToolTipProperties private constructor(builder: Builder) {

    val anchorView: View = builder.anchorView
    val rootView: ViewGroup = builder.rootView
    val title: String = builder.title
    val description: String = builder.description
    val position: Int = builder.gravity
    val backgroundColor: Int = builder.backgroundColor

    /**
     * True for every position but 1. For example, position 0 hides the arrow.
     */
    fun hideArrow(): Boolean = position != POSITION_BELOW

    class Builder(
        val anchorView: View,
        val rootView: ViewGroup,
        val title: String,
        val description: String,
        val gravity: Int,
        val backgroundColor: Int
    ) {
        /**
         * The only way to construct the properties, since the class constructor is private.
         */
        fun build(): ToolTipProperties = ToolTipProperties(this)
    }

    companion object {
        const val POSITION_BELOW = 1
    }
}
