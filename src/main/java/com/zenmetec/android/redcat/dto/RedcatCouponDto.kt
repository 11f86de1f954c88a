/*
 * Carries one coupon's fields and derives a text coupon type from discountType.
 */
package com.zenmetec.android.redcat.dto

data class RedcatCouponDto(
    var id: Long? = null,
    var name: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var expiryDate: String? = null,
    var number: String? = null,
    var hash: String? = null,
    var discountType: Int? = null,
    var value: Double? = null,
) {
    /**
     * Computed on each read; it is not a constructor property, so data-class equals and toString
     * ignore it.
     */
    val couponType: String
        get() {
            // Only discountType 1 gives "discount"; null or any other value gives "cash".
            return if (discountType == null || discountType != 1) {
                "cash"
            } else {
                "discount"
            }
        }
}
