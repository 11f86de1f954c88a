/*
 * Holds one menu dish as a Realm record that Gson fills from JSON keys, and that can also be
 * passed between Android components as a Parcelable. Realm stores every field not marked @Ignore,
 * keyed by dishId. The @Ignore fields, such as the SKU and customization lists, live only in
 * memory and in parcels. The parcel constructor and writeToParcel must handle the same fields in
 * the same order, so a new field has to go at the same position in both. toDishOrder maps the
 * entity onto the domain Dish model, and the SKU helpers pick the lowest-priced SKU.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenmetec.ordercart.domain.model.Dish
import com.vicpin.krealmextensions.queryFirst
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Realm needs the class open and built through the empty primary constructor. The parcel
 * constructor delegates to it, so every property initializer has run before any parcel value is
 * assigned.
 */
@RealmClass
open class DishEntity() : RealmObject(), Parcelable {

    @SerializedName("created_by")
    var createdBy: Int? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * Realm keeps one row per dishId. An entity whose JSON lacks dish_id keeps the default 0, so
     * all such entities share that key.
     */
    @PrimaryKey
    @SerializedName("dish_id")
    var dishId: Int = 0

    @SerializedName("dish_id_display")
    var dishIdDisplay: Int? = null

    @SerializedName("dish_name")
    var dishName: String? = null

    @SerializedName("dish_name_2")
    var dishName2: String? = null

    @SerializedName("fav_count")
    var favCount: Int? = null

    @SerializedName("folder_image")
    var folderImage: String? = null

    @SerializedName("has_sku")
    var hasSku: Boolean? = null

    @SerializedName("has_sku_image")
    @Expose
    var hasSkuImage: Boolean? = null

    @SerializedName("has_stock")
    var hasStock: Boolean? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("is_combo")
    var isCombo: Boolean? = null

    @SerializedName("is_combo_flag")
    @Expose
    var isComboFlag: Boolean? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @SerializedName("is_only_group_dish")
    var isOnlyGroupDish: Boolean? = null

    @SerializedName("is_open_item")
    var isOpenItem: Int? = null

    @SerializedName("is_removed")
    var isRemoved: Boolean? = null

    @SerializedName("last_update")
    var lastUpdate: Long? = null

    @SerializedName("link_menu_id")
    var linkMenuId: String? = null

    // Prefers dishName and falls back to the stored name
    @SerializedName("name")
    var name: String? = null
        get() = dishName ?: field

    @SerializedName("number_link_menu_option")
    var numberLinkMenuOption: String? = null

    @SerializedName("open_item_type_id")
    var openItemTypeId: Int? = null

    /**
     * Starts as "1,6", and Gson replaces it only when the JSON carries the key. The parcel
     * constructor falls back to the same string when it reads null.
     */
    @SerializedName("order_type_ids")
    @Expose
    var orderTypeIds: String? = "1,6"

    @SerializedName("plu")
    var plu: String? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName("price10")
    var price10: Double? = null

    @SerializedName("price2")
    var price2: Double? = null

    @SerializedName("price3")
    var price3: Double? = null

    @SerializedName("price4")
    var price4: Double? = null

    @SerializedName("price5")
    var price5: Double? = null

    @SerializedName("price6")
    var price6: Double? = null

    @SerializedName("price7")
    var price7: Double? = null

    @SerializedName("price8")
    var price8: Double? = null

    @SerializedName("price9")
    var price9: Double? = null

    @SerializedName("promotion_id")
    var promotionId: Int? = null

    var selectionGroupId = ""

    @SerializedName("short_description")
    var shortDescription: String? = null

    @SerializedName("tag_dish_list")
    var tagDishList: String? = null

