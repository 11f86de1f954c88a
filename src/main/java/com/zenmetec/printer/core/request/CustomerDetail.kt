/*
 * Mutable data class holding the customer fields of a print request.
 */
package com.zenmetec.printer.core.request

/**
 * No parameter has a default, so callers must pass each value, even null.
 */
data class CustomerDetail(
    var name: String?,
    var address: String?,
    var tin: String?,
    var businessType: String?,
    var printCustomerNameAsOrderNo : Boolean?
)
