/*
 * Supplies ValidateAndAddOrderToCart instances by pairing a SettingsPreferences provider with an
 * AddToOrderCart provider. The constructor stores both. get() resolves each provider once and
 * hands the results to newInstance. create and newInstance are static entry points, one taking
 * providers and one taking concrete values.
 */
package com.zenmetec.home.domain.usecase;

import com.zenmetec.ordercart.domain.usecase.AddToOrderCart;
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
public final class ValidateAndAddOrderToCart_Factory implements Factory<ValidateAndAddOrderToCart> {
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<AddToOrderCart> addToOrderCartProvider;

  public ValidateAndAddOrderToCart_Factory(Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<AddToOrderCart> addToOrderCartProvider) {
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.addToOrderCartProvider = addToOrderCartProvider;
  }

  @Override
  public ValidateAndAddOrderToCart get() {
    // Settings are resolved before the cart adder, matching newInstance's parameter order. A new
    // use case is built on every call.
    return newInstance(settingsPreferencesProvider.get(), addToOrderCartProvider.get());
  }

  public static ValidateAndAddOrderToCart_Factory create(
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<AddToOrderCart> addToOrderCartProvider) {
    return new ValidateAndAddOrderToCart_Factory(settingsPreferencesProvider, addToOrderCartProvider);
  }

  // Direct construction with no provider lookup, for callers that already hold both dependencies.
  public static ValidateAndAddOrderToCart newInstance(SettingsPreferences settingsPreferences,
      AddToOrderCart addToOrderCart) {
    return new ValidateAndAddOrderToCart(settingsPreferences, addToOrderCart);
  }
}
