package com.zenmetec.android.redcat.util.exception

/**
 * Exception that indicates the user is trying to add an item that does not allow point deduction.
 */
class NonRedeemableItemException(val itemName: String) : Exception()
