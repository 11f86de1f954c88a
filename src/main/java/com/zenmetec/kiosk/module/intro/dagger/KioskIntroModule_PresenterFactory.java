/*
 * Adapts the module's presenter method into a Factory of KioskIntroPresenter. It gathers seven
 * inputs from providers: the view, app preferences, the intro model, API constants, remote config,
 * a USB payment permission checker and the delete-all-order-cart use case. Each get() resolves all
 * seven and asks the module for a presenter, so every call returns a fresh presenter unless the
 * factory is wrapped for reuse. The static presenter method lets a component pass values it has
 * already resolved while still null-checking the result.
 */
package com.zenmetec.kiosk.module.intro.dagger;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.module.intro.IntroModel;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.module.intro.mvp.KioskIntroPresenter;
import com.zenmetec.kiosk.module.intro.mvp.KioskIntroView;
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart;
import com.zenmetec.paymentmanager.util.usb.UsbPaymentPermissionChecker;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.intro.dagger.KioskIntroScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskIntroModule_PresenterFactory implements Factory<KioskIntroPresenter> {
  private final KioskIntroModule module;

  private final Provider<KioskIntroView> viewProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<IntroModel> modelProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  // Typed as a permission checker. The intro component fills this slot from the AppComponent's USB
  // payment device manager.
  private final Provider<UsbPaymentPermissionChecker> usbPaymentPermissionCheckerProvider;

  // This use case depends on order-cart sync, so resolving it for the first time can create
  // further objects.
  private final Provider<DeleteAllOrderCart> deleteAllOrderCartProvider;

  public KioskIntroModule_PresenterFactory(KioskIntroModule module,
      Provider<KioskIntroView> viewProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<IntroModel> modelProvider, Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UsbPaymentPermissionChecker> usbPaymentPermissionCheckerProvider,
      Provider<DeleteAllOrderCart> deleteAllOrderCartProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.modelProvider = modelProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.usbPaymentPermissionCheckerProvider = usbPaymentPermissionCheckerProvider;
    this.deleteAllOrderCartProvider = deleteAllOrderCartProvider;
  }

  @Override
  public KioskIntroPresenter get() {
    // The view is resolved first. With a cached view provider, the presenter receives the same
    // view that is later injected into the activity.
    return presenter(module, viewProvider.get(), appsPreferencesProvider.get(), modelProvider.get(), apiCoreConstantProvider.get(), remoteConfigManagerProvider.get(), usbPaymentPermissionCheckerProvider.get(), deleteAllOrderCartProvider.get());
  }

  public static KioskIntroModule_PresenterFactory create(KioskIntroModule module,
      Provider<KioskIntroView> viewProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<IntroModel> modelProvider, Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UsbPaymentPermissionChecker> usbPaymentPermissionCheckerProvider,
      Provider<DeleteAllOrderCart> deleteAllOrderCartProvider) {
    // This only stores the providers; nothing is resolved until get().
    return new KioskIntroModule_PresenterFactory(module, viewProvider, appsPreferencesProvider, modelProvider, apiCoreConstantProvider, remoteConfigManagerProvider, usbPaymentPermissionCheckerProvider, deleteAllOrderCartProvider);
  }

  public static KioskIntroPresenter presenter(KioskIntroModule instance, KioskIntroView view,
      AppsPreferences appsPreferences, IntroModel model, ApiCoreConstant apiCoreConstant,
      RemoteConfigManager remoteConfigManager,
      UsbPaymentPermissionChecker usbPaymentPermissionChecker,
      DeleteAllOrderCart deleteAllOrderCart) {
    // Throws NullPointerException if the module returns null, so the component path never stores a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, appsPreferences, model, apiCoreConstant, remoteConfigManager, usbPaymentPermissionChecker, deleteAllOrderCart));
  }
}
