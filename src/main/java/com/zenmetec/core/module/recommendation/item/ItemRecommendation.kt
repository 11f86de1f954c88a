/*
 * Hosts the item recommendation screen: a companion start or startItemReco call puts either one
 * order or the whole cart, plus a page source, into the launching Intent, and the model later
 * reads these back. beforeViewCreated builds the Dagger component, so the injected view exists
 * before setView returns it. Cart change events arrive on the main thread. The first one after a
 * launch is dropped, and later ones go to the presenter.
 */
package com.zenmetec.core.module.recommendation.item

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter
import com.zenmetec.core.module.recommendation.item.dagger.DaggerItemRecommendationComponent
import com.zenmetec.core.module.recommendation.item.dagger.ItemRecommendationModule
import com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemView
import com.zenmetec.core.repository.entity.OrderEntity
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ItemRecommendation : BaseActivity<RecommendationPresenter>() {

    /**
     * Set by inject in beforeViewCreated. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var view: RecommendationItemView


    companion object {
        /**
         * Intent extra keys. RecommendationItemModel reads all three back from activity.intent.
         */
        const val KEY_ORDER_ITEM = "order_item"
        const val KEY_ORDER_ITEM_LIST = "order_item_list"
        const val KEY_PAGE_SOURCE = "page_source"

        // Skips the sticky cart event delivered right after a new instance subscribes
        private var isOnNewInstance = true

        fun start(context: Context, order: OrderEntity, pageSource: String) {
            // The flag lives in the companion, so it is shared by every instance of the activity.
            // Each launch re-arms it for the next event.
            isOnNewInstance = true
            val intent = Intent(context, ItemRecommendation::class.java)
            intent.putExtra(KEY_ORDER_ITEM, order)
            intent.putExtra(KEY_PAGE_SOURCE, pageSource)

            context.startActivity(intent)
        }

        /**
         * Passes the whole cart under KEY_ORDER_ITEM_LIST; the model reads it in
         * getOrderedDishForItemReco, and getOrderedDish and getLastOrder take its last entry.
         */
        fun startItemReco(context: Context, order: ArrayList<OrderEntity>, pageSource: String) {
            isOnNewInstance = true
            val intent = Intent(context, ItemRecommendation::class.java)
            intent.putExtra(KEY_ORDER_ITEM_LIST, order)
            intent.putExtra(KEY_PAGE_SOURCE, pageSource)

            context.startActivity(intent)
        }


    }

    /**
     * Must run before setView, because view is only assigned once inject completes. The module
     * receives this activity so that the view, model and presenter all work on the same screen.
     */
    override fun beforeViewCreated() {
        DaggerItemRecommendationComponent.builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .itemRecommendationModule(ItemRecommendationModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the scoped view built by ItemRecommendationModule, the same instance the presenter
     * was given.
     */
    override fun setView(): View {
        return view
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onOrderCartChanged(event: OrderCartEvent) {
        // Example: a launch sets the flag to true, and the sticky event delivered on subscribe
        // flips it to false and is ignored. The next posted event reaches the presenter.
        if (isOnNewInstance) {
            isOnNewInstance = false
        } else {
            Timber.d("Order cart changed received by order cart fragment: %s", event.message)
            presenter.onOrderCartChanged(event)
        }
    }

}
