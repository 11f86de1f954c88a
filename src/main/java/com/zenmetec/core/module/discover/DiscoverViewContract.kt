/*
 * Declares what the Discover presenter needs from its screen: alerts it can dispose, slider
 * loading with a click stream, dish-detail navigation and an out-of-stock notice.
 */
package com.zenmetec.core.module.discover

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.widget.slider.ZenmeTecSliderImage

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface DiscoverViewContract {
    fun showAlert(warning: String, message: String): Disposable
    /**
     * The view supplies an Observable of tapped images through onClick, which the presenter
     * subscribes to.
     */
    fun loadImagesToSlider(
        discoverImages: List<ZenmeTecSliderImage>,
        onClick: (images: Observable<ZenmeTecSliderImage>) -> Unit
    )
    fun goToDishDetailMain(dish: DishEntity, category: CategoryEntity, subCategory: CategoryEntity)
    fun onDishUnavailable(translator: ZenmeTecLanguage)
}
