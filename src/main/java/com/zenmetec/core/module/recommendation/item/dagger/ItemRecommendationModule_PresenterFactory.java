/*
 * Adapts the module's presenter method to a Dagger Factory. get() asks the view, model, cart use
 * case and constant providers once each and passes them to the static presenter method. That
 * static method is what the component calls directly, with its own cached view and model. A null
 * presenter from the module is rejected with an exception.
 */
package com.zenmetec.core.module.recommendation.item.dagger;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter;
import com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemModel;
import com.zenmetec.core.module.recommendation.item.mvp.RecommendationItemView;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No caching happens here, so two get() calls build two presenters, each with whatever the view
 * and model providers return.
 */
@ScopeMetadata("com.zenmetec.core.module.recommendation.item.dagger.ItemRecommendationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemRecommendationModule_PresenterFactory implements Factory<RecommendationPresenter> {
  private final ItemRecommendationModule module;

  private final Provider<RecommendationItemView> viewProvider;

  private final Provider<RecommendationItemModel> modelProvider;

  private final Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  public ItemRecommendationModule_PresenterFactory(ItemRecommendationModule module,
      Provider<RecommendationItemView> viewProvider,
      Provider<RecommendationItemModel> modelProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.validateAndAddOrderToCartProvider = validateAndAddOrderToCartProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  @Override
  public RecommendationPresenter get() {
    // The view and model are only shared with other consumers if the injected providers cache
    // them. This factory takes no part in that.
    return presenter(module, viewProvider.get(), modelProvider.get(), validateAndAddOrderToCartProvider.get(), apiCoreConstantProvider.get());
  }

  // create only stores the module and four providers. Nothing is called until get().
  public static ItemRecommendationModule_PresenterFactory create(
      ItemRecommendationModule module, Provider<RecommendationItemView> viewProvider,
      Provider<RecommendationItemModel> modelProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new ItemRecommendationModule_PresenterFactory(module, viewProvider, modelProvider, validateAndAddOrderToCartProvider, apiCoreConstantProvider);
  }

  public static RecommendationPresenter presenter(ItemRecommendationModule instance,
      RecommendationItemView view, RecommendationItemModel model,
      ValidateAndAddOrderToCart validateAndAddOrderToCart, ApiCoreConstant apiCoreConstant) {
    // A null result from ItemRecommendationModule.presenter throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, validateAndAddOrderToCart, apiCoreConstant));
  }
}
