/*
 * Supplies a SettingPresenter by resolving the view, the SettingModel, a printer manager, a
 * KFCModel, a logger and two Firestore-sync use cases from providers, then handing them to the
 * held SettingModule's presenter method. The model is obtained from its own provider before the
 * presenter that receives it is created. get resolves all seven providers on every call and keeps
 * nothing. It then delegates to the static presenter method, which is where the module's result is
 * checked for null.
 */
package com.zenmetec.core.module.settings.dagger;

import com.zenmetec.core.module.settings.mvp.SettingModel;
import com.zenmetec.core.module.settings.mvp.SettingPresenter;
import com.zenmetec.core.module.settings.mvp.SettingView;
import com.zenmetec.kiosk.module.kfc.KFCModel;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.printer.PrinterManager;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncAvailibility;
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.settings.dagger.SettingScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingModule_PresenterFactory implements Factory<SettingPresenter> {
  private final SettingModule module;

  private final Provider<SettingView> viewProvider;

  private final Provider<SettingModel> modelProvider;

  private final Provider<PrinterManager> printerManagerProvider;

  private final Provider<KFCModel> kfcModelProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider;

  private final Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider;

  /**
   * Construction only stores references and resolves nothing, so the factory can exist before the
   * view or model providers can produce values, as long as they can by the time get is called.
   */
  public SettingModule_PresenterFactory(SettingModule module, Provider<SettingView> viewProvider,
      Provider<SettingModel> modelProvider, Provider<PrinterManager> printerManagerProvider,
      Provider<KFCModel> kfcModelProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider,
      Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.printerManagerProvider = printerManagerProvider;
    this.kfcModelProvider = kfcModelProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigFirestoreSyncAvailibilityProvider = appConfigFirestoreSyncAvailibilityProvider;
    this.syncSettingsFromFirestoreProvider = syncSettingsFromFirestoreProvider;
  }

  @Override
  public SettingPresenter get() {
    // viewProvider is asked first and syncSettingsFromFirestoreProvider last; an exception from
    // any provider aborts the call before the module's presenter method runs.
    return presenter(module, viewProvider.get(), modelProvider.get(), printerManagerProvider.get(), kfcModelProvider.get(), loggerProvider.get(), appConfigFirestoreSyncAvailibilityProvider.get(), syncSettingsFromFirestoreProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; every argument is passed
   * through unchanged.
   */
  public static SettingModule_PresenterFactory create(SettingModule module,
      Provider<SettingView> viewProvider, Provider<SettingModel> modelProvider,
      Provider<PrinterManager> printerManagerProvider, Provider<KFCModel> kfcModelProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<AppConfigFirestoreSyncAvailibility> appConfigFirestoreSyncAvailibilityProvider,
      Provider<SyncSettingsFromFirestore> syncSettingsFromFirestoreProvider) {
    return new SettingModule_PresenterFactory(module, viewProvider, modelProvider, printerManagerProvider, kfcModelProvider, loggerProvider, appConfigFirestoreSyncAvailibilityProvider, syncSettingsFromFirestoreProvider);
  }

  /**
   * Takes already-resolved dependencies, so a presenter can be built without providers; a null
   * return from the module's presenter method becomes a NullPointerException here rather than a
   * null presenter.
   */
  public static SettingPresenter presenter(SettingModule instance, SettingView view,
      SettingModel model, PrinterManager printerManager, KFCModel kfcModel, ZenmetecLog logger,
      AppConfigFirestoreSyncAvailibility appConfigFirestoreSyncAvailibility,
      SyncSettingsFromFirestore syncSettingsFromFirestore) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, printerManager, kfcModel, logger, appConfigFirestoreSyncAvailibility, syncSettingsFromFirestore));
  }
}
