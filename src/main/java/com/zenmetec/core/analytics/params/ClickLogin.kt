/*
 * Captures a login click as analytics parameters. generateParams combines session, table, customer
 * and location values from AppsPreferences with the login mode, page and app version supplied by
 * the caller. The filled object is then emitted either as a ClickLoginEvent for Firestore or,
 * through Gson and generateBundle, as a Bundle keyed by the SerializedName values. Both outputs
 * read the same fields, so those fields hold their defaults until generateParams has filled them.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.ClickLoginEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences
import kotlin.jvm.JvmStatic

class ClickLogin : TabAnalyticsParams("click_login") {

    /**
     * The defaults here ("null" text for the table, "-1" for the customer, "1" for pax and "Guest"
     * for the login mode) survive only on an instance not built by generateParams, which
     * overwrites each of them.
     */
    @SerializedName("table_no")
    var tableNo = "null"

    @SerializedName("session_id")
    var sessionId = ""

    @SerializedName("merchant_key")
    var merchantKey = ""

    /**
     * generateParams never assigns this field, so the bundle carries this default unless a caller
     * changes it.
     */
    @SerializedName("kiosk_event_origin")
    var kioskEventOrigin = "Android app"

    @SerializedName("login_mode")
    var loginMode = "Guest"

    @SerializedName("customer_id")
    var customerId = "-1"

    @SerializedName("menu_mode")
    var menuMode = ""

    @SerializedName("pax")
    var pax = "1"

    @SerializedName("clicked_on_page")
    var clickedOnPage = ""

    @SerializedName("app_version")
    var appVersion = ""

    /**
     * Without a SerializedName, Gson writes latitude and longitude under these property names.
     */
    var latitude = ""

    var longitude = ""

    companion object {
        @JvmStatic
        fun generateParams(preferences: AppsPreferences, loginMode: String, clickOnPage: String, appVersion: String): ClickLogin {
            val clickLogin = ClickLogin()
            clickLogin.apply {
                this.customerId = preferences.customerId.toString()
                // App mode 3 reports the terminal id in place of a table number
                this.tableNo = if (preferences.appMode == AppMode.KIOSK.preferenceCode) preferences.terminalId else preferences.tableNo
                sessionId = preferences.sessionId
                merchantKey = preferences.merchantKey
                // The explicit receiver is required because the parameter loginMode shadows the
                // property of the same name inside apply.
                this.loginMode = loginMode
                menuMode = preferences.appMode.getAppModeString()
                pax = preferences.pax.toString()
                clickedOnPage = clickOnPage
                this.appVersion = appVersion
                latitude = preferences.latitude
                longitude = preferences.longitude
            }
            return clickLogin
        }
    }

    override fun getFirestoreEvent(): Any? {
        return ClickLoginEvent().apply {
            this.appVersion = this@ClickLogin.appVersion
            clickedOnPage = this@ClickLogin.clickedOnPage
            customerId = this@ClickLogin.customerId
            this.latitude = this@ClickLogin.latitude
            this.loginMode = this@ClickLogin.loginMode
            this.longitude = this@ClickLogin.longitude
            menuMode = this@ClickLogin.menuMode
            merchantId = merchantKey
            // The event's origin is fixed text set here and does not read kioskEventOrigin, so the
            // two outputs can differ in this value.
            origin = "Android App"
            pax = this@ClickLogin.pax
            sessionId = this@ClickLogin.sessionId
            tableNumber = tableNo
        }
    }

    /**
     * Exclude hides this getter from Firestore's reflective mapping, and each call builds a fresh
     * Gson instance for serialization.
     */
    @Exclude
    override fun getParamsBundle(): Bundle =
        GsonBuilder().create().toJson(this, ClickLogin::class.java).run {
            generateBundle(this)
        }
}
