/*
 * Produces the ZenmeTecDatabase by passing a Context and AppsPreferences to
 * AppModuleHilt.zenmeTecDatabase. The Singleton scope metadata marks the binding as one instance
 * per component. get() itself holds no instance and calls the module on every call, so any sharing
 * must come from whatever wraps this factory.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;

import com.zenmetec.core.repository.database.ZenmeTecDatabase;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for ZenmeTecDatabase. The ApplicationContext qualifier metadata means the Context comes
 * from the application-context binding, not an activity.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModuleHilt_ZenmeTecDatabaseFactory implements Factory<ZenmeTecDatabase> {
  private final AppModuleHilt module;

  private final Provider<Context> contextProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AppModuleHilt_ZenmeTecDatabaseFactory(AppModuleHilt module,
      Provider<Context> contextProvider, Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public ZenmeTecDatabase get() {
    // The Context is resolved before the preferences. Both are fetched at call time rather than
    // stored, so the constructor only needs the providers.
    return zenmeTecDatabase(module, contextProvider.get(), appsPreferencesProvider.get());
  }

  public static AppModuleHilt_ZenmeTecDatabaseFactory create(AppModuleHilt module,
      Provider<Context> contextProvider, Provider<AppsPreferences> appsPreferencesProvider) {
    return new AppModuleHilt_ZenmeTecDatabaseFactory(module, contextProvider, appsPreferencesProvider);
  }

  public static ZenmeTecDatabase zenmeTecDatabase(AppModuleHilt instance, Context context,
      AppsPreferences appsPreferences) {
    // A null database from the module fails fast with NullPointerException rather than being
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.zenmeTecDatabase(context, appsPreferences));
  }
}
