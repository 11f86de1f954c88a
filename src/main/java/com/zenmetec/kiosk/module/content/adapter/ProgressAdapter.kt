/*
 * Shows a list of dishes with one styled TextView per dish. A list given to submitList is diffed
 * by ListAdapter against the previous one using DIFF on a background thread, and only the changed
 * rows are rebound.
 */
package com.zenmetec.kiosk.module.content.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.style.StyleManager

/**
 * Progress list of the AI promotion beside the content: one line per promoted dish.
 */
class ProgressAdapter(
    private val styleManager: StyleManager,
    private val zenmeTecLanguage: ZenmeTecLanguage,
    private val activity: AppCompatActivity
) : ListAdapter<DishEntity, ProgressAdapter.ProgressViewHolder>(DIFF) {

    class ProgressViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        /**
         * Built in code from the activity, with no layout inflation and no layout params set here.
         */
        val textView = TextView(activity)
        styleManager.setTheme(
            textView,
            "ts_app_primary_font_face_regular",
            "ts_app_primary_font_size_sm",
            "ts_app_primary_text_color"
        )
        return ProgressViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        val dish = getItem(position)
        // A dish without a name shows the translated "promotions" label instead.
        holder.textView.text = dish.dishName ?: zenmeTecLanguage.getTranslation("promotions")
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DishEntity>() {
            // The same dish id means the same row, so a renamed dish is updated in place rather
            // than removed and inserted.
            override fun areItemsTheSame(oldItem: DishEntity, newItem: DishEntity) =
                oldItem.dishId == newItem.dishId

            // Only the id and the name are compared, because the name is all the row shows.
            override fun areContentsTheSame(oldItem: DishEntity, newItem: DishEntity) =
                oldItem.dishId == newItem.dishId && oldItem.dishName == newItem.dishName
        }
    }
}
