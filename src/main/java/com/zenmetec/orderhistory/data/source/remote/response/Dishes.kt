/*
 * Holds one dish record parsed from a remote JSON response by Gson, with each property bound to
 * its JSON key through `@field:SerializedName`. The annotation targets the Kotlin backing field,
 * which is what Gson reads and writes by reflection. Every property is nullable and defaults to
 * null, so a key missing from the JSON leaves its property null. Fields typed `Any?` hold whatever
 * Gson builds for that value, such as a String, a Double for a number under Gson's default policy,
 * a Map or a List. Callers must check the type before using them.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which lets Gson create instances without bypassing the defaults. As a data class,
 * `equals`, `hashCode` and `copy` cover all the properties.
 */
data class Dishes(

	@field:SerializedName("has_stock")
	val hasStock: Boolean? = null,

	@field:SerializedName("is_only_group_dish")
	val isOnlyGroupDish: Boolean? = null,

	@field:SerializedName("is_autotranslate_name")
	val isAutotranslateName: Boolean? = null,

	@field:SerializedName("retail_item")
	val retailItem: Boolean? = null,

	@field:SerializedName("imageSmartweb")
	val imageSmartweb: Any? = null,

	@field:SerializedName("price9")
	val price9: Any? = null,

	@field:SerializedName("is_autotranslate_desc")
	val isAutotranslateDesc: Boolean? = null,

	@field:SerializedName("description")
	val description: Any? = null,

	@field:SerializedName("is_removed")
	val isRemoved: Boolean? = null,

	@field:SerializedName("price10")
	val price10: Any? = null,

	@field:SerializedName("is_deleted")
	val isDeleted: Boolean? = null,

	@field:SerializedName("last_update")
	val lastUpdate: Int? = null,

	@field:SerializedName("price7")
	val price7: Any? = null,

	@field:SerializedName("price8")
	val price8: Any? = null,

	@field:SerializedName("price5")
	val price5: Any? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("price6")
	val price6: Any? = null,

	@field:SerializedName("price3")
	val price3: Any? = null,

	@field:SerializedName("price4")
	val price4: Any? = null,

	@field:SerializedName("price1")
	val price1: Any? = null,

	@field:SerializedName("price2")
	val price2: Any? = null,

	@field:SerializedName("image")
	val image: Any? = null,

	@field:SerializedName("is_active")
	val isActive: Boolean? = null,

	@field:SerializedName("order_types")
	val orderTypes: Any? = null,

	@field:SerializedName("created_by")
	val createdBy: Int? = null,

	@field:SerializedName("open_item_type_id")
	val openItemTypeId: Int? = null,

	@field:SerializedName("sequence")
	val sequence: Int? = null,

	@field:SerializedName("is_combo")
	val isCombo: Boolean? = null,

	@field:SerializedName("is_personalization")
	val isPersonalization: Boolean? = null,

	@field:SerializedName("has_sku")
	val hasSku: Boolean? = null,

	@field:SerializedName("name")
	val name: Any? = null,

	@field:SerializedName("name2")
	val name2: Any? = null
)
