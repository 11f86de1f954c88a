/*
 * Creates GetSearchDishes use cases from a search repository, settings preferences and an order
 * cart flow use case, each supplied through a provider. get resolves all three providers at call
 * time and hands them to the static newInstance in constructor order. No scope is recorded and
 * nothing is cached, so every get returns a new GetSearchDishes.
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
public final class GetSearchDishes_Factory implements Factory<GetSearchDishes> {
  // Stored as providers so dependencies are looked up per get call rather than once at
  // construction; sharing across calls depends on the providers given.
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider;

  public GetSearchDishes_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.getAllOrderCartFlowProvider = getAllOrderCartFlowProvider;
  }

  @Override
  public GetSearchDishes get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being asked and no use case is created.
    return newInstance(searchRepositoryProvider.get(), settingsPreferencesProvider.get(), getAllOrderCartFlowProvider.get());
  }

  public static GetSearchDishes_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider) {
    // create only stores the three providers; nothing is resolved until get runs.
    return new GetSearchDishes_Factory(searchRepositoryProvider, settingsPreferencesProvider, getAllOrderCartFlowProvider);
  }

  public static GetSearchDishes newInstance(SearchRepository searchRepository,
      SettingsPreferences settingsPreferences, GetAllOrderCartFlow getAllOrderCartFlow) {
    // Values go straight to the constructor with no null check.
    return new GetSearchDishes(searchRepository, settingsPreferences, getAllOrderCartFlow);
  }
}
