/*
 * Holds a tax's name and amount as a nullable, Serializable snapshot that Moshi can store. It
 * converts between this snapshot and TaxesEntity in both directions, one item or a whole list at a
 * time.
 */
package com.zenmetec.core.dto

import com.squareup.moshi.JsonClass
import com.zenmetec.core.repository.entity.TaxesEntity
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SavedTax(
    val name: String? = null,
    val amountValue: Double? = null,

): Serializable {
    companion object {

        fun toSavedTax(tax: TaxesEntity): SavedTax {
            return SavedTax(
                tax.name,
                tax.amountValue,
            )
        }

        /**
         * Returns a new mutable list in input order; an empty input gives an empty list.
         */
        fun toSavedTaxList(taxes: List<TaxesEntity>): List<SavedTax> {
            return mutableListOf<SavedTax>().apply {
                addAll(taxes.map { toSavedTax(it) })
            }
        }

        fun toTaxList(savedTaxes: List<SavedTax>): ArrayList<TaxesEntity> {
            return arrayListOf<TaxesEntity>().apply {
                addAll(savedTaxes.map { it.toTax() })
            }
        }
    }

    /**
     * Builds a TaxesEntity with its no-argument constructor and copies only name and amountValue
     * onto it; its other fields keep whatever that constructor sets.
     */
    fun toTax(): TaxesEntity {
        return TaxesEntity().also {
            it.name = name
            it.amountValue = amountValue
        }
    }
}
