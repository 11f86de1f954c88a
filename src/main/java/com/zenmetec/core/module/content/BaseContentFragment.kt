/*
 * Shared base for content fragments. It keeps the selected category or sub-category in the
 * fragment arguments and forwards changes and order-cart updates to the ContentPresenter. The
 * category setters always overwrite the arguments with a fresh bundle, but they call the presenter
 * only while the fragment is visible, so a hidden fragment just holds the latest selection. The
 * three handlers are sticky EventBus subscribers run on the main thread, so the last posted event
 * of each type is delivered again when the fragment registers.
 */
package com.zenmetec.core.module.content

import android.os.Bundle

import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.bus.event.OrderDishEvent
import com.zenmetec.core.repository.entity.CategoryEntity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

abstract class BaseContentFragment: BaseFragment<ContentPresenter>() {

    /**
     * For example, contentType -1 stores personalisation = true and any other value stores false
     * alongside the category.
     */
    fun onCategoryChange(categoryEntity: CategoryEntity, contentType: Int) {
        // A content type of -1 marks the personalisation content
        val isPersonalisation = contentType == -1
        if (isVisible) {
            val bundle = Bundle().apply {
                putParcelable("category", categoryEntity)
                putBoolean("personalisation", isPersonalisation)
            }

            // Replacing the arguments drops any sub_category stored earlier by showSubCategory,
            // leaving only category and personalisation.
            arguments = bundle
            presenter.onCategoryChange(categoryEntity, contentType)
        } else {
            val bundle = Bundle()
            bundle.apply {
                putParcelable("category", categoryEntity)
                putBoolean("personalisation", isPersonalisation)
            }
            arguments = bundle

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMasterdataEvent(event: MasterDataEvent) {
        // A master data update is turned into a cart event with refreshDish set, so the presenter
        // handles it like a cart change that asks for a dish refresh.
        val orderCartEvent = OrderCartEvent()
        orderCartEvent.refreshDish = true

        presenter.onOrderCartChanged(orderCartEvent)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOrderCartChanged(event: OrderCartEvent) {
        Timber.d("Order cart changed received by content fragment: %s", event.message)
        presenter.onOrderCartChanged(event)
    }

    /**
     * Stores the given [subCategory] and [category] as arguments and,
     * when the fragment is visible, notifies the presenter of the change.
     */
    fun showSubCategory(subCategory: CategoryEntity?, category: CategoryEntity?) {
        // True only when both ids are null, including when both arguments are null; for example, a
        // null subCategory with a category whose id is 5 gives false.
        val isPersonalisation = (subCategory?.categoryId == null && category?.categoryId == null)
        if (isVisible) {
            val bundle = Bundle()
            bundle.apply {
                putParcelable("sub_category", subCategory)
                putParcelable("category", category)
                putBoolean("personalisation", isPersonalisation)
            }
            arguments = bundle
            // The presenter receives only the ids, and either of them may be null.
            presenter.onSubCategoryChanged(subCategory?.categoryId, category?.categoryId)
        } else {
            val bundle = Bundle()
            bundle.apply {
                putParcelable("sub_category", subCategory)
                putParcelable("category", category)
                putBoolean("personalisation", isPersonalisation)
            }
            arguments = bundle
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOrderDish(event: OrderDishEvent) {
    }
}
