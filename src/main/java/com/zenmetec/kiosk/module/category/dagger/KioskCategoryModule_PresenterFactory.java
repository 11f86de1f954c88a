/*
 * Creates the CategoryPresenter by giving the module's presenter method a KioskCategoryView and a
 * CategoryModel. get() reads the view before the model and then calls the static presenter method.
 * The component's switch case 0 calls that same method with its cached view and model.
 */
package com.zenmetec.kiosk.module.category.dagger;

import com.zenmetec.core.module.category.CategoryModel;
import com.zenmetec.core.module.category.CategoryPresenter;
import com.zenmetec.kiosk.module.category.mvp.KioskCategoryView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.category.dagger.KioskCategoryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskCategoryModule_PresenterFactory implements Factory<CategoryPresenter> {
  private final KioskCategoryModule module;

  private final Provider<KioskCategoryView> viewProvider;

  private final Provider<CategoryModel> modelProvider;

  public KioskCategoryModule_PresenterFactory(KioskCategoryModule module,
      Provider<KioskCategoryView> viewProvider, Provider<CategoryModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoryPresenter get() {
    // A fresh view and model are requested on every call; this class keeps no presenter of its
    // own.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static KioskCategoryModule_PresenterFactory create(KioskCategoryModule module,
      Provider<KioskCategoryView> viewProvider, Provider<CategoryModel> modelProvider) {
    return new KioskCategoryModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static CategoryPresenter presenter(KioskCategoryModule instance, KioskCategoryView view,
      CategoryModel model) {
    // A null presenter from the module raises an exception here, so the fragment's presenter field
    // is never set to null through this path.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
