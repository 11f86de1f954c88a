/*
 * Builds HomeEntityRepository instances for dependency injection by holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. The static create
 * method wraps the seven providers in a factory. get pulls the current value from each provider,
 * and newInstance does the actual constructor call, so code that already holds concrete
 * dependencies can skip the providers. The factory keeps no instance of its own, and the empty
 * scope metadata marks the binding as unscoped.
 */
package com.zenmetec.home.data.repository;

import com.zenmetec.home.data.remote.HomeRemoteRepository;
import com.zenmetec.home.domain.repository.CustomerPreferences;
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.DishDAO;
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO;
import com.zenmetec.kiosk.repository.database.dao.SkuDAO;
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
public final class HomeEntityRepository_Factory implements Factory<HomeEntityRepository> {
  // Providers are stored unresolved, so building the factory does not force any DAO, preference
  // store or remote repository to be created.
  private final Provider<DynamicAssetDAO> dynamicAssetDAOProvider;

  private final Provider<CategoryDAO> categoryDAOProvider;

  private final Provider<DishDAO> dishDAOProvider;

  private final Provider<SkuDAO> skuDAOProvider;

  private final Provider<SettingsPreferences> settingPreferencesProvider;

  private final Provider<HomeRemoteRepository> homeRemoteRepositoryProvider;

  private final Provider<CustomerPreferences> customerPreferencesProvider;

  public HomeEntityRepository_Factory(Provider<DynamicAssetDAO> dynamicAssetDAOProvider,
      Provider<CategoryDAO> categoryDAOProvider, Provider<DishDAO> dishDAOProvider,
      Provider<SkuDAO> skuDAOProvider, Provider<SettingsPreferences> settingPreferencesProvider,
      Provider<HomeRemoteRepository> homeRemoteRepositoryProvider,
      Provider<CustomerPreferences> customerPreferencesProvider) {
    this.dynamicAssetDAOProvider = dynamicAssetDAOProvider;
    this.categoryDAOProvider = categoryDAOProvider;
    this.dishDAOProvider = dishDAOProvider;
    this.skuDAOProvider = skuDAOProvider;
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.homeRemoteRepositoryProvider = homeRemoteRepositoryProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
  }

  @Override
  public HomeEntityRepository get() {
    // Each call resolves all seven providers, left to right in argument order, and constructs a
    // new repository. Whether the resolved DAOs and preferences are shared between calls depends
    // on how each provider is bound, not on this method.
    return newInstance(dynamicAssetDAOProvider.get(), categoryDAOProvider.get(), dishDAOProvider.get(), skuDAOProvider.get(), settingPreferencesProvider.get(), homeRemoteRepositoryProvider.get(), customerPreferencesProvider.get());
  }

  // Static entry point for wiring the graph; it only stores the providers and calls none of them.
  public static HomeEntityRepository_Factory create(
      Provider<DynamicAssetDAO> dynamicAssetDAOProvider,
      Provider<CategoryDAO> categoryDAOProvider, Provider<DishDAO> dishDAOProvider,
      Provider<SkuDAO> skuDAOProvider, Provider<SettingsPreferences> settingPreferencesProvider,
      Provider<HomeRemoteRepository> homeRemoteRepositoryProvider,
      Provider<CustomerPreferences> customerPreferencesProvider) {
    return new HomeEntityRepository_Factory(dynamicAssetDAOProvider, categoryDAOProvider, dishDAOProvider, skuDAOProvider, settingPreferencesProvider, homeRemoteRepositoryProvider, customerPreferencesProvider);
  }

  // Argument order must match the HomeEntityRepository constructor exactly. All seven parameters
  // have distinct types, so a reorder there breaks compilation here rather than silently swapping
  // values.
  public static HomeEntityRepository newInstance(DynamicAssetDAO dynamicAssetDAO,
      CategoryDAO categoryDAO, DishDAO dishDAO, SkuDAO skuDAO, SettingsPreferences settingPreferences,
      HomeRemoteRepository homeRemoteRepository, CustomerPreferences customerPreferences) {
    return new HomeEntityRepository(dynamicAssetDAO, categoryDAO, dishDAO, skuDAO, settingPreferences, homeRemoteRepository, customerPreferences);
  }
}
