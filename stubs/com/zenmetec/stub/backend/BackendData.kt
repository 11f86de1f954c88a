// Part of the stand-in for the app's back-end servers (see BackendStub): the data set it serves, read from
// backend-data.json next to this file (on the classpath), and the state its answers change (stock, orders, tables,
// tokens, balances).
package com.zenmetec.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.atomic.AtomicLong

class Merchant(val json: JsonObject) {
    val merchantKey = json.str("merchant_key")!!
    val brandMerchantKey = json.str("brand_merchant_key").orEmpty()
    val restaurantId = json.int("restaurant_id") ?: 0
    val restaurant = json.obj("restaurant") ?: JsonObject()
    val restaurantName = restaurant.str("name").orEmpty()
    val currency = restaurant.str("currency") ?: "SGD"
    val currencySymbol = restaurant.str("currency_symbol") ?: "$"
    val terminals = json.objs("terminals").map { it.str("terminal_id")!! }
    val cloudSettings = json.obj("cloud_settings") ?: JsonObject()
    val staff = json.objs("staff")
    val taxes = json.objs("taxes").map { Tax(it.int("id")!!, it.str("name")!!, it.dbl("rate") ?: 0.0, it.bool("inclusive") ?: false) }
    val orderTypes = json.objs("order_types").map {
        OrderTypeSetting(it.int("id")!!, it.str("name")!!, it.str("charge_name") ?: "Service Charge", it.dbl("charge_percent") ?: 0.0)
    }
    val menuHeaders = json.objs("menu_headers")
    val tables = json.objs("tables")
    val mainCategories = json.objs("categories").mapIndexed { i, it ->
        Category(it.int("id")!!, it.str("name")!!, it.str("image"), 0, 1, i + 1)
    }
    val subCategories = json.objs("categories").flatMap { main ->
        main.objs("subcategories").mapIndexed { i, it ->
            Category(it.int("id")!!, it.str("name")!!, it.str("image"), main.int("id")!!, 2, i + 1)
        }
    }
    val customisations = json.objs("customisations").mapIndexed { i, c ->
        Customisation(c.int("id")!!, c.str("name")!!, c.str("header").orEmpty(), c.int("min") ?: 0, c.int("max") ?: 1, i + 1, c.bool("show_image") ?: false,
            c.objs("options").mapIndexed { j, o ->
                Option(o.int("id")!!, c.int("id")!!, o.str("name")!!, o.dbl("price") ?: 0.0, o.str("plu").orEmpty(), j + 1,
                    o.bool("preselected") ?: false, o.bool("quantity_selection") ?: false, o.int("dish"), o.int("sku"), o.int("following"))
            })
    }
    val dishes = json.objs("dishes").mapIndexed { i, d ->
        val id = d.int("id")!!
        Dish(id, d.str("name")!!, d.str("description").orEmpty(), d.str("short_description").orEmpty(), d.int("category")!!,
            d.str("image"), d.str("plu").orEmpty(), d.ints("tags"), i + 1,
            d.objs("skus").mapIndexed { j, s ->
                Sku(s.int("id")!!, id, s.str("name")!!, s.dbl("price")!!, s.str("plu").orEmpty(), s.int("tax"), j + 1)
            },
            d.ints("customisations"))
    }
    /** Each option is a dish of its own with one SKU at the option's price, in no category (the app joins an option to both); its SKU carries the option's following customisation. */
    val optionDishes = customisations.flatMap { it.options }.filter { it.dishId != null && it.skuId != null }.map { o ->
        Dish(o.dishId!!, o.name, "", "", 0, null, o.plu, emptyList(), o.sequence,
            listOf(Sku(o.skuId!!, o.dishId, o.name, o.price, o.plu, taxes.firstOrNull()?.id, 1)), listOfNotNull(o.following))
    }
    val tagGroups = json.objs("tag_groups")
    val tags = json.objs("tags")
    val pairings: Map<Int, List<Int>> = (json.obj("pairings") ?: JsonObject()).entrySet()
        .associate { (k, v) -> k.toInt() to v.asJsonArray.map { it.asInt } }
    val featured = json.ints("featured")
    val paymentMethods = json.objs("payment_methods")
    val dynamicUi = json.objs("dynamic_ui")
    val languages = json.objs("languages")
    val crm = json.obj("crm") ?: JsonObject()
    val cashback = json.obj("cashback") ?: JsonObject()
    val promotions = json.objs("promotions")
    val redcatMembers = (json.obj("redcat") ?: JsonObject()).objs("members")
    /** The Redcat mode of the merchant's terminals as the cloud keeps it (app config `redcat_mode`: disable, earning, redeem). */
    val redcatMode = (json.obj("redcat") ?: JsonObject()).str("mode")

