/*
 * Lists the bill's taxes as rows, one per TaxesEntity, and can sum their amounts. reloadTaxList
 * replaces the whole list and redraws it. The style manager is handed to each holder when the
 * holder is created.
 */
package com.zenmetec.kiosk.module.bill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.repository.entity.TaxesEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.bill.viewholder.KioskTaxViewHolder

class KioskTaxAdapter : RecyclerView.Adapter<KioskTaxViewHolder>() {

    private val taxes = ArrayList<TaxesEntity>()
    /**
     * Setting this refreshes nothing, and only holders created afterwards receive it.
     */
    var styleManager: StyleManager? = null

    override fun getItemCount(): Int = taxes.size

    /**
     * A null amountValue counts as 0.0, so amounts of 1.5, null and 2.0 total 3.5. An empty list
     * gives 0.0.
     */
    fun getTotalTax() = taxes.sumOf { it.amountValue ?: 0.0 }

    fun reloadTaxList(billTaxes: List<TaxesEntity>) {
        taxes.clear()
        taxes.addAll(billTaxes)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: KioskTaxViewHolder, position: Int) {
        holder.bind(taxes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KioskTaxViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_kiosk_view_bill_tax,
            parent,
            false
        )

        return KioskTaxViewHolder(view, styleManager)
    }

}
