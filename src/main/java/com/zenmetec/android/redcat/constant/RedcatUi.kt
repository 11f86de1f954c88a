/*
 * Three lookup keys for Redcat screen elements; LOADING's key lacks the redcat prefix.
 */
package com.zenmetec.android.redcat.constant

enum class RedcatUi(
    val key: String,
) {
    LOADING("kiosk_android_loading_common"),
    SCANNER_INFORMATION("redcat_scanner_information"),
    SUMMARY_BACKGROUND("redcat_summary_background"),
}
