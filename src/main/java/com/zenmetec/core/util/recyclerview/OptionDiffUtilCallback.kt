/*
 * Gives DiffUtil the sizes and match rules for old and new CustomizationOptionEntity lists, so a
 * RecyclerView updates only the rows that differ.
 */
package com.zenmetec.core.util.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.zenmetec.core.repository.entity.CustomizationOptionEntity

class OptionDiffUtilCallback(private val oldOptions:List<CustomizationOptionEntity>, private val newOptions:List<CustomizationOptionEntity>): DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldOptions.size

    override fun getNewListSize(): Int = newOptions.size

    /**
     * Identity and content share one rule, case-insensitive equality of toString text, so a
     * matched item is never reported as changed.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldOptions[oldPosition].toString().equals(newOptions[newPosition].toString(), true)
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldOptions[oldPosition].toString().equals(newOptions[newPosition].toString(), true)
    }
}
