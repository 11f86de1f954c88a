/*
 * Parcelable, Gson-mapped form of a chosen customisation, keyed by option ID and holding a
 * quantity, a SKU and a recursive list of child customisations; unlike CustomisationsEmenuParam it
 * has no name or price.
 */
package com.zenmetec.core.repository.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CustomisationsParam() : Parcelable {

	@SerializedName("custOptId")
	var custOptId: String? = null

	@SerializedName("quantity")
	var quantity: String? = null

	@SerializedName("skuId")
	var skuId: String? = null

	/*sub modifiers which map to
	parent modifiers*/
	@SerializedName("customizations")
	var customizations: List<CustomisationsParam?> = arrayListOf()

	/**
	 * Field order must match writeToParcel: three strings, then the typed child list.
	 */
	constructor(parcel: Parcel) : this() {
		custOptId = parcel.readString()
		quantity = parcel.readString()
		skuId = parcel.readString()
		// Children are rebuilt recursively through CREATOR, and a null result becomes an empty
		// list.
		customizations = parcel.createTypedArrayList(CREATOR) ?: arrayListOf()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(custOptId)
		parcel.writeString(quantity)
		parcel.writeString(skuId)
		parcel.writeTypedList(customizations)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CustomisationsParam> {
		override fun createFromParcel(parcel: Parcel): CustomisationsParam {
			return CustomisationsParam(parcel)
		}

		override fun newArray(size: Int): Array<CustomisationsParam?> {
			return arrayOfNulls(size)
		}
	}
}
