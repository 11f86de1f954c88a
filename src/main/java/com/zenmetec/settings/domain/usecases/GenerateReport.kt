package com.zenmetec.settings.domain.usecases

import android.content.Context
import com.zenmetec.core.remote.ApiResponse
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.constant.PrinterMode
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.request.Restaurant
import com.zenmetec.printer.templates.receipt.DefaultReceiptTemplate
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.settings.domain.repository.ReportRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

/**
 * This code defines a class called `GenerateReport` that is responsible
 * for generating reports. It extends a base class called `FlowUseCase`.
 *
 * The class has a constructor with four dependencies injected using Dagger Hilt:
 * - `@ApplicationContext private val context: Context`: Provides access to the application context.
 * - `private val repository: ReportRepository`: Provides access to the report repository.
 * - `private val printerManager: PrinterManager`: Provides access to the printer manager.
 * - `private val appPreferences: SettingsPreferences`: Provides access to the app preferences.
 *
 * The class overrides a function called `rebuild` from the parent class. This function takes a string parameter called `param` and returns a Flow of `Boolean` values.
 *
 * The `rebuild` function uses a `when` statement to determine the type of report to generate based on the `param` parameter.
 * Depending on the `param`, it calls the corresponding function from the repository to get the report file.
 *
 * The function then uses the `flatMapMerge` operator to handle the API response. If the response is successful, it calls the `runPrinterService` function to print the report.
 * If the response is an error, it throws an exception with the error message.
 *
 * In the `runPrinterService` function, it uses the `printerManager` to print the PDF file.
 * It creates a `PrinterRequest` and `PrinterTarget` object using the `appPreferences` and default values.
 * It then collects the response from the `printPdf` function and emits a `true` value if the printing is successful.
 * If there is an error, it throws an exception with the error message.
 *
 * Overall, this class is responsible for generating reports and printing them using a printer.
 */
class GenerateReport @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: ReportRepository,
    private val printerManager: PrinterManager,
    private val appPreferences: SettingsPreferences
) : FlowUseCase<String, Boolean>() {

    private fun getPrinterRequest(): PrinterRequest = PrinterRequest(
        restaurant = Restaurant(merchantKey = appPreferences.merchantKey)
    )

    private fun getPrinterTarget(): PrinterTarget {
        // The stored printer setting is read as an index among printer types usable in OUTLET
        // mode.
        val printerType = getPrinterTypeByIndex(appPreferences.printerSetting, PrinterMode.OUTLET)
        return PrinterTarget(printerType, appPreferences.printerTarget)
    }

    /**
     * The index counts only printer types valid for the given mode, so it is a position in the
     * filtered list, not in PrinterType.all; an index at or beyond the filtered size throws
     * IndexOutOfBoundsException.
     */
    private fun getPrinterTypeByIndex(index: Int, mode: PrinterMode): PrinterType {
        return PrinterType.all.filter { it.isModeValid(mode) }[index]
    }

    private fun PrinterType.isModeValid(mode: PrinterMode): Boolean {
        // A vendor whose mode is ALL qualifies for every requested mode, so it appears in every
        // filtered list.
        return vendor.mode == mode || vendor.mode == PrinterMode.ALL
    }

    private suspend fun FlowCollector<Boolean>.runPrinterService(file: File) {
        printerManager.printPdf(
            context = context,
            request = getPrinterRequest(),
            printerTarget = getPrinterTarget(),
            template = DefaultReceiptTemplate(),
            file = file
        ).collect {
            // Only a success carrying STATUS_COMPLETED_PRINT emits true; other success statuses
            // pass silently, so the flow may finish without emitting anything.
            if (it is PrinterResponse.Success && it.status == PrinterStatus.STATUS_COMPLETED_PRINT) {
                emit(true)
            }
            if (it is PrinterResponse.Error) {
                // Throwing inside collect ends the print flow and sends the printer status message
                // downstream as the failure.
                throw Throwable(it.status.message)
            }
        }
    }

    /**
     * Only the two report keys are accepted; any other value yields a flow that fails at once with
     * a message-less Throwable.
     */
    override suspend fun rebuild(param: String): Flow<Boolean> = when (param) {
        "x_report_type" -> repository.generateXReport()
        "z_report_type" -> repository.generateZReport()
        else -> flow {
            throw Throwable()
        }
    }.flatMapMerge {
        // Each repository response becomes its own inner flow, so a success leads to printing and
        // an error fails the whole result flow.
        when (it) {
            is ApiResponse.Success -> {
                // The report file returned by the repository is handed straight to the printer;
                // the flow emits only when printing completes.
                flow { runPrinterService(it.data) }
            }
            is ApiResponse.Error -> {
                flow { throw Throwable(it.errorMessage) }
            }
        }
    }
}
