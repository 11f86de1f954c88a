/*
 * Supplies SharedPreferences straight from AppModule.preferences with no injected dependencies.
 * Each get() asks the module again and checks the result for null, while AppScope is only recorded
 * as metadata.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_PreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_PreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return preferences(module);
  }

  public static AppModule_PreferencesFactory create(AppModule module) {
    return new AppModule_PreferencesFactory(module);
  }

  public static SharedPreferences preferences(AppModule instance) {
    // A null SharedPreferences from the module throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.preferences());
  }
}
