/*
 * A RecyclerView that sets itself up with a horizontal LinearLayoutManager and its own
 * BreadcrumbsAdapter. Callers never touch the adapter and pass data only through reloadData.
 */
package com.zenmetec.core.widget.breadcrumb

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.widget.breadcrumb.adapter.BreadcrumbsAdapter
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity

/**
 * The steps of the checkout in one row, the steps reached so far highlighted.
 */
class BreadcrumbsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Created once for each view. reloadData is the only way data reaches it.
     */
    private val breadcrumbsAdapter = BreadcrumbsAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = breadcrumbsAdapter
    }

    /**
     * Hands both the list and the StyleManager to the adapter on every reload.
     */
    fun reloadData(breadCrumbs: List<BreadcrumbsEntity>, styleManager: StyleManager) {
        breadcrumbsAdapter.setBreadcrumbs(breadCrumbs, styleManager)
    }
}
