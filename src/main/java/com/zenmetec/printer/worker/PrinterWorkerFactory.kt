/*
 * Builds WorkManager workers that need a network service, using the injected Retrofit instance.
 */
package com.zenmetec.printer.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.zenmetec.printer.service.ReceiptJournalService
import com.zenmetec.printer.service.worker.ReportWorker
import retrofit2.Retrofit

class PrinterWorkerFactory(
    private val retrofit: Retrofit
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matching is by fully qualified class name, which is how WorkManager identifies the
        // worker to build.
        return when (workerClassName) {
            ReportWorker::class.java.name -> {
                // A new ReceiptJournalService proxy is created for each ReportWorker instance.
                val receiptJournalService = retrofit.create(ReceiptJournalService::class.java)
                ReportWorker(appContext, workerParameters, receiptJournalService)
            }
            else -> null
        }
    }
}
