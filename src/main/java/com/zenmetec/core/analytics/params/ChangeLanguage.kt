/*
 * Carries a "change_language" analytics entry: the previous and new language and the page the
 * change came from, plus merchant, session, table, customer, menu mode and pax. One of two
 * generateParams overloads fills it, reading either AppsPreferences or AppsPreferencesV2Contract.
 * getParamsBundle serializes it with Gson into a Bundle via generateBundle, and getFirestoreEvent
 * copies the same values into a ChangeLanguageEvent. The fields carry only Gson keys; the
 * Firestore side uses the separate event object.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.commons.util.AppsPreferencesV2Contract
import com.zenmetec.core.analytics.params.firestore.ChangeLanguageEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

class ChangeLanguage : TabAnalyticsParams("change_language") {

    @field:SerializedName("merchant_key")
    var merchantKey : String = ""

    @field:SerializedName("session_id")
    var sessionId : String = ""

    @field:SerializedName("table_no")
    var tableNo : String = ""

    @field:SerializedName("customer_id")
    var customerId : String = ""

    @field:SerializedName("menu_mode")
    var menuMode : String = ""

    @field:SerializedName("pax")
    var pax : String = ""

    @field:SerializedName("old_lang")
    var oldLang : String = ""

    @field:SerializedName("new_lang")
    var newLang : String = ""

    /**
     * Set from the caller's fromPage argument, not from preferences.
     */
    @field:SerializedName("clicked_on_page")
    var clickedOnPage : String = ""

    /**
     * Builds a new event on each call; the event uses its own names, so merchantKey lands in
     * merchantId and tableNo in tableNumber.
     */
    override fun getFirestoreEvent(): Any? {
        val firebaseEvent = ChangeLanguageEvent()
        firebaseEvent.clickedOnPage = clickedOnPage
        firebaseEvent.customerId = customerId
        firebaseEvent.oldLang = oldLang
        firebaseEvent.newLang = newLang
        firebaseEvent.menuMode = menuMode
        firebaseEvent.merchantId = merchantKey
        firebaseEvent.pax = pax
        firebaseEvent.sessionId = sessionId
        firebaseEvent.tableNumber = tableNo
        return firebaseEvent
    }

    /**
     * Marked so Firestore's mapper skips this getter.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        val json = gson.toJson(this, ChangeLanguage::class.java)
        return generateBundle(json)
    }

    companion object{

        @JvmStatic
        fun generateParams(appsPreferences: AppsPreferences, oldLang : String, newLang : String, fromPage : String) : ChangeLanguage{
            val params = ChangeLanguage()
            params.merchantKey = appsPreferences.merchantKey
            params.clickedOnPage = fromPage
            params.sessionId = appsPreferences.sessionId
            // app mode 3 reports the terminal id in place of the table number
            params.tableNo = if(appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
            params.customerId = appsPreferences.customerId.toString()
            params.menuMode = appsPreferences.appMode.getAppModeString()
            params.pax = appsPreferences.pax.toString()
            params.oldLang = oldLang
            params.newLang = newLang
            return params
        }

        @JvmStatic
        fun generateParams(appsPreferences: AppsPreferencesV2Contract, oldLang : String, newLang : String, fromPage : String) : ChangeLanguage{
            val params = ChangeLanguage()
            params.merchantKey = appsPreferences.getMerchantKey()
            params.clickedOnPage = fromPage
            params.sessionId = appsPreferences.getSessionId()
            // Kiosk app mode reports the terminal id in place of the table number, the same as the
            // other overload.
            params.tableNo = if(appsPreferences.getAppMode() == AppMode.KIOSK.preferenceCode) appsPreferences.getTerminalId() else appsPreferences.getTableNo()
            // Here a guest session reports "-1" as the customer id; otherwise the stored id is
            // used as text.
            params.customerId = if(appsPreferences.guestSession()) "-1" else appsPreferences.getCustomerId().toString()
            params.menuMode = appsPreferences.getAppMode().getAppModeString()
            params.pax = appsPreferences.getPax().toString()
            params.oldLang = oldLang
            params.newLang = newLang
            return params
        }
    }
}
