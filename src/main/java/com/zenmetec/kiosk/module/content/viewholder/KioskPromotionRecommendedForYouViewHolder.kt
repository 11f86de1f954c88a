/*
 * Row holding a horizontally scrolling DishAdapter list for either a promotion or a
 * recommended-for-you category. The constructor copies its display flags into the adapter and
 * picks the layout once, so these stay fixed for the holder's lifetime. bind() only hands the
 * category to the adapter's reloadDishesFromSubCategories.
 */
package com.zenmetec.kiosk.module.content.viewholder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.dish.adapter.DishAdapter
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.widget.recyclerview.GridSpacesItemHorizontalDecoration
import com.zenmetec.emenu.R

class KioskPromotionRecommendedForYouViewHolder(
    view: View,
    activity: AppCompatActivity,
    translator: ZenmeTecLanguage?,
    styleManager: StyleManager?,
    dishItemListener: DishItemListener?,
    type: Int,
    isDishNameCaps: Boolean = false,
    isGuestMode: Boolean = false,
    isAiEnabled: Boolean = true,
    overrideSku: Boolean = true,
    showMatchPercentage: Boolean = false
) : RecyclerView.ViewHolder(view) {

    /**
     * One adapter per holder, kept across binds so that rebinding just reloads its data.
     */
    private val adapter: DishAdapter = DishAdapter(activity)
    /**
     * 8 dp converted to pixels using this view's density.
     */
    private val decoration = GridSpacesItemHorizontalDecoration(8.dpToPx(itemView.context))

    init {
        adapter.overrideSku = overrideSku
        adapter.guestMode = isGuestMode
        adapter.isAiEnabled = isAiEnabled
        adapter.isDishNameCaps = isDishNameCaps
        adapter.translator = translator
        adapter.styleManager = styleManager
        adapter.showMatchPercentage = showMatchPercentage
        val layoutManager: LinearLayoutManager
        // type 6 shows the recommended-for-you grid, anything else the promotion row
        if (type == 6) {
             adapter.isRecommendedForYou = true
             layoutManager = GridLayoutManager(view.context, 2, RecyclerView.HORIZONTAL, false)
        } else {
             adapter.isPromotion = true
             layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        }
        adapter.listener = dishItemListener
        // Decoration, layout manager and adapter are attached only here. addItemDecoration appends
        // to a list, so repeating it on each bind would stack the spacing.
        itemView.findViewById<RecyclerView>(R.id.rvRecommendedForYou).addItemDecoration(decoration)
        itemView.findViewById<RecyclerView>(R.id.rvRecommendedForYou).layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(R.id.rvRecommendedForYou).adapter = adapter
    }

    /**
     * Null data leaves the previously loaded dishes on screen.
     */
    fun bind(data: CategoryEntity?) {
        data?.let { category ->
            adapter.reloadDishesFromSubCategories(category)
        }
    }
}