    /**
     * Reads in exactly the order writeToParcel writes. Nullable numbers and booleans use readValue
     * with an as? cast, so a written null comes back as null instead of throwing. Non-null fields
     * fall back to their declared defaults.
     */
    constructor(parcel: Parcel) : this() {
        dishId = parcel.readInt()
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        dishIdDisplay = parcel.readValue(Int::class.java.classLoader) as? Int
        hasStock = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isOnlyGroupDish = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        price9 = parcel.readValue(Double::class.java.classLoader) as? Double
        description = parcel.readString()
        shortDescription = parcel.readString()
        promotionId = parcel.readValue(Int::class.java.classLoader) as? Int
        isRemoved = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        price10 = parcel.readValue(Double::class.java.classLoader) as? Double
        favCount = parcel.readValue(Int::class.java.classLoader) as? Int
        isOpenItem = parcel.readValue(Int::class.java.classLoader) as? Int
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        price = parcel.readValue(Double::class.java.classLoader) as? Double
        folderImage = parcel.readString()
        lastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
        price7 = parcel.readValue(Double::class.java.classLoader) as? Double
        price8 = parcel.readValue(Double::class.java.classLoader) as? Double
        price5 = parcel.readValue(Double::class.java.classLoader) as? Double
        price6 = parcel.readValue(Double::class.java.classLoader) as? Double
        price3 = parcel.readValue(Double::class.java.classLoader) as? Double
        price4 = parcel.readValue(Double::class.java.classLoader) as? Double
        dishName2 = parcel.readString()
        price2 = parcel.readValue(Double::class.java.classLoader) as? Double
        image = parcel.readString()
        tagDishList = parcel.readString()
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        numberLinkMenuOption = parcel.readString()
        linkMenuId = parcel.readString()
        createdBy = parcel.readValue(Int::class.java.classLoader) as? Int
        openItemTypeId = parcel.readValue(Int::class.java.classLoader) as? Int
        isCombo = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        hasSku = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        plu = parcel.readString()
        dishName = parcel.readString()
        // The setter stores into the backing field, but reading name still returns dishName when
        // that is non-null.
        name = parcel.readString()
        personalisation = parcel.readParcelable(PersonalisationEntity::class.java.classLoader)
        parentRecoEntity = parcel.readParcelable(ParentRecoEntity::class.java.classLoader)
        // Appends into the empty lists created by the property initializers, which have already
        // run through this().
        parcel.readList(skuList, SkuEntity::class.java.classLoader)
        parcel.readList(customizationList, CustomizationEntity::class.java.classLoader)
        isTbdAvailable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        selectionGroupId = parcel.readString() ?: ""
        dishPosition = parcel.readValue(Int::class.java.classLoader) as? Int ?: 0
        // The SKU is read with readValue, matching the writeValue call in writeToParcel.
        selectedSku = parcel.readValue(SkuEntity::class.java.classLoader) as? SkuEntity
        hasCustomization = parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false
        orderTypeIds = parcel.readString() ?: "1,6"
        hasSkuImage = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isComboFlag = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isFromSearch = parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false
        isOTO = parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false
        isPromotion = parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false
        // Falls back to 99, the same value as the declared default, when the parcel holds null.
        maxQty = parcel.readValue(Int::class.java.classLoader) as? Int ?: 99
    }

    /**
     * Ignoring Fields
     * *************
     */
    @Ignore
    var skuList: ArrayList<SkuEntity> = ArrayList()
    @Ignore
    var customizationList: ArrayList<CustomizationEntity> = ArrayList()
    /**
     * Defaults to true for new objects, but after a parcel round trip it can be null, because the
     * parcel constructor reads it without a fallback.
     */
    @Ignore
    var isTbdAvailable: Boolean? = true
    @Ignore
    var personalisation: PersonalisationEntity? = null
    @Ignore
    var parentRecoEntity: ParentRecoEntity? = null
    @Ignore
    var dishPosition: Int = 0
    @Ignore
    var selectedSku: SkuEntity? = null
    @Ignore
    var hasCustomization: Boolean = false

    var isFromSearch: Boolean = false

    var isOTO: Boolean = false

    var isPromotion: Boolean = false

    var maxQty: Int = 99

    /**
     * Sorts a copy of skuList by price and returns the first element, leaving skuList's own order
     * untouched. With prices 5.0 and 3.5 it returns the 3.5 SKU. Kotlin's sortedBy puts null keys
     * first, so a SKU without a price wins over priced ones.
     */
    fun getCheapestSku(): SkuEntity? {
        return if (skuList.isEmpty()) {
            null
        } else {
            skuList.sortedBy { it.price }.get(0)
        }
    }

    /**
     * Follows the same sort as getCheapestSku. It returns 0.0 both for an empty list and when the
     * first sorted SKU has no price, so prices 4.0 and null yield 0.0.
     */
    fun getCheapestPrice(): Double {
        return if (skuList.isEmpty()) {
            0.0
        } else {
            skuList.sortedBy { it.price }.get(0).price ?: 0.0
        }
    }

    // Looks up the stored dish with the same id
    fun getDishEntity() = queryFirst { equalTo("dishId", dishId) }