    fun category(id: Int?) = (mainCategories + subCategories).firstOrNull { it.id == id }
    fun dish(id: Int?) = dishes.firstOrNull { it.id == id }
    fun option(id: Int?) = customisations.flatMap { it.options }.firstOrNull { it.id == id }
    fun customisation(id: Int?) = customisations.firstOrNull { it.id == id }
    fun tax(id: Int?) = taxes.firstOrNull { it.id == id }
    fun orderType(id: Int?) = orderTypes.firstOrNull { it.id == id } ?: orderTypes.first()
    fun paymentMethodsOf(terminal: String?) = paymentMethods.filter { it.str("terminal_id") == terminal }
    fun table(no: String?) = tables.firstOrNull { it.str("table_no") == no }

    /** Every image the data set names, as file names under the stand-in's files/ path. */
    fun imageFiles(): List<String> = (listOfNotNull(restaurant.str("image")) +
            (mainCategories + subCategories).mapNotNull { it.image } +
            dishes.mapNotNull { it.image } +
            dynamicUi.mapNotNull { it.str("file") } +
            languages.mapNotNull { it.str("image") }).distinct()
}

class Tax(val id: Int, val name: String, val rate: Double, val inclusive: Boolean)
class OrderTypeSetting(val id: Int, val name: String, val chargeName: String, val chargePercent: Double)
class Category(val id: Int, val name: String, val image: String?, val parentId: Int, val level: Int, val sequence: Int)
class Customisation(
    val id: Int, val name: String, val header: String, val min: Int, val max: Int, val sequence: Int, val showImage: Boolean, val options: List<Option>
)
class Option(
    val id: Int, val customisationId: Int, val name: String, val price: Double, val plu: String, val sequence: Int,
    val preselected: Boolean, val quantitySelection: Boolean, val dishId: Int?, val skuId: Int?, val following: Int?
)
class Sku(val id: Int, val dishId: Int, val name: String, val price: Double, val plu: String, val taxId: Int?, val sequence: Int)
class Dish(
    val id: Int, val name: String, val description: String, val shortDescription: String, val subCategoryId: Int,
    val image: String?, val plu: String, val tags: List<Int>, val sequence: Int, val skus: List<Sku>, val customisationIds: List<Int>
)

/** One order the stand-in knows: made by rest/bill/generate (or a direct confirm), then paid by rest/payment/confirm. */
class Order(
    val orderId: String,
    val merchant: Merchant,
    val terminal: String,
    val orderType: Int,
    var bill: JsonObject,
    val createdAt: Long = System.currentTimeMillis()
) {
    var confirmed = false
    var orderNo: String? = null
    var queueNo: String? = null
    var paymentType: String? = null
    var customerId: Int? = null
    var promotionCode: String? = null
    var confirmRequest: String? = null
    var confirmResponse: String? = null
    var confirmFailure: String? = null
    var confirmedAt: Long = 0
    var endOfDayDone = false
    val total get() = bill.dbl("total") ?: 0.0
    val dishIds get() = bill.objs("orderItems").mapNotNull { it.obj("item")?.int("dishId") }
}

/** An e-menu table between open and close. */
class TableSession(val merchant: Merchant, val tableNo: String, var pax: Int, var staffId: String) {
    val lines = mutableListOf<PricedLine>()
    var orderNo: String? = null
    val openedAt = System.currentTimeMillis()
}

class QrTransaction(val id: String, val merchant: Merchant, val orderId: String, val amount: Double, val type: String) {
    var queries = 0
    var status = "pending"
}

/** The data set and everything the requests changed since the server started. */
class BackendState(dataSet: JsonObject) {
    /** A merchant with "like" is a copy of that merchant with its own keys laid over (objects key by key). */
    val merchants = dataSet.objs("merchants").let { all ->
        all.map { m ->
            val like = all.firstOrNull { it.str("merchant_key") == m.str("like") }?.deepCopy() ?: return@map Merchant(m)
            m.entrySet().forEach { (k, v) -> like.obj(k)?.takeIf { v.isJsonObject }?.let { o -> v.asJsonObject.entrySet().forEach { o.add(it.key, it.value) } } ?: like.add(k, v) }
            Merchant(like)
        }
    }
    val versions = merchants.associate { it.merchantKey to AtomicLong(it.json.long("version_key") ?: 1L) }.toMutableMap()
    val stockOut = mutableSetOf<Pair<String, Int>>()
    val orders = linkedMapOf<String, Order>()
    val offlineOrders = linkedMapOf<String, Order>()
    val tables = mutableMapOf<Pair<String, String>, TableSession>()
    val qrTransactions = mutableMapOf<String, QrTransaction>()
    val tokens = mutableMapOf<String, String>()
    val crmBalances = mutableMapOf<Pair<String, String>, MutableMap<String, Double>>()
    val crmCustomers = mutableMapOf<String, MutableList<JsonObject>>()
    val kioskCustomers = mutableMapOf<String, MutableList<JsonObject>>()
    val cashbackBalances = mutableMapOf<Pair<String, String>, Double>()
    /** The cashback redeem last previewed for an order (the preview's ref_id), which its QR order leaves out. */
    val cashbackPreviews = mutableMapOf<String, Double>()
    val otps = mutableMapOf<String, String>()
    val promotionUses = mutableMapOf<Pair<String, String>, Int>()
    val multiCommitIds = mutableSetOf<String>()
    val emails = mutableListOf<JsonObject>()
    val prints = mutableListOf<JsonObject>()
    val journal = mutableListOf<JsonObject>()
    private val orderSeq = AtomicLong(100000)
    private val counters = mutableMapOf<String, Int>()

