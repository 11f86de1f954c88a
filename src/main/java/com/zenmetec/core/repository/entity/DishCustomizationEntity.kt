/*
 * Maps one customization attached to a dish SKU, read from JSON and stored in Realm, and lets it
 * travel between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * keep the same field order, which differs from the order used in DishCategoryEntity.
 * getDishCustomisationBySkuId filters on the receiver's skuId.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.query
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class DishCustomizationEntity() : RealmObject(), Parcelable {

	@field:SerializedName("dish_id")
	var dishId: Int? = null

	@field:SerializedName("sequence")
	var sequence: Int? = null

	@field:SerializedName("is_active")
	var isActive: Boolean? = null

	@field:SerializedName("is_deleted")
	var isDeleted: Boolean? = null

	@field:SerializedName("last_update")
	var lastUpdate: Long? = null

	@field:SerializedName("sku_id")
	var skuId: Int? = null

	@field:PrimaryKey
	@field:SerializedName("id")
	var id: Int? = null

	@field:SerializedName("cust_id")
	var custId: Int? = null

	@Ignore
	var customization: CustomizationEntity? = null

	/**
	 * Reads the same order writeToParcel writes, with id in seventh place. The safe cast yields
	 * null on a type mismatch, so any change in order silently shifts values into the wrong
	 * fields.
	 */
	constructor(parcel: Parcel) : this() {
		// Same order as writeToParcel
		dishId = parcel.readValue(Int::class.java.classLoader) as? Int
		sequence = parcel.readValue(Int::class.java.classLoader) as? Int
		isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
		isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
		lastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
		skuId = parcel.readValue(Int::class.java.classLoader) as? Int
		id = parcel.readValue(Int::class.java.classLoader) as? Int
		custId = parcel.readValue(Int::class.java.classLoader) as? Int
	}

	/**
	 * Returns all active, non-deleted rows with this instance's skuId, in ascending sequence.
	 * dishId and custId are ignored, so one SKU's customizations from every dish are included.
	 */
	fun getDishCustomisationBySkuId(): List<DishCustomizationEntity> {
		return query {
			equalTo(FIELD_SKU_ID, skuId)
			equalTo(FIELD_IS_ACTIVE, true)
			equalTo(FIELD_IS_DELETED, false)
			sort(FIELD_SEQUENCE)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(dishId)
		parcel.writeValue(sequence)
		parcel.writeValue(isActive)
		parcel.writeValue(isDeleted)
		parcel.writeValue(lastUpdate)
		parcel.writeValue(skuId)
		parcel.writeValue(id)
		parcel.writeValue(custId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DishCustomizationEntity> {

		const val FIELD_SKU_ID = "skuId"
		const val FIELD_IS_ACTIVE = "isActive"
		const val FIELD_IS_DELETED = "isDeleted"
		const val FIELD_SEQUENCE = "sequence"
		override fun createFromParcel(parcel: Parcel): DishCustomizationEntity {
			return DishCustomizationEntity(parcel)
		}

		override fun newArray(size: Int): Array<DishCustomizationEntity?> {
			return arrayOfNulls(size)
		}
	}

}
