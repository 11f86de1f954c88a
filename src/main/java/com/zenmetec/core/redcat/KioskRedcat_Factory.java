/*
 * Builds a KioskRedcat for Dagger from five dependencies: app preferences, the language manager,
 * the dynamic UI and SKU tables, and the feature flag. Each get() resolves every provider in turn
 * and passes the results to the static newInstance, which calls the KioskRedcat constructor.
 * ScopeMetadata carries no scope value here, and the factory keeps no instance between calls.
 */
package com.zenmetec.core.redcat;

import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.database.TableDynamicUI;
import com.zenmetec.core.repository.database.TableSKU;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.featureflag.FeatureFlag;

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
public final class KioskRedcat_Factory implements Factory<KioskRedcat> {
  private final Provider<AppsPreferences> preferenceProvider;

  private final Provider<ZenmeTecLanguage> languageManagerProvider;

  private final Provider<TableDynamicUI> tableDynamicUIProvider;

  private final Provider<TableSKU> tableSKUProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  public KioskRedcat_Factory(Provider<AppsPreferences> preferenceProvider,
      Provider<ZenmeTecLanguage> languageManagerProvider,
      Provider<TableDynamicUI> tableDynamicUIProvider, Provider<TableSKU> tableSKUProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    this.preferenceProvider = preferenceProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.tableDynamicUIProvider = tableDynamicUIProvider;
    this.tableSKUProvider = tableSKUProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public KioskRedcat get() {
    // The providers are resolved in constructor-parameter order on each call. Every get()
    // therefore builds a new KioskRedcat from whatever each provider returns at that moment.
    return newInstance(preferenceProvider.get(), languageManagerProvider.get(), tableDynamicUIProvider.get(), tableSKUProvider.get(), featureFlagProvider.get());
  }

  public static KioskRedcat_Factory create(
      Provider<AppsPreferences> preferenceProvider,
      Provider<ZenmeTecLanguage> languageManagerProvider,
      Provider<TableDynamicUI> tableDynamicUIProvider, Provider<TableSKU> tableSKUProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    return new KioskRedcat_Factory(preferenceProvider, languageManagerProvider, tableDynamicUIProvider, tableSKUProvider, featureFlagProvider);
  }

  // Usable without a factory instance when callers already hold all five dependencies. The
  // arguments go to the constructor in the same order they are received.
  public static KioskRedcat newInstance(AppsPreferences preference, ZenmeTecLanguage languageManager,
      TableDynamicUI tableDynamicUI, TableSKU tableSKU, FeatureFlag featureFlag) {
    return new KioskRedcat(preference, languageManager, tableDynamicUI, tableSKU, featureFlag);
  }
}
