// Part of the stand-in for the app's back-end servers (see BackendStub): the kiosk API's order paths (bill generate,
// payment confirm, order info, smartweb token and offline order sync, end of day and cashier reports, general print,
// menu-share QR, e-journal) and the QR payment paths, with the pricing they share.
package com.zenmetec.stub.backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PricedOption(val option: Option, val quantity: Int, val children: List<PricedOption>) {
    val total: Double get() = option.price * quantity + children.sumOf { it.total }
}

class PricedLine(
    val dish: Dish, val sku: Sku, val quantity: Int, val options: List<PricedOption>, val remarks: String, val categoryId: Int
) {
    val unitPrice: Double get() = money(sku.price + options.sumOf { it.total })
    val amount: Double get() = money(unitPrice * quantity)
}

class BillTotals(
    val subtotal: Double, val discount: Double, val chargeName: String, val charge: Double,
    val taxes: List<Pair<Tax, Double>>, val lineTaxes: List<Double>, val total: Double
) {
    val totalTax: Double get() = money(taxes.sumOf { it.second })
}

/** The merchant's prices, charges and taxes applied to ordered items. */
object Pricing {

    /** Options posted as [{custOptId, quantity, customizations:[…]}]; null when one is not on the menu. */
    fun options(m: Merchant, params: List<JsonObject>, idKey: String = "custOptId"): List<PricedOption>? = params.map { p ->
        val option = m.option(p.int(idKey)) ?: return null
        val children = options(m, p.objs("customizations"), idKey) ?: return null
        PricedOption(option, (p.int("quantity") ?: 1).coerceAtLeast(1), children)
    }

    fun emenuOptions(m: Merchant, params: List<JsonObject>) = options(m, params, "customisation_id")

    /**
     * One ordered dish, or null when its options do not belong to the dish's customisations or, with validate,
     * break a customisation's minimum or maximum selection.
     */
    fun line(m: Merchant, dish: Dish, sku: Sku, quantity: Int, options: List<PricedOption>?, remarks: String,
             validate: Boolean = false): PricedLine? {
        if (options == null || quantity <= 0) return null
        if (options.any { it.option.customisationId !in dish.customisationIds }) return null
        if (validate) {
            dish.customisationIds.mapNotNull { m.customisation(it) }.forEach { c ->
                val chosen = options.filter { it.option.customisationId == c.id }.sumOf { it.quantity }
                if (chosen < c.min || chosen > c.max) return null
            }
        }
        return PricedLine(dish, sku, quantity, options, remarks, m.category(dish.subCategoryId)?.parentId ?: 0)
    }

    /** Subtotal, discount, the order type's charge, taxes per tax rule (the charge taxed at the first rule) and total. */
    fun bill(m: Merchant, lines: List<PricedLine>, orderType: Int, discount: Double): BillTotals {
        val subtotal = money(lines.sumOf { it.amount })
        val applied = money(discount.coerceIn(0.0, subtotal))
        val factor = if (subtotal > 0) (subtotal - applied) / subtotal else 1.0
        val type = m.orderType(orderType)
        val charge = money((subtotal - applied) * type.chargePercent / 100)
        val lineTaxes = lines.map { line -> m.tax(line.sku.taxId)?.let { taxOn(it, line.amount * factor) } ?: 0.0 }
        val chargeTax = m.taxes.firstOrNull()
        val taxes = m.taxes.map { tax ->
            val onLines = lines.indices.filter { m.tax(lines[it].sku.taxId) == tax }.sumOf { lineTaxes[it] }
            val onCharge = if (tax == chargeTax) taxOn(tax, charge) else 0.0
            tax to money(onLines + onCharge)
        }.filter { it.second > 0 }
        val exclusive = taxes.filter { !it.first.inclusive }.sumOf { it.second }
        return BillTotals(subtotal, applied, type.chargeName, charge, taxes, lineTaxes.map { money(it) },
            money(subtotal - applied + charge + exclusive))
    }

    private fun taxOn(tax: Tax, base: Double) = if (tax.inclusive) base * tax.rate / (100 + tax.rate) else base * tax.rate / 100

