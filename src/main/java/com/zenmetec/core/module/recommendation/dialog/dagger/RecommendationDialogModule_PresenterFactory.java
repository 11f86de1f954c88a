/*
 * Creates the RecommendationPresenter by calling RecommendationDialogModule.presenter with a view,
 * a cart model, a ValidateAndAddOrderToCart and an ApiCoreConstant. The instance form resolves all
 * four from providers on each get(). The static presenter method serves callers that already hold
 * the values, as case 0 of DaggerRecommendationDialogComponent does. Nothing is cached here; reuse
 * of the presenter depends on the caller's wrapper.
 */
package com.zenmetec.core.module.recommendation.dialog.dagger;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter;
import com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogCartModel;
import com.zenmetec.core.module.recommendation.dialog.mvp.RecommendationDialogView;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.zenmetec.core.module.recommendation.dialog.dagger.RecommendationDialogScope")
public final class RecommendationDialogModule_PresenterFactory implements Factory<RecommendationPresenter> {
  private final RecommendationDialogModule module;

  private final Provider<RecommendationDialogView> viewProvider;

  private final Provider<RecommendationDialogCartModel> modelProvider;

  private final Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  public RecommendationDialogModule_PresenterFactory(RecommendationDialogModule module,
      Provider<RecommendationDialogView> viewProvider,
      Provider<RecommendationDialogCartModel> modelProvider,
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
    // The view is resolved first and the constant last; an exception from any of them stops the
    // call before the module runs.
    return presenter(module, viewProvider.get(), modelProvider.get(), validateAndAddOrderToCartProvider.get(), apiCoreConstantProvider.get());
  }

  public static RecommendationDialogModule_PresenterFactory create(
      RecommendationDialogModule module, Provider<RecommendationDialogView> viewProvider,
      Provider<RecommendationDialogCartModel> modelProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new RecommendationDialogModule_PresenterFactory(module, viewProvider, modelProvider, validateAndAddOrderToCartProvider, apiCoreConstantProvider);
  }

  public static RecommendationPresenter presenter(RecommendationDialogModule instance,
      RecommendationDialogView view, RecommendationDialogCartModel cartModel,
      ValidateAndAddOrderToCart validateAndAddOrderToCart, ApiCoreConstant apiCoreConstant) {
    // A null result from module.presenter throws NullPointerException here rather than being
    // handed to the dialog.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, cartModel, validateAndAddOrderToCart, apiCoreConstant));
  }
}
