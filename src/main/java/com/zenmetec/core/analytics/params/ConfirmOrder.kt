/*
 * Builds the analytics payload for a confirmed order, carrying only session context: merchant,
 * session, table, customer, menu mode and party size. generateParams fills it from
 * AppsPreferences. It is then either copied into a ConfirmOrderEvent by getFirestoreEvent or
 * turned into a Bundle by getParamsBundle, via Gson JSON and the inherited generateBundle.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.ConfirmOrderEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences
import kotlin.jvm.JvmStatic

class ConfirmOrder : TabAnalyticsParams("confirm_order") {
    /**
     * SerializedName and PropertyName share each key, so the Gson JSON and the Firestore mapping
     * both use merchant_key, table_no and so on.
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

    /**
     * merchantKey is stored as merchantId and tableNo as tableNumber in the event object.
     */
    override fun getFirestoreEvent(): Any? {
        return ConfirmOrderEvent().apply {
            this.customerId = this@ConfirmOrder.customerId
            this.merchantId = this@ConfirmOrder.merchantKey
            this.menuMode = this@ConfirmOrder.menuMode
            this.pax = this@ConfirmOrder.pax
            this.sessionId = this@ConfirmOrder.sessionId
            this.tableNumber = this@ConfirmOrder.tableNo
        }
    }

    @Exclude
    override fun getParamsBundle(): Bundle {
        // Gson serializes against ConfirmOrder's class, and the resulting JSON string is what
        // generateBundle converts.
        val jsonString = GsonBuilder().create().toJson(this, ConfirmOrder::class.java)
        return generateBundle(jsonString)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write ConfirmOrder.generateParams(prefs) without going
         * through Companion.
         */
        @JvmStatic
        fun generateParams(appsPreferences: AppsPreferences): ConfirmOrder {
            return ConfirmOrder().apply {
                // Guest sessions send "-1" as the customer id. Otherwise the stored id is
                // converted to text.
                this.customerId = if (appsPreferences.guestSession) "-1" else appsPreferences.customerId.toString()
                this.sessionId = appsPreferences.sessionId
                // menuMode holds the text from getAppModeString, not the raw app mode code.
                this.menuMode = appsPreferences.appMode.getAppModeString()
                this.merchantKey = appsPreferences.merchantKey
                this.pax = appsPreferences.pax.toString()
                // App mode 3 reports the terminal id in place of a table number
                this.tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
            }
        }
    }
}
