/*
 * Sends a batch of end-of-day SQL statements to the Oracle service as one joined string and
 * handles the reply on an IO thread. A reply whose data is not "no result" and whose message is
 * empty counts as success and clears the kfcNeedsToUpdateEodTables preference. A reply with a
 * non-empty message, or an error from the stream, is logged, reported through sendLogError and
 * written to file. The same two cases then seed the local EOD history, POS day and POS day
 * transaction tables for transDate when they hold nothing yet. The function returns before the
 * reply arrives.
 */
package com.zenmetec.kiosk.module.kfc

import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.kiosk.module.kfc.KfcOraclePosConstant.KFC_LOG_GROUP
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal fun KFCModel.updateEodTables(
    listQueries: List<String>,
    shopCode: String,
    posCode: String,
    transDate: String
) {
    // Statements are joined with "##", so ["A", "B"] becomes "A##B"; an empty list sends an empty
    // string.
    val queriesString = listQueries.joinToString(separator = "##")
    logger.fileLogDebug(context, KFC_LOG_GROUP, "Update EOD Table. Insert data to oracle.")
    logger.fileLogDebug(context, KFC_LOG_GROUP, queriesString)

    logKfc(AppLoggerConstant.KFC.ACTION, "Update EOD Tables | SQL String: $queriesString")
    // Without observeOn, both callbacks run on the IO scheduler, which lets the DAO reads and
    // inserts below run off the main thread. The result of subscribe is not kept.
    insertDataToOracle(queriesString)
        .subscribeOn(Schedulers.io())
        .subscribe({
            // The comparison ignores case, so "No Result" also matches; a null data is not equal
            // and falls to the else branch.
            if (it.data.equals("no result", true)) {
                logger.fileLogDebug(
                    context,
                    KFC_LOG_GROUP,
                    "Update EOD Table - No Result Response. Data: ${it.data}. Message: ${it.message}"
                )
                // This branch only logs; kfcNeedsToUpdateEodTables keeps its current value.
                logKfc(
                    AppLoggerConstant.KFC.ACTION,
                    "Update EOD Tables | Success Update EOD Table | Data: ${it.data} | Message: ${it.message}"
                )
            } else {
                logger.fileLogDebug(
                    context,
                    KFC_LOG_GROUP,
                    "Update EOD Table - Other Result Response. Data: ${it.data}. Message: ${it.message}"
                )
                logKfc(
                    AppLoggerConstant.KFC.ACTION,
                    "Update EOD Tables | Data: ${it.data} | Message: ${it.message}"
                )
                // A non-empty message is read as a failure from the server side; a null or empty
                // message is read as success.
                if (!it.message.isNullOrEmpty()) {
                    logger.fileLogDebug(
                        context,
                        KFC_LOG_GROUP,
                        "Update EOD Table - Failed to insert eod tables --> ${it.message}. Start Saving to EOD Table"
                    )
                    writeToFile(
                        "Failed to insert eod tables - ${it.message}"
                    )

                    // Builds a new map from kfcLog, so the added keys do not change kfcLog itself;
                    // null message or data become "".
                    val logParam = hashMapOf<String, String>().apply {
                        putAll(kfcLog)
                        put("message", it.message ?: "")
                        put("data", it.data ?: "")
                    }
                    sendLogError(
                        AppLoggerConstant.KFC.ACTION,
                        "Update EOD Table | Failed",
                        Exception(it.message),
                        eventData = logParam
                    )
                    // 1. Check t_eod_hist_detail if already exist
                    val tEODHistDetailList =
                        appDatabase.getTEodHistDetailDao().getTEodHistDetailListByTransDate(transDate)
                    // Each local table is seeded only when no row exists for transDate, so
                    // repeated failures on the same date do not add more rows through this path;
                    // isNullOrEmpty also covers a null result.
                    if (tEODHistDetailList.isNullOrEmpty()) {
                        appDatabase.getOracleTransactionDao().insertTEodHistDetail(
                            generateTEODHistDtl(
                                transDate,
                                shopCode,
                                posCode
                            )
                        )
                    }
                    val tPOSDayList = appDatabase.getTPosDayDao().getTPosDayListByTransDate(transDate)
                    if (tPOSDayList.isNullOrEmpty()) {
                        appDatabase.getOracleTransactionDao().insertTPosDay(
                            generateTPOSDay(transDate, shopCode, posCode)
                        )
                    }
                    val tPOSDayTransList =
                        appDatabase.getTPosDayTransDao().getTPosDayTransListByTransDate(transDate)
                    if (tPOSDayTransList.isNullOrEmpty()) {
                        // Writes five rows whose second number is index + 1: OPF gets 1, SLS 2,
                        // DNT 3, PRS 4, TLO 5. The else case is never reached for 0..4.
                        for (index in 0..4) {
                            val transType = when (index) {
                                0 -> "OPF"
                                1 -> "SLS"
                                2 -> "DNT"
                                3 -> "PRS"
                                4 -> "TLO"
                                else -> ""
                            }
                            appDatabase.getOracleTransactionDao().insertTPosDayTrans(
                                generateTPOSDayTrans(
                                    transDate,
                                    shopCode,
                                    posCode,
                                    index + 1,
                                    transType
                                )
                            )
                        }
                    }
                    // The preference is left untouched in this failure branch.
                    writeToFile("Saving eod tables to local")
                    Timber.d("ERROR - ${it.message}")
                    Timber.d("QUERIES - ${listQueries.joinToString("##")}")
                } else {
                    // The only place in this function where the preference is set to false.
                    appsPreferences.kfcNeedsToUpdateEodTables = false // No need to update the eod tables anymore
                    Timber.d("Success update data to oracle")

                    logger.fileLogDebug(
                        context,
                        KFC_LOG_GROUP,
                        "Success Update EOD Table - kfcNeedsToUpdateEodTables --> false"
                    )
                    logKfc(AppLoggerConstant.KFC.ACTION, "Update EOD Tables | Success Update EOD Table")
                }
            }
        }, {
            // Error callback for a throwable from insertDataToOracle; it does the same logging and
            // local seeding as the failure branch, but only the message is logged because there is
            // no response data.
            writeToFile(
                "Failed to insert eod tables . technical error - ${it.localizedMessage}"
            )

            logger.fileLogDebug(
                context,
                KFC_LOG_GROUP,
                "Update EOD Table - Failed insert data to oracle. Start Saving to Local. Caused by: ${it.localizedMessage}"
            )
            // localizedMessage may be null, so it is replaced by "" to fit the String map.
            val logParam = hashMapOf<String, String>().apply {
                putAll(kfcLog)
                put("message", it.localizedMessage ?: "")
            }
            sendLogError(
                AppLoggerConstant.KFC.ACTION,
                "Update EOD Table | Insert data to oracle | Failed ",
                Exception(it.localizedMessage),
                eventData = logParam
            )
            // 1. Check t_eod_hist_detail if already exist
            val tEODHistDetailList =
                appDatabase.getTEodHistDetailDao().getTEodHistDetailListByTransDate(transDate)
            // Same per-date seeding as in the failure branch: the EOD history row is inserted only
            // if none exists for transDate.
            if (tEODHistDetailList.isNullOrEmpty()) {
                appDatabase.getOracleTransactionDao().insertTEodHistDetail(
                    generateTEODHistDtl(
                        transDate,
                        shopCode,
                        posCode
                    )
                )
            }
            val tPOSDayList = appDatabase.getTPosDayDao().getTPosDayListByTransDate(transDate)
            if (tPOSDayList.isNullOrEmpty()) {
                appDatabase.getOracleTransactionDao().insertTPosDay(
                    generateTPOSDay(transDate, shopCode, posCode)
                )
            }
            val tPOSDayTransList = appDatabase.getTPosDayTransDao().getTPosDayTransListByTransDate(transDate)
            if (tPOSDayTransList.isNullOrEmpty()) {
                // Same five transaction types and numbers 1 to 5 as in the failure branch.
                for (index in 0..4) {
                    val transType = when (index) {
                        0 -> "OPF"
                        1 -> "SLS"
                        2 -> "DNT"
                        3 -> "PRS"
                        4 -> "TLO"
                        else -> ""
                    }
                    appDatabase.getOracleTransactionDao().insertTPosDayTrans(
                        generateTPOSDayTrans(
                            transDate,
                            shopCode,
                            posCode,
                            index + 1,
                            transType
                        )
                    )
                }
            }
            // kfcNeedsToUpdateEodTables is not changed on this error path.
            writeToFile("Saving eod tables to local")
            Timber.d("ERROR - ${it.localizedMessage}")
        })
}
