/*
 * Detects a right-to-left locale from the direction class of the first character in its display
 * name.
 */
package com.zenmetec.settings.presentation.widget.tooltips

import java.util.Locale

object UiUtils {
    internal fun isRtl(): Boolean {
        val locale = Locale.getDefault()
        return isRtl(locale)
    }

    internal fun isRtl(locale: Locale): Boolean {
        // An empty display name would make this index throw.
        val dir = Character.getDirectionality(locale.displayName[0])
        return dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT.toByte() || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.toByte()
    }
}
