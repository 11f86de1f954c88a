/*
 * Declares where IO, UI and computation coroutine work should run.
 */
package com.zenmetec.printer.util.dispatcher

import kotlin.coroutines.CoroutineContext

interface PrinterDispatcherProvider {
    fun io(): CoroutineContext
    fun ui(): CoroutineContext
    fun computation(): CoroutineContext
}
