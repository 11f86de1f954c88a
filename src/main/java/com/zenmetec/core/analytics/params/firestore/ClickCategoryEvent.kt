/*
 * Records a category tap as a Firestore event, with snake_case keys from PropertyName plus the
 * inherited time zone and timestamp.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

class ClickCategoryEvent : BaseFirestoreEvent() {

    /**
     * Stored as a number, unlike the String category_id in AddRecommendationEvent, and 0 is
     * written when no category is set.
     */
    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId: Int = 0

    /**
     * Nullable, so an unset name is stored as null instead of an empty string.
     */
    @get:PropertyName("category_name")
    @set:PropertyName("category_name")
    var categoryName: String? = null

    @get:PropertyName("customer_id")
    @set:PropertyName("customer_id")
    var customerId: String = ""

    @get:PropertyName("menu_mode")
    @set:PropertyName("menu_mode")
    var menuMode: String = ""

    @get:PropertyName("merchant_id")
    @set:PropertyName("merchant_id")
    var merchantId: String = ""

    @get:PropertyName("pax")
    @set:PropertyName("pax")
    var pax: String = ""

    /**
     * Stored under sequence_no, the key AddRecommendationEvent also uses, although the Kotlin name
     * differs.
     */
    @get:PropertyName("sequence_no")
    @set:PropertyName("sequence_no")
    var sequenceNumber: String = ""

    @get:PropertyName("session_id")
    @set:PropertyName("session_id")
    var sessionId: String = ""

    @get:PropertyName("table_no")
    @set:PropertyName("table_no")
    var tableNumber: String = ""

    @get:Exclude
    override val eventName: String
        get() = "click_category"
}
