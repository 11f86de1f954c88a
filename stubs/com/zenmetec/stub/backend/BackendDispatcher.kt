// Part of the stand-in for the app's back-end servers (see BackendStub): the MockWebServer dispatcher that keeps every
// request it receives and routes it, by method and path, to the service that computes the answer.
package com.zenmetec.stub.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.util.Collections
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** A request the stand-in received: path without the query, the query and form parameters, headers and body. */
class ReceivedRequest(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String
) {
    val form: Map<String, String> by lazy {
        if (headers["content-type"].orEmpty().contains("form-urlencoded")) parseParams(body) else emptyMap()
    }

    /** The body as a JSON object (an empty object when it is not one). */
    fun json(): JsonObject = runCatching { JsonParser.parseString(body).asJsonObject }.getOrDefault(JsonObject())

    /** A query or form parameter. */
    fun param(name: String): String? = query[name] ?: form[name]

    fun header(name: String): String? = headers[name.lowercase()]

    override fun toString() = "$method $path${if (query.isEmpty()) "" else "?$query"} $body"

    companion object {
        fun parseParams(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
            val key = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            key to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }
}

/** An answer: status code, body bytes and content type. */
class Reply(val code: Int, val body: ByteArray, val contentType: String = "application/json; charset=utf-8") {
    companion object {
        private val gson = GsonBuilder().serializeNulls().create()

        fun json(code: Int, body: Any?) = Reply(code, gson.toJson(jtree(body)).toByteArray())

        /** The envelope most of the app's services read (ZenmeTecResponse): result, status, code, message, data. */
        fun envelope(data: Any?, message: String = "success", code: Int = 200, result: Boolean = true, httpCode: Int = 200) =
            json(httpCode, envelopeOf(data, message, code, result))

        fun envelopeOf(data: Any?, message: String = "success", code: Int = 200, result: Boolean = true) = jobj(
            "result" to result, "status" to code, "code" to code.toString(), "message" to message, "data" to data,
            "response_id" to UUID.randomUUID().toString(), "timestamp" to System.currentTimeMillis()
        )

        fun text(json: Any?): String = gson.toJson(jtree(json))

        /** An HTTP error whose JSON body carries status and message, as the app's error handlers read them. */
        fun error(httpCode: Int, message: String, vararg extra: Pair<String, Any?>) = json(httpCode, jobj(
            "result" to false, "status" to httpCode, "code" to httpCode.toString(), "message" to message,
            "errors" to listOf(message), "timestamp" to System.currentTimeMillis(), *extra
        ))

        const val MERCHANT_NOT_FOUND = "Merchant key is not found"
    }
}

class BackendDispatcher(private val backend: Backend) : Dispatcher() {

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val query = url?.let { u -> u.queryParameterNames.associateWith { u.queryParameter(it).orEmpty() } } ?: emptyMap()
        val received = ReceivedRequest(
            method = request.method.orEmpty(),
            path = url?.encodedPath ?: request.path.orEmpty().substringBefore('?'),
            query = query,
            headers = request.headers.names().associate { it.lowercase() to request.headers[it].orEmpty() },
            body = request.body.clone().readUtf8()
        )
        backend.received.add(received)
        val reply = try {
            synchronized(backend.state) { backend.route(received) }
        } catch (e: Exception) {
            Reply.error(500, "Server Error: ${e.message}")
        }
        return MockResponse().setResponseCode(reply.code)
            .setHeader("Content-Type", reply.contentType)
            .setBody(okio.Buffer().write(reply.body))
    }
}

/** The stand-in's services behind one base URL; each family of paths lives under its own prefix (see BackendStub). */
class Backend(val baseUrl: String, val state: BackendState = BackendState.load()) {
    val received: MutableList<ReceivedRequest> = Collections.synchronizedList(mutableListOf())
    private val menu = MenuService(this)
    private val orders = OrderService(this)
    private val guests = GuestService(this)

