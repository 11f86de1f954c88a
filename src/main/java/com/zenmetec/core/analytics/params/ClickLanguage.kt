/*
 * Builds the analytics parameters for a language click from stored app preferences and hands them
 * out in two shapes. generateParams fills every field from AppsPreferences plus the page name.
 * getFirestoreEvent copies those fields into a ClickLanguageEvent. getParamsBundle serializes the
 * same object to JSON with Gson, keyed by the SerializedName values, and passes that JSON to
 * generateBundle.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.ClickLanguageEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences
import kotlin.jvm.JvmStatic

class ClickLanguage : TabAnalyticsParams("click_language") {

    /**
     * Every field here is a String that defaults to empty, so an instance built without
     * generateParams serializes with empty values rather than nulls.
     */
    @SerializedName("merchant_key")
    var merchantKey = ""

    @SerializedName("session_id")
    var sessionId = ""

    @SerializedName("table_no")
    var tableNo = ""

    @SerializedName("customer_id")
    var customerId = ""

    @SerializedName("menu_mode")
    var menuMode = ""

    @SerializedName("pax")
    var pax = ""

    @SerializedName("lang")
    var lang = ""

    @SerializedName("clicked_on_page")
    var clickedOnPage = ""

    companion object {
        @JvmStatic
        fun generateParams(appsPreferences: AppsPreferences, fromPage: String): ClickLanguage {
            val clickLanguage = ClickLanguage()
            clickLanguage.apply {
                merchantKey = appsPreferences.merchantKey
                sessionId = appsPreferences.sessionId
                // App mode 3 reports the terminal id in place of a table number
                tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
                // Preference values become text here; for example, a pax of 2 becomes "2".
                customerId = appsPreferences.customerId.toString()
                // The raw app mode code is turned into its string form by getAppModeString, while
                // the table check above compares the same raw code.
                menuMode = appsPreferences.appMode.getAppModeString()
                pax = appsPreferences.pax.toString()
                lang = appsPreferences.appLanguage
                clickedOnPage = fromPage
            }

            return clickLanguage
        }
    }

    override fun getFirestoreEvent(): Any? {
        return ClickLanguageEvent().apply {
            // The Firestore event uses its own property names, so merchantKey lands in merchantId
            // and tableNo in tableNumber, while the JSON bundle keeps the keys merchant_key and
            // table_no.
            merchantId = merchantKey
            sessionId = this@ClickLanguage.sessionId
            tableNumber = tableNo
            customerId = this@ClickLanguage.customerId
            menuMode = this@ClickLanguage.menuMode
            pax = this@ClickLanguage.pax
            lang = this@ClickLanguage.lang
            clickedOnPage = this@ClickLanguage.clickedOnPage
        }
    }

    /**
     * Exclude keeps Firestore's reflective mapping from treating this getter as a paramsBundle
     * property. A new Gson instance is built on every call and writes each field under its
     * SerializedName key.
     */
    @Exclude
    override fun getParamsBundle(): Bundle =
        GsonBuilder().create().toJson(this, ClickLanguage::class.java).run {
            generateBundle(this)
        }
}
