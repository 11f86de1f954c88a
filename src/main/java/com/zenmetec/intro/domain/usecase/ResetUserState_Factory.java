/*
 * Builds ResetUserState use cases from a CustomerPreferences provider. get reads the provider once
 * per call and passes the preferences to newInstance, which calls the constructor. create wires
 * the factory from that provider. No scope is recorded, so each get returns a new instance.
 */
package com.zenmetec.intro.domain.usecase;

import com.zenmetec.home.domain.repository.CustomerPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetUserState_Factory implements Factory<ResetUserState> {
  private final Provider<CustomerPreferences> customerPreferencesProvider;

  public ResetUserState_Factory(Provider<CustomerPreferences> customerPreferencesProvider) {
    this.customerPreferencesProvider = customerPreferencesProvider;
  }

  @Override
  public ResetUserState get() {
    return newInstance(customerPreferencesProvider.get());
  }

  public static ResetUserState_Factory create(
      Provider<CustomerPreferences> customerPreferencesProvider) {
    return new ResetUserState_Factory(customerPreferencesProvider);
  }

  public static ResetUserState newInstance(CustomerPreferences customerPreferences) {
    return new ResetUserState(customerPreferences);
  }
}
