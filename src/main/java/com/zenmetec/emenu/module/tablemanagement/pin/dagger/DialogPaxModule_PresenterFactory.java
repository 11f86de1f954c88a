/*
 * Supplies the DialogPaxPresenter by passing a view and a model to the module's presenter method.
 * The view and model are resolved from their providers when get() runs, not at construction, so
 * this factory can be created before either binding is ready.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.dagger;

import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxModel;
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxPresenter;
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.pin.dagger.DialogPaxScope")
@QualifierMetadata
@DaggerGenerated
public final class DialogPaxModule_PresenterFactory implements Factory<DialogPaxPresenter> {
  private final DialogPaxModule module;

  private final Provider<DialogPaxView> viewProvider;

  private final Provider<DialogPaxModel> modelProvider;

  public DialogPaxModule_PresenterFactory(DialogPaxModule module,
      Provider<DialogPaxView> viewProvider, Provider<DialogPaxModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DialogPaxPresenter get() {
    // The view is fetched before the model. In the component both come from cached providers, so
    // the presenter receives the same view instance that is injected into the activity.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static DialogPaxModule_PresenterFactory create(DialogPaxModule module,
      Provider<DialogPaxView> viewProvider, Provider<DialogPaxModel> modelProvider) {
    return new DialogPaxModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static DialogPaxPresenter presenter(DialogPaxModule instance, DialogPaxView view,
      DialogPaxModel model) {
    // A null presenter from the module fails here rather than being injected into the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
