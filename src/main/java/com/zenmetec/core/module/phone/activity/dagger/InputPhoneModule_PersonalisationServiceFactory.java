/*
 * Supplies the Personalisation service by resolving Retrofit from its provider and passing it to
 * InputPhoneModule.personalisationService. A null result is rejected. The factory has the same
 * shape as the IftttService factory in this package: store the providers, resolve them on get,
 * delegate to the module.
 */
package com.zenmetec.core.module.phone.activity.dagger;

import com.zenmetec.core.repository.service.Personalisation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.InputPhoneScope")
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneModule_PersonalisationServiceFactory implements Factory<Personalisation> {
  private final InputPhoneModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InputPhoneModule_PersonalisationServiceFactory(InputPhoneModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is fetched on every call and the module method runs each time; this class does no
   * caching.
   */
  @Override
  public Personalisation get() {
    return personalisationService(module, retrofitProvider.get());
  }

  public static InputPhoneModule_PersonalisationServiceFactory create(InputPhoneModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InputPhoneModule_PersonalisationServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static Personalisation personalisationService(InputPhoneModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.personalisationService(retrofit));
  }
}
