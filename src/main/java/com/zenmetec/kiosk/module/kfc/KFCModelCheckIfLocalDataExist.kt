/*
 * Looks for KFC data kept in the local database and feeds it back through the insert routines.
 * When the bill table has rows, it asks Oracle for the transaction date on an IO thread. Back on
 * the main thread, it inserts the local data only if a date comes back and isEod rejects it; a "no
 * result" reply or an error goes to sendLogError. Separately and synchronously, non-empty
 * day-trans rows trigger the EOD-only insert. The EOD check does not wait for the Oracle reply, so
 * it may run before the bill insert.
 */
package com.zenmetec.kiosk.module.kfc

import com.zenmetec.commons.KFCQueryType
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.constant.AppLoggerConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal fun KFCModel.checkIfLocalDataExistBody() {
    logger.fileLogDebug(context, "kfc-pos-oracle", "Checking Local Data is Exist")
    // This DAO read runs on the caller's thread; only the Oracle query below is moved to the IO
    // scheduler.
    val tPosBillList = appDatabase.getTPosBillDao().getListTPOSBillEntity()
    if (tPosBillList.isNotEmpty()) {
        writeToFile("checkIfLocalDataExist - BILL_ITEM - Exist")
        logger.fileLogDebug(
            context,
            "kfc-pos-oracle",
            "Local Data is Exist"
        )
        logAction(AppLoggerConstant.KFC.ACTION, "Local Data is Exist")
        // Subscribing starts the query, but the callbacks run later on the main thread, possibly
        // after this function has returned.
        getDataFromOracle(KFCQueryType.QUERY_TYPE_TRANS_DATE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: ZenmeTecResponse<String> ->
                    if (!response.data.equals("no result", ignoreCase = true)) {
                        writeToFile("checkIfLocalDataExist success")
                        Timber.d("Success get Trans Date")
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Success Checking Local Data is Exist"
                        )
                        // Only insert local data when the trans date is not end of day
                        if (!isEod(response.data ?: "")) {
                            logger.fileLogDebug(
                                context,
                                "kfc-pos-oracle",
                                "Success Checking Local Data is Exist - Start Insert from Local"
                            )
                            insertKfcFromLocal(response.data ?: "")
                        }
                        logAction(
                            AppLoggerConstant.KFC.ACTION,
                            "Checking Local Data is Exist | Success"
                        )
                    } else {
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Failed Checking Local Data is Exist. No Result --> " + response.data + ". Message --> " + response.message
                        )
                        // The shared kfcLog entries are copied first, so message and data
                        // overwrite any keys of the same name.
                        val map = HashMap<String, String>()
                        map.putAll(kfcLog)
                        map["message"] = response.message ?: ""
                        map["data"] = response.data ?: ""
                        sendLogError(
                            AppLoggerConstant.KFC.ACTION,
                            "Checking Local Data is Exist | Failed",
                            Exception(response.message),
                            map
                        )
                    }
                }
            ) { throwable: Throwable ->
                writeToFile(
                    "checkIfLocalDataExist failed - " + throwable.localizedMessage
                )
                // Errors from the query stream land here and are written to the file log, Timber
                // and sendLogError, with no retry.
                Timber.d("Error get Trans Date - " + throwable.localizedMessage)
                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    "Failed Checking Local Data is Exist. " + throwable.localizedMessage
                )
                logger.fileLogError(
                    context,
                    "kfc-pos-oracle",
                    "Failed Checking Local Data is Exist. " + throwable.localizedMessage,
                    Exception(throwable)
                )
                // This is the same error map as the no-result case but without a data entry, since
                // a thrown error carries no response.
                val map = HashMap<String, String>()
                map.putAll(kfcLog)
                map["message"] = throwable.localizedMessage ?: ""
                sendLogError(
                    AppLoggerConstant.KFC.ACTION,
                    "Checking Local Data is Exist | Failed",
                    Exception(throwable.localizedMessage),
                    map
                )
            }
    } else {
        // With no bills stored, the Oracle query is skipped entirely and only the EOD check below
        // runs.
        logger.fileLogDebug(
            context,
            "kfc-pos-oracle",
            "Local Data is NOT Exist"
        )
        logAction(AppLoggerConstant.KFC.ACTION, "Local Data is NOT Exist")
    }
    
    // This runs whatever the bill table held, and it does not wait for the Oracle callback above.
    val eod = appDatabase.getTPosDayTransDao().getTPosDayTransList()
    if (eod.isNotEmpty()) {
        writeToFile("checkIfLocalDataExist - EOD_TABLES - Exist")
        logger.fileLogDebug(
            context,
            "kfc-pos-oracle",
            "Checking Local Data is Exist. EOD_TABLES Exist"
        )
        logAction(AppLoggerConstant.KFC.ACTION, "Checking Local Data is Exist | EOD_TABLES Exist")
        // Unlike the bill path, the EOD tables are reinserted without any transaction date check.
        insertKfcFromLocalForEodTablesOnly()
    } else {
        logger.fileLogDebug(
            context,
            "kfc-pos-oracle",
            "Checking Local Data is Exist. EOD_TABLES NOT Exist"
        )
        logAction(
            AppLoggerConstant.KFC.ACTION,
            "Checking Local Data is Exist | EOD_TABLES is NOT Exist"
        )
    }
}
