/*
 * Supplies a dish-detail screen whose content view comes from Dagger instead of being inflated
 * here. beforeViewCreated builds the component from the application-wide component and a module
 * given this instance, then injects view, which setView returns as the screen's content.
 */
package com.zenmetec.core.module.sku

import android.os.Bundle
import android.view.View

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.module.detail.DishDetailBase
import com.zenmetec.core.module.sku.dagger.DaggerSkuImageComponent
import com.zenmetec.core.module.sku.dagger.SkuImageModule
import com.zenmetec.core.module.sku.mvp.SkuImageView

import javax.inject.Inject

class SkuImageDishDetail : DishDetailBase() {
    companion object {
        fun newInstance() : SkuImageDishDetail {
            return SkuImageDishDetail()
        }
    }

    @Inject
    lateinit var view: SkuImageView

    override fun beforeViewCreated() {
        DaggerSkuImageComponent
            .builder()
            .appComponent(ZenmeTecApplication.get(this.activity!!).appComponent)
            .skuImageModule(SkuImageModule(this))
            .build()
            .inject(this)
    }

    /**
     * Relies on beforeViewCreated having run first, because reading the lateinit view before
     * injection throws.
     */
    override fun setView(): View = view

    override fun afterViewCreated(savedInstanceState: Bundle?) {

    }
}
