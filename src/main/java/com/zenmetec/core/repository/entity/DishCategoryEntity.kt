/*
 * Maps one link between a dish and its category hierarchy, as received in JSON through Gson and
 * stored as a Realm row. Instances also cross Android component boundaries as a Parcelable. The
 * parcel constructor and writeToParcel must list the fields in the same order. getDishByCategory
 * uses the receiver's own category values as filters, so a partly filled instance can serve as the
 * search template.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.query
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class DishCategoryEntity() : RealmObject(), Parcelable {

	@SerializedName("sub_category_id")
	@Expose
	var subCategoryId: Int? = null

	@SerializedName("dish_id")
	@Expose
	var dishId: Int? = null

	@SerializedName("is_deleted")
	@Expose
	var isDeleted: Boolean? = null

	@SerializedName("main_category")
	@Expose
	var mainCategory: Int? = null

	@SerializedName("last_update")
	@Expose
	var lastUpdate: Long? = null

	@SerializedName("sub_sub_category_id")
	@Expose
	var subSubCategoryId: Int? = null

	@SerializedName("category_id")
	@Expose
	var categoryId: Int? = null

	@SerializedName("sequence")
	@Expose
	var sequence: Int? = null

	@PrimaryKey
	@SerializedName("id")
	@Expose
	var id: Int? = null

	@SerializedName("is_active")
	@Expose
	var isActive: Boolean? = null

	/**
	 * Reads values back in exactly the order writeToParcel wrote them. The safe cast turns a value
	 * of another type into null instead of throwing, so reordering either side silently puts
	 * values into the wrong fields.
	 */
	constructor(parcel: Parcel) : this() {
		// Same order as writeToParcel
		id = parcel.readValue(Int::class.java.classLoader) as? Int
		dishId = parcel.readValue(Int::class.java.classLoader) as? Int
		sequence = parcel.readValue(Int::class.java.classLoader) as? Int
		isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
		isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
		categoryId = parcel.readValue(Int::class.java.classLoader) as? Int
		subCategoryId = parcel.readValue(Int::class.java.classLoader) as? Int
		subSubCategoryId = parcel.readValue(Int::class.java.classLoader) as? Int
		lastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
		mainCategory = parcel.readValue(Int::class.java.classLoader) as? Int
	}

	/**
	 * Returns every stored row whose categoryId and subCategoryId equal this instance's values and
	 * that is active and not deleted, sorted by sequence in ascending order. subSubCategoryId,
	 * mainCategory and dishId are not filtered, so rows differing only in those all match.
	 */
	fun getDishByCategory(): List<DishCategoryEntity>{
		return query {
			equalTo(FIELD_CATEGORY_ID, categoryId)
			equalTo(FIELD_SUB_CATEGORY_ID, subCategoryId)
			equalTo(FIELD_IS_ACTIVE, true)
			equalTo(FIELD_IS_DELETED, false)
			sort(FIELD_SEQUENCE)
		}
	}

	/**
	 * writeValue stores a type tag with each value, so a null field is read back as null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(id)
		parcel.writeValue(dishId)
		parcel.writeValue(sequence)
		parcel.writeValue(isActive)
		parcel.writeValue(isDeleted)
		parcel.writeValue(categoryId)
		parcel.writeValue(subCategoryId)
		parcel.writeValue(subSubCategoryId)
		parcel.writeValue(lastUpdate)
		parcel.writeValue(mainCategory)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The constants are Realm field names and must equal the Kotlin property names, not the JSON
	 * keys, because Realm resolves query fields by property name.
	 */
	companion object CREATOR : Parcelable.Creator<DishCategoryEntity> {

		const val FIELD_CATEGORY_ID = "categoryId"
		const val FIELD_SUB_CATEGORY_ID = "subCategoryId"
		const val FIELD_IS_ACTIVE = "isActive"
		const val FIELD_IS_DELETED = "isDeleted"
		const val FIELD_SEQUENCE = "sequence"

		override fun createFromParcel(parcel: Parcel): DishCategoryEntity {
			return DishCategoryEntity(parcel)
		}

		override fun newArray(size: Int): Array<DishCategoryEntity?> {
			return arrayOfNulls(size)
		}
	}


}
