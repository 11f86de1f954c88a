/*
 * Shows the store categories as a horizontal, clickable strip with left and right arrows, and
 * passes the chosen category to the hosting KioskHomeBaseActivity. newInstance keeps an optional
 * category in the arguments, and that category is preselected each time the view model's store
 * list is delivered. onViewCreated runs in a set order: it rebinds the layout manager to a real
 * context, subscribes, tints the arrows, wires the list and then requests the stores.
 * checkScrollable recomputes arrow visibility after every scroll and every list delivery.
 */
package com.zenmetec.kiosk.module.storelisting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.commons.util.reObserve
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.canScroll
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.widget.recyclerview.ItemRecoSpaceItemDecoration
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreListingFragment : Fragment() {

    private val viewModel: StoreListingViewModelContract by viewModel<StoreListingViewModel>()
    private val styleManager: StyleManager by inject()
    private val translate: ZenmeTecLanguage by inject()

    /**
     * This manager is built when context is still null. onViewCreated replaces it with one built
     * on requireContext() before the RecyclerView uses it.
     */
    private var rvLayout =
        LinearLayoutManager(context).apply { this.orientation = LinearLayoutManager.HORIZONTAL }
    private val storeAdapter = StoreAdapter(styleManager, translate)

    /**
     * A null category does nothing. Otherwise the adapter marks the category and returns its
     * position, and the strip scrolls there. The host is then told, and the cast throws if the
     * host activity is not a KioskHomeBaseActivity.
     */
    private fun setStore(category: CategoryEntity?) {
        category?.let {
            val positionItem = storeAdapter.setSelectedCategory(it)
            rvLayout.scrollToPosition(positionItem)
            (activity as KioskHomeBaseActivity).onCategorySelected(it, 0)
        }
    }

    companion object {
        const val KEY_CATEGORY = "category"

        /**
         * A null category is allowed; nothing is preselected then.
         */
        fun newInstance(category: CategoryEntity?): StoreListingFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_CATEGORY, category)

            val storeListingFragment = StoreListingFragment()
            storeListingFragment.arguments = bundle
            return storeListingFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.zenmetec.kiosk.R.layout.fragment_store_listing, container, false)
    }

    private fun styling() {
        val color = styleManager.getColorFromKey("ts_app_primary_color")
        requireView().findViewById<ImageView>(R.id.arrowsRight).setColorFilter(color)
        requireView().findViewById<ImageView>(R.id.arrowsLeft).setColorFilter(color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvLayout = LinearLayoutManager(requireContext()).apply { this.orientation = LinearLayoutManager.HORIZONTAL }
        subscribeToLiveData()

        styling()

        val rvStoreListing = requireView().findViewById<RecyclerView>(R.id.rv_store_listing)
        // Re-evaluates the arrows on every scroll step, including the smooth scrolls the arrows
        // start.
        rvStoreListing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkScrollable()
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        rvStoreListing.apply {
            layoutManager = rvLayout
            adapter = storeAdapter
            addItemDecoration(ItemRecoSpaceItemDecoration(space = 8.dpToPx(requireContext())))
            storeAdapter.onItemClick = {
                setStore(it)
            }
        }

        requireView().findViewById<ImageView>(R.id.arrowsLeft).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.rv_store_listing).smoothScrollToPosition(0)
        }

        // Targets the last index, so with 12 items it scrolls to position 11.
        requireView().findViewById<ImageView>(R.id.arrowsRight).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.rv_store_listing)
                .smoothScrollToPosition(storeAdapter.itemCount - 1)
        }
        // An empty keyword makes StoreListingRepository.loadAllStores return all root categories
        // instead of a keyword search.
        viewModel.getStores("")
    }

    /**
     * An empty list leaves the adapter's earlier items in place. The argument category is selected
     * again on every delivery, so the host gets onCategorySelected each time.
     */
    private val storeLiveDataObserver = Observer<List<CategoryEntity>> {
        if (it.isNotEmpty()) {
            storeAdapter.reload(it)
        }
        setStore(arguments?.getParcelable(KEY_CATEGORY))
        checkScrollable()
    }

    // Shows the scroll arrows only where the list can still be scrolled
    fun checkScrollable() {
        // canScroll is compared with true, so a null result hides both arrows.
        if (requireView().findViewById<RecyclerView>(R.id.rv_store_listing).canScroll == true) {
            requireView().findViewById<ImageView>(R.id.arrowsRight).visible()
            requireView().findViewById<ImageView>(R.id.arrowsLeft).visible()
        } else {
            requireView().findViewById<ImageView>(R.id.arrowsRight).gone()
            requireView().findViewById<ImageView>(R.id.arrowsLeft).gone()
        }

        // Refines by position, with 10 items as an example. If items 0–3 are fully shown, the left
        // arrow is hidden. If items 6–9 are shown with no space left to the right, the right arrow
        // is hidden. If items 3–6 are shown, both arrows are shown. With no items, both positions
        // are -1, which equals itemCount - 1.
        if (rvLayout.findFirstCompletelyVisibleItemPosition() == 0) {
            requireView().findViewById<ImageView>(R.id.arrowsLeft).gone()
        } else if (rvLayout.findLastVisibleItemPosition() == rvLayout.itemCount - 1) {
            // The last item can be partly visible while the list can still scroll further. The
            // right arrow stays until the end is really reached.
            if (!requireView().findViewById<RecyclerView>(R.id.rv_store_listing)
                    .canScrollHorizontally(1)
            ) {
                requireView().findViewById<ImageView>(R.id.arrowsRight).gone()
            }
        } else {
            requireView().findViewById<ImageView>(R.id.arrowsRight).visible()
            requireView().findViewById<ImageView>(R.id.arrowsLeft).visible()
        }
    }

    private fun subscribeToLiveData() {
        viewModel.getStoresLiveData().reObserve(this, storeLiveDataObserver)
    }

}
