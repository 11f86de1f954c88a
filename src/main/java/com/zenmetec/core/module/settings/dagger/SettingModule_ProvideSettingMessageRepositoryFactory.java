/*
 * Obtains a SettingsMessagesRepository from the held SettingModule, passing it the Android Context
 * resolved from its provider at the moment get runs. The static provideSettingMessageRepository
 * does the module call and turns a null result into a NullPointerException.
 */
package com.zenmetec.core.module.settings.dagger;

import android.content.Context;

import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingModule_ProvideSettingMessageRepositoryFactory implements Factory<SettingsMessagesRepository> {
  private final SettingModule module;

  /**
   * The Context is read again on every get, so each repository receives whatever the provider
   * yields for that call.
   */
  private final Provider<Context> contextProvider;

  public SettingModule_ProvideSettingMessageRepositoryFactory(SettingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsMessagesRepository get() {
    return provideSettingMessageRepository(module, contextProvider.get());
  }

  public static SettingModule_ProvideSettingMessageRepositoryFactory create(SettingModule module,
      Provider<Context> contextProvider) {
    return new SettingModule_ProvideSettingMessageRepositoryFactory(module, contextProvider);
  }

  public static SettingsMessagesRepository provideSettingMessageRepository(SettingModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingMessageRepository(context));
  }
}
