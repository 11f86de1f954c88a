/*
 * Binds one category to a radio-button row whose checked state marks the current selection. The
 * button is themed once when the holder is created, so each bind only changes the text, the
 * checked state and the stock-out banner. Labels follow the same rule as the image holder:
 * translated text, a translated key for the null-id entry, and the raw name as fallback.
 */
package com.zenmetec.kiosk.module.category.holder

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R

class KioskCategoryViewHolder(val view: View, private val styleManager: StyleManager?, private val translator: ZenmeTecLanguage?)
    : RecyclerView.ViewHolder(view) {

    /**
     * Theming runs in init rather than bindData because none of the style keys depend on the bound
     * category.
     */
    init {
        styleManager?.setTheme(
                itemView.findViewById<RadioButton>(R.id.ts_kiosk_button_categoryname),
                "ts_app_primary_font_face_bold",
                "ts_app_primary_font_size_md",
                "ts_app_primary_button_color_font_color",
                "ts_app_primary_button_color_selected_font_color",
                "ts_app_primary_button_color_bg_color",
                "ts_app_primary_button_color_selected_bg_color")

    }


    /**
     * Bind Data Category
     *
     * @param categoryEntity category to show
     * @param position adapter position
     * @param selected whether the category is selected
     */
    fun bindData(categoryEntity: CategoryEntity, position: Int, selected: Boolean) {
        // Set Category Name
        val translate = translator?.translateCategoryName(categoryEntity)

        if (categoryEntity.categoryId == null) {
            itemView.findViewById<RadioButton>(R.id.ts_kiosk_button_categoryname).text = translator?.getTranslation("txt_For_You")
        } else {
            itemView.findViewById<RadioButton>(R.id.ts_kiosk_button_categoryname).text = translate
                    ?: categoryEntity.categoryName
        }
        // Checked state is reassigned on every bind so a recycled button never keeps a previous
        // row's selection.
        itemView.findViewById<RadioButton>(R.id.ts_kiosk_button_categoryname).isChecked = selected

        itemView.findViewById<View>(R.id.viewStockOutBanner).run {
            // The banner shows only when isStockOut equals true and is hidden in every other case,
            // including on recycled rows.
            visibility = if (categoryEntity.isStockOut == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    }

}
