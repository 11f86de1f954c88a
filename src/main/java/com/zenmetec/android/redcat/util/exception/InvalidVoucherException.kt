package com.zenmetec.android.redcat.util.exception

/**
 * Exception that indicates the user is trying to add a voucher that is deemed invalid.
 */
class InvalidVoucherException(val voucherCode: String) : Exception()
