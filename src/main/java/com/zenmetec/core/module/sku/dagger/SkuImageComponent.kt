/*
 * Dagger component that injects SkuImageDishDetail, using AppComponent dependencies and
 * SkuImageModule bindings.
 */
package com.zenmetec.core.module.sku.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.sku.SkuImageDishDetail
import dagger.Component

@SkuImageScope
@Component(dependencies = [AppComponent::class], modules = [SkuImageModule::class])
interface SkuImageComponent {
    fun inject(fragment: SkuImageDishDetail)
}
