package com.zenmetec.android.redcat.util.exception

/**
 * Exception that indicates the user currently has a point balance that is insufficient
 */
class InsufficientBalanceException : Exception()
