/*
 * Defines a category record that Realm stores, keyed by categoryId, and that Gson fills from JSON
 * keys such as "category_id". The same object can be passed through an Android Parcel. The fields
 * marked @Ignore hold the category's dishes and some list-position values. Realm does not store
 * them, but they are written into the parcel along with the stored fields. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR uses that constructor
 * to rebuild instances.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class CategoryEntity() : RealmObject(), Parcelable {
    /**
     * Every mapped field is nullable, except the two visibility flags and isStockOut. Those three
     * have defaults, so JSON that leaves them out keeps true, true and false.
     */
    @PrimaryKey
    @Expose
    @SerializedName("category_id")
    var categoryId: Int? = null

    @Expose
    @SerializedName("category_name")
    var categoryName: String? = null

    @Expose
    @SerializedName("parent_id")
    var parentId: Int? = null

    @Expose
    @SerializedName("is_first_item")
    var isFirstItem: Boolean? = null

    @Expose
    @SerializedName("level")
    var level: Int? = null

    @Expose
    @SerializedName("image")
    var image: String? = null

    @Expose
    @SerializedName("is_active")
    var isActive: Boolean? = null

    @Expose
    @SerializedName("last_update")
    var lastUpdate: Long? = null

    @Expose
    @SerializedName("sequence")
    var sequence: Int? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("is_dine_in_visible")
    var isDineInVisible: Boolean = true

    @Expose
    @SerializedName("is_take_away_visible")
    var isTakeAwayVisible: Boolean = true

    @Expose
    @SerializedName("description_header")
    var descriptionHeader: String? = null

    @Expose
    @SerializedName("dishes_per_page")
    var dishesPerPage: String? = null

    @Expose
    @SerializedName("display_mode")
    var displayMode: Int? = null

    @Expose
    @SerializedName("folder_image")
    var folderImage: String? = null

    /**
     * Holds comma-separated order type ids. It starts as "1,6", and the Parcel constructor falls
     * back to the same value.
     */
    @Expose
    @SerializedName("order_type_ids")
    var orderTypeIds: String? = "1,6"

    @Expose
    @SerializedName("is_stock_out")
    var isStockOut: Boolean = false

    @Ignore
    var dishes: ArrayList<DishEntity> = ArrayList()

    @Ignore
    var positionInList = 0

    @Ignore
    var personalisationType = 0

    @Ignore
    var selectedDishPosition = 0
    /**
     * Joins each dish's toString() with no separator, so an empty list gives "".
     */
    fun getDishesString(): String {
        var `val` = ""
        for (item in dishes) {
            `val` += item
        }
        return `val`
    }

    /**
     * For example, categoryId 5, two dishes and a null lastUpdate give "5-2-null-" followed by
     * both dishes' strings.
     */
    override fun toString(): String {
        return categoryId.toString() + "-" + dishes.size + "-" + lastUpdate + "-" + getDishesString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Boxed nullable fields use writeValue, so a null is recorded and read back as null. The order
     * here is the contract the Parcel constructor reads against, so any field added or moved must
     * change both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(categoryId)
        dest.writeString(categoryName)
        dest.writeValue(parentId)
        dest.writeValue(isFirstItem)
        dest.writeValue(level)
        dest.writeString(image)
       dest.writeValue(isActive)
        dest.writeValue(lastUpdate)
        dest.writeValue(sequence)
       dest.writeValue(isDeleted)
        dest.writeValue(isDineInVisible)
       dest.writeValue(isTakeAwayVisible)
        dest.writeString(descriptionHeader)
        dest.writeString(dishesPerPage)
        dest.writeValue(displayMode)
        dest.writeString(folderImage)
        dest.writeInt(personalisationType)
        dest.writeInt(positionInList)
        dest.writeInt(selectedDishPosition)
        dest.writeList(dishes)
        dest.writeString(orderTypeIds)
        dest.writeValue(isStockOut)
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. The non-null flags use
     * a plain cast because writeToParcel always writes a Boolean for them.
     */
    constructor(`in`: Parcel) : this() {
        categoryId = `in`.readValue(Int::class.java.classLoader) as? Int
        categoryName = `in`.readString()
        parentId = `in`.readValue(Int::class.java.classLoader) as? Int
        isFirstItem = `in`.readValue(Boolean::class.java.classLoader) as? Boolean
        level = `in`.readValue(Int::class.java.classLoader) as? Int
        image = `in`.readString()
        isActive = `in`.readValue(Boolean::class.java.classLoader) as? Boolean
        lastUpdate = `in`.readValue(Long::class.java.classLoader) as? Long
        sequence = `in`.readValue(Int::class.java.classLoader) as? Int
        isDeleted = `in`.readValue(Boolean::class.java.classLoader) as? Boolean
        isDineInVisible = `in`.readValue(Boolean::class.java.classLoader) as Boolean
        isTakeAwayVisible = `in`.readValue(Boolean::class.java.classLoader) as Boolean
        descriptionHeader = `in`.readString()
        dishesPerPage = `in`.readString()
        displayMode = `in`.readValue(Int::class.java.classLoader) as? Int
        folderImage = `in`.readString()
        personalisationType = `in`.readInt()
        positionInList = `in`.readInt()
        selectedDishPosition = `in`.readInt()
        // readList appends into the list that the field initializer has already created empty.
        `in`.readList(dishes, DishEntity::class.java.classLoader)
        // A null written for orderTypeIds comes back as "1,6", so the round trip replaces null
        // with the default.
        orderTypeIds = `in`.readString() ?: "1,6"
        isStockOut = `in`.readValue(Boolean::class.java.classLoader) as Boolean
    }

    /**
     * Android finds this companion through the CREATOR name. newArray returns a null-filled array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CategoryEntity> {
        override fun createFromParcel(parcel: Parcel): CategoryEntity {
            return CategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<CategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
