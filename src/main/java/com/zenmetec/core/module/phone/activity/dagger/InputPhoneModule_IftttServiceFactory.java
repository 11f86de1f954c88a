/*
 * Supplies an IftttService by taking a Retrofit instance from its provider and passing it to
 * InputPhoneModule.iftttService. A null result is rejected. The component creates this factory
 * through create and then calls get each time it needs the service. The static iftttService method
 * does the same step when the Retrofit instance is already resolved.
 */
package com.zenmetec.core.module.phone.activity.dagger;

import com.zenmetec.core.module.ifttt.IftttService;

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
public final class InputPhoneModule_IftttServiceFactory implements Factory<IftttService> {
  private final InputPhoneModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InputPhoneModule_IftttServiceFactory(InputPhoneModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The factory caches nothing, so each get resolves Retrofit again and calls the module method
   * again.
   */
  @Override
  public IftttService get() {
    return iftttService(module, retrofitProvider.get());
  }

  public static InputPhoneModule_IftttServiceFactory create(InputPhoneModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InputPhoneModule_IftttServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
   * never hands back null.
   */
  public static IftttService iftttService(InputPhoneModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.iftttService(retrofit));
  }
}
