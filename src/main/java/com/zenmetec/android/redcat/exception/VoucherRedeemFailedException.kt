/*
 * Exception with no message or cause; it is identified by catching this type.
 */
package com.zenmetec.android.redcat.exception

class VoucherRedeemFailedException : Exception()
