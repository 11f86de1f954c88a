/*
 * Fills RedcatScannerActivity's themeManager field. injectMembers takes a value from the provider
 * and hands it to the static injectThemeManager, which writes the field directly. The create
 * method builds the same injector as the constructor.
 */
package com.zenmetec.android.redcat.screen.scanner;

import com.zenmetec.theme.manager.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedcatScannerActivity_MembersInjector implements MembersInjector<RedcatScannerActivity> {
  private final Provider<ThemeManager> themeManagerProvider;

  public RedcatScannerActivity_MembersInjector(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<RedcatScannerActivity> create(
      Provider<ThemeManager> themeManagerProvider) {
    return new RedcatScannerActivity_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(RedcatScannerActivity instance) {
    // The provider is queried on every call; whether it returns the same instance each time
    // depends on how ThemeManager is bound.
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.android.redcat.screen.scanner.RedcatScannerActivity.themeManager")
  public static void injectThemeManager(RedcatScannerActivity instance,
      ThemeManager themeManager) {
    // A direct field write, so themeManager must not be private; it must stay reachable from this
    // package.
    instance.themeManager = themeManager;
  }
}
