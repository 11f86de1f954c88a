/*
 * Builds the "activate_search" analytics event from the current session preferences and exposes it
 * in two forms. generateParams fills every field as text from AppsPreferences. getFirestoreEvent
 * copies the same values into an ActivateSearchEvent. getParamsBundle turns the object into JSON
 * with Gson and passes the string to generateBundle. The annotations on each property give both
 * the Gson output and Firestore the same snake_case key.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.ActivateSearchEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

class ActivateSearch : TabAnalyticsParams("activate_search") {

    /**
     * All six properties default to empty strings, so a field left unset is sent as "" rather than
     * left out.
     */
    @SerializedName("merchant_key")
    @get:PropertyName("merchant_key")
    @set:PropertyName("merchant_key")
    var merchantKey: String = ""

    @SerializedName("session_id")
    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @SerializedName("table_no")
    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo: String = ""

    @SerializedName("customer_id")
    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @SerializedName("menu_mode")
    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @SerializedName("pax")
    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    override fun getFirestoreEvent(): Any? {
        val event = ActivateSearchEvent()
        event.customerId = customerId
        event.menuMode = menuMode
        // The Firestore event uses its own names: merchantKey goes to merchantId and tableNo goes
        // to tableNumber.
        event.merchantId = merchantKey
        event.pax = pax
        event.sessionId = sessionId
        event.tableNumber = tableNo
        return event
    }

    /**
     * If Firestore maps this object, Exclude stops this getter from turning into a stored
     * paramsBundle property.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder()
            .create()

        val stringGson = gson.toJson(this, ActivateSearch::class.java)
        return generateBundle(jsonString = stringGson)
    }

    companion object {

        @JvmStatic
        fun generateParams(appsPreferences: AppsPreferences): ActivateSearch {
            val activateSearch = ActivateSearch()
            activateSearch.merchantKey = appsPreferences.merchantKey
            activateSearch.sessionId = appsPreferences.sessionId
            // App mode 3 reports the terminal id instead of the table number
            activateSearch.tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
            // A guest session reports the customer as "-1" whatever the stored id is. Otherwise
            // the numeric id is sent as text, e.g. 42 becomes "42".
            activateSearch.customerId = if (appsPreferences.guestSession) "-1" else appsPreferences.customerId.toString()
            activateSearch.menuMode = appsPreferences.appMode.getAppModeString()
            activateSearch.pax = appsPreferences.pax.toString()

            return activateSearch
        }

    }
}
