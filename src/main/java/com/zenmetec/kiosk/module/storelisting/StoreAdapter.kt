/*
 * Shows categories as image cards in a RecyclerView and tracks one selected row by its index. The
 * owner fills the list with reload, can mark a row with setSelectedCategory, and receives taps
 * through onItemClick. Each bind sets the translated name and loads the image with Glide. It then
 * styles the card as selected or unselected from the shared mSelectedItem index. A tap stores the
 * row's position and plays a bounce, and every row is repainted only when the bounce ends, so the
 * selected look moves after the animation.
 */
package com.zenmetec.kiosk.module.storelisting

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.commons.util.inflate
import com.zenmetec.commons.util.setSingleClick
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.kiosk.R

/**
 * isBig picks the row layout for every row, and preselected makes row 0 look selected while no row
 * has been chosen.
 */
class StoreAdapter(
    val styleManager: StyleManager,
    val translator: ZenmeTecLanguage,
    val isBig: Boolean = false,
    val preselected: Boolean = true
) :
    RecyclerView.Adapter<StoreAdapter.ViewHolder>() {
    /**
     * Receives the tapped category; when it is null, taps still move the selection.
     */
    var onItemClick: ((categoryEntity: CategoryEntity) -> Unit)? = null

    private val itemList = mutableListOf<CategoryEntity>()

    override fun getItemCount(): Int = itemList.size

    /**
     * Replaces the whole list and redraws every row. mSelectedItem is left as it is, so after a
     * reload it marks whatever category now sits at that index.
     */
    fun reload(data: List<CategoryEntity>) {
        itemList.clear()
        itemList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Index of the selected row, or -1 when none; -1 is what lets the preselected rule style row
     * 0.
     */
    private var mSelectedItem = -1

    /**
     * Finds the first row with a matching categoryId and returns its index, or -1 when none
     * matches, since indexOf of the null find result gives -1. The old row is redrawn so it loses
     * its selected look. With -1, the selection is cleared and row 0 is styled as selected again
     * if preselected is true. Example: with row 2 selected and the category at row 5, rows 2 and 5
     * are redrawn and 5 is returned.
     */
    fun setSelectedCategory(category: CategoryEntity): Int {
        val index = itemList.find {
            it.categoryId == category.categoryId
        }.run {
            itemList.indexOf(this)
        }
        if (mSelectedItem >= 0) {
            notifyItemChanged(mSelectedItem)
        }
        mSelectedItem = index
        notifyItemChanged(index)
        return index
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position], position, mSelectedItem)
    }

    /**
     * viewType is ignored, so all rows in one adapter share the layout chosen by isBig.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (isBig)
            ViewHolder(parent, R.layout.item_kiosk_store_big)
        else
            ViewHolder(parent, R.layout.item_kiosk_store)


    inner class ViewHolder(val parent: ViewGroup, layoutRes: Int) :
        RecyclerView.ViewHolder(parent.inflate(layoutRes)) {

        @Suppress("LongMethod", "MagicNumber")
        fun bind(item: CategoryEntity, position: Int, selectedPosition: Int) {
            val bounce: Animation =
                AnimationUtils.loadAnimation(itemView.context, R.anim.anim_bounce)
            // The tap stores the position captured at bind time and defers the full redraw until
            // the bounce ends; until then the previously selected row still looks selected.
            itemView.setSingleClick {
                onItemClick?.invoke(item)
                itemView.findViewById<CardView>(com.zenmetec.emenu.R.id.linCategoryImage)
                    .startAnimation(bounce)
                this@StoreAdapter.mSelectedItem = position
                bounce.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        notifyDataSetChanged()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }
                })
            }
            val translatedName = translator.translateCategoryName(item)
            itemView.findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelCategory).text =
                translatedName
            var img = item.image

            // A null image gives a null model, for which Glide shows ic_broken_image, since no
            // fallback or placeholder is set.
            val fileName: String? = if (img != null) {
                img.toZenmeTecUriFile(itemView.context, styleManager)
            } else {
                null
            }
            GlideApp.with(itemView)
                .load(fileName)
                .error(R.drawable.ic_broken_image)
                .into(itemView.findViewById<AppCompatImageView>(com.zenmetec.emenu.R.id.imgCategory))
            // Startup case: with nothing selected yet, row 0 gets the selected style. Every branch
            // sets the text style, background and margins, because recycled views would otherwise
            // keep the look of the row they showed before.
            if ((mSelectedItem == -1) && (position == 0) && preselected) {
                styleManager.setTheme(
                    itemView.findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelCategory),
                    "ts_app_light_text_color",
                    "ts_app_primary_font_size_md",
                    "ts_app_primary_font_face_bold"
                )
                styleManager.getColorFromKey("ts_app_primary_button_color_selected_bg_color")
                    .also {
                        itemView.findViewById<CardView>(com.zenmetec.emenu.R.id.linCategoryImage)
                            .setCardBackgroundColor(it)
                    }
                (itemView.findViewById<AppCompatImageView>(com.zenmetec.emenu.R.id.imgCategory).layoutParams as ConstraintLayout.LayoutParams)
                    .also {
                        // Insets the image 8 dp on the left, top and right and 0 at the bottom.
                        // The params are assigned back so the view takes the new margins.
                        it.setMargins(
                            8.dpToPx(itemView.context),
                            8.dpToPx(itemView.context),
                            8.dpToPx(itemView.context),
                            0
                        )
                        itemView.findViewById<AppCompatImageView>(com.zenmetec.emenu.R.id.imgCategory).layoutParams =
                            it
                    }
            } else if (position == selectedPosition) {
                styleManager.setTheme(
                    itemView.findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelCategory),
                    "ts_app_light_text_color",
                    "ts_app_primary_font_size_md",
                    "ts_app_primary_font_face_bold"
                )
                styleManager.getColorFromKey("ts_app_primary_button_color_selected_bg_color")
                    .also {
                        itemView.findViewById<CardView>(com.zenmetec.emenu.R.id.linCategoryImage)
                            .setCardBackgroundColor(it)
                    }
                (itemView.findViewById<AppCompatImageView>(com.zenmetec.emenu.R.id.imgCategory).layoutParams as ConstraintLayout.LayoutParams)
                    .also {
                        it.setMargins(
                            8.dpToPx(itemView.context),
                            8.dpToPx(itemView.context),
                            8.dpToPx(itemView.context),
                            0
                        )
                        itemView.findViewById<AppCompatImageView>(com.zenmetec.emenu.R.id.imgCategory).layoutParams =
                            it
                    }
            } else {
                // Unselected look: secondary text colour, regular font, grey card and no image
                // margins, undoing the selected style on a recycled view.
                styleManager.setTheme(
                    itemView.findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelCategory),
                    "ts_app_secondary_text_color",
                    "ts_app_primary_font_size_md",
                    "ts_app_primary_font_face_regular"
                )
                itemView.findViewById<CardView>(com.zenmetec.emenu.R.id.linCategoryImage)
                    .setCardBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_light
                        )
                    )

                (itemView.findViewById<AppCompatImageView>(com.zenmetec.emenu.R.id.imgCategory).layoutParams as ConstraintLayout.LayoutParams)
                    .also {
                        it.setMargins(
                            0.dpToPx(itemView.context),
                            0.dpToPx(itemView.context),
                            0.dpToPx(itemView.context),
                            0
                        )
                        itemView.findViewById<AppCompatImageView>(com.zenmetec.emenu.R.id.imgCategory).layoutParams =
                            it
                    }
            }
        }
    }
}
