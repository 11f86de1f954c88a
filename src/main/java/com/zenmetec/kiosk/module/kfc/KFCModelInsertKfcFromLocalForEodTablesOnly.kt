/*
 * Collects insert statements for the TEodHistDetail, TPosDay and TPosDayTrans tables, joins them
 * with "##" and sends them to Oracle in one asynchronous request on the IO scheduler. The
 * statements are held in a local list, not in the model's sqlList. Only a reply with an empty
 * message and data other than "no result" clears the tables, through deleteEodTablesOnly().
 */
package com.zenmetec.kiosk.module.kfc

import android.util.Log
import com.zenmetec.core.constant.AppLoggerConstant
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal fun KFCModel.runInsertKfcFromLocalForEodTablesOnly(){
    val listQueries = mutableListOf<String>()
    val listTEodHistDetail = appDatabase.getTEodHistDetailDao().getTEodHistDetailList()
    for (data in listTEodHistDetail) {
        listQueries.add(getTEODHistDetailSqlFromLocalString(data))
    }

    val listTPOSDay = appDatabase.getTPosDayDao().getTPosDayList()
    for (data in listTPOSDay) {
        listQueries.add(getTPOSDaySqlFromLocalString(data))
    }

    val listTPOSDayTrans = appDatabase.getTPosDayTransDao().getTPosDayTransList()
    for (data in listTPOSDayTrans) {
        listQueries.add(getTPOSDayTransSqlFromLocalString(data))
    }

    // The joined text is empty only when there are no statements, or only a single empty one; e.g.
    // statements "A" and "B" are sent as "A##B".
    if (listQueries.joinToString("##").isNotEmpty()) {
        insertDataToOracle(listQueries.joinToString("##"))
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // A reply whose data equals "no result" ignoring case skips both branches, so
                    // it is neither logged nor followed by any deletion.
                    if (!it.data.equals("no result", ignoreCase = true)) {
                        if (!it.message.isNullOrEmpty()) {
                            writeToFile("insertKfcFromLocalForEodTablesOnly failed - ${it.message}")
                            Timber.d("ERROR - ${it.message}")
                            Timber.d("QUERIES - ${getSqlQueries()}")

                            val log = HashMap<String, Any>()
                            log.putAll(kfcLog)
                            log["message"] = it.message ?: ""
                            log["queries"] = getSqlQueries()

                            sendLogError(
                                AppLoggerConstant.KFC.ACTION,
                                "Insert KFC From Local For Eod Tables Only | Failed",
                                Exception(it.message),
                                log
                            )
                        } else {
                            writeToFile("insertKfcFromLocalForEodTablesOnly success")
                            Timber.d("Success insert data to oracle")
                            logKfcInfo(
                                AppLoggerConstant.KFC.ACTION,
                                "Success insert data to oracle"
                            )

                            // Deletion follows only a reply with a null or empty message, so the
                            // tables stay in place after any failure.
                            deleteEodTablesOnly()
                        }
                    }
                },
                {
                    // Stream errors are logged with kfcLog plus the message, and no tables are
                    // deleted.
                    writeToFile("insertKfcFromLocalForEodTablesOnly failed - ${it.localizedMessage}")
                    Log.v("ERROR", it.localizedMessage ?: "")

                    val log = HashMap<String, Any>()
                    log.putAll(kfcLog)
                    log["message"] = it.localizedMessage ?: ""

                    sendLogError(
                        AppLoggerConstant.KFC.ACTION,
                        "Insert KFC From Local For Eod Tables Only | Failed",
                        Exception(it.localizedMessage),
                        log
                    )
                }
            )
    }
}
