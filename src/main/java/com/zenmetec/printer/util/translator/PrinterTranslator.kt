/*
 * Resolves a TranslationItem into printable text for a given Country.
 */
package com.zenmetec.printer.util.translator

import com.zenmetec.printer.core.constant.Country

interface PrinterTranslator {
    suspend fun getTranslation(item: TranslationItem, country: Country): String
}
