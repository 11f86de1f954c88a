/*
 * Holds one customization option of a dish in a form that Gson can read from JSON, Realm can store
 * and Android can pass between components as a Parcelable. Fields marked @Ignore live only in
 * memory: Gson and the parcel carry them, but Realm does not store them. The parcel constructor
 * and writeToParcel must handle the same fields in the same order, or every field read after the
 * first mismatch is wrong. Equality and hashing use only optionId and quantity, while toString
 * builds a dash-joined key from option, dish, quantity, nested selections and lastUpdate.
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
import timber.log.Timber

@RealmClass open class CustomizationOptionEntity() : RealmObject(), Parcelable {

    /**
     * Realm ignores this field, so an object loaded back from Realm keeps its default 0 here.
     */
    @SerializedName("id")
    @Ignore
    var id: Int = 0

    /**
     * This is the Realm primary key, and no code in this class fills it except the parcel
     * constructor.
     */
    @PrimaryKey
    var optionSavedId: String? = null

    /**
     * The init block below sets this to the four-letter string "null", not to a null reference.
     */
    var groupId: String? = null

    @SerializedName("option_id")
    var optionId: Int? = null

    @SerializedName("customization_id")
    var customizationId: Int? = null

    var customizationSequence: Int = 0

    /**
     * This field is not persisted by Realm, which is why getCustomisationId falls back to it only
     * after customizationId.
     */
    @SerializedName("cust_id")
    @Ignore
    var custId: Int? = null

    @SerializedName("dish_id")
    var dishId: Int? = null

    @SerializedName("quantity")
    var quantity: Int = 0

    @SerializedName("is_quantity_selection")
    var isQuantitySelection: Boolean? = null

    @SerializedName("is_preselected")
    var isPreselected: Boolean? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("options_name")
    var optionsName: String? = null

    @SerializedName("option_price")
    var optionPrice: Double? = null

    @SerializedName("name")
    var billName: String? = null

    @SerializedName("price")
    var billPrice: Double? = null

    @SerializedName("max_qty_flag")
    var maxQtyFlag: Boolean? = null

    @SerializedName("is_preselected_locked")
    var isPreselectedLocked: Boolean? = null

    @SerializedName("sequence")
    var sequence: Int? = null

    @SerializedName("preselected_qty")
    var preselectedQty: Int? = null

    @SerializedName("is_special")
    var isSpecial: Boolean? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @SerializedName("is_show_sku")
    var isShowSku: Boolean? = null

    @SerializedName("following_customization")
    @Ignore
    var hasFollowingCustomization = false

    @SerializedName("folder_image")
    var folderImage: String? = null

    @SerializedName("last_update")
    var lastUpdate: Long? = null

    /**
     * This defaults to false rather than null, but Gson or the parcel can still set it to null.
     */
    @SerializedName("send_as_item")
    var sendAsItem: Boolean? = false

    @SerializedName("plu")
    var plu: String?= null

    @Expose
    @SerializedName("taxRules")
    @Ignore
    var taxRules: TaxRuleEntity? = null

    @SerializedName("sku_name")
    var skuName: String? = null

    @SerializedName("is_paid")
    var isPaid: Boolean? = null

    @SerializedName("sku")
    var sku: Int? = null

    /**
     * These two fields are in-memory defaults that Realm does not store. The parcel restores them,
     * and viewType falls back to "Image View" when the parcel holds null.
     */
    @Ignore
    var isTbdAvailable = true

    @Ignore
    var viewType = "Image View"


    @SerializedName("tax_rule_id")
    var taxRuleId: Int? = null

    @SerializedName("tax_value")
    var taxValue: Int? = null

    @SerializedName("tax_name")
    var taxName: String? = null

    /**
     * This list starts non-empty as an object, not null, because the parcel constructor reads into
     * it with !! and would throw if it were null.
     */
    @SerializedName("customizationOptions")
    @Ignore
    var customizationOptionChild: ArrayList<CustomizationOptionEntity>? = arrayListOf()

    /**
     * Unlike the child list above, this nested customization is stored by Realm and is also
     * carried in the parcel.
     */
    var nestedCustomization: CustomizationEntity? = null

    @Ignore
    var selected: Boolean = false

    /**
     * The value -1 is the default until the field is assigned, and Realm stores it.
     */
    var positionInList = -1

    @SerializedName("skus")
    @Ignore
    var skuEntity: SkuEntity? = null

    @SerializedName("totalTax")
    @Ignore
    var totalTax: Double? = null

    @SerializedName("totalPrice")
    @Ignore
    var totalPrice: Double? = null

    /**
     * Like customizationOptionChild, this list must stay non-null for parcel.readList in the
     * parcel constructor.
     */
    @Expose
    @SerializedName("printers")
    @Ignore
    var printers: ArrayList<PrinterEntity>? = arrayListOf()

    // Falls back to custId, then to 0, when customizationId is missing
    fun getCustomisationId(): Int? {
        // For example, customizationId null and custId 7 gives 7, and both null gives 0. In
        // practice it never returns null despite the nullable return type.
        return if (customizationId != null) customizationId else if (custId != null){
            custId
        } else{
            0
        }
    }

    fun getValidPreselectQty(): Int {
        // A missing preselectedQty and a value of 0 both become 1, while 3 stays 3. Negative
        // values pass through unchanged.
        val qty = preselectedQty ?: 1
        return qty.takeIf { it != 0 } ?: 1
    }

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so this
        // overrides groupId's null initializer. The parcel constructor later overwrites it with
        // the parcelled value.
        groupId = "null"
    }

    /**
     * Two options are equal when optionId and quantity match, even if every other field differs;
     * hashCode is built from the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CustomizationOptionEntity) this.optionId == other.optionId &&  this.quantity == other.quantity
        else false
    }

    override fun hashCode(): Int {
        // For example, optionId 5 and quantity 2 give 31*5+2 = 157, and a null optionId with
        // quantity 2 gives 2.
        return 31 * (optionId?.hashCode() ?: 0) + quantity
    }

    /**
     * Delegating to this() first runs the property initializers and init block, so the lists used
     * by readList already exist. Each read below must match the type and position of the
     * corresponding write in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        optionId = parcel.readValue(Int::class.java.classLoader) as? Int
        customizationId = parcel.readValue(Int::class.java.classLoader) as? Int
        custId = parcel.readValue(Int::class.java.classLoader) as? Int
        dishId = parcel.readValue(Int::class.java.classLoader) as? Int
        isQuantitySelection = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isPreselected = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        image = parcel.readString()
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        optionsName = parcel.readString()
        optionPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        billName = parcel.readString()
        billPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        maxQtyFlag = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isPreselectedLocked = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        sequence = parcel.readValue(Int::class.java.classLoader) as? Int
        preselectedQty = parcel.readValue(Int::class.java.classLoader) as? Int
        isSpecial = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isShowSku = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        folderImage = parcel.readString()
        lastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
        plu = parcel.readString()
        skuName = parcel.readString()
        isPaid = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        sku = parcel.readValue(Int::class.java.classLoader) as? Int
        // Non-null Int fields are written with writeInt, so they are read with readInt and not
        // readValue.
        quantity = parcel.readInt()
        // Booleans are packed as single bytes, where any non-zero byte reads back as true.
        selected = parcel.readByte() != 0.toByte()
        isTbdAvailable = parcel.readByte() != 0.toByte()
        viewType = parcel.readString() ?: "Image View"
        optionSavedId = parcel.readString()
        customizationSequence = parcel.readInt()
        groupId = parcel.readString()
        id = parcel.readInt()
        skuEntity = parcel.readParcelable(SkuEntity::class.java.classLoader)
        // readList appends to the existing list, so this depends on the list being freshly created
        // and empty.
        parcel.readList(customizationOptionChild!!, CustomizationOptionEntity::class.java.classLoader)
        nestedCustomization = parcel.readParcelable(CustomizationEntity::class.java.classLoader)
        sendAsItem = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        positionInList = parcel.readInt()
        totalTax = parcel.readValue(Double::class.java.classLoader) as? Double
        totalPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        taxRuleId = parcel.readValue(Int::class.java.classLoader) as? Int
        // taxName is written with writeValue, so it must be read with readValue rather than
        // readString.
        taxName = parcel.readValue(String::class.java.classLoader) as? String
        taxValue = parcel.readValue(Int::class.java.classLoader) as? Int
        parcel.readList(printers!!, PrinterEntity::class.java.classLoader)
    }

    override fun toString(): String {
        // For example, optionId 4, dishId 9, quantity 1, one nested selected option 6/9/2 and
        // lastUpdate 100 give "4-9-1-6-9-2-100". Null values appear as the text "null".
        var customizationData = "${optionId}-${dishId}-${quantity}"
        nestedCustomization?.customizationOptionsSelected?.forEach {
            customizationData = "$customizationData-${it.optionId}-${it.dishId}-${it.quantity}"
        }
        customizationData += "-${lastUpdate}"
        // Every call to toString also writes a debug log line through Timber.
        Timber.d("Option: ${optionsName} on ${lastUpdate} has id $customizationData")
        return customizationData
    }

    /**
     * The write order here defines the parcel layout. Adding, removing or reordering a write
     * requires the same change in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(optionId)
        parcel.writeValue(customizationId)
        parcel.writeValue(custId)
        parcel.writeValue(dishId)
        parcel.writeValue(isQuantitySelection)
        parcel.writeValue(isPreselected)
        parcel.writeString(image)
        parcel.writeValue(isActive)
        parcel.writeString(optionsName)
        parcel.writeValue(optionPrice)
        parcel.writeString(billName)
        parcel.writeValue(billPrice)
        parcel.writeValue(maxQtyFlag)
        parcel.writeValue(isPreselectedLocked)
        parcel.writeValue(sequence)
        parcel.writeValue(preselectedQty)
        parcel.writeValue(isSpecial)
        parcel.writeValue(isDeleted)
        parcel.writeValue(isShowSku)
        parcel.writeString(folderImage)
        parcel.writeValue(lastUpdate)
        parcel.writeString(plu)
        parcel.writeString(skuName)
        parcel.writeValue(isPaid)
        parcel.writeValue(sku)
        parcel.writeInt(quantity)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (isTbdAvailable) 1 else 0)
        parcel.writeString(viewType)
        parcel.writeString(optionSavedId)
        parcel.writeInt(customizationSequence)
        parcel.writeString(groupId)
        parcel.writeInt(id)
        parcel.writeParcelable(skuEntity, flags)
        parcel.writeList(customizationOptionChild)
        parcel.writeParcelable(nestedCustomization, flags)
        parcel.writeValue(sendAsItem)
        parcel.writeInt(positionInList)
        parcel.writeValue(totalTax)
        parcel.writeValue(totalPrice)
        parcel.writeValue(taxRuleId)
        parcel.writeValue(taxName)
        parcel.writeValue(taxValue)
        parcel.writeList(printers)
    }

    /**
     * The parcel carries no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it recreates Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<CustomizationOptionEntity> {
        override fun createFromParcel(parcel: Parcel): CustomizationOptionEntity {
            return CustomizationOptionEntity(parcel)
        }

        override fun newArray(size: Int): Array<CustomizationOptionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
