/*
 * Renders one selected customisation option as a summary row showing the translated dish name with
 * an optional SKU suffix, the total quantity and the total price, followed by an indented list of
 * nested options. The constructor styles the three fixed text views once, using the light text
 * colour when themesMode equals THEMES_CUSTOMIZATION_SUMMARY and the primary text colour
 * otherwise. Each nested row inflated in bind gets the same colour choice. bind multiplies every
 * quantity and price by the parent quantity it is given, and empties the nested container before
 * refilling it.
 */
package com.zenmetec.core.module.customization.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrencyWithContext
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.visible
import com.zenmetec.emenu.R

class CustomizationSummaryViewHolder(
    view: View,
    private val translator: ZenmeTecLanguage?,
    private val styleManager: StyleManager?,
    private val themesMode: Int
) : RecyclerView.ViewHolder(view) {

    /**
     * Created once from the item's context and reused for every nested row that bind inflates.
     */
    private val inflater = LayoutInflater.from(itemView.context)

    /**
     * Only THEMES_CUSTOMIZATION_SUMMARY is ever tested, so any other themesMode value,
     * THEMES_ORDER_ITEM included, gets the primary text colour.
     */
    companion object {
        const val THEMES_ORDER_ITEM = 1
        const val THEMES_CUSTOMIZATION_SUMMARY = 2
    }

    /**
     * The three views never change for this holder, so styling them here runs once rather than on
     * every bind; with a null styleManager they keep their layout styling.
     */
    init {

        if (themesMode == THEMES_CUSTOMIZATION_SUMMARY) {
            styleManager?.setTheme(
                itemView.findViewById(R.id.tvCustomisationName),
                "ts_app_secondary_font_face_regular",
                "ts_app_primary_font_size_sm",
                "ts_app_light_text_color"
            )

            styleManager?.setTheme(
                itemView.findViewById(R.id.tvCustomisationQuantity),
                "ts_app_secondary_font_face_regular",
                "ts_app_primary_font_size_sm",
                "ts_app_light_text_color"
            )

            styleManager?.setTheme(
                itemView.findViewById(R.id.tvCustomisationPrice),
                "ts_app_secondary_font_face_regular",
                "ts_app_primary_font_size_sm",
                "ts_app_light_text_color"
            )
        }
        else {
            styleManager?.setTheme(
                itemView.findViewById(R.id.tvCustomisationName),
                "ts_app_secondary_font_face_regular",
                "ts_app_primary_font_size_sm",
                "ts_app_primary_text_color"
            )

            styleManager?.setTheme(
                itemView.findViewById(R.id.tvCustomisationQuantity),
                "ts_app_secondary_font_face_regular",
                "ts_app_primary_font_size_sm",
                "ts_app_primary_text_color"
            )

            styleManager?.setTheme(
                itemView.findViewById(R.id.tvCustomisationPrice),
                "ts_app_secondary_font_face_regular",
                "ts_app_primary_font_size_sm",
                "ts_app_primary_text_color"
            )

        }

    }


    fun bind(data: CustomizationOptionEntity, quantity: Int) {

        // A null dishId falls back to 0 for the name lookup.
        val dishName = translator?.translatedDishName(data.dishId ?: 0)

        // The SKU suffix is added only when isShowSku is exactly true, so null counts as false.
        itemView.findViewById<TextView>(R.id.tvCustomisationName).text =
            if (data.isShowSku == true) "$dishName [${data.skuName}]" else "$dishName"

        // The option's own quantity is scaled by the parent quantity, for example 2 × 3 shows
        // "x6".
        val totalQuantity = quantity * data.quantity
        itemView.findViewById<TextView>(R.id.tvCustomisationQuantity).text =
            "x$totalQuantity"

        // The price appears only when optionPrice is above zero, for example 6 × 1.50 formats
        // 9.00; a null, zero or negative price shows "-".
        itemView.findViewById<TextView>(R.id.tvCustomisationPrice).text =
                if ((data.optionPrice ?: 0.0) > 0.0) (totalQuantity * (data.optionPrice ?: 0.0)).formatCurrencyWithContext(itemView.context) else "-"

        // Comparing with != false makes a null chain count as empty, so the container is hidden
        // when nestedCustomization, its list, or both are null or empty.
        if (data.nestedCustomization?.customizationOptionsSelected?.isNullOrEmpty() != false) {
            itemView.findViewById<LinearLayout>(R.id.linNestedCustomization).gone()
        } else {
            itemView.findViewById<LinearLayout>(R.id.linNestedCustomization).run {
                // The holder is recycled, so the old child rows must be removed here; otherwise
                // rows from an earlier bind would pile up under the new ones.
                this.removeAllViews()
                visible()
            }
        }

        // Each row is inflated with no parent, so it gets the LinearLayout's default layout params
        // when addView attaches it.
        data.nestedCustomization?.customizationOptionsSelected?.forEach { entity ->
            val view = inflater.inflate(R.layout.item_global_customisation_summary_nested, null)

            if (themesMode == THEMES_CUSTOMIZATION_SUMMARY) {

                styleManager?.setTheme(
                    view.findViewById(R.id.tvNestedCustomisationName),
                    "ts_app_secondary_font_face_regular",
                    "ts_app_primary_font_size_sm",
                    "ts_app_light_text_color"
                )

                styleManager?.setTheme(
                    view.findViewById(R.id.tvNestedCustomisationQuantity),
                    "ts_app_secondary_font_face_regular",
                    "ts_app_primary_font_size_sm",
                    "ts_app_light_text_color"
                )

                styleManager?.setTheme(
                    view.findViewById(R.id.tvNestedCustomisationPrice),
                    "ts_app_secondary_font_face_regular",
                    "ts_app_primary_font_size_sm",
                    "ts_app_light_text_color"
                )
            }
            else {

                styleManager?.setTheme(
                    view.findViewById(R.id.tvNestedCustomisationName),
                    "ts_app_secondary_font_face_regular",
                    "ts_app_primary_font_size_sm",
                    "ts_app_primary_text_color"
                )

                styleManager?.setTheme(
                    view.findViewById(R.id.tvNestedCustomisationQuantity),
                    "ts_app_secondary_font_face_regular",
                    "ts_app_primary_font_size_sm",
                    "ts_app_primary_text_color"
                )

                styleManager?.setTheme(
                    view.findViewById(R.id.tvNestedCustomisationPrice),
                    "ts_app_secondary_font_face_regular",
                    "ts_app_primary_font_size_sm",
                    "ts_app_primary_text_color"
                )
            }

            // The "-- " prefix marks the row as nested under the parent option.
            view.findViewById<TextView>(R.id.tvNestedCustomisationName).text =
                StringBuilder()
                .append("-- ").append(translator?.translatedDishName(
                    entity.dishId ?: 0
                )).run {
                    if (entity.isShowSku == true) append(" [${entity.skuName}]") else this
                }
                .toString()

            // The price is optionPrice × nested quantity × parent quantity, for example 0.50 × 2 ×
            // 3 = 3.00. Unlike the parent row, the whole product is tested, so a zero quantity
            // also shows "-".
            view.findViewById<TextView>(R.id.tvNestedCustomisationPrice).text =
                if ((entity.optionPrice ?: 0.0) * entity.quantity * quantity > 0.0) ((entity.optionPrice ?: 0.0) * entity.quantity * quantity).formatCurrencyWithContext(
                    itemView.context
                ) else "-"
            view.findViewById<TextView>(R.id.tvNestedCustomisationQuantity).text =
                "x${entity.quantity * quantity}"

            itemView.findViewById<LinearLayout>(R.id.linNestedCustomization).addView(view)
        }
    }
}
