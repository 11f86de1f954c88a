/*
 * Supplies an AppCoreService by passing a Retrofit instance to MenuBarModule.appCoreService. get()
 * fetches Retrofit from its provider, while the static appCoreService method serves callers that
 * already hold one.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.MenuBarScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuBarModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final MenuBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MenuBarModule_AppCoreServiceFactory(MenuBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    // Nothing is cached here. Each get() asks the provider for Retrofit and calls the module
    // again, so one shared service needs a caching wrapper such as DoubleCheck.
    return appCoreService(module, retrofitProvider.get());
  }

  public static MenuBarModule_AppCoreServiceFactory create(MenuBarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MenuBarModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService appCoreService(MenuBarModule instance, Retrofit retrofit) {
    // A null from the module method throws through checkNotNullFromProvides rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}
