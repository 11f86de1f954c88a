/*
 * Creates GetAllHomeRootCategory use cases from three providers: the home repository, the settings
 * preferences and the GetDynamicAsset use case. create stores the providers, get resolves all
 * three in argument order and hands them to newInstance, which calls the constructor directly. No
 * instance is kept, and the empty scope metadata marks the binding as unscoped, so each get yields
 * a new object.
 */
package com.zenmetec.home.domain.usecase;

import com.zenmetec.home.domain.repository.HomeRepository;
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
public final class GetAllHomeRootCategory_Factory implements Factory<GetAllHomeRootCategory> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  // This dependency is another use case rather than a repository, so resolving it builds or
  // fetches that use case through its own binding.
  private final Provider<GetDynamicAsset> getDynamicAssetProvider;

  public GetAllHomeRootCategory_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<GetDynamicAsset> getDynamicAssetProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.getDynamicAssetProvider = getDynamicAssetProvider;
  }

  @Override
  public GetAllHomeRootCategory get() {
    // Providers are resolved left to right, so the repository is obtained before the
    // GetDynamicAsset use case, which itself also takes a HomeRepository.
    return newInstance(homeRepositoryProvider.get(), settingsPreferencesProvider.get(), getDynamicAssetProvider.get());
  }

  public static GetAllHomeRootCategory_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<GetDynamicAsset> getDynamicAssetProvider) {
    return new GetAllHomeRootCategory_Factory(homeRepositoryProvider, settingsPreferencesProvider, getDynamicAssetProvider);
  }

  public static GetAllHomeRootCategory newInstance(HomeRepository homeRepository,
      SettingsPreferences settingsPreferences, GetDynamicAsset getDynamicAsset) {
    return new GetAllHomeRootCategory(homeRepository, settingsPreferences, getDynamicAsset);
  }
}
