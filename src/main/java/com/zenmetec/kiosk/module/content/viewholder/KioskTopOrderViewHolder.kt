/*
 * Fills one recycler row for a previously ordered dish. All text and button styling is applied
 * once when the holder is created, and bind then only sets content. bind loads the dish image,
 * shows the name with the chosen SKU, shows how many times the dish was ordered, and lists the
 * customisations. It also builds the row's price from a base SKU price plus each customisation's
 * option price times its quantity.
 */
package com.zenmetec.kiosk.module.content.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R

/**
 * Holds the activity for currency formatting, plus a translator and a style manager. Both of those
 * may be null, in which case theming is skipped and text falls back to untranslated values.
 */
@StabilityInferred(parameters = 0)
class KioskTopOrderViewHolder(
    view : View,
    private val activity: AppCompatActivity,
    private val translator: ZenmeTecLanguage?,
    private val styleManager: StyleManager?
) : RecyclerView.ViewHolder(view){

    /**
     * Theme keys are applied here, so reused holders keep their styling and bind never has to
     * restyle them.
     */
    init {
        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname),
            "ts_app_secondary_font_face_regular",
            "ts_app_primary_font_size_md",
            "ts_app_secondary_text_color"
        )

        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_price),
            "ts_app_primary_font_face_regular",
            "ts_app_secondary_font_size_base",
            "ts_app_primary_color"
        )

        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo),
            "ts_app_primary_font_face_regular",
            "ts_app_secondary_font_size_base",
            "ts_app_primary_color"
        )

        styleManager?.setTheme(
            itemView.findViewById<Button>(R.id.btnReorder),
            "ts_app_secondary_font_face_regular",
            "ts_app_secondary_font_size_md",
            "ts_app_light_text_color",
            "ts_app_primary_button_color_selected_bg_color"
        )

        styleManager?.setTheme(
            itemView.findViewById<View>(R.id.viewSeparator),
            "ts_app_primary_color"
        )

    }

    fun bind(data: DishEntity?) {

        // Set Image
        val imageUrl = data?.image ?: ""

        // imageUrl is empty when data or its image is null; the broken-image drawable is shown if
        // the load fails.
        GlideApp.with(itemView)
            .load(
                imageUrl.toZenmeTecUriFile(
                    itemView.context,
                    styleManager
                )
            )
            .dontAnimate()
            .dontTransform()
            .optionalCircleCrop()
            .error(com.zenmetec.kiosk.R.drawable.ic_broken_image)
            .into(itemView.findViewById<ImageView>(R.id.imgDish))

        // Set dish name with translation
        val dishName = translator?.translatedDishName(data) ?: data?.dishName

        // dishName falls back to the entity's own name when there is no translator or it returns
        // null.
        itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname)?.apply {
            text = "$dishName [${data?.selectedSku?.skuName}]"
        }

        // Set ordered times
        val score = data?.personalisation?.score ?: "0"

        // message is empty without a translator, so String.format gives empty text; score defaults
        // to "0" when there is no personalisation.
        itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo).visibility = View.VISIBLE
        val message = translator?.getTranslation("txtOrderedTimesFormat") ?: ""

        itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo).text =
            String.format(message, score)


        // Set total price
        var totalPrice = 0.0
        // The base price is the selected SKU's price, else the first SKU in skuList, else 0.0; for
        // example a selected SKU at 5.0 with one option at 1.5 and quantity 2 totals 8.0.
        if (data?.selectedSku != null) {
            totalPrice += data.selectedSku?.price ?: 0.0
        } else if (data != null && data.skuList != null && data.skuList!!.isNotEmpty()) {
            totalPrice += data.skuList!![0].price ?: 0.0
        }

        // Set Customisation
        var dishCustomisationText = ""
        if (data?.personalisation?.customizations != null && data.personalisation?.customizations!!.isNotEmpty()) {
            data.personalisation?.customizations?.forEach { customisation ->
                dishCustomisationText += "• ${customisation.dish?.name} x${customisation.quantity}\n"
                // A missing option price or quantity adds nothing to the total.
                totalPrice += (customisation.option?.optionPrice ?: 0.0) * (customisation.quantity
                    ?: 0)
            }
            itemView.findViewById<TextView>(R.id.tvDishCustomisation).visibility =
                View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvDishCustomisation).text =
                dishCustomisationText
        } else {
            // GONE is set explicitly because holders are reused, and a previous bind may have made
            // this view visible.
            itemView.findViewById<TextView>(R.id.tvDishCustomisation).visibility = View.GONE
        }

        // The total includes customisation options, not just the base SKU price.
        itemView.findViewById<TextView>(R.id.ts_kiosk_label_price).text =
            totalPrice.formatCurrency(activity)
    }

}
