/*
 * Produces an AppCoreService by passing a Retrofit from its provider to the module's
 * appCoreService method. It can be used as an instance through get, or through the static
 * appCoreService with a Retrofit already in hand, which is how the component in this package calls
 * it.
 */
package com.zenmetec.emenu.module.updatepax.dagger;

import com.zenmetec.core.repository.service.AppCoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.emenu.module.updatepax.dagger.UpdatePaxScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UpdatePaxModule_AppCoreServiceFactory implements Factory<AppCoreService> {
  private final UpdatePaxModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UpdatePaxModule_AppCoreServiceFactory(UpdatePaxModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppCoreService get() {
    // Asks for a Retrofit and builds a new service on every call; this factory keeps no cache.
    return appCoreService(module, retrofitProvider.get());
  }

  public static UpdatePaxModule_AppCoreServiceFactory create(UpdatePaxModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UpdatePaxModule_AppCoreServiceFactory(module, retrofitProvider);
  }

  public static AppCoreService appCoreService(UpdatePaxModule instance, Retrofit retrofit) {
    // A null return from the module method becomes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.appCoreService(retrofit));
  }
}
