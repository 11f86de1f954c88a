/*
 * Shows a menu header's tables in a five-column grid. newInstance stores the header in the
 * arguments bundle, and onViewCreated reads it back and sets up the RecyclerView with an adapter,
 * a layout manager and spacing.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.repository.entity.MenuHeaderEntity
import com.zenmetec.core.repository.entity.RestaurantTableEntity
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.widget.recyclerview.GridSpacesItemDecoration
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.tablemanagement.fragment.adapter.TableListAdapter

@Suppress("DEPRECATION")
class TableManagementFragment: Fragment() {

	companion object {
		const val KEY_MENU_HEADER = "menuHeader"
		fun newInstance(menuHeader: MenuHeaderEntity) = TableManagementFragment().also {
			it.arguments = Bundle().apply {
				putParcelable(KEY_MENU_HEADER, menuHeader)
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflates with the fragment's context rather than the given inflater, and attachToRoot is
		// false because the framework adds the returned view itself.
		return LayoutInflater.from(context).inflate(R.layout.fragment_emenu_table_management, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val menuHeader = arguments?.getParcelable<MenuHeaderEntity>(KEY_MENU_HEADER)
		// Without a header argument, the list gets no adapter and nothing is shown.
		menuHeader?.let {
			val layoutInflater = LayoutInflater.from(context)
			val defaultTable: List<RestaurantTableEntity> = arrayListOf()
			// If tables is null, an empty list is used instead, which gives an item count of zero.
			val tableListAdapter = TableListAdapter(layoutInflater, it.tables ?: defaultTable)
			val layoutManager = GridLayoutManager(context, 5)
			// Converts 4 dp to pixels for the item spacing, and context!! throws if the fragment
			// is detached.
			val verticalSpaceHeight = 4.dpToPx(context!!)
			val itemDecoration = GridSpacesItemDecoration(verticalSpaceHeight)
			val rvTableList = requireView().findViewById<RecyclerView>(R.id.rvTableList)
			rvTableList.addItemDecoration(itemDecoration)
			rvTableList.layoutManager = layoutManager
			rvTableList.adapter = tableListAdapter
		}
	}
}
