/*
 * Five font sizes as plain constants, ordered SMALL to EXTRA_LARGE by declaration.
 */
package com.zenmetec.printer.core.constant

enum class FontSize {
    SMALL,
    REGULAR,
    MEDIUM,
    LARGE,
    EXTRA_LARGE
}
