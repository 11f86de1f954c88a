/*
 * Binds one SKU into a recommendation row: the translated name, a price shown only when it is
 * positive, and an image loaded through Glide from the SKU's own image or a fallback. Text styling
 * is applied once in the constructor, so every bind keeps the same light text color and only the
 * content changes. Images ending in .gif go through Glide's GIF decoder, and all others load as
 * static images.
 */
package com.zenmetec.core.module.sku.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R

class RecommendationViewHolder(private val activity: AppCompatActivity,
                               view: View, private val styleManager: StyleManager?) :
    RecyclerView.ViewHolder(view) {

    /**
     * Runs once per holder, not once per bind, and styles each text view with a font face key, a
     * font size key and a text color key.
     */
    init {
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuName),
            "ts_app_secondary_font_face_bold",
            "ts_app_secondary_font_size_base",
            "ts_app_light_text_color")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvSkuPrice),
            "ts_app_secondary_font_face_bold",
            "ts_app_secondary_font_size_base",
            "ts_app_light_text_color")
    }

    fun bindData(
        sku: SkuEntity, translator: ZenmeTecLanguage?,
        isSelected: Boolean, defaultImage: String
    ) {
        itemView.findViewById<TextView>(R.id.tvSkuName).text = translator?.translateSku(sku)
        // A null price and a zero or negative price both show an empty string. For example, null
        // or 0.0 gives "", while 12.5 is passed to formatCurrency.
        itemView.findViewById<TextView>(R.id.tvSkuPrice).text =
            if ((sku.price ?: 0.0) > 0.0) sku.price?.formatCurrency(activity) else ""

        val skuImage = sku.skuImage
        // An empty skuImage counts as missing, so both "" and null fall back to defaultImage.
        val imageUrl = if (skuImage != null && skuImage.isNotEmpty()) skuImage else defaultImage

        // The suffix match ignores case, so "banner.GIF" also takes the animated path.
        if (imageUrl.endsWith(".gif", true)) {
            GlideApp.with(itemView)
                .asGif()
                .load(imageUrl.toZenmeTecUriFile(activity, styleManager))
                .override(500, 500)
                .error(R.drawable.ic_broken_image)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imgSku))
        } else {
            // Static images skip Glide's cross-fade and transformations and are requested at 500
            // by 500. A failed load shows ic_broken_image.
            GlideApp.with(itemView)
                .load(imageUrl.toZenmeTecUriFile(activity, styleManager))
                .dontAnimate()
                .dontTransform()
                .override(500, 500)
                .error(R.drawable.ic_broken_image)
                .into(itemView.findViewById<AppCompatImageView>(R.id.imgSku))
        }
    }
}
