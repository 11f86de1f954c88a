/*
 * Models a promotion voucher as it arrives in JSON: its date and time validity window,
 * minimum-spend rules, buy-get settings, discount amount and cap, and display text. Every property
 * maps to a JSON key of the same name. The object is immutable, so any change means building a
 * copy. The one derived value parses the comma-separated payment-type exclusions into integer ids
 * each time it is read.
 */
package com.zenmetec.promotion.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the adapter for this class at compile time. A key missing from the
 * payload takes the default declared here, so callers see false, zero or empty text whenever the
 * server leaves a field out.
 */
@JsonClass(generateAdapter = true)
data class PromotionVoucher(
    @Json(name = "allDate")
    val allDate: Boolean = false,
    @Json(name = "allTime")
    val allTime: Boolean = false,
    @Json(name = "applicableOrder")
    val applicableOrder: Int = 0,
    @Json(name = "applicableOrderEnum")
    val applicableOrderEnum: String = "",
    @Json(name = "applicableSkuMaxQty")
    val applicableSkuMaxQty: Int = 0,
    @Json(name = "dateFrom")
    val dateFrom: String = "",
    @Json(name = "dateTo")
    val dateTo: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "discountBogoMaxUsagePerOrder")
    val discountBogoMaxUsagePerOrder: Int = 0,
    @Json(name = "discountBogoSortType")
    val discountBogoSortType: Int = 0,
    @Json(name = "discountBogoSortTypeEnum")
    val discountBogoSortTypeEnum: String = "",
    @Json(name = "discountBogoType")
    val discountBogoType: Int = 0,
    @Json(name = "discountBogoTypeEnum")
    val discountBogoTypeEnum: String = "",
    @Json(name = "discountBuyQuantity")
    val discountBuyQuantity: Int = 0,
    @Json(name = "discountExcludeCustomizations")
    val discountExcludeCustomizations: Boolean = false,
    @Json(name = "discountGetQuantity")
    val discountGetQuantity: Int = 0,
    @Json(name = "discountOnlyOne")
    val discountOnlyOne: Boolean = false,
    @Json(name = "discountOnlyOneType")
    val discountOnlyOneType: Int = 0,
    @Json(name = "discountOnlyOneTypeEnum")
    val discountOnlyOneTypeEnum: String = "",
    @Json(name = "discountType")
    val discountType: Int = 0,
    @Json(name = "discountTypeEnum")
    val discountTypeEnum: String = "",
    @Json(name = "discountValue")
    val discountValue: Double = 0.0,
    @Json(name = "excludePaymentTypes")
    val excludePaymentTypes: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "imageLink")
    val imageLink: String = "",
    @Json(name = "isApplicableVoucher")
    val isApplicableVoucher: Boolean = false,
    @Json(name = "isValid")
    val isValid: Boolean = false,
    @Json(name = "maxDiscount")
    val maxDiscount: Double = 0.0,
    @Json(name = "minimumRequirementType")
    val minimumRequirementType: Int = 0,
    @Json(name = "minimumRequirementTypeEnum")
    val minimumRequirementTypeEnum: String = "",
    @Json(name = "minimumRequirementValue")
    val minimumRequirementValue: Double = 0.0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "promoCode")
    val promoCode: String = "",
    @Json(name = "promoType")
    val promoType: String = "",
    @Json(name = "promoUsageType")
    val promoUsageType: String = "",
    @Json(name = "timeFrom")
    val timeFrom: String = "",
    @Json(name = "timeTo")
    val timeTo: String = "",
    @Json(name = "tnc")
    val tnc: String = "",
    @Json(name = "totalDiscountBasedOnCart")
    val totalDiscountBasedOnCart: Double = 0.0,
    @Json(name = "voucherNotValidMsg")
    val voucherNotValidMsg: String = ""
) {
    // Comma-separated ids; entries that are not integers are mapped to -1 and dropped.
    val excludedPaymentTypeIds: List<Int> get() {
        // The list is rebuilt on every read, not cached. Each piece is trimmed before parsing, so
        // spaces around commas are allowed: " 3, card ,5" gives [3, 5]. Because -1 marks a failed
        // parse, an entry that is literally -1 is dropped as well.
        return excludePaymentTypes.split(",")
            .map { it.trim().toIntOrNull() ?: -1 }
            .filter { it != -1 }
    }
}
