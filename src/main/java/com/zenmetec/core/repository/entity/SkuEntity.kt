/*
 * Models one purchasable SKU of a dish as a single class that serves three roles at once: a Realm
 * row keyed by id, a Gson mapping from snake_case JSON keys, and an Android Parcelable. The parcel
 * constructor and writeToParcel must stay in step field by field. toSKUOrder converts a row into
 * the domain SKU with defaults for missing values, and skuList queries stored rows that share this
 * row's dishId.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenmetec.ordercart.domain.model.SKU
import com.vicpin.krealmextensions.query
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SkuEntity : RealmObject, Parcelable {

    /**
     * Realm primary key, so storing a second row with the same id replaces the first instead of
     * adding a duplicate.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = null

    @SerializedName("plu")
    var plu: String? = null

    @Expose
    @SerializedName("dish_id")
    var dishId: Int? = null

    @Expose
    @SerializedName("is_active")
    var isActive: Boolean? = null

    @Expose
    @SerializedName("price9")
    var price9: Double? = null

    @Expose
    @SerializedName("pos_plu")
    var posPlu: String? = null

    @Expose
    @SerializedName("price10")
    var price10: Double? = null

    @Expose
    @SerializedName("sequence")
    var sequence: Int? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("price")
    var price: Double? = null

    @Expose
    @SerializedName("price1")
    var price1: Double? = null

    @Expose
    @SerializedName("last_update")
    var lastUpdate: Long? = null

    @Expose
    @SerializedName("price7")
    var price7: Double? = null

    @Expose
    @SerializedName("price8")
    var price8: Double? = null

    @Expose
    @SerializedName("sku_name")
    var skuName: String? = null

    @Ignore
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("price5")
    var price5: Double? = null

    @Expose
    @SerializedName("price6")
    var price6: Double? = null

    @Expose
    @SerializedName("price3")
    var price3: Double? = null

    @Expose
    @SerializedName("price4")
    var price4: Double? = null

    @Expose
    @SerializedName("price2")
    var price2: Double? = null

    @Expose
    @SerializedName("stock_out")
    var stockOut: Boolean? = null

    @Expose
    @SerializedName("upgrade_recommendations")
    var upgradeRecommendations: Boolean? = null

    @Expose
    @SerializedName("is_show_all_sku")
    var isShowAllSku: Boolean? = null

    @Expose
    @SerializedName("sku_image")
    var skuImage: String? = null

    @Expose
    @SerializedName("tax_rule_id")
    var taxRuleId: Int? = null

    @Expose
    @SerializedName("tax_name")
    var taxName: String? = null

    @Expose
    @SerializedName("tax_value")
    var taxValue: Int? = null

    @Expose
    @SerializedName("is_show_customization_only")
    var isShowCustomizationOnly: Int? = null

    @Expose
    @SerializedName("redcat_redeem_points")
    var redcatRedeemPoints: Int? = null

    constructor() : super()

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field on only one side shifts every later read. readValue restores a null written by
     * writeValue, and the as? cast turns a value of an unexpected type into null instead of
     * throwing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        dishId = parcel.readValue(Int::class.java.classLoader) as? Int
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        price9 = parcel.readValue(Double::class.java.classLoader) as? Double
        posPlu = parcel.readString()
        price10 = parcel.readValue(Double::class.java.classLoader) as? Double
        sequence = parcel.readValue(Int::class.java.classLoader) as? Int
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        price = parcel.readValue(Double::class.java.classLoader) as? Double
        price1 = parcel.readValue(Double::class.java.classLoader) as? Double
        lastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
        price7 = parcel.readValue(Double::class.java.classLoader) as? Double
        plu = parcel.readString()
        price8 = parcel.readValue(Double::class.java.classLoader) as? Double
        skuName = parcel.readString()
        name = parcel.readString()
        price5 = parcel.readValue(Double::class.java.classLoader) as? Double
        price6 = parcel.readValue(Double::class.java.classLoader) as? Double
        price3 = parcel.readValue(Double::class.java.classLoader) as? Double
        price4 = parcel.readValue(Double::class.java.classLoader) as? Double
        price2 = parcel.readValue(Double::class.java.classLoader) as? Double
        stockOut = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        upgradeRecommendations = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isShowAllSku = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        skuImage = parcel.readString()
        taxRuleId = parcel.readValue(Int::class.java.classLoader) as? Int
        taxName = parcel.readString()
        taxValue = parcel.readValue(Int::class.java.classLoader) as? Int
        isShowCustomizationOnly = parcel.readValue(Int::class.java.classLoader) as? Int
        redcatRedeemPoints = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * writeValue is used for the nullable boxed numbers and booleans because it records a type
     * tag, so a null survives the round trip; strings use writeString, which also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(dishId)
        parcel.writeValue(isActive)
        parcel.writeValue(price9)
        parcel.writeString(posPlu)
        parcel.writeValue(price10)
        parcel.writeValue(sequence)
        parcel.writeValue(isDeleted)
        parcel.writeValue(price)
        parcel.writeValue(price1)
        parcel.writeValue(lastUpdate)
        parcel.writeValue(price7)
        parcel.writeString(plu)
        parcel.writeValue(price8)
        parcel.writeString(skuName)
        parcel.writeString(name)
        parcel.writeValue(price5)
        parcel.writeValue(price6)
        parcel.writeValue(price3)
        parcel.writeValue(price4)
        parcel.writeValue(price2)
        parcel.writeValue(stockOut)
        parcel.writeValue(upgradeRecommendations)
        parcel.writeValue(isShowAllSku)
        parcel.writeString(skuImage)
        parcel.writeValue(taxRuleId)
        parcel.writeString(taxName)
        parcel.writeValue(taxValue)
        parcel.writeValue(isShowCustomizationOnly)
        parcel.writeValue(redcatRedeemPoints)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android looks up to rebuild
     * this class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SkuEntity> {

        /**
         * Must equal the Kotlin property name dishId that Realm queries on, not the JSON key
         * dish_id.
         */
        const val FIELD_DISH_ID = "dishId"

        override fun createFromParcel(parcel: Parcel): SkuEntity {
            return SkuEntity(parcel)
        }

        override fun newArray(size: Int): Array<SkuEntity?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Maps null values to defaults so the domain SKU never receives nulls: a row with id null and
     * price null becomes id -1 and price 0.0, while id 42 becomes 42L. Missing flags become false
     * and a missing sequence becomes 0.
     */
    fun toSKUOrder() = SKU(
        id?.toLong() ?: -1,
        skuName.orEmpty(),
        skuImage.orEmpty(),
        price ?: 0.0,
        isActive = isActive ?: false,
        isDeleted = isDeleted ?: false,
        sequence = sequence ?: 0
    )

    /**
     * Runs a fresh Realm query on every access, so the list reflects the stored state at that
     * moment. It can include this row itself if it has been stored, along with every other SKU of
     * the same dish.
     */
    val skuList: List<SkuEntity>
        get() = query {
            equalTo(FIELD_DISH_ID, dishId)
        }
}
