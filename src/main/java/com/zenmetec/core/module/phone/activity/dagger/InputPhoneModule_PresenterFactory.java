/*
 * Assembles the InputPhonePresenter from a view, a model and a RemoteConfigManager. Each is taken
 * from its provider when get runs and passed to InputPhoneModule.presenter. A null presenter is
 * rejected. Because the model and view arrive through providers, all of their own dependencies are
 * built before the presenter is created.
 */
package com.zenmetec.core.module.phone.activity.dagger;

import com.zenmetec.core.module.phone.activity.mvp.InputPhoneModel;
import com.zenmetec.core.module.phone.activity.mvp.InputPhonePresenter;
import com.zenmetec.core.module.phone.activity.mvp.InputPhoneView;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.InputPhoneScope")
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneModule_PresenterFactory implements Factory<InputPhonePresenter> {
  private final InputPhoneModule module;

  private final Provider<InputPhoneView> viewProvider;

  /**
   * Resolved anew on every get, so each presenter built by this factory receives whatever model
   * the provider returns at that moment.
   */
  private final Provider<InputPhoneModel> modelProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public InputPhoneModule_PresenterFactory(InputPhoneModule module,
      Provider<InputPhoneView> viewProvider, Provider<InputPhoneModel> modelProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public InputPhonePresenter get() {
    // Arguments are evaluated left to right: the view is resolved first, then the model, then the
    // RemoteConfigManager. A failure in any of them stops construction before the module is
    // called.
    return presenter(module, viewProvider.get(), modelProvider.get(), remoteConfigManagerProvider.get());
  }

  public static InputPhoneModule_PresenterFactory create(InputPhoneModule module,
      Provider<InputPhoneView> viewProvider, Provider<InputPhoneModel> modelProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new InputPhoneModule_PresenterFactory(module, viewProvider, modelProvider, remoteConfigManagerProvider);
  }

  /**
   * The static form takes dependencies that are already resolved. checkNotNullFromProvides throws
   * a NullPointerException if instance.presenter returns null.
   */
  public static InputPhonePresenter presenter(InputPhoneModule instance, InputPhoneView view,
      InputPhoneModel model, RemoteConfigManager remoteConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, remoteConfigManager));
  }
}
