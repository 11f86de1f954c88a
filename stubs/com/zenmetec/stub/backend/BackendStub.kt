// Stand-in for the app's back-end servers, which this machine lacks: cloud settings, the e-menu local service
// (emenusvc), the kiosk API, CRM, cashback, promotion, recommendation (Aiden), Redcat service discovery and the
// communication service. One HTTP server on 127.0.0.1 (okhttp's MockWebServer) answers the paths the app calls; each
// answer is computed from the request and from the data set in backend-data.json (one merchant with its terminals,
// staff and PINs, a menu of categories, dishes, SKUs, customisations and taxes, payment methods, CRM, cashback,
// promotion and Redcat members), and the server keeps the requests it received.

package com.zenmetec.stub.backend

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer

/**
 * Starts the back-end stand-in and tells the app where it is.
 *
 * [start] returns the base URL (`http://127.0.0.1:<port>/`). Each service family lives under it:
 *
 * | Family | Base the app builds from | Point it here with | Paths answered |
 * |---|---|---|---|
 * | cloud settings, QR payments | Remote Config `url_cloud_setting` / `url_ecms_cloud_setting` (ApiCoreConstant.getPaymentUrl, DeviceEnvRepository.getCloudServiceUrl); GoPay: `url_gopay` | base | `api/v3/eMenu/get_cloud_settings`, `emenusvc/get_cloud_settings`, `api/v3/payments/{order,query,reversal}` |
 * | e-menu local service | preference `local_server_url` (AppsPreferences.localServerUrl), set by the cloud settings' `masterdataurlkey`; defaults: Remote Config `url_local_service` / `url_local_service_ecms` (+ "emenusvc/") | base + `emenusvc/` (prefs); base (Remote Config) | `get_master_data`, `authenticate_staff`, `stock_in_item`, `stock_out_item`, `update_order_list`, `get_bill_info`, `change_pax`, `merchant_close_table_on_raptor`; e-journal `reports` at the root |
 * | kiosk API | preference `server_url` (AppsPreferences.serviceUrl), set by the cloud settings' `kiosk_service_urlkey`; defaults: Remote Config `url_kiosk_api` / `url_kiosk_api_ecms` | base | `rest/bill/generate`, `rest/payment/confirm`, `rest/orders/info/log`, `rest/orders/v2/info`, `app/smartweb/login`, `smartweb/api/bill/offlinesynchorder`, `rest/mc/endofday/execute`, `rest/mc/cashierreport/{x,z}/pdf`, `rest/print/general`, `mobile/rest/qrcode/create`, `rest/restaurant/customer`, `rest/customers/update[/name]` |
 * | CRM | Remote Config `url_crm` (ApiCoreConstant.getCrmUrl) | base + `crm/api/v1/` | `get-token`, `login`, `details`, `customer/details`, `customer/verify-pin`, `customer/forget-pin`, `transactions/generate-multicommit-id`, `transactions/multi-commit` |
 * | cashback | Remote Config `url_cashback` (ApiCoreConstant.getCashbackUrl) | base + `cashback/api/` | `authentication`, `customer-register`, `customer-balance/{phone}`, `transaction/preview`, `transaction` |
 * | promotion | Remote Config `url_promotion_voucher`, `url_kiosk_token`, `url_customer_order_info` (full addresses) | base + `promotion/api/v1/kioskapi/vouchers`, base + `app/smartweb/login`, base + `api/v2/orders/newOrder` | `…/vouchers/{code}/voucher`, kiosk token, customer status |
 * | recommendation | Remote Config `url_AI` (personalisation, + "personalization") and `url_AI_v2` (+ "item_reco") | base + `ai/` | `ai/personalization`, `ai/item_reco` |
 * | Redcat discovery | Remote Config `url_redcat` (RedcatUrl.getFullUrl) | base | `api/v1/servicediscovery-kiosk` |
 * | communication | Remote Config `url_communication` (ApiCoreConstant.getCommunicationUrl; e-mail), CustomerInfoUrl fixed per environment | base + `api/v1/email/` | `api/v1/email/`, `rest/customers/update` |
 *
 * Remote Config values are the app's per-environment JSON (`{"Development": url, "Stag": url, "Prod": url, "Uat": url,
 * "Sandbox": url}`); [remoteConfigValues] gives them all and [pointRemoteConfigHere] sets them on the Remote Config
 * stand-in (FirebaseRemoteConfig.setValue). The device itself is set up with the preferences (file "eMenu-Preferences")
 * `merchant_key` = [MERCHANT_KEY], `terminalId` = [TERMINAL_ID], `appMode` (3 kiosk, 1 e-menu), `ecmsMerchant` false,
 * and optionally `server_url` / `local_server_url` as above (the cloud settings answer sets both).
 *
 * An unknown merchant key gets `result: false, message: "Merchant key is not found"` from the cloud settings and an
 * HTTP 404 with that message from every other merchant path. Files named in the master data are served under
 * `files/` (solid PNGs).
 */
