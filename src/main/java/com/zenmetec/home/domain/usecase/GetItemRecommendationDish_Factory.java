/*
 * Builds GetItemRecommendationDish use cases from an application Context, the GetAllOrderCart use
 * case, the settings preferences, an Aiden instance and the home repository. create stores the
 * five providers, and get resolves them in argument order before newInstance calls the
 * constructor. The qualifier metadata ties the Context parameter to the ApplicationContext
 * qualifier, so the binding supplies the application-wide context rather than an activity context.
 * No instance is cached, so each get returns a new use case.
 */
package com.zenmetec.home.domain.usecase;

import android.content.Context;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.home.domain.repository.HomeRepository;
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCart;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetItemRecommendationDish_Factory implements Factory<GetItemRecommendationDish> {
  // Filled from the ApplicationContext-qualified binding named in the class metadata. The
  // application context lives as long as the process, so holding it does not keep a single screen
  // alive.
  private final Provider<Context> contextProvider;

  private final Provider<GetAllOrderCart> getAllOrderCartProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<Aiden> aidenProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetItemRecommendationDish_Factory(Provider<Context> contextProvider,
      Provider<GetAllOrderCart> getAllOrderCartProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider, Provider<Aiden> aidenProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.getAllOrderCartProvider = getAllOrderCartProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.aidenProvider = aidenProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetItemRecommendationDish get() {
    // All five providers are resolved on each call, in constructor parameter order.
    return newInstance(contextProvider.get(), getAllOrderCartProvider.get(), settingsPreferencesProvider.get(), aidenProvider.get(), homeRepositoryProvider.get());
  }

  public static GetItemRecommendationDish_Factory create(Provider<Context> contextProvider,
      Provider<GetAllOrderCart> getAllOrderCartProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider, Provider<Aiden> aidenProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetItemRecommendationDish_Factory(contextProvider, getAllOrderCartProvider, settingsPreferencesProvider, aidenProvider, homeRepositoryProvider);
  }

  public static GetItemRecommendationDish newInstance(Context context,
      GetAllOrderCart getAllOrderCart, SettingsPreferences settingsPreferences, Aiden aiden,
      HomeRepository homeRepository) {
    return new GetItemRecommendationDish(context, getAllOrderCart, settingsPreferences, aiden, homeRepository);
  }
}
