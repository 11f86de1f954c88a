/*
 * Maps integer codes to app types; getAppTypeFromValue returns the first matching entry in
 * declaration order, else KIOSK.
 */
package com.zenmetec.common.constant

enum class AppType(val value: Int) {
    E_MENU_PORTRAIT(1),
    /**
     * Shares code 1 with E_MENU_PORTRAIT, so looking up 1 returns E_MENU_PORTRAIT, never this
     * entry.
     */
    E_MENU_LANDSCAPE(1),
    PRINTER_CONSOLE(8),
    KIOSK(3);

    companion object {
        fun getAppTypeFromValue(value: Int): AppType {
            AppType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return KIOSK
        }
    }
}