    /** The discount a promotion gives on a subtotal, or null when the order does not qualify. */
    fun promotionDiscount(promo: JsonObject, subtotal: Double, orderType: Int): Double? {
        if (orderType !in promo.ints("order_types")) return null
        if (subtotal < (promo.dbl("min_spend") ?: 0.0)) return null
        val value = promo.dbl("value") ?: 0.0
        val raw = if (promo.str("type").equals("PERCENTAGE", true)) subtotal * value / 100 else value
        return money(raw.coerceAtMost(promo.dbl("max_discount") ?: raw).coerceAtMost(subtotal))
    }
}

class OrderService(private val backend: Backend) {
    private val state get() = backend.state

    /** The posted items (BillParams/ConfirmOrderParams orderItems) priced, or an error reply. */
    private fun lines(m: Merchant, body: JsonObject): Pair<List<PricedLine>?, Reply?> {
        val items = body.objs("orderItems")
        if (items.isEmpty()) return null to Reply.error(404, "order items is not allowed to be empty")
        val skipStock = body.obj("validation")?.bool("isSkipStockoutValidation") == true
        val validate = body.bool("validate_customisation") == true
        val invalid = null to Reply.error(404, "order items is invalid or stockout")
        return items.map { item ->
            val dish = m.dish(item.int("dishId")) ?: return invalid
            if (!skipStock && !state.inStock(m, dish.id)) return invalid
            val skuId = item.int("skuId")
            val sku = if (skuId == null) dish.skus.first() else dish.skus.firstOrNull { it.id == skuId } ?: return invalid
            Pricing.line(m, dish, sku, item.int("quantity") ?: 1, Pricing.options(m, item.objs("customizations")),
                item.str("remarks").orEmpty(), validate) ?: return invalid
        } to null
    }

    /** The promotion the request names (new flow: vouchers[].hash/number; legacy: discount.crmPromotionId). */
    private fun promotionOf(m: Merchant, body: JsonObject): JsonObject? {
        val codes = body.objs("vouchers").flatMap { listOfNotNull(it.str("hash"), it.str("number"), it.str("name")) }
        val legacyId = body.obj("discount")?.str("crmPromotionId")
        return m.promotions.firstOrNull { p ->
            codes.any { it.equals(p.str("code"), true) } || (legacyId != null && legacyId == p.str("id"))
        }
    }

    /** The Redcat coupon of the request's member (membershipId) that its vouchers[] carry (source REDCAT_LOYALTY, by hash). */
    private fun redcatCouponOf(m: Merchant, body: JsonObject): JsonObject? {
        val hashes = body.objs("vouchers").filter { it.str("source") == "REDCAT_LOYALTY" }.mapNotNull { it.str("hash") }
        val member = m.redcatMembers.firstOrNull { it.str("member_no").equals(body.str("membershipId"), true) }
        return member?.objs("coupons")?.firstOrNull { it.str("hash") in hashes }
    }

    /** POST rest/bill/generate (BillParams): prices the items from the menu and keeps the bill as an unpaid order. */
    fun generateBill(r: ReceivedRequest): Reply {
        val body = r.json()
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val (lines, error) = lines(m, body)
        if (lines == null) return error!!
        val orderType = body.int("orderType") ?: 1
        val promo = promotionOf(m, body)
        val subtotal = money(lines.sumOf { it.amount })
        val discount = promo?.let { Pricing.promotionDiscount(it, subtotal, orderType) } ?: 0.0
        val customer = customerJson(m, body.int("customerId"))
        val order = Order(state.nextOrderId(), m, body.str("tableNo") ?: "", orderType,
            billJson(backend, m, lines, orderType, discount, customer, redcatCouponOf(m, body)))
        assignOrderId(backend, order)
        order.customerId = body.int("customerId")?.takeIf { it > 0 }
        order.promotionCode = promo?.str("code")?.takeIf { discount > 0 }
        state.orders[order.orderId] = order
        return Reply.envelope(listOf(order.bill))
    }

