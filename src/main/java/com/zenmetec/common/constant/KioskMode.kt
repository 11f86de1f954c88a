/*
 * Maps integer values to kiosk modes; getKioskOrderModeValue returns PAYMENT_MODE for any value
 * other than 0.
 */
package com.zenmetec.common.constant

enum class KioskMode(val value: Int) {
    QUEUE_MODE(0),
    PAYMENT_MODE(1);

    companion object {
        fun getKioskOrderModeValue(value: Int): KioskMode {
            KioskMode.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return PAYMENT_MODE
        }
    }
}
