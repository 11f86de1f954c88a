/*
 * Supplies SharedPreferences by passing the application Context, as marked by the
 * QualifierMetadata entry, to AppModuleHilt.preferences. It is the start of the chain that runs
 * from Context to SharedPreferences to AppsPreferences, which the AppsPreference factory reads
 * through its provider.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModuleHilt_PreferencesFactory implements Factory<SharedPreferences> {
  private final AppModuleHilt module;

  private final Provider<Context> contextProvider;

  public AppModuleHilt_PreferencesFactory(AppModuleHilt module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return preferences(module, contextProvider.get());
  }

  public static AppModuleHilt_PreferencesFactory create(AppModuleHilt module,
      Provider<Context> contextProvider) {
    return new AppModuleHilt_PreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences preferences(AppModuleHilt instance, Context context) {
    // A null from the module throws NullPointerException. Each get() asks the module again with a
    // freshly resolved Context.
    return Preconditions.checkNotNullFromProvides(instance.preferences(context));
  }
}