    /**
     * POST rest/payment/confirm (ConfirmOrderParams): records the payment of a generated order (or of the posted
     * items when the order is new here, as a resent order is), numbers it and answers with the paid bill.
     */
    fun confirm(r: ReceivedRequest): Reply {
        val body = r.json()
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val orderId = body.str("orderId")
        val terminal = body.str("terminal") ?: body.str("tableNo") ?: ""
        val order = state.orders[orderId] ?: run {
            val (lines, error) = lines(m, body)
            if (lines == null) return if (orderId.isNullOrEmpty()) error!! else Reply.error(404, "Order $orderId is not found")
            val orderType = body.int("orderType") ?: 1
            Order(orderId ?: state.nextOrderId(), m, terminal, orderType, billJson(backend, m, lines, orderType, 0.0, null)).also {
                assignOrderId(backend, it)
                state.orders[it.orderId] = it
            }
        }
        if (order.merchant != m) return Reply.error(404, "Order $orderId is not found")
        if (order.confirmed) return Reply.error(404, "Order ${order.orderId} is already Confirmed")
        order.confirmRequest = r.body
        val paymentType = body.str("paymentType").orEmpty()
        val methods = m.paymentMethodsOf(terminal).mapNotNull { it.str("type") }
        // A card terminal's confirm names the card's brand (the terminal's card type) in paymentType.
        val card = paymentType.uppercase() in CARD_BRANDS && methods.any { it.equals("CREDIT_CARD", true) }
        // The CRM wallet's confirm (paid through the CRM PIN) names the wallet's bank, ADVOCADO, where CRM is on.
        val wallet = paymentType.equals("ADVOCADO", true) && m.cloudSettings.bool("is_enable_crm") == true
        if (!card && !wallet && methods.none { it.equals(paymentType, true) }) {
            val message = "Payment type $paymentType is not available on terminal $terminal"
            order.confirmFailure = Reply.text(Reply.envelopeOf(null, message, 404, false))
            return Reply.error(404, message)
        }
        order.confirmed = true
        order.confirmedAt = System.currentTimeMillis()
        order.paymentType = paymentType
        order.customerId = body.int("customerId")?.takeIf { it > 0 } ?: order.customerId
        order.orderNo = "$terminal-${"%04d".format(state.next("order-${m.merchantKey}-$terminal"))}"
        order.queueNo = "%03d".format(state.next("queue-${m.merchantKey}"))
        order.promotionCode?.let { state.promotionUses.merge(m.merchantKey to it, 1, Int::plus) }
        order.bill.apply {
            addProperty("orderNo", order.orderNo)
            addProperty("queueNo", order.queueNo)
            addProperty("buzzerNo", body.str("buzzerNo"))
            addProperty("timestamp", order.confirmedAt)
            body.obj("customer")?.let { add("customers", it) }
            obj("billInfo")?.addProperty("invoiceNo", order.orderNo)
        }
        val response = Reply.envelopeOf(listOf(order.bill), "Order confirmed")
        order.confirmResponse = Reply.text(response)
        return Reply.json(200, response)
    }

    /** POST rest/orders/info/log or rest/orders/v2/info ({merchantKey, orderId}): the order with its logged confirm. */
    fun orderInfo(r: ReceivedRequest): Reply {
        val body = r.json()
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val order = state.orders[body.str("orderId")]?.takeIf { it.merchant == m }
            ?: return Reply.error(404, "Order ${body.str("orderId")} is not found")
        val type = when {
            order.confirmed -> "2"
            order.confirmFailure != null -> "1"
            else -> null
        }
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val row = jobj(
            "id" to order.orderId.toIntOrNull(), "order_no" to order.orderNo, "invoice_no" to order.orderNo,
            "queue_no" to order.queueNo, "buzzer_no" to order.bill.str("buzzerNo"), "terminal" to order.terminal,
            "app_type" to 3, "restaurant_id" to m.restaurantId, "order_type_id" to order.orderType,
            "order_amount" to order.bill.dbl("invoiceSubtotal"), "total_amount" to order.total,
            "total_tax" to order.bill.dbl("totalTax"), "total_charge" to order.bill.dbl("totalCharge"), "total_rounding" to 0,
            "sur_charge" to 0, "total_cashback_redeem" to 0, "currency_symbol" to m.currencySymbol,
            "status" to if (order.confirmed) 2 else 1, "is_void" to 0, "customer_id" to order.customerId,
            "created_date" to date.format(Date(order.createdAt)),
            "changed_date" to date.format(Date(maxOf(order.createdAt, order.confirmedAt))),
            "billUrl" to order.bill.str("billDetailUrl"),
            "orderPayments" to if (order.confirmed) listOf(jobj("payment_type" to order.paymentType, "amount" to order.total)) else emptyList(),
            "logOrders" to type?.let {
                jobj(
                    "id" to order.orderId.toIntOrNull(), "order_id" to order.orderId.toIntOrNull(), "type" to it,
                    "param" to order.confirmRequest, "respone" to (order.confirmResponse ?: order.confirmFailure)
                )
            }
        )
        return Reply.json(200, jobj("timestamp" to System.currentTimeMillis(), "data" to listOf(row)))
    }

