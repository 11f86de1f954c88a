/*
 * Hosts the cart recommendation screen as a fragment. newInstance packs the ordered items, page
 * source and recommended dishes into its arguments, which the injected model later reads.
 * beforeViewCreated builds the Dagger graph that fills the view field, and setView hands that view
 * to the base fragment. afterViewCreated then wires the listener and asks the presenter to set the
 * title.
 */
package com.zenmetec.core.module.recommendation.cart

import android.os.Bundle
import android.view.View

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter
import com.zenmetec.core.module.recommendation.cart.dagger.DaggerRecommendationComponent
import com.zenmetec.core.module.recommendation.cart.dagger.RecommendationModule
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationFragmentView
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity

import javax.inject.Inject

class RecommendationFragment : BaseFragment<RecommendationPresenter>() {

    companion object {

        /**
         * RecommendationCartModel reads the same keys from the arguments, so any change here must
         * be made there too.
         */
        const val KEY_ORDER_ITEM_LIST = "order_item_list"
        const val KEY_PAGE_SOURCE = "page_source"
        const val KEY_RECOMMENDATION = "recommendation"

        fun newInstance(
            orderedDish: ArrayList<OrderItemsEntity>,
            pageSource: String,
            recommendation: ArrayList<DishEntity>
        ): RecommendationFragment {

            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_ORDER_ITEM_LIST, orderedDish)
            bundle.putString(KEY_PAGE_SOURCE, pageSource)
            bundle.putParcelableArrayList(KEY_RECOMMENDATION, recommendation)

            val fragment = RecommendationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Copied into the view only once, in afterViewCreated, so it must be assigned before the view
     * is created. Reassigning it later does not reach the view.
     */
    var listener: RecommendationFragmentView.Listener? = null
    @Inject
    lateinit var view: RecommendationFragmentView

    /**
     * Must run before setView, since view is lateinit and only this injection fills it. Passing
     * this fragment to RecommendationModule lets the model read these arguments and lets the view
     * and presenter be built on this fragment.
     */
    override fun beforeViewCreated() {
        DaggerRecommendationComponent.builder()
            .appComponent(ZenmeTecApplication[requireActivity()].appComponent)
            .recommendationModule(RecommendationModule(this))
            .build().inject(this)
    }

    override fun setView(): View {
        return view
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
        view.listener = listener
        presenter.setRecommendationTitle(true)
    }

    fun reloadRecommendation() {
        // Calls made before the presenter exists are dropped, not queued.
        if (isPresenterInitialized()) {
            presenter.reloadRecommendation()
        }
    }
}
