/*
 * Asks PrinterManager for the connectivity status of a printer target and reports the outcome as a
 * flow that emits one Boolean.
 */
package com.zenmetec.settings.domain.usecases

import android.content.Context
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.util.PrinterResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPrinterConnectivity @Inject constructor(
    @ApplicationContext private val context: Context,
    private val printerManager: PrinterManager
) : FlowUseCase<PrinterTarget, Boolean>() {
    /**
     * The flow is cold, so the printer query runs each time the flow is collected, not when
     * rebuild is called.
     */
    override suspend fun rebuild(input: PrinterTarget): Flow<Boolean> = flow {
        val printerResponse = printerManager.getPrinterConnectivityStatus(context, input)
        // Success maps to true and Error to false, and because this when has no else branch, a new
        // PrinterResponse subtype will need a branch here.
        val isSuccess = when (printerResponse) {
            is PrinterResponse.Success -> true
            is PrinterResponse.Error -> false
        }
        emit(isSuccess)
    }
}
