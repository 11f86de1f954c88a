/*
 * Tells DiffUtil how old and new CategoryEntity lists line up, so a RecyclerView updates only the
 * rows that changed.
 */
package com.zenmetec.core.util.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.zenmetec.core.repository.entity.CategoryEntity

class CategoryDiffUtilCallback(private val oldCategory:List<CategoryEntity>, private val newCategory:List<CategoryEntity>): DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldCategory.size

    override fun getNewListSize(): Int = newCategory.size

    /**
     * Both checks compare the entities' toString text ignoring case, so items match exactly when
     * their contents do.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldCategory[oldPosition].toString().equals(newCategory[newPosition].toString(), true)
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldCategory[oldPosition].toString().equals(newCategory[newPosition].toString(), true)
    }
}
