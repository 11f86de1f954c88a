/*
 * Numeric loyalty modes with a reverse lookup from the stored integer.
 */
package com.zenmetec.android.redcat.constant

enum class RedcatMode(
    val mode: Int,
) {
    DISABLED(0),
    EARNING(1),
    REDEEM(2),
    ;

    companion object {
        /**
         * Any value other than 1 or 2, such as 7, yields DISABLED.
         */
        fun getMode(mode: Int) =
            when (mode) {
                1 -> EARNING
                2 -> REDEEM
                else -> DISABLED
            }
    }
}
