/*
 * Creates an InputCustomerNamePresenter from a view and a model through the module's presenter
 * method. It works either via get, which asks both providers on each call, or via the static
 * presenter method that the component calls with values it has already resolved.
 */
package com.zenmetec.kiosk.module.customername.dagger;

import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameModel;
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNamePresenter;
import com.zenmetec.kiosk.module.customername.mvp.InputCustomerNameView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.customername.dagger.InputCustomerNameScope")
@QualifierMetadata
@DaggerGenerated
public final class InputCustomerNameModule_PresenterFactory implements Factory<InputCustomerNamePresenter> {
  private final InputCustomerNameModule module;

  private final Provider<InputCustomerNameView> viewProvider;

  private final Provider<InputCustomerNameModel> modelProvider;

  public InputCustomerNameModule_PresenterFactory(InputCustomerNameModule module,
      Provider<InputCustomerNameView> viewProvider, Provider<InputCustomerNameModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public InputCustomerNamePresenter get() {
    // Each call asks both providers and calls the module again; any reuse of objects is up to
    // them.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static InputCustomerNameModule_PresenterFactory create(InputCustomerNameModule module,
      Provider<InputCustomerNameView> viewProvider, Provider<InputCustomerNameModel> modelProvider) {
    return new InputCustomerNameModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static InputCustomerNamePresenter presenter(InputCustomerNameModule instance,
      InputCustomerNameView view, InputCustomerNameModel model) {
    // Rejects a null presenter from the module, so the activity's presenter field never receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
