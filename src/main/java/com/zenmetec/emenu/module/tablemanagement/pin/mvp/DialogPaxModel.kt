/*
 * Reads the table number, menu header id and pax from the activity's intent on each access. It
 * sends staff, table and QR share requests through AppCoreService and returns each one as an
 * Observable for the caller to subscribe to. Request URLs are made by appending endpoint paths to
 * the stored local server or service URL. Shared state lives in AppsPreferences: saveStaffId must
 * run before openTable, which sends the stored staff id. cancelQrMenuShare sends
 * preferences.tableNo, so it names the previous table only until savePaxNumber runs.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.mvp

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.QRMenuShareCancelRequest
import com.zenmetec.core.repository.entity.SmartwebLoginRequest
import com.zenmetec.core.repository.entity.SmartwebLoginResponse
import com.zenmetec.core.repository.entity.StaffEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.getDeviceId as deviceIdOf
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity.Companion.KEY_MENU_HEADER_ID
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity.Companion.KEY_PAX
import com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity.Companion.KEY_TABLE_NO
import io.reactivex.Observable

/**
 * Staff PIN step after a table and its pax are picked: the table, menu header and pax come in the
 * activity's intent and are stored once a staff member authenticates.
 */
class DialogPaxModel(
    private val activity: DialogPaxActivity,
    private val preferences: AppsPreferences,
    database: SQLiteDatabase,
    private val coreService: AppCoreService,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    /**
     * Each getter re-reads the intent; a missing extra gives 0 for the numbers and an empty string
     * for the table.
     */
    val intentPax: Int
        get() = activity.intent.getIntExtra(KEY_PAX, 0)

    private val intentTableNo: String
        get() = activity.intent.getStringExtra(KEY_TABLE_NO) ?: ""

    private val intentMenuHeaderId: Int
        get() = activity.intent.getIntExtra(KEY_MENU_HEADER_ID, 0)

    /**
     * Identifier of the QR menu share still open for the previous table, blank when none.
     */
    val localQrIdentifier: String
        get() = preferences.eMemnuQrIdentifier

    fun saveLastStaffPin(pinCode: String) {
        preferences.staffPin = pinCode
    }

    fun saveStaffId(value: String) {
        preferences.staffId = value
    }

    /**
     * Compares the code with the last saved PIN, ignoring case, and makes no network call.
     */
    fun validatePinFromCache(pinCode: String): Boolean {
        return preferences.staffPin.equals(pinCode, ignoreCase = true)
    }

    fun observeAuthStaff(pinCode: String): Observable<ZenmeTecResponse<StaffEntity>> {
        // The endpoint name is appended with no separator, so the stored URL must supply any
        // trailing slash.
        val url = preferences.localServerUrl + "authenticate_staff"
        return coreService.authenticateStaff(url, preferences.merchantKey, "noValue", pinCode)
    }

    fun openTable(pax: Int): Observable<ZenmeTecResponse<Any>> {
        val url = preferences.localServerUrl + "merchant_open_table_on_raptor"
        // The menu header id and pax are sent as strings, so 7 and 4 become "7" and "4". The table
        // and menu header come from the intent, but pax comes from the argument.
        return coreService.tableOpen(
            url,
            intentTableNo,
            intentMenuHeaderId.toString(),
            pax.toString(),
            preferences.staffId,
            merchantKey = preferences.merchantKey
        )
    }

    fun loginSmartweb(): Observable<ZenmeTecResponse<SmartwebLoginResponse>> {
        return coreService.getLoginSmartweb(
            url = preferences.serviceUrl + "app/smartweb/login",
            request = SmartwebLoginRequest(
                username = "emenu",
                password = "YOUR_SMARTWEB_PASSWORD"
            )
        )
    }

    /**
     * The QR identifier, table number and merchant key are read from preferences at call time, and
     * the device id comes from the activity.
     */
    fun cancelQrMenuShare(token: String): Observable<ZenmeTecResponse<Any>> {
        return coreService.cancelQr(
            preferences.serviceUrl + "mobile/rest/qrcode/cancel",
            token,
            QRMenuShareCancelRequest(
                data = QRMenuShareCancelRequest.Data(
                    qrIdentifier = localQrIdentifier,
                    tableNo = preferences.tableNo
                ),
                deviceId = activity.deviceIdOf(),
                merchantKey = preferences.merchantKey,
                requestFrom = "kiosk-android"
            )
        )
    }

    /**
     * Stores the pax with the table and menu header it was picked for.
     */
    fun savePaxNumber(pax: Int) {
        // Overwrites the stored table and menu header along with the pax, so all three come from
        // the same pick.
        preferences.pax = pax
        preferences.tableNo = intentTableNo
        preferences.menuHeaderId = intentMenuHeaderId
    }

    fun resetQrIdentifier() {
        // Clears only the identifier and leaves the stored table number as it is.
        preferences.eMemnuQrIdentifier = ""
    }
}
