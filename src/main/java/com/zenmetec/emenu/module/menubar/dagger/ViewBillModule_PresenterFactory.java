/*
 * Builds a ViewBillPresenter by calling ViewBillModule.presenter with a KioskViewBillView and a
 * ViewBillModel. get resolves both providers on each call, the view first and then the model, and
 * passes them to the static presenter method. That method can also be called directly with values
 * already in hand, and it throws instead of returning null.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.zenmetec.emenu.module.menubar.mvp.KioskViewBillView;
import com.zenmetec.emenu.module.menubar.mvp.ViewBillModel;
import com.zenmetec.emenu.module.menubar.mvp.ViewBillPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.ViewBillScoupe")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewBillModule_PresenterFactory implements Factory<ViewBillPresenter> {
  private final ViewBillModule module;

  private final Provider<KioskViewBillView> viewProvider;

  private final Provider<ViewBillModel> modelProvider;

  public ViewBillModule_PresenterFactory(ViewBillModule module,
      Provider<KioskViewBillView> viewProvider, Provider<ViewBillModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewBillPresenter get() {
    // Both values are fetched again on every get; this factory keeps no presenter between calls.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static ViewBillModule_PresenterFactory create(ViewBillModule module,
      Provider<KioskViewBillView> viewProvider, Provider<ViewBillModel> modelProvider) {
    return new ViewBillModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static ViewBillPresenter presenter(ViewBillModule instance, KioskViewBillView view,
      ViewBillModel model) {
    // A null from ViewBillModule.presenter raises NullPointerException here, so a presenter from
    // this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
