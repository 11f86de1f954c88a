/*
 * Supplies the Personalisation service to Dagger by handing a Retrofit from its provider to
 * InputPhoneDialogModule.personalisationService. get resolves the Retrofit on every call and
 * delegates to the static personalisationService method. That method applies the null check and
 * can also be called with a Retrofit the caller already has.
 */
package com.zenmetec.core.module.phone.dialog.dagger;

import com.zenmetec.core.repository.service.Personalisation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.InputPhoneDialogScope")
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneDialogModule_PersonalisationServiceFactory implements Factory<Personalisation> {
  private final InputPhoneDialogModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InputPhoneDialogModule_PersonalisationServiceFactory(InputPhoneDialogModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Personalisation get() {
    return personalisationService(module, retrofitProvider.get());
  }

  public static InputPhoneDialogModule_PersonalisationServiceFactory create(
      InputPhoneDialogModule module, Provider<Retrofit> retrofitProvider) {
    return new InputPhoneDialogModule_PersonalisationServiceFactory(module, retrofitProvider);
  }

  public static Personalisation personalisationService(InputPhoneDialogModule instance,
      Retrofit retrofit) {
    // A null return from the module's personalisationService makes checkNotNullFromProvides throw
    // a NullPointerException, so the service passed on is never null.
    return Preconditions.checkNotNullFromProvides(instance.personalisationService(retrofit));
  }
}
