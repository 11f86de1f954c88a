/*
 * Supplies the OkHttp HttpLoggingInterceptor from AppModuleHilt.httpLoggingInterceptor, which
 * needs no inputs. The result is one of the three interceptors the OkHttpClient factory resolves.
 */
package com.zenmetec.core.app.dagger.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModuleHilt module;

  public AppModuleHilt_HttpLoggingInterceptorFactory(AppModuleHilt module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor(module);
  }

  public static AppModuleHilt_HttpLoggingInterceptorFactory create(AppModuleHilt module) {
    return new AppModuleHilt_HttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor httpLoggingInterceptor(AppModuleHilt instance) {
    // Throws NullPointerException on a null module result. Every get() yields whatever the module
    // method returns, with no caching here.
    return Preconditions.checkNotNullFromProvides(instance.httpLoggingInterceptor());
  }
}
