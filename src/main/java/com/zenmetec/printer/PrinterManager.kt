/*
 * Declares the printing contract callers use. Receipt and PDF jobs report progress as a Flow of
 * PrinterResponse, while connectivity checks and sample prints suspend. The other calls list the
 * selectable vendors, connection types and copy modes, set the language, or send a receipt to a
 * journal. Each print call names its target printer and, where needed, a CoreTemplate for laying
 * out the request.
 */
package com.zenmetec.printer

import android.content.Context
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import kotlinx.coroutines.flow.Flow

interface PrinterManager {
    /**
     * Returns a stream of responses rather than one result, so callers collect it to follow the
     * job.
     */
    fun printReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        template: CoreTemplate
    ): Flow<PrinterResponse>

    fun printPdf(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        template: CoreTemplate,
        file: File
    ): Flow<PrinterResponse>

    suspend fun getPrinterConnectivityStatus(
        context: Context,
        printerTarget: PrinterTarget
    ): PrinterResponse

    suspend fun destroyPrinter()

    fun setPrinterLanguage(selectedLanguage: String)

    fun sendReceiptToJournal(
        context: Context,
        printerRequest: PrinterRequest,
        journalUrl: String,
        eJournal: String
    )

    fun getOutletPrinterVendor(): List<PrinterVendor>

    fun getKitchenPrinterVendor(): List<PrinterVendor>

    fun getConnectionType(): List<ConnectionType>

    fun getCustomerReceiptCopyMode(): List<ReceiptCopyType>

    /**
     * This call suspends and also returns a Flow whose elements may be null, unlike printReceipt.
     */
    suspend fun printSampleCustomerReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget
    ): Flow<PrinterResponse?>

    suspend fun printSampleKitchenReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget
    ): Flow<PrinterResponse?>
}
