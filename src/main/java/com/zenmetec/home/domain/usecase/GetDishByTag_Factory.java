/*
 * Builds GetDishByTag use cases from a search repository, the settings preferences and the
 * GetAllOrderCartFlow use case from the order-cart module. create keeps the three providers, get
 * resolves them in argument order on every call, and newInstance passes the concrete values to the
 * constructor. Unlike the home use cases here, this one is wired to SearchRepository rather than
 * HomeRepository, so changes to the search module's bindings reach it through this factory.
 */
package com.zenmetec.home.domain.usecase;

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
public final class GetDishByTag_Factory implements Factory<GetDishByTag> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider;

  public GetDishByTag_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.getAllOrderCartFlowProvider = getAllOrderCartFlowProvider;
  }

  @Override
  public GetDishByTag get() {
    // A new GetDishByTag results from every call, and the order-cart flow use case is whatever its
    // provider returns at that moment.
    return newInstance(searchRepositoryProvider.get(), settingsPreferencesProvider.get(), getAllOrderCartFlowProvider.get());
  }

  public static GetDishByTag_Factory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider) {
    return new GetDishByTag_Factory(searchRepositoryProvider, settingsPreferencesProvider, getAllOrderCartFlowProvider);
  }

  // Parameter order mirrors the constructor. The three types differ, so a mismatch fails to
  // compile rather than swapping values.
  public static GetDishByTag newInstance(SearchRepository searchRepository,
      SettingsPreferences settingsPreferences, GetAllOrderCartFlow getAllOrderCartFlow) {
    return new GetDishByTag(searchRepository, settingsPreferences, getAllOrderCartFlow);
  }
}
