/*
 * Holds a tax rule's id and name as a nullable, Serializable snapshot for Moshi, and converts to
 * and from TaxRuleEntity.
 */
package com.zenmetec.core.dto

import com.squareup.moshi.JsonClass
import com.zenmetec.core.repository.entity.TaxRuleEntity
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SavedTaxRule(
    val id: Int? = null,
    val name: String? = null,

): Serializable {
    companion object {
        fun toSavedTaxRule(taxRule: TaxRuleEntity): SavedTaxRule {
            return SavedTaxRule(
                taxRule.id,
                taxRule.name
            )
        }
    }

    /**
     * Only id and name are copied onto a fresh TaxRuleEntity.
     */
    fun toTaxRule(): TaxRuleEntity {
        return TaxRuleEntity().also {
            it.id = id
            it.name = name
        }
    }
}