    /** POST app/smartweb/login ({key, secret}): a session token for the smartweb, offline-sync, QR and promotion calls. */
    fun smartwebLogin(r: ReceivedRequest): Reply {
        val body = r.json()
        val key = body.str("key").orEmpty()
        if (key.isEmpty() || body.str("secret").isNullOrEmpty()) return Reply.error(401, "Invalid key or secret")
        return Reply.envelope(jobj("token" to state.issueToken("sw", key)))
    }

    /** POST smartweb/api/bill/offlinesynchorder (token; OfflineSyncTransactionRequest): records an order paid offline. */
    fun offlineSync(r: ReceivedRequest): Reply {
        state.tokenOwner(r.header("Authorization")) ?: return Reply.error(401, "Invalid token")
        val body = r.json()
        val header = body.obj("header") ?: JsonObject()
        val m = state.merchant(header.str("merchantKey")) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val uid = body.str("orderUID") ?: return Reply.error(400, "orderUID is required")
        val order = state.offlineOrders.getOrPut(uid) {
            val orderType = header.int("orderType") ?: 1
            val lines = body.objs("orderItems").mapNotNull { item ->
                val dish = m.dish(item.int("dishId")) ?: return@mapNotNull null
                val sku = dish.skus.firstOrNull { it.id == item.int("skuId") } ?: dish.skus.first()
                Pricing.line(m, dish, sku, item.int("quantity") ?: 1, Pricing.options(m, item.objs("customizations")),
                    item.str("remarks").orEmpty())
            }
            if (lines.isEmpty()) return Reply.error(404, "order items is invalid or stockout")
            val terminal = header.str("terminal").orEmpty()
            Order(state.nextOrderId(), m, terminal, orderType, billJson(backend, m, lines, orderType, 0.0, null)).also {
                it.confirmed = true
                it.confirmedAt = System.currentTimeMillis()
                it.paymentType = body.objs("payments").firstOrNull()?.str("paymentType")
                it.orderNo = "$terminal-${"%04d".format(state.next("order-${m.merchantKey}-$terminal"))}"
                it.queueNo = "%03d".format(state.next("queue-${m.merchantKey}"))
                assignOrderId(backend, it)
                it.bill.addProperty("orderNo", it.orderNo)
                it.bill.addProperty("queueNo", it.queueNo)
                state.orders[it.orderId] = it
            }
        }
        val data = jobj(
            "orderId" to order.orderId, "orderNo" to order.orderNo, "queueNo" to order.queueNo, "invoiceNo" to order.orderNo,
            "invoiceSubtotal" to order.bill.dbl("invoiceSubtotal"), "totalTax" to order.bill.dbl("totalTax"),
            "totalCharge" to order.bill.dbl("totalCharge"), "totalDiscount" to order.bill.dbl("totalDiscount"),
            "total" to order.total, "totalAsString" to moneyText(order.total), "billDetailUrl" to order.bill.str("billDetailUrl"),
            "orderItems" to order.bill.get("orderItems"), "taxes" to order.bill.get("taxes")
        )
        return Reply.json(200, jobj(
            "timestamp" to System.currentTimeMillis(), "status" to 200, "message" to "success", "error" to null, "data" to listOf(data)
        ))
    }

    private fun shiftOrders(m: Merchant, terminals: List<String>) = state.orders.values.filter {
        it.merchant == m && it.confirmed && !it.endOfDayDone && (terminals.isEmpty() || it.terminal in terminals)
    }

    /** POST rest/mc/endofday/execute ({merchantKey, terminals}): closes the day of the paid orders on those terminals. */
    fun endOfDay(r: ReceivedRequest): Reply {
        val body = r.json()
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val orders = shiftOrders(m, body.arr("terminals").map { it.asString })
        orders.forEach { it.endOfDayDone = true }
        val message = if (orders.isEmpty()) "No orders since the last end of day"
        else "End of day done: ${orders.size} orders, total ${m.currencySymbol}${moneyText(orders.sumOf { it.total })}"
        return Reply.json(200, jobj("timestamp" to System.currentTimeMillis(), "status" to 200, "message" to message, "errors" to emptyList<Any>()))
    }

