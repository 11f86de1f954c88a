/*
 * Defines the screen contract that the recommendation presenter drives. It covers listing
 * recommended dishes, showing a title, moving to dish detail, customisation or SKU selection, and
 * showing a cashback preview. Because it extends BaseView and FeatureFlag.Provider, every
 * implementer must also expose a feature flag. Members with an `= Unit` body are optional and do
 * nothing unless overridden, while the bodiless ones must be implemented.
 */
package com.zenmetec.core.module.recommendation.base

import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.featureflag.FeatureFlag

import io.reactivex.subjects.PublishSubject

interface RecommendationView : BaseView, FeatureFlag.Provider {

    fun reloadDishesRecommendation(dishes: List<DishEntity>, cardMode: Boolean, isDishCaps: Boolean)
    fun closeRecommendationPage()
    fun showRecommendationTitle(recommendationTitle: String)
    fun goToDishCustomization(order: OrderEntity, pageSource: String)
    fun onMissingMandatoryCustomisation()
    fun goToDishDetail(
        isFromAnalytic: Boolean,
        subCategory: CategoryEntity,
        orderEntity: OrderEntity?,
        dish: DishEntity?,
        selectionGroup: String
    )

    /**
     * By default the call is dropped, so a view that does not override this ignores the new-flow
     * navigation without any error.
     */
    @Suppress("EmptyFunctionBlock")
    fun goToDishDetailNewFlow(
        isFromAnalytic: Boolean,
        subCategory: CategoryEntity,
        orderEntity: OrderEntity?,
        dish: DishEntity?,
        selectionGroup: String
    ) = Unit

    @Suppress("EmptyFunctionBlock")
    fun goToDishCustomizationNewFlow(order: OrderEntity, pageSource: String) = Unit

    @Suppress("EmptyFunctionBlock")
    fun showDialogSkuNewFlow(
        subCategory: CategoryEntity,
        selectedDishPosition: Int,
        dish: DishEntity?,
        pageSource: String
    ) = Unit

    fun showDialogSku(
        subCategory: CategoryEntity,
        selectedDishPosition: Int,
        dish: DishEntity?,
        pageSource: String
    )

    @Suppress("EmptyFunctionBlock")
    fun showPreviewCashback(data: PreviewResponseEntity, isLogin: Boolean)

    @Suppress("EmptyFunctionBlock")
    fun changeItemListToTwoView() = Unit

    @Suppress("EmptyFunctionBlock")
    fun updateDishAddedLabel(dishName: String) = Unit

    /**
     * Required by FeatureFlag.Provider, so every implementation must supply a FeatureFlag
     * instance.
     */
    override val featureFlag: FeatureFlag

    /**
     * The default creates a new subject on every call, so a subscriber to one call's subject gets
     * nothing from values pushed into another. An implementation that emits clicks must override
     * this and return one shared subject.
     */
    @Suppress("EmptyFunctionBlock")
    fun observeDishRecommendationClicked(): PublishSubject<CategoryEntity> =
        PublishSubject.create()
}
