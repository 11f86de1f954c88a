package com.zenmetec.android.redcat.util.exception

/**
 * Exception that indicates the user inputted a voucher code that was not found
 */
class VoucherNotFoundException(val voucherCode: String) : Exception()
