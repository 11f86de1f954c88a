/*
 * Drives receipt, PDF and sample printing for many printer models, and queues e-journal uploads.
 * Each print call returns a cold flow that, once collected on the IO dispatcher, builds a device
 * object through getPrinter, opens its connection, checks its status, prints and emits
 * PrinterResponse steps as it goes. Every emitted step is also logged through
 * emittingAndSendDatadog and sendDatadogLog. getPrinter is the one place a printer type is mapped
 * to a device class; it also fills the template and stores the last printer in a field that
 * destroyPrinter later closes. setPrinterLanguage must be called before a flow is collected,
 * because the language is read when getPrinter runs.
 */
package com.zenmetec.printer

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.ConnectionType
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.PrinterVendor
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.devices.custom.ZenmetecCustomPrinter
import com.zenmetec.printer.devices.epson.EpsonPrinter
import com.zenmetec.printer.devices.gt90.GCPrinter
import com.zenmetec.printer.devices.nutech.NutechPrinter
import com.zenmetec.printer.devices.rt.rongata.RongataTcpPrinter
import com.zenmetec.printer.devices.rt.rongata.RongataUsbPrinter
import com.zenmetec.printer.devices.rt.senor.SenorUsbPrinter
import com.zenmetec.printer.devices.sam4s.Sam4sTcpPrinter
import com.zenmetec.printer.devices.sam4s.Sam4sUsbPrinter
import com.zenmetec.printer.devices.senor.SenorUsbEscPrinter
import com.zenmetec.printer.devices.snbc.SnbcPrinter
import com.zenmetec.printer.devices.star.StarPrinter
import com.zenmetec.printer.devices.sunmi.SunmiPrinter
import com.zenmetec.printer.devices.sunmi.k2pro.SunmiK2ProPrinter
import com.zenmetec.printer.devices.tsc.BluetoothTscPrinter
import com.zenmetec.printer.devices.tsc.IpTscPrinter
import com.zenmetec.printer.devices.tsc.UsbTscPrinter
import com.zenmetec.printer.devices.xprinter.BluetoothXPrinter
import com.zenmetec.printer.devices.xprinter.IpXPrinter
import com.zenmetec.printer.devices.xprinter.UsbXPrinter
import com.zenmetec.printer.service.request.ReportRequest
import com.zenmetec.printer.service.worker.ReportWorker
import com.zenmetec.printer.templates.kitchen.DefaultKitchenReceiptTemplate
import com.zenmetec.printer.templates.receipt.DefaultReceiptTemplate
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.PrinterResponse.Error
import com.zenmetec.printer.util.PrinterResponse.Success
import com.zenmetec.printer.util.dispatcher.PrinterDispatcherProvider
import com.zenmetec.printer.util.formatDate
import com.zenmetec.printer.util.translator.PrinterTranslator
import java.io.File
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps the most recently built printer and the chosen language between calls, so all calls on one
 * instance share that state, and flows collected at the same time on one instance overwrite the
 * same field.
 */
