/*
 * Builds a StoreClosePresenter from a view and a model through StoreCloseModule.presenter. get
 * resolves both providers on each call, while the static presenter method takes ready values. The
 * component uses the static method and passes in its cached view and model.
 */
package com.zenmetec.kiosk.module.storeclose.dagger;

import com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseModel;
import com.zenmetec.kiosk.module.storeclose.mvp.StoreClosePresenter;
import com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.storeclose.dagger.StoreCloseScope")
@QualifierMetadata
@DaggerGenerated
public final class StoreCloseModule_PresenterFactory implements Factory<StoreClosePresenter> {
  private final StoreCloseModule module;

  private final Provider<StoreCloseView> viewProvider;

  private final Provider<StoreCloseModel> modelProvider;

  public StoreCloseModule_PresenterFactory(StoreCloseModule module,
      Provider<StoreCloseView> viewProvider, Provider<StoreCloseModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreClosePresenter get() {
    // Each call resolves both providers again, view first, then model. Whether calls share a view
    // or model depends on those providers.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static StoreCloseModule_PresenterFactory create(StoreCloseModule module,
      Provider<StoreCloseView> viewProvider, Provider<StoreCloseModel> modelProvider) {
    return new StoreCloseModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static StoreClosePresenter presenter(StoreCloseModule instance, StoreCloseView view,
      StoreCloseModel model) {
    // A null from the module's presenter method becomes a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
