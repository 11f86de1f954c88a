package com.zenmetec.android.redcat.exception

/**
 * Loading the member's coupons and balance failed, with the error code and message of the reply.
 */
class RedcatBalanceException(val code: String, message: String) : Exception(message)
