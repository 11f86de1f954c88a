/*
 * Shows one tax row of the bill. The constructor applies text color, font face and size from the
 * style manager to the name and value views once, and bind fills in the tax name and its amount
 * formatted as currency.
 */
package com.zenmetec.kiosk.module.bill.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.repository.entity.TaxesEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrencyWithContext
import com.zenmetec.emenu.R

class KioskTaxViewHolder(view: View, private val styleManager: StyleManager?) : RecyclerView.ViewHolder(view)  {

    init {
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvTaxName), "ts_app_light_text_color", "ts_app_secondary_font_face_regular", "ts_app_secondary_font_size_base")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvTaxValue), "ts_app_light_text_color", "ts_app_secondary_font_face_regular", "ts_app_secondary_font_size_base")
    }

    fun bind(data: TaxesEntity) {
        itemView.findViewById<TextView>(R.id.tvTaxName).text = data.name
        // A null amount sets null text, which a TextView shows as empty.
        itemView.findViewById<TextView>(R.id.tvTaxValue).text = data.amountValue?.formatCurrencyWithContext(itemView.context)
    }


}
