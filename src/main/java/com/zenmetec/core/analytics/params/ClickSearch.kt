/*
 * Builds the analytics payload for a search click: the search text, the number of results and the
 * session context read from AppsPreferences. The companion's generateParams fills a new instance
 * from preferences. The object then becomes either a ClickSearchEvent, through getFirestoreEvent
 * copying each field, or a Bundle, through getParamsBundle serializing it to JSON with Gson and
 * passing that string to the inherited generateBundle.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.ClickSearchEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

/**
 * Passes the event name "click_search" to the base class. Every property has a default, so the
 * class can be built with no arguments, as generateParams does.
 */
class ClickSearch(): TabAnalyticsParams("click_search") {
    /**
     * Each property gives Gson and Firestore's getter and setter the same snake_case key, so the
     * Bundle and the Firestore mapping name fields alike. searchResult stays 0 until it is set.
     */
    @SerializedName("search_result_return")
    @get:PropertyName("search_result_return")
    @set:PropertyName("search_result_return")
    var searchResult: Int = 0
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
    @SerializedName("search_text")
    @get:PropertyName("search_text")
    @set:PropertyName("search_text")
    var searchText: String = ""

    /**
     * The event class uses other names: merchantKey becomes merchantId, searchResult becomes
     * searchResultCount and tableNo becomes tableNumber.
     */
    override fun getFirestoreEvent(): Any? =
        ClickSearchEvent().apply {
            this.customerId = this@ClickSearch.customerId
            this.merchantId = this@ClickSearch.merchantKey
            this.menuMode = this@ClickSearch.menuMode
            this.pax = this@ClickSearch.pax
            this.searchResultCount = this@ClickSearch.searchResult
            this.searchText = this@ClickSearch.searchText
            this.sessionId = this@ClickSearch.sessionId
            this.tableNumber = this@ClickSearch.tableNo
        }

    /**
     * Exclude keeps Firestore's class mapping from treating this getter as a paramsBundle
     * property.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        // Serializing against ClickSearch's class makes the JSON keys the SerializedName values,
        // such as search_result_return.
        val jsonString = GsonBuilder().create().toJson(this, ClickSearch::class.java)
        return generateBundle(jsonString)
    }

    companion object {
        fun generateParams(appsPreferences: AppsPreferences, searchText: String, searchResult: Int): ClickSearch {
            return ClickSearch().apply {
                this.merchantKey = appsPreferences.merchantKey
                // App mode 3 reports the terminal id in place of a table number
                this.tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
                // Guest sessions report customer id "-1". Otherwise the stored id is turned into
                // text, so 42 becomes "42".
                this.customerId = if (appsPreferences.guestSession) "-1" else appsPreferences.customerId.toString()
                this.menuMode = appsPreferences.appMode.getAppModeString()
                this.pax = appsPreferences.pax.toString()
                this.sessionId = appsPreferences.sessionId
                this.searchText = searchText
                this.searchResult = searchResult
            }
        }
    }
}
