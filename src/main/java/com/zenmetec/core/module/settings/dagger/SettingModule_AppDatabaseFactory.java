/*
 * Supplies an AppDatabase by passing a Context from a provider to SettingModule.appDatabase and
 * rejecting a null result. The instance form fetches the Context and calls the module on every
 * get(), keeping nothing between calls. DaggerSettingComponent calls the static appDatabase method
 * directly and gets reuse from its own DoubleCheck provider instead.
 */
package com.zenmetec.core.module.settings.dagger;

import android.content.Context;

import com.zenmetec.commons.room.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final SettingModule module;

  private final Provider<Context> contextProvider;

  public SettingModule_AppDatabaseFactory(SettingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call asks the module again, so whether the same database comes back depends on the
    // module.
    return appDatabase(module, contextProvider.get());
  }

  public static SettingModule_AppDatabaseFactory create(SettingModule module,
      Provider<Context> contextProvider) {
    return new SettingModule_AppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase appDatabase(SettingModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}
