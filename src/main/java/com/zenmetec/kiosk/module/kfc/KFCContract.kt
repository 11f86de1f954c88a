/*
 * Declares the operations behind the KFC order export: keeping the transaction date and bill
 * number sequence, turning bill, payment, day, end-of-day and kitchen-display entities into SQL
 * text, and reading from or writing to Oracle. Most table entities have a paired
 * prepare...Statement and get...SqlString method, the second returning the SQL as a String. Oracle
 * reads and writes return an Observable of ZenmeTecResponse<String>, while local database and
 * end-of-day work return coroutine Jobs. The interface fixes no call order; it only declares
 * signatures.
 */
package com.zenmetec.kiosk.module.kfc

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
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity

import io.reactivex.Observable

import java.text.ParseException

import kotlinx.coroutines.Job

import org.joda.time.LocalDateTime

interface KFCContract {
    fun getTransDate() : String
    fun saveTransDate(transDate: String)
    @Throws(ParseException::class)
    fun isToday(transDate: String) : Boolean
    fun adjustEodTime(transDate: String)
    /**
     * Two overloads: one takes an explicit format string, the other leaves the format to the
     * implementation.
     */
    fun getDateUpd(localDateTime: LocalDateTime, format: String): String
    fun getDateUpd(localDateTime: LocalDateTime): String
    fun getTimeUpd(): String
    fun isEod(transDate: String): Boolean
    fun getPartOfBillNo(): String
    fun incrementBillNoSeq()
    fun clearAllTables()
    /**
     * The bill and billInfoEntity may be null but the payment method may not, and the date and
     * end-of-day flag are passed as plain strings.
     */
    fun callOracleApi(bill: BillEntity?, paymentMethod: PaymentMethodEntity, billInfoEntity: BillInfoEntity?,
                      transDate: String, endOfDayFlag: String)
    fun doEodProcess(type: String)
    fun writeToFile(content: String)
    fun getTPOSBillEntity(): TPOSBillEntity?
    fun isBeforeBackOfficeDate(boDate: String, transDate: String): Boolean
    fun checkTPosDayTrans(transDate: String): Observable<ZenmeTecResponse<String>>
    fun getDaySeq(transDate: String): Observable<ZenmeTecResponse<String>>
    fun getTPOSDayTransSqlString(transSeq: Int, daySeq: Int, transDate: String): String
    /**
     * The caller chooses isUpdateLowerThan, and the matching get...UpdateSqlString methods for
     * TPOSDay, TPOSDayTrans and TEOD history detail take the same flag.
     */
    fun updateTPOSDayStatement(isUpdateLowerThan: Boolean)
    fun getTPOSDayTransUpdateSqlString(isUpdateLowerThan: Boolean): String
    fun prepareTPOSDayStatement(entity: TPOSDayEntity)
    /**
     * daySeq defaults to null; in a Kotlin interface this default is fixed here, and overriding
     * implementations may not declare their own.
     */
    fun generateTPOSDay(
        transDate: String,
        dateUpd: String,
        timeUpd: String,
        daySeq: Int? = null
    ): TPOSDayEntity

