/*
 * Transaction details holder. appTypeId defaults to 2 and cannot be reassigned, while every other
 * field starts null and is mutable.
 */
package com.zenmetec.core.repository.params

data class UserTransactionParam(
    var restaurantId: Int?=null,
    val appTypeId: Int = 2,
    var sessionId: String?=null,
    var customerId: Int?=null,
    var orderId: String?=null,
    var tableNo: String?=null,
    var totalAmount: Double?=null
)
