/*
 * Builds a ConnectionManager by resolving a ConnectionFlow from its provider and passing it to
 * AppModule.provideConnectionManager. The AppScope tag records the binding's scope, but get()
 * keeps no instance, so each call reaches the module again unless something around this factory
 * caches the result.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.connectivitymanager.ConnectionFlow;
import com.zenmetec.core.util.connectionmanager.ConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  private final AppModule module;

  private final Provider<ConnectionFlow> connectionFlowProvider;

  public AppModule_ProvideConnectionManagerFactory(AppModule module,
      Provider<ConnectionFlow> connectionFlowProvider) {
    this.module = module;
    this.connectionFlowProvider = connectionFlowProvider;
  }

  @Override
  public ConnectionManager get() {
    return provideConnectionManager(module, connectionFlowProvider.get());
  }

  public static AppModule_ProvideConnectionManagerFactory create(AppModule module,
      Provider<ConnectionFlow> connectionFlowProvider) {
    return new AppModule_ProvideConnectionManagerFactory(module, connectionFlowProvider);
  }

  public static ConnectionManager provideConnectionManager(AppModule instance,
      ConnectionFlow connectionFlow) {
    // A null from the module method throws NullPointerException here, so a null ConnectionManager
    // never reaches a caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionManager(connectionFlow));
  }
}