    /** POST rest/mc/cashierreport/x|z/pdf ({merchantKey, terminals}): a PDF of the paid orders since the last end of day. */
    fun cashierReport(r: ReceivedRequest, closing: Boolean): Reply {
        val body = r.json()
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val terminals = body.arr("terminals").map { it.asString }
        val orders = shiftOrders(m, terminals)
        val lines = mutableListOf(
            m.restaurantName,
            "${if (closing) "Z" else "X"} report - terminals ${terminals.ifEmpty { m.terminals }.joinToString(", ")}",
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date()),
            "Orders: ${orders.size}",
            "Subtotal: ${moneyText(orders.sumOf { it.bill.dbl("invoiceSubtotal") ?: 0.0 })}",
            "Discount: ${moneyText(orders.sumOf { it.bill.dbl("totalDiscount") ?: 0.0 })}",
            "Charges: ${moneyText(orders.sumOf { it.bill.dbl("totalCharge") ?: 0.0 })}",
            "Tax: ${moneyText(orders.sumOf { it.bill.dbl("totalTax") ?: 0.0 })}",
            "Total: ${m.currencySymbol}${moneyText(orders.sumOf { it.total })}"
        )
        orders.groupBy { it.paymentType.orEmpty() }.forEach { (type, list) ->
            lines += "  $type: ${list.size} orders, ${moneyText(list.sumOf { it.total })}"
        }
        return Reply(200, Files.pdf(lines), "application/pdf")
    }

    /** POST rest/print/general (CallWaiterRequest): a message for the staff printer. */
    fun printGeneral(r: ReceivedRequest): Reply {
        val body = r.json()
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        if (body.str("freetext").isNullOrBlank()) return Reply.error(400, "Nothing to print")
        state.prints += jobj("merchantKey" to m.merchantKey, "terminal" to body.str("terminal"),
            "printType" to body.str("printType"), "text" to body.str("freetext"))
        return Reply.envelope(null, "Sent to the staff printer")
    }

    /** POST mobile/rest/qrcode/create (smartweb token; QRMenushareRequest): a QR that opens the table's menu on a phone, as base64 PNG data, valid for minutes. */
    fun menuShareQr(r: ReceivedRequest): Reply {
        state.tokenOwner(r.header("Authorization")) ?: return Reply.error(401, "Invalid token")
        val body = r.json().obj("data") ?: r.json()
        val m = backend.merchantOf(r, body.str("merchant_key")) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val tableNo = body.str("table_no").orEmpty()
        m.table(tableNo) ?: return Reply.error(404, "Table $tableNo is not found")
        val id = "QR${state.next("qr")}-${m.restaurantId}-$tableNo"
        val endUrl = "${backend.baseUrl}smartweb/menu/$id"
        return Reply.envelope(jobj(
            "qr_identifier" to id, "qr_passcode" to "%04d".format(Math.floorMod(id.hashCode(), 10000)),
            "endurl" to endUrl, "smartweb_qr_code" to java.util.Base64.getEncoder().encodeToString(Files.qrPng(endUrl)),
            "valid_time" to 15
        ))
    }

    /** POST reports (the e-journal of receipts, on the local server root). */
    fun journal(r: ReceivedRequest): Reply {
        state.journal += r.json()
        return Reply.json(200, jobj("status" to 200, "message" to "saved"))
    }

    /** POST api/v3/payments/order (QRCodePaymentParams): a QR transaction for an unpaid order's total, or that total less the cashback previewed for the order, its QR as base64 PNG data. */
    fun qrOrder(r: ReceivedRequest): Reply {
        val body = r.json()
        val payload = body.obj("payload") ?: JsonObject()
        val m = backend.merchantOf(r) ?: return qrError(Reply.MERCHANT_NOT_FOUND)
        val order = state.orders[payload.str("order_id")]?.takeIf { it.merchant == m }
            ?: return qrError("Order ${payload.str("order_id")} is not found")
        if (order.confirmed) return qrError("Order ${order.orderId} is already paid")
        val amount = payload.dbl("total_amount") ?: 0.0
        val payable = order.total - (state.cashbackPreviews[order.orderId] ?: 0.0)
        if (money(amount) != money(order.total) && money(amount) != money(payable)) return qrError("Amount ${moneyText(amount)} does not match the bill ${moneyText(order.total)}")
        val txn = QrTransaction("TXN${state.next("txn")}", m, order.orderId, amount, body.str("type").orEmpty())
        state.qrTransactions[txn.id] = txn
        return Reply.json(200, jobj("errors" to null, "data" to jobj(
            "txn_identifier" to txn.id, "qr_code" to java.util.Base64.getEncoder().encodeToString(
                Files.qrPng("${backend.baseUrl}pay/${txn.id}?amount=${moneyText(amount)}")), "status" to txn.status,
            "amount" to amount, "currency_code" to payload.str("currency_code")
        )))
    }

    /** POST api/v3/payments/query: pending until the customer has paid; here the payment lands by the second query. */
    fun qrQuery(r: ReceivedRequest): Reply {
        val txn = state.qrTransactions[r.json().obj("payload")?.str("txn_identifier")] ?: return qrError("Transaction is not found")
        txn.queries++
        if (txn.status == "pending" && txn.queries >= 2) txn.status = "settlement"
        return Reply.json(200, jobj("errors" to null, "data" to jobj("txn_identifier" to txn.id, "status" to txn.status)))
    }

    /** POST api/v3/payments/reversal: cancels a pending QR transaction. */
    fun qrReversal(r: ReceivedRequest): Reply {
        val txn = state.qrTransactions[r.json().obj("payload")?.str("txn_identifier")] ?: return qrError("Transaction is not found")
        val reversed = txn.status == "pending"
        if (reversed) txn.status = "cancel"
        return Reply.json(200, jobj("errors" to null, "data" to jobj(
            "txn_identifier" to txn.id, "status" to if (reversed) "SUCCESS" else "FAILED"
        )))
    }

    private fun qrError(message: String) = Reply.json(200, jobj("errors" to listOf(message), "data" to null))

    private fun customerJson(m: Merchant, customerId: Int?): JsonObject? =
        customerId?.let { id -> (state.crmCustomers[m.merchantKey].orEmpty() + state.kioskCustomers[m.merchantKey].orEmpty())
            .firstOrNull { it.int("customer_id") == id } }?.let { GuestService.customerEntity(it) }

    companion object {
        /** Card brands a card terminal reports (PaymentTypeUtil.getCardType's codes and the labels it maps). */
        private val CARD_BRANDS = setOf("VISA", "OCBCVISA", "MASTER", "MASTERCARD", "OCBCMC", "AMEX", "AMERICAN EXPRESS",
            "JCB", "DINERS", "CUP", "UNIONPAY")

        /** Puts the order's id, and the bill page address under it, into its bill and billInfo. */
        fun assignOrderId(backend: Backend, order: Order) {
            val page = "${backend.baseUrl}smartweb/bill/${order.orderId}"
            listOfNotNull(order.bill, order.bill.obj("billInfo")).forEach {
                it.addProperty("orderId", order.orderId)
                it.addProperty("billDetailUrl", page)
                it.addProperty("viewBill", page)
            }
            order.bill.addProperty("checkId", "CHK-${order.orderId}")
        }

        /**
         * The bill (BillEntity JSON) of priced lines: items, taxes, charge, discount, totals, restaurant, billInfo. A promo
         * code's discount is totalDiscount, taken before charge and taxes; a Redcat coupon is totalVoucher, taken off the
         * total (discount_type 1 a percentage of it, any other its amount), as the bill shows each.
         */
        fun billJson(backend: Backend, m: Merchant, lines: List<PricedLine>, orderType: Int, discount: Double,
                     customer: JsonObject?, coupon: JsonObject? = null): JsonObject {
            val totals = Pricing.bill(m, lines, orderType, discount)
            val couponValue = coupon?.dbl("discount_amount") ?: 0.0
            val voucher = money((if (coupon?.int("discount_type") == 1) totals.total * couponValue / 100 else couponValue)
                .coerceIn(0.0, totals.total))
            val total = money(totals.total - voucher)
            val type = m.orderType(orderType)
            val items = lines.mapIndexed { i, line ->
                val lineDiscount = if (totals.subtotal > 0) money(totals.discount * line.amount / totals.subtotal) else 0.0
                val tax = m.tax(line.sku.taxId)
                jobj(
                    "units" to line.quantity, "costPerUnit" to line.unitPrice, "amount" to line.amount,
                    "amountDiscount" to lineDiscount, "itemDiscount" to 0.0, "totalTax" to totals.lineTaxes[i],
                    "item" to jobj(
                        "dishId" to line.dish.id, "skuId" to line.sku.id, "quantity" to line.quantity, "price" to line.unitPrice,
                        "name" to line.dish.name, "descriptions" to line.sku.name, "remarks" to line.remarks,
                        "isSubmitted" to 1, "categoryId" to line.categoryId, "categoryName" to m.category(line.categoryId)?.name,
                        "customizations" to emptyList<Any>(), "printers" to emptyList<Any>(),
                        "customizationOptions" to line.options.map { optionJson(it) }
                    ),
                    "sku" to jobj(
                        "id" to line.sku.id, "dish_id" to line.dish.id, "sku_name" to line.sku.name, "name" to line.sku.name,
                        "price" to line.sku.price, "plu" to line.sku.plu, "tax_rule_id" to tax?.id, "tax_name" to tax?.name,
                        "tax_value" to tax?.rate?.toInt(), "is_active" to true, "is_deleted" to false
                    )
                )
            }
            val taxes = totals.taxes.map { (tax, amount) ->
                jobj("id" to tax.id, "taxRuleId" to tax.id, "customizationId" to null, "name" to tax.name, "value" to tax.rate,
                    "amountValue" to amount, "isActive" to 1)
            }
            val restaurant = jobj(
                "id" to m.restaurantId, "name" to m.restaurantName, "customer_key" to m.merchantKey,
                "default_tax_rule_id" to m.taxes.firstOrNull()?.id, "description" to m.restaurant.str("info"),
                "currency_type" to m.currency, "address" to m.restaurant.str("address"), "phone" to m.restaurant.str("phone"),
                "restaurant_image" to m.restaurant.str("image")?.let { backend.fileUrl(it) }, "more_info" to m.restaurant.str("info"),
                "inclusive_gst" to m.taxes.any { it.inclusive }, "is_receipt_printer" to true, "is_kitchen_printer" to false,
                "is_label_printer" to false, "is_buzzer_number" to false, "is_remove_decimal" to false, "is_reprint" to true,
                "is_pos_order" to false, "is_sms" to false, "is_fr" to false, "is_ri" to false, "is_vo" to false
            )
            val amounts = listOf(
                "invoiceSubtotal" to totals.subtotal, "itemDiscount" to 0.0, "totalDiscount" to totals.discount,
                "totalCharge" to totals.charge, "totalTax" to totals.totalTax, "total" to total,
                "totalAsString" to moneyText(total), "totalRounding" to 0.0
            )
            val taxRule = m.taxes.firstOrNull()?.let { jobj("id" to it.id, "name" to it.name) }
            val billInfo = jobj("orderItems" to items, "taxes" to taxes, "restaurant" to restaurant, "taxRules" to taxRule,
                "orderTypes" to jobj("name" to type.name), "customers" to customer, "invoiceNo" to null,
                "billDetailUrl" to null, "viewBill" to null, *amounts.toTypedArray())
            return jobj(
                "orderId" to null, "orderNo" to null, "queueNo" to null, "buzzerNo" to null, "checkId" to null,
                "viewBill" to null, "billDetailUrl" to null,
                *amounts.toTypedArray(),
                "totalVoucher" to voucher,
                "orderItems" to items, "taxes" to taxes, "billInfo" to billInfo, "restaurant" to restaurant, "taxRules" to taxRule,
                "orderTypes" to jobj("name" to type.name), "customers" to customer,
                "orderCategories" to lines.map { it.categoryId }.distinct(),
                "orderPrinters" to emptyList<Any>(), "orderPrintersIp" to emptyList<Any>(), "orderPrintersName" to emptyList<Any>(),
                "crmApplicableOrder" to 1, "remove_items" to emptyList<Any>(), "timestamp" to System.currentTimeMillis(),
                "posResponse" to jobj("result" to true, "message" to "", "code" to "200", "data" to null)
            )
        }

        private fun optionJson(o: PricedOption): JsonObject = jobj(
            "id" to o.option.id, "option_id" to o.option.id, "customization_id" to o.option.customisationId,
            "options_name" to o.option.name, "option_price" to o.option.price, "name" to o.option.name,
            "price" to o.option.price, "quantity" to o.quantity, "plu" to o.option.plu,
            "dish_id" to o.option.dishId, "sku" to o.option.skuId, "is_show_sku" to false,
            "customizationOptions" to o.children.map { optionJson(it) }
        )
    }
}
