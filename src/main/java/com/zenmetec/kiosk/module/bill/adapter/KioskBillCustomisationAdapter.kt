/*
 * Shows a list of customisation options as RecyclerView rows, one row per option, each inflated
 * from the bill customisation layout. Callers fill the rows with reloadOrderCustomisationList and
 * may set a style manager and translator. Every bind passes the current mainDishQty to the row.
 */
package com.zenmetec.kiosk.module.bill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.bill.viewholder.KioskBillCustomisationViewHolder

class KioskBillCustomisationAdapter(
) : RecyclerView.Adapter<KioskBillCustomisationViewHolder>() {

    private val listOfCustomisationOptionEntity = ArrayList<CustomizationOptionEntity>()
    /**
     * Every bind reads this value, but changing it triggers no refresh, so the new quantity shows
     * only on rows bound afterwards.
     */
    var mainDishQty = 1
    private var styleManager: StyleManager? = null
    private var translator: ZenmeTecLanguage? = null

    override fun getItemCount(): Int = listOfCustomisationOptionEntity.size

    fun reloadOrderCustomisationList(customizationOptionEntity: List<CustomizationOptionEntity>) {
        // Clearing before adding replaces the whole list, and an empty input leaves zero rows.
        listOfCustomisationOptionEntity.clear()
        listOfCustomisationOptionEntity.addAll(customizationOptionEntity)
        notifyDataSetChanged()
    }

    fun setStyleManager(styleManager: StyleManager?){
        this.styleManager = styleManager
        notifyDataSetChanged()
    }

    fun setTranslator(translator: ZenmeTecLanguage?) {
        this.translator = translator
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: KioskBillCustomisationViewHolder, position: Int) {
        holder.bind(listOfCustomisationOptionEntity[position], mainDishQty)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KioskBillCustomisationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_kiosk_view_bill_customisation,
            parent,
            false
        )

        // The style manager and translator reach a holder only here, when it is created, so set
        // them before rows are first laid out. A holder reused after a later setter call keeps the
        // values it was built with.
        return KioskBillCustomisationViewHolder(view, translator, styleManager)
    }

}
