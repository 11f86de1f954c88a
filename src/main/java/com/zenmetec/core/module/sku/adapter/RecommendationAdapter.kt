/*
 * Feeds a RecyclerView with the SKUs of one dish that cost more than a minimum price, and tracks
 * the selected one by its index in that filtered list. reloadSkuList and setSelectedSkuBySkuId
 * replace the list or the selection and redraw every row. Taps on a row go through onItemSelect,
 * which pushes the newly chosen SKU to publishSelectedSku subscribers. selectedIndex is -1
 * whenever nothing is selected.
 */
package com.zenmetec.core.module.sku.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.sku.viewholder.RecommendationViewHolder
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R

import io.reactivex.subjects.PublishSubject

class RecommendationAdapter(
    private val activity: AppCompatActivity
) : RecyclerView.Adapter<RecommendationViewHolder>() {

    val publishSelectedSku: PublishSubject<SkuEntity> = PublishSubject.create()
    var isSpeedMode = false
    /**
     * Loaded once and shared by the tap handlers of every row.
     */
    private val mBounceAnimation: Animation =
        AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)
    var styleManager: StyleManager? = null
    var translator: ZenmeTecLanguage? = null

    private fun onItemSelect(position: Int) {
        // A repeat tap on the row that is already selected neither changes the index nor emits.
        if (position == selectedIndex) {
            return
        }
        selectedIndex = position
        publishSelectedSku.onNext(selectedSku)
    }

    private val skuList = arrayListOf<SkuEntity>()

    var selectedIndex: Int = -1
    private var dishImages = ""

    override fun getItemCount(): Int = skuList.size

    /**
     * Reads by index with no check, so it throws while selectedIndex is -1; read it only after a
     * selection exists.
     */
    val selectedSku: SkuEntity
        get() = skuList[selectedIndex]

    fun reloadSkuList(list: List<SkuEntity>, minimumPrice: Double = 0.0) {
        if (isSpeedMode) {
            selectedIndex = -1
        } else {
            // The size check uses the unfiltered list. The only SKU is selected only when it
            // is priced above minimumPrice, so index 0 never points into an empty skuList.
            if (list.size == 1 && list[0].price!! > minimumPrice) {
                selectedIndex = 0
            } else {
                selectedIndex = -1
            }
        }

        val listTemp = arrayListOf<SkuEntity>()

        // Only SKUs priced above the minimum are shown
        list.let {
            for (sku in list) {
                // A null price throws here, as it does in the single-item check above. For
                // example, with minimumPrice 0.0 and prices 5.0 and 0.0, only the 5.0 SKU is kept,
                // and selectedIndex stays -1 because the input had two items.
                if (sku.price!! > minimumPrice) {
                    listTemp.add(sku)
                }
            }
        }

        skuList.clear()
        skuList.addAll(listTemp)
        // Rebinds all rows so each one recomputes isSelected from the new selectedIndex.
        notifyDataSetChanged()
    }

    fun setDishImage(dishImage: String) {
        dishImages = dishImage
    }

    fun setSelectedSkuBySkuId(skuId: Int) {
        // Last matching SKU wins; -1 when none matches
        var index = -1
        val iterator = skuList.listIterator()
        // forEach on an iterator advances it with next(), so previousIndex() below is the index of
        // the current element. For ids 3, 7, 7 and skuId 7 the result is 2.
        iterator.forEach {
            if (it.id != null && it.id == skuId) {
                index = iterator.previousIndex()
            }
        }

        selectedIndex = index

        notifyDataSetChanged()
    }

    /**
     * Each listener captures the position from this bind, so all four tap targets of a row select
     * the same item and all of them bounce the card.
     */
    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        holder.bindData(
            sku = skuList[position],
            translator = translator,
            isSelected = position == selectedIndex,
            defaultImage = dishImages
        )

        holder.itemView.findViewById<LinearLayout>(R.id.llRoot).setOnClickListener {
            holder.itemView.findViewById<CardView>(R.id.cardRoot).startAnimation(mBounceAnimation)
            onItemSelect(position)
        }

        holder.itemView.findViewById<CardView>(R.id.cardRoot).setOnClickListener {
            it.startAnimation(mBounceAnimation)
            onItemSelect(position)
        }

        holder.itemView.findViewById<LinearLayout>(R.id.linContentDish).setOnClickListener {
            holder.itemView.findViewById<CardView>(R.id.cardRoot).startAnimation(mBounceAnimation)
            onItemSelect(position)
        }

        holder.itemView.findViewById<AppCompatImageView>(R.id.imgSku).setOnClickListener {
            holder.itemView.findViewById<CardView>(R.id.cardRoot).startAnimation(mBounceAnimation)
            onItemSelect(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
        return RecommendationViewHolder(
            this.activity,
            LayoutInflater.from(this.activity)
                .inflate(R.layout.item_recomendation_sku, parent, false),
            styleManager
        )
    }
}
