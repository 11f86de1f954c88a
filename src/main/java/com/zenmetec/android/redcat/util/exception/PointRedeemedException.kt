package com.zenmetec.android.redcat.util.exception

/**
 * Exception that indicates the user has redeemed the order using point.
 */
class PointRedeemedException : Exception()
