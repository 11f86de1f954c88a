/*
 * Binds one language row: the flag image, the name, the radio state and a text colour that depends
 * on selection. An entry with id 0 uses a bundled drawable and string. Other entries load their
 * stored image through Glide, with LangImageReference's drawable for the gCode as the error image.
 * When the style manager is null, every theme call is skipped.
 */
package com.zenmetec.core.widget.dialog.language

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.LangImageReference
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.entity.LanguageEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R
import de.hdodenhof.circleimageview.CircleImageView

class LanguageViewHolder(view: View, private val styleManager: StyleManager?) :
    RecyclerView.ViewHolder(view) {

    /**
     * This is null when no style manager is given, and it is not read elsewhere in this class.
     */
    val dynamicUI: TableDynamicUI? = this.styleManager?.dynamicUI
    init {
        // Radio button theming is applied once at creation, not on each bind.
        styleManager?.let { styleManager ->
            styleManager.setTheme(
                view.findViewById<RadioButton>(R.id.ts_kiosk_radiobutton_language),
                "ts_app_primary_button_color_bg_color",
                "ts_app_primary_button_color_selected_bg_color"
            )

        }
    }

    fun bind(data: LanguageEntity, isSelected: Boolean) {
        if (data.id == 0) {
            itemView.findViewById<CircleImageView>(R.id.imgLanguage).setImageResource(R.drawable.ic_lang_english)
            // This overwrites the entity's name, so the list item itself keeps the string
            // resource's text.
            data.name = itemView.context.getString(R.string.default_lang_english)

        } else {
            GlideApp.with(itemView)
                .load(data.image?.toZenmeTecUriFile(itemView.context))
                .apply {
                    // When no drawable matches, no error image is set.
                    LangImageReference.getFlagDrawable(data.gCode ?: "")?.let { error(it) }
                }.into(itemView.findViewById(R.id.imgLanguage))
        }

        itemView.findViewById<TextView>(R.id.ts_kiosk_label_languages).text = data.name
        itemView.findViewById<RadioButton>(R.id.ts_kiosk_radiobutton_language).isChecked = isSelected

        // The label colour is set on every bind, both selected and unselected, so a recycled row
        // never keeps a stale colour.
        if (isSelected){
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_languages),
                "ts_app_primary_button_color_selected_font_color")
        }else{
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_languages),
                "ts_app_inactive_button_font_color")
        }

    }

}
