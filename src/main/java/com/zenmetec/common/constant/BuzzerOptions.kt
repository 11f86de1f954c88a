/*
 * Maps integer codes to buzzer settings; getBuzzerOptions returns the entry whose code matches, or
 * DISABLED when none does.
 */
package com.zenmetec.common.constant

enum class BuzzerOptions(val code: Int) {
    DISABLED(0),
    DINE_IN(1),
    TAKE_AWAY(2),
    ALL(3);

    companion object{
        fun getBuzzerOptions(code: Int): BuzzerOptions {
            BuzzerOptions.values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            return DISABLED
        }
    }
}
