/*
 * Turns a Retrofit instance into an AppCoreService through ViewBillModule.appCoreService. get
 * resolves the Retrofit provider each time it runs and passes the result to the static method.
 * That static method is also the entry point for callers that already hold a Retrofit.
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

@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.ViewBillScoupe")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewBillModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final ViewBillModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ViewBillModule_AppCoreServiceFactory(ViewBillModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    // Nothing is cached here: each get call resolves retrofitProvider and runs the module method
    // again.
    return appCoreService(module, retrofitProvider.get());
  }

  public static AppCoreService appCoreService(ViewBillModule instance, Retrofit retrofit) {
    // If appCoreService returns null, the check throws NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }

  public static ViewBillModule_AppCoreServiceFactory create(ViewBillModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ViewBillModule_AppCoreServiceFactory(module, retrofitProvider);
  }
}
