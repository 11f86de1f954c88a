/*
 * A mutable settings record whose fields all start null, made Parcelable so an instance can be
 * passed between Android components. The parcel constructor reads the fields in exactly the order
 * that writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 * Nullable numbers and booleans go through writeValue/readValue, which store a type tag beside
 * each value so that null survives the round trip. Strings go through writeString/readString,
 * which also carry null.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-argument primary constructor leaves every field null. The parcel constructor delegates to
 * it before filling fields, and callers can use it to set fields one by one.
 */
class RestaurantSettingsEntity() : Parcelable {
    var id: Int? = null
    var restaurantName: String? = null
    var restaurantAddress: String? = null
    var restaurantPhone: String? = null
    var restaurantEmail: String? = null
    var restaurantInfo: String? = null
    var restaurantImage: String? = null
    var isBuzzerNumber: Int? = null
    var isFr: Int? = null
    var isSms: Int? = null
    var isLabelPrinter: Int? = null
    var isReceiptPrinter: Int? = null
    var isReprint: Int? = null
    var isRemoveDecimal: Int? = null
    /**
     * Kept as Long, so writeValue tags it as a long and readValue returns a Long that passes the
     * as? Long cast below.
     */
    var versionKey: Long? = null
    var createdBy: Int? = null
    var currencyType: String? = null
    var imageRootPath: String? = null
    var imageDefault: String? = null
    var imageRootPathCloud: String? = null
    /**
     * Also a Long, read back through the Long cast; the same tag rule as versionKey applies.
     */
    var lockTableTimeOut: Long? = null
    var termAndCondition: String? = null
    var displayMode: Int? = null
    var showImageCustomization: Int? = null
    /**
     * One of only two Boolean fields, with isOverrideAppSetting; the other flag-like fields are
     * Int and must stay Int in both read and write.
     */
    var isIntergationAscentis: Boolean? = null
    var defaultPaymentMode: Int? = null
    var numberSplitBillButton: Int? = null
    var registerPremiumFee: Int? = null
    var promoDisplayType: Int? = null
    var themeUrls: String? = null
    var themeUrlsForeMenuAndroid: String? = null
    var intervalTimeOut: Int? = null
    var intervalCheckPaymentSuccess: Int? = null
    var smsPaymentCountDownInMinutes: Int? = null
    var recIsShowPromotion: Int? = null
    var recIsShowReco: Int? = null
    var recIsShowPastOrder: Int? = null
    var recIsShowItemReco: Int? = null
    var recIsShowOrderCartReco: Int? = null
    var recIsActive: Int? = null
    var recIsDeleted: Int? = null
    var recLastUpdate: Int? = null
    var isOverrideAppSetting: Boolean? = null
    var timeLogout: Int? = null
    var isCloseTableAfterPayment: Int? = null
    var isShowCashPaymentForSkipQue: Int? = null
    var isShowCashPaymentForPhoneOrdering: Int? = null
    var isRightScrollBar: Int? = null
    var urlSurveyFeedback: String? = null
    var riderEnabled: Int? = null

