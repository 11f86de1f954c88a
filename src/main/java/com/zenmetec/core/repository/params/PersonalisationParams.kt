/*
 * Builds the device, merchant and table context sent with personalisation requests, with every
 * value kept as a string under its JSON key. The context constructor fills most fields from
 * AppsPreferences and the device. The no-argument and Parcel constructors start from the field
 * defaults, and the Parcel constructor then replaces them with values read in the order
 * writeToParcel writes them.
 */
package com.zenmetec.core.repository.params

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.formatDate
import com.zenmetec.core.util.extension.getDeviceId as getAndroidDeviceId
import com.zenmetec.core.util.preferences.AppsPreferences
import java.util.Date

class PersonalisationParams() : Parcelable {
        @SerializedName("device_id")
        var deviceId: String = ""

        @SerializedName("device_os")
        var deviceOs: String = "Android"

        /**
         * Read from the running device when the object is created, not when it is serialized.
         */
        @SerializedName("os_version")
        var osVersion = Build.VERSION.RELEASE

        @SerializedName("smarttab_version")
        var smartTabVersion: String = "3.23.2"

        @SerializedName("smarttab_mode")
        var smartTabMode: String = "Kiosk"

        @SerializedName("merchant_id")
        var merchantId: String = ""

        @SerializedName("tableno")
        var tableNo: String = "0"

        @SerializedName("pax")
        var pax: String = "0"

        @SerializedName("custid")
        var customerId: String = ""

        @SerializedName("is_non_ai_restaurant")
        var nonAiRestaurant: String = "0"

        @SerializedName("date")
        var date: String = ""

        @SerializedName("order_type")
        var orderType: String = "1"

        /**
         * pax, deviceOs, smartTabVersion and smartTabMode are not touched here, so they keep their
         * declared defaults.
         */
        constructor(context: Context, preferences: AppsPreferences) : this() {
            this.merchantId = preferences.merchantKey
            this.customerId = preferences.customerId.toString()
            this.deviceId = context.getAndroidDeviceId()
            // Stamped with the time of construction, so an object built earlier and sent later
            // carries the earlier date.
            this.date = Date().formatDate()
            // The flag is inverted: aiEnabled true gives "0" and false gives "1".
            this.nonAiRestaurant = if (preferences.aiEnabled) "0" else "1"
            this.orderType = preferences.orderType.toString()

            // In kiosk mode the terminal id is sent as the table number, and in any other mode the
            // stored table number is used.
            if(preferences.appMode == AppMode.KIOSK.preferenceCode){
                this.tableNo = preferences.terminalId
            }else{
                this.tableNo = preferences.tableNo
            }
        }

        /**
         * A null string falls back to "", except nonAiRestaurant and orderType, which fall back to
         * their declared defaults "0" and "1". For example, a null deviceOs comes back as ""
         * rather than "Android".
         */
        constructor(parcel: Parcel) : this() {
            deviceId = parcel.readString() ?: ""
            deviceOs = parcel.readString() ?: ""
            osVersion = parcel.readString() ?: ""
            smartTabVersion = parcel.readString() ?: ""
            smartTabMode = parcel.readString() ?: ""
            merchantId = parcel.readString() ?: ""
            tableNo = parcel.readString() ?: ""
            pax = parcel.readString() ?: ""
            customerId = parcel.readString() ?: ""
            nonAiRestaurant = parcel.readString() ?: "0"
            date = parcel.readString() ?: ""
            orderType = parcel.readString() ?: "1"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceId)
            parcel.writeString(deviceOs)
            parcel.writeString(osVersion)
            parcel.writeString(smartTabVersion)
            parcel.writeString(smartTabMode)
            parcel.writeString(merchantId)
            parcel.writeString(tableNo)
            parcel.writeString(pax)
            parcel.writeString(customerId)
            parcel.writeString(nonAiRestaurant)
            parcel.writeString(date)
            parcel.writeString(orderType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PersonalisationParams> {
            override fun createFromParcel(parcel: Parcel): PersonalisationParams {
                return PersonalisationParams(parcel)
            }

            override fun newArray(size: Int): Array<PersonalisationParams?> {
                return arrayOfNulls(size)
            }
        }
}