    fun route(r: ReceivedRequest): Reply {
        val p = r.path.trimEnd('/')
        val get = r.method == "GET"
        return when {
            // cloud settings (CMS on the payments host, eCMS on the local-service host)
            p.endsWith("/api/v3/eMenu/get_cloud_settings") || p.endsWith("/emenusvc/get_cloud_settings") -> menu.cloudSettings(r)
            // e-menu local service (localServerUrl ends with "emenusvc/")
            p.endsWith("/emenusvc/get_master_data") -> menu.masterData(r)
            p.endsWith("/emenusvc/authenticate_staff") -> menu.authenticateStaff(r)
            p.endsWith("/emenusvc/stock_in_item") -> menu.stock(r, inStock = true)
            p.endsWith("/emenusvc/stock_out_item") -> menu.stock(r, inStock = false)
            p.endsWith("/emenusvc/update_order_list") -> menu.sendTableOrder(r)
            p.endsWith("/emenusvc/get_bill_info") -> menu.tableBill(r)
            p.endsWith("/emenusvc/change_pax") -> menu.changePax(r)
            p.endsWith("/emenusvc/merchant_close_table_on_raptor") -> menu.closeTable(r)
            p.endsWith("/reports") -> orders.journal(r)
            // kiosk API (serviceUrl)
            p.endsWith("/rest/bill/generate") -> orders.generateBill(r)
            p.endsWith("/rest/payment/confirm") -> orders.confirm(r)
            p.endsWith("/rest/orders/info/log") || p.endsWith("/rest/orders/v2/info") -> orders.orderInfo(r)
            p.endsWith("/app/smartweb/login") -> orders.smartwebLogin(r)
            p.endsWith("/smartweb/api/bill/offlinesynchorder") -> orders.offlineSync(r)
            p.endsWith("/rest/mc/endofday/execute") -> orders.endOfDay(r)
            p.endsWith("/rest/mc/cashierreport/x/pdf") -> orders.cashierReport(r, closing = false)
            p.endsWith("/rest/mc/cashierreport/z/pdf") -> orders.cashierReport(r, closing = true)
            p.endsWith("/rest/print/general") -> orders.printGeneral(r)
            p.endsWith("/mobile/rest/qrcode/create") -> orders.menuShareQr(r)
            p.endsWith("/rest/restaurant/customer") -> guests.kioskCustomer(r)
            p.endsWith("/rest/customers/update") || p.endsWith("/rest/customers/update/name") -> guests.updateCustomer(r)
            p.endsWith("/api/v2/orders/newOrder") -> guests.customerStatus(r)
            // QR payments (payments host, and the GoPay host)
            p.endsWith("/api/v3/payments/order") -> orders.qrOrder(r)
            p.endsWith("/api/v3/payments/query") -> orders.qrQuery(r)
            p.endsWith("/api/v3/payments/reversal") -> orders.qrReversal(r)
            // CRM, cashback, promotion, recommendation, Redcat discovery, communication
            p.startsWith("/crm/api/v1/") -> guests.crm(r, p.removePrefix("/crm/api/v1/"))
            p.startsWith("/cashback/api/") -> guests.cashback(r, p.removePrefix("/cashback/api/"))
            p.startsWith("/promotion/api/v1/kioskapi/vouchers/") && p.endsWith("/voucher") && get ->
                guests.promotionVoucher(r, p.removePrefix("/promotion/api/v1/kioskapi/vouchers/").removeSuffix("/voucher"))
            p.endsWith("/ai/personalization") -> guests.personalisation(r)
            p.endsWith("/ai/item_reco") -> guests.recommendation(r)
            p.endsWith("/api/v1/servicediscovery-kiosk") -> guests.redcat(r)
            p.endsWith("/api/v1/email") -> guests.email(r)
            // files named in the master data, QR images, bill pages
            p.startsWith("/files/") && get -> menu.file(p.removePrefix("/files/"))
            else -> Reply.json(404, jobj("status" to 404, "message" to "Not Found", "path" to r.path))
        }
    }

    /** The merchant named by the request, or null (answered with "Merchant key is not found"). */
    fun merchantOf(r: ReceivedRequest, key: String? = null): Merchant? =
        state.merchant(key ?: r.param("merchant_key") ?: r.param("merchantKey") ?: r.json().str("merchantKey")
            ?: r.json().str("merchant_key"))

    fun fileUrl(name: String) = "${baseUrl}files/$name"
}
