/*
 * Supplies the SearchPresenter by passing a KioskSearchView, a SearchModel, AppsPreferences and
 * the Aiden instance to KioskSearchModule.presenter(). get() resolves all four providers in
 * parameter order and calls the static presenter method. The component calls that static method
 * directly, with values it has already resolved from its cached providers and the AppComponent.
 */
package com.zenmetec.kiosk.module.search.dagger;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.core.module.search.mvp.SearchModel;
import com.zenmetec.core.module.search.mvp.SearchPresenter;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.search.mvp.KioskSearchView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.search.dagger.KioskSearchScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskSearchModule_PresenterFactory implements Factory<SearchPresenter> {
  private final KioskSearchModule module;

  // Whether the presenter shares its view with anyone else depends on this provider. In the
  // component it is cached, so the same view also goes to the fragment.
  private final Provider<KioskSearchView> viewProvider;

  private final Provider<SearchModel> modelProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<Aiden> aidenProvider;

  public KioskSearchModule_PresenterFactory(KioskSearchModule module,
      Provider<KioskSearchView> viewProvider, Provider<SearchModel> modelProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<Aiden> aidenProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.aidenProvider = aidenProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call asks every provider again and builds a new presenter. Only the providers decide
    // whether the view and model are shared between presenters.
    return presenter(module, viewProvider.get(), modelProvider.get(), appsPreferencesProvider.get(), aidenProvider.get());
  }

  public static KioskSearchModule_PresenterFactory create(KioskSearchModule module,
      Provider<KioskSearchView> viewProvider, Provider<SearchModel> modelProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<Aiden> aidenProvider) {
    return new KioskSearchModule_PresenterFactory(module, viewProvider, modelProvider, appsPreferencesProvider, aidenProvider);
  }

  public static SearchPresenter presenter(KioskSearchModule instance, KioskSearchView view,
      SearchModel model, AppsPreferences appsPreferences, Aiden aiden) {
    // A null presenter from the module ends in NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, appsPreferences, aiden));
  }
}
