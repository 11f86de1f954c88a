/*
 * Maps language codes to flag drawable resources so a caller can show a flag for a code. Several
 * codes share one image, such as both Malaysian codes and all three Indonesian codes.
 */
package com.zenmetec.core.language

import com.zenmetec.emenu.R

enum class LangImageReference(val langCode: String, val imgSrc: Int) {

    ENGLISH("en", R.drawable.ic_lang_english),
    ENGLISH_ANDROID("en-android", R.drawable.ic_lang_english),
    FRENCH("fr", R.drawable.flag_france),
    CHINESE_HK("zh-hk", R.drawable.flag_hong_kong),
    JAPANESE("jp", R.drawable.flag_japan),
    MALAYSIA("ms_my", R.drawable.flag_malaysia),
    CHINESE ("zh", R.drawable.flag_china),
    CHINESE_TW("zh-tw", R.drawable.flag_china),
    THAI("th", R.drawable.flag_thailand),
    MELAYU("ms", R.drawable.flag_malaysia),
    SUNDANESE("sd", R.drawable.flag_indonesia),
    INDONESIA_ANDROID("id-android", R.drawable.flag_indonesia),
    INDONESIA("id", R.drawable.flag_indonesia);

    companion object {
        /**
         * Scans the constants in declaration order for an exact, case-sensitive code match, so
         * "EN" or "en_us" returns null.
         */
        fun getFlagDrawable(countryCode: String): Int? {
            return LangImageReference.values().find { it.langCode == countryCode }?.imgSrc
        }

    }
}
