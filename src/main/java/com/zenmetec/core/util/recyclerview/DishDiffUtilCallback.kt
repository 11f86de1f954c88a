/*
 * Lets DiffUtil match an old and a new list of DishEntity so a RecyclerView redraws only the rows
 * that changed.
 */
package com.zenmetec.core.util.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.zenmetec.core.repository.entity.DishEntity

class DishDiffUtilCallback(private val oldDishes:List<DishEntity>, private val newDishes:List<DishEntity>): DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldDishes.size

    override fun getNewListSize(): Int = newDishes.size

    /**
     * The string template calls toString on each dish, and the two texts are compared ignoring
     * case.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return "${oldDishes[oldPosition]}".equals("${newDishes[newPosition]}", true)
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return "${oldDishes[oldPosition]}".equals("${newDishes[newPosition]}", true)
    }
}
