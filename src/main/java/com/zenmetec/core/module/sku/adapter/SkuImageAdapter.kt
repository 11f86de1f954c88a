/*
 * Shows SKU entries as image cards in a RecyclerView and tracks one selected position, where -1
 * means none. A tap on a card sends the chosen entry through a PublishSubject. reloadSkuList
 * replaces the list and picks the starting selection. selectedIndex and setSelectedSkuBySkuId
 * change the selection from outside and redraw every row. Each view holder gets the translator,
 * the dish image string and whether its row is selected. It receives styleManager only when it is
 * created, so a later value reaches new holders only.
 */
package com.zenmetec.core.module.sku.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.sku.viewholder.SkuImageViewHolder
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R
import io.reactivex.subjects.PublishSubject

@StabilityInferred(parameters = 0)
class SkuImageAdapter(private val activity: AppCompatActivity) :
    RecyclerView.Adapter<SkuImageViewHolder>() {

    /**
     * Emits only on a tap; setting selectedIndex or calling setSelectedSkuBySkuId changes the
     * selection without emitting.
     */
    val publishSelectedSku: PublishSubject<SkuEntity> = PublishSubject.create()
    var styleManager: StyleManager? = null

    override fun getItemCount(): Int = skuList.size

    /**
     * All rows share this one Animation instance, and each tap replaces its listener.
     */
    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)

    /**
     * Valid only while selectedPosition is a real index into skuList.
     */
    val selectedSku: SkuEntity
        get() = skuList[selectedPosition]

    var selectedIndex: Int
        get() = selectedPosition
        set(position) {
            selectedPosition = position
            // Redraws every row so both the old and the new highlight update.
            this.notifyDataSetChanged()
        }

    var isSpeedMode: Boolean = false

    private val skuList = ArrayList<SkuEntity>()
    /**
     * No row matches -1, because positions start at 0.
     */
    private var selectedPosition = -1

    var translator: ZenmeTecLanguage? = null
    private var dishImages = ""

    fun reloadSkuList(
        list: List<SkuEntity>,
        isSkuHighlighted: Boolean
    ) {
        // Speed mode always starts with nothing selected. Otherwise the first entry is preselected
        // when there is exactly one entry or isSkuHighlighted is set; for example, three entries
        // with the flag off give -1.
        if (this.isSpeedMode) {
            this.selectedPosition = -1
        } else {
            when {
                list.size == 1 -> {
                    this.selectedPosition = 0
                }
                isSkuHighlighted -> {
                    this.selectedPosition = 0
                }
                else -> {
                    this.selectedPosition = -1
                }
            }
        }

        // The selection is set before the contents change, so the single notify below binds rows
        // against both.
        skuList.clear()
        skuList.addAll(list)
        notifyDataSetChanged()
    }

    fun setDishImage(dishImage:String){
        dishImages = dishImage
    }

    private fun onItemSelect(position: Int) {
        selectedPosition = position
        publishSelectedSku.onNext(selectedSku)
    }

    fun setSelectedSkuBySkuId(skuId: Int) {
        // If several entries share the id, the last one wins; if none matches, -1 clears the
        // selection.
        selectedPosition = skuList.indexOfLast { it.id != null && it.id == skuId }
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SkuImageViewHolder, position: Int) {
        holder.bindData(skuList[position], translator, position == selectedPosition, dishImages)
        holder.itemView.setOnClickListener {
            val cv = holder.itemView.findViewById<CardView>(R.id.cardRoot)
            // The redraw waits for the bounce to finish, but onItemSelect below runs at once, so
            // the subject emits before the highlight changes.
            cv.startAnimation(mBounceAnimation)
            mBounceAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    notifyDataSetChanged()
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
            // Uses the position captured when this row was bound.
            onItemSelect(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuImageViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        val itemView = layoutInflater.inflate(R.layout.item_sku_image, parent, false)
        return SkuImageViewHolder(activity, itemView, styleManager)
    }
}
