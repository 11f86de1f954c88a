/*
 * Turns a confirmed bill into insert statements for the POS and kitchen display tables, and keeps
 * the POS day in the preferences. callOracleApi builds the rows, keeps them in fields and fills
 * sqlList through getKFCQueries and the prepare methods. getSqlQueries joins sqlList for
 * insertDataToOracle; kfcInsertSuccess clears the list and the rows once the caller reports
 * success, and after a failure insertToLocalDb stores them. Every statement is INSERT or UPDATE
 * text built by insertSql and sqlValue, and sqlList and the row fields are shared state, so
 * building a new bill before the last one was sent or stored replaces it. Background work runs in
 * this object's own IO coroutine scope.
 */
package com.zenmetec.kiosk.module.kfc

import android.content.Context
import com.zenmetec.commons.KFCQueryType
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TEODHistDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TKDSHeaderEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TKDSItemDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TKDSItemEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayTransEntity
import com.zenmetec.commons.room.AppDatabase
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.service.BillService
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.log.ZenmetecLog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import timber.log.Timber

/**
 * KFC Oracle POS integration. A confirmed kiosk order is written to the outlet's Oracle POS tables
 * (T_POS_BILL and its items and payments, plus the kitchen display T_KDS tables) as SQL statements
 * sent through the Oracle gateway; when the gateway cannot be reached the rows are kept in the
 * local Room database and replayed later. The POS day (T_POS_DAY, T_POS_DAY_TRANS,
 * T_EOD_HIST_DETAIL) follows the transaction date held in the preferences.
 */
