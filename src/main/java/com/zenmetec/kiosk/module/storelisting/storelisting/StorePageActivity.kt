/*
 * Entry screen that lists every store in a three-column grid and opens the kiosk home for the
 * store picked. The Koin view model loads the stores into LiveData, and the activity observes it
 * and passes each list to the adapter. A tap goes from the adapter's onItemClick straight to
 * KioskHomeBaseActivity.start.
 */
package com.zenmetec.kiosk.module.storelisting.storelisting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.kiosk.module.storelisting.StoreAdapter
import com.zenmetec.kiosk.module.storelisting.StoreListingViewModel
import com.zenmetec.kiosk.module.storelisting.StoreListingViewModelContract
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Food court entry page: every store (root category) as a big card; picking one opens the kiosk
 * home on that store.
 */
class StorePageActivity : AppCompatActivity() {

    /**
     * Resolved lazily by Koin and tied to this activity, so the view model and the stores it
     * loaded survive a configuration change.
     */
    private val viewModel: StoreListingViewModelContract by viewModel<StoreListingViewModel>()
    private val styleManager: StyleManager by inject()
    private val translate: ZenmeTecLanguage by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_page)

        val storeAdapter = StoreAdapter(styleManager, translate, isBig = true, preselected = false)
        // The click callback is set before the adapter is attached, so no tap can arrive without a
        // handler.
        storeAdapter.onItemClick = { category -> openStore(category) }
        findViewById<RecyclerView>(R.id.rv_store_listing).apply {
            // With SPAN_COUNT at 3, each row holds three store cards and a fourth store starts the
            // second row.
            layoutManager = GridLayoutManager(this@StorePageActivity, SPAN_COUNT)
            adapter = storeAdapter
        }

        // Observing with the activity as owner stops updates once it is destroyed. Every new value
        // is handed to reload.
        viewModel.getStoresLiveData().observe(this, Observer { storeAdapter.reload(it) })
        // An empty keyword loads every store.
        viewModel.getStores("")
    }

    private fun openStore(category: CategoryEntity) {
        // This activity is not finished here, so it stays on the back stack under the kiosk home.
        KioskHomeBaseActivity.start(this, category)
    }

    companion object {
        private const val SPAN_COUNT = 3

        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so callers need an activity context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StorePageActivity::class.java))
        }
    }
}
