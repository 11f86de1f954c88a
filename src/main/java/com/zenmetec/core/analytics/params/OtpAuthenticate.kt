/*
 * Builds the "otp_authenticate" analytics record from the OTP status passed in, plus table,
 * session, merchant and guest details taken from AppsPreferences. generateParams fills an
 * instance. That instance is then turned into an OtpAuthenticateEvent for Firestore, or into a
 * Bundle through Gson JSON and generateBundle.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.OtpAuthenticateEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

class OtpAuthenticate: TabAnalyticsParams {
    @SerializedName("menu_mode")
    var menuMode = ""

    @SerializedName("table_no")
    var tableNo = ""

    /**
     * Serialized as "merchant_id", whereas the payment event writes its merchant value under
     * "merchant_key".
     */
    @SerializedName("merchant_id")
    var merchantKey = ""

    @SerializedName("session_id")
    var sessionId = ""

    @SerializedName("status")
    var status = ""

    /**
     * The defaults of "1" here and "-1" for customerId last only on instances not built by
     * generateParams, which overwrites both from preferences.
     */
    @SerializedName("pax")
    var pax = "1"

    @SerializedName("customer_id")
    var customerId = "-1"
    constructor(): super("otp_authenticate")

    companion object {
        @JvmStatic
        fun generateParams(preferences: AppsPreferences, otpStatus: String): OtpAuthenticate {
            return OtpAuthenticate().apply {
                // Kiosk app mode reports the terminal id instead of the table number
                this.tableNo = when (preferences.appMode) {
                    AppMode.KIOSK.preferenceCode -> preferences.terminalId
                    else -> preferences.tableNo
                }
                this.sessionId = preferences.sessionId
                this.merchantKey = preferences.merchantKey
                this.menuMode = preferences.appMode.getAppModeString()
                this.pax = preferences.pax.toString()
                // The status text is stored as given, with no check against a fixed set of values.
                this.status = otpStatus
                this.customerId = preferences.customerId.toString()
            }
        }
    }

    override fun getFirestoreEvent(): Any? {
        return OtpAuthenticateEvent().apply {
            this.merchantKey = this@OtpAuthenticate.merchantKey
            this.tableNo = this@OtpAuthenticate.tableNo
            this.customerId = this@OtpAuthenticate.customerId
            this.menuMode = this@OtpAuthenticate.menuMode
            this.sessionId = this@OtpAuthenticate.sessionId
            this.status = this@OtpAuthenticate.status
            this.pax = this@OtpAuthenticate.pax
        }
    }

    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        // The JSON keys come from the SerializedName annotations, since every field in this class
        // carries one.
        return generateBundle(gson.toJson(this, OtpAuthenticate::class.java))
    }
}
