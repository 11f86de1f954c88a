/*
 * Binds one SKU into an image card that also shows whether it is selected. The translated name,
 * the positive-only price and the image are filled the same way as in the recommendation row, with
 * images resolved through itemView's context. After the content is set, bindData restyles the card
 * background and both texts from the selection flag. The constructor's styling therefore only sets
 * the look before the first bind.
 */
package com.zenmetec.core.module.sku.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R

class SkuImageViewHolder(private val activity: AppCompatActivity,
                         view: View, private val styleManager: StyleManager?
) : RecyclerView.ViewHolder(view) {

    /**
     * Sets the initial look with the primary text color, which bindData overrides on every call.
     */
    init {
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuName), "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_base", "ts_app_primary_text_color")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuPrice), "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_base", "ts_app_primary_text_color")
    }

    fun bindData(sku: SkuEntity, translator: ZenmeTecLanguage?, isSelected: Boolean, defaultImage: String) {
        itemView.findViewById<TextView>(R.id.tvSkuName).text = translator?.translateSku(sku)
        // Shows nothing for a null, zero or negative price; for example, -1.0 gives an empty
        // string.
        itemView.findViewById<TextView>(R.id.tvSkuPrice).text = if ((sku.price ?: 0.0) > 0.0) sku.price?.formatCurrency(activity) else ""

        val skuImage = sku.skuImage
        // A null or empty skuImage falls back to defaultImage.
        val imageUrl = if (skuImage != null && skuImage.isNotEmpty()) skuImage else defaultImage

        // The check ignores case, so .GIF files are also decoded as animated GIFs.
        if (imageUrl.endsWith(".gif", true)) {
            GlideApp.with(itemView)
                .asGif()
                .load(imageUrl.toZenmeTecUriFile(itemView.context, styleManager))
                .override(500, 500)
                .error(R.drawable.ic_broken_image)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imgSku))
        } else {
            GlideApp.with(itemView)
                .load(imageUrl.toZenmeTecUriFile(itemView.context, styleManager))
                .dontAnimate()
                .dontTransform()
                .override(500, 500)
                .error(R.drawable.ic_broken_image)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imgSku))
        }

        // Both branches set all three views because RecyclerView reuses holders. Without this, a
        // holder last bound as selected would keep the light text and selected background when it
        // is rebound as unselected.
        if (isSelected) {
            styleManager?.setTheme(itemView.findViewById<CardView>(R.id.cardRoot), "ts_app_primary_button_color_selected_bg_color")
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuName),
                "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_base",
                "ts_app_light_text_color")
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuPrice),
                "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_base",
                "ts_app_light_text_color")
        } else {
            // Unselected cards take their background from a different key, and their texts return
            // to the primary text color used in the constructor.
            styleManager?.setTheme(itemView.findViewById<CardView>(R.id.cardRoot), "ts_app_text_type_button_selected_color")
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuName),
                "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_base",
                "ts_app_primary_text_color")
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuPrice),
                "ts_app_secondary_font_face_bold",
                "ts_app_secondary_font_size_base",
                "ts_app_primary_text_color")
        }
    }
}
