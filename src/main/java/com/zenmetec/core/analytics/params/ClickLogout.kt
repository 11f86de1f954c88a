/*
 * Records a logout as analytics parameters, built from AppsPreferences plus the caller's restart
 * mode and two order ids. Fields keep their defaults until generateParams fills them.
 * getFirestoreEvent then copies the fields into a ClickLogoutEvent, and getParamsBundle serializes
 * the same object with Gson and passes the JSON to generateBundle. Besides the shared session,
 * table and customer values, this event carries the POS and tabs order ids and a logout mode
 * derived from the restart code.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.ClickLogoutEvent
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences
import kotlin.jvm.JvmStatic

class ClickLogout : TabAnalyticsParams("click_logout") {

    @SerializedName("table_no")
    var tableNo = "null"

    @SerializedName("session_id")
    var sessionId = ""

    @SerializedName("merchant_key")
    var merchantKey = ""

    @SerializedName("kiosk_event_origin")
    var kioskEventOrigin = "Android app"

    @SerializedName("order_id")
    var orderId = "null"

    @SerializedName("customer_id")
    var customerId = "-1"

    @SerializedName("menu_mode")
    var menuMode = ""

    @SerializedName("pax")
    var pax = "1"

    /**
     * The logout mode is a text flag, "1" or "0", chosen in generateParams from the restart mode.
     */
    @SerializedName("logout_mode")
    var logoutMode = "0"

    /**
     * posOrderId and tabsOrderId default to empty, but generateParams always sets both. It uses
     * the text "null" whenever the caller passes null.
     */
    @SerializedName("pos_order_id")
    var posOrderId = ""

    var latitude = ""

    var longitude = ""

    /**
     * Gson writes this field under the key tabsOrderId because it has no SerializedName.
     */
    var tabsOrderId = ""

    companion object {
        @JvmStatic
        fun generateParams(preferences: AppsPreferences, restartMode: Int, posOrderId: String?, tabsOrderId: String?): ClickLogout {
            val clickLogout = ClickLogout()
            clickLogout.apply {
                // App mode 3 reports the terminal id in place of a table number
                this.tableNo = if (preferences.appMode == AppMode.KIOSK.preferenceCode) preferences.terminalId else preferences.tableNo
                merchantKey = preferences.merchantKey
                sessionId = preferences.sessionId
                customerId = preferences.customerId.toString()
                menuMode = preferences.appMode.getAppModeString()
                pax = preferences.pax.toString()
                // Only RESTART_FROM_TIMEOUT maps to logoutMode "1"; every other value, including 0 and
                // negative values, gives "0".
                logoutMode = if (restartMode == AppCoreConstant.RESTART_FROM_TIMEOUT) "1" else "0"
                // A null id becomes the four-letter string "null", so both outputs carry text
                // rather than a missing value. For example, a posOrderId of null yields "null",
                // while "A12" passes through unchanged.
                this.posOrderId = posOrderId ?: "null"
                this.tabsOrderId = tabsOrderId ?: "null"
                this.latitude = preferences.latitude
                this.longitude = preferences.longitude
            }

            return clickLogout
        }
    }

    override fun getFirestoreEvent(): Any? {
        // Each value set in generateParams reaches the event under the event's own names, such as
        // merchantKey in merchantId and tableNo in tableNumber, and origin is fixed text set here.
        return ClickLogoutEvent().apply {
            customerId = this@ClickLogout.customerId
            latitude = this@ClickLogout.latitude
            logoutMode = this@ClickLogout.logoutMode
            longitude = this@ClickLogout.longitude
            menuMode = this@ClickLogout.menuMode
            merchantId = merchantKey
            this.posOrderId = this@ClickLogout.posOrderId
            origin = "Android App"
            pax = this@ClickLogout.pax
            sessionId = this@ClickLogout.sessionId
            tableNumber = tableNo
            this.tabsOrderId = this@ClickLogout.tabsOrderId
        }
    }

    /**
     * Exclude keeps Firestore's reflective mapping from treating this getter as a paramsBundle
     * property. Gson serializes the fields declared on ClickLogout under their SerializedName keys
     * or property names.
     */
    @Exclude
    override fun getParamsBundle(): Bundle =
        GsonBuilder().create().toJson(this, ClickLogout::class.java).run {
            generateBundle(this)
        }
}
