/*
 * Maps a region or language code to a flag drawable id.
 */
package com.zenmetec.intro.presentation.login.util

import com.zenmetec.intro.presentation.R

/**
 * Flag drawable for a country ISO code or a language code; unknown codes get a plain flag.
 */
object CountryFlags {
    fun getFlagByCode(code: String): Int {
        // Matching runs on the lowercased code, so "MS_MY" becomes "ms_my" and gets the Malaysia
        // flag, while "en" falls to flag_default.
        return when (code.lowercase()) {
            "cn", "zh", "zh-tw" -> R.drawable.flag_china
            "fr" -> R.drawable.flag_france
            "hk", "zh-hk" -> R.drawable.flag_hong_kong
            "id", "id-android" -> R.drawable.flag_indonesia
            "jp", "ja" -> R.drawable.flag_japan
            "my", "ms", "ms_my" -> R.drawable.flag_malaysia
            "th" -> R.drawable.flag_thailand
            else -> R.drawable.flag_default
        }
    }
}