    fun prepareTPOSDayTransStatement()
    fun generateTPOSDayTrans(
        transDate: String,
        dateUpd: String,
        timeUpd: String,
        transSeq: Int,
        transCode: String,
        daySeq: Int? = null
    ) : TPOSDayTransEntity
    /**
     * Local fallback and end-of-day work return a coroutine Job, so callers can wait for or cancel
     * them. The Oracle reads and writes instead return an Observable of ZenmeTecResponse.
     */
    fun checkIfLocalDataExist(): Job
    fun insertKfcFromLocal(backOfficeDate: String): Job
    fun prepareTPOSBillStatement(tPosBillEntity: TPOSBillEntity)
    /**
     * Takes a non-null String, so callers must already hold a value before normalizing it.
     */
    fun normalizeNullString(value: String): String
    fun getTPOSBillSqlString(entity: TPOSBillEntity): String
    fun prepareTPOSBillItemStatement(tPosBillEntity: TPOSBillEntity, isFromLocal: Boolean)
    fun prepareTPOSBillItemDetailStatement(tPosBillItemDetailEntity: TPOSBillItemDetailEntity)
    fun getTPOSBillItemSqlString(entity: TPOSBillItemEntity): String
    fun getTPOSBillItemDetailSqlString(entity: TPOSBillItemDetailEntity): String
    fun prepareTPOSBillPaymentStatement(tPosBillPaymentEntity: TPOSBillPaymentEntity)
    fun getTPOSBillPaymentSqlString(entity: TPOSBillPaymentEntity): String
    /**
     * paymentRefNo is nullable here and in getTPOSBillPaymentDetailSqlString, but getKFCQueries
     * requires a non-null one, so a null reference must be resolved before calling it.
     */
    fun prepareTPOSBillPaymentDetailStatement(tPosBillPaymentDetailEntity: TPOSBillPaymentDetailEntity, paymentRefNo: String?)
    fun getTPOSBillPaymentDetailSqlString(entity: TPOSBillPaymentDetailEntity, paymentRefNo: String?): String
    fun getKFCQueries(tposBillEntity: TPOSBillEntity, transDate: String, paymentRefNo: String, endOfDayFlag: String)
    /**
     * The KFCQueryType picks which read to run, and the result arrives as a string payload inside
     * ZenmeTecResponse.
     */
    fun getDataFromOracle(queryType: KFCQueryType): Observable<ZenmeTecResponse<String>>
    fun isOracleMode(): Boolean
    fun getSqlQueries(): String
    fun kfcInsertSuccess()
    fun saveKfcRegionCode(regionCode: String)
    fun getKfcRegionCode(): String
    fun insertToLocalDb(type: String): Job
    /**
     * destTransDate defaults to null, so doEod() may be called with no target date.
     */
    fun doEod(destTransDate: String? = null)
    /**
     * The SQL statements arrive as a mutable list alongside the transaction date and the update
     * date and time stamps.
     */
    fun updateEodTables(sql: MutableList<String>, transDate: String, dateUpd: String, timeUpd: String): Job
    fun prepareTEODHistDetailStatement()
    fun updateTEODHistDetailStatement(isUpdateLowerThan: Boolean)
    fun getTEODHistDetailUpdateSqlString(isUpdateLowerThan: Boolean): String
    fun generateTEODHistDtl(transDate: String, dateUpd: String, timeUpd: String): TEODHistDetailEntity
    fun getTPOSDayUpdateSqlString(isUpdateLowerThan: Boolean): String
    fun getTPOSDaySqlString(daySeq: Int, transDate: String): String
    fun getTPOSDaySqlFromLocalString(entity: TPOSDayEntity): String
    fun getTPOSDayTransSqlFromLocalString(entity: TPOSDayTransEntity): String
    fun getTEODHistDetailSqlString(transDate: String): String
    fun getTEODHistDetailSqlFromLocalString(entity: TEODHistDetailEntity): String
    fun deleteEodTablesOnly(): Job
    fun checkTposDay(transDate: String, isEod: Boolean): Observable<ZenmeTecResponse<String>>
    fun insertKfcFromLocalForEodTablesOnly(): Job
    fun prepareTKDSHeaderStatement(tKdsHeaderEntity: TKDSHeaderEntity)
    fun prepareTKDSItemStatement(tKdsItemEntity: TKDSItemEntity)
    fun prepareTKDSItemDetailStatement(tKdsItemDetailEntity: TKDSItemDetailEntity)
    fun getTKDSHeaderSqlString(entity: TKDSHeaderEntity): String
    fun getTKDSItemSqlString(entity: TKDSItemEntity): String
    fun getTKDSItemDetailSqlString(entity: TKDSItemDetailEntity): String
    fun deleteLocalDbData(): Job
    fun insertDataToOracle(sql: String): Observable<ZenmeTecResponse<String>>
}
