/*
 * Pairs a voucher code with a flag that marks whether it is being deleted.
 */
package com.zenmetec.kiosk.module.bill.util

data class PromoWrapper(val voucherCode: String, val isDelete: Boolean)
