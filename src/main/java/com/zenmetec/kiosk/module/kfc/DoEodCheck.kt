/*
 * Runs an automatic end-of-day catch-up: checkTposDay is queried for checkDate,
 * getDayDiffTransDate gives how many days to fill, and the reply or a failure picks how they are
 * filled. kfcTransDate and kfcDaySeq in appsPreferences are the base for each generated day's date
 * and sequence, and they are rewritten only after the per-day loop. A "no result" reply builds SQL
 * for updateEodTables, a "y" reply inserts nothing, and any other reply or an error inserts
 * missing rows into the local database. Past the early exit, each path stores nextDate and posts a
 * sticky KFCTransdateEvent, or calls adjustEodTime when nextDate is null.
 */
package com.zenmetec.kiosk.module.kfc

import com.zenmetec.core.bus.event.KFCTransdateEvent
import com.zenmetec.core.constant.AppLoggerConstant
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDateTime
import timber.log.Timber

/**
 * As a private extension on KFCModel it uses the model's appsPreferences, appDatabase, logger and
 * builder helpers directly. nextDate, when given, becomes the new stored trans date.
 * requestNextTime is used only when nextDate is null. transDate only appears in log lines.
 */
private fun KFCModel.doEodCheck(
    checkDate: String,
    nextDate: String?,
    requestNextTime: String,
    transDate: String
) {
    // The check is subscribed on the io scheduler and no observeOn is chained here, so both
    // lambdas below do their database and preference work on whatever thread the source emits on.
    checkTposDay(checkDate, true).subscribeOn(Schedulers.io())
        .subscribe({ response ->
            val dayDiff = getDayDiffTransDate(checkDate)
            // zero or negative difference: only sync the stored day sequence and trans date
            if (dayDiff <= 0) {
                // With nextDate null on this path, nothing is stored, no event is posted and
                // adjustEodTime is not called.
                nextDate?.let {
                    appsPreferences.apply {
                        // A zero difference leaves kfcDaySeq as it is. A negative one lowers it by
                        // that many days: seq 10 with dayDiff -2 becomes 8.
                        kfcDaySeq = kfcDaySeq + dayDiff
                        kfcTransDate = it
                    }
                    EventBus.getDefault().postSticky(KFCTransdateEvent())
                }
                // Returning here skips all table work, so only a positive dayDiff reaches the
                // three reply branches below.
                return@subscribe
            }
            // Decides whether each loop iteration steps the date backward or forward from the
            // stored trans date.
            val isPastDate = dayDiff < 0

            // The match ignores case. The reply text picks one of three paths: build SQL for
            // updateEodTables, insert nothing, or insert missing rows locally.
            if (response.data.equals("no result", true)) {
                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    "Do Auto EOD - No Result Response. Preparing insert to EOD Table"
                )
                writeToFile("doEodAutomatically - preparing to insert eod tables")
                logAction(
                    AppLoggerConstant.KFC.ACTION,
                    "Do Auto EOD | Preparing insert to EOD Table"
                )
                // Collects the statements for all missing days before a single updateEodTables
                // call. Each day adds seven: five day-trans statements, one day statement and one
                // EOD history statement, so dayDiff 3 gives 21.
                val query = arrayListOf<String>()

                (0 until abs(dayDiff)).forEachIndexed { index, _ ->
                    val dayAmount = if (isPastDate) index + 1 else index
                    // Keeps its initial value if the stored trans date cannot be parsed, because
                    // the catch only prints the stack trace and the iteration carries on with the
                    // statements.
                    var newTransDate = ""
                    try {
                        // Data parse, need to add dayAmount to get next date
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        val calendar = Calendar.getInstance()
                        // The stored trans date is read again on every iteration, but it is only
                        // rewritten after the loop, so every day is offset from the same base.
                        // Updating the preference inside the loop would make the offsets compound.
                        calendar.time = sdf.parse(appsPreferences.kfcTransDate)
                        // set to next date
                        if (isPastDate) {
                            // Going backward uses index + 1, so the first generated day is one day
                            // before the stored date. Going forward uses index, so the first day
                            // is the stored date itself. For example, forward with dayDiff 3
                            // yields the stored date plus 0, 1 and 2 days.
                            calendar.add(Calendar.DATE, (dayAmount * -1))
                        } else {
                            calendar.add(Calendar.DATE, dayAmount)
                        }
                        newTransDate = sdf.format(calendar.time)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // The sequence grows by one per generated day from the stored value: kfcDaySeq
                    // 10 with dayDiff 3 gives 10, 11 and 12, paired with the three dates above.
                    val newDaySeq = appsPreferences.kfcDaySeq + index

                    logger.fileLogDebug(
                        context,
                        "kfc-pos-oracle",
                        " INDEX = $index FOR LOOP ${dayDiff} | INDEXED Transdate = $newTransDate, INDEXED dayseq = $newDaySeq, FROM transdate = $transDate"
                    )
                    logAction(
                        AppLoggerConstant.KFC.ACTION,
                        "Do Auto EOD | INDEX = $index | FOR LOOP ${dayDiff} | INDEXED Transdate = $newTransDate | INDEXED dayseq = $newDaySeq |FROM transdate = $transDate"
                    )

                    // Each tableIndex from 0 to 4 yields one statement for the same day sequence
                    // and date.
                    for (tableIndex in 0..4) {
                        query.add(
                            getTPOSDayTransSqlString(
                                tableIndex,
                                newDaySeq,
                                newTransDate
                            )
                        )
                    }
                    query.add(getTPOSDaySqlString(newDaySeq, newTransDate))
                    // The EOD history statement takes only the date, not the sequence.
                    query.add(getTEODHistDetailSqlString(newTransDate))
                }

                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    "Do Auto EOD - No Result Response. Update EOD Table"
                )
                // The two date arguments are built from yesterday and from now, independent of the
                // generated trans dates, followed by the current time.
                updateEodTables(
                    query,
                    getDateUpd(LocalDateTime().minusDays(1)),
                    getDateUpd(LocalDateTime()),
                    getTimeUpd()
                )

                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    "Do Auto EOD - No Result Response. Start Adjust EOD Table"
                )
                // The let block ends with postSticky, which returns Unit, so adjustEodTime runs
                // only when nextDate is null. In that case this code leaves the stored date and
                // sequence untouched.
                nextDate?.let {
                    appsPreferences.apply {
                        kfcTransDate = it
                        // After the loop the sequence moves by the full dayDiff: seq 10 with
                        // dayDiff 3 becomes 13, one past the last generated day.
                        kfcDaySeq = kfcDaySeq + dayDiff
                        // The "y", other-reply and error paths set the same four fields, so they
                        // stay in step whichever path ran.
                        kfcIsAlreadyEOD = true
                        kfcIsEodSavedToLocal = false
                    }
                    // Because the post is sticky, a subscriber that registers later still receives
                    // the latest KFCTransdateEvent.
                    EventBus.getDefault().postSticky(KFCTransdateEvent())
                } ?: adjustEodTime(requestNextTime)
            } else if (response.data.equals("y", true)) {
                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    "Do Auto EOD - Y Response. yesterday's eod data is already there, no need to insert"
                )
                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    "Do Auto EOD - Y Response. Start adjust EOD Time"
                )
                nextDate?.let {
                    appsPreferences.apply {
                        kfcTransDate = it
                        kfcDaySeq = kfcDaySeq + dayDiff
                        kfcIsAlreadyEOD = true
                        kfcIsEodSavedToLocal = false
                    }
                    EventBus.getDefault().postSticky(KFCTransdateEvent())
                } ?: adjustEodTime(requestNextTime)
                writeToFile("doEodAutomatically - yesterday's eod data is already there, no need to insert")
            } else {
                // Any other reply writes the missing days straight into the local database instead
                // of building SQL.
                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    "Do Auto EOD - Else Response"
                )
                logAction(
                    AppLoggerConstant.KFC.ACTION,
                    "Do Auto EOD | Else Response"
                )
                (0 until abs(dayDiff)).forEachIndexed { index, _ ->
                    val dayAmount = if (isPastDate) index + 1 else index
                    // The date and sequence are derived exactly as in the "no result" loop.
                    var newTransDate = ""
                    try {
                        // Data parse, need to add dayAmount to get next date
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        val calendar = Calendar.getInstance()
                        calendar.time = sdf.parse(appsPreferences.kfcTransDate)
                        // set to next date
                        if (isPastDate) {
                            calendar.add(Calendar.DATE, (dayAmount * -1))
                        } else {
                            calendar.add(Calendar.DATE, dayAmount)
                        }

                        newTransDate = sdf.format(calendar.time)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    val newDaySeq = appsPreferences.kfcDaySeq + index
                    logger.fileLogDebug(
                        context,
                        "kfc-pos-oracle",
                        " INDEX = $index FOR LOOP ${dayDiff} | INDEXED Transdate = $newTransDate, INDEXED dayseq = $newDaySeq, FROM transdate = $transDate"
                    )
                    logAction(
                        AppLoggerConstant.KFC.ACTION,
                        "Do Auto EOD | INDEX = $index FOR LOOP ${dayDiff} | INDEXED Transdate = $newTransDate, INDEXED dayseq = $newDaySeq, FROM transdate = $transDate"
                    )

                    // Each of the three tables is checked by trans date on its own, so a later run
                    // inserts only into the tables that still lack rows for that date. A null or
                    // empty list counts as missing.
                    if (appDatabase.getTEodHistDetailDao()
                            .getTEodHistDetailListByTransDate(newTransDate)
                            .isNullOrEmpty()
                    ) {
                        appDatabase.getOracleTransactionDao().insertTEodHistDetail(
                            generateTEODHistDtl(
                                newTransDate, getDateUpd(Date()),
                                getTimeUpd()
                            )
                        )
                    }
                    if (appDatabase.getTPosDayDao().getTPosDayListByTransDate(newTransDate)
                            .isNullOrEmpty()
                    ) {
                        appDatabase.getOracleTransactionDao()
                            .insertTPosDay(
                                generateTPOSDay(
                                    newTransDate, getDateUpd(Date()),
                                    getTimeUpd(), newDaySeq
                                )
                            )
                    }
                    // The five day-trans rows are inserted together, and only when the table has
                    // none for this date. Any existing rows for the date are left as they are.
                    if (appDatabase.getTPosDayTransDao()
                            .getTPosDayTransListByTransDate(newTransDate).isNullOrEmpty()
                    ) {
                        (0..4).forEachIndexed { index, _ ->
                            val transID = when (index) {
                                // This inner index shadows the day index; newDaySeq already holds
                                // the day's value. The position picks the code, and index + 1
                                // becomes its number, so the codes are numbered 1 to 5 in this
                                // order.
                                0 -> "OPF"
                                1 -> "SLS"
                                2 -> "DNT"
                                3 -> "PRS"
                                4 -> "TLO"
                                else -> ""
                            }
                            // Each row carries the generated trans date plus the current date and
                            // time from getDateUpd(Date()) and getTimeUpd().
                            appDatabase.getOracleTransactionDao()
                                .insertTPosDayTrans(
                                    generateTPOSDayTrans(
                                        newTransDate,
                                        getDateUpd(Date()),
                                        getTimeUpd(),
                                        index + 1,
                                        transID,
                                        newDaySeq
                                    )
                                )
                        }
                    }
                }
                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    "Do Auto EOD - Else Response. Start Adjust EOD"
                )
                logAction(
                    AppLoggerConstant.KFC.ACTION,
                    "Do Auto EOD | Else Response. Start Adjust EOD"
                )
                // The state advances here even though rows were only written locally.
                nextDate?.let {
                    appsPreferences.apply {
                        kfcTransDate = it
                        kfcDaySeq = kfcDaySeq + dayDiff
                        kfcIsAlreadyEOD = true
                        kfcIsEodSavedToLocal = false
                    }
                    EventBus.getDefault().postSticky(KFCTransdateEvent())
                } ?: adjustEodTime(requestNextTime)
            }
        }, { throwable ->
            val dayDiff = getDayDiffTransDate(checkDate)
            // zero or negative difference: only sync the stored day sequence and trans date
            if (dayDiff <= 0) {
                // The error path has the same early exit, so a failed check with a non-positive
                // dayDiff is neither logged as an error nor reported through sendLogError.
                nextDate?.let {
                    appsPreferences.apply {
                        kfcDaySeq = kfcDaySeq + dayDiff
                        kfcTransDate = it
                    }
                    EventBus.getDefault().postSticky(KFCTransdateEvent())
                }
                return@subscribe
            }
            val isPastDate = dayDiff < 0

            // From here the error path repeats the local-insert loop of the other-reply branch, so
            // a failed check still creates the missing day rows locally.
            logger.fileLogDebug(
                context,
                "kfc-pos-oracle",
                "Failed do Auto EOD - ${throwable.localizedMessage}. Start running insert eod to local. Trans date: $transDate"
            )
            (0 until abs(dayDiff)).forEachIndexed { index, _ ->
                // check for past date, then add +1 day to get the newTransDate. Otherwise 0, index starts with zero
                val dayAmount = if (isPastDate) index + 1 else index
                var newTransDate = ""
                try {
                    // Data parse, need to add dayAmount to get next date
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val calendar = Calendar.getInstance()
                    calendar.time = sdf.parse(appsPreferences.kfcTransDate)
                    // set to next date
                    if (isPastDate) {
                        calendar.add(Calendar.DATE, (dayAmount * -1))
                    } else {
                        calendar.add(Calendar.DATE, dayAmount)
                    }

                    newTransDate = sdf.format(calendar.time)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Same value as kfcDaySeq + index in the other loops.
                val newDaySeq = index + appsPreferences.kfcDaySeq
                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    " INDEX = $index FOR LOOP ${dayDiff} | INDEXED Transdate = $newTransDate, INDEXED dayseq = $newDaySeq, FROM transdate = $transDate"
                )

                if (appDatabase.getTEodHistDetailDao()
                        .getTEodHistDetailListByTransDate(newTransDate).isNullOrEmpty()
                ) {
                    appDatabase.getOracleTransactionDao().insertTEodHistDetail(
                        generateTEODHistDtl(
                            newTransDate, getDateUpd(Date()),
                            getTimeUpd()
                        )
                    )
                }
                if (appDatabase.getTPosDayDao().getTPosDayListByTransDate(newTransDate)
                        .isNullOrEmpty()
                ) {
                    appDatabase.getOracleTransactionDao()
                        .insertTPosDay(
                            generateTPOSDay(
                                newTransDate, getDateUpd(Date()),
                                getTimeUpd(), newDaySeq
                            )
                        )
                }
                if (appDatabase.getTPosDayTransDao()
                        .getTPosDayTransListByTransDate(newTransDate).isNullOrEmpty()
                ) {
                    (0..4).forEachIndexed { index, _ ->
                        val transID = when (index) {
                            0 -> "OPF"
                            1 -> "SLS"
                            2 -> "DNT"
                            3 -> "PRS"
                            4 -> "TLO"
                            else -> ""
                        }
                        appDatabase.getOracleTransactionDao()
                            .insertTPosDayTrans(
                                generateTPOSDayTrans(
                                    newTransDate,
                                    getDateUpd(Date()),
                                    getTimeUpd(),
                                    index + 1,
                                    transID,
                                    newDaySeq
                                )
                            )
                    }
                }
            }

            // The failure is recorded with writeToFile, with Timber, and through
            // logger.fileLogError with the throwable wrapped in an Exception. All of this happens
            // after the local inserts.
            writeToFile("doEodAutomatically error - ${throwable.localizedMessage}")
            Timber.d("ERROR - ${throwable.localizedMessage}")
            logger.fileLogError(
                context,
                "kfc-pos-oracle",
                "Auto EOD Error. ${throwable.localizedMessage}",
                Exception(throwable)
            )
            logger.fileLogDebug(
                context,
                "kfc-pos-oracle",
                "Failed do Auto EOD - Start Adjust EOD Time"
            )
            // The state still advances after a failure, so the stored trans date and sequence move
            // past the days just written locally.
            nextDate?.let {
                appsPreferences.apply {
                    kfcDaySeq = kfcDaySeq + dayDiff
                    kfcTransDate = it
                    kfcIsAlreadyEOD = true
                    kfcIsEodSavedToLocal = false
                }
                EventBus.getDefault().postSticky(KFCTransdateEvent())
            } ?: adjustEodTime(requestNextTime)

            // HashMap(kfcLog) copies the entries, so adding "message" leaves kfcLog itself
            // unchanged. A null localizedMessage is stored as an empty string.
            val kfcParams = HashMap(kfcLog)
            kfcParams["message"] = throwable.localizedMessage ?: ""
            sendLogError(
                AppLoggerConstant.KFC.ACTION,
                "Do EOS Process | Failed",
                Exception(throwable.localizedMessage),
                kfcParams
            )
        })
}