    /**
     * Reads positionally: each call consumes the next value in the parcel. If a field is skipped
     * or reordered, every later field reads the wrong value. For example, reading a string where
     * an int was written shifts all that follow.
     */
    constructor(parcel: Parcel) : this() {
        // The class loader is only consulted for values such as Parcelables, so boxed numbers
        // decode from their type tag alone. The as? cast turns a written null, or a value of
        // another boxed type, into null instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        restaurantName = parcel.readString()
        restaurantAddress = parcel.readString()
        restaurantPhone = parcel.readString()
        restaurantEmail = parcel.readString()
        restaurantInfo = parcel.readString()
        restaurantImage = parcel.readString()
        isBuzzerNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        isFr = parcel.readValue(Int::class.java.classLoader) as? Int
        isSms = parcel.readValue(Int::class.java.classLoader) as? Int
        isLabelPrinter = parcel.readValue(Int::class.java.classLoader) as? Int
        isReceiptPrinter = parcel.readValue(Int::class.java.classLoader) as? Int
        isReprint = parcel.readValue(Int::class.java.classLoader) as? Int
        isRemoveDecimal = parcel.readValue(Int::class.java.classLoader) as? Int
        // The as? Long cast does not convert numbers. If an Integer had been written here, the
        // cast would yield null rather than a Long.
        versionKey = parcel.readValue(Long::class.java.classLoader) as? Long
        createdBy = parcel.readValue(Int::class.java.classLoader) as? Int
        currencyType = parcel.readString()
        imageRootPath = parcel.readString()
        imageDefault = parcel.readString()
        imageRootPathCloud = parcel.readString()
        lockTableTimeOut = parcel.readValue(Long::class.java.classLoader) as? Long
        termAndCondition = parcel.readString()
        displayMode = parcel.readValue(Int::class.java.classLoader) as? Int
        showImageCustomization = parcel.readValue(Int::class.java.classLoader) as? Int
        // Read with a Boolean cast, matching writeValue(isIntergationAscentis). A null written
        // there comes back as null, not false.
        isIntergationAscentis = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        defaultPaymentMode = parcel.readValue(Int::class.java.classLoader) as? Int
        numberSplitBillButton = parcel.readValue(Int::class.java.classLoader) as? Int
        registerPremiumFee = parcel.readValue(Int::class.java.classLoader) as? Int
        promoDisplayType = parcel.readValue(Int::class.java.classLoader) as? Int
        themeUrls = parcel.readString()
        themeUrlsForeMenuAndroid = parcel.readString()
        intervalTimeOut = parcel.readValue(Int::class.java.classLoader) as? Int
        intervalCheckPaymentSuccess = parcel.readValue(Int::class.java.classLoader) as? Int
        smsPaymentCountDownInMinutes = parcel.readValue(Int::class.java.classLoader) as? Int
        recIsShowPromotion = parcel.readValue(Int::class.java.classLoader) as? Int
        recIsShowReco = parcel.readValue(Int::class.java.classLoader) as? Int
        recIsShowPastOrder = parcel.readValue(Int::class.java.classLoader) as? Int
        recIsShowItemReco = parcel.readValue(Int::class.java.classLoader) as? Int
        recIsShowOrderCartReco = parcel.readValue(Int::class.java.classLoader) as? Int
        recIsActive = parcel.readValue(Int::class.java.classLoader) as? Int
        recIsDeleted = parcel.readValue(Int::class.java.classLoader) as? Int
        recLastUpdate = parcel.readValue(Int::class.java.classLoader) as? Int
        isOverrideAppSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        timeLogout = parcel.readValue(Int::class.java.classLoader) as? Int
        isCloseTableAfterPayment = parcel.readValue(Int::class.java.classLoader) as? Int
        isShowCashPaymentForSkipQue = parcel.readValue(Int::class.java.classLoader) as? Int
        isShowCashPaymentForPhoneOrdering = parcel.readValue(Int::class.java.classLoader) as? Int
        isRightScrollBar = parcel.readValue(Int::class.java.classLoader) as? Int
        urlSurveyFeedback = parcel.readString()
        // The last read must match the last write, riderEnabled. A new field has to be appended at
        // the same position in both methods.
        riderEnabled = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Mirrors the parcel constructor field for field and in the same order. The flags argument is
     * ignored because no field is itself a Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue accepts null and records a null tag, which readValue later returns as null.
        parcel.writeValue(id)
        // writeString also handles null, so readString restores a null name rather than an empty
        // string.
        parcel.writeString(restaurantName)
        parcel.writeString(restaurantAddress)
        parcel.writeString(restaurantPhone)
        parcel.writeString(restaurantEmail)
        parcel.writeString(restaurantInfo)
        parcel.writeString(restaurantImage)
        parcel.writeValue(isBuzzerNumber)
        parcel.writeValue(isFr)
        parcel.writeValue(isSms)
        parcel.writeValue(isLabelPrinter)
        parcel.writeValue(isReceiptPrinter)
        parcel.writeValue(isReprint)
        parcel.writeValue(isRemoveDecimal)
        parcel.writeValue(versionKey)
        parcel.writeValue(createdBy)
        parcel.writeString(currencyType)
        parcel.writeString(imageRootPath)
        parcel.writeString(imageDefault)
        parcel.writeString(imageRootPathCloud)
        parcel.writeValue(lockTableTimeOut)
        parcel.writeString(termAndCondition)
        parcel.writeValue(displayMode)
        parcel.writeValue(showImageCustomization)
        parcel.writeValue(isIntergationAscentis)
        parcel.writeValue(defaultPaymentMode)
        parcel.writeValue(numberSplitBillButton)
        parcel.writeValue(registerPremiumFee)
        parcel.writeValue(promoDisplayType)
        parcel.writeString(themeUrls)
        parcel.writeString(themeUrlsForeMenuAndroid)
        parcel.writeValue(intervalTimeOut)
        parcel.writeValue(intervalCheckPaymentSuccess)
        parcel.writeValue(smsPaymentCountDownInMinutes)
        parcel.writeValue(recIsShowPromotion)
        parcel.writeValue(recIsShowReco)
        parcel.writeValue(recIsShowPastOrder)
        parcel.writeValue(recIsShowItemReco)
        parcel.writeValue(recIsShowOrderCartReco)
        parcel.writeValue(recIsActive)
        parcel.writeValue(recIsDeleted)
        parcel.writeValue(recLastUpdate)
        parcel.writeValue(isOverrideAppSetting)
        parcel.writeValue(timeLogout)
        parcel.writeValue(isCloseTableAfterPayment)
        parcel.writeValue(isShowCashPaymentForSkipQue)
        parcel.writeValue(isShowCashPaymentForPhoneOrdering)
        parcel.writeValue(isRightScrollBar)
        parcel.writeString(urlSurveyFeedback)
        parcel.writeValue(riderEnabled)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors; none of the fields are
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR on Parcelable classes. Naming the companion
     * object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantSettingsEntity> {
        override fun createFromParcel(parcel: Parcel): RestaurantSettingsEntity {
            // Delegates to the secondary constructor, so field order is defined only in that
            // constructor and in writeToParcel.
            return RestaurantSettingsEntity(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<RestaurantSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }

}
