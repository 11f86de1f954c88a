/*
 * Supplies SettingsRedirection for Dagger by passing a Context from its provider to
 * provideSettingRedirection on a stored RedirectionModule. Each get() first reads the provider,
 * then calls the static helper, which invokes the module method and rejects a null result. The
 * create and provideSettingRedirection statics let callers build the factory or call the module
 * directly.
 */
package com.zenmetec.core.util.redirection.di;

import android.content.Context;

import com.zenmetec.settings.domain.router.SettingsRedirection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context is the application context, and Singleton is
 * recorded as metadata only, since get() calls the module again each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedirectionModule_ProvideSettingRedirectionFactory implements Factory<SettingsRedirection> {
  private final RedirectionModule module;

  // Read once per get(), just before the module is called.
  private final Provider<Context> contextProvider;

  public RedirectionModule_ProvideSettingRedirectionFactory(RedirectionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRedirection get() {
    return provideSettingRedirection(module, contextProvider.get());
  }

  public static RedirectionModule_ProvideSettingRedirectionFactory create(RedirectionModule module,
      Provider<Context> contextProvider) {
    return new RedirectionModule_ProvideSettingRedirectionFactory(module, contextProvider);
  }

  public static SettingsRedirection provideSettingRedirection(RedirectionModule instance,
      Context context) {
    // A null return from the module method leads to a NullPointerException, so a
    // SettingsRedirection is always non-null here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingRedirection(context));
  }
}
