/*
 * Creates GetDishesByCategoryId use cases from the home repository, the settings preferences and
 * the GetAllOrderCart use case. create stores the three providers, and get resolves them together
 * and forwards them in constructor order to newInstance. Compared with GetDishByTag, the cart
 * dependency is GetAllOrderCart rather than GetAllOrderCartFlow, and the dish source is
 * HomeRepository rather than SearchRepository.
 */
package com.zenmetec.home.domain.usecase;

import com.zenmetec.home.domain.repository.HomeRepository;
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCart;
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
public final class GetDishesByCategoryId_Factory implements Factory<GetDishesByCategoryId> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  // Holds a provider of the order-cart use case, not of cart data; the use case is resolved only
  // when get runs.
  private final Provider<GetAllOrderCart> getAllOrderCartProvider;

  public GetDishesByCategoryId_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<GetAllOrderCart> getAllOrderCartProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.getAllOrderCartProvider = getAllOrderCartProvider;
  }

  @Override
  public GetDishesByCategoryId get() {
    // Because the binding is unscoped, every call resolves all three providers and returns a
    // separate use case instance.
    return newInstance(homeRepositoryProvider.get(), settingsPreferencesProvider.get(), getAllOrderCartProvider.get());
  }

  public static GetDishesByCategoryId_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<GetAllOrderCart> getAllOrderCartProvider) {
    return new GetDishesByCategoryId_Factory(homeRepositoryProvider, settingsPreferencesProvider, getAllOrderCartProvider);
  }

  public static GetDishesByCategoryId newInstance(HomeRepository homeRepository,
      SettingsPreferences settingsPreferences, GetAllOrderCart getAllOrderCart) {
    return new GetDishesByCategoryId(homeRepository, settingsPreferences, getAllOrderCart);
  }
}
