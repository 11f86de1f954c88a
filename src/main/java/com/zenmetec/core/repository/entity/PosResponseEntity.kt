/*
 * Holds a server response's result flag, message, code and data. Gson fills the private fields
 * through their serialized names, and callers use the getters and setters. The object can be
 * passed between Android components as a Parcel.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class PosResponseEntity() : Parcelable {

    @SerializedName("result")
    private var result: Boolean

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("code")
    private var code: String? = null

    @SerializedName("data")
    private var data: String? = null

    /**
     * result starts as true, so a new instance reports success until setResult or the Parcel
     * constructor changes it.
     */
    init {
        result = true
    }

    fun getCode(): String? {
        return code
    }

    fun setCode(code: String?) {
        this.code = code
    }

    fun getMessage(): String? {
        return message
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun getResult(): Boolean {
        return result
    }

    fun setResult(result: Boolean) {
        this.result = result
    }

    fun getData(): String? {
        return data
    }

    fun setData(data: String?) {
        this.data = data
    }

    constructor(parcel: Parcel) : this() {
        // The Boolean travels as one byte: writeToParcel stores 1 or 0, and any non-zero byte
        // reads back as true.
        result = parcel.readByte() != 0.toByte()
        // The strings are read in the order writeToParcel wrote them (message, code, data), and a
        // null string comes back as null.
        message = parcel.readString()
        code = parcel.readString()
        data = parcel.readString()

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (result) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(code)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosResponseEntity> {
        override fun createFromParcel(parcel: Parcel): PosResponseEntity {
            return PosResponseEntity(parcel)
        }

        override fun newArray(size: Int): Array<PosResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
