/*
 * Dagger component for one promotion page. It takes shared bindings from AppComponent and page
 * bindings from PromotionModule, and fills the @Inject fields of PromotionFragment.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.aipromotion.fragment.PromotionFragment
import dagger.Component

@PromotionScope
@Component(dependencies = [AppComponent::class], modules = [PromotionModule::class])
interface PromotionComponent {
    fun inject(fragment: PromotionFragment)
}
