/*
 * Binds restaurant tables into list rows and reports taps through an Rx subject.
 * onCreateViewHolder inflates the rows, and onBindViewHolder hands each table to its holder and
 * forwards clicks to onTableClick.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.repository.entity.RestaurantTableEntity
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.tablemanagement.fragment.viewholder.TableListViewHolder

import io.reactivex.subjects.PublishSubject

class TableListAdapter(
	private val inflater: LayoutInflater,
	private val tableList: List<RestaurantTableEntity>
) : RecyclerView.Adapter<TableListViewHolder>() {

	/**
	 * Subscribers receive only the clicks made after they subscribe.
	 */
	val onTableClick = PublishSubject.create<RestaurantTableEntity>()

	override fun getItemCount(): Int = tableList.size

	override fun onBindViewHolder(viewHolder: TableListViewHolder, position: Int) {
		val item = tableList[position]
		viewHolder.bind(item)
		// The listener is replaced on each bind, so a recycled row emits the table it currently
		// shows.
		viewHolder.itemView.setOnClickListener {
			onTableClick.onNext(item)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableListViewHolder {
		val itemView = inflater.inflate(R.layout.item_emenu_table_list, parent, false)
		return TableListViewHolder(itemView)
	}
}
