/*
 * Renders one promotion page. newInstance packs the category, dish and index into the fragment's
 * arguments, and beforeViewCreated builds the page's own Dagger component so that the injected
 * KioskPromotionView becomes the fragment's root view.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment

import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.kiosk.module.aipromotion.fragment.dagger.DaggerPromotionComponent
import com.zenmetec.kiosk.module.aipromotion.fragment.dagger.PromotionModule
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.KioskPromotionView
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionPresenter
import javax.inject.Inject

/**
 * One AI promotion dish; the model reads the category, dish and position from the arguments.
 */
class PromotionFragment : BaseFragment<PromotionPresenter>() {

    /**
     * lateinit and filled by inject in beforeViewCreated; reading it before that throws.
     */
    @Inject
    lateinit var viewKiosk: KioskPromotionView

    companion object {
        /**
         * The values travel in arguments rather than constructor parameters, so a fragment
         * recreated by the pager adapter or the system gets them back; category and dish are
         * stored as Parcelables and dish may be null.
         */
        fun newInstance(category: CategoryEntity, dish: DishEntity?, selectedIndex: Int): PromotionFragment {
            val bundle = Bundle().apply {
                putParcelable("category", category)
                putParcelable("dish", dish)
                putInt("selected_index", selectedIndex)
                // Always true for pages built here.
                putBoolean("personalisation", true)
            }
            return PromotionFragment().apply { arguments = bundle }
        }
    }

    /**
     * Injection must finish before setView reads the view.
     */
    override fun beforeViewCreated() {
        DaggerPromotionComponent.builder()
            .appComponent(ZenmeTecApplication.get(requireActivity()).appComponent)
            .promotionModule(PromotionModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): View = viewKiosk

    override fun afterViewCreated(savedInstanceState: Bundle?) {}
}
