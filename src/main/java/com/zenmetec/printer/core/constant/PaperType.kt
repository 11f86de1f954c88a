/*
 * Names three paper kinds as plain constants with no attached values.
 */
package com.zenmetec.printer.core.constant

enum class PaperType {
    PAPER_80,PAPER_40, PAPER_LABEL
}
