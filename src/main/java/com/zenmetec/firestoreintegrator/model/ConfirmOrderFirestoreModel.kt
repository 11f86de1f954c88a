/*
 * Describes a confirmed order as a tree of immutable data classes with no logic and no shared
 * state. The top-level record holds the customer, payment, table and session fields and a list of
 * Data entries. Each Data entry wraps a BillInfo, which nests the order items, tax rule,
 * restaurant, discounts and charges. Field names keep the snake_case or camelCase spelling of
 * their keys, and a Firestore PropertyName annotation fixes one Boolean key.
 */
package com.zenmetec.firestoreintegrator.model

import com.google.firebase.firestore.PropertyName
import java.util.Date

/**
 * Time appears twice, as created_at and as the Long timestamp, and printers appear both as
 * OrderPrinter pairs and as separate ip and name lists. No code here keeps these in step with each
 * other.
 */
data class ConfirmOrderFirestoreModel(
    val created_at: Date,
    val customer_email: String,
    val customer_name: String,
    val data: List<Data>,
    val mydate: String,
    val order_status: String,
    val payment_option: String,
    val payment_type: String,
    val phone_no: String,
    val remark: String,
    val session_id: String,
    val source: String,
    val table_no: String,
    val timestamp: Long,
    val orderCategories: List<Long>,
    val orderPrinters: List<OrderPrinter>,
    val orderPrintersIp: List<String>,
    val orderPrintersName: List<String>
) {
    /**
     * Only orderNo may be null. queueNo and buzzerNo must always hold a string.
     */
    data class Data(
        val orderNo: String?,
        val queueNo: String,
        val buzzerNo: String,
        val billInfo: BillInfo
    )

    /**
     * Each amount is stored as a Double and again as text. The class derives neither form from the
     * other, so whoever builds it must keep each pair matching.
     */
    data class BillInfo(
        val orderTypes: OrderType,
        val total: Double,
        val totalAsString: String,
        val invoiceSubtotal: Double,
        val invoiceSubtotalAsString: String,
        val totalTax: Double,
        val totalTaxAsString: String,
        val totalDiscount: Double,
        val totalDiscountAsString: String,
        val orderId: String,
        val orderItems: List<OrderItem>,
        val taxRules: TaxRule,
        val restaurant: Restaurant,
        val discounts: List<Discount>,
        val charges: List<Charge>,
    )

    data class Charge(
        val chargeName: String,
        val totalCharge: Double
    )

    data class TaxRule(
        val id: Int,
        val name: String,
        val taxRuleRelationList: List<TaxRuleRelation>
    )

    data class Discount(
        val name: String,
        val totalDiscount: Double
    )

    data class OrderItem(
        val item: Item,
        val costPerUnit: Double,
        val sku: Sku,
        val units: Int
    )

    data class Item(
        val dishId: Long,
        val skuId: Long,
        val name: String,
        val quantity: Int,
        val remarks: String,
        val costPerUnit: Double,
        val printers: List<Printer>,
        val categoryId: Int?,
        val customizationOptions: List<CustomizationOption>
    )

    /**
     * Options can nest to any depth through customizationOptions. A null there is a separate value
     * from an empty list, so code that walks the tree must check for null before it recurses.
     */
    data class CustomizationOption(
        val cust_id: Long,
        val dish_id: Long,
        val sku: Long,
        val name: String,
        val skus: Sku,
        val quantity: Int,
        val price: Double,
        val totalPrice: Double,
        val printers: List<Printer>,
        val customizationOptions: List<CustomizationOption>?,
        val send_as_item: Boolean,
        val units: Int
    )


    data class Sku(
        val id: Int,
        val name: String
    )

    /**
     * is_deleted is the only var in the model. The PropertyName annotations on its getter and
     * setter make Firestore read and write the key as "is_deleted" whatever JVM accessor names
     * Kotlin gives a property that starts with "is".
     */
    data class Printer(
        val created_date: String?,
        val font_size: Int,
        val id: Int,
        val ip: String,
        @get:PropertyName("is_deleted") @set:PropertyName("is_deleted")
         var is_deleted: Boolean,
        val last_update: Long?,
        val name: String,
        val status: Int,
        val type: Int,
        val users_id: Int
    )

    data class OrderType(
        val id: Long,
        val name: String
    )

    data class Restaurant(
        val id: Int,
        val name: String,
        val address: String,
        val country_code: String,
        val country_phone_code: String,
        val currency_type: String,
        val description: String,
        val phone: String,
        val restaurant_image: String,
        val time_zone: String,
    )

    data class Customer(
        val age: Int,
        val customerAddress: List<String>,
        val customerRestaurant: CustomerRestaurant,
        val dob: String,
        val email: String,
        val first_name: String,
        val id: Int,
        val is_agree: Int,
        val is_notified: Int,
        val last_name: String,
        val member_id: Long,
        val phone: String,
        val photo: String,
        val sex: String
    )

    data class CustomerRestaurant(
        val receiveEmarketing: Boolean
    )

    data class TaxRuleRelation(
        val id: Int,
        val sequence: Int,
        val tax_id: Int,
        val tax_rule_id: Int,
        val taxes: List<Tax>,
        val type_apply: Int
    )

    data class Tax(
        val amountValue: Double,
        val id: Int,
        val is_active: Int,
        val name: String,
        val value: Double
    )

    data class OrderPrinter(
        val name: String,
        val ip: String
    )
}
