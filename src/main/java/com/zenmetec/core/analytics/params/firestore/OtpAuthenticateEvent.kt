/*
 * Holds an OTP authentication record as a Firestore document, using the same getter and setter
 * @PropertyName mapping and defaults. The Kotlin name merchantKey is stored under merchant_id, and
 * customerId and pax default to "-1" and "1" rather than blanks.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class OtpAuthenticateEvent : BaseFirestoreEvent() {
    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantKey: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo: String = ""

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = "-1"

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("status")
    @set:PropertyName("status")
    var status: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = "1"

    /**
     * Excluded from the stored fields, so the name is not written into the document.
     */
    @get:Exclude
    override val eventName: String
        get() = "otp_authenticate"
}
