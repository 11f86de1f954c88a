/*
 * Error callback that logs the throwable at Timber's wtf level with a fixed message.
 */
package com.zenmetec.core.module.bill

import timber.log.Timber

object OrderItemClickedError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.wtf(e, "BillView Error")
    }
}
