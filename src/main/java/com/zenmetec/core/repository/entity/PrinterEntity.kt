/*
 * Holds one printer record that Gson maps from JSON keys, Realm can store as a RealmObject, and
 * Android can pass between components as a Parcelable. The fields are private and reached only
 * through the get/set pairs below. The Parcel constructor and writeToParcel move the ten fields in
 * the same fixed order, with nullable numbers written as tagged values and the deletion flag as
 * one byte. CREATOR rebuilds instances through that constructor.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

@StabilityInferred(parameters = 0)
open class PrinterEntity() : RealmObject(), Parcelable {

    @SerializedName("id")
    @Expose
    private var id: Int? = null

    @SerializedName("name")
    @Expose
    private var name: String? = null

    @SerializedName("ip")
    @Expose
    private var ip: String? = null

    @SerializedName("type")
    @Expose
    private var type: Int? = null

    @SerializedName("status")
    @Expose
    private var status: Int? = null

    @SerializedName("created_date")
    @Expose
    private var createdDate: String? = null

    @SerializedName("last_update")
    @Expose
    private var lastUpdate: String? = null

    @SerializedName("font_size")
    @Expose
    private var fontSize: Int? = null

    @SerializedName("users_id")
    @Expose
    private var usersId: Int? = null

    /**
     * Unlike the other fields, this flag is non-null and starts false, so JSON without is_deleted
     * yields a record that reads as not deleted.
     */
    @SerializedName("is_deleted")
    @Expose
    private var isDeleted: Boolean = false


    // region getters setter
    fun getId() = id

    fun getName() = name

    fun getIp() = ip

    fun getType() = type

    fun getStatus() = status

    fun getCreatedDate() = createdDate

    fun getLastUpdate() = lastUpdate

    fun getFontSize() = fontSize

    fun getUsersId() = usersId


    fun setId(id: Int?) {
        this.id = id
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setIp(ip: String?) {
        this.ip = ip
    }

    fun setType(type: Int?) {
        this.type = type
    }

    fun setStatus(status: Int?) {
        this.status = status
    }

    fun setCreatedDate(createdDate: String?) {
        this.createdDate = createdDate
    }

    fun setLastUpdate(lastUpdate: String?) {
        this.lastUpdate = lastUpdate
    }

    fun setFontSize(fontSize: Int?) {
        this.fontSize = fontSize
    }

    fun setUsersId(usersId: Int?) {
        this.usersId = usersId
    }

    fun isDeleted() = isDeleted

    fun setDeleted(deleted: Boolean) {
        isDeleted = deleted
    }

    //endregion

    constructor(parcel: Parcel) : this() {
        // Reads must follow the exact order of writeToParcel; reordering either side shifts every
        // later field onto the wrong value.
        createdDate = parcel.readString()
        // readValue gives back null when null was written, and the safe cast as? Int leaves the
        // field null instead of throwing if the value read is not an Int.
        fontSize = parcel.readValue(Int::class.java.classLoader) as? Int
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        ip = parcel.readString()
        lastUpdate = parcel.readString()
        name = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        usersId = parcel.readValue(Int::class.java.classLoader) as? Int
        // The flag comes back as one byte, where any nonzero byte means deleted, matching the 1 or
        // 0 written in writeToParcel.
        isDeleted = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeValue(fontSize)
        parcel.writeValue(id)
        parcel.writeString(ip)
        parcel.writeString(lastUpdate)
        parcel.writeString(name)
        parcel.writeValue(status)
        parcel.writeValue(type)
        parcel.writeValue(usersId)
        parcel.writeByte(if (isDeleted) 1 else 0)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild a PrinterEntity from a parcel; newArray
     * returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<PrinterEntity> {
        override fun createFromParcel(parcel: Parcel): PrinterEntity {
            return PrinterEntity(parcel)
        }

        override fun newArray(size: Int): Array<PrinterEntity?> {
            return arrayOfNulls(size)
        }
    }
}
