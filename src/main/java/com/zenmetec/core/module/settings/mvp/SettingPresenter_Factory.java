/*
 * Builds SettingPresenter instances for Dagger by calling the presenter's constructor directly,
 * with no module in between. The seven providers are stored at construction. Each get() resolves
 * all of them and hands the values to newInstance, which performs the constructor call. Nothing is
 * cached here, so each get() yields a new presenter. No null check is applied to the result,
 * because a constructor call cannot return null.
 */
package com.zenmetec.core.module.settings.mvp;

import com.zenmetec.kiosk.module.kfc.KFCModel;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.printer.PrinterManager;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncAvailibility;
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating
 * {@link SettingPresenter}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingView> viewProvider;

  private final Provider<SettingModel> modelProvider;

  private final Provider<KFCModel> kfcModelProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider;

  private final Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider;

  // Stores the providers without resolving them, so creating the factory does not build any
  // dependency.
  public SettingPresenter_Factory(Provider<SettingView> viewProvider,
      Provider<SettingModel> modelProvider, Provider<KFCModel> kfcModelProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<PrinterManager> printerManagerProvider,
      Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider,
      Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.kfcModelProvider = kfcModelProvider;
    this.loggerProvider = loggerProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.appConfigFirestoreSyncAvailibilityProvider = appConfigFirestoreSyncAvailibilityProvider;
    this.syncSettingsFromFirestoreProvider = syncSettingsFromFirestoreProvider;
  }

  @Override
  public SettingPresenter get() {
    // All seven providers are resolved on every call, in the order of the constructor's
    // parameters: view, model, KFC model, logger, printer manager, sync availability, then the
    // sync use case.
    return newInstance(viewProvider.get(), modelProvider.get(), kfcModelProvider.get(), loggerProvider.get(), printerManagerProvider.get(), appConfigFirestoreSyncAvailibilityProvider.get(), syncSettingsFromFirestoreProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<SettingView> viewProvider,
      Provider<SettingModel> modelProvider, Provider<KFCModel> kfcModelProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<PrinterManager> printerManagerProvider,
      Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider,
      Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider) {
    return new SettingPresenter_Factory(viewProvider, modelProvider, kfcModelProvider, loggerProvider, printerManagerProvider, appConfigFirestoreSyncAvailibilityProvider, syncSettingsFromFirestoreProvider);
  }

  // Static path that constructs the presenter from already resolved values; its argument order
  // mirrors SettingPresenter's constructor.
  public static SettingPresenter newInstance(SettingView view, SettingModel model,
      KFCModel kfcModel, ZenmetecLog logger, PrinterManager printerManager,
      AppConfigFirestoreSyncAvailibility appConfigFirestoreSyncAvailibility,
      SyncSettingsFromFirestore syncSettingsFromFirestore) {
    return new SettingPresenter(view, model, kfcModel, logger, printerManager, appConfigFirestoreSyncAvailibility, syncSettingsFromFirestore);
  }
}
