/*
 * Lists every SKU of a dish in a RecyclerView with a single selection, held as an index into that
 * list, and reports user picks through publishSelectedSku. reloadSkuList decides the starting
 * selection, setSelectedSkuBySkuId moves it by id, and onItemSelect handles taps from the four
 * tappable views of a row. Each of these redraws all rows so the selected mark follows
 * selectedIndex. getDefaultSku offers the first SKU no matter what is selected.
 */
package com.zenmetec.core.module.sku.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.sku.viewholder.SkuViewHolder
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R

import io.reactivex.subjects.PublishSubject

class SkuAdapter(private val activity: AppCompatActivity) : RecyclerView.Adapter<SkuViewHolder>() {

    val publishSelectedSku: PublishSubject<SkuEntity> = PublishSubject.create()
    var translator: ZenmeTecLanguage? = null
    var isSpeedMode = false
    var styleManager: StyleManager? = null
    private var isFirstSkuHighlight = false

    private fun onItemSelect(position: Int) {
        if (position == selectedIndex) {
            return
        }
        selectedIndex = position
        publishSelectedSku.onNext(selectedSku)
        // Redraws every row so the old row loses its selected state and the new one gains it.
        notifyDataSetChanged()
    }

    private val skuList = arrayListOf<SkuEntity>()

    var selectedIndex: Int = -1

    override fun getItemCount(): Int = skuList.size

    /**
     * Throws while selectedIndex is -1, so read it only after a selection exists.
     */
    val selectedSku: SkuEntity
        get() = skuList[selectedIndex]

    fun reloadSkuList(list: List<SkuEntity>, isFirstSkuHighlight: Boolean) {
        this.isFirstSkuHighlight = isFirstSkuHighlight
        // Speed mode never preselects. Otherwise a lone SKU, or any list when isFirstSkuHighlight
        // is true, starts with index 0 selected. For example, three SKUs with the flag false start
        // with nothing selected.
        if (isSpeedMode) {
            selectedIndex = -1
        } else {
            if (list.size == 1) {
                selectedIndex = 0
            } else {
                if (isFirstSkuHighlight) {
                    selectedIndex = 0
                } else {
                    selectedIndex = -1
                }
            }
        }
        skuList.clear()
        skuList.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectedSkuBySkuId(skuId: Int) {
        // Last matching SKU wins; -1 when none matches
        var index = -1
        val iterator = skuList.listIterator()
        // forEach on an iterator calls next(), so previousIndex() gives the index of the element
        // just visited.
        iterator.forEach {
            if (it.id != null && it.id == skuId) {
                index = iterator.previousIndex()
            }
        }

        selectedIndex = index

        notifyDataSetChanged()
    }

    /**
     * The listeners capture the position from this bind, and bindData marks the row selected when
     * that position equals selectedIndex.
     */
    override fun onBindViewHolder(holder: SkuViewHolder, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_sku).setOnClickListener {
            onItemSelect(position)
        }

        holder.itemView.findViewById<TextView>(R.id.tvSkuName).setOnClickListener {
            onItemSelect(position)
        }
        holder.itemView.findViewById<TextView>(R.id.tvSkuPrice).setOnClickListener {
            onItemSelect(position)
        }
        holder.itemView.findViewById<CardView>(R.id.cardSku).setOnClickListener {
            onItemSelect(position)
        }

        holder.bindData(
            sku = skuList[position],
            translator = translator,
            isSelected = position == selectedIndex
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuViewHolder {
        return SkuViewHolder(
            this.activity,
            LayoutInflater.from(this.activity).inflate(R.layout.item_global_sku, parent, false),
            styleManager
        )
    }

    /**
     * Returns the first listed SKU whatever is selected, or null when the list is empty.
     */
    fun getDefaultSku(): SkuEntity? {
        return if (skuList.isEmpty()) {
            null
        } else {
            skuList[0]
        }
    }

}
