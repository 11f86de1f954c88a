/*
 * RecyclerView adapter that renders the options of one customization group, using the image or the
 * no-image row layout. onBindViewHolder copies the group's saved selections into each option
 * before binding it. Taps come back through CustomizationOptionViewHolder.Listener into
 * onOptionItemChanged. That method enforces single-choice or maximum-quantity rules, writes the
 * result into customization, and reports it to the adapter's Listener, tagged with groupPosition.
 * The style manager and translator are handed to each holder when it is created, so they should be
 * set before the first layout.
 */
package com.zenmetec.core.module.customization.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.customization.viewholder.CustomizationOptionViewHolder
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R

/**
 * Supports both with / without image customizations
 */
@SuppressLint("NotifyDataSetChanged")
class CustomizationOptionAdapter(val activity: AppCompatActivity) : RecyclerView.Adapter<CustomizationOptionViewHolder>(), CustomizationOptionViewHolder.Listener {

    companion object {
        const val TYPE_NO_IMAGE = 1
        const val TYPE_WITH_IMAGE = 2
    }

    /**
     * getItemViewType returns this for every position, so all rows use one layout.
     */
    var viewType = TYPE_NO_IMAGE

    private var styleManager: StyleManager? = null

    /**
     * Holders created before this call were constructed with the old value.
     */
    fun setStyleManager(styleManager: StyleManager?) {
        this.styleManager = styleManager
    }

    var customization: CustomizationEntity? = null
    /**
     * When set and invalid, every option change in this group is refused and the listener is asked
     * to resolve the group at groupPosition - 1.
     */
    var prevCustomization: CustomizationEntity? = null
    var selectedSku: SkuEntity? = null

    private var translator: ZenmeTecLanguage? = null

    fun setTranslator(translator: ZenmeTecLanguage?) {
        this.translator = translator
        notifyDataSetChanged()
    }

    var listener: Listener? = null
    private val listCustomizationOption = ArrayList<CustomizationOptionEntity>()
    /**
     * Stays -1 until the owner assigns the group's index.
     */
    var groupPosition = -1

    override fun getItemCount(): Int {
        return listCustomizationOption.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    fun reloadData(optionList: List<CustomizationOptionEntity>) {
        listCustomizationOption.clear()
        listCustomizationOption.addAll(optionList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CustomizationOptionViewHolder, position: Int) {
        val data = listCustomizationOption[position]
        val maxSelection = customization?.maxSelection ?: 0
        // Quantity controls only appear when more than one pick is allowed; a null customization
        // gives 0, so none appear.
        val needQuantity = maxSelection > 1
        data.customizationSequence = customization?.sequence ?: 0
        // This only sets values, so an option missing from the selected list keeps whatever
        // quantity and selected state it already had.
        customization?.customizationOptionsSelected?.let {
            for (customizationOptionSelected in it) {
                if (data.optionId == customizationOptionSelected.optionId) {
                    data.quantity = customizationOptionSelected.quantity
                    data.selected = true
                }
            }
        }
        holder.bind(customization, data, selectedSku?.skuName, needQuantity, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomizationOptionViewHolder {
        val holder =
            if (viewType == TYPE_NO_IMAGE) {
                val view = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_customisation_option_without_image, parent, false)
                CustomizationOptionViewHolder(activity, view, false, styleManager, translator, this)
            } else {
                val view = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_customisation_option_with_image, parent, false)
                CustomizationOptionViewHolder(activity, view, true, styleManager, translator, this)
            }

        return holder
    }

    override fun onOptionItemChanged(data: CustomizationOptionEntity?, quantity: Int, position: Int) {
        // Image mode wins over two-column mode, and one column is the fallback.
        val viewStatus = if (customization?.showImageCustomization == true)
            "Image View"
        else if (customization?.is2ColumnsView == true)
            "2 Column View"
        else "1 Column View"
        data?.viewType = viewStatus
        // The previous group must be valid before this one can change; otherwise nothing here is
        // updated.
        if (prevCustomization != null && prevCustomization?.isCustomizationValid() == false) {
            listener?.onPreviousCustomizationRequired(prevCustomization, groupPosition - 1)
        } else {
            val maxSelection = customization?.maxSelection ?: 0

            // Single choice: with options A and B and a tap on B with quantity 1, A becomes 0 and
            // unselected while B becomes 1 and selected. Every option is reported and written back
            // to customization.
            if (maxSelection == 1) {
                listCustomizationOption.forEach {
                    if (it.optionId == data?.optionId) {
                        data?.quantity = quantity
                        data?.selected = data?.quantity!! > 0
                        listener?.onCustomizationOptionChange(data, groupPosition, customization)
                    } else {
                        it.quantity = 0
                        it.selected = false
                        listener?.onCustomizationOptionChange(it, groupPosition, customization)
                    }
                    customization?.updateSelectedOption(it)
                }
                notifyDataSetChanged()
            } else {
                // Sums every option's quantity, using the tapped option's new quantity. With
                // maxSelection 3, A at 2 and B tapped to 2, the total is 4, so B is left unchanged
                // and the max-exceeded callback fires.
                var totalOption = 0

                listCustomizationOption.forEach {
                    totalOption += if (it.optionId == data?.optionId) {
                        data?.selected = data?.quantity!! > 0
                        quantity
                    } else {
                        it.quantity
                    }
                }

                if (totalOption <= maxSelection) {
                    data?.quantity = quantity
                    data?.selected = quantity > 0
                    customization?.updateSelectedOption(data)
                } else {
                    listener?.onCustomizationMaxExceeded(customization, groupPosition)
                }
                // Fires whether or not the change was accepted, and passes the row position as the
                // option position.
                listener?.onCustomizationOptionChange(data, position, customization)
                notifyItemChanged(position)
            }
            // Both branches end by reporting the whole group.
            listener?.onCustomizationChange(customization, groupPosition)
        }
    }

    /**
     * Records a preselected option in customization only, without notifying the listener or
     * redrawing.
     */
    override fun onOptionItemPreselected(data: CustomizationOptionEntity?, quantity: Int, position: Int) {
        customization?.updateSelectedOption(data)
    }

    /**
     * Callbacks through which the owner learns about option changes, over-limit picks and an
     * unfinished previous group.
     */
    interface Listener {

        fun onCustomizationChange(group: CustomizationEntity?, groupPosition: Int)

        fun onCustomizationMaxExceeded(group: CustomizationEntity?, groupPosition: Int)

        fun onPreviousCustomizationRequired(group: CustomizationEntity?, groupPosition: Int)

        fun onCustomizationOptionChange(data: CustomizationOptionEntity?, optionPosition: Int,
                                        customization: CustomizationEntity?)

    }
}
