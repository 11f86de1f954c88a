/*
 * Produces a CallWaiterPresenter by giving CallWaiterModule.presenter a KioskCallWaiterView and a
 * CallWaiterModel. The view and model come from providers on each get, or are passed directly to
 * the static presenter method. DaggerCallWaiterComponent uses the static form, so the presenter
 * gets the same cached view that is injected into the activity.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.zenmetec.emenu.module.menubar.mvp.CallWaiterModel;
import com.zenmetec.emenu.module.menubar.mvp.CallWaiterPresenter;
import com.zenmetec.emenu.module.menubar.mvp.KioskCallWaiterView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.CallWaiterScoupe")
@QualifierMetadata
public final class CallWaiterModule_PresenterFactory implements Factory<CallWaiterPresenter> {
  private final CallWaiterModule module;

  private final Provider<KioskCallWaiterView> viewKioskProvider;

  private final Provider<CallWaiterModel> modelProvider;

  public CallWaiterModule_PresenterFactory(CallWaiterModule module,
      Provider<KioskCallWaiterView> viewKioskProvider, Provider<CallWaiterModel> modelProvider) {
    this.module = module;
    this.viewKioskProvider = viewKioskProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CallWaiterPresenter get() {
    // The view is resolved before the model; with the component's providers, fetching the model
    // also creates the AppCoreService on first use.
    return presenter(module, viewKioskProvider.get(), modelProvider.get());
  }

  public static CallWaiterModule_PresenterFactory create(CallWaiterModule module,
      Provider<KioskCallWaiterView> viewKioskProvider, Provider<CallWaiterModel> modelProvider) {
    return new CallWaiterModule_PresenterFactory(module, viewKioskProvider, modelProvider);
  }

  public static CallWaiterPresenter presenter(CallWaiterModule instance,
      KioskCallWaiterView viewKiosk, CallWaiterModel modelKiosk) {
    // Rejects a null presenter from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.presenter(viewKiosk, modelKiosk));
  }
}
