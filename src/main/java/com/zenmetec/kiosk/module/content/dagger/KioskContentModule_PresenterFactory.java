/*
 * Creates a ContentPresenter by passing a KioskContentView, a ContentModel, API constants, app
 * preferences and an Aiden instance to KioskContentModule.presenter. get() resolves the five
 * providers and calls the static presenter method. The component calls that method directly with
 * its cached view, so the presenter holds the same view instance that is injected into the
 * fragment.
 */
package com.zenmetec.kiosk.module.content.dagger;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.module.content.ContentModel;
import com.zenmetec.core.module.content.ContentPresenter;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.content.mvp.KioskContentView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.content.dagger.KioskContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskContentModule_PresenterFactory implements Factory<ContentPresenter> {
  private final KioskContentModule module;

  private final Provider<KioskContentView> viewProvider;

  private final Provider<ContentModel> modelProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<Aiden> aidenProvider;

  public KioskContentModule_PresenterFactory(KioskContentModule module,
      Provider<KioskContentView> viewProvider, Provider<ContentModel> modelProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<Aiden> aidenProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.aidenProvider = aidenProvider;
  }

  @Override
  public ContentPresenter get() {
    // The view is resolved before the model. With providers that do not cache, each get() builds a
    // new view and a new model for each new presenter.
    return presenter(module, viewProvider.get(), modelProvider.get(), apiCoreConstantProvider.get(), appsPreferencesProvider.get(), aidenProvider.get());
  }

  public static KioskContentModule_PresenterFactory create(KioskContentModule module,
      Provider<KioskContentView> viewProvider, Provider<ContentModel> modelProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<Aiden> aidenProvider) {
    return new KioskContentModule_PresenterFactory(module, viewProvider, modelProvider, apiCoreConstantProvider, appsPreferencesProvider, aidenProvider);
  }

  public static ContentPresenter presenter(KioskContentModule instance, KioskContentView view,
      ContentModel model, ApiCoreConstant apiCoreConstant, AppsPreferences appsPreferences,
      Aiden aiden) {
    // A null presenter from the module throws NullPointerException instead of being injected into
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, apiCoreConstant, appsPreferences, aiden));
  }
}
