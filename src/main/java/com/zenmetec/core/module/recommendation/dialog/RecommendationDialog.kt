/*
 * Shows recommended dishes in a fragment built around the current order. newInstance packs the
 * ordered items, a page source string and the recommended dishes into the arguments bundle, and
 * the model later reads them back from there. Dagger builds a dialog-scoped graph that injects the
 * view and the presenter. Once the view exists, the presenter sets the title. Later order cart
 * events arrive from EventBus on the main thread and go to the presenter, except for the first
 * delivery.
 */
package com.zenmetec.core.module.recommendation.dialog

import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationFragmentView
import com.zenmetec.core.module.recommendation.dialog.dagger.DaggerRecommendationDialogComponent
import com.zenmetec.core.module.recommendation.dialog.dagger.RecommendationDialogModule
import com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogView
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class RecommendationDialog : BaseFragment<RecommendationPresenter>() {

    /**
     * Set only by inject in beforeViewCreated, so reading it in setView before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var view: RecommendationDialogView

    companion object {
        const val KEY_ORDER_ITEM_LIST = "order_item_list"
        const val KEY_PAGE_SOURCE = "page_source"
        const val KEY_RECOMMENDATION = "recommendation"

        fun newInstance(
            orderedDish: ArrayList<OrderItemsEntity>,
            pageSource: String,
            recomendation: ArrayList<DishEntity>
        ): RecommendationDialog {
            // Data goes into the arguments bundle instead of a constructor, because the system
            // recreates a fragment through its no-arg constructor and restores the same bundle.
            val fragment = RecommendationDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_ORDER_ITEM_LIST, orderedDish)
            bundle.putString(KEY_PAGE_SOURCE, pageSource)
            bundle.putParcelableArrayList(KEY_RECOMMENDATION,recomendation)
            fragment.arguments = bundle
            return fragment
        }
    }

    var listener: RecommendationFragmentView.Listener? = null

    // Skips the sticky event delivered right after registration
    private var isOnNewInstance: Boolean = true

    override fun beforeViewCreated() {
        // The fragment must be attached here, since activity!! throws a NullPointerException when
        // there is no activity.
        DaggerRecommendationDialogComponent.builder()
            .appComponent(ZenmeTecApplication.get(activity!!).appComponent)
            .recommendationDialogModule(RecommendationDialogModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
        // Runs after the view is created, so by then injection has set up the presenter.
        presenter.setRecommendationTitle(false)
    }

    override fun setView(): View {
        return view
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOrderCartChanged(event: OrderCartEvent) {
        // A sticky subscription receives the latest sticky event at registration, so the first
        // call is dropped and each later call reaches the presenter.
        if (isOnNewInstance)
            isOnNewInstance = false
        else {
            Timber.d("Order cart changed received by order cart dialog: %s", event.message)
            presenter.onOrderCartChanged(event)
        }
    }
}
