/*
 * Supplies coroutine contexts for printer work: computation and I/O both use Dispatchers.IO, and
 * UI work uses Dispatchers.Main.
 */
package com.zenmetec.printer.util

import com.zenmetec.printer.util.dispatcher.PrinterDispatcherProvider

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

class PrinterDispatcher : PrinterDispatcherProvider {
    override fun computation(): CoroutineContext = Dispatchers.IO
    override fun io(): CoroutineContext = Dispatchers.IO
    override fun ui(): CoroutineContext = Dispatchers.Main
}