object BackendStub {
    /** The merchant of the data set, and its kiosk terminal. */
    const val MERCHANT_KEY = "MK-DEMO-0001"
    const val TERMINAL_ID = "K1"

    private var server: MockWebServer? = null
    private var backend: Backend? = null

    /** Starts the server on 127.0.0.1 (once; later calls return the same address) and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        backend?.let { return it.baseUrl }
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val backend = Backend("http://127.0.0.1:${server.port}/")
        server.dispatcher = BackendDispatcher(backend)
        this.server = server
        this.backend = backend
        return backend.baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        backend = null
    }

    /** Forgets the orders, stock changes and requests: the data set as loaded. */
    @JvmStatic
    @Synchronized
    fun reset() {
        val server = server ?: return
        val backend = Backend(backend!!.baseUrl)
        server.dispatcher = BackendDispatcher(backend)
        this.backend = backend
    }

    @JvmStatic
    val baseUrl: String get() = running().baseUrl

    /** The data set and what the requests changed (orders, stock, tables, tokens, balances, e-mails, prints). */
    @JvmStatic
    val state: BackendState get() = running().state

    /** Every request received so far, oldest first. */
    @JvmStatic
    val requests: List<ReceivedRequest> get() = running().received.toList()

    /** The requests whose path ends with [pathEnd] (e.g. "rest/bill/generate"). */
    @JvmStatic
    fun requests(pathEnd: String): List<ReceivedRequest> =
        requests.filter { it.path.trimEnd('/').endsWith(pathEnd.trimEnd('/')) }

    @JvmStatic
    fun clearRequests() = running().received.clear()

    /** The Remote Config key of each service base URL, with the value that points it at this server. */
    @JvmStatic
    fun remoteConfigValues(): Map<String, String> {
        val base = baseUrl
        return mapOf(
            "url_cloud_setting" to base,
            "url_ecms_cloud_setting" to base,
            "url_local_service" to base,
            "url_local_service_ecms" to base,
            "url_kiosk_api" to base,
            "url_kiosk_api_ecms" to base,
            "url_gopay" to base,
            "url_communication" to "${base}api/v1/email/",
            "url_redcat" to base,
            "url_crm" to "${base}crm/api/v1/",
            "url_cashback" to "${base}cashback/api/",
            "url_AI" to "${base}ai/",
            "url_AI_v2" to "${base}ai/",
            "url_promotion_voucher" to "${base}promotion/api/v1/kioskapi/vouchers",
            "url_kiosk_token" to "${base}app/smartweb/login",
            "url_customer_order_info" to "${base}api/v2/orders/newOrder"
        ).mapValues { (_, url) ->
            Reply.text(jobj("Development" to url, "Stag" to url, "Prod" to url, "Uat" to url, "Sandbox" to url))
        }
    }

    /** Sets [remoteConfigValues] on the Remote Config stand-in. */
    @JvmStatic
    fun pointRemoteConfigHere() = remoteConfigValues().forEach { (key, value) -> FirebaseRemoteConfig.setValue(key, value) }

    /**
     * Puts a merchant (the data set's, unless another key is given) into the Firestore stand-in as the cloud holds
     * it: its app configuration (ts_master_data/{merchant}/ts_app_config/default), which the splash reads before it
     * loads anything, and its terminals' (ts_app_config/{terminal}: the data set's Redcat mode), which the app's
     * cloud sync reads when it is on.
     */
    @JvmStatic
    @JvmOverloads
    fun putMerchantInFirestore(merchantKey: String = MERCHANT_KEY) {
        FirebaseFirestore.getInstance().collection("ts_master_data").document(merchantKey)
            .collection("ts_app_config").document("default")
            .set(mapOf("is_online" to true, "is_rum_enable" to false, "app_update_mode" to 0, "app_update_reason" to ""))
        // Each terminal's own app configuration (ts_app_config/{terminal}), which the app's cloud sync reads: the
        // merchant's Redcat mode.
        val merchant = backend?.state?.merchant(merchantKey) ?: return
        merchant.redcatMode?.let { mode ->
            merchant.terminals.forEach { terminal ->
                FirebaseFirestore.getInstance().collection("ts_master_data").document(merchantKey)
                    .collection("ts_app_config").document(terminal).set(mapOf("redcat_mode" to mode))
            }
        }
    }

    private fun running() = backend ?: error("BackendStub is not started")
}
