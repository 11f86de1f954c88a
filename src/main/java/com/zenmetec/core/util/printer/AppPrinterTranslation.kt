/*
 * Adapts the app's ZenmeTecLanguage to the printer library's PrinterTranslator interface.
 */
package com.zenmetec.core.util.printer

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.printer.core.constant.Country
import com.zenmetec.printer.util.translator.PrinterTranslator
import com.zenmetec.printer.util.translator.TranslationItem

/**
 * Receipt texts in the app's language, from the app's translations; an item with no translation
 * keeps its default text.
 */
class AppPrinterTranslation(private val translator: ZenmeTecLanguage) : PrinterTranslator {

    /**
     * The text depends only on item.key and the app's language, with item.default as the fallback,
     * whatever country is passed.
     */
    override suspend fun getTranslation(item: TranslationItem, country: Country): String =
        translator.getTranslation(item.key, item.default)
}