class PrinterManagerImp(
    private val dispatcher: PrinterDispatcherProvider,
    private val translator: PrinterTranslator,
    private val logger: ZenmetecLog
) : PrinterManager {

    /**
     * Last printer built by getPrinter, whichever public call built it; the print flows work on
     * their own local copy, and only destroyPrinter reads this field.
     */
    private var targetPrinter: CorePrinter? = null
    private val TAG_PRINTER_LOG = "ZenmetecPrinterStatus"
    /**
     * Language code handed to each printer as it is built; it stays empty until setPrinterLanguage
     * is called, and changing it later does not affect printers already built.
     */
    private var selectedLang: String = ""

    override fun getConnectionType(): List<ConnectionType> {
        return ConnectionType.all
    }

    override fun getCustomerReceiptCopyMode(): List<ReceiptCopyType> {
        return ReceiptCopyType.values().toList()
    }

    override fun getKitchenPrinterVendor(): List<PrinterVendor> {
        return PrinterVendor.printerVendorKitchen
    }

    override fun getOutletPrinterVendor(): List<PrinterVendor> {
        return PrinterVendor.printerVendorOutlet
    }

    /**
     * Sends a ready PDF file to the printer; the template is still passed to getPrinter, so the
     * device object is built the same way as for receipts.
     */
    override fun printPdf(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        template: CoreTemplate,
        file: File
    ): Flow<PrinterResponse> {

        // Models in this list get a wait after printing before their status is checked again, and
        // the wait grows with order size: 5 order items give 2000 + 5 * 100 = 2500 ms. Other
        // models are reported complete as soon as printPdf returns. This value is computed when
        // printPdf is called, not when the flow is collected.
        val customReceiptDelay = if (printerTarget.printerType == PrinterType.CUSTOM
            || printerTarget.printerType == PrinterType.XPRINTER_TCP
            || printerTarget.printerType == PrinterType.XPRINTER_BT
            || printerTarget.printerType == PrinterType.XPRINTER_USB
            || printerTarget.printerType == PrinterType.SENOR_TP_228
            || printerTarget.printerType == PrinterType.NUTECH
        ) (2000 + request.orderItems.size * 100).toLong() else null

        // Nothing below runs until the flow is collected; each step is emitted and logged in
        // order, and any failure emits its error and ends the flow.
        return flow {
            val targetPrinter = getPrinter(
                context,
                request,
                printerTarget,
                template
            )

            // A printer type with no branch in getPrinter yields null here, so the collector gets
            // ERROR_NOT_FOUND as its only emission.
            if (targetPrinter == null) {
                emittingAndSendDatadog(
                    printerMessage = Error(PrinterError.ERROR_NOT_FOUND),
                    printerTarget = printerTarget, flow = this, orderId = request.orderId
                )
                return@flow
            }

            val openConnection = targetPrinter.openConnection(context)
            // STATUS_CONNECTING is emitted after openConnection has already returned, so the
            // collector sees it just before the connection result rather than while connecting.
            emittingAndSendDatadog(
                printerMessage = Success(PrinterStatus.STATUS_CONNECTING),
                printerTarget = printerTarget, flow = this, orderId = request.orderId
            )
            when (openConnection) {
                is Error -> {
                    emittingAndSendDatadog(
                        printerMessage = openConnection,
                        printerTarget = printerTarget, flow = this, orderId = request.orderId
                    )
                    targetPrinter.closeConnection()
                    return@flow
                }
                is Success -> {
                    // Only INITIALIZED or CONNECTED count as an open connection; any other Success
                    // status is reported as ERROR_FAILURE and the connection is closed.
                    if (openConnection.status in arrayOf(
                            PrinterStatus.STATUS_INITIALIZED,
                            PrinterStatus.STATUS_CONNECTED
                        )
                    ) {
                        emittingAndSendDatadog(
                            printerMessage = Success(openConnection.status),
                            printerTarget = printerTarget, flow = this, orderId = request.orderId
                        )
                    } else {
                        emittingAndSendDatadog(
                            printerMessage = Error(PrinterError.ERROR_FAILURE),
                            printerTarget = printerTarget, flow = this, orderId = request.orderId
                        )
                        targetPrinter.closeConnection()
                        return@flow
                    }
                }
            }

            // The status that was read is emitted as it is, whatever it is, before it is checked
            // below.
            when (val printerStatus = targetPrinter.getPrinterStatus()) {
                is Error -> {
                    emittingAndSendDatadog(
                        printerMessage = printerStatus,
                        printerTarget = printerTarget, flow = this, orderId = request.orderId
                    )
                    targetPrinter.closeConnection()
                    return@flow
                }
                is Success -> {
                    emittingAndSendDatadog(
                        printerMessage = Success(printerStatus.status),
                        printerTarget = printerTarget, flow = this, orderId = request.orderId
                    )
                    // AVAILABLE, CONNECTED, INITIALIZED and PAPER_NEAR_END let printing go on, so
                    // a low paper warning does not stop a job; any other status ends the flow with
                    // ERROR_UNAVAILABLE.
                    if (printerStatus.status in arrayOf(
                            PrinterStatus.STATUS_AVAILABLE,
                            PrinterStatus.STATUS_CONNECTED,
                            PrinterStatus.STATUS_INITIALIZED,
                            PrinterStatus.STATUS_PAPER_NEAR_END
                        )) {
                        // GO TO PRINT
                    } else {
                        emittingAndSendDatadog(
                            printerMessage = Error(PrinterError.ERROR_UNAVAILABLE),
                            printerTarget = printerTarget, flow = this, orderId = request.orderId
                        )
                        targetPrinter.closeConnection()
                        return@flow
                    }
                }
            }

            emittingAndSendDatadog(
                printerMessage = Success(PrinterStatus.STATUS_PRINTING),
                printerTarget = printerTarget, flow = this, orderId = request.orderId
            )
            // Only an Error result counts as a failed print; every other result goes on to
            // completion.
            when (val printPdf = targetPrinter.printPdf(context, file)) {
                is Error -> {
                    emittingAndSendDatadog(
                        printerMessage = printPdf,
                        printerTarget = printerTarget, flow = this, orderId = request.orderId
                    )
                    targetPrinter.closeConnection()
                    return@flow
                }
                else -> {
                    // Without a wait the job is reported complete at once; with a wait, the
                    // printer is polled again afterwards and only an Error from that poll turns
                    // the job into a failure.
                    if (customReceiptDelay == null) {
                        emittingAndSendDatadog(
                            printerMessage = Success(PrinterStatus.STATUS_COMPLETED_PRINT),
                            printerTarget = printerTarget, flow = this, orderId = request.orderId
                        )
                        return@flow
                    } else {
                        delay(customReceiptDelay)
                        when (val status = targetPrinter.getPrinterStatus()) {
                            is Error -> {
                                emittingAndSendDatadog(
                                    printerMessage = status,
                                    printerTarget = printerTarget, flow = this, orderId = request.orderId
                                )
                                targetPrinter.closeConnection()
                                return@flow
                            }
                            else -> {
                                emittingAndSendDatadog(
                                    printerMessage = Success(PrinterStatus.STATUS_COMPLETED_PRINT),
                                    printerTarget = printerTarget, flow = this, orderId = request.orderId
                                )
                                targetPrinter.closeConnection()
                            }
                        }
                    }
                }
            }
        }.flowOn(dispatcher.io())
    }

    /**
     * Prints the receipt rendered by the given template, once or as many times as the request's
     * copy strategy asks, reporting each step as a flow emission.
     */
    override fun printReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        template: CoreTemplate
    ): Flow<PrinterResponse> {
        // Same connection and status checks as printPdf, repeated per copy; the final
        // STATUS_COMPLETED_PRINT is emitted only after every copy has succeeded.
        return flow {

            val targetPrinter = getPrinter(
                context,
                request,
                printerTarget,
                template
            )

            // For these models the wait comes from the template's receipt length, so a longer
            // receipt gets a longer pause before its status is polled; null means the first print
            // result is final. GT90 is in this list but not in printPdf's.
            val customReceiptDelay = if (printerTarget.printerType == PrinterType.CUSTOM
                || printerTarget.printerType == PrinterType.SENOR_TP_228
                || printerTarget.printerType == PrinterType.NUTECH
                || printerTarget.printerType == PrinterType.XPRINTER_TCP
                || printerTarget.printerType == PrinterType.XPRINTER_BT
                || printerTarget.printerType == PrinterType.XPRINTER_USB
                || printerTarget.printerType == PrinterType.GT90
            ) template.getReceiptLength() else null

            if (targetPrinter == null) {
                emittingAndSendDatadog(
                    printerMessage = Error(PrinterError.ERROR_NOT_FOUND),
                    printerTarget = printerTarget, flow = this, orderId = request.orderId
                )
                return@flow
            }

            // ALWAYS_COPY prints numberOfCopy copies, or 2 when that is null; any other copy type,
            // or no copy strategy at all, prints once.
            val numberOfPrint =
                if (request.copyStrategy?.copyType == ReceiptCopyType.ALWAYS_COPY) {
                    request.copyStrategy?.numberOfCopy ?: 2
                } else 1

            // Each copy is a full open, check, print and close cycle; a failure in any copy ends
            // the flow and skips the copies after it.
            for (i in 0 until numberOfPrint) {
                // set the index of copy (n copy)
                request.copyStrategy?.indexOfCopy = i

                val openConnection = targetPrinter.openConnection(context)
                emittingAndSendDatadog(
                    printerMessage = Success(PrinterStatus.STATUS_CONNECTING),
                    printerTarget = printerTarget, flow = this, orderId = request.orderId
                )
                when (openConnection) {
                    is Error -> {
                        emittingAndSendDatadog(
                            printerMessage = openConnection,
                            printerTarget = printerTarget, flow = this, orderId = request.orderId
                        )
                        targetPrinter.closeConnection()
                        return@flow
                    }
                    is Success -> {
                        if (openConnection.status in arrayOf(
                                PrinterStatus.STATUS_INITIALIZED,
                                PrinterStatus.STATUS_CONNECTED
                            )
                        ) {
                            emittingAndSendDatadog(
                                printerMessage = Success(openConnection.status),
                                printerTarget = printerTarget, flow = this, orderId = request.orderId
                            )
                        } else {
                            emittingAndSendDatadog(
                                printerMessage = Error(PrinterError.ERROR_FAILURE),
                                printerTarget = printerTarget, flow = this, orderId = request.orderId
                            )
                            return@flow
                        }
                    }
                }

                // Here the connection is closed before the error is emitted, the reverse of
                // printPdf's order.
                when (val status = targetPrinter.getPrinterStatus()) {
                    is Error -> {
                        targetPrinter.closeConnection()
                        emittingAndSendDatadog(
                            printerMessage = status,
                            printerTarget = printerTarget, flow = this, orderId = request.orderId
                        )
                        return@flow
                    }
                    is Success -> {
                        emittingAndSendDatadog(
                            printerMessage = Success(status.status),
                            printerTarget = printerTarget, flow = this, orderId = request.orderId
                        )
                        // Same accepted statuses as printPdf: anything other than AVAILABLE,
                        // CONNECTED, INITIALIZED or PAPER_NEAR_END ends the flow as
                        // ERROR_UNAVAILABLE.
                        if (status.status !in arrayOf(
                                PrinterStatus.STATUS_AVAILABLE,
                                PrinterStatus.STATUS_CONNECTED,
                                PrinterStatus.STATUS_INITIALIZED,
                                PrinterStatus.STATUS_PAPER_NEAR_END
                            )) {
                            targetPrinter.closeConnection()
                            emittingAndSendDatadog(
                                printerMessage = Error(PrinterError.ERROR_UNAVAILABLE),
                                printerTarget = printerTarget, flow = this, orderId = request.orderId
                            )
                            return@flow
                        }

                        emittingAndSendDatadog(
                            printerMessage = Success(PrinterStatus.STATUS_PRINTING),
                            printerTarget = printerTarget, flow = this, orderId = request.orderId
                        )

                        // the receipt is printed once, later rounds only poll the printer status
                        var response: PrinterResponse = Error(PrinterError.ERROR_UNKNOWN)
                        // numberOfRetryPrint counts rounds up to 4; setting it to 4 inside a round
                        // lets the += 1 below push it past the limit and end the loop. Without a
                        // wait the loop always ends after its first round, so the result is the
                        // status read after printing, or the print error.
                        var numberOfRetryPrint = 0
                        while (numberOfRetryPrint < 4) {
                            if (numberOfRetryPrint == 0) {
                                // Round 0 prints. With a wait, a successful print followed by a
                                // successful status read ends the loop; an error from either keeps
                                // the loop going into polling rounds.
                                when (val printResult = targetPrinter.printReceipt()) {
                                    is Success -> {
                                        if (customReceiptDelay != null) {
                                            delay(customReceiptDelay)
                                        } else {
                                            numberOfRetryPrint = 4
                                        }
                                        when (val printedStatus = targetPrinter.getPrinterStatus()) {
                                            is Success -> {
                                                // A 200 ms pause separates copies and is skipped
                                                // after the last one; with 3 copies it runs only
                                                // after i = 0 and i = 1.
                                                if (numberOfPrint > 1 && i < numberOfPrint - 1) {
                                                    delay(200L)
                                                }
                                                numberOfRetryPrint = 4
                                                response = printedStatus
                                            }
                                            is Error -> {
                                                response = printedStatus
                                            }
                                        }
                                    }
                                    is Error -> {
                                        if (customReceiptDelay == null) {
                                            numberOfRetryPrint = 4
                                        }
                                        // The stored response is the print call's own error.
                                        response = printResult
                                    }
                                }
                            } else {
                                // Polling rounds. A successful poll while the stored response is
                                // an error resets the counter to 2, so one more poll at round 3
                                // always follows. Example: print fails, round 1 poll succeeds,
                                // counter becomes 3, and the round 3 poll decides the final
                                // response. An error poll stores that error and moves on, so three
                                // error polls in a row leave the last one as the result.
                                if (customReceiptDelay != null) {
                                    delay(customReceiptDelay)
                                }
                                when (val retryStatus = targetPrinter.getPrinterStatus()) {
                                    is Success -> {
                                        if (numberOfRetryPrint < 4 && response is Error) {
                                            numberOfRetryPrint = 2
                                        }
                                        response = Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                                    }
                                    is Error -> {
                                        response = retryStatus
                                    }
                                }
                            }
                            numberOfRetryPrint += 1
                        }

                        // The loop's final response is emitted once per copy; the connection is
                        // closed whatever it is, and an error stops the remaining copies.
                        emittingAndSendDatadog(
                            printerMessage = response,
                            printerTarget = printerTarget, flow = this, orderId = request.orderId
                        )
                        targetPrinter.closeConnection()
                        if (response is Error) {
                            return@flow
                        }
                    }
                }
            }

            // Runs once, after the last copy; an error in any copy returns before reaching it.
            targetPrinter.clearPrinterService(context)
            emittingAndSendDatadog(
                printerMessage = Success(PrinterStatus.STATUS_COMPLETED_PRINT),
                printerTarget = printerTarget, flow = this, orderId = request.orderId
            )
        }.flowOn(dispatcher.io())
    }

    /**
     * Queues the e-journal content for upload by ReportWorker instead of sending it now, so the
     * call returns at once and WorkManager keeps the request across app restarts.
     */
    override fun sendReceiptToJournal(
        context: Context,
        printerRequest: PrinterRequest,
        journalUrl: String,
        eJournal: String
    ) {
        // A missing merchant key, host or queue number becomes an empty string; the date is
        // formatted from the current time, not taken from the order.
        val request = ReportRequest(
            eJournal,
            printerRequest.restaurant?.merchantKey ?: "",
            printerRequest.orderHeader?.host ?: "",
            printerRequest.orderHeader?.queueNo ?: "",
            formatDate(Date())
        )

        // Two sends that share the date string, terminal id and order number get the same name,
        // and REPLACE below makes the later one cancel and replace an earlier one still pending or
        // running.
        val uniqueRequestName =
            "${request.orderDate}-${request.terminalId}-${request.orderNo}"

        // set network connection to be required while running a worker
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // "reports" is appended straight onto journalUrl, so journalUrl has to end with its own
        // path separator.
        val data = Data.Builder()
            .putString("html", request.html)
            .putString("merchantKey", request.merchantKey)
            .putString("terminalId", request.terminalId)
            .putString("orderNo", request.orderNo)
            .putString("orderDate", request.orderDate)
            .putString("url", "${journalUrl}reports")
            .build()

        val mWorkRequest =
            OneTimeWorkRequest.Builder(ReportWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .build()

        // The constraint holds the work until the device has a connected network.
        WorkManager.getInstance(context).enqueueUniqueWork(
            uniqueRequestName,
            ExistingWorkPolicy.REPLACE,
            mWorkRequest
        )
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        this.selectedLang = selectedLanguage
    }

    /**
     * Closes only the printer from the latest getPrinter call; printers built by earlier calls are
     * not tracked here.
     */
    override suspend fun destroyPrinter() {
        targetPrinter?.closeConnection()
        targetPrinter = null
    }

    /**
     * Builds a throwaway printer with a default receipt template and no request, so the check
     * needs no order data; it also replaces the stored printer field.
     */
    override suspend fun getPrinterConnectivityStatus(
        context: Context,
        printerTarget: PrinterTarget
    ): PrinterResponse {
        val targetPrinter = getPrinter(
            context = context,
            printerRequest = null,
            printerTarget = printerTarget,
            printerTemplate = DefaultReceiptTemplate()
        ) ?: return Error(PrinterError.ERROR_UNAVAILABLE)

        // USB models report their USB connectivity through BaseUsbPrinter, so each type listed
        // must map in getPrinter to a BaseUsbPrinter subclass or the cast throws. All other models
        // are checked by opening and then closing a connection, and the open result is returned.
        return when (printerTarget.printerType) {
            PrinterType.SNBC,
            PrinterType.STAR_BSC_10,
            PrinterType.CUSTOM,
            PrinterType.XPRINTER_USB,
            PrinterType.SENOR_TP_100,
            PrinterType.RONGTA_USB,
            PrinterType.SENOR_TP_228 -> {
                (targetPrinter as BaseUsbPrinter).getUsbConnectivity(context)
                    ?: Error(PrinterError.ERROR_UNAVAILABLE)
            }
            else -> {
                val status = targetPrinter.openConnection(context) ?: return Error(PrinterError.ERROR_UNAVAILABLE)
                targetPrinter.closeConnection()
                status
            }
        }
    }

    /**
     * Suspends only by signature; it returns printReceipt's cold flow, so printing starts when the
     * result is collected.
     */
    override suspend fun printSampleCustomerReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget
    ): Flow<PrinterResponse> {
        return printReceipt(
            context = context,
            request = request,
            printerTarget = printerTarget,
            template = DefaultReceiptTemplate()
        )
    }

    override suspend fun printSampleKitchenReceipt(
        context: Context,
        request: PrinterRequest,
        printerTarget: PrinterTarget
    ): Flow<PrinterResponse> {
        return printReceipt(
            context = context,
            request = request,
            printerTarget = printerTarget,
            template = DefaultKitchenReceiptTemplate()
        )
    }

    /**
     * Emits the response to the collector, if one is given, and then logs it: a Success as a debug
     * entry with its status, an Error as a warning with its error. A null orderId is logged as an
     * empty string.
     */
    private suspend fun emittingAndSendDatadog(
        printerMessage: PrinterResponse,
        printerTarget: PrinterTarget,
        flow: FlowCollector<PrinterResponse>?,
        orderId: String?) {
        flow?.emit(printerMessage)

        when(printerMessage) {
            is Success -> {
                sendDatadogLog(
                    printerTarget = printerTarget,
                    errorMessage = null,
                    successMessage = printerMessage.status,
                    orderId = orderId ?: ""
                )
            }
            is Error -> {
                sendDatadogLog(
                    printerTarget = printerTarget,
                    errorMessage = printerMessage.status,
                    successMessage = null,
                    orderId = orderId ?: ""
                )
            }
        }
    }

    /**
     * Maps the printer type to a device object built around the template after the template has
     * been filled; network and Bluetooth models also get an address string from getPrinterTarget.
     * Returns null for any type without a branch, and that null is stored in the field as well.
     */
    private fun getPrinter(
        context: Context,
        printerRequest: PrinterRequest?,
        printerTarget: PrinterTarget,
        printerTemplate: CoreTemplate
    ): CorePrinter? {
        var targetPrinter: CorePrinter? = null

        // Set the printer request, vendor and translator on the template
        printerRequest?.let { printerTemplate.printerRequest = it }
        printerTemplate.printerVendor = printerTarget.printerType.vendor
        printerTemplate.translator = translator

        when (printerTarget.printerType) {
            PrinterType.SNBC -> {
                targetPrinter = SnbcPrinter(printerTemplate)
            }
            PrinterType.STAR_BSC_10 -> {
                targetPrinter = StarPrinter(printerTemplate)
            }
            PrinterType.CUSTOM -> {
                targetPrinter = ZenmetecCustomPrinter(printerTemplate)
            }
            PrinterType.XPRINTER_USB -> {
                targetPrinter = UsbXPrinter(printerTemplate)
            }
            PrinterType.SENOR_TP_100 -> {
                // Asks for space above the top image for this model by changing the caller's
                // request object; nothing happens when the request or its restaurant is null.
                val printerRequest: PrinterRequest? = printerRequest
                printerRequest?.restaurant?.addTopImageSpace = true
                targetPrinter = SenorUsbPrinter(printerTemplate)
            }
            PrinterType.RONGTA_USB -> {
                targetPrinter = RongataUsbPrinter(printerTemplate)
            }
            PrinterType.SENOR_TP_228 -> {
                targetPrinter = SenorUsbEscPrinter(printerTemplate)
            }
            PrinterType.EPSON_TM_M30_TCP,
            PrinterType.EPSON_TM_M30_BT -> {
                // Both Epson types share one class and the same fixed printerType argument; the
                // TCP or Bluetooth choice is carried by the prefix getPrinterTarget puts on the
                // address.
                targetPrinter = EpsonPrinter(
                    printerTarget = getPrinterTarget(printerTarget),
                    printerType = 1,
                    receiptTemplate = printerTemplate
                )
            }
            PrinterType.XPRINTER_TCP -> {
                targetPrinter = IpXPrinter(printerTemplate, getPrinterTarget(printerTarget))
            }
            PrinterType.XPRINTER_BT -> {
                targetPrinter = BluetoothXPrinter(printerTemplate, getPrinterTarget(printerTarget))
            }
            PrinterType.TSC_LABEL_TCP -> {
                targetPrinter = IpTscPrinter(printerTemplate, getPrinterTarget(printerTarget))
            }
            PrinterType.TSC_LABEL_BT -> {
                targetPrinter = BluetoothTscPrinter(printerTemplate, getPrinterTarget(printerTarget))
            }
            PrinterType.TSC_LABEL_USB -> {
                targetPrinter = UsbTscPrinter(printerTemplate)
            }
            PrinterType.RONGTA_TCP -> {
                targetPrinter = RongataTcpPrinter(getPrinterTarget(printerTarget), printerTemplate)
            }
            PrinterType.SUNMI -> {
                targetPrinter = SunmiPrinter(printerTemplate)
            }
            PrinterType.GT90 -> {
                targetPrinter = GCPrinter(printerTemplate)
            }
            PrinterType.NUTECH -> {
                targetPrinter = NutechPrinter(printerTemplate)
            }
            PrinterType.SAM4S_USB -> {
                targetPrinter = Sam4sUsbPrinter(printerTemplate)
            }
            PrinterType.SAM4S_TCP -> {
                targetPrinter = Sam4sTcpPrinter(printerTemplate, getPrinterTarget(printerTarget))
            }
            PrinterType.SUNMIK2PRO -> {
                targetPrinter = SunmiK2ProPrinter(printerTemplate)
            }
            else -> {}
        }

        // Set the printer language for receipt translation
        targetPrinter?.setPrinterLanguage(selectedLang)

        // save the target printer for later use
        this.targetPrinter = targetPrinter
        return targetPrinter
    }

    /**
     * Adds the prefix the network and Bluetooth device classes take: TCP types become "TCP:"
     * followed by the address. For Epson Bluetooth every "BT:" is removed first, so "AA:BB" and
     * "BT:AA:BB" both become "BT:AA:BB". Other types get the address unchanged.
     */
    private fun getPrinterTarget(printerTarget: PrinterTarget): String {
        return when (printerTarget.printerType) {
            PrinterType.XPRINTER_TCP,
            PrinterType.EPSON_TM_M30_TCP,
            PrinterType.RONGTA_TCP,
            PrinterType.SAM4S_TCP -> "TCP:${printerTarget.printerAddress}"
            PrinterType.EPSON_TM_M30_BT -> "BT:${printerTarget.printerAddress.replace("BT:", "")}"
            else -> printerTarget.printerAddress
        }
    }

    /**
     * Builds one attribute map with the printer's display name, status code, message and order id.
     * An error goes out as a Datadog warning carrying an Exception with its message; a success
     * goes out as a debug entry. If both were given, the warning is sent first and the success
     * then overwrites the shared map keys.
     */
    private fun sendDatadogLog(
        printerTarget: PrinterTarget,
        successMessage: PrinterStatus?,
        errorMessage: PrinterError?,
        orderId: String?
    ) {
        val kv: HashMap<String, String?> = HashMap()
        kv["printer_type"] = printerTarget.printerType.displayName
        errorMessage?.let { ets ->
            kv["status_code"] = ets.code.toString()
            kv["status_message"] = ets.message
            kv["orderId"] = orderId
            logger.dataDogWarning(
                tag = TAG_PRINTER_LOG,
                message = "$TAG_PRINTER_LOG | ${ets.message} | ${printerTarget.printerType.displayName} | Failed | MESSAGE_CODE: ${ets.code} | $orderId",
                throwable = Exception(
                    Throwable(ets.message)
                ), attributes = kv
            )
        }
        successMessage?.let { ets ->
            kv["status_code"] = ets.code.toString()
            kv["status_message"] = ets.message
            kv["orderId"] = orderId
            logger.dataDogDebug(
                tag = TAG_PRINTER_LOG,
                message = "$TAG_PRINTER_LOG | ${ets.message} | ${printerTarget.printerType.displayName} | Success | MESSAGE_CODE: ${ets.code} | $orderId",
                attributes = kv
            )
        }
    }
}
