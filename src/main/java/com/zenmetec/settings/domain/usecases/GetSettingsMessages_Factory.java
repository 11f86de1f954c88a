/*
 * Builds GetSettingsMessages objects for Dagger from a SettingsMessagesRepository. create() wraps
 * the provider in a new factory. get() asks the provider for the repository and passes it to
 * newInstance, which calls the constructor and returns a new object per call.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetSettingsMessages_Factory implements Factory<GetSettingsMessages> {
  // Stored unresolved, so building the factory never touches the repository.
  private final Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider;

  public GetSettingsMessages_Factory(
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    this.settingsMessagesRepositoryProvider = settingsMessagesRepositoryProvider;
  }

  @Override
  public GetSettingsMessages get() {
    return newInstance(settingsMessagesRepositoryProvider.get());
  }

  public static GetSettingsMessages_Factory create(
      Provider<SettingsMessagesRepository> settingsMessagesRepositoryProvider) {
    return new GetSettingsMessages_Factory(settingsMessagesRepositoryProvider);
  }

  // Lets callers construct with a repository they already have, skipping injection.
  public static GetSettingsMessages newInstance(
      SettingsMessagesRepository settingsMessagesRepository) {
    return new GetSettingsMessages(settingsMessagesRepository);
  }
}
