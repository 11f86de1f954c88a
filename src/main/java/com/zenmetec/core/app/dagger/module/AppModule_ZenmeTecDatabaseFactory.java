/*
 * Connects AppModule.zenmeTecDatabase to Dagger's Factory interface. On each get(), the stored
 * module is combined with a fresh value from the preferences provider. The static zenmeTecDatabase
 * method makes the module call and checks the result for null.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.repository.database.ZenmeTecDatabase;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for ZenmeTecDatabase; it depends only on AppsPreferences.
 */
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ZenmeTecDatabaseFactory implements Factory<ZenmeTecDatabase> {
  private final AppModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AppModule_ZenmeTecDatabaseFactory(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public ZenmeTecDatabase get() {
    // Each call obtains AppsPreferences again and asks the module again; no database instance is
    // remembered here.
    return zenmeTecDatabase(module, appsPreferencesProvider.get());
  }

  public static AppModule_ZenmeTecDatabaseFactory create(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider) {
    return new AppModule_ZenmeTecDatabaseFactory(module, appsPreferencesProvider);
  }

  public static ZenmeTecDatabase zenmeTecDatabase(AppModule instance,
      AppsPreferences appsPreferences) {
    // Throws NullPointerException when the module yields null, so a ZenmeTecDatabase from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.zenmeTecDatabase(appsPreferences));
  }
}
