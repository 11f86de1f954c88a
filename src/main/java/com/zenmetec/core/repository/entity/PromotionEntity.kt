/*
 * Holds one promotion or coupon with public, nullable fields that Gson fills from JSON keys. An
 * instance can also be filled from a parcel through the Parcel constructor, or from a stored
 * ModelPromotion through fromModelPromotion, which copies into the existing instance and returns
 * it. appTypeInString derives an id string from the appType list when that list is present, and
 * otherwise returns whatever was last assigned to it. writeToParcel and the Parcel constructor
 * carry the same 27 fields in one order; appType and appTypeInString are not among them.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelPromotion

@StabilityInferred(parameters = 0)
class PromotionEntity() : Parcelable {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("promotion_id")
    var promotionId: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("promo_code")
    var promoCode: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("external_promo_code")
    var externalPromoCode: String? = null

    @SerializedName("discount_type_id")
    var discountTypeId: Int? = null

    @SerializedName("discount_type_name")
    var discountTypeName: String? = null

    @SerializedName("discount_value")
    var discountValue: Double? = null

    @SerializedName("tax_inclusive")
    var taxInclusive: Boolean? = null

    @SerializedName("tier_id")
    var tierId: Int? = null

    @SerializedName("tier_name")
    var tierName: String? = null

    @SerializedName("program_id")
    var programId: Int? = null

    @SerializedName("program_name")
    var programName: String? = null

    /**
     * Kept as text, unlike the other id fields, and parcelled with writeString rather than
     * writeValue.
     */
    @SerializedName("order_type_id")
    var orderTypeId: String? = null

    @SerializedName("group_items")
    var groupItems: Boolean? = null

    @SerializedName("valid_from")
    var validFrom: String? = null

    @SerializedName("valid_till")
    var validTill: String? = null

    @SerializedName("days_applicable")
    var daysApplicable: String? = null

    @SerializedName("time_from")
    var timeFrom: String? = null

    @SerializedName("time_to")
    var timeTo: String? = null

    @SerializedName("allow_multiple_use")
    var allowMultipleUse: Int? = null

    @SerializedName("minimum_order_value")
    var minimumOrderValue: Double? = null

    @SerializedName("is_hidden")
    var isHidden: Int? = null

    @SerializedName("all_category")
    var allCategory: Int? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    /**
     * Each AppType contributes its id to appTypeInString. This list is left out of the parcel, so
     * a copy rebuilt from a parcel has it null.
     */
    @SerializedName("app_type")
    var appType: List<AppType>? = null

    /**
     * Assigning this property stores the text in the backing field through the default setter. The
     * getter returns that stored text only while appType is null, as after fromModelPromotion on
     * an instance with no list.
     */
    var appTypeInString: String = ""
        /**
         * Builds a list of ids with a trailing comma from appType, e.g. ids 1 and 3 give "1,3,".
         * An empty list gives "", not the stored string. Only a null list falls back to the stored
         * appTypeInString.
         */
        get() {
            var appTypeString = ""
            appType?.forEach{appType ->
                appTypeString += "${appType.id},"
            }

            return if(appType == null) field else appTypeString
        }

    /**
     * Reads the 27 values in the same order writeToParcel writes them. appType stays null and
     * appTypeInString stays empty here, because neither is in the parcel.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        promotionId = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        description = parcel.readString()
        promoCode = parcel.readString()
        image = parcel.readString()
        externalPromoCode = parcel.readString()
        discountTypeId = parcel.readValue(Int::class.java.classLoader) as? Int
        discountTypeName = parcel.readString()
        // Double and Boolean values come back boxed from readValue, and the safe casts turn a null
        // or mismatched value into null.
        discountValue = parcel.readValue(Double::class.java.classLoader) as? Double
        taxInclusive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        tierId = parcel.readValue(Int::class.java.classLoader) as? Int
        tierName = parcel.readString()
        programId = parcel.readValue(Int::class.java.classLoader) as? Int
        programName = parcel.readString()
        orderTypeId = parcel.readString()
        groupItems = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        validFrom = parcel.readString()
        validTill = parcel.readString()
        daysApplicable = parcel.readString()
        timeFrom = parcel.readString()
        timeTo = parcel.readString()
        allowMultipleUse = parcel.readValue(Int::class.java.classLoader) as? Int
        minimumOrderValue = parcel.readValue(Double::class.java.classLoader) as? Double
        isHidden = parcel.readValue(Int::class.java.classLoader) as? Int
        allCategory = parcel.readValue(Int::class.java.classLoader) as? Int
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * Copies fields from a stored ModelPromotion into this instance and returns this, so it chains
     * after PromotionEntity(). externalPromoCode, tier, program, isDeleted and the appType list
     * are not touched and keep their current values.
     */
    fun fromModelPromotion(promotionModel: ModelPromotion): PromotionEntity {
        // The model's id is converted with toInt(), and a null id stays null through the safe
        // call.
        this.id = promotionModel.id?.toInt()
        this.promotionId = promotionModel.promotionId
        this.name = promotionModel.name
        this.description = promotionModel.description
        this.promoCode = promotionModel.promoCode
        this.image = promotionModel.image
        this.discountTypeId = promotionModel.discountTypeId
        // A null appType on the model becomes an empty string. With appType still null on this
        // instance, the getter then returns this stored text.
        this.appTypeInString = promotionModel.appType ?: ""
        this.discountTypeName = promotionModel.discountTypeName
        this.discountValue = promotionModel.discountValue
        this.taxInclusive = promotionModel.taxInclusive
        this.orderTypeId = promotionModel.orderTypeId
        this.groupItems = promotionModel.groupItems
        this.validFrom = promotionModel.validFrom
        this.validTill = promotionModel.validTill
        this.daysApplicable = promotionModel.daysApplicable
        this.timeFrom = promotionModel.timeFrom
        this.timeTo = promotionModel.timeTo
        this.allowMultipleUse = promotionModel.allowMultipleUse
        this.minimumOrderValue = promotionModel.minimumOrderValue
        this.isHidden = promotionModel.isHidden
        this.allCategory = promotionModel.allCategory

        return this
    }

    /**
     * Only discountTypeId 1 gives "discount". Any other value gives "cash", so discountTypeId 2
     * and a null discountTypeId both read as "cash".
     */
    fun getCouponType(): String {
        return if (discountTypeId == 1) "discount" else "cash"
    }

    /**
     * Write order must match the Parcel constructor exactly; a new field has to be added at the
     * same position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(promotionId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(promoCode)
        parcel.writeString(image)
        parcel.writeString(externalPromoCode)
        parcel.writeValue(discountTypeId)
        parcel.writeString(discountTypeName)
        parcel.writeValue(discountValue)
        parcel.writeValue(taxInclusive)
        parcel.writeValue(tierId)
        parcel.writeString(tierName)
        parcel.writeValue(programId)
        parcel.writeString(programName)
        parcel.writeString(orderTypeId)
        parcel.writeValue(groupItems)
        parcel.writeString(validFrom)
        parcel.writeString(validTill)
        parcel.writeString(daysApplicable)
        parcel.writeString(timeFrom)
        parcel.writeString(timeTo)
        parcel.writeValue(allowMultipleUse)
        parcel.writeValue(minimumOrderValue)
        parcel.writeValue(isHidden)
        parcel.writeValue(allCategory)
        parcel.writeValue(isDeleted)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild a PromotionEntity from a parcel; newArray
     * returns an array of nulls sized for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<PromotionEntity> {
        override fun createFromParcel(parcel: Parcel): PromotionEntity {
            return PromotionEntity(parcel)
        }

        override fun newArray(size: Int): Array<PromotionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
