/*
 * Creates PromotionPresenter instances from a PromotionModule and providers for the view, the
 * model and the add-to-cart use case. get() resolves the three providers in that order and passes
 * the results to the static presenter method. That method delegates to the module and rejects a
 * null result. The promotion component calls the static method directly, passing its own memoized
 * view and model.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.dagger;

import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.KioskPromotionView;
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionModel;
import com.zenmetec.kiosk.module.aipromotion.fragment.mvp.PromotionPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.aipromotion.fragment.dagger.PromotionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionModule_PresenterFactory implements Factory<PromotionPresenter> {
  private final PromotionModule module;

  private final Provider<KioskPromotionView> viewKioskProvider;

  private final Provider<PromotionModel> modelProvider;

  private final Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider;

  public PromotionModule_PresenterFactory(PromotionModule module,
      Provider<KioskPromotionView> viewKioskProvider, Provider<PromotionModel> modelProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider) {
    this.module = module;
    this.viewKioskProvider = viewKioskProvider;
    this.modelProvider = modelProvider;
    this.validateAndAddOrderToCartProvider = validateAndAddOrderToCartProvider;
  }

  @Override
  public PromotionPresenter get() {
    // Each call reads all three providers again and builds a new presenter. Sharing the view with
    // the fragment relies on the view provider returning one instance.
    return presenter(module, viewKioskProvider.get(), modelProvider.get(), validateAndAddOrderToCartProvider.get());
  }

  public static PromotionModule_PresenterFactory create(PromotionModule module,
      Provider<KioskPromotionView> viewKioskProvider, Provider<PromotionModel> modelProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider) {
    return new PromotionModule_PresenterFactory(module, viewKioskProvider, modelProvider, validateAndAddOrderToCartProvider);
  }

  public static PromotionPresenter presenter(PromotionModule instance,
      KioskPromotionView viewKiosk, PromotionModel model,
      ValidateAndAddOrderToCart validateAndAddOrderToCart) {
    // A null from the module's presenter method throws here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(viewKiosk, model, validateAndAddOrderToCart));
  }
}
