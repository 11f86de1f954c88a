/*
 * Binds one category to a RecyclerView row showing an image and a label. The label comes from the
 * translator, falling back to the raw category name, with a translated key for the entry whose id
 * is null. Glide loads the image from the category's file URI and shows a broken-image drawable on
 * failure. Selection is shown by a thick primary-colored stroke and bold label, versus a thin
 * black stroke and regular label, and a stock-out marker toggles with the category's flag.
 */
package com.zenmetec.kiosk.module.category.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.zenmetec.android.redcat.util.dpToPx
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R

class KioskCategoryImageViewHolder(val view: View, private val styleManager: StyleManager?, private val translator: ZenmeTecLanguage?)
        : RecyclerView.ViewHolder(view) {

    private val context = view.context

    /**
     * Bind Data Category Recyclerview
     *
     * @param categoryEntity category to show
     * @param position adapter position
     * @param selected whether the category is selected
     */
    fun bindData(categoryEntity: CategoryEntity, position: Int, selected: Boolean) {
        // Set Category Name
        val translate = translator?.translateCategoryName(categoryEntity)
        itemView.rootView.setTag(translate)
        // A null categoryId marks the entry labelled from the txt_For_You key; other rows use the
        // translated name, or categoryName when the translation is null or no translator exists.
        if (categoryEntity.categoryId == null) {
            itemView.findViewById<TextView>(R.id.tsKioskLabelCategory).text = translator?.getTranslation("txt_For_You")
        } else {
            itemView.findViewById<TextView>(R.id.tsKioskLabelCategory).text = translate
                    ?: categoryEntity.categoryName
        }
        // Set Category Image
        GlideApp.with(itemView)
                .load(categoryEntity.image?.toZenmeTecUriFile(itemView.context, styleManager))
                .error(com.zenmetec.kiosk.R.drawable.ic_broken_image)
                .into(itemView.findViewById<ShapeableImageView>(R.id.imgCategory))


        val colorDarkBlack = Color.BLACK
        if (selected) {
            // Falls back to black when there is no StyleManager or it returns no color for the
            // key.
            val primaryColor = styleManager?.getColorFromKey("ts_app_primary_color") ?: colorDarkBlack
            itemView.findViewById<ShapeableImageView>(R.id.imgCategory)
                    .strokeColor = ColorStateList.valueOf(primaryColor)
            itemView.findViewById<ShapeableImageView>(R.id.imgCategory)
                    .strokeWidth = context.dpToPx(4f)
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tsKioskLabelCategory),
                    "ts_app_primary_text_color",
                    "ts_app_primary_font_size_base",
                    "ts_app_primary_font_face_bold")
        } else {
            itemView.findViewById<ShapeableImageView>(R.id.imgCategory)
                    .strokeColor = ColorStateList.valueOf(colorDarkBlack)
            itemView.findViewById<ShapeableImageView>(R.id.imgCategory)
                    .strokeWidth = context.dpToPx(1f)
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tsKioskLabelCategory),
                    "ts_app_secondary_text_color",
                    "ts_app_primary_font_size_base",
                    "ts_app_primary_font_face_regular")
        }

        // The label is made visible on every bind rather than trusting the state left by a
        // previous binding.
        itemView.findViewById<TextView>(R.id.tsKioskLabelCategory).visible()

        // The marker shows only when isStockOut is true; the explicit GONE branch clears it from a
        // recycled row.
        itemView.findViewById<View>(R.id.viewLabelStockOut).run {
            visibility = if (categoryEntity.isStockOut) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    }

}
