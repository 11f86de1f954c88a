/*
 * Holds one restaurant record from a remote JSON response, which Gson fills in by reflection. Each
 * constructor property maps to one JSON key through its SerializedName, so a Kotlin name may
 * differ from its key, as roundingGenerateConfirm does from "_rounding_generate_confirm". Every
 * property is nullable and defaults to null. Because all parameters have defaults, Kotlin also
 * generates a no-argument constructor, which Gson can use, so a key missing from the JSON leaves
 * that property null rather than failing. The class only carries data: nothing here reads or
 * checks the values.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts SerializedName on the backing field, because Gson reads fields, not
 * constructor parameters. The key strings must match the server's JSON exactly, spelling included,
 * or the value stays null without an error. Gson builds smartwebSetting, typed Any?, from the JSON
 * shape: a map for an object, a list for an array, a Double for a number. Data-class equals and
 * hashCode compare every property listed here.
 */
data class Restaurant(

	@field:SerializedName("whatsapp")
	val whatsapp: String? = null,

	@field:SerializedName("is_label_printer")
	val isLabelPrinter: Boolean? = null,

	@field:SerializedName("show_pictures")
	val showPictures: Boolean? = null,

	@field:SerializedName("is_buzzer_number")
	val isBuzzerNumber: Boolean? = null,

	@field:SerializedName("is_receipt_printer")
	val isReceiptPrinter: Boolean? = null,

	@field:SerializedName("inclusive_gst")
	val inclusiveGst: Boolean? = null,

	@field:SerializedName("cashback_client_secret")
	val cashbackClientSecret: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("is_pos_order")
	val isPosOrder: Boolean? = null,

	@field:SerializedName("more_info")
	val moreInfo: String? = null,

	@field:SerializedName("is_share_fb")
	val isShareFb: Boolean? = null,

	@field:SerializedName("type")
	val type: Int? = null,

	@field:SerializedName("is_item_tax")
	val isItemTax: Boolean? = null,

	@field:SerializedName("_rounding_generate_confirm")
	val roundingGenerateConfirm: Boolean? = null,

	@field:SerializedName("customer_key")
	val customerKey: String? = null,

	@field:SerializedName("is_ri")
	val isRi: Boolean? = null,

	@field:SerializedName("is_vo")
	val isVo: Boolean? = null,

	@field:SerializedName("is_open_item")
	val isOpenItem: Boolean? = null,

	@field:SerializedName("country_phone_code")
	val countryPhoneCode: String? = null,

	@field:SerializedName("is_special_request")
	val isSpecialRequest: Boolean? = null,

	@field:SerializedName("sku_header_text")
	val skuHeaderText: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("thousand_separator")
	val thousandSeparator: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("longitude")
	val longitude: String? = null,

	@field:SerializedName("decimal_separator")
	val decimalSeparator: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("is_auto_accept_order")
	val isAutoAcceptOrder: Boolean? = null,

	@field:SerializedName("lattitude")
	val lattitude: String? = null,

	@field:SerializedName("rounding_rules_id")
	val roundingRulesId: Int? = null,

	@field:SerializedName("is_reprint")
	val isReprint: Boolean? = null,

	@field:SerializedName("is_sms")
	val isSms: Boolean? = null,

	@field:SerializedName("smartwebSetting")
	val smartwebSetting: Any? = null,

	@field:SerializedName("time_zone")
	val timeZone: String? = null,

	@field:SerializedName("is_bussing_table")
	val isBussingTable: Boolean? = null,

	@field:SerializedName("restaurant_image")
	val restaurantImage: String? = null,

	@field:SerializedName("country_code")
	val countryCode: String? = null,

	@field:SerializedName("is_food_court")
	val isFoodCourt: Boolean? = null,

	@field:SerializedName("is_remove_decimal")
	val isRemoveDecimal: Boolean? = null,

	@field:SerializedName("currency_type")
	val currencyType: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("is_kitchen_printer")
	val isKitchenPrinter: Boolean? = null,

	@field:SerializedName("default_tax_rule_id")
	val defaultTaxRuleId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_live")
	val isLive: Boolean? = null,

	@field:SerializedName("is_fr")
	val isFr: Boolean? = null
)
