/*
 * Captures a "click_category" analytics entry for a category entity and its place in a list:
 * category id, name and a sequence number, plus merchant, table, customer, menu mode, pax and
 * session. generateParams derives all of these from a CategoryEntity and AppsPreferences. The
 * filled object then yields a Bundle built from Gson JSON through generateBundle, and a
 * ClickCategoryEvent with the same values for Firestore.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.ClickCategoryEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences

class ClickCategory : TabAnalyticsParams("click_category") {

    /**
     * Defaults to 0, which is also what a null entity id becomes.
     */
    @field:SerializedName("category_id")
    var categoryId : Int = 0

    /**
     * Nullable: stays null for the "For You" category or when the entity has no name.
     */
    @field:SerializedName("category_name")
    var categoryName : String? = null

    @field:SerializedName("merchant_key")
    var merchantKey : String = ""

    @field:SerializedName("table_no")
    var tableNumber : String = ""

    @field:SerializedName("customer_id")
    var customerId : String = ""

    @field:SerializedName("menu_mode")
    var menuMode : String = ""

    @field:SerializedName("pax")
    var pax : String = ""

    @field:SerializedName("session_id")
    var sessionId : String = ""

    /**
     * Text holding either the position counted from 1 or "-1".
     */
    @field:SerializedName("sequence_no")
    var sequenceNumber : String = ""

    /**
     * Marked so Firestore's mapper does not read this getter as a firestoreEvent property.
     */
    @Exclude
    override fun getFirestoreEvent(): Any {
        val firebaseEvent = ClickCategoryEvent()
        firebaseEvent.categoryId = categoryId
        firebaseEvent.categoryName = categoryName
        firebaseEvent.customerId = customerId
        firebaseEvent.menuMode = menuMode
        firebaseEvent.merchantId = merchantKey
        firebaseEvent.pax = pax
        firebaseEvent.sequenceNumber = sequenceNumber
        firebaseEvent.sessionId = sessionId
        firebaseEvent.tableNumber = tableNumber
        return firebaseEvent
    }

    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        val json = gson.toJson(this, ClickCategory::class.java)
        return generateBundle(json)
    }

    companion object {
        fun generateParams(data : CategoryEntity, appsPreferences: AppsPreferences) : ClickCategory{
            val params = ClickCategory()
            params.merchantKey = appsPreferences.merchantKey
            // app mode 3 reports the terminal id in place of the table number
            if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) {
                params.tableNumber = appsPreferences.terminalId
            } else {
                params.tableNumber = appsPreferences.tableNo
            }
            params.customerId = appsPreferences.customerId.toString()
            params.menuMode = appsPreferences.appMode.getAppModeString()
            params.pax = appsPreferences.pax.toString()
            params.categoryId = data.categoryId ?: 0
            params.sessionId = appsPreferences.sessionId
            // the "For You" category is reported without a name
            params.categoryName = if(!data.categoryName.equals("For You")) data.categoryName else null
            // category id 0 gets sequence "-1", others their 1-based list position
            params.sequenceNumber = if(data.categoryId == null || data.categoryId!=0) (data.positionInList +1).toString() else "-1"
            return params
        }
    }
}
