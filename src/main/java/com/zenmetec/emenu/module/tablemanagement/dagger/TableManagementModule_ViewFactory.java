/*
 * Supplies the TableManagementView that the module's view method returns. It needs no other
 * dependency.
 */
package com.zenmetec.emenu.module.tablemanagement.dagger;

import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.dagger.TableManagementScope")
@DaggerGenerated
public final class TableManagementModule_ViewFactory implements Factory<TableManagementView> {
  private final TableManagementModule module;

  public TableManagementModule_ViewFactory(TableManagementModule module) {
    this.module = module;
  }

  public static TableManagementModule_ViewFactory create(TableManagementModule module) {
    return new TableManagementModule_ViewFactory(module);
  }

  public static TableManagementView view(TableManagementModule instance) {
    // A null result from the module's view method throws NullPointerException, so a null view
    // never reaches the presenter or the activity.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }

  @Override
  public TableManagementView get() {
    // Each call asks the module again, so repeated calls return whatever the module's view method
    // returns each time.
    return view(module);
  }
}
