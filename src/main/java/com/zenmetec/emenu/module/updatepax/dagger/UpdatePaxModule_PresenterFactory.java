/*
 * Builds an UpdatePaxPresenter by giving a view and a model to the module's presenter method. get
 * resolves both providers on each call, view first, while the static presenter accepts values that
 * are already resolved.
 */
package com.zenmetec.emenu.module.updatepax.dagger;

import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxModel;
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxPresenter;
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.emenu.module.updatepax.dagger.UpdatePaxScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UpdatePaxModule_PresenterFactory implements Factory<UpdatePaxPresenter> {
  private final UpdatePaxModule module;

  // The same view type the view factory produces; the presenter receives it, and the activity also
  // gets a view injected separately.
  private final Provider<UpdatePaxView> viewProvider;

  private final Provider<UpdatePaxModel> modelProvider;

  public UpdatePaxModule_PresenterFactory(UpdatePaxModule module,
      Provider<UpdatePaxView> viewProvider, Provider<UpdatePaxModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdatePaxPresenter get() {
    // View is fetched before model, so a failing view provider stops the model from being built at
    // all.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static UpdatePaxModule_PresenterFactory create(UpdatePaxModule module,
      Provider<UpdatePaxView> viewProvider, Provider<UpdatePaxModel> modelProvider) {
    return new UpdatePaxModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static UpdatePaxPresenter presenter(UpdatePaxModule instance, UpdatePaxView view,
      UpdatePaxModel model) {
    // Null from the module's presenter method fails here instead of leaving the activity with a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
