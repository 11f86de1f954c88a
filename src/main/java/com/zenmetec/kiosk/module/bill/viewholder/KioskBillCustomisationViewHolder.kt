/*
 * Renders one customization option of a bill line. Bind scales the option's quantity by the main
 * dish quantity and builds a bulleted label from the translated dish name, an optional SKU tag and
 * the unit price when it is nonzero. It then appends one indented line per child option and shows
 * the total price. Fonts are set once at construction, while colors are set on every bind
 * depending on the TBD flag.
 */
package com.zenmetec.kiosk.module.bill.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrencyWithContext
import com.zenmetec.emenu.R

class KioskBillCustomisationViewHolder(view: View, private val translator: ZenmeTecLanguage?, private val styleManager: StyleManager?) : RecyclerView.ViewHolder(view) {

    init {
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvCustomItemName), "ts_app_secondary_font_face_italic", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvCustomItemPrice), "ts_app_secondary_font_face_italic", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color")
    }

    fun bind(data: CustomizationOptionEntity, mainDishQty: Int) {
        // Quantities multiply by the main dish count. An option with quantity 2 on a dish ordered
        // 3 times shows x6, and at a bill price of 1.50 the total is 9.00. A null bill price
        // counts as zero.
        val tempQty = data.quantity * mainDishQty
        val price = data.billPrice ?: 0.0
        val tempPrice = tempQty * price
        val dishName = translator?.translatedDishName(data.dishId?:0)
        val sku = if (data.isShowSku == true) {"[${data.skuEntity?.name}]"} else ""

        var itemName: String

        // Free options leave out the (+price) part, so the label reads like "• name [sku] x6".
        if (price == 0.0) {
            itemName = "\u2022 $dishName $sku x$tempQty "
        } else {
            itemName = "" +
                    "\u2022 $dishName $sku (+" + price.formatCurrencyWithContext(itemView.context) + ") x$tempQty "
        }

        // Each child option gets its own line. Its quantity is scaled the same way but is shown
        // only for priced children, and child prices are not added to the total shown in the price
        // view.
        data.customizationOptionChild?.let { branch ->
            branch.forEach {
                val tempBranQty = it.quantity * mainDishQty
                val branchPrice = it.billPrice?: 0.0
                val branchDishName = translator?.translatedDishName(it.dishId?:0)
                val branchSku = if (it.isShowSku == true)  {"[${it.skuEntity?.name}]"} else ""

                if (branchPrice == 0.0) {
                    itemName += "\n   --" + " " + branchDishName + " " + branchSku + " "
                } else {
                    itemName += ("\n" +
                            "   --" + " " + branchDishName + " " + branchSku + " (+" + branchPrice.formatCurrencyWithContext(itemView.context)  + ") x$tempBranQty")
                }
            }
        }

        itemView.findViewById<TextView>(R.id.tvCustomItemName).text = itemName
        itemView.findViewById<TextView>(R.id.tvCustomItemPrice).text = tempPrice.formatCurrencyWithContext(itemView.context)

        styleManager?.let {
            // Available options keep the normal text and background colors; otherwise both texts
            // take the error color.
            if (data.isTbdAvailable) {
                it.setTheme(itemView.findViewById<TextView>(R.id.tvCustomItemName), "ts_app_secondary_text_color", "ts_app_primary_background_color")
                it.setTheme(itemView.findViewById<TextView>(R.id.tvCustomItemPrice), "ts_app_secondary_text_color", "ts_app_primary_background_color")
            } else {
                it.setTheme(itemView.findViewById<TextView>(R.id.tvCustomItemName), "ts_app_error_view_color")
                it.setTheme(itemView.findViewById<TextView>(R.id.tvCustomItemPrice), "ts_app_error_view_color")
            }
        }
    }
}
