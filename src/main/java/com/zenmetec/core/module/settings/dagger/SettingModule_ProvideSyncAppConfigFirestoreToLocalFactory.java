/*
 * Builds a SyncSettingsFromFirestore for Dagger from five dependencies, which it hands to
 * SettingModule.provideSyncAppConfigFirestoreToLocal. The constructor or create stores the module
 * and the providers. Each get() then pulls one value from every provider and routes them through
 * the static provideSyncAppConfigFirestoreToLocal, which rejects a null result. The class holds no
 * built instance between calls, so every get() asks the module again.
 */
package com.zenmetec.core.module.settings.dagger;

import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link SyncSettingsFromFirestore}.
 */
@ScopeMetadata(
    "com.zenmetec.core.module.settings.dagger.SettingScope"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingModule_ProvideSyncAppConfigFirestoreToLocalFactory implements Factory<SyncSettingsFromFirestore> {
  // Module whose provideSyncAppConfigFirestoreToLocal method does the actual construction; it is
  // kept only to be passed to the static helper.
  private final SettingModule module;

  // Providers are stored unresolved and are queried only inside get(), so creating the factory
  // builds none of the dependencies.
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<SettingsLocalRepository> localRepositoryProvider;

  private final Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider;

  private final Provider<SettingsFirestoreRepository> firestoreRepositoryProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  // Stores its arguments without checking them; a null provider would only surface as a
  // NullPointerException once get() dereferences it.
  public SettingModule_ProvideSyncAppConfigFirestoreToLocalFactory(SettingModule module,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsLocalRepository> localRepositoryProvider,
      Provider<SettingFeaturesAvailability> settingFeaturesAvailabilityProvider,
      Provider<SettingsFirestoreRepository> firestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    this.module = module;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.settingFeaturesAvailabilityProvider = settingFeaturesAvailabilityProvider;
    this.firestoreRepositoryProvider = firestoreRepositoryProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
  }

  @Override
  public SyncSettingsFromFirestore get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // preferences, local repository, feature availability, Firestore repository, then messages. An
    // exception from an earlier provider means the later ones are never called.
    return provideSyncAppConfigFirestoreToLocal(module, settingsPreferencesProvider.get(), localRepositoryProvider.get(), settingFeaturesAvailabilityProvider.get(), firestoreRepositoryProvider.get(), settingsMessagesRepositoryProvider.get());
  }

  // Static entry point equivalent to the constructor; the feature-availability parameter name
  // differs from the field's but fills the same slot.
  public static SettingModule_ProvideSyncAppConfigFirestoreToLocalFactory create(
      SettingModule module, Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<SettingsLocalRepository> localRepositoryProvider,
      Provider<SettingFeaturesAvailability> settingFeatureAvailabilityProvider,
      Provider<SettingsFirestoreRepository> firestoreRepositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    return new SettingModule_ProvideSyncAppConfigFirestoreToLocalFactory(module, settingsPreferencesProvider, localRepositoryProvider, settingFeatureAvailabilityProvider, firestoreRepositoryProvider, settingsMessagesRepositoryProvider);
  }

  // Can also be called directly with already resolved values, bypassing the providers; its
  // parameter order matches the module method it forwards to.
  public static SyncSettingsFromFirestore provideSyncAppConfigFirestoreToLocal(
      SettingModule instance, SettingsPreferences settingsPreferences,
      SettingsLocalRepository localRepository,
      SettingFeaturesAvailability settingFeatureAvailability,
      SettingsFirestoreRepository firestoreRepository,
      SettingsMessagesRepository settingsMessagesRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncAppConfigFirestoreToLocal(settingsPreferences, localRepository, settingFeatureAvailability, firestoreRepository, settingsMessagesRepository));
  }
}
