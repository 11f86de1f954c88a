// Part of the stand-in for the app's back-end servers (see BackendStub): cloud settings, and the e-menu local
// service (master data, staff PIN, stock in/out, table orders, table bill, pax, table close), plus the files the
// master data names (images as solid PNGs, each language's app texts as <code>-android.json).
package com.zenmetec.stub.backend

import com.google.gson.JsonObject

class MenuService(private val backend: Backend) {
    private val state get() = backend.state

    /** GET …api/v3/eMenu/get_cloud_settings or …emenusvc/get_cloud_settings ?merchant_key= */
    fun cloudSettings(r: ReceivedRequest): Reply {
        val m = backend.merchantOf(r)
            ?: return Reply.envelope(null, Reply.MERCHANT_NOT_FOUND, code = 404, result = false)
        val data = m.cloudSettings.deepCopy().apply {
            // the merchant's services are this server: local service (master data) and kiosk API
            addProperty("masterdataurlkey", "${backend.baseUrl}emenusvc/")
            addProperty("kiosk_service_urlkey", backend.baseUrl)
            addProperty("serverurlkey", "${backend.baseUrl}emenusvc/")
            addProperty("crm_cloud_service_url", "${backend.baseUrl}crm/api/v1/")
            addProperty("cfwnamekey", m.restaurantName)
        }
        return Reply.envelope(data)
    }

    /** GET …emenusvc/get_master_data ?merchant_key=&version_key= : the whole menu unless the app holds the current version. */
    fun masterData(r: ReceivedRequest): Reply {
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val version = state.version(m)
        if (r.param("version_key") == version.toString()) {
            return Reply.envelope(jobj("version_key" to version, "brand_merchant_key" to m.brandMerchantKey), "Master data is up to date")
        }
        return Reply.envelope(masterDataOf(m, version))
    }

