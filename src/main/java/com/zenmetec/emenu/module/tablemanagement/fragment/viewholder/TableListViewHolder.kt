/*
 * Binds one restaurant table to a list row card: it shades the card by row parity and shows the
 * table's display number.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.viewholder

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.repository.entity.RestaurantTableEntity
import com.zenmetec.emenu.R

class TableListViewHolder(view: View): RecyclerView.ViewHolder(view){

    fun bind(restaurantTableEntity: RestaurantTableEntity){

        when{
            // Even adapter positions (0, 2, 4) get the first background and odd positions get the
            // second, which alternates the row shading. The position is read at bind time.
            adapterPosition % 2 == 0 -> {
                itemView.findViewById<CardView>(R.id.tsKioskLayoutItemTable).setCardBackgroundColor(Color.parseColor("#1A555555"))
            }
            else -> {
                itemView.findViewById<CardView>(R.id.tsKioskLayoutItemTable).setCardBackgroundColor(Color.parseColor("#1AFF9800"))
            }
        }

        itemView.findViewById<TextView>(R.id.tvTableName).text = restaurantTableEntity.tableNoDisplay
    }
}
