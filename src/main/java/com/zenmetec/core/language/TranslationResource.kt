/*
 * Plain holder for one app_translation row; every field defaults to an empty string.
 */
package com.zenmetec.core.language

class TranslationResource {
    var appCode: String = ""
    var langCode: String = ""
    var keyCode: String = ""
    var translation: String = ""
}
