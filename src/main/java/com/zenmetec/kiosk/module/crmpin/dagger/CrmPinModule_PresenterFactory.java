/*
 * Builds a CrmPinPresenter from a CrmPinView and a CrmPinModel, each taken from its own provider,
 * by calling CrmPinModule.presenter. get() resolves the view first and the model second on every
 * call, so the presenter only ties together whatever instances those providers hand out. The
 * static presenter method performs the module call and null check for callers that already hold
 * both values.
 */
package com.zenmetec.kiosk.module.crmpin.dagger;

import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinModel;
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinPresenter;
import com.zenmetec.kiosk.module.crmpin.mvp.CrmPinView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.crmpin.dagger.CrmPinScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmPinModule_PresenterFactory implements Factory<CrmPinPresenter> {
  private final CrmPinModule module;

  private final Provider<CrmPinView> viewProvider;

  private final Provider<CrmPinModel> modelProvider;

  public CrmPinModule_PresenterFactory(CrmPinModule module, Provider<CrmPinView> viewProvider,
      Provider<CrmPinModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CrmPinPresenter get() {
    // The view is fetched before the model; with caching providers, the presenter receives the
    // same view object that other consumers of that provider receive.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static CrmPinModule_PresenterFactory create(CrmPinModule module,
      Provider<CrmPinView> viewProvider, Provider<CrmPinModel> modelProvider) {
    return new CrmPinModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  // Passes the view and model straight to the module and throws if the module returns null, so
  // callers can rely on a non-null presenter.
  public static CrmPinPresenter presenter(CrmPinModule instance, CrmPinView view,
      CrmPinModel model) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
