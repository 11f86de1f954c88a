/*
 * Gives the three horizontal alignments a printed line can take.
 */
package com.zenmetec.printer.core.constant

enum class PrintAlignment {
    LEFT,CENTER,RIGHT
}
