/*
 * Supplies AppCoreService by handing a Retrofit instance to CallWaiterModule.appCoreService. get
 * pulls Retrofit from its provider on each call and delegates to the static appCoreService, which
 * DaggerCallWaiterComponent also calls directly.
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

@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.CallWaiterScoupe")
@QualifierMetadata
public final class CallWaiterModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final CallWaiterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CallWaiterModule_AppCoreServiceFactory(CallWaiterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    return appCoreService(module, retrofitProvider.get());
  }

  public static CallWaiterModule_AppCoreServiceFactory create(CallWaiterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CallWaiterModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
   * null service never reaches the model that consumes it.
   */
  public static AppCoreService appCoreService(CallWaiterModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}
