/*
 * Pairs a translation lookup key with its fallback default text.
 */
package com.zenmetec.printer.util.translator

interface TranslationItem {
    val key: String
    val default: String
}
