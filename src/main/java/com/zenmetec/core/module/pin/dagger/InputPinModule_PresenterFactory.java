/*
 * Produces an InputPinPresenter by passing a view, a model, an AppConfigRepository and a
 * RemoteConfigManager to InputPinModule.presenter. The instance form pulls all four from providers
 * on each get, while the static presenter method takes ready values. DaggerInputPinComponent uses
 * the static form and feeds it its memoized view and model, so the presenter shares them with the
 * activity.
 */
package com.zenmetec.core.module.pin.dagger;

import com.zenmetec.core.module.pin.mvp.InputPinModel;
import com.zenmetec.core.module.pin.mvp.InputPinPresenter;
import com.zenmetec.core.module.pin.mvp.InputPinView;
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.zenmetec.core.module.pin.dagger.InputPinScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPinModule_PresenterFactory implements Factory<InputPinPresenter> {
  // The module is kept for every get, and its presenter method does the actual construction.
  private final InputPinModule module;

  private final Provider<InputPinView> viewProvider;

  private final Provider<InputPinModel> modelProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public InputPinModule_PresenterFactory(InputPinModule module,
      Provider<InputPinView> viewProvider, Provider<InputPinModel> modelProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public InputPinPresenter get() {
    // Each get resolves all four providers again. Presenters built this way therefore share a view
    // or model only when the supplied providers cache them.
    return presenter(module, viewProvider.get(), modelProvider.get(), appConfigRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  public static InputPinModule_PresenterFactory create(InputPinModule module,
      Provider<InputPinView> viewProvider, Provider<InputPinModel> modelProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new InputPinModule_PresenterFactory(module, viewProvider, modelProvider, appConfigRepositoryProvider, remoteConfigManagerProvider);
  }

  public static InputPinPresenter presenter(InputPinModule instance, InputPinView view,
      InputPinModel model, AppConfigRepository appConfigRepository,
      RemoteConfigManager remoteConfigManager) {
    // The module's presenter method must not return null; checkNotNullFromProvides throws if it
    // does.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, appConfigRepository, remoteConfigManager));
  }
}
