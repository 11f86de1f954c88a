/*
 * Error callback that logs the throwable at error level, without a message.
 */
package com.zenmetec.core.module.bill

import timber.log.Timber

object PlasticBagClickError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