    private fun masterDataOf(m: Merchant, version: Long): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val restaurant = m.restaurant
        val categories = (m.mainCategories + m.subCategories).map { c ->
            jobj(
                "category_id" to c.id, "category_name" to c.name, "parent_id" to c.parentId, "is_first_item" to false,
                "level" to c.level, "image" to c.image, "folder_image" to "", "is_active" to true, "is_deleted" to false,
                "last_update" to now, "sequence" to c.sequence, "is_dine_in_visible" to true, "is_take_away_visible" to true,
                "description_header" to c.name, "dishes_per_page" to "6", "display_mode" to 1, "order_type_ids" to "1,6",
                "is_stock_out" to false
            )
        }
        val dishes = (m.dishes + m.optionDishes).map { d ->
            val prices = (1..10).associate { (if (it == 1) "price" else "price$it") to d.skus.first().price }
            jobj(
                "dish_id" to d.id, "id" to d.id, "dish_id_display" to d.id, "dish_name" to d.name, "name" to d.name,
                "dish_name_2" to "", "description" to d.description, "short_description" to d.shortDescription,
                "image" to d.image, "folder_image" to "", "plu" to d.plu, "created_by" to m.restaurantId, "fav_count" to 0,
                "has_sku" to d.skus.isNotEmpty(), "has_sku_image" to false, "has_stock" to state.inStock(m, d.id),
                "is_active" to true, "is_deleted" to false, "is_removed" to false, "is_combo" to false, "is_combo_flag" to false,
                "is_only_group_dish" to false, "is_open_item" to 0, "open_item_type_id" to 0, "link_menu_id" to "",
                "number_link_menu_option" to "0", "order_type_ids" to "1,6", "promotion_id" to 0,
                "tag_dish_list" to d.tags.joinToString(","), "last_update" to now
            ).apply { prices.forEach { (k, v) -> addProperty(k, v) } }
        }
        val dishCategories = m.dishes.map { d ->
            val sub = m.category(d.subCategoryId)!!
            jobj(
                "id" to d.id, "dish_id" to d.id, "category_id" to sub.parentId, "main_category" to sub.parentId,
                "sub_category_id" to sub.id, "sub_sub_category_id" to 0, "sequence" to d.sequence, "is_active" to true,
                "is_deleted" to false, "last_update" to now
            )
        }
        val skus = (m.dishes + m.optionDishes).flatMap { d ->
            d.skus.map { s ->
                val tax = m.tax(s.taxId)
                jobj(
                    "id" to s.id, "dish_id" to d.id, "sku_name" to s.name, "name" to s.name, "price" to s.price,
                    "price1" to s.price, "plu" to s.plu, "pos_plu" to s.plu, "sequence" to s.sequence, "is_active" to true,
                    "is_deleted" to false, "stock_out" to !state.inStock(m, d.id), "upgrade_recommendations" to false,
                    "is_show_all_sku" to true, "sku_image" to null, "tax_rule_id" to tax?.id, "tax_name" to tax?.name,
                    "tax_value" to tax?.rate?.toInt(), "is_show_customization_only" to 0,
                    "redcat_redeem_points" to (s.price * 10).toInt(), "last_update" to now
                )
            }
        }
        val taxOfOptions = m.taxes.firstOrNull()
        val customisations = m.customisations.map { c ->
            jobj(
                "customization_id" to c.id, "customisation_name" to c.name, "customisation_header_text" to c.header,
                "paid_price" to 0, "is_active" to true, "is_deleted" to false, "is_2_columns_view" to false,
                "show_image_customization" to c.showImage, "customisation_type" to (c.min > 0), "customisation_price" to 0.0,
                "customisation_max_selection" to c.max, "max_selection" to c.max, "min_selection" to c.min,
                "sequence" to c.sequence, "is_recommendation" to false, "paid_after" to 0, "last_update" to now
            )
        }
        val options = m.customisations.flatMap { c ->
            c.options.map { o ->
                jobj(
                    "id" to o.id, "option_id" to o.id, "customization_id" to c.id, "options_name" to o.name, "name" to o.name,
                    "option_price" to o.price, "price" to o.price, "quantity" to 0, "is_quantity_selection" to o.quantitySelection,
                    "is_preselected" to o.preselected, "is_preselected_locked" to false, "preselected_qty" to 1,
                    "max_qty_flag" to false, "image" to null, "folder_image" to "", "is_active" to true, "is_deleted" to false,
                    "is_special" to false, "is_show_sku" to false, "following_customization" to (o.following != null), "send_as_item" to false,
                    "plu" to o.plu, "dish_id" to o.dishId, "sku" to (o.skuId ?: 0), "sku_name" to null, "is_paid" to (o.price > 0), "sequence" to o.sequence,
                    "tax_rule_id" to taxOfOptions?.id, "tax_name" to taxOfOptions?.name, "tax_value" to taxOfOptions?.rate?.toInt(),
                    "customizationOptions" to emptyList<Any>(), "last_update" to now
                )
            }
        }
        var dishCustomisationId = 0
        val dishCustomisations = (m.dishes + m.optionDishes).flatMap { d ->
            d.skus.flatMap { s ->
                d.customisationIds.mapIndexed { i, custId ->
                    jobj(
                        "id" to ++dishCustomisationId, "dish_id" to d.id, "sku_id" to s.id, "cust_id" to custId,
                        "sequence" to i + 1, "is_active" to true, "is_deleted" to false, "last_update" to now
                    )
                }
            }
        }
        val paymentMethods = m.paymentMethods.map { p ->
            jobj(
                "id" to p.int("id"), "payment_id" to p.int("id"), "payment_type" to p.str("type"),
                "post_payment_type" to p.str("type"), "acquirer_bank" to p.str("acquirer_bank"),
                "terminal_id" to p.str("terminal_id"), "sequence" to p.int("sequence"), "is_dinein" to 1, "is_takeaway" to 1
            )
        }
        val firstTax = m.taxes.firstOrNull()
        return jobj(
            "restaurant_name" to m.restaurantName,
            "restaurant_address" to restaurant.str("address"),
            "restaurant_phone" to restaurant.str("phone"),
            "restaurant_email" to restaurant.str("email"),
            "restaurant_info" to restaurant.str("info"),
            "restaurant_image" to restaurant.str("image")?.let { backend.fileUrl(it) },
            "is_buzzer_number" to 0, "is_fr" to 0, "is_sms" to 0, "is_label_printer" to 0, "is_receipt_printer" to 1,
            "is_reprint" to 1, "is_remove_decimal" to 0,
            "version_key" to version,
            "created_by" to m.restaurantId,
            "currency_type" to m.currency,
            "brand_merchant_key" to m.brandMerchantKey,
            "image_root_path" to "${backend.baseUrl}files/",
            "image_root_path_cloud" to "${backend.baseUrl}files/",
            "image_default" to "item_default.png",
            "lock_table_time_out" to 0,
            "term_and_condition" to restaurant.str("terms"),
            "display_mode" to 1, "show_image_customization" to 1, "is_intergation_ascentis" to false,
            "default_payment_mode" to 0, "number_split_bill_button" to 0, "register_premium_fee" to 0, "promo_display_type" to 0,
            "theme_urls" to "", "theme_urls_for_ememu_android" to null,
            "interval_time_out" to 120, "interval_check_payment_success" to 5, "sms_payment_count_down_in_minutes" to 0,
            "rec_is_show_promotion" to 0, "rec_is_show_reco" to 1, "rec_is_show_past_order" to 0, "rec_is_show_item_reco" to 1,
            "rec_is_show_order_cart_reco" to 1, "rec_is_active" to 1, "rec_is_deleted" to 0, "rec_last_update" to now,
            "url_survey_feedback" to "",
            "emenu_settings" to emptyList<Any>(),
            "payment_methods" to paymentMethods,
            "categories" to categories,
            "dishes" to dishes,
            "DynamicUI" to m.dynamicUi.map {
                jobj(
                    "id" to it.int("id"), "image_location" to it.str("location"), "image_filename" to it.str("file"),
                    "folder_image" to "", "is_active" to true, "is_deleted" to false, "last_update" to now,
                    "is_banner_redirection" to 0, "banner_redirection_type" to null, "chain_category_id" to null,
                    "chain_sub_category_id" to null, "chain_dish_id" to null
                )
            },
            "image_urls" to m.imageFiles().map { backend.fileUrl(it) },
            "resource_urls" to m.languages.filter { it.obj("texts") != null }.map { backend.fileUrl("${it.str("code")}-android.json") },
            "dish_categories" to dishCategories,
            "SKU" to skus,
            "customisations" to customisations,
            "customisation_options" to options,
            "dish_customisations" to dishCustomisations,
            "recommendation_sets" to emptyList<Any>(),
            "Translation" to emptyList<Any>(),
            "tag_list" to m.tags.map {
                jobj(
                    "tag_id" to it.int("id"), "tag_name" to it.str("name"), "group_id" to it.int("group"), "image" to null,
                    "folder_image" to "", "is_active" to true, "is_deleted" to false, "last_update" to now,
                    "is_displayed_in_emenu" to true, "is_displayed_in_search_tag" to true,
                    "is_bestseller_tag" to if (it.bool("bestseller") == true) "1" else "0"
                )
            },
            "tag_group_list" to m.tagGroups.mapIndexed { i, it ->
                jobj("id" to it.int("id"), "name" to it.str("name"), "is_deleted" to false, "last_update" to now, "sequence" to i + 1)
            },
            // The data set's vouchers as the master data's promotion rows (PromotionEntity), valid on every day and app
            // type as the promotion service answers them (allDate, allTime).
            "promotion" to m.promotions.map {
                jobj(
                    "id" to it.int("id"), "promotion_id" to it.int("id"), "name" to it.str("name"),
                    "description" to it.str("description"), "promo_code" to it.str("code"), "external_promo_code" to it.str("code"),
                    "image" to null, "discount_type_id" to if (it.str("type").equals("PERCENTAGE", true)) 1 else 2,
                    "discount_type_name" to it.str("type"), "discount_value" to it.dbl("value"), "tax_inclusive" to false,
                    "order_type_id" to it.ints("order_types").joinToString(","), "group_items" to false,
                    "valid_from" to "2000-01-01", "valid_till" to "2099-12-31", "days_applicable" to "1,2,3,4,5,6,7",
                    "time_from" to "00:00:00", "time_to" to "23:59:59",
                    "allow_multiple_use" to if ((it.int("usage_limit") ?: 0) > 1) 1 else 0,
                    "minimum_order_value" to it.dbl("min_spend"), "is_hidden" to 0, "all_category" to 1, "is_deleted" to false,
                    "app_type" to listOf(1, 2, 3, 7, 9).map { id -> jobj("id" to id) }
                )
            },
            "Languages" to m.languages.map {
                jobj(
                    "id" to it.int("id"), "name" to it.str("name"), "g_code" to it.str("code"), "image" to it.str("image"),
                    "folder_image" to "", "is_active" to true, "is_deleted" to false, "last_update" to now
                )
            },
            "LanguageResources" to emptyList<Any>(),
            "themes" to emptyList<Any>(),
            "themes_for_ememu_android" to emptyList<Any>(),
            "menu_header" to m.menuHeaders.mapIndexed { i, it ->
                jobj(
                    "menu_header_id" to it.int("id"), "menu_header_name" to it.str("name"), "menu_header_sequence" to i + 1,
                    "menu_header_last_update" to now, "menu_header_is_active" to true, "menu_header_is_deleted" to false,
                    "menu_header_created_by" to m.restaurantId
                )
            },
            "table_list" to m.tables.mapIndexed { i, it ->
                val no = it.str("table_no")!!
                jobj(
                    "version_key" to version.toString(), "table_id" to it.int("id"), "table_no" to no, "table_no_display" to no,
                    "sequence" to i + 1, "menu_header_id" to it.int("menu_header_id"), "third_party_id" to "",
                    "table_status" to if (state.tables.containsKey(m.merchantKey to no)) "occupied" else "available",
                    "is_deleted" to false
                )
            },
            "time_based_settings" to emptyList<Any>(),
            "time_display_ranges" to emptyList<Any>(),
            "date_display_ranges" to emptyList<Any>(),
            "time_based_display_categories" to emptyList<Any>(),
            "time_based_display_dishes" to emptyList<Any>(),
            "time_based_display_sub_categories" to emptyList<Any>(),
            "time_based_display_sub_sub_categories" to emptyList<Any>(),
            "order_type_settings" to m.orderTypes.map {
                jobj(
                    "order_type_id" to it.id, "order_type_name" to it.name, "charge_type" to "percentage",
                    "charge" to it.chargePercent, "discount_type" to "percentage", "discount" to 0.0, "minimum_value" to 0.0,
                    "maximum_value" to 0.0, "tax_rule_id" to firstTax?.id, "tax_name" to firstTax?.name,
                    "tax_value" to firstTax?.rate
                )
            },
            "app_setting" to jobj(
                "is_override_app_setting" to false, "time_logout" to 120, "is_close_table_after_payment" to 1,
                "is_show_cash_payment_for_skipque" to 0, "is_show_cash_payment_for_phoneordering" to 0,
                "is_right_scroll_bar" to 0, "url_survey_feedback" to "", "rider_enabled" to 0
            ),
            "rounding_rule" to emptyList<Any>(),
            "restaurant_config" to jobj(
                "is_standalone" to true, "check_order_info_interval" to "3", "check_order_info_max_retry" to "3"
            ),
            "merchant_tax" to firstTax?.let {
                jobj(
                    "id" to 1, "is_item_tax" to true, "is_inclusive" to it.inclusive,
                    "active_tax" to jobj("id" to it.id, "tax_name" to it.name, "tax_rule_id" to it.id, "tax_value" to it.rate.toInt())
                )
            }
        )
    }

    /** GET …emenusvc/authenticate_staff ?merchant_key=&app_key=&password= : the staff member whose PIN it is. */
    fun authenticateStaff(r: ReceivedRequest): Reply {
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val pin = r.param("password").orEmpty()
        val staff = m.staff.firstOrNull { pin.isNotEmpty() && it.str("pin") == pin }
            ?: return Reply.envelope(null, "Invalid staff PIN", code = 401, result = false)
        return Reply.envelope(jobj(
            "staff_id" to staff.str("staff_id"), "position" to staff.str("position"), "result" to true, "error" to null
        ), "Welcome ${staff.str("name")}")
    }

    /** GET …emenusvc/stock_in_item or stock_out_item ?merchant_key=&item_id= : changes the dish's stock and the menu version. */
    fun stock(r: ReceivedRequest, inStock: Boolean): Reply {
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val dish = m.dish(r.param("item_id")?.toIntOrNull())
            ?: return Reply.error(404, "Item is not found")
        if (inStock) state.stockOut.remove(m.merchantKey to dish.id) else state.stockOut.add(m.merchantKey to dish.id)
        state.bumpVersion(m)
        return Reply.envelope(dish.id.toString(), "${dish.name} is ${if (inStock) "back in stock" else "out of stock"}")
    }

    /** POST (form) …emenusvc/update_order_list : adds the posted items to the table's open order. */
    fun sendTableOrder(r: ReceivedRequest): Reply {
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val tableNo = r.param("table_no").orEmpty()
        m.table(tableNo) ?: return Reply.error(404, "Table $tableNo is not found")
        val items = jobj("order_list" to r.param("order_list")).objs("order_list")
        if (items.isEmpty()) return Reply.error(404, "order items is not allowed to be empty")
        val lines = items.map { item ->
            val dish = m.dish(item.int("dish_id")) ?: return Reply.error(404, "order items is invalid or stockout")
            if (!state.inStock(m, dish.id)) return Reply.error(404, "order items is invalid or stockout")
            val sku = dish.skus.firstOrNull { it.id == item.int("sku_id") } ?: dish.skus.first()
            Pricing.line(m, dish, sku, item.int("quantity") ?: 1, Pricing.emenuOptions(m, item.objs("customisations")), "")
                ?: return Reply.error(404, "order items is invalid or stockout")
        }
        val session = state.tables.getOrPut(m.merchantKey to tableNo) {
            TableSession(m, tableNo, r.param("pax")?.toIntOrNull() ?: 1, r.param("staff_id").orEmpty())
        }
        session.lines += lines
        if (session.orderNo == null) session.orderNo = "${tableNo}-${"%04d".format(state.next("table-${m.merchantKey}"))}"
        val bill = Pricing.bill(m, session.lines, 1, 0.0)
        return Reply.envelope(jobj(
            "order_no" to session.orderNo, "table_no" to tableNo, "items" to session.lines.sumOf { it.quantity },
            "sub_total" to bill.subtotal, "total" to bill.total
        ), "Order sent to the kitchen")
    }

    /** GET …emenusvc/get_bill_info ?merchant_key=&table_no=… : the table's running bill (ViewBillEntity). */
    fun tableBill(r: ReceivedRequest): Reply {
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val tableNo = r.param("table_no").orEmpty()
        val session = state.tables[m.merchantKey to tableNo]
            ?: return Reply.envelope(jobj(
                "content" to "No order yet", "table_no" to tableNo, "total_amount" to "${m.currencySymbol}0.00",
                "total_amount_no_unit" to 0.0, "order_id" to null, "sale_no" to null, "orderCreatedDate" to null
            ))
        val bill = Pricing.bill(m, session.lines, 1, 0.0)
        val content = buildString {
            session.lines.forEach { append("${it.quantity} x ${it.dish.name} (${it.sku.name}) ${moneyText(it.amount)}\n") }
            append("-Your subtotal ${moneyText(bill.subtotal)}\n")
            if (bill.charge > 0) append("-Charges ${bill.chargeName} ${moneyText(bill.charge)}\n")
            bill.taxes.forEach { append("-Charges ${it.first.name} ${moneyText(it.second)}\n") }
            append("-Total ${m.currencySymbol}${moneyText(bill.total)}")
        }
        return Reply.envelope(jobj(
            "content" to content, "table_no" to tableNo, "order_id" to session.orderNo, "sale_no" to session.orderNo,
            "orderCreatedDate" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date(session.openedAt)),
            "total_amount" to "${m.currencySymbol}${moneyText(bill.total)}", "total_amount_no_unit" to bill.total
        ))
    }

    /** GET …emenusvc/change_pax ?table_no=&pax=&merchant_key= */
    fun changePax(r: ReceivedRequest): Reply {
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val tableNo = r.param("table_no").orEmpty()
        m.table(tableNo) ?: return Reply.error(404, "Table $tableNo is not found")
        val pax = r.param("pax")?.toIntOrNull()?.takeIf { it > 0 } ?: return Reply.error(400, "Pax is not valid")
        state.tables.getOrPut(m.merchantKey to tableNo) { TableSession(m, tableNo, pax, "") }.pax = pax
        return Reply.envelope(jobj("table_no" to tableNo, "pax" to pax), "Pax updated")
    }

    /** GET …emenusvc/merchant_close_table_on_raptor ?merchant_key=&order_no=&table_no=&payment_type=&transaction_id= */
    fun closeTable(r: ReceivedRequest): Reply {
        val m = backend.merchantOf(r) ?: return Reply.error(404, Reply.MERCHANT_NOT_FOUND)
        val tableNo = r.param("table_no").orEmpty()
        val session = state.tables[m.merchantKey to tableNo]
            ?: return Reply.envelope(null, "Table $tableNo has no open order", code = 404, result = false)
        state.tables.remove(m.merchantKey to tableNo)
        val order = Order(state.nextOrderId(), m, "eMenu", 1, OrderService.billJson(backend, m, session.lines, 1, 0.0, null))
        order.confirmed = true
        order.orderNo = session.orderNo
        order.paymentType = r.param("payment_type")
        order.confirmedAt = System.currentTimeMillis()
        OrderService.assignOrderId(backend, order)
        order.bill.addProperty("orderNo", order.orderNo)
        state.orders[order.orderId] = order
        return Reply.envelope(jobj("order_no" to session.orderNo, "order_id" to order.orderId, "total" to order.total), "Table closed")
    }

    /** GET files/<name> : a solid PNG per image name (colour from the name), or Not Found. */
    fun file(name: String): Reply = when {
        name.endsWith(".png", true) -> Reply(200, Files.png(name), "image/png")
        // a language's app texts, as the cloud serves the file each resource_urls entry names
        name.endsWith("-android.json") -> state.merchants.flatMap { it.languages }
            .firstOrNull { "${it.str("code")}-android.json" == name }?.obj("texts")?.let { Reply.json(200, it) }
            ?: Reply.json(404, jobj("status" to 404, "message" to "Not Found"))
        else -> Reply.json(404, jobj("status" to 404, "message" to "Not Found"))
    }
}
