/*
 * Supplies a TableManagementPresenter by passing a view, a model and a RemoteConfigManager to the
 * module's presenter method. get() resolves the three providers and hands the results to the
 * static presenter method, which the component also calls directly. Nothing is cached here, so
 * sharing one presenter depends on the caller.
 */
package com.zenmetec.emenu.module.tablemanagement.dagger;

import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementModel;
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementPresenter;
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementView;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.dagger.TableManagementScope")
@DaggerGenerated
public final class TableManagementModule_PresenterFactory implements Factory<TableManagementPresenter> {
  private final TableManagementModule module;

  private final Provider<TableManagementView> viewProvider;

  private final Provider<TableManagementModel> modelProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public TableManagementModule_PresenterFactory(TableManagementModule module,
      Provider<TableManagementView> viewProvider, Provider<TableManagementModel> modelProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static TableManagementModule_PresenterFactory create(TableManagementModule module,
      Provider<TableManagementView> viewProvider, Provider<TableManagementModel> modelProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new TableManagementModule_PresenterFactory(module, viewProvider, modelProvider, remoteConfigManagerProvider);
  }

  /**
   * The component calls this directly with its cached view and model, so the presenter receives
   * the same instances that are injected elsewhere.
   */
  public static TableManagementPresenter presenter(TableManagementModule instance,
      TableManagementView view, TableManagementModel model,
      RemoteConfigManager remoteConfigManager) {
    // A null return from the module's presenter method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, remoteConfigManager));
  }

  @Override
  public TableManagementPresenter get() {
    // The view is resolved before the model and the config manager. With uncached providers, each
    // call here builds a fresh view and model.
    return presenter(module, viewProvider.get(), modelProvider.get(), remoteConfigManagerProvider.get());
  }
}
