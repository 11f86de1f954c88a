/*
 * Provides an OrderCartPresenter by passing a KioskOrderCartView and an OrderCartModel to
 * KioskOrderCartModule.presenter. get() resolves both from providers, and the static presenter
 * method takes ready values. Nothing is cached, so the presenter shares its view with a fragment
 * only when the same view provider caches its result.
 */
package com.zenmetec.kiosk.module.cart.dagger;

import com.zenmetec.core.module.cart.mvp.OrderCartModel;
import com.zenmetec.core.module.cart.mvp.OrderCartPresenter;
import com.zenmetec.kiosk.module.cart.mvp.KioskOrderCartView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.cart.dagger.KioskOrderCartScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskOrderCartModule_PresenterFactory implements Factory<OrderCartPresenter> {
  private final KioskOrderCartModule module;

  private final Provider<KioskOrderCartView> viewProvider;

  private final Provider<OrderCartModel> modelOrderProvider;

  public KioskOrderCartModule_PresenterFactory(KioskOrderCartModule module,
      Provider<KioskOrderCartView> viewProvider, Provider<OrderCartModel> modelOrderProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelOrderProvider = modelOrderProvider;
  }

  @Override
  public OrderCartPresenter get() {
    // The view is resolved before the model, the same order that the component's switching
    // provider uses.
    return presenter(module, viewProvider.get(), modelOrderProvider.get());
  }

  public static KioskOrderCartModule_PresenterFactory create(KioskOrderCartModule module,
      Provider<KioskOrderCartView> viewProvider, Provider<OrderCartModel> modelOrderProvider) {
    return new KioskOrderCartModule_PresenterFactory(module, viewProvider, modelOrderProvider);
  }

  public static OrderCartPresenter presenter(KioskOrderCartModule instance,
      KioskOrderCartView view, OrderCartModel model) {
    // Throws if the module's presenter method returns null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
