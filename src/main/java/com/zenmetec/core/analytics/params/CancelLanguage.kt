/*
 * Holds the parameters for a "cancel_language" analytics entry as a TabAnalyticsParams subclass:
 * merchant, session, table, customer, menu mode, pax and current language, all as strings. The
 * companion's generateParams fills every field from AppsPreferences. getParamsBundle then
 * serializes the filled object to JSON with Gson and hands that to the inherited generateBundle.
 * No Firestore object is produced for this entry.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

class CancelLanguage : TabAnalyticsParams("cancel_language"){

    /**
     * Each field gets the same snake_case key for Gson (on the field) and for Firestore (on the
     * getter and setter), so both write merchant_key rather than merchantKey; the fields below
     * follow the same pattern.
     */
    @field:SerializedName("merchant_key")
    @get:PropertyName("merchant_key")
    @set:PropertyName("merchant_key")
    var merchantKey : String = ""

    @field:SerializedName("session_id")
    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId : String = ""

    @field:SerializedName("table_no")
    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo : String = ""

    @field:SerializedName("customer_id")
    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId : String = ""

    @field:SerializedName("menu_mode")
    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode : String = ""

    @field:SerializedName("pax")
    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax : String = ""

    @field:SerializedName("lang")
    @get:PropertyName("lang")
    @set:PropertyName("lang")
    var lang : String = ""

    /**
     * Marked so Firestore's object mapper does not read this getter as a paramsBundle property.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        // Serializes with this class as the declared type, so the JSON keys are the SerializedName
        // values, e.g. {"merchant_key":…,"lang":…}.
        val json = gson.toJson(this, CancelLanguage::class.java)
        return generateBundle(json)
    }

    /**
     * Returns null, so this entry has no Firestore counterpart object.
     */
    override fun getFirestoreEvent(): Any? {
        return null
    }

    companion object{

        @JvmStatic
        fun generateParams(appsPreferences : AppsPreferences) : CancelLanguage{
            val params = CancelLanguage()
            params.merchantKey = appsPreferences.merchantKey
            params.sessionId = appsPreferences.sessionId
            // app mode 3 reports the terminal id in place of the table number
            params.tableNo = if(appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
            // A guest session reports the fixed customer id "-1" instead of the stored id.
            params.customerId = if(appsPreferences.guestSession) "-1" else appsPreferences.customerId.toString()
            params.menuMode = appsPreferences.appMode.getAppModeString()
            // pax is kept as text, e.g. a stored 4 becomes "4".
            params.pax = appsPreferences.pax.toString()
            params.lang = appsPreferences.appLanguage
            return params
        }
    }
}
