/*
 * Maps language codes to flag drawables and looks up a flag by exact code.
 */
package com.zenmetec.home.presentation.view.footer

import com.zenmetec.home.presentation.R

/**
 * Country Code Reference Guide
 */
enum class LangImageReference(val langCode: String, val imgSrc: Int) {
    ENGLISH("en", R.drawable.flag_united_kingdom),
    ENGLISH_ANDROID("en-android", R.drawable.flag_united_kingdom),
    FRENCH("fr", R.drawable.flag_france),
    CHINESE_HK("zh-hk", R.drawable.flag_hong_kong),
    JAPANESE("jp", R.drawable.flag_japan),
    MALAYSIA("ms_my", R.drawable.flag_malaysia),
    CHINESE("zh", R.drawable.flag_china),
    /**
     * Several codes share one flag, as this one does with CHINESE.
     */
    CHINESE_TW("zh-tw", R.drawable.flag_china),
    THAI("th", R.drawable.flag_thailand),
    MELAYU("ms", R.drawable.flag_malaysia),
    INDONESIA_ANDROID("id-android", R.drawable.flag_indonesia),
    INDONESIA("id", R.drawable.flag_indonesia);

    companion object {
        /**
         * Get Flag Drawable resource by countryCode
         */
        fun getFlagDrawable(countryCode: String): Int? {
            // Matching is exact and case-sensitive, so "ZH" or "ms-my" returns null rather than a
            // flag. Callers must handle null.
            return values().find { it.langCode == countryCode }?.imgSrc
        }
    }

}
