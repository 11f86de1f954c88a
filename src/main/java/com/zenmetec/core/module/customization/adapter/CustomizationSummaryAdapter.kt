package com.zenmetec.core.module.customization.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.customization.viewholder.CustomizationSummaryViewHolder
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.recyclerview.OptionDiffUtilCallback
import com.zenmetec.emenu.R
import java.util.Date
import timber.log.Timber

class CustomizationSummaryAdapter(
        private val selectedTheme: Int
) : RecyclerView.Adapter<CustomizationSummaryViewHolder>() {

    /**
     * Translator variable
     * we need this to easy to detecting when the language has been changed
     */
    var translator: ZenmeTecLanguage? = null
        set(value) {
            // Every row is recreated so that visible items pick up the new translator.
            field = value
            holderGeneration++
            notifyDataSetChanged()
        }

    var styleManager: StyleManager? = null
        set(value) {
            // Every row is recreated so that visible items pick up the new style.
            field = value
            holderGeneration++
            notifyDataSetChanged()
        }

    private var holderGeneration = 0

    override fun getItemViewType(position: Int): Int = holderGeneration

    val list = ArrayList<CustomizationOptionEntity>()

    /**
     * Changing this does not refresh visible rows by itself; the new value reaches a row only when
     * that row is bound again.
     */
    var quantity: Int = 1

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomizationSummaryViewHolder {

        val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_global_customisation_summary, parent, false)
        return CustomizationSummaryViewHolder(itemView, translator, styleManager, selectedTheme)
    }

    fun insert(customizationOptionEntity: CustomizationOptionEntity, unSelectedOptionList: List<CustomizationOptionEntity>) {
        //we need two same ArrayList to make sure the old list will be different with the new one
        // in DiffUtil.CallBack and then the list will be update
        var newList = ArrayList<CustomizationOptionEntity>()
        // Options listed in unSelectedOptionList are dropped before the new option is applied, so
        // the result never keeps a deselected option.
        val oldList = ArrayList<CustomizationOptionEntity>().apply {
            addAll(list.filterNot {
                unSelectedOptionList.map { it.optionId }
                        .contains(it.optionId)
            })
        }
        //insert
        newList.addAll(oldList)
        val isContain = newList.firstOrNull {
            it.optionId == customizationOptionEntity.optionId
        }

        when {
            // A quantity of zero means removal; if the option is not present, nothing changes.
            customizationOptionEntity.quantity == 0 -> {
                //use to remove customization option
                if (isContain != null) {
                    newList.remove(isContain)
                }
            }
            isContain == null -> newList.add(customizationOptionEntity)
            else -> {
                newList.remove(isContain)
                //because newList and oldList have different object
                // so we need to create another object to make sure the DiffUtil will detect the different
                //after call notifyDataSet(), the onBindViewHolder() will be call
                val newCustomisationOptionEntity = CustomizationOptionEntity().apply {
                    optionId = customizationOptionEntity.optionId
                    optionPrice = customizationOptionEntity.optionPrice
                    optionsName = customizationOptionEntity.optionsName
                    quantity = customizationOptionEntity.quantity
                    dishId = customizationOptionEntity.dishId
                    sequence = customizationOptionEntity.sequence
                    customizationId = customizationOptionEntity.customizationId
                    isShowSku = customizationOptionEntity.isShowSku
                    customizationSequence = customizationOptionEntity.customizationSequence
                    nestedCustomization = customizationOptionEntity.nestedCustomization
                    // A fresh timestamp in seconds lets the diff callback see the replacement as
                    // changed even when every other field matches, so the row is rebound.
                    lastUpdate = Date().time / 1000
                    positionInList = customizationOptionEntity.positionInList
                    groupId = customizationOptionEntity.groupId
                    skuName = customizationOptionEntity.skuName
                    sku = customizationOptionEntity.sku
                }
                newList.add(newCustomisationOptionEntity)
            }
        }

        reloadOrder(newList)
    }

    /**
     * This function uses to be loading the order of the customization summary
     * the order usually will be change when updating item quantity
     */
    fun reloadOrder(listCustomizationOption: List<CustomizationOptionEntity>) {

        // The sort runs on customizationSequence, then sequence, then dishId, so the same options
        // always come out in the same order whatever order they were inserted in.
        val sortedList =
                listCustomizationOption.sortedWith(compareBy(
                        CustomizationOptionEntity::customizationSequence,
                        CustomizationOptionEntity::sequence,
                        CustomizationOptionEntity::dishId
                ))

        // The diff must be computed while list still holds the old rows; clearing or refilling
        // list first would make old and new identical and no change would be dispatched.
        val customizationOptionDiffUtilCallback = OptionDiffUtilCallback(list, sortedList)
        val result = DiffUtil.calculateDiff(customizationOptionDiffUtilCallback, true)
        this.list.clear()
        this.list.addAll(sortedList)

        result.dispatchUpdatesTo(this)

        Timber.d("Update Summary List")
    }

    override fun onBindViewHolder(holder: CustomizationSummaryViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item, quantity)
    }

    /**
     * This code is use to find the option by optionId
     * we need that information to update the option
     * for example the option can be update when single option type with size option
     * or the option can be plus quantity amount
     * the price of option may be different if the option has different size or quantity
     */
    fun getOption(optionId: Int): CustomizationOptionEntity? {
        // Returns null when nothing matches.
        return list.firstOrNull {
            it.optionId == optionId
        }
    }

    /**
     * A missing optionPrice counts as zero. Nested selected options are added on top of their
     * parent option, and the sum is then multiplied by the dish quantity. For example, with an
     * option at 1.5 times 2, a nested option at 0.5 times 1 and a quantity of 2, the total is (3.0
     * + 0.5) * 2 = 7.0.
     */
    fun getTotalCustomisationPrice(): Double {

        var totalPrice = 0.0

        list.forEach {

            totalPrice += (it.quantity.toDouble()
                    .times(it.optionPrice ?: 0.0))

            val customisationOptionHasCustomization = it.nestedCustomization
            if (customisationOptionHasCustomization != null) {
                customisationOptionHasCustomization.customizationOptionsSelected?.forEach {
                    totalPrice += (it.quantity.toDouble()
                            .times(it.optionPrice ?: 0.0))
                }
            }
        }

        return totalPrice.times(quantity)
    }
}
