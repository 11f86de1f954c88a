/*
 * Hosts the ordering screen, with the work done by the Dagger-injected OrderingView and presenter.
 * The companion starters pack the category, sub-category, order and mode flags into Intent extras
 * under fixed string keys; finish reads view_mode back to choose its exit animation. Public
 * helpers forward cart, back and customisation actions to the presenter. Two sticky EventBus
 * subscribers handle offline-kiosk and recommendation events on the main thread.
 */
package com.zenmetec.core.module.ordering

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.aiden.recommendation.event.RecommendationEvent
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.module.ordering.dagger.DaggerOrderingComponent
import com.zenmetec.core.module.ordering.dagger.OrderingModule
import com.zenmetec.core.module.ordering.mvp.OrderingPresenter
import com.zenmetec.core.module.ordering.mvp.OrderingView
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.emenu.R
import com.zenmetec.firestoreintegrator.event.OfflineKioskEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderingActivity : BaseActivity<OrderingPresenter>() {
    override fun afterViewCreated(savedInstanceState: Bundle?) {

    }

    @Inject
    lateinit var view: OrderingView

    /**
     * Returns the lateinit field filled in beforeViewCreated; if injection has not run first, this
     * access throws UninitializedPropertyAccessException.
     */
    override fun setView(): View {
        return view
    }

    override fun beforeViewCreated() {
        val appComponent = ZenmeTecApplication.get(this).appComponent

        // The ordering component is built on the application-wide component, and OrderingModule is
        // given this activity.
        val orderingComponent = DaggerOrderingComponent.builder()
                .appComponent(appComponent)
                .orderingModule(OrderingModule(this))
                .build()

        orderingComponent.inject(this)
    }

    override fun finish() {
        super.finish()
        // view mode 2 slides the screen down when closing
        val viewMode = intent.getIntExtra("view_mode", 1)
        // A missing extra defaults to 1, so only an explicit 2 plays slide_down; the enter
        // animation 0 means none, and the call comes right after super.finish() so it applies to
        // this close.
        if (viewMode == 2)
            overridePendingTransition(0, R.anim.slide_down)
    }

    companion object {
        /**
         * Opens a dish from a category listing; no edit_mode or show_customization extras are set,
         * and category may be null.
         */
        fun start(
            activity: AppCompatActivity,
            category: CategoryEntity?,
            subCategory: CategoryEntity,
            dishSelectedPosition: Int,
            screenSource: String,
            viewMode:Int = 1
        ) {
            val intent = Intent(activity, OrderingActivity::class.java).apply {
                putExtra("category_selected", category)
                putExtra("sub_category_selected", subCategory)
                putExtra("dish_selected_position", dishSelectedPosition)
                putExtra("screen_source", screenSource)
                putExtra("view_mode", viewMode)
            }
            activity.startActivity(intent)
        }

        /**
         * Opens straight into customisation of an existing order; screen_source is added only when
         * non-null, so otherwise the extra is absent.
         */
        fun startCustomization(
            context: Context,
            order: OrderEntity,
            viewMode: Int = 1,
            screenSource: String? = null,
            isEditMode: Boolean = false
        ) {
            val intent = Intent(context, OrderingActivity::class.java).apply {
                putExtra("category_selected", order.category)
                putExtra("sub_category_selected", order.subCategory)
                putExtra("order_entity", order)
                putExtra("show_customization", true)
                putExtra("edit_mode", isEditMode)
                putExtra("view_mode", viewMode)
                screenSource?.let { putExtra("screen_source", it) }
            }
            context.startActivity(intent)
        }




        /**
         * Overload for editing an order: edit_mode is always true, and neither screen_source nor a
         * position is sent.
         */
        fun start(context: Context, orderEntity: OrderEntity,viewMode: Int = 1) {
            val intent = Intent(context, OrderingActivity::class.java).apply {
                putExtra("category_selected", orderEntity.category)
                putExtra("sub_category_selected", orderEntity.subCategory)
                putExtra("order_entity", orderEntity)
                putExtra("edit_mode", true)
                putExtra("view_mode", viewMode)
            }
            context.startActivity(intent)
        }

        /**
         * Opened from a recommendation: the chosen item goes in as parent_item (possibly null),
         * with the selection group id and edit_mode explicitly false.
         */
        fun startFromReco(
            context: Context,
            category: CategoryEntity?,
            subCategory: CategoryEntity,
            currentPosition: Int,
            screenSource: String,
            selectionGroupId: String,
            selectedItem: OrderEntity?,
            viewMode: Int = 1
        ) {
            val intent = Intent(context, OrderingActivity::class.java).apply {
                putExtra("category_selected", category)
                putExtra("sub_category_selected", subCategory)
                putExtra("dish_selected_position", currentPosition)
                putExtra("screen_source", screenSource)
                putExtra("parent_item", selectedItem)
                putExtra("selection_group_id", selectionGroupId)
                putExtra("view_mode", viewMode)
                putExtra("edit_mode", false)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Thin forwarders, so code holding the activity can reach presenter actions without a
     * presenter reference.
     */
    fun addToCart(order: OrderEntity) {
        presenter.addToCart(order)
    }

    fun backToIdp(orderEntity: OrderEntity) {
        presenter.backToIdp(orderEntity)
    }

    fun goToDishCustomisation(orderEntity: OrderEntity?) {
        presenter.goToDishCustomisation(orderEntity)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOfflineKiosk(event: OfflineKioskEvent) {
        // Sticky events stay stored until removed, so removing it here handles an offline signal
        // once instead of on every later registration.
        EventBus.getDefault().removeStickyEvent(OfflineKioskEvent::class.java)
        setToOffline()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRecommendationEvent(event: RecommendationEvent) {
        // Only the "item" recommendation type is acted on; other types are ignored. Unlike
        // onOfflineKiosk, this sticky event is not removed.
        if (event.recoType.equals("item")) {
            presenter.showItemRecommendation(event.responseId)
        }
    }
}
