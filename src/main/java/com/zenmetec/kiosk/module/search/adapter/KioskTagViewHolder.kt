/*
 * Binds one tag row by loading the tag's image file into the icon with Glide and setting the name
 * text. The translator is fixed when the holder is built. The style manager is applied once in
 * init and again on each bind, so a manager passed later to bind still styles recycled rows.
 */
package com.zenmetec.kiosk.module.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import android.widget.ImageView
import android.widget.TextView

private val View.imgTagImage get() = findViewById<ImageView>(com.zenmetec.kiosk.R.id.imgTagImage)
private val View.tvTagName get() = findViewById<TextView>(com.zenmetec.kiosk.R.id.tvTagName)

class KioskTagViewHolder (
    view: View, private val translator: ZenmeTecLanguage?,styleManager: StyleManager?
) : RecyclerView.ViewHolder(view)  {

    init {
        styleManager?.let {
            it.setTheme(itemView.tvTagName,
                "ts_app_primary_font_face_regular",
                "ts_app_primary_font_size_xxs",
                "ts_app_primary_text_color")
        }

    }
    fun bind(tagEntity: TagEntity,styleManager: StyleManager?) {
        GlideApp.with(itemView)
            .load(tagEntity.image?.toZenmeTecUriFile(itemView.context))
            .into(itemView.imgTagImage)

        // Uses the translated name when there is a translator and it returns non-null, and falls
        // back to the raw tagName otherwise.
        itemView.tvTagName.text = translator?.translatedDishTag(tagEntity) ?: tagEntity.tagName

        styleManager?.let {
            it.setTheme(itemView.tvTagName,
                "ts_app_primary_font_face_regular",
                "ts_app_primary_font_size_xxs",
                "ts_app_primary_text_color")
        }
    }
}
