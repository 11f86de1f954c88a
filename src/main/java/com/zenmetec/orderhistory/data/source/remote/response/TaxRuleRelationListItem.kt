/*
 * Maps one tax rule relation from JSON, linking tax_rule_id to tax_id and carrying nested
 * TaxesItem entries. Any key that is absent stays null.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class TaxRuleRelationListItem(

    @SerializedName("sequence")
    val sequence: Int? = null,

    @SerializedName("type_apply")
    val typeApply: Int? = null,

    @SerializedName("taxes")
    val taxes: List<TaxesItem>? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("tax_rule_id")
    val taxRuleId: Int? = null,

    @SerializedName("tax_id")
    val taxId: Int? = null
)
