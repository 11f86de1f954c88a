/*
 * Creates GetForYouSection use cases from the home repository, an Aiden instance, the
 * GetAllOrderCartFlow use case and the settings preferences. create stores the four providers, get
 * resolves them in argument order, and newInstance calls the constructor. Of the factories shown
 * here, this is the only one whose scope metadata names ViewModelScoped, so any reuse within a
 * view model is enforced by the owning component, not by this class. The factory itself builds a
 * new object on every get.
 */
package com.zenmetec.home.domain.usecase;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.home.domain.repository.HomeRepository;
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCartFlow;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetForYouSection_Factory implements Factory<GetForYouSection> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Aiden> aidenProvider;

  private final Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public GetForYouSection_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Aiden> aidenProvider, Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.aidenProvider = aidenProvider;
    this.getAllOrderCartFlowProvider = getAllOrderCartFlowProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public GetForYouSection get() {
    // Dependencies are fetched in the order home repository, Aiden, cart flow, settings, matching
    // the constructor's parameter list.
    return newInstance(homeRepositoryProvider.get(), aidenProvider.get(), getAllOrderCartFlowProvider.get(), settingsPreferencesProvider.get());
  }

  public static GetForYouSection_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Aiden> aidenProvider, Provider<GetAllOrderCartFlow> getAllOrderCartFlowProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new GetForYouSection_Factory(homeRepositoryProvider, aidenProvider, getAllOrderCartFlowProvider, settingsPreferencesProvider);
  }

  public static GetForYouSection newInstance(HomeRepository homeRepository, Aiden aiden,
      GetAllOrderCartFlow getAllOrderCartFlow, SettingsPreferences settingsPreferences) {
    return new GetForYouSection(homeRepository, aiden, getAllOrderCartFlow, settingsPreferences);
  }
}
