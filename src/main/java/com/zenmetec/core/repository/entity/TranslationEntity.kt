/*
 * Holds one translated string with the table name, column name, row id and language id it is
 * stored under, plus active, deleted and lastUpdate values, all mapped from JSON keys by Gson.
 * Unlike the other entities here, it has no Realm primary key annotation. Parcel reading and
 * writing follow the declaration order field by field, using tagged writeValue for numbers and
 * flags and writeString for text.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TranslationEntity() : Parcelable {
    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @SerializedName("last_update")
    var lastUpdate: Long? = null

    @SerializedName("column_name")
    var columnName: String? = null

    @SerializedName("translation")
    var translation: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("language_id")
    var languageId: String? = null

    @SerializedName("row_id")
    var rowId: Int? = null

    @SerializedName("table_name")
    var tableName: String? = null

    /**
     * Reads must mirror writeToParcel exactly. A readString where writeValue was used would read
     * the type tag as a string length and misread every field after it.
     */
    constructor(parcel: Parcel) : this() {
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        lastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
        columnName = parcel.readString()
        translation = parcel.readString()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        languageId = parcel.readString()
        rowId = parcel.readValue(Int::class.java.classLoader) as? Int
        tableName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isActive)
        parcel.writeValue(isDeleted)
        parcel.writeValue(lastUpdate)
        parcel.writeString(columnName)
        parcel.writeString(translation)
        parcel.writeValue(id)
        parcel.writeString(languageId)
        parcel.writeValue(rowId)
        parcel.writeString(tableName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TranslationEntity> {
        override fun createFromParcel(parcel: Parcel): TranslationEntity {
            return TranslationEntity(parcel)
        }

        override fun newArray(size: Int): Array<TranslationEntity?> {
            return arrayOfNulls(size)
        }
    }

}
