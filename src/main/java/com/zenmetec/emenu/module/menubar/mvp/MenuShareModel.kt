/*
 * Builds the network requests behind the menu share screen. The first is a fixed-account login to
 * the smartweb endpoint that yields a token. The second is a QR code creation request that carries
 * that token plus the customer, merchant, table and pax values kept in AppsPreferences. Both calls
 * return Observables from AppCoreService that are not subscribed here, so the caller controls
 * threading and must run the login first to have a token. The QR identifier from the answer is
 * written back to preferences through saveQrIdentifier.
 */
package com.zenmetec.emenu.module.menubar.mvp

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.QRMenushareRequest
import com.zenmetec.core.repository.entity.QrMenuShareReponse
import com.zenmetec.core.repository.entity.SmartwebLoginRequest
import com.zenmetec.core.repository.entity.SmartwebLoginResponse
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.getDeviceId as deviceIdOf
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.menushare.MenuShareActivity
import io.reactivex.Observable

class MenuShareModel(
    val appsPreferences: AppsPreferences,
    private val database: SQLiteDatabase,
    private val zenmeTecLanguage: ZenmeTecLanguage,
    private val styleManager: StyleManager,
    private val zenmeTecAnalytics: ZenmeTecAnalytics,
    private val authService: AppCoreService,
    private val activity: MenuShareActivity
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    /**
     * The URL is plain concatenation, so serviceUrl must end with a slash: a base of "base/" gives
     * "base/mobile/rest/qrcode/create". Every body field is read from preferences at call time,
     * and the device id comes from the activity.
     */
    fun getQrMenuShare(
        token: String
    ): Observable<ZenmeTecResponse<QrMenuShareReponse>> =
        authService.generateQr(
            url = appsPreferences.serviceUrl + "mobile/rest/qrcode/create",
            token = token,
            request = QRMenushareRequest(
                data = QRMenushareRequest.Data(
                    customerId = appsPreferences.customerId,
                    merchantKey = appsPreferences.merchantKey,
                    phone = appsPreferences.customerPhone,
                    pax = appsPreferences.pax,
                    tableNumber = appsPreferences.tableNo
                ),
                deviceId = activity.deviceIdOf(),
                posSource = "kiosk-android"
            )
        )

    /**
     * Sends fixed credentials; the token in its response is what getQrMenuShare expects as its
     * argument.
     */
    fun loginSmartweb(): Observable<ZenmeTecResponse<SmartwebLoginResponse>> {
        return authService.getLoginSmartweb(
            url = appsPreferences.serviceUrl + "app/smartweb/login",
            request = SmartwebLoginRequest(
                username = "emenu",
                password = "YOUR_SMARTWEB_PASSWORD"
            )
        )
    }

    fun saveQrIdentifier(qrIdentifier: String) {
        appsPreferences.eMemnuQrIdentifier = qrIdentifier
    }
}
