/*
 * Describes a recommendation set: its trigger and timer settings, customer group, pax, date and
 * time applicability, and the list of RecommendationSetDetailEntity entries it contains. Gson
 * fills it from JSON, including the nested set_details array, and it moves between Android
 * components as a Parcelable. The parcel layout is fourteen boxed values, then three strings, then
 * the typed list of details. The parcel constructor must consume them in that same order.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RecommendationSetEntity() : Parcelable {
    
    @Expose
    @SerializedName("id")
    var id: Int? = null

    /**
     * SerializedName, not the property name, sets the JSON key criteria_not_show. The property can
     * be renamed as long as the annotation stays.
     */
    @Expose
    @SerializedName("criteria_not_show")
    var criteriaNotShown: Int? = null

    @Expose
    @SerializedName("customer_group_id")
    var customerGroupId: Int? = null

    @Expose
    @SerializedName("pax")
    var pax: Int? = null

    @Expose
    @SerializedName("trigger_at_pay")
    var triggerAtPay: Int? = null

    @Expose
    @SerializedName("timer_value")
    var timerValue: Int? = null

    @Expose
    @SerializedName("for_your_page")
    var forYourPage: Int? = null

    @Expose
    @SerializedName("timer_repeat")
    var timerRepeat: Int? = null

    @Expose
    @SerializedName("trigger_at_checkout")
    var triggerAtCheckout: Int? = null

    @Expose
    @SerializedName("trigger_by_timer")
    var triggerByTimer: Int? = null

    @Expose
    @SerializedName("is_active")
    var isActive: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("all_date")
    var allDate: Boolean? = null

    @Expose
    @SerializedName("all_time")
    var allTime: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("day_applicable")
    var dayApplicable: String? = null

    /**
     * Starts empty so that the parcel constructor can fill it with readTypedList. Gson builds the
     * object through the no-arg constructor, so JSON without set_details leaves the list empty.
     */
    @Expose
    @SerializedName("set_details")
    var setDetails: ArrayList<RecommendationSetDetailEntity> = arrayListOf()


    /**
     * Reads in writeToParcel order: the ten Int values, the four Booleans, the three strings, and
     * last the detail list. For example, a set with two details carries a count of 2 followed by
     * each detail's fields, and readTypedList adds two entries rebuilt by
     * RecommendationSetDetailEntity.CREATOR.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        criteriaNotShown = parcel.readValue(Int::class.java.classLoader) as? Int
        customerGroupId = parcel.readValue(Int::class.java.classLoader) as? Int
        pax = parcel.readValue(Int::class.java.classLoader) as? Int
        triggerAtPay = parcel.readValue(Int::class.java.classLoader) as? Int
        timerValue = parcel.readValue(Int::class.java.classLoader) as? Int
        forYourPage = parcel.readValue(Int::class.java.classLoader) as? Int
        timerRepeat = parcel.readValue(Int::class.java.classLoader) as? Int
        triggerAtCheckout = parcel.readValue(Int::class.java.classLoader) as? Int
        triggerByTimer = parcel.readValue(Int::class.java.classLoader) as? Int
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        allDate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        allTime = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        name = parcel.readString()
        title = parcel.readString()
        dayApplicable = parcel.readString()
        parcel.readTypedList(setDetails, RecommendationSetDetailEntity.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(criteriaNotShown)
        parcel.writeValue(customerGroupId)
        parcel.writeValue(pax)
        parcel.writeValue(triggerAtPay)
        parcel.writeValue(timerValue)
        parcel.writeValue(forYourPage)
        parcel.writeValue(timerRepeat)
        parcel.writeValue(triggerAtCheckout)
        parcel.writeValue(triggerByTimer)
        parcel.writeValue(isActive)
        parcel.writeValue(isDeleted)
        parcel.writeValue(allDate)
        parcel.writeValue(allTime)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(dayApplicable)
        // Writes the list size, then each detail through its own writeToParcel. It must stay last
        // to match the read side.
        parcel.writeTypedList(setDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR lets the platform rebuild sets from a parcel. newArray only allocates a null-filled
     * array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<RecommendationSetEntity> {
        override fun createFromParcel(parcel: Parcel): RecommendationSetEntity {
            return RecommendationSetEntity(parcel)
        }

        override fun newArray(size: Int): Array<RecommendationSetEntity?> {
            return arrayOfNulls(size)
        }
    }

}
