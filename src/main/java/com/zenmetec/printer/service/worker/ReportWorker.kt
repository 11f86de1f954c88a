/*
 * A WorkManager job that reads report fields from its input data, wraps them in a ReportRequest
 * and posts them through ReceiptJournalService. A successful response ends the work, and any other
 * response asks WorkManager to run it again later.
 */
package com.zenmetec.printer.service.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenmetec.printer.service.ReceiptJournalService
import com.zenmetec.printer.service.request.ReportRequest
import timber.log.Timber
import javax.inject.Inject

class ReportWorker @Inject constructor(
    context: Context,
    params: WorkerParameters,
    private val ejService: ReceiptJournalService
) : Worker(context, params) {
    override fun doWork(): Result {
        val mData = inputData
        val html = mData.getString("html") ?: ""
        val merchantKey = mData.getString("merchantKey") ?: ""
        val terminalId = mData.getString("terminalId") ?: ""
        val orderNo = mData.getString("orderNo") ?: ""
        val orderDate = mData.getString("orderDate") ?: ""
        // Any key missing from the input data becomes an empty string, so a missing key does not
        // fail the work.
        val url = mData.getString("url") ?: ""

        val request =
            ReportRequest(html, merchantKey, terminalId, orderNo, orderDate)

        // execute() blocks until the response arrives, which fits doWork's background thread;
        // isSuccessful is true only for HTTP 2xx codes.
        return if (ejService.sendReport(url, request).execute().isSuccessful) {
            Timber.i("Success send eJournal")
            Result.success()
        } else {
            Timber.e("Failed send eJournal")
            Result.retry()
        }
    }
}
