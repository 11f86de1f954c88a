package com.zenmetec.android.redcat.util.exception

/**
 * Exception that indicates the user currently has an active voucher.
 */
class ActiveVoucherExistException : Exception()
