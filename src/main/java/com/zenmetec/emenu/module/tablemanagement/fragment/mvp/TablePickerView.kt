/*
 * Android view for the table picker: a FrameLayout filled from fragment_emenu_table_management
 * that shows the menu header's tables in a three-column grid and opens a PaxFragment dialog when
 * asked. Taps come from TableListAdapter's onTableClick subject, so the stream a caller gets
 * depends on which adapter is current when it asks.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.mvp

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.MenuHeaderEntity
import com.zenmetec.core.repository.entity.RestaurantTableEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.widget.recyclerview.GridSpacesItemDecoration
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.tablemanagement.fragment.TablePickerFragment
import com.zenmetec.emenu.module.tablemanagement.fragment.adapter.TableListAdapter
import com.zenmetec.emenu.module.tablemanagement.paxdialog.PaxFragment
import io.reactivex.subjects.PublishSubject

/**
 * requireContext means the fragment must be attached when this view is built.
 */
class TablePickerView(private val fragment: TablePickerFragment) : FrameLayout(fragment.requireContext()),
    TablePickerInterface {

    /**
     * Starts empty so that observeTableNumberClick has a subject before loadFromIntent runs.
     */
    private var tableAdapter: TableListAdapter = TableListAdapter(LayoutInflater.from(context), emptyList())

    init {
        View.inflate(context, R.layout.fragment_emenu_table_management, this)
    }

    override fun loadFromIntent(menu: MenuHeaderEntity?) {
        // A null menu leaves the empty adapter and no layout manager in place, and a menu with
        // null tables gets an empty list.
        menu?.run {
            tableAdapter = TableListAdapter(LayoutInflater.from(context), tables ?: arrayListOf())
            // Seven tables, for example, fill three rows of 3, 3 and 1.
            val numberGrid = 3
            val gridLayoutManager = GridLayoutManager(context, numberGrid)
            val spacingInPixels = 4.dpToPx(context!!)
            findViewById<RecyclerView>(R.id.rvTableList).addItemDecoration(GridSpacesItemDecoration(spacingInPixels))
            findViewById<RecyclerView>(R.id.rvTableList).layoutManager = gridLayoutManager
            findViewById<RecyclerView>(R.id.rvTableList).adapter = tableAdapter
        }
    }

    override fun loadStyle(styleManager: StyleManager) {
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
    }

    override fun observeTableNumberClick(): PublishSubject<RestaurantTableEntity> {
        return tableAdapter.onTableClick
    }

    override fun showDialogPax(
        tableNo: String,
        menuHeaderId: Int,
        styleManager: StyleManager,
        zenmeTecLanguage: ZenmeTecLanguage
    ) {
        val paxFragment = PaxFragment(context, styleManager, zenmeTecLanguage, tableNo, menuHeaderId)
        paxFragment.show()
    }
}
