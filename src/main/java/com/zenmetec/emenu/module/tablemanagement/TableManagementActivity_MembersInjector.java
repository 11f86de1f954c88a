/*
 * Fills the two injected fields of a TableManagementActivity from the providers given at
 * construction. injectMembers first passes the presenter to the base activity's injector, then
 * sets the view field itself through the static injectView. Both providers are asked again on
 * every injectMembers call, so whether the same instances come back depends on the providers
 * supplied.
 */
package com.zenmetec.emenu.module.tablemanagement;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementPresenter;
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TableManagementActivity_MembersInjector implements MembersInjector<TableManagementActivity> {
  private final Provider<TableManagementPresenter> presenterProvider;

  private final Provider<TableManagementView> viewProvider;

  public TableManagementActivity_MembersInjector(Provider<TableManagementPresenter> presenterProvider,
      Provider<TableManagementView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<TableManagementActivity> create(
      Provider<TableManagementPresenter> presenterProvider,
      Provider<TableManagementView> viewProvider) {
    return new TableManagementActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(TableManagementActivity instance) {
    // The presenter is set by the base activity's injector rather than by this class, and it is
    // set before the view.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Static so the component can set the view directly with an instance it already holds, without
   * building this injector.
   */
  @InjectedFieldSignature("com.zenmetec.emenu.module.tablemanagement.TableManagementActivity.view")
  public static void injectView(TableManagementActivity instance, TableManagementView view) {
    // This is a direct field write, so the view field must not be private to
    // TableManagementActivity.
    instance.view = view;
  }
}
