/*
 * Shows tags in a RecyclerView by copying each new list into its own backing list and redrawing
 * every row. A tap on a row reports that row's tag to the listener if one is set. Each view holder
 * gets the translator and style manager when it is created, and it gets the style manager again on
 * every bind.
 */
package com.zenmetec.kiosk.module.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.kiosk.R

class KioskTagListAdapter(
    private val context: Context?
) : RecyclerView.Adapter<KioskTagViewHolder>() {

    var styleManager: StyleManager? = null
    private val tagList = arrayListOf<TagEntity>()
    private var translator: ZenmeTecLanguage? = null
    var listener: Listener? = null

    /**
     * The list is copied, so later changes to the caller's list do not show until this is called
     * again.
     */
    fun reloadTagList(data: List<TagEntity>) {
        tagList.clear()
        tagList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Only holders created after this call get the new translator, because existing holders keep
     * the one passed to their constructor.
     */
    fun setTranslator(translator: ZenmeTecLanguage) {
        this.translator = translator
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tagList.size

    override fun onBindViewHolder(holderKiosk: KioskTagViewHolder, position: Int) {
        holderKiosk.bind(tagList[position],styleManager)
        // The listener is read at click time, so a listener set after binding still gets the
        // click.
        holderKiosk.itemView.setOnClickListener { listener?.onTagClicked(tagList[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = KioskTagViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_kiosk_tag, parent, false),
        translator, styleManager
    )


    interface Listener {
        fun onTagClicked(tagEntity: TagEntity)
    }

}