    init {
        merchants.forEach { m ->
            crmCustomers[m.merchantKey] = m.crm.objs("customers").map { it.deepCopy() }.toMutableList()
            m.crm.objs("customers").forEach { c ->
                crmBalances[m.merchantKey to c.str("phone")!!] =
                    (c.obj("balances") ?: JsonObject()).entrySet().associate { (k, v) -> k to v.asDouble }.toMutableMap()
            }
            kioskCustomers[m.merchantKey] = mutableListOf()
            m.cashback.objs("customers").forEach { c -> cashbackBalances[m.merchantKey to c.str("phone")!!] = c.dbl("balance") ?: 0.0 }
        }
    }

    fun merchant(key: String?) = merchants.firstOrNull { key != null && it.merchantKey.equals(key, true) }
    fun merchantById(id: String?) = merchants.firstOrNull { it.restaurantId.toString() == id }
    fun version(m: Merchant) = versions.getValue(m.merchantKey).get()
    fun bumpVersion(m: Merchant) = versions.getValue(m.merchantKey).incrementAndGet()
    fun inStock(m: Merchant, dishId: Int) = (m.merchantKey to dishId) !in stockOut
    fun nextOrderId() = orderSeq.incrementAndGet().toString()
    fun next(counter: String) = synchronized(counters) { (counters[counter] ?: 0).plus(1).also { counters[counter] = it } }
    fun issueToken(kind: String, owner: String) = "$kind-${java.util.UUID.randomUUID()}".also { tokens[it] = owner }

    /** The owner a token was issued to, for an Authorization header with or without "Bearer ". */
    fun tokenOwner(header: String?) = header?.removePrefix("Bearer")?.trim()?.let { tokens[it] }

    companion object {
        const val DATA_SET = "com/zenmetec/stub/backend/backend-data.json"

        fun load(): BackendState {
            val stream = BackendState::class.java.classLoader!!.getResourceAsStream(DATA_SET)
                ?: error("$DATA_SET is not on the classpath")
            return BackendState(stream.reader().use { JsonParser.parseReader(it).asJsonObject })
        }
    }
}

/* Small JSON helpers (Gson tree) shared by the stand-in's services. */

fun JsonObject.el(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }
fun JsonObject.str(key: String): String? = el(key)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(key: String): Int? = str(key)?.trim()?.toDoubleOrNull()?.toInt()
fun JsonObject.long(key: String): Long? = str(key)?.trim()?.toDoubleOrNull()?.toLong()
fun JsonObject.dbl(key: String): Double? = str(key)?.trim()?.toDoubleOrNull()
fun JsonObject.bool(key: String): Boolean? = el(key)?.let {
    if (it.isJsonPrimitive && it.asJsonPrimitive.isBoolean) it.asBoolean else it.asString.let { s -> s == "1" || s.equals("true", true) }
}
fun JsonObject.obj(key: String): JsonObject? = el(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.objs(key: String): List<JsonObject> = arr(key).filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonObject.ints(key: String): List<Int> = arr(key).mapNotNull { it.asString.toDoubleOrNull()?.toInt() }
fun JsonObject.arr(key: String): JsonArray = el(key)?.let {
    when {
        it.isJsonArray -> it.asJsonArray
        // some fields carry a JSON array as a string (e.g. order_list, items)
        it.isJsonPrimitive -> runCatching { JsonParser.parseString(it.asString).asJsonArray }.getOrNull()
        else -> null
    }
} ?: JsonArray()

/** A JSON object from pairs; values may be null, numbers, strings, booleans, JSON trees, lists or maps. */
fun jobj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, jtree(v)) } }

fun jtree(value: Any?): JsonElement = when (value) {
    null -> com.google.gson.JsonNull.INSTANCE
    is JsonElement -> value
    is Number -> com.google.gson.JsonPrimitive(value)
    is Boolean -> com.google.gson.JsonPrimitive(value)
    is Char -> com.google.gson.JsonPrimitive(value)
    is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), jtree(v)) } }
    is Iterable<*> -> JsonArray().apply { value.forEach { add(jtree(it)) } }
    else -> com.google.gson.JsonPrimitive(value.toString())
}

fun money(value: Double): Double = java.math.BigDecimal.valueOf(value).setScale(2, java.math.RoundingMode.HALF_UP).toDouble()
fun moneyText(value: Double): String = String.format(java.util.Locale.US, "%.2f", money(value))
