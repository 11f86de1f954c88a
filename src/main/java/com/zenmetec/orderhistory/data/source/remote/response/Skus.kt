/*
 * Describes one SKU entry that Gson parses from a remote response. Each JSON key is bound by its
 * @SerializedName. Every field is nullable and defaults to null, so a key missing from the payload
 * leaves that property null.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class Skus(

    @SerializedName("dish_id")
    val dishId: Int? = null,

    @SerializedName("is_active")
    val isActive: Boolean? = null,

    @SerializedName("taxRules")
    val taxRules: TaxRules? = null,

    @SerializedName("pos_plu")
    val posPlu: Any? = null,

    @SerializedName("tax_rule_id")
    val taxRuleId: Int? = null,

    @SerializedName("created_by")
    val createdBy: Int? = null,

    @SerializedName("dishCustomizations")
    val dishCustomizations: List<Any>? = null,

    @SerializedName("sequence")
    val sequence: Int? = null,

    @SerializedName("is_deleted")
    val isDeleted: Boolean? = null,

    @SerializedName("last_update")
    val lastUpdate: Int? = null,

    @SerializedName("name_print")
    val namePrint: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("plu")
    val plu: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("price1")
    val price1: Int? = null,

    @SerializedName("price2")
    val price2: Int? = null
)
