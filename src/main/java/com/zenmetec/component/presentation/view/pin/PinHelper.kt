package com.zenmetec.component.presentation.view.pin

fun fromIntList(pin: List<Int>): String {
    if (pin.size != 4) {
        throw IllegalStateException("Pin size does not match length. Actual: ${pin.size}. Expected: 4")
    }
    return buildString {
        for (num in pin) {
            append(num)
        }
    }
}
