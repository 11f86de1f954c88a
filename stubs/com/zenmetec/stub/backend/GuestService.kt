// Part of the stand-in for the app's back-end servers (see BackendStub): the guest-facing services: kiosk customers,
// CRM, cashback, promotion vouchers, recommendation/personalisation, Redcat loyalty (service discovery) and the
// communication service (receipt e-mail).
package com.zenmetec.stub.backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GuestService(private val backend: Backend) {
    private val state get() = backend.state

    private fun samePhone(a: String?, b: String?) =
        !a.isNullOrBlank() && !b.isNullOrBlank() && (a.endsWith(b) || b.endsWith(a))

    private fun customers(m: Merchant) = state.crmCustomers.getValue(m.merchantKey) + state.kioskCustomers.getValue(m.merchantKey)

    private fun hasOrdered(m: Merchant, customerId: Int?) =
        customerId != null && state.orders.values.any { it.merchant == m && it.confirmed && it.customerId == customerId }

    /** POST rest/restaurant/customer (IdentificationParams): the customer with that phone, registered on first visit. */
    fun kioskCustomer(r: ReceivedRequest): Reply {
        val body = r.json()
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val phone = body.str("phone_number") ?: body.str("phoneNumber")
        if (phone.isNullOrBlank()) return Reply.error(400, "Phone number is required")
        val customer = customers(m).firstOrNull { samePhone(it.str("phone"), phone) }
            ?: jobj(
                "customer_id" to 9100 + state.next("customer-${m.merchantKey}"), "phone" to phone,
                "first_name" to body.str("first_name").orEmpty(), "last_name" to body.str("last_name").orEmpty(),
                "email" to body.str("email")
            ).also { state.kioskCustomers.getValue(m.merchantKey) += it }
        return Reply.envelope(customerEntity(customer, hasOrdered(m, customer.int("customer_id"))))
    }

    /** POST rest/customers/update and rest/customers/update/name: changes the customer's name or e-mail. */
    fun updateCustomer(r: ReceivedRequest): Reply {
        val body = r.json()
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val id = body.int("customerId")
        val phone = body.str("phone_number") ?: body.str("phoneNumber")
        val customer = customers(m).firstOrNull { (id != null && it.int("customer_id") == id) || samePhone(it.str("phone"), phone) }
            ?: return Reply.error(404, "Customer is not found")
        (body.str("first_name") ?: body.str("firstName"))?.let { customer.addProperty("first_name", it) }
        (body.str("last_name") ?: body.str("lastName"))?.let { customer.addProperty("last_name", it) }
        body.str("email")?.let { customer.addProperty("email", it) }
        return Reply.envelope(customerEntity(customer, hasOrdered(m, customer.int("customer_id"))), "Customer updated")
    }

    /** GET api/v2/orders/newOrder ?merchantKey=&customerId= (kiosk token): true while the customer has no paid order. */
    fun customerStatus(r: ReceivedRequest): Reply {
        state.tokenOwner(r.header("Authorization")) ?: return Reply.error(401, "Invalid token")
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        return Reply.json(200, jobj("status" to 200, "message" to "success", "data" to !hasOrdered(m, r.param("customerId")?.toIntOrNull())))
    }

    /* ---------------------------------------------------------------- CRM (prefix crm/api/v1/) */

    fun crm(r: ReceivedRequest, path: String): Reply {
        if (path == "get-token") {
            val m = state.merchantById(r.param("merchant_id"))
                ?: return crmReply(404, "MERCHANT_NOT_FOUND", "Merchant is not found", JsonObject())
            return crmReply(200, "SUCCESS", null, jobj("accessToken" to state.issueToken("crm", m.merchantKey), "expiresIn" to 3600))
        }
        if (path == "login") {
            val body = r.json()
            val m = state.merchant(body.str("key")) ?: state.merchantById(body.str("key"))
                ?: return Reply.json(401, jobj("status" to "401", "data" to JsonObject()))
            val token = state.issueToken("crm", m.merchantKey)
            return Reply.json(200, jobj("status" to "200", "data" to jobj("token" to token, "accessToken" to token)))
        }
        val m = state.merchant(state.tokenOwner(r.header("Authorization")))
            ?: return crmReply(401, "UNAUTHORIZED", "Invalid token", null, httpCode = 401)
        val body = r.json()
        return when (path) {
            "customer/details" -> {
                val c = crmCustomer(m, r.param("phone_number"))
                    ?: return crmReply(404, "CUSTOMER_NOT_FOUND", "Customer is not found", null, httpCode = 404)
                crmReply(200, "SUCCESS", null, crmCustomerData(m, c))
            }
            "details" -> {
                val c = crmCustomer(m, body.str("phonenumber")) ?: state.crmCustomers.getValue(m.merchantKey)
                    .firstOrNull { it.str("customer_id") == body.str("customerId") }
                    ?: return Reply.json(200, jobj("status" to 404, "message" to "Customer is not found"))
                Reply.json(200, jobj(
                    "status" to 200, "message" to "success", "customerId" to c.str("customer_id"),
                    "firstName" to c.str("first_name"), "lastName" to c.str("last_name"), "dob" to c.str("dob"),
                    "privacyConsentFlag" to "Y", "offers" to offers(m, c)
                ))
            }
            "customer/verify-pin" -> {
                val c = crmCustomer(m, r.param("phone_number"))
                    ?: return crmReply(404, "CUSTOMER_NOT_FOUND", "Customer is not found", false)
                if (c.str("pin") == r.param("pin")) crmReply(200, "SUCCESS", null, true)
                else crmReply(401, "INVALID_PIN", "The PIN is not correct", false)
            }
            "customer/forget-pin" -> {
                val c = crmCustomer(m, r.param("phone_number"))
                    ?: return crmReply(404, "CUSTOMER_NOT_FOUND", "Customer is not found", null)
                // The stub only reports the PIN as sent and delivers nothing, whereas the real CRM
                // service actually sends the PIN to that phone.
                crmReply(200, "SUCCESS", null, "The PIN was sent to ${c.str("country_code")}${c.str("phone")}")
            }
            "transactions/generate-multicommit-id" ->
                crmReply(200, "SUCCESS", null, "MC-${state.next("multicommit")}".also { state.multiCommitIds += it })
            "transactions/multi-commit" -> if (r.param("type") != null) redeem(m, r) else multiCommit(m, r)
            else -> Reply.json(404, jobj("code" to 404, "messages" to "Not Found", "errors" to listOf(path)))
        }
    }

    private fun crmReply(code: Int, messages: String, error: String?, data: Any?, httpCode: Int = 200) =
        Reply.json(httpCode, jobj("code" to code, "messages" to messages, "errors" to listOfNotNull(error), "data" to data))

    private fun crmCustomer(m: Merchant, phone: String?) = state.crmCustomers.getValue(m.merchantKey).firstOrNull { samePhone(it.str("phone"), phone) }

    private fun balances(m: Merchant, c: JsonObject) = state.crmBalances.getOrPut(m.merchantKey to c.str("phone")!!) { mutableMapOf() }

    private fun offers(m: Merchant, c: JsonObject) = m.crm.objs("campaigns").map { campaign ->
        jobj(
            "campaignId" to campaign.str("id"), "campaignType" to campaign.str("type"), "name" to campaign.str("name"),
            "description" to campaign.str("description"), "values" to (balances(m, c)[campaign.str("id")] ?: 0.0),
            "rules" to emptyList<Any>(), "authentication" to null
        )
    }

    private fun crmCustomerData(m: Merchant, c: JsonObject) = jobj(
        "id" to c.str("customer_id"),
        "campaignBalances" to offers(m, c),
        "offers" to offers(m, c).map {
            jobj("campaignType" to it.str("campaignType"), "campaignId" to it.str("campaignId"), "items" to (it.dbl("values") ?: 0.0).toInt())
        }
    )

    /** Form: type, campaign_id, customer_id, pin, value, is_send. */
    private fun redeem(m: Merchant, r: ReceivedRequest): Reply {
        val c = state.crmCustomers.getValue(m.merchantKey).firstOrNull { it.str("customer_id") == r.param("customer_id") }
            ?: return crmReply(404, "CUSTOMER_NOT_FOUND", "Customer is not found", null)
        if (c.str("pin") != r.param("pin")) return crmReply(401, "INVALID_PIN", "The PIN is not correct", null)
        val campaignId = r.param("campaign_id").orEmpty()
        val value = r.param("value")?.toDoubleOrNull() ?: 0.0
        val balance = balances(m, c)
        val available = balance[campaignId] ?: return crmReply(404, "CAMPAIGN_NOT_FOUND", "Campaign $campaignId is not found", null)
        if (value <= 0 || value > available) return crmReply(400, "INSUFFICIENT_BALANCE", "Balance is ${moneyText(available)}", null)
        balance[campaignId] = money(available - value)
        return crmReply(200, "SUCCESS", null, jobj(
            "transaction" to jobj(
                "id" to "TR-${state.next("crm-transaction")}", "campaignId" to campaignId,
                "campaignType" to m.crm.objs("campaigns").firstOrNull { it.str("id") == campaignId }?.str("type"),
                "currency" to m.currency, "customerId" to c.str("customer_id"), "redeemValue" to value, "type" to r.param("type"),
                "date" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()), "description" to "Redeemed at the kiosk"
            ),
            "currentValue" to balance[campaignId]
        ))
    }

    /** Form: customer_id, multicommit_id, outlet_id, cashierName, pin, receipt_no, total, transactions_redemption/offer (JSON). */
    private fun multiCommit(m: Merchant, r: ReceivedRequest): Reply {
        val c = state.crmCustomers.getValue(m.merchantKey).firstOrNull { it.str("customer_id") == r.param("customer_id") }
            ?: return crmReply(404, "CUSTOMER_NOT_FOUND", "Customer is not found", null)
        if (r.param("multicommit_id") !in state.multiCommitIds) return crmReply(400, "INVALID_MULTICOMMIT", "Unknown multi-commit id", null)
        if (c.str("pin") != r.param("pin")) return crmReply(401, "INVALID_PIN", "The PIN is not correct", null)
        val entries = jobj("r" to r.param("transactions_redemption"), "o" to r.param("transactions_offer"))
            .let { it.objs("r") + it.objs("o") }
        val balance = balances(m, c)
        entries.forEach { e ->
            val id = e.str("campaignId").orEmpty()
            val value = e.dbl("value") ?: 0.0
            val available = balance[id] ?: 0.0
            if (value > available) return crmReply(400, "INSUFFICIENT_BALANCE", "Balance of $id is ${moneyText(available)}", null)
        }
        entries.forEach { e -> e.str("campaignId")?.let { id -> balance[id] = money((balance[id] ?: 0.0) - (e.dbl("value") ?: 0.0)) } }
        state.multiCommitIds -= r.param("multicommit_id")!!
        return crmReply(200, "SUCCESS", null, crmCustomerData(m, c))
    }

    /* ---------------------------------------------------------------- cashback (prefix cashback/api/) */

    fun cashback(r: ReceivedRequest, path: String): Reply {
        val body = r.json()
        if (path == "authentication" && body.str("grant_type") == "authorization_client") {
            val m = state.merchant(body.str("client_id"))
            if (m == null || m.cloudSettings.str("cashback_client_secret") != body.str("client_secret")) {
                return Reply.json(401, jobj("status" to 401, "message" to "Invalid client", "timestamp" to System.currentTimeMillis()))
            }
            val token = state.issueToken("cb", m.merchantKey)
            return cashbackReply(jobj("access_token" to token, "token_type" to "Bearer", "expires_in" to 3600), "access_token" to token)
        }
        val owner = state.tokenOwner(r.header("Authorization"))
            ?: return Reply.json(401, jobj("status" to 401, "message" to "Unauthorized", "timestamp" to System.currentTimeMillis()))
        // merchant tokens are owned by a merchant key, customer tokens by "merchant key|phone"
        val m = state.merchant(owner.substringBefore('|')) ?: return Reply.error(401, "Unauthorized")
        val customerPhone = owner.substringAfter('|', "").ifEmpty { null }
        // a phone names the data set's cashback customer with or without the country code
        fun cashbackPhone(phone: String) =
            state.cashbackBalances.keys.firstOrNull { it.first == m.merchantKey && samePhone(it.second, phone) }?.second ?: phone
        val earnPercent = m.cashback.dbl("earn_percent") ?: 0.0
        val expiry = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + (m.cashback.long("expiry_days") ?: 90) * 86_400_000))
        return when {
            path == "customer-register" -> {
                val phone = cashbackPhone(
                    body.str("phone") ?: return Reply.json(400, jobj("status" to 400, "message" to "Phone is required")))
                // The code is kept only in the stub's state for the following authentication call,
                // and is never sent to the phone as the real cashback service does.
                state.otps[m.merchantKey + "|" + phone] = "%04d".format(Math.floorMod((phone + state.next("otp")).hashCode(), 10_000))
                cashbackReply(null)
            }
            path == "authentication" -> {
                val phone = cashbackPhone(body.str("phone").orEmpty())
                if (state.otps[m.merchantKey + "|" + phone] != body.str("otp") || body.str("otp") == null) {
                    return Reply.json(401, jobj("status" to 401, "message" to "Invalid OTP", "timestamp" to System.currentTimeMillis()))
                }
                state.otps.remove(m.merchantKey + "|" + phone)
                state.cashbackBalances.putIfAbsent(m.merchantKey to phone, 0.0)
                val token = state.issueToken("cbc", m.merchantKey + "|" + phone)
                cashbackReply(jobj("access_token" to token), "access_token" to token)
            }
            path.startsWith("customer-balance/") -> {
                val phone = cashbackPhone(path.removePrefix("customer-balance/"))
                cashbackReply(jobj("cashback_available" to (state.cashbackBalances[m.merchantKey to phone] ?: 0.0)))
            }
            path == "transaction/preview" -> {
                val bill = body.dbl("bill_amount") ?: 0.0
                val available = state.cashbackBalances[m.merchantKey to cashbackPhone(body.str("phone").orEmpty())] ?: 0.0
                val redeem = money(minOf(available, bill))
                body.str("ref_id")?.let { state.cashbackPreviews[it] = redeem }
                cashbackReply(jobj(
                    "bill_amount" to bill, "cashback_available" to available, "last_cashback_available" to money(available - redeem),
                    "redeem" to redeem, "redeem_eligable" to (redeem > 0), "earn" to money((bill - redeem) * earnPercent / 100),
                    "earn_eligable" to (bill - redeem > 0), "earn_expired_date" to expiry
                ))
            }
            path == "transaction" -> {
                val phone = customerPhone ?: return Reply.json(401, jobj("status" to 401, "message" to "Customer token required"))
                val bill = body.dbl("bill_amount") ?: 0.0
                val available = state.cashbackBalances[m.merchantKey to phone] ?: 0.0
                val redeem = money(minOf(available, bill))
                val earn = money((bill - redeem) * earnPercent / 100)
                state.cashbackBalances[m.merchantKey to phone] = money(available - redeem + earn)
                cashbackReply(jobj(
                    "bill_amount" to bill, "cashback_available" to available,
                    "cashback_available_after_transaction" to state.cashbackBalances[m.merchantKey to phone],
                    "redeem_cashback" to redeem, "redeem_eligable" to (redeem > 0), "earn_cashback" to earn,
                    "earn_eligable" to (earn > 0), "earn_expired_date" to expiry
                ))
            }
            else -> Reply.json(404, jobj("status" to 404, "message" to "Not Found"))
        }
    }

    private fun cashbackReply(data: JsonObject?, vararg top: Pair<String, Any?>) = Reply.json(200, jobj(
        "status" to 200, "message" to "success", "timestamp" to System.currentTimeMillis(), "data" to data, *top
    ))

    /* ---------------------------------------------------------------- promotion vouchers */

    /** GET promotion/api/v1/kioskapi/vouchers/{code}/voucher ?merchantKey=&orderTypeId=… (kiosk token). */
    fun promotionVoucher(r: ReceivedRequest, code: String): Reply {
        state.tokenOwner(r.header("Authorization")) ?: return Reply.error(401, "Invalid token")
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val promo = m.promotions.firstOrNull { it.str("code").equals(code, true) }
            ?: return Reply.error(404, "Voucher $code is not found", "responseCode" to "voucher_not_found")
        if ((state.promotionUses[m.merchantKey to promo.str("code")!!] ?: 0) >= (promo.int("usage_limit") ?: Int.MAX_VALUE)) {
            return Reply.error(400, "Voucher $code has reached its usage limit", "responseCode" to "voucher_usage_limit_reached")
        }
        val orderType = r.param("orderTypeId")?.toIntOrNull() ?: 1
        val valid = orderType in promo.ints("order_types")
        val percentage = promo.str("type").equals("PERCENTAGE", true)
        return Reply.json(200, jobj("status" to 200, "message" to "success", "data" to jobj(
            "id" to promo.int("id"), "promoCode" to promo.str("code"), "name" to promo.str("name"),
            "description" to promo.str("description"), "tnc" to promo.str("tnc"), "imageLink" to "",
            "promoType" to "VOUCHER", "promoUsageType" to "ONE_TIME",
            "discountType" to if (percentage) 1 else 2, "discountTypeEnum" to promo.str("type"),
            "discountValue" to promo.dbl("value"), "maxDiscount" to promo.dbl("max_discount"),
            "minimumRequirementType" to 1, "minimumRequirementTypeEnum" to "MINIMUM_PURCHASE_AMOUNT",
            "minimumRequirementValue" to promo.dbl("min_spend"),
            "applicableOrder" to 0, "applicableOrderEnum" to "ALL", "applicableSkuMaxQty" to 0,
            "allDate" to true, "allTime" to true, "dateFrom" to "", "dateTo" to "", "timeFrom" to "", "timeTo" to "",
            "excludePaymentTypes" to "", "discountExcludeCustomizations" to false, "discountOnlyOne" to false,
            "discountOnlyOneType" to 0, "discountOnlyOneTypeEnum" to "", "discountBogoType" to 0, "discountBogoTypeEnum" to "",
            "discountBogoSortType" to 0, "discountBogoSortTypeEnum" to "", "discountBogoMaxUsagePerOrder" to 0,
            "discountBuyQuantity" to 0, "discountGetQuantity" to 0, "totalDiscountBasedOnCart" to 0.0,
            "isValid" to valid, "isApplicableVoucher" to valid,
            "voucherNotValidMsg" to if (valid) "" else "This voucher is not valid for this order type"
        )))
    }

    /* ---------------------------------------------------------------- recommendation (prefix ai/) */

    /** POST ai/personalization (PersonalisationParam): the guest's past favourites, else the best sellers and featured dishes. */
    fun personalisation(r: ReceivedRequest): Reply {
        val body = r.json()
        val m = state.merchant(body.str("merchant_id")) ?: return aiden(null, "404")
        val customerId = body.int("custid")?.takeIf { it > 0 }
        val paid = state.orders.values.filter { it.merchant == m && it.confirmed }
        val mine = paid.filter { customerId != null && it.customerId == customerId }
        // type 3 (top order): the guest's own most ordered dishes; type 2 (recommendation): best sellers, then featured
        val (type, ranked) = if (mine.isNotEmpty()) 3 to rank(mine) else 2 to rank(paid)
        val dishes = (ranked + if (type == 2) m.featured else emptyList()).distinct()
            .mapNotNull { m.dish(it) }.filter { state.inStock(m, it.id) }.take(5)
        return aiden(dishes.mapIndexed { i, d ->
            // a top order comes with the SKU the guest chose most often
            val usual = mine.flatMap { it.bill.objs("orderItems") }.mapNotNull { it.obj("item") }.filter { it.int("dishId") == d.id }
                .groupingBy { it.int("skuId") }.eachCount().maxByOrNull { it.value }?.key
            val sku = d.skus.firstOrNull { it.id == usual } ?: d.skus.first()
            jobj(
                "type" to type, "sequence" to i + 1, "dish_id" to d.id, "sku_id" to sku.id.toString(), "score" to 100 - i * 10,
                "trending_number" to paid.count { d.id in it.dishIds }, "customization" to emptyList<Any>(),
                "minimum_order_value" to "0", "original_price" to sku.price, "discounted_price" to sku.price,
                "discount_amount" to 0.0, "customer_id" to (customerId ?: -1)
            )
        })
    }

    /** POST ai/item_reco (AnalyticRecommendationParam): dishes that go with the cart, not already in it. */
    fun recommendation(r: ReceivedRequest): Reply {
        val body = r.json()
        val m = state.merchant(body.str("merchant_id")) ?: return aiden(null, "404")
        val inCart = body.arr("items").mapNotNull { runCatching { it.asJsonObject.int("dish_id") }.getOrNull() }.toSet()
        val paid = state.orders.values.filter { it.merchant == m && it.confirmed }
        val candidates = inCart.flatMap { m.pairings[it].orEmpty() } + rank(paid) + m.featured
        val picks = candidates.distinct().filter { it !in inCart && m.dish(it) != null && state.inStock(m, it) }.take(3)
        return aiden(picks.mapIndexed { i, id -> jobj("dish_id" to id, "sequence" to i + 1) })
    }

    private fun rank(orders: List<Order>) = orders.flatMap { it.dishIds }.groupingBy { it }.eachCount()
        .entries.sortedByDescending { it.value }.map { it.key }

    private fun aiden(data: Any?, code: String = "200") = Reply.json(200, jobj(
        "code" to code, "result" to (data != null), "data" to data, "timestamp" to System.currentTimeMillis(),
        "response_id" to java.util.UUID.randomUUID().toString()
    ))

    /* ---------------------------------------------------------------- Redcat loyalty (…api/v1/servicediscovery-kiosk) */

    /** Member login and coupons/balance; errors come in Redcat's error form (RedcatNetworkError: the HTTP status as a number, a message). */
    fun redcat(r: ReceivedRequest): Reply {
        val body = r.json()
        val m = backend.merchantOf(r) ?: return Reply.json(404, jobj("status" to 404, "message" to Reply.MERCHANT_NOT_FOUND))
        val member = m.redcatMembers.firstOrNull { it.str("member_no").equals(body.str("member_id"), true) }
        return when (body.str("actionType")) {
            "USER_LOGIN" -> {
                if (member == null || member.str("password") != body.str("password")) {
                    return Reply.json(401, jobj("status" to 401, "message" to "Member number or password is not correct"))
                }
                Reply.json(200, jobj("status" to "success", "token" to state.issueToken("rc", m.merchantKey), "data" to jobj(
                    "ID" to member.long("id"), "MemberNo" to member.str("member_no"), "GivenNames" to member.str("given_names"),
                    "Surname" to member.str("surname"), "Email" to member.str("email"), "Mobile" to member.str("mobile"),
                    "Points" to member.int("points"), "Money" to member.dbl("money"), "CardType" to member.str("card_type"),
                    "Active" to true, "Barcode" to member.str("member_no"), "Username" to member.str("member_no")
                )))
            }
            "USER_COUPONS_AND_BALANCE" -> {
                member ?: return Reply.json(404, jobj("status" to 404, "message" to "Member is not found"))
                Reply.json(200, jobj("status" to "success", "data" to jobj(
                    "coupons" to member.objs("coupons").map {
                        jobj(
                            "ID" to it.long("id"), "Hash" to it.str("hash"), "Barcode" to it.str("hash"),
                            "ProgramName" to it.str("name"), "Description" to it.str("description"),
                            "LongDescription" to it.str("description"), "DiscountType" to it.int("discount_type"),
                            "DiscountAmount" to it.dbl("discount_amount"), "StartDate" to it.str("start"),
                            "ExpiryDate" to it.str("expiry"), "Available" to 1, "Redeemed" to 0, "Type" to 1
                        )
                    },
                    "balance" to jobj(
                        "Points" to member.int("points"), "Money" to member.dbl("money"), "CardType" to member.str("card_type"),
                        "PointsRedeemed" to 0, "MoneyRedeemed" to 0.0
                    )
                )))
            }
            else -> Reply.json(400, jobj("status" to 400, "message" to "Unknown actionType ${body.str("actionType")}"))
        }
    }

    /* ---------------------------------------------------------------- communication (…api/v1/email/) */

    /** POST …api/v1/email/ (CommunicationRequest): queues the receipt e-mail to the receiver. */
    fun email(r: ReceivedRequest): Reply {
        val body = r.json()
        val receiver = body.str("receiver").orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(receiver)) return Reply.error(400, "Receiver is not a valid e-mail address")
        val mail = jobj("id" to "MAIL-${state.next("mail")}", "receiver" to receiver, "template" to body.str("template"),
            "context" to body.get("context"))
        // The stub only records the mail in its state list and never sends it, whereas the real
        // communication service delivers the receipt to the receiver.
        state.emails += mail
        return Reply.json(200, jobj("status" to 200, "message" to "queued", "data" to jobj("id" to mail.str("id"))))
    }

    companion object {
        /**
         * A stored customer in the app's CustomerEntity form; the phone as "+<country code><number>", the form the phone
         * screen sends and the app's CRM lookup splits.
         */
        fun customerEntity(c: JsonObject, returning: Boolean = false) = jobj(
            "id" to c.int("customer_id"), "first_name" to c.str("first_name"), "firstName" to c.str("first_name"),
            "last_name" to c.str("last_name"), "lastName" to c.str("last_name"), "phone" to fullPhone(c),
            "phoneNumber" to fullPhone(c), "email" to c.str("email"), "dob" to c.str("dob"), "is_agree" to 1,
            "is_notified" to 0, "returning_customer" to if (returning) "1" else "0"
        )

        private fun fullPhone(c: JsonObject) = c.str("country_code")?.let { "+$it" }.orEmpty() + c.str("phone").orEmpty()
    }
}
