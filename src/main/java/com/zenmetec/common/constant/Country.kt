/*
 * Holds a numeric code, language code, currency code and currency symbol for each country;
 * getCountryFromCode resolves a numeric code and defaults to SINGAPORE when unmatched.
 */
package com.zenmetec.common.constant

enum class Country(val code: Int, val gCode: String, val currencyCode: String, val currencySymbol: String) {
    /**
     * The escaped dollar sign yields the same text as the plain "$" used by the other dollar
     * entries.
     */
    SINGAPORE(65, "en", "SGD", "\$"),
    THAILAND(66, "th", "THB", "฿"),
    MALAYSIA(60, "ms", "MYR", "RM"),
    INDONESIA(62, "id", "IDR", "Rp"),
    AUSTRALIA(61, "en", "AUD", "$"),
    PHILIPPINE(63, "tl", "PHP", "₱"),
    BRUNEI_DARUSSALAM(673,"tl", "BND", "$"),
    NEW_ZEALAND(64,"en", "NZD", "$"),
    UNITED_KINGDOM(44,"en", "GBP", "£");


    companion object {
        fun getCountryFromCode(code: Int): Country {
            Country.values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            return SINGAPORE
        }
    }

}