    /**
     * Reads name through its getter, so dishName wins when present. Null strings such as plu and
     * linkMenuId become "", promotionId 12 becomes "12", and a null isCombo becomes false. Each
     * SKU is converted with toSKUOrder into a new mutable list. The fields with no entity
     * counterpart are passed as null.
     */
    fun toDishOrder(): Dish {
        return Dish(
                dishId = dishId.toLong(),
                name = name,
                shortDescription = shortDescription ?: "",
                description = description ?: "",
                isCombo = isCombo ?: false,
                hasSku = hasSku,
                onlyGroupDish = isOnlyGroupDish,
                image = image,
                isOpenItem = isOpenItem,
                plu = plu ?: "",
                promotionId = promotionId?.toString() ?: "",
                isDeleted = isDeleted,
                isActive = isActive,
                openItemTypeId = openItemTypeId?.toLong(),
                tags = tagDishList,
                hasStock = hasStock,
                linkMenuId = linkMenuId ?: "",
                numberLinkMenuOption = numberLinkMenuOption ?: "",
                orderTypeIds = orderTypeIds,
                hasSkuImage = hasSkuImage,
                isComboFlag = isComboFlag,
                taxId = null,
                tbdStatus = null,
                isDishQuickAdditionMode = null,
                isDishTrending = null,
                isDishNew = null,
                isDishAddedToCart = null,
                skus = skuList.map { it.toSKUOrder() }.toMutableList(),
                imagePath = null,
                quantity = null
        )
    }

    /**
     * The companion is named CREATOR, the name Android looks up when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<DishEntity> {
        override fun createFromParcel(parcel: Parcel): DishEntity {
            return DishEntity(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills with entities.
         */
        override fun newArray(size: Int): Array<DishEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * The Realm field name for queries by dish id, the same string getDishEntity uses.
         */
        const val FIELD_DISH_ID = "dishId"
    }

    /**
     * The order here is the wire format read by the parcel constructor. Reordering or inserting a
     * write without the matching read shifts every later value onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dishId)
        parcel.writeValue(id)
        parcel.writeValue(dishIdDisplay)
        parcel.writeValue(hasStock)
        parcel.writeValue(isOnlyGroupDish)
        parcel.writeValue(price9)
        parcel.writeString(description)
        parcel.writeString(shortDescription)
        parcel.writeValue(promotionId)
        parcel.writeValue(isRemoved)
        parcel.writeValue(price10)
        parcel.writeValue(favCount)
        parcel.writeValue(isOpenItem)
        parcel.writeValue(isDeleted)
        parcel.writeValue(price)
        parcel.writeString(folderImage)
        parcel.writeValue(lastUpdate)
        parcel.writeValue(price7)
        parcel.writeValue(price8)
        parcel.writeValue(price5)
        parcel.writeValue(price6)
        parcel.writeValue(price3)
        parcel.writeValue(price4)
        parcel.writeString(dishName2)
        parcel.writeValue(price2)
        parcel.writeString(image)
        parcel.writeString(tagDishList)
        parcel.writeValue(isActive)
        parcel.writeString(numberLinkMenuOption)
        parcel.writeString(linkMenuId)
        parcel.writeValue(createdBy)
        parcel.writeValue(openItemTypeId)
        parcel.writeValue(isCombo)
        parcel.writeValue(hasSku)
        parcel.writeString(plu)
        parcel.writeString(dishName)
        // Writes the getter result, so when dishName is set the restored name field holds dishName
        // instead of the JSON name.
        parcel.writeString(name)
        parcel.writeParcelable(personalisation, flags)
        parcel.writeParcelable(parentRecoEntity, flags)
        // Writes each list element with writeValue, so SkuEntity and CustomizationEntity must
        // themselves be values a Parcel can write.
        parcel.writeList(skuList)
        parcel.writeList(customizationList)
        parcel.writeValue(isTbdAvailable)
        parcel.writeString(selectionGroupId)
        parcel.writeValue(dishPosition)
        parcel.writeValue(selectedSku)
        parcel.writeValue(hasCustomization)
        parcel.writeString(orderTypeIds)
        parcel.writeValue(hasSkuImage)
        parcel.writeValue(isComboFlag)
        parcel.writeValue(isFromSearch)
        parcel.writeValue(isOTO)
        parcel.writeValue(isPromotion)
        parcel.writeValue(maxQty)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two entities are equal when both dishId and id match. For example, dishId 7 with a null id
     * on both sides is equal. Any other type is compared by super.equals.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other is DishEntity -> {
                other.dishId == dishId && other.id == id
            }
            else -> super.equals(other)
        }
    }

    /**
     * Builds the string from dishId, dishName, name, image, hasStock and the cheapest price. Each
     * call re-sorts skuList through getCheapestPrice.
     */
    override fun toString(): String {
        return "$dishId-$dishName-$name-$image-$hasStock-${getCheapestPrice()}"
    }
}
