/*
 * Gson-mapped app settings that can also travel through a Parcel. Apart from isOverrideAppSetting,
 * the on/off settings arrive as nullable integers rather than booleans, and every field stays null
 * when its key is absent.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppSettingEntity() : Parcelable {
    /**
     * Expose matters only when Gson is built to exclude fields without it; every field in this
     * class carries the annotation.
     */
    @Expose
    @SerializedName("is_override_app_setting")
    var isOverrideAppSetting: Boolean? = null

    @Expose
    @SerializedName("time_logout")
    var timeLogout: Int? = null

    @Expose
    @SerializedName("is_close_table_after_payment")
    var isCloseTableAfterPayment: Int? = null

    @Expose
    @SerializedName("is_show_cash_payment_for_skipque")
    var isShowCashPaymentForSkipQue: Int? = null

    @Expose
    @SerializedName("is_show_cash_payment_for_phoneordering")
    var isShowCashPaymentForPhoneOrdering: Int? = null

    @Expose
    @SerializedName("is_right_scroll_bar")
    var isRightScrollBar: Int? = null

    @Expose
    @SerializedName("url_survey_feedback")
    var urlSurveyFeedback: String? = null

    @Expose
    @SerializedName("rider_enabled")
    var riderEnabled: Int? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. The URL uses readString and the
     * others use readValue; both keep null.
     */
    constructor(parcel: Parcel) : this() {
        isOverrideAppSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        timeLogout = parcel.readValue(Int::class.java.classLoader) as? Int
        isCloseTableAfterPayment = parcel.readValue(Int::class.java.classLoader) as? Int
        isShowCashPaymentForSkipQue = parcel.readValue(Int::class.java.classLoader) as? Int
        isShowCashPaymentForPhoneOrdering = parcel.readValue(Int::class.java.classLoader) as? Int
        isRightScrollBar = parcel.readValue(Int::class.java.classLoader) as? Int
        urlSurveyFeedback = parcel.readString()
        riderEnabled = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * A new field must be appended here and at the same position in the Parcel constructor, or
     * every later field would be read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isOverrideAppSetting)
        parcel.writeValue(timeLogout)
        parcel.writeValue(isCloseTableAfterPayment)
        parcel.writeValue(isShowCashPaymentForSkipQue)
        parcel.writeValue(isShowCashPaymentForPhoneOrdering)
        parcel.writeValue(isRightScrollBar)
        parcel.writeString(urlSurveyFeedback)
        parcel.writeValue(riderEnabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Parcelable framework can rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AppSettingEntity> {
        override fun createFromParcel(parcel: Parcel): AppSettingEntity {
            return AppSettingEntity(parcel)
        }

        override fun newArray(size: Int): Array<AppSettingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
