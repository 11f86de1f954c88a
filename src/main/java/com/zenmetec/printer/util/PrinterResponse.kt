/*
 * A sealed printer-operation result, carrying a PrinterStatus on success or a PrinterError on
 * failure.
 */
package com.zenmetec.printer.util

import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus

sealed class PrinterResponse {
    class Success(val status: PrinterStatus) : PrinterResponse()
    class Error(val status: PrinterError) : PrinterResponse()
}
