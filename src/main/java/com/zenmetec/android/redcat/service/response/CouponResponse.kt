/*
 * Holds one coupon decoded from JSON by Moshi, mapping the capitalized wire keys onto camel-case
 * properties. Every property is nullable with a null default, so a missing key becomes null. Dates
 * stay raw strings, several flags arrive as Int, and LocationList entries may themselves be null,
 * so callers must parse and null-check.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponResponse(

	@Json(name = "ExpiryDate")
	val expiryDate: String? = null,

	@Json(name = "Redeemed")
	val redeemed: Int? = null,

	@Json(name = "Description")
	val description: String? = null,

	@Json(name = "Hash")
	val hash: String? = null,

	@Json(name = "ProgramID")
	val programID: Long? = null,

	@Json(name = "StartDate")
	val startDate: String? = null,

	@Json(name = "LocationRestricted")
	val locationRestricted: Int? = null,

	@Json(name = "Available")
	val available: Int? = null,

	@Json(name = "ID")
	val id: Long? = null,

	@Json(name = "LocationList")
	val locationList: List<Int?>? = null,

	@Json(name = "DiscountUsage")
	val discountUsage: Int? = null,

	@Json(name = "AwardPoints")
	val awardPoints: Boolean? = null,

	@Json(name = "ImageURL")
	val imageURL: String? = null,

	@Json(name = "TimeLockPeriod")
	val timeLockPeriod: Int? = null,

	@Json(name = "ProgramName")
	val programName: String? = null,

	@Json(name = "DiscountAmount")
	val discountAmount: Double? = null,

	@Json(name = "Type")
	val type: Int? = null,

	@Json(name = "LongDescription")
	val longDescription: String? = null,

	@Json(name = "Barcode")
	val barcode: String? = null,

	@Json(name = "DiscountType")
	val discountType: Int? = null,

	@Json(name = "DiscountLimit")
	val discountLimit: Int? = null,

	@Json(name = "NumRedemptions")
	val numRedemptions: Int? = null
)
