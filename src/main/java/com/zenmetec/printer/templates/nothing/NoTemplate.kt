/*
 * Overrides only the receipt length, reporting zero, and keeps all other behaviour of
 * CoreTemplate.
 */
package com.zenmetec.printer.templates.nothing

import com.zenmetec.printer.core.CoreTemplate

class NoTemplate : CoreTemplate() {
    override fun getReceiptLength(): Long = 0
}
