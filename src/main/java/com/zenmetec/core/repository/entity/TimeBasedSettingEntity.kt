/*
 * Carries a weekly display schedule mapped from JSON keys by Gson and sent through Parcels. It has
 * one nullable flag per weekday, plus whole-week, whole-day, all-time, visibility, active and
 * deleted flags. writeToParcel and the Parcel constructor walk the same fourteen fields in the
 * same order: id first, then Sunday through Saturday, then the remaining flags. That order is the
 * wire format, so reordering one side alone shifts every later field.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey

class TimeBasedSettingEntity() : Parcelable {
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = null

    @SerializedName("sunday_enable")
    var sundayEnable: Boolean? = null

    @SerializedName("monday_enable")
    var mondayEnable: Boolean? = null

    @SerializedName("tuesday_enable")
    var tuesdayEnable: Boolean? = null

    @SerializedName("wednesday_enable")
    var wednesdayEnable: Boolean? = null

    @SerializedName("thursday_enable")
    var thursdayEnable: Boolean? = null

    @SerializedName("friday_enable")
    var fridayEnable: Boolean? = null

    @SerializedName("saturday_enable")
    var saturdayEnable: Boolean? = null

    @SerializedName("all_days_in_week")
    var allDaysWeek: Boolean? = null

    @SerializedName("all_day")
    var allDay: Boolean? = null

    @SerializedName("all_time")
    var allTime: Boolean? = null

    @SerializedName("show_hide")
    var showHide: Boolean? = null

    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null


    /**
     * Boolean::class.java is the primitive boolean type, whose class loader is null. That is
     * enough here because readValue restores boxed primitives from their type tag without loading
     * classes. A flag written as null comes back as null, so all three states (true, false and
     * unset) survive the round trip.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        sundayEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        mondayEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        tuesdayEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        wednesdayEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        thursdayEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        fridayEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        saturdayEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        allDaysWeek = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        allDay = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        allTime = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        showHide = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * writeValue prefixes each value with a type tag, which lets a null Boolean be written and
     * later told apart from false. Switching a field to writeInt or similar would need the
     * matching change on the read side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(sundayEnable)
        parcel.writeValue(mondayEnable)
        parcel.writeValue(tuesdayEnable)
        parcel.writeValue(wednesdayEnable)
        parcel.writeValue(thursdayEnable)
        parcel.writeValue(fridayEnable)
        parcel.writeValue(saturdayEnable)
        parcel.writeValue(allDaysWeek)
        parcel.writeValue(allDay)
        parcel.writeValue(allTime)
        parcel.writeValue(showHide)
        parcel.writeValue(isActive)
        parcel.writeValue(isDeleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeBasedSettingEntity> {
        override fun createFromParcel(parcel: Parcel): TimeBasedSettingEntity {
            return TimeBasedSettingEntity(parcel)
        }

        override fun newArray(size: Int): Array<TimeBasedSettingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
