/*
 * Exception with no message or cause; callers tell this failure apart only by its type.
 */
package com.zenmetec.android.redcat.exception

class VoucherCodeNotFoundException : Exception()
