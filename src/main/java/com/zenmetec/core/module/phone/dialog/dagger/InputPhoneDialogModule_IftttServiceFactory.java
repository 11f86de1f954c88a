/*
 * Supplies an IftttService to Dagger. It takes a Retrofit from its provider and builds the service
 * through InputPhoneDialogModule.iftttService. get fetches the Retrofit each time it runs, then
 * delegates to the static iftttService method, which holds the null check and can be called
 * without a factory.
 */
package com.zenmetec.core.module.phone.dialog.dagger;

import com.zenmetec.core.module.ifttt.IftttService;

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
public final class InputPhoneDialogModule_IftttServiceFactory implements Factory<IftttService> {
  private final InputPhoneDialogModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InputPhoneDialogModule_IftttServiceFactory(InputPhoneDialogModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IftttService get() {
    return iftttService(module, retrofitProvider.get());
  }

  public static InputPhoneDialogModule_IftttServiceFactory create(InputPhoneDialogModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InputPhoneDialogModule_IftttServiceFactory(module, retrofitProvider);
  }

  public static IftttService iftttService(InputPhoneDialogModule instance, Retrofit retrofit) {
    // If the module's iftttService returns null, checkNotNullFromProvides throws a
    // NullPointerException here instead of passing null along.
    return Preconditions.checkNotNullFromProvides(instance.iftttService(retrofit));
  }
}
