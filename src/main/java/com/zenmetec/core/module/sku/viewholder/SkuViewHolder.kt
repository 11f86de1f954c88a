/*
 * Binds one SKU into a selectable row with a radio-style indicator. bindData fills in the
 * translated name and the positive-only price, then uses isSelected to choose the card background,
 * bold or regular text, and the radio tint and icon. Colors come from StyleManager keys, with
 * fixed fallbacks when no style manager is present. The radio image is replaced only when
 * styleManager exposes a dynamicUI, which supplies the configured image, with a tinted default
 * drawable used as the error image.
 */
package com.zenmetec.core.module.sku.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.getDefaultDrawable
import com.zenmetec.core.util.extension.setTintColor
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R

class SkuViewHolder(private val activity: AppCompatActivity,
                    view: View, private val styleManager: StyleManager?
) : RecyclerView.ViewHolder(view) {


    /**
     * Sets the font face and size once. Color and weight are set on each bind because they depend
     * on selection.
     */
    init {
        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.tvSkuName), "ts_app_secondary_font_face_regular", "ts_app_secondary_font_size_md")
        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.tvSkuPrice), "ts_app_secondary_font_face_regular", "ts_app_secondary_font_size_md")
    }

    fun bindData(sku: SkuEntity, translator: ZenmeTecLanguage?, isSelected: Boolean) {
        itemView.findViewById<TextView>(R.id.tvSkuName).text = translator?.translateSku(sku)
        // A null, zero or negative price gives an empty string; only a positive price such as 4.5
        // is formatted.
        val price = if ((sku.price ?: 0.0) > 0.0) sku.price?.formatCurrency(activity) else ""
        itemView.findViewById<TextView>(R.id.tvSkuPrice).text = price

        var radioIcon: Drawable?
        var activeImage: String?
        var defaultImage: String?

        val dynamicUI = styleManager?.dynamicUI

        // Every view changed here is also reset in the else branch, because recycled holders keep
        // the previous row's styling.
        if (isSelected) {
            // With no styleManager, the selected card falls back to white.
            itemView.findViewById<CardView>(R.id.cardSku).setCardBackgroundColor(styleManager?.getColorFromKey("ts_app_primary_button_color_selected_bg_color") ?: Color.WHITE)
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuName),
                "ts_app_secondary_font_face_bold",
                "ts_app_primary_button_color_selected_font_color")
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuPrice),
                "ts_app_secondary_font_face_bold",
                "ts_app_primary_button_color_selected_font_color")

            // The radio tint is set before any image load, so it applies even when dynamicUI is
            // null and the layout's own image stays.
            val radio = styleManager?.getColorFromKey("ts_app_success_view_color") ?: Color.GREEN
            itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_sku).imageTintList = ColorStateList.valueOf(radio)

            if (dynamicUI != null) {
                activeImage = dynamicUI.getImage("kiosk_android_radio_active").imageName?.toZenmeTecUriFile(itemView.context)
                radioIcon = "kiosk_android_radio_active".getDefaultDrawable(itemView.context)
                // Tints the default icon with the primary color key, or with colorPrimary from
                // resources when there is no style manager.
                radioIcon.setTintColor(styleManager?.getColorFromKey("ts_app_primary_color") ?: ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                // Replaces the radio view's current image. If activeImage is null or fails to
                // load, the tinted default icon is shown instead.
                GlideApp.with(itemView).load(activeImage).error(radioIcon).into(itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_sku))
            }

        } else {
            // Unselected cards fall back to light gray, and their text returns to the regular
            // face.
            itemView.findViewById<CardView>(R.id.cardSku).setCardBackgroundColor(styleManager?.getColorFromKey("ts_app_primary_button_color_bg_color") ?: Color.LTGRAY)
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuName),
                "ts_app_secondary_font_face_regular",
                "ts_app_primary_button_color_font_color")
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuPrice),
                "ts_app_secondary_font_face_regular",
                "ts_app_primary_button_color_font_color")

            val radio = styleManager?.getColorFromKey("ts_app_inactive_button_bg_color") ?: Color.LTGRAY
            itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_sku).imageTintList = ColorStateList.valueOf(radio)


            // Repeats the selected branch with the inactive image key, so a row that is rebound
            // swaps the active icon back.
            if (dynamicUI != null) {
                defaultImage = dynamicUI.getImage("kiosk_android_radio_inactive").imageName?.toZenmeTecUriFile(itemView.context)
                radioIcon = "kiosk_android_radio_inactive".getDefaultDrawable(itemView.context)
                radioIcon.setTintColor(styleManager?.getColorFromKey("ts_app_primary_color") ?: ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                GlideApp.with(itemView).load(defaultImage).error(radioIcon).into(itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_sku))
            }
        }
    }
}
