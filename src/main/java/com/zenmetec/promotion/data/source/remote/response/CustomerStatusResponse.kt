/*
 * Response of getCustomerStatus, whose data field holds a single Boolean result.
 */
package com.zenmetec.promotion.data.source.remote.response

data class CustomerStatusResponse(
    val status: Int,
    val message: String,
    val data: Boolean
)
