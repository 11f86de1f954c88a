/*
 * Holds a member's id, token, point balance, expiry date, name and optional orders.
 */
package com.zenmetec.android.redcat.dto

data class RedcatProfileDto(
    var memberId: String?,
    var memberToken: String?,
    var point: Int,
    var expiryDate: String,
    var fullName: String? = null,
    var orders: List<RedcatOrderItemDto>? = null,
)
