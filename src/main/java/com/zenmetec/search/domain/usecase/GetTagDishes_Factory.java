/*
 * Creates GetTagDishes use cases from providers of a search repository, settings preferences and
 * an order cart flow use case. get resolves all three at call time, in constructor order, and
 * passes them to the static newInstance, which callers can also use directly with ready
 * dependencies. With empty scope metadata and no caching, every get yields a new GetTagDishes.
 */
package com.zenmetec.search.domain.usecase;

import com.zenmetec.ordercart.domain.usecase.GetAllOrderCartFlow;
import com.zenmetec.search.domain.repository.SearchRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTagDishes_Factory implements Factory<GetTagDishes> {
  // Providers are kept instead of resolved values, so every get requests its dependencies again;
  // the providers passed in decide whether instances are shared.
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider;

  public GetTagDishes_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.getAllOrderCartFlowProvider = getAllOrderCartFlowProvider;
  }

  @Override
  public GetTagDishes get() {
    // If a provider throws, the providers to its right are not called, because Java evaluates
    // arguments left to right.
    return newInstance(searchRepositoryProvider.get(), settingsPreferencesProvider.get(), getAllOrderCartFlowProvider.get());
  }

  public static GetTagDishes_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider) {
    // create only stores the providers; no dependency is resolved until get is called.
    return new GetTagDishes_Factory(searchRepositoryProvider, settingsPreferencesProvider, getAllOrderCartFlowProvider);
  }

  public static GetTagDishes newInstance(SearchRepository searchRepository,
      SettingsPreferences settingsPreferences, GetAllOrderCartFlow getAllOrderCartFlow) {
    // The arguments reach the constructor unchecked, so a null from any provider passes straight
    // through.
    return new GetTagDishes(searchRepository, settingsPreferences, getAllOrderCartFlow);
  }
}