class KFCModel(
    val context: Context,
    val appsPreferences: AppsPreferences,
    val appDatabase: AppDatabase,
    private val billService: BillService,
    val logger: ZenmetecLog
) : KFCContract, CoroutineScope {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others; every launch below runs on
     * Dispatchers.IO, and this class never cancels the scope.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * Statements of the bill being sent, joined with "##" by getSqlQueries.
     */
    var sqlList = mutableListOf<String>()

    // Rows of the last bill, kept so they can be stored locally when the gateway fails.
    var tPosBillEntity: TPOSBillEntity? = null
    /**
     * Item rows also carry their own details, while tPosBillItemDetailEntity holds all the details
     * of the bill in one flat list.
     */
    var tPosBillItemEntity: List<TPOSBillItemEntity>? = null
    var tPosBillItemDetailEntity: List<TPOSBillItemDetailEntity>? = null
    var tPosBillPaymentEntity: TPOSBillPaymentEntity? = null
    var tPosBillPaymentDetailEntities: List<TPOSBillPaymentDetailEntity>? = null

    /**
     * Fields every KFC log carries.
     */
    val kfcLog: HashMap<String, String>
        get() = hashMapOf(
            "merchant_key" to appsPreferences.merchantKey,
            "region_code" to appsPreferences.kfcRegionCode,
            "outlet_code" to appsPreferences.kfcOutletCode,
            "pos_code" to appsPreferences.kfcPosCode,
            "trans_date" to appsPreferences.kfcTransDate,
            "day_seq" to appsPreferences.kfcDaySeq.toString()
        )

    private val oracleUrl: String
        get() = "http://${appsPreferences.kfcDbIpAddress}:${appsPreferences.kfcDbPort}/"

    // region logging

    fun logAction(action: AppLoggerConstant.KFC, message: String) {
        // Every debug log carries the kfcLog fields, read fresh from the preferences on each call.
        logger.dataDogDebug(action.name, message, kfcLog)
    }

    /**
     * logKfc and logKfcInfo are aliases; both go to the same debug log as logAction.
     */
    fun logKfc(action: AppLoggerConstant.KFC, message: String) = logAction(action, message)

    fun logKfcInfo(action: AppLoggerConstant.KFC, message: String) = logAction(action, message)

    /**
     * Errors carry the same kfcLog fields; sendLogError accepts any event map, for callers that
     * need other fields.
     */
    fun logKfcError(action: AppLoggerConstant.KFC, message: String, exception: Exception) {
        sendLogError(action, message, exception, kfcLog)
    }

    fun sendLogError(
        action: AppLoggerConstant.KFC,
        message: String,
        exception: Exception,
        eventData: Map<String, Any>
    ) {
        logger.dataDogError(action.name, message, exception, eventData)
    }

    /**
     * Appends a time-stamped line to the KFC log file in the app's files folder.
     */
    override fun writeToFile(content: String) {
        // A write failure is only logged with Timber, so a failed log line never reaches the
        // caller; appendText opens, appends and closes the file on each call.
        try {
            val file = File(context.filesDir, "kfc-pos-oracle.txt")
            file.appendText("${LocalDateTime().toString("yyyy-MM-dd HH:mm:ss")} $content\n")
        } catch (e: Exception) {
            Timber.e(e, "Failed to write kfc log")
        }
    }

    // endregion

    // region trans date and day

    override fun getTransDate(): String = appsPreferences.kfcTransDate

    override fun saveTransDate(transDate: String) {
        appsPreferences.kfcTransDate = transDate
    }

    @Throws(ParseException::class)
    override fun isToday(transDate: String): Boolean {
        val date = DATE_FORMAT.parse(transDate) ?: return false
        // Formatting both sides with the same pattern compares only the calendar day, in the
        // device's time zone.
        return DATE_FORMAT.format(date) == DATE_FORMAT.format(Date())
    }

    /**
     * The POS day is closed (EOD) when its transaction date is before today.
     */
    override fun isEod(transDate: String): Boolean = try {
        // An empty or unparseable date is never EOD, and neither is a future date, since it must
        // be strictly before today.
        transDate.isNotEmpty() && !isToday(transDate) &&
                LocalDate.parse(transDate).isBefore(LocalDate())
    } catch (e: Exception) {
        false
    }

    /**
     * Moves the stored transaction date to the given date and marks the day as not yet closed.
     */
    override fun adjustEodTime(transDate: String) {
        // An empty date leaves both preferences unchanged.
        if (transDate.isEmpty()) return
        appsPreferences.kfcTransDate = transDate
        appsPreferences.kfcIsAlreadyEOD = false
    }

    override fun getDateUpd(localDateTime: LocalDateTime, format: String): String =
        localDateTime.toString(format)

    /**
     * Dates are written as yyyy-MM-dd, the pattern that isToday and LocalDate.parse read.
     */
    override fun getDateUpd(localDateTime: LocalDateTime): String = getDateUpd(localDateTime, "yyyy-MM-dd")

    /**
     * The Date is converted using its fields in the device's default time zone.
     */
    fun getDateUpd(date: Date): String = getDateUpd(LocalDateTime.fromDateFields(date))

    /**
     * Time as six digits, with hours in 24-hour form.
     */
    override fun getTimeUpd(): String = LocalDateTime().toString("HHmmss")

    /**
     * Days from the stored transaction date to checkDate; 0 when either date does not parse.
     */
    fun getDayDiffTransDate(checkDate: String): Int = try {
        // Positive when checkDate is after the transaction date and negative when it is before,
        // e.g. the next day gives 1.
        Days.daysBetween(LocalDate.parse(getTransDate()), LocalDate.parse(checkDate)).days
    } catch (e: Exception) {
        0
    }

    /**
     * Bill numbers are the day sequence followed by the bill sequence, both zero padded.
     */
    override fun getPartOfBillNo(): String =
        String.format(Locale.US, "%03d%05d", appsPreferences.kfcDaySeq, appsPreferences.kfcBillNoSeq)

    /**
     * callOracleApi reads the sequence but does not advance it, so two bills built without a call
     * here share a bill number; doEod resets it to 1.
     */
    override fun incrementBillNoSeq() {
        appsPreferences.kfcBillNoSeq = appsPreferences.kfcBillNoSeq + 1
    }

    /**
     * True only when both dates parse and transDate is strictly earlier; equal dates or bad input
     * give false.
     */
    override fun isBeforeBackOfficeDate(boDate: String, transDate: String): Boolean = try {
        LocalDate.parse(transDate).isBefore(LocalDate.parse(boDate))
    } catch (e: Exception) {
        false
    }

    override fun isOracleMode(): Boolean = appsPreferences.isOracleMode

    override fun saveKfcRegionCode(regionCode: String) {
        appsPreferences.kfcRegionCode = regionCode
    }

    override fun getKfcRegionCode(): String = appsPreferences.kfcRegionCode

    // endregion

    // region gateway

    override fun getDataFromOracle(queryType: KFCQueryType): Observable<ZenmeTecResponse<String>> {
        // The outlet code is quoted and escaped by sqlValue before it goes into the SELECT.
        val outlet = sqlValue(appsPreferences.kfcOutletCode)
        // The when is used as an expression, so a new KFCQueryType case fails to compile until it
        // is handled here.
        val sql = when (queryType) {
            KFCQueryType.QUERY_TYPE_REGION_CODE ->
                "SELECT REGION_CODE FROM M_OUTLET WHERE OUTLET_CODE = $outlet"
            KFCQueryType.QUERY_TYPE_TRANS_DATE ->
                "SELECT MAX(TRANS_DATE) FROM T_POS_DAY WHERE OUTLET_CODE = $outlet AND POS_CODE = ${sqlValue(appsPreferences.kfcPosCode)}"
        }
        // Reads go to the gateway's "query" endpoint and writes go to "execute"; the reply text is
        // left for the caller to interpret.
        return billService.getDataFromOracle(oracleUrl + "query", sql)
    }

    /**
     * getSqlQueries and updateEodTables both pass several statements joined by "##" in one call.
     */
    override fun insertDataToOracle(sql: String): Observable<ZenmeTecResponse<String>> =
        billService.insertDataToOracle(oracleUrl + "execute", sql)

    /**
     * Whether the POS day row of transDate exists: "y" when it does, "no result" when it does not.
     */
    override fun checkTposDay(transDate: String, isEod: Boolean): Observable<ZenmeTecResponse<String>> {
        val sql = "SELECT END_OF_DAY_FLAG FROM T_POS_DAY WHERE OUTLET_CODE = ${sqlValue(appsPreferences.kfcOutletCode)}" +
                " AND POS_CODE = ${sqlValue(appsPreferences.kfcPosCode)} AND TRANS_DATE = ${sqlValue(transDate)}"
        return billService.getDataFromOracle(oracleUrl + "query", sql)
    }

    /**
     * Counts the day's transaction rows; a day opened by doEod writes five of them, one per
     * TRANS_CODES entry.
     */
    override fun checkTPosDayTrans(transDate: String): Observable<ZenmeTecResponse<String>> {
        val sql = "SELECT COUNT(*) FROM T_POS_DAY_TRANS WHERE OUTLET_CODE = ${sqlValue(appsPreferences.kfcOutletCode)}" +
                " AND POS_CODE = ${sqlValue(appsPreferences.kfcPosCode)} AND TRANS_DATE = ${sqlValue(transDate)}"
        return billService.getDataFromOracle(oracleUrl + "query", sql)
    }

    override fun getDaySeq(transDate: String): Observable<ZenmeTecResponse<String>> {
        val sql = "SELECT DAY_SEQ FROM T_POS_DAY WHERE OUTLET_CODE = ${sqlValue(appsPreferences.kfcOutletCode)}" +
                " AND POS_CODE = ${sqlValue(appsPreferences.kfcPosCode)} AND TRANS_DATE = ${sqlValue(transDate)}"
        return billService.getDataFromOracle(oracleUrl + "query", sql)
    }

    /**
     * Statements are joined with "##", e.g. two inserts give "INSERT ...##INSERT ..."; an empty
     * list gives an empty string.
     */
    override fun getSqlQueries(): String = sqlList.joinToString("##")

    /**
     * The bill went to Oracle: the local copy of its rows is no longer needed.
     */
    override fun kfcInsertSuccess() {
        // A new list rather than clear(), so a reference to the old list keeps its contents.
        sqlList = mutableListOf()
        tPosBillEntity = null
        tPosBillItemEntity = null
        tPosBillItemDetailEntity = null
        tPosBillPaymentEntity = null
        tPosBillPaymentDetailEntities = null
    }

    // endregion

    // region bill

    /**
     * Builds the POS rows of a confirmed bill and their statements (getSqlQueries); the rows are
     * also kept for insertToLocalDb.
     */
    override fun callOracleApi(
        bill: BillEntity?,
        paymentMethod: PaymentMethodEntity,
        billInfoEntity: BillInfoEntity?,
        transDate: String,
        endOfDayFlag: String
    ) {
        // Started fresh, so the statements of an earlier bill that was never sent are dropped
        // here.
        sqlList = mutableListOf()
        // An explicit billInfoEntity wins over the bill's own; with neither there are no items,
        // and the total falls back to bill.total or 0.
        val billInfo = billInfoEntity ?: bill?.billInfo
        val now = LocalDateTime()
        // The bill number is the outlet code, the POS code and getPartOfBillNo, e.g. day sequence
        // 7 and bill sequence 42 end it in 00700042.
        val billNo = appsPreferences.kfcOutletCode + appsPreferences.kfcPosCode + getPartOfBillNo()
        val dateUpd = getDateUpd(now)
        val timeUpd = getTimeUpd()
        val total = billInfo?.total ?: bill?.total ?: 0.0
        val orderItems = billInfo?.orderItems.orEmpty()

        val items = mutableListOf<TPOSBillItemEntity>()
        val itemDetails = mutableListOf<TPOSBillItemDetailEntity>()
        // Items are numbered from 1 in cart order, and each item's customization options become
        // its details, also numbered from 1; e.g. the second item's third option is item 2, detail
        // 3.
        orderItems.forEachIndexed { index, orderItem ->
            val itemSeq = index + 1
            // An option quantity below 1 is written as 1 and a missing price as 0;
            // originalItemCode ties each detail to the SKU code of its parent item.
            val details = orderItem.item?.customizationOptions.orEmpty().mapIndexed { detailIndex, option ->
                TPOSBillItemDetailEntity(
                    regionCode = appsPreferences.kfcRegionCode,
                    outletCode = appsPreferences.kfcOutletCode,
                    posCode = appsPreferences.kfcPosCode,
                    daySeq = appsPreferences.kfcDaySeq,
                    billNo = billNo,
                    itemSeq = itemSeq,
                    itemDetailSeq = detailIndex + 1,
                    menuItemCode = option.plu,
                    itemQty = option.quantity.coerceAtLeast(1),
                    amount = option.billPrice ?: 0.0,
                    originalItemCode = orderItem.sku?.plu,
                    transDate = transDate,
                    userUpd = appsPreferences.kfcCashierCode,
                    dateUpd = dateUpd,
                    timeUpd = timeUpd
                )
            }
            itemDetails.addAll(details)
            // A missing unit count counts as 1, here and in totalItem.
            items.add(
                TPOSBillItemEntity(
                    regionCode = appsPreferences.kfcRegionCode,
                    outletCode = appsPreferences.kfcOutletCode,
                    posCode = appsPreferences.kfcPosCode,
                    daySeq = appsPreferences.kfcDaySeq,
                    billNo = billNo,
                    itemSeq = itemSeq,
                    menuItemCode = orderItem.sku?.plu,
                    itemQty = orderItem.units ?: 1,
                    amount = orderItem.amount ?: 0.0,
                    transType = "S",
                    transDate = transDate,
                    userUpd = appsPreferences.kfcCashierCode,
                    dateUpd = dateUpd,
                    timeUpd = timeUpd,
                    amtTax = orderItem.totalTax ?: 0.0,
                    tPosBillItemDetails = details
                )
            )
        }

        // totalAmount is the invoice subtotal, while totalSales and totalPayment are the full
        // total; without billInfo all three are the same total. The order type is "TA" for
        // take-away and "ETA" for any other type.
        val posBill = TPOSBillEntity(
            regionCode = appsPreferences.kfcRegionCode,
            outletCode = appsPreferences.kfcOutletCode,
            posCode = appsPreferences.kfcPosCode,
            daySeq = appsPreferences.kfcDaySeq,
            billNo = billNo,
            transDate = transDate,
            billDate = dateUpd,
            billTime = timeUpd,
            shiftCode = appsPreferences.kfcShiftCode,
            orderType = if (appsPreferences.orderType == OrderType.TAKEAWAY) "TA" else "ETA",
            transType = "S",
            cashierCode = appsPreferences.kfcCashierCode,
            totalItem = orderItems.sumOf { it.units ?: 1 },
            totalAmount = billInfo?.invoiceSubtotal ?: total,
            totalDiscount = billInfo?.totalDiscount ?: 0.0,
            totalCharge = billInfo?.totalCharge ?: 0.0,
            totalTax = billInfo?.totalTax ?: 0.0,
            totalRounding = billInfo?.totalRounding ?: 0.0,
            totalSales = total,
            totalPayment = total,
            totalExcess = 0.0,
            userUpd = appsPreferences.kfcCashierCode,
            dateUpd = dateUpd,
            timeUpd = timeUpd,
            tPosBillItems = items
        )
        // One payment row covers the whole total; its reference is the cashless transaction
        // reference, and null when there is no cashless response.
        val payment = TPOSBillPaymentEntity(
            regionCode = appsPreferences.kfcRegionCode,
            outletCode = appsPreferences.kfcOutletCode,
            posCode = appsPreferences.kfcPosCode,
            daySeq = appsPreferences.kfcDaySeq,
            billNo = billNo,
            paymentAmount = total,
            paymentUsed = total,
            refNo = paymentMethod.cashLessResponse?.txnRef,
            transDate = transDate,
            userUpd = appsPreferences.kfcCashierCode,
            dateUpd = dateUpd,
            timeUpd = timeUpd
        )
        val paymentDetail = TPOSBillPaymentDetailEntity(
            regionCode = appsPreferences.kfcRegionCode,
            outletCode = appsPreferences.kfcOutletCode,
            posCode = appsPreferences.kfcPosCode,
            daySeq = appsPreferences.kfcDaySeq,
            billNo = billNo,
            paymentAmount = total,
            transDate = transDate,
            userUpd = appsPreferences.kfcCashierCode,
            dateUpd = dateUpd,
            timeUpd = timeUpd
        )

        // Stored before the statements are built, because getKFCQueries reads the payment rows
        // from these fields rather than from its parameters.
        tPosBillEntity = posBill
        tPosBillItemEntity = items
        tPosBillItemDetailEntity = itemDetails
        tPosBillPaymentEntity = payment
        tPosBillPaymentDetailEntities = listOf(paymentDetail)
        // The kitchen number is the last three digits of the bill sequence, e.g. 00700042 gives
        // 042, so it repeats every thousand bills.
        appsPreferences.kfcFormattedBillNo = billNo
        appsPreferences.kfcFormattedKdsNo = getPartOfBillNo().takeLast(3)

        // An empty reference leaves the payment detail's own voucher reference in place.
        getKFCQueries(posBill, transDate, paymentMethod.cashLessResponse?.txnRef ?: "", endOfDayFlag)
    }

    /**
     * Appends statements in a fixed order: the bill, each item followed by its details, the
     * payment and payment details, then the kitchen header, items and details. The payment
     * statements come from the fields set by callOracleApi, so a call on its own uses the last
     * payment built there.
     */
    override fun getKFCQueries(
        tposBillEntity: TPOSBillEntity,
        transDate: String,
        paymentRefNo: String,
        endOfDayFlag: String
    ) {
        prepareTPOSBillStatement(tposBillEntity)
        prepareTPOSBillItemStatement(tposBillEntity, false)
        tPosBillPaymentEntity?.let { prepareTPOSBillPaymentStatement(it) }
        tPosBillPaymentDetailEntities?.forEach { prepareTPOSBillPaymentDetailStatement(it, paymentRefNo) }
        // The kitchen display gets the order as well.
        val now = LocalDateTime()
        // The kitchen header reuses the KDS number saved by callOracleApi, and its start and
        // update times are stamped now.
        val header = TKDSHeaderEntity(
            outletCode = tposBillEntity.outletCode,
            posCode = tposBillEntity.posCode,
            daySeq = tposBillEntity.daySeq,
            billNo = tposBillEntity.billNo,
            kdsNo = appsPreferences.kfcFormattedKdsNo,
            orderType = tposBillEntity.orderType,
            transType = tposBillEntity.transType,
            totalItem = tposBillEntity.totalItem,
            startTime = getTimeUpd(),
            cashierCode = tposBillEntity.cashierCode,
            transDate = transDate,
            userUpd = tposBillEntity.userUpd,
            dateUpd = getDateUpd(now),
            timeUpd = getTimeUpd()
        )
        prepareTKDSHeaderStatement(header)
        // Kitchen items mirror the bill items one to one with the same item sequence, so the
        // details line up with their items.
        tposBillEntity.tPosBillItems.orEmpty().forEach { item ->
            prepareTKDSItemStatement(
                TKDSItemEntity(
                    outletCode = item.outletCode,
                    posCode = item.posCode,
                    daySeq = item.daySeq,
                    billNo = item.billNo,
                    itemSeq = item.itemSeq,
                    menuItemCode = item.menuItemCode,
                    itemQty = item.itemQty,
                    transType = item.transType,
                    transDate = transDate,
                    userUpd = item.userUpd,
                    dateUpd = item.dateUpd,
                    timeUpd = item.timeUpd
                )
            )
            // Details take the transaction type of their parent item.
            item.tPosBillItemDetails.orEmpty().forEach { detail ->
                prepareTKDSItemDetailStatement(
                    TKDSItemDetailEntity(
                        outletCode = detail.outletCode,
                        posCode = detail.posCode,
                        daySeq = detail.daySeq,
                        billNo = detail.billNo,
                        itemSeq = detail.itemSeq,
                        itemDetailSeq = detail.itemDetailSeq,
                        menuItemCode = detail.menuItemCode,
                        itemQty = detail.itemQty,
                        itemType = detail.itemType,
                        transType = item.transType,
                        transDate = transDate,
                        userUpd = detail.userUpd,
                        dateUpd = detail.dateUpd,
                        timeUpd = detail.timeUpd
                    )
                )
            }
        }
    }

    override fun getTPOSBillEntity(): TPOSBillEntity? = tPosBillEntity

    override fun prepareTPOSBillStatement(tPosBillEntity: TPOSBillEntity) {
        sqlList.add(getTPOSBillSqlString(tPosBillEntity))
    }

    /**
     * Items stored locally are read from their own table; a live bill carries them.
     */
    override fun prepareTPOSBillItemStatement(tPosBillEntity: TPOSBillEntity, isFromLocal: Boolean) {
        // A local replay loads every stored item and keeps those with this bill number.
        val items = if (isFromLocal) {
            appDatabase.getTPosBillItemDao().getListTPOSBillItemEntity()
                .filter { it.billNo == tPosBillEntity.billNo }
        } else {
            tPosBillEntity.tPosBillItems.orEmpty()
        }
        items.forEach { item ->
            sqlList.add(getTPOSBillItemSqlString(item))
            // Details are matched by bill number and item sequence, so each item gets only its own
            // details.
            val details = if (isFromLocal) {
                appDatabase.getTPosBillItemDetailDao().getListTPOSBillItemDetailEntity()
                    .filter { it.billNo == item.billNo && it.itemSeq == item.itemSeq }
            } else {
                item.tPosBillItemDetails.orEmpty()
            }
            // Each item's details follow it directly, so parent rows come before their children in
            // the statement list.
            details.forEach { prepareTPOSBillItemDetailStatement(it) }
        }
    }

    override fun prepareTPOSBillItemDetailStatement(tPosBillItemDetailEntity: TPOSBillItemDetailEntity) {
        sqlList.add(getTPOSBillItemDetailSqlString(tPosBillItemDetailEntity))
    }

    override fun prepareTPOSBillPaymentStatement(tPosBillPaymentEntity: TPOSBillPaymentEntity) {
        sqlList.add(getTPOSBillPaymentSqlString(tPosBillPaymentEntity))
    }

    override fun prepareTPOSBillPaymentDetailStatement(
        tPosBillPaymentDetailEntity: TPOSBillPaymentDetailEntity,
        paymentRefNo: String?
    ) {
        sqlList.add(getTPOSBillPaymentDetailSqlString(tPosBillPaymentDetailEntity, paymentRefNo))
    }

    override fun prepareTKDSHeaderStatement(tKdsHeaderEntity: TKDSHeaderEntity) {
        sqlList.add(getTKDSHeaderSqlString(tKdsHeaderEntity))
    }

    override fun prepareTKDSItemStatement(tKdsItemEntity: TKDSItemEntity) {
        sqlList.add(getTKDSItemSqlString(tKdsItemEntity))
    }

    override fun prepareTKDSItemDetailStatement(tKdsItemDetailEntity: TKDSItemDetailEntity) {
        sqlList.add(getTKDSItemDetailSqlString(tKdsItemDetailEntity))
    }

    /**
     * Each get...SqlString method maps one entity to an INSERT into the named table through
     * insertSql.
     */
    override fun getTPOSBillSqlString(entity: TPOSBillEntity): String = insertSql("T_POS_BILL", entity)

    override fun getTPOSBillItemSqlString(entity: TPOSBillItemEntity): String = insertSql("T_POS_BILL_ITEM", entity)

    override fun getTPOSBillItemDetailSqlString(entity: TPOSBillItemDetailEntity): String =
        insertSql("T_POS_BILL_ITEM_DETAIL", entity)

    override fun getTPOSBillPaymentSqlString(entity: TPOSBillPaymentEntity): String =
        insertSql("T_POS_BILL_PAYMENT", entity)

    /**
     * The payment reference, when given, replaces the voucher reference of the row.
     */
    override fun getTPOSBillPaymentDetailSqlString(entity: TPOSBillPaymentDetailEntity, paymentRefNo: String?): String =
        insertSql(
            "T_POS_BILL_PAYMENT_DETAIL",
            if (paymentRefNo.isNullOrEmpty()) entity else entity.copy(voucherRefNo = paymentRefNo)
        )

    override fun getTKDSHeaderSqlString(entity: TKDSHeaderEntity): String = insertSql("T_KDS_HEADER", entity)

    override fun getTKDSItemSqlString(entity: TKDSItemEntity): String = insertSql("T_KDS_ITEM", entity)

    override fun getTKDSItemDetailSqlString(entity: TKDSItemDetailEntity): String = insertSql("T_KDS_ITEM_DETAIL", entity)

    /**
     * Only the literal word null, in any letter case, becomes empty; other text is returned
     * unchanged.
     */
    override fun normalizeNullString(value: String): String = if (value.equals("null", true)) "" else value

    // endregion

    // region local store

    override fun insertToLocalDb(type: String): Job = launch {
        // Runs in this object's IO scope and returns at once; failures are written to the log file
        // and the error log and are not rethrown, so the returned Job still completes normally.
        try {
            insertLocalDataToDb()
            writeToFile("insertToLocalDb $type - success")
        } catch (e: Exception) {
            writeToFile("insertToLocalDb $type - failed ${e.localizedMessage}")
            logKfcError(AppLoggerConstant.KFC.ACTION, "Insert to local db | Failed", e)
        }
    }

    /**
     * Each of these starts a coroutine in the same scope and returns its Job without waiting; a
     * caller that needs ordering has to join the Job.
     */
    override fun checkIfLocalDataExist(): Job = launch { checkIfLocalDataExistBody() }

    override fun insertKfcFromLocal(backOfficeDate: String): Job = launch { runInsertKfcFromLocal() }

    override fun insertKfcFromLocalForEodTablesOnly(): Job = launch { runInsertKfcFromLocalForEodTablesOnly() }

    override fun deleteLocalDbData(): Job = launch { deleteLocalDbTransactionData() }

    override fun deleteEodTablesOnly(): Job = launch { deleteEodTablesOnlyData() }

    /**
     * Unlike the others, no Job is returned, so callers cannot wait for the tables to be cleared.
     */
    override fun clearAllTables() {
        launch { clearAllTablesData() }
    }

    // endregion

    // region end of day

    /**
     * Sends the statements that close the POS day; when the gateway fails the day rows are kept
     * locally and sent with the next replay.
     */
    override fun updateEodTables(sql: MutableList<String>, transDate: String, dateUpd: String, timeUpd: String): Job =
        updateEodTables(sql, transDate, dateUpd, timeUpd, transDate)

    /**
     * eodDate is the day being closed and transDate the new day; the public overload uses one date
     * for both.
     */
    private fun updateEodTables(
        sql: MutableList<String>,
        transDate: String,
        dateUpd: String,
        timeUpd: String,
        eodDate: String
    ): Job =
        launch {
            // The Rx call is subscribed inside the coroutine, so the coroutine ends as soon as the
            // request starts, and the reply is handled on an Rx io thread.
            val queries = sql.joinToString("##")
            insertDataToOracle(queries)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The gateway reports success with an empty message; any message text counts
                    // as a failure.
                    if (it.message.isNullOrEmpty()) {
                        appsPreferences.kfcNeedsToUpdateEodTables = false
                        writeToFile("updateEodTables success")
                    } else {
                        writeToFile("updateEodTables failed - ${it.message}")
                        // A reported failure and a thrown one both store the day rows locally, and
                        // kfcNeedsToUpdateEodTables stays true.
                        saveEodTablesToLocal(transDate, dateUpd, timeUpd, eodDate)
                    }
                }, {
                    writeToFile("updateEodTables failed - ${it.localizedMessage}")
                    saveEodTablesToLocal(transDate, dateUpd, timeUpd, eodDate)
                })
        }

    /**
     * Each table is written only when it has no row for its date, so repeated failures for the
     * same days add no duplicates, e.g. a second failure for the same day writes nothing.
     */
    private fun saveEodTablesToLocal(transDate: String, dateUpd: String, timeUpd: String, eodDate: String) {
        val dao = appDatabase.getOracleTransactionDao()
        if (appDatabase.getTEodHistDetailDao().getTEodHistDetailListByTransDate(eodDate).isEmpty()) {
            dao.insertTEodHistDetail(generateTEODHistDtl(eodDate, dateUpd, timeUpd))
        }
        if (appDatabase.getTPosDayDao().getTPosDayListByTransDate(transDate).isEmpty()) {
            dao.insertTPosDay(generateTPOSDay(transDate, dateUpd, timeUpd))
        }
        if (appDatabase.getTPosDayTransDao().getTPosDayTransListByTransDate(transDate).isEmpty()) {
            // The five day transaction rows are numbered 1 to 5 in TRANS_CODES order.
            TRANS_CODES.forEachIndexed { index, code ->
                dao.insertTPosDayTrans(generateTPOSDayTrans(transDate, dateUpd, timeUpd, index + 1, code))
            }
        }
        // Set once all three tables are checked, even when nothing new was written.
        appsPreferences.kfcIsEodSavedToLocal = true
    }

    /**
     * Closes the current POS day and opens the next one (destTransDate, or the day after the
     * current transaction date).
     */
    override fun doEod(destTransDate: String?) {
        // Read before saveTransDate moves the date, so the closing UPDATE and the history row use
        // the old day.
        val transDate = getTransDate()
        // Without destTransDate the new day is the transaction date plus one day; an empty or
        // unparseable date falls back to today.
        val nextDate = destTransDate ?: try {
            LocalDate.parse(transDate).plusDays(1).toString()
        } catch (e: Exception) {
            LocalDate().toString()
        }
        val now = LocalDateTime()
        val dateUpd = getDateUpd(now)
        val timeUpd = getTimeUpd()
        val queries = mutableListOf<String>()
        queries.add(getTPOSDayUpdateSqlString(false))
        queries.add(getTEODHistDetailSqlString(transDate))
        // The day sequence goes up before the new day's rows are built, so they carry the new
        // number, and the bill sequence restarts at 1.
        appsPreferences.kfcDaySeq = appsPreferences.kfcDaySeq + 1
        appsPreferences.kfcBillNoSeq = 1
        // Only the index is used; getTPOSDayTransSqlString looks up the code by that index.
        TRANS_CODES.forEachIndexed { index, _ ->
            queries.add(getTPOSDayTransSqlString(index, appsPreferences.kfcDaySeq, nextDate))
        }
        queries.add(getTPOSDaySqlString(appsPreferences.kfcDaySeq, nextDate))
        saveTransDate(nextDate)
        // Both flags are set before the send, and kfcNeedsToUpdateEodTables is cleared only when
        // the gateway reports success.
        appsPreferences.kfcIsAlreadyEOD = true
        appsPreferences.kfcNeedsToUpdateEodTables = true
        // The preferences have already moved to the new day even if the send fails; on failure the
        // rows are stored locally and the preferences are not rolled back.
        updateEodTables(queries, nextDate, dateUpd, timeUpd, transDate)
    }

    /**
     * type is only logged; doEod is called without a target date.
     */
    override fun doEodProcess(type: String) {
        logAction(AppLoggerConstant.KFC.EOD, "Do EOD Process | $type")
        doEod()
    }

    /**
     * These append day statements to sqlList for the next getSqlQueries, built from the stored
     * transaction date and day sequence rather than from parameters.
     */
    override fun prepareTPOSDayStatement(entity: TPOSDayEntity) {
        sqlList.add(getTPOSDaySqlFromLocalString(entity))
    }

    override fun updateTPOSDayStatement(isUpdateLowerThan: Boolean) {
        sqlList.add(getTPOSDayUpdateSqlString(isUpdateLowerThan))
    }

    override fun prepareTPOSDayTransStatement() {
        TRANS_CODES.forEachIndexed { index, _ ->
            sqlList.add(getTPOSDayTransSqlString(index, appsPreferences.kfcDaySeq, getTransDate()))
        }
    }

    override fun prepareTEODHistDetailStatement() {
        sqlList.add(getTEODHistDetailSqlString(getTransDate()))
    }

    override fun updateTEODHistDetailStatement(isUpdateLowerThan: Boolean) {
        sqlList.add(getTEODHistDetailUpdateSqlString(isUpdateLowerThan))
    }

    /**
     * A null daySeq takes the stored day sequence, and the start of day is the update time.
     */
    override fun generateTPOSDay(transDate: String, dateUpd: String, timeUpd: String, daySeq: Int?): TPOSDayEntity =
        TPOSDayEntity(
            regionCode = appsPreferences.kfcRegionCode,
            outletCode = appsPreferences.kfcOutletCode,
            posCode = appsPreferences.kfcPosCode,
            daySeq = daySeq ?: appsPreferences.kfcDaySeq,
            transDate = transDate,
            startOfDay = timeUpd,
            userUpd = appsPreferences.kfcCashierCode,
            dateUpd = dateUpd,
            timeUpd = timeUpd
        )

    override fun generateTPOSDayTrans(
        transDate: String,
        dateUpd: String,
        timeUpd: String,
        transSeq: Int,
        transCode: String,
        daySeq: Int?
    ): TPOSDayTransEntity = TPOSDayTransEntity(
        regionCode = appsPreferences.kfcRegionCode,
        outletCode = appsPreferences.kfcOutletCode,
        posCode = appsPreferences.kfcPosCode,
        daySeq = daySeq ?: appsPreferences.kfcDaySeq,
        transSeq = transSeq,
        transCode = transCode,
        transDate = transDate,
        shiftCode = appsPreferences.kfcShiftCode,
        cashierCode = appsPreferences.kfcCashierCode,
        userUpd = appsPreferences.kfcCashierCode,
        dateUpd = dateUpd,
        timeUpd = timeUpd
    )

    /**
     * The history row is always created with processEod "Y".
     */
    override fun generateTEODHistDtl(transDate: String, dateUpd: String, timeUpd: String): TEODHistDetailEntity =
        TEODHistDetailEntity(
            regionCode = appsPreferences.kfcRegionCode,
            outletCode = appsPreferences.kfcOutletCode,
            posCode = appsPreferences.kfcPosCode,
            transDate = transDate,
            processEod = "Y",
            userUpd = appsPreferences.kfcCashierCode,
            dateUpd = dateUpd,
            timeUpd = timeUpd
        )

    /**
     * tableIndex 0 to 4 is the transaction code (OPF, SLS, DNT, PRS, TLO); its sequence is
     * tableIndex + 1.
     */
    override fun getTPOSDayTransSqlString(transSeq: Int, daySeq: Int, transDate: String): String =
        insertSql(
            "T_POS_DAY_TRANS",
            generateTPOSDayTrans(
                transDate,
                getDateUpd(LocalDateTime()),
                getTimeUpd(),
                transSeq + 1,
                TRANS_CODES.getOrElse(transSeq) { "" },
                daySeq
            )
        )

    /**
     * Each call stamps the update date and time at the moment the statement is built.
     */
    override fun getTPOSDaySqlString(daySeq: Int, transDate: String): String =
        insertSql("T_POS_DAY", generateTPOSDay(transDate, getDateUpd(LocalDateTime()), getTimeUpd(), daySeq))

    /**
     * The FromLocal variants insert a stored row as it is, keeping its original stamps.
     */
    override fun getTPOSDaySqlFromLocalString(entity: TPOSDayEntity): String = insertSql("T_POS_DAY", entity)

    override fun getTPOSDayTransSqlFromLocalString(entity: TPOSDayTransEntity): String =
        insertSql("T_POS_DAY_TRANS", entity)

    override fun getTEODHistDetailSqlString(transDate: String): String =
        insertSql("T_EOD_HIST_DETAIL", generateTEODHistDtl(transDate, getDateUpd(LocalDateTime()), getTimeUpd()))

    override fun getTEODHistDetailSqlFromLocalString(entity: TEODHistDetailEntity): String =
        insertSql("T_EOD_HIST_DETAIL", entity)

    /**
     * Closes the day of the stored transaction date, or with isUpdateLowerThan every open day
     * before it.
     */
    override fun getTPOSDayUpdateSqlString(isUpdateLowerThan: Boolean): String =
        "UPDATE T_POS_DAY SET END_OF_DAY = ${sqlValue(getTimeUpd())}, END_OF_DAY_FLAG = 'Y'" +
                " WHERE OUTLET_CODE = ${sqlValue(appsPreferences.kfcOutletCode)} AND POS_CODE = ${sqlValue(appsPreferences.kfcPosCode)}" +
                " AND TRANS_DATE ${if (isUpdateLowerThan) "<" else "="} ${sqlValue(getTransDate())}"

    /**
     * These UPDATEs use = for the stored day only, or < for every earlier day, with the stored
     * transaction date read at call time.
     */
    override fun getTPOSDayTransUpdateSqlString(isUpdateLowerThan: Boolean): String =
        "UPDATE T_POS_DAY_TRANS SET SYNC_FLAG = 'Y'" +
                " WHERE OUTLET_CODE = ${sqlValue(appsPreferences.kfcOutletCode)} AND POS_CODE = ${sqlValue(appsPreferences.kfcPosCode)}" +
                " AND TRANS_DATE ${if (isUpdateLowerThan) "<" else "="} ${sqlValue(getTransDate())}"

    override fun getTEODHistDetailUpdateSqlString(isUpdateLowerThan: Boolean): String =
        "UPDATE T_EOD_HIST_DETAIL SET PROCESS_EOD = 'Y'" +
                " WHERE OUTLET_CODE = ${sqlValue(appsPreferences.kfcOutletCode)} AND POS_CODE = ${sqlValue(appsPreferences.kfcPosCode)}" +
                " AND TRANS_DATE ${if (isUpdateLowerThan) "<" else "="} ${sqlValue(getTransDate())}"

    // endregion

    // region sql

    /**
     * INSERT of the row's plain fields (the local id and nested lists are left out); column names
     * are the field names in upper snake case, e.g. regionCode gives REGION_CODE. The gateway only
     * takes SQL text, so values are written as literals with quotes doubled.
     */
    private fun insertSql(table: String, row: Any): String {
        val columns = mutableListOf<String>()
        val values = mutableListOf<String>()
        // Only fields declared on the row's own class are read, not inherited ones. Field order
        // follows reflection, which the JVM does not guarantee, but columns and values stay paired
        // because both lists are filled in the same pass.
        row.javaClass.declaredFields
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && it.name != "id" }
            .forEach { field ->
                field.isAccessible = true
                val value = field.get(row)
                // Lists and other objects are skipped, so nested children need statements of their
                // own; a null field still becomes NULL.
                if (value == null || value is String || value is Number || value is Boolean) {
                    // e.g. billNo gives BILL_NO and amtTax gives AMT_TAX; a digit followed by a
                    // capital also splits, so item2Code gives ITEM2_CODE.
                    columns.add(field.name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").uppercase(Locale.US))
                    values.add(sqlValue(value))
                }
            }
        return "INSERT INTO $table (${columns.joinToString(", ")}) VALUES (${values.joinToString(", ")})"
    }

    /**
     * Numbers are written unquoted as toString gives them, e.g. 12.5 stays 12.5; booleans become
     * 'Y' or 'N'; other values are quoted with single quotes doubled, so it's becomes 'it''s'.
     */
    private fun sqlValue(value: Any?): String = when (value) {
        null -> "NULL"
        is Number -> value.toString()
        is Boolean -> if (value) "'Y'" else "'N'"
        else -> "'" + value.toString().replace("'", "''") + "'"
    }

    // endregion

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        /**
         * The order is fixed because a code's index plus one is its sequence in T_POS_DAY_TRANS.
         */
        private val TRANS_CODES = listOf("OPF", "SLS", "DNT", "PRS", "TLO")
    }
}
