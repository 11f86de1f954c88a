/*
 * Sends the locally stored bill data to Oracle in one request and reacts to the reply. Statements
 * are prepared from the bill, bill item, payment and payment-detail tables, and getSqlQueries() is
 * then used as the request payload. The request runs asynchronously on the IO scheduler, so the
 * function returns before any outcome is known. The success callback sorts the reply into failure
 * or success by its data and message, and only a reply judged successful leads to
 * deleteLocalDbData(). sqlList is state shared on the model and is replaced with an empty list at
 * the start of each run.
 */
package com.zenmetec.kiosk.module.kfc

import android.util.Log
import com.zenmetec.core.constant.AppLoggerConstant
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Builds the queries for the locally stored bills and sends them to Oracle;
 * the local data is deleted once the insert succeeds.
 */
internal fun KFCModel.runInsertKfcFromLocal() {
    logger.fileLogDebug(context, "kfc-pos-oracle", "Insert KFC from Local Started")
    logKfcInfo(
        AppLoggerConstant.KFC.ACTION,
        "Insert KFC from Local Started"
    )
    // Replaces sqlList with a new empty list before any statement of this run is prepared.
    sqlList = mutableListOf<String>()

    val tPosBillList = appDatabase.getTPosBillDao().getListTPOSBillEntity()
    // Payments and payment details are read only when at least one bill exists; with no bills,
    // none of the tables adds statements here.
    if (tPosBillList.isNotEmpty()) {
        for (tPosBill in tPosBillList) {
            prepareTPOSBillStatement(tPosBill)
            prepareTPOSBillItemStatement(tPosBill, true)
        }
        val tPosBillPaymentList =
            appDatabase.getTPosBillPaymentDao().getListTPOSBillPaymentEntity()
        for (tPosBillPayment in tPosBillPaymentList) {
            prepareTPOSBillPaymentStatement(tPosBillPayment)
        }
        val tPosBillPaymentDetailList =
            appDatabase.getTPosBillPaymentDetailDao().getListTPOSBillPaymentDetailEntity()
        for (tPosBillPaymentDetail in tPosBillPaymentDetailList) {
            prepareTPOSBillPaymentDetailStatement(tPosBillPaymentDetail, null)
        }
    }

    // The Oracle call is made only when getSqlQueries() returns non-empty text; otherwise the
    // empty case is only logged.
    if (getSqlQueries().isNotEmpty()) {
        logger.fileLogDebug(
            context,
            "kfc-pos-oracle",
            "Insert KFC from Local - Queries is not empty"
        )
        logger.fileLogDebug(context, "kfc-pos-oracle", getSqlQueries())
        logger.fileLogDebug(
            context,
            "kfc-pos-oracle",
            "Insert KFC from Local - Start Insert data to oracle"
        )
        logKfcInfo(
            AppLoggerConstant.KFC.ACTION,
            "Insert KFC from Local |SQL Queries: ${getSqlQueries()}"
        )

        // The subscription runs on the IO scheduler and this function does not wait for it; all
        // handling of the outcome happens in the two callbacks below.
        insertDataToOracle(getSqlQueries())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // A reply whose data equals "no result" ignoring case, e.g. "No Result", goes
                    // to the outer else as a failure: it is reported with both message and data,
                    // local rows are not deleted and sqlList is left as it is.
                    if (!it.data.equals("no result", ignoreCase = true)) {
                        // Otherwise a non-empty message is treated as a failed insert, so the
                        // failure is logged and local data is kept.
                        if (!it.message.isNullOrEmpty()) {
                            writeToFile("insertKfcFromLocal failed - ${it.message}")
                            Timber.d("ERROR - ${it.message}")
                            Timber.d("QUERIES - ${getSqlQueries()}")

                            logger.fileLogDebug(
                                context,
                                "kfc-pos-oracle",
                                "Failed Insert KFC from Local - Data: ${it.data}. Message: ${it.message}"
                            )

                            // Copying kfcLog into a fresh map keeps the added "message" key out of
                            // the model's own kfcLog.
                            val log = HashMap<String, Any>()
                            log.putAll(kfcLog)
                            log["message"] = it.message ?: ""

                            sendLogError(
                                AppLoggerConstant.KFC.ACTION,
                                "Insert KFC from Local | Failed",
                                Exception(it.message),
                                log
                            )

                        } else {
                            writeToFile("insertKfcFromLocal success")
                            Timber.d("Success insert data to oracle")
                            logger.fileLogDebug(
                                context,
                                "kfc-pos-oracle",
                                "Success Insert KFC from Local - Data: ${it.data}. Message: ${it.message}"
                            )
                            logger.fileLogDebug(
                                context,
                                "kfc-pos-oracle",
                                "Success Insert KFC from Local - Starting delete local data"
                            )
                            logKfcInfo(
                                AppLoggerConstant.KFC.ACTION,
                                "Success Insert KFC from Local | Data: ${it.data} | Message: ${it.message}"
                            )
                            logKfcInfo(
                                AppLoggerConstant.KFC.ACTION,
                                "Success Insert KFC from Local | Starting Delete Local Data"
                            )
                            // Local data is deleted only here, when data is not "no result" and
                            // message is null or empty, so a reply judged as failed never clears
                            // the local rows.
                            deleteLocalDbData()
                        }
                        // sqlList is reset after both the failed and the successful reply in this
                        // branch.
                        sqlList = mutableListOf<String>()
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Insert KFC from Local - Clearing SQL List"
                        )
                        logKfcInfo(
                            AppLoggerConstant.KFC.ACTION,
                            "Insert KFC from Local | Clearing SQL List"
                        )
                    } else {
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Failed Insert KFC from Local - Data: ${it.data}. Message: ${it.message}"
                        )

                        val log = HashMap<String, Any>()
                        log.putAll(kfcLog)
                        log["message"] = it.message ?: ""
                        // Null data is stored as an empty string because the map holds non-null
                        // values.
                        log["data"] = it.data ?: ""

                        sendLogError(
                            AppLoggerConstant.KFC.ACTION,
                            "Insert KFC from Local | Failed",
                            Exception(it.message),
                            log
                        )
                    }
                },
                {
                    // When the stream signals an error, sqlList is reset and the failure is
                    // written to file, logcat and logKfcError; no local data is deleted.
                    writeToFile("insertKfcFromLocal failed - ${it.localizedMessage}")
                    sqlList = mutableListOf<String>()
                    Log.v("ERROR", it.localizedMessage ?: "")

                    logger.fileLogDebug(
                        context,
                        "kfc-pos-oracle",
                        "Failed Insert KFC from Local. Clearing SQL List - ${it.localizedMessage}"
                    )
                    logger.fileLogError(
                        context,
                        "kfc-pos-oracle",
                        "Failed Insert KFC from Local - ${it.localizedMessage}",
                        Exception(it)
                    )
                    logKfcError(
                        AppLoggerConstant.KFC.ACTION,
                        "Insert KFC from Local | Failed",
                        Exception(it.localizedMessage)
                    )
                }

            )
    } else {
        logger.fileLogDebug(
            context,
            "kfc-pos-oracle",
            "Insert KFC from Local Started - Queries is empty"
        )
        logKfcInfo(
            AppLoggerConstant.KFC.ACTION,
            "Insert KFC from Local | Queries is empty"
        )
    }
}
