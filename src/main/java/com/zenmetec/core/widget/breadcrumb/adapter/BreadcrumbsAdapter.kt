/*
 * Shows a row of breadcrumb steps in a RecyclerView. setBreadcrumbs replaces the whole list and
 * rebinds every row; each ViewHolder then picks a background piece from its place in the row and,
 * once a StyleManager has been given, themes the label font and the active or inactive colors. The
 * StyleManager is stored on the first call and read by every later bind.
 */
package com.zenmetec.core.widget.breadcrumb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.emenu.R
import com.zenmetec.emenu.databinding.ItemBreadcrumbBinding

class BreadcrumbsAdapter : RecyclerView.Adapter<BreadcrumbsAdapter.ViewHolder>() {

    private val breadcrumbs = mutableListOf<BreadcrumbsEntity>()
    /**
     * Stays null until the first setBreadcrumbs call; while it is null, rows show their titles
     * without any theming.
     */
    private var styleManager: StyleManager? = null

    override fun getItemCount() = breadcrumbs.size

    fun setBreadcrumbs(list: List<BreadcrumbsEntity>, sm: StyleManager) {
        // Only the first StyleManager is kept; one passed on a later call is ignored.
        if (this.styleManager == null) {
            this.styleManager = sm
        }
        breadcrumbs.clear()
        breadcrumbs.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // itemCount is passed so bind can tell the first and last rows apart.
        holder.bind(position, itemCount, breadcrumbs.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBreadcrumbBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemBreadcrumbBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, size: Int, value: BreadcrumbsEntity) =
            binding.run {
                // With three items, positions 0, 1 and 2 get the left, middle and right pieces; a
                // single item gets the divider instead.
                imgBackground.setImageResource(if (size == 1) {
                    R.drawable.bg_divider
                } else if (position == 0) {
                    R.drawable.bg_breadcrumb_left
                } else if (position == size - 1) {
                    R.drawable.bg_breadcrumb_right
                } else {
                    R.drawable.bg_breadcrumb_middle
                })
                tsKioskLabelStepname.text = value.title
                styleManager?.run {
                    setTheme(tsKioskLabelStepname, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_md")
                    if (value.isActive) {
                        setTheme(imgBackground, "ts_app_primary_button_color_selected_bg_color")
                        setTheme(tsKioskLabelStepname, "ts_app_light_text_color")
                    } else {
                        setTheme(imgBackground, "ts_app_inactive_button_bg_color")
                        setTheme(tsKioskLabelStepname, "ts_app_inactive_button_font_color")
                    }
                }
            }
    }
}
