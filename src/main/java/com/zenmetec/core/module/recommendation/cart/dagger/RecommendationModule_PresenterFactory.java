/*
 * Supplies a RecommendationPresenter from RecommendationModule.presenter, fed with the screen
 * view, the cart model, the validate-and-add-to-cart use case and ApiCoreConstant. get() reads the
 * four providers and hands their values to the static presenter method, which the component calls
 * directly instead. No result is kept, so every get() asks the module again unless a caching
 * provider wraps this one.
 */
package com.zenmetec.core.module.recommendation.cart.dagger;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.module.recommendation.base.RecommendationPresenter;
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationCartModel;
import com.zenmetec.core.module.recommendation.cart.mvp.RecommendationFragmentView;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.module.recommendation.cart.dagger.RecommendationScope")
public final class RecommendationModule_PresenterFactory implements Factory<RecommendationPresenter> {
  private final RecommendationModule module;

  private final Provider<RecommendationFragmentView> viewProvider;

  private final Provider<RecommendationCartModel> modelProvider;

  private final Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  /**
   * The providers are stored without being called, so building the factory resolves no dependency.
   */
  public RecommendationModule_PresenterFactory(RecommendationModule module,
      Provider<RecommendationFragmentView> viewProvider,
      Provider<RecommendationCartModel> modelProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.validateAndAddOrderToCartProvider = validateAndAddOrderToCartProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  /**
   * Because the view comes from viewProvider, the presenter gets the same view as the fragment
   * only when that provider caches, as the DoubleCheck one in the component does.
   */
  @Override
  public RecommendationPresenter get() {
    return presenter(module, viewProvider.get(), modelProvider.get(), validateAndAddOrderToCartProvider.get(), apiCoreConstantProvider.get());
  }

  public static RecommendationModule_PresenterFactory create(RecommendationModule module,
      Provider<RecommendationFragmentView> viewProvider,
      Provider<RecommendationCartModel> modelProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new RecommendationModule_PresenterFactory(module, viewProvider, modelProvider, validateAndAddOrderToCartProvider, apiCoreConstantProvider);
  }

  /**
   * A null presenter from the module throws instead of being returned.
   */
  public static RecommendationPresenter presenter(RecommendationModule instance,
      RecommendationFragmentView view, RecommendationCartModel model,
      ValidateAndAddOrderToCart validateAndAddOrderToCart, ApiCoreConstant apiCoreConstant) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, validateAndAddOrderToCart, apiCoreConstant));
  }
}
