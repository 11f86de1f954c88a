/*
 * Closes a printer connection as a cold flow that emits true once closeConnection returns.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.printer.core.CorePrinter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClosePrinterConnectivity @Inject constructor() : FlowUseCase<CorePrinter, Boolean>() {
    override suspend fun rebuild(printer: CorePrinter): Flow<Boolean> {
        return flow {
            printer.closeConnection()
            // If closeConnection throws, the error reaches the collector and true is never
            // emitted.
            emit(true)
        }
    }
}
