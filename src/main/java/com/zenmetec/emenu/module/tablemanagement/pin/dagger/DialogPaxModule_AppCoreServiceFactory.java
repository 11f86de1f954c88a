/*
 * Creates the AppCoreService for the DialogPaxScope bindings by passing a Retrofit instance to
 * DialogPaxModule.appCoreService. get() asks its provider for a Retrofit on each call and
 * delegates to the static appCoreService method, which the component calls directly with the
 * AppComponent's Retrofit.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.pin.dagger.DialogPaxScope")
@QualifierMetadata
@DaggerGenerated
public final class DialogPaxModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final DialogPaxModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DialogPaxModule_AppCoreServiceFactory(DialogPaxModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    return appCoreService(module, retrofitProvider.get());
  }

  public static DialogPaxModule_AppCoreServiceFactory create(DialogPaxModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DialogPaxModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService appCoreService(DialogPaxModule instance, Retrofit retrofit) {
    // A null return from the module method becomes an exception here instead of reaching the model
    // that depends on this service.
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}
