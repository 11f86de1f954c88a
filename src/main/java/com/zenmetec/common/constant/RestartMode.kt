/*
 * Maps integer values to restart causes; getRestartModeFromValue returns the matching entry, or
 * FROM_SETTINGS for values outside 1 to 4.
 */
package com.zenmetec.common.constant

enum class RestartMode(val value: Int) {
    FROM_SETTINGS(1),
    FROM_LOGOUT(2),
    FROM_PAYMENT(3),
    FROM_TIMEOUT(4);

    companion object {
        fun getRestartModeFromValue(value: Int): RestartMode {
            RestartMode.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return FROM_SETTINGS
        }
    }
}
