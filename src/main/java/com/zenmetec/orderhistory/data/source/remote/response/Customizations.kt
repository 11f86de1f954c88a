/*
 * Holds one customization entry from a remote JSON response as an immutable data class, which Gson
 * fills by reflection, matching each backing field to the JSON key given in its SerializedName
 * annotation.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * call, and a key missing from the JSON leaves its property null; skuId is typed Any?, so Gson
 * picks its runtime type from whatever JSON value arrives.
 */
data class Customizations(

	@field:SerializedName("is_recommendation")
	val isRecommendation: Boolean? = null,

	@field:SerializedName("is_2_columns_view")
	val is2ColumnsView: Boolean? = null,

	@field:SerializedName("is_active")
	val isActive: Boolean? = null,

	@field:SerializedName("sku_id")
	val skuId: Any? = null,

	@field:SerializedName("header_text")
	val headerText: String? = null,

	@field:SerializedName("type")
	val type: Boolean? = null,

	@field:SerializedName("show_image_customization")
	val showImageCustomization: Boolean? = null,

	@field:SerializedName("sequence")
	val sequence: Int? = null,

	@field:SerializedName("is_deleted")
	val isDeleted: Boolean? = null,

	@field:SerializedName("paid_after")
	val paidAfter: Int? = null,

	@field:SerializedName("max_selection")
	val maxSelection: Int? = null,

	@field:SerializedName("last_update")
	val lastUpdate: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("min_remove_item")
	val minRemoveItem: Int? = null,

	@field:SerializedName("is_add_remove_item")
	val isAddRemoveItem: Boolean? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("min_selection")
	val minSelection: Int? = null,

	@field:SerializedName("max_remove_item")
	val maxRemoveItem: Int? = null,

	@field:SerializedName("is_show_in_linked")
	val isShowInLinked: Boolean? = null,

	@field:SerializedName("is_not_show_in_combo")
	val isNotShowInCombo: Boolean? = null
)
