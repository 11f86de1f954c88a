/*
 * Joins a digit list into one string, e.g. [1, 2, 3, 4] becomes "1234", and throws when the list
 * size differs from the standard PIN length.
 */
package com.zenmetec.component.presentation.view.pin

import com.zenmetec.component.domain.constant.InputPin

fun fromIntList(pin: List<Int>): String {
    if (pin.size != InputPin.DEFAULT_PIN_LENGTH) {
        throw IllegalStateException("Pin size does not match length. Actual: ${pin.size}. Expected: 4")
    }
    return buildString {
        for (num in pin) {
            append(num)
        }
    }
}
