/*
 * Creates the InputPhoneDialogPresenter for Dagger from a view and a model, each taken from its
 * own provider, through InputPhoneDialogModule.presenter. The model provider is the one built by
 * the model factory, so getting a presenter can in turn resolve all of the model's dependencies.
 * The static presenter method holds the null check and lets a caller pass a view and model
 * directly.
 */
package com.zenmetec.core.module.phone.dialog.dagger;

import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogModel;
import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogPresenter;
import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.InputPhoneDialogScope")
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneDialogModule_PresenterFactory implements Factory<InputPhoneDialogPresenter> {
  private final InputPhoneDialogModule module;

  private final Provider<InputPhoneDialogView> viewProvider;

  private final Provider<InputPhoneDialogModel> modelProvider;

  public InputPhoneDialogModule_PresenterFactory(InputPhoneDialogModule module,
      Provider<InputPhoneDialogView> viewProvider, Provider<InputPhoneDialogModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public InputPhoneDialogPresenter get() {
    // The view is resolved before the model, matching the order of the module presenter method's
    // parameters.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static InputPhoneDialogModule_PresenterFactory create(InputPhoneDialogModule module,
      Provider<InputPhoneDialogView> viewProvider, Provider<InputPhoneDialogModel> modelProvider) {
    return new InputPhoneDialogModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static InputPhoneDialogPresenter presenter(InputPhoneDialogModule instance,
      InputPhoneDialogView view, InputPhoneDialogModel model) {
    // checkNotNullFromProvides throws a NullPointerException if the module's presenter method
    // returns null, so injection never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
