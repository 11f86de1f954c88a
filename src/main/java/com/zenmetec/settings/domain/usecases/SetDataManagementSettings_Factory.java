/*
 * Supplies SetDataManagementSettings objects for Dagger from a SettingsPreferences provider and a
 * settings messages repository provider. get() resolves both and passes them through newInstance()
 * to the constructor. Each call returns a new object.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetDataManagementSettings_Factory implements Factory<SetDataManagementSettings> {
  /**
   * Despite its name, this provider supplies SettingsPreferences, which reaches the constructor as
   * the parameter named repository.
   */
  private final Provider<SettingsPreferences> repositoryProvider;

  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  public SetDataManagementSettings_Factory(Provider<SettingsPreferences> repositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
  }

  @Override
  public SetDataManagementSettings get() {
    // Both providers are queried only here, per call, in the constructor's argument order.
    return newInstance(repositoryProvider.get(), settingsMessagesRepositoryProvider.get());
  }

  public static SetDataManagementSettings_Factory create(
      Provider<SettingsPreferences> repositoryProvider,
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    return new SetDataManagementSettings_Factory(repositoryProvider, settingsMessagesRepositoryProvider);
  }

  /**
   * Builds the object from already-resolved dependencies, without providers.
   */
  public static SetDataManagementSettings newInstance(SettingsPreferences repository,
      SettingsMessagesRepository settingsMessagesRepository) {
    return new SetDataManagementSettings(repository, settingsMessagesRepository);
  }
}
