/*
 * Declares one contract for supplying a default language code as text.
 */
package com.zenmetec.kiosk.repository.util

interface DefaultLanguageUtil {
    fun getDefaultLanguageCode(): String
}
