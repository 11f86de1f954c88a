/*
 * Turns taps on Discover banners into navigation. onCreate passes the model's images to the view
 * and subscribes to the click stream the view hands back. Each tapped link is parsed for CATEGORY,
 * SUB_CATEGORY and ITEM parameters: category and sub-category ids are posted on the default
 * EventBus as OnCategoryClicked, while item ids load the dish and its category link and pass stock
 * and promotion checks before the view opens dish detail or shows an alert. Alert disposables join
 * the inherited compositeDisposable.
 */
package com.zenmetec.core.module.discover

import android.net.UrlQuerySanitizer

import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishCategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.widget.slider.ZenmeTecSliderImage
import com.zenmetec.kiosk.module.discover.util.DiscoverClickResult

import io.reactivex.rxkotlin.addTo

import org.greenrobot.eventbus.EventBus

class DiscoverPresenter(
    private val view: DiscoverViewContract,
    private val model: DiscoverModel
): BasePresenter() {

    private fun onDiscoverClick(discover: ZenmeTecSliderImage, callback:(DiscoverClickResult)-> Unit){
        val deeplink = discover.link ?: ""
        if (!UrlQuerySanitizer(deeplink).getValue("CATEGORY").isNullOrEmpty()){
            val categoryId = UrlQuerySanitizer(deeplink).getValue("CATEGORY")
            categoryId?.toIntOrNull()?.let {
                callback(DiscoverClickResult.OnCategoryClicked(it))
            }
        }
        if (!UrlQuerySanitizer(deeplink).getValue("SUB_CATEGORY").isNullOrEmpty()){
            val subCategoryId = UrlQuerySanitizer(deeplink).getValue("SUB_CATEGORY")
            subCategoryId?.toIntOrNull()?.let {
                callback(DiscoverClickResult.OnCategoryClicked(it))
            }
        }
        if (!UrlQuerySanitizer(deeplink).getValue("ITEM").isNullOrEmpty()){
            val productId = UrlQuerySanitizer(deeplink).getValue("ITEM")
            productId?.toIntOrNull()?.let {
                callback(DiscoverClickResult.OnDishClicked(it))
            }
        }
    }

    private fun onDishDetailRedirecting(dish: DishEntity, categoryDish: DishCategoryEntity){
        // Missing ids fall back to 0 for both category lookups.
        val mainCategory: CategoryEntity = model.getCategoryById(categoryDish.categoryId ?: 0)
        val subCategory: CategoryEntity = model.getCategoryById(categoryDish.subCategoryId ?: 0)
        // A null hasStock counts as in stock; only an explicit false shows the unavailable
        // message.
        when (dish.hasStock ?: true) {
            true -> {
                when{
                    // The promotion quantity limit is checked first, so it wins over any
                    // personalisation rule.
                    dish.isPromotion && model.isExceedPromoQty(dish) -> {
                        view.showAlert(model.getUITranslator().getTranslation("whoops"),model.getUITranslator().getTranslation(
                            "msgItemPromoLimit")).addTo(compositeDisposable)
                    }
                    // Type 1 needs the cart total to reach minimumOrderValue (null means 0.0) and
                    // the per-dish order limit not to be reached. Example: cart 8.0 with a minimum
                    // of 10 shows "NotEnoughAmountToGetPromoMessage".
                    dish.personalisation != null && dish.personalisation?.type == 1 -> {
                        val cartPrice = model.getTotalPrice()
                        val minOrderVal = dish.personalisation?.minimumOrderValue?.toDouble() ?: 0.0
                        when{
                            cartPrice < minOrderVal -> {
                                view.showAlert(model.getUITranslator().getTranslation("oops"),model.getUITranslator().getTranslation(
                                    "NotEnoughAmountToGetPromoMessage")).addTo(compositeDisposable)
                            }
                            model.isOrderedMax(dish.dishId, true) -> {
                                view.showAlert(model.getUITranslator().getTranslation("oops"),model.getUITranslator().getTranslation(
                                    "promoAlreadyOrdered")).addTo(compositeDisposable)
                            }
                            else -> view.goToDishDetailMain(dish,mainCategory,subCategory)
                        }
                    }
                    // Type 4 only checks the order limit, calling isOrderedMax without the extra
                    // flag that type 1 passes.
                    dish.personalisation != null && dish.personalisation?.type == 4 -> {
                        if (model.isOrderedMax(dish.dishId)){
                            view.showAlert(model.getUITranslator().getTranslation("oops"),model.getUITranslator().getTranslation(
                                "promoAlreadyOrdered")).addTo(compositeDisposable)
                        }else{
                            view.goToDishDetailMain(dish,mainCategory,subCategory)
                        }
                    }
                    else -> view.goToDishDetailMain(dish,mainCategory,subCategory)
                }
            }
            else -> view.onDishUnavailable(model.getUITranslator())
        }
    }

    /**
     * The subscription is added to compositeDisposable so it is released with the presenter; a
     * dish tap runs two database lookups inside the subscriber.
     */
    override fun onCreate() {
        view.loadImagesToSlider(model.discoverImages){
            compositeDisposable.add(
                it.subscribe {
                    onDiscoverClick(it) {
                        when(it){
                            is DiscoverClickResult.OnDishClicked -> onDishDetailRedirecting(model.getDishByDishId(it.dishId),model.getDishCategoryByDishId(it.dishId))
                            is DiscoverClickResult.OnCategoryClicked -> EventBus.getDefault().post(it)
                            is DiscoverClickResult.OnSubCategoryClicked -> Unit
                        }
                    }
                }
            )
        }
    }

    override fun onStyleChange() {

    }

    override fun onLanguageChange() {

    }

}
