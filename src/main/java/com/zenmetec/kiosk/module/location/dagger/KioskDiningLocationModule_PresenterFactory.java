/*
 * Builds a KioskDiningLocationPresenter by passing a view, a model and a RemoteConfigManager to
 * KioskDiningLocationModule.presenter. get() fetches all three from their Providers on each call.
 * The static presenter method serves callers that already hold the objects, as the component does
 * after resolving its cached view and model.
 */
package com.zenmetec.kiosk.module.location.dagger;

import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationModel;
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationPresenter;
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationView;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.location.dagger.KioskDiningLocationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class KioskDiningLocationModule_PresenterFactory implements Factory<KioskDiningLocationPresenter> {
  private final KioskDiningLocationModule module;

  private final Provider<KioskDiningLocationView> viewProvider;

  private final Provider<KioskDiningLocationModel> modelProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public KioskDiningLocationModule_PresenterFactory(KioskDiningLocationModule module,
      Provider<KioskDiningLocationView> viewProvider,
      Provider<KioskDiningLocationModel> modelProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public KioskDiningLocationPresenter get() {
    // Each call asks the view and model providers again. Whether the presenter shares its view
    // with other objects depends on whether those providers cache.
    return presenter(module, viewProvider.get(), modelProvider.get(), remoteConfigManagerProvider.get());
  }

  public static KioskDiningLocationModule_PresenterFactory create(KioskDiningLocationModule module,
      Provider<KioskDiningLocationView> viewProvider,
      Provider<KioskDiningLocationModel> modelProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Only stores its arguments. No provider is called until get().
    return new KioskDiningLocationModule_PresenterFactory(module, viewProvider, modelProvider, remoteConfigManagerProvider);
  }

  public static KioskDiningLocationPresenter presenter(KioskDiningLocationModule instance,
      KioskDiningLocationView view, KioskDiningLocationModel model,
      RemoteConfigManager remoteConfigManager) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, remoteConfigManager));
  }
}
