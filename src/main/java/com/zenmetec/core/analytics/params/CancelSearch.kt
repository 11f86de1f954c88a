/*
 * Holds the string parameters for a "cancel_search" analytics entry, each keyed in snake_case for
 * both Gson and Firestore. getParamsBundle serializes the object to JSON with Gson and converts
 * that through the inherited generateBundle, and getFirestoreEvent yields nothing. Unlike the
 * other parameter classes here it has no factory, so callers assign the fields directly and any
 * left unset stay empty strings.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class CancelSearch : TabAnalyticsParams("cancel_search") {

    @field:SerializedName("merchant_key")
    @get:PropertyName("merchant_key")
    @set:PropertyName("merchant_key")
    var merchantKey : String = ""

    @field:SerializedName("session_id")
    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @field:SerializedName("table_no")
    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNo: String = ""

    @field:SerializedName("customer_id")
    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @field:SerializedName("menu_mode")
    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @field:SerializedName("pax")
    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""


    /**
     * Marked so Firestore's mapper does not read this getter as a property.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        val json = gson.toJson(this, CancelSearch::class.java)
        return generateBundle(json)
    }

    override fun getFirestoreEvent(): Any? {
        return null
    }
}
