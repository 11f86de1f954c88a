/*
 * Supplies a UsbPaymentPermissionChecker by calling AppModule.provideUsbPaymentPermissionChecker
 * with a ZenmetecLog and AppsPreferences. The two providers are fixed at construction. get()
 * resolves both on each call, logger first, and routes them through the static method. Callers
 * that already hold both values can call that static method directly.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.paymentmanager.util.usb.UsbPaymentPermissionChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideUsbPaymentPermissionCheckerFactory implements Factory<UsbPaymentPermissionChecker> {
  private final AppModule module;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  public AppModule_ProvideUsbPaymentPermissionCheckerFactory(AppModule module,
      Provider<ZenmetecLog> loggerProvider, Provider<AppsPreferences> appsPreferencesProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public UsbPaymentPermissionChecker get() {
    // No result is kept, so two get() calls invoke the module twice and yield two checkers unless
    // the module returns a shared one.
    return provideUsbPaymentPermissionChecker(module, loggerProvider.get(), appsPreferencesProvider.get());
  }

  public static AppModule_ProvideUsbPaymentPermissionCheckerFactory create(AppModule module,
      Provider<ZenmetecLog> loggerProvider, Provider<AppsPreferences> appsPreferencesProvider) {
    return new AppModule_ProvideUsbPaymentPermissionCheckerFactory(module, loggerProvider, appsPreferencesProvider);
  }

  public static UsbPaymentPermissionChecker provideUsbPaymentPermissionChecker(AppModule instance,
      ZenmetecLog logger, AppsPreferences appsPreferences) {
    // A null from the module fails here with NullPointerException instead of reaching the code
    // that asked for the checker.
    return Preconditions.checkNotNullFromProvides(instance.provideUsbPaymentPermissionChecker(logger, appsPreferences));
  }
}
