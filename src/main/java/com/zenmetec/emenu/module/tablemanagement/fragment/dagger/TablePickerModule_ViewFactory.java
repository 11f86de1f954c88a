/*
 * Supplies the TablePickerView from the module's view method, which takes no dependencies, and
 * rejects a null result.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.dagger;

import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.fragment.dagger.TablePickerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TablePickerModule_ViewFactory implements Factory<TablePickerView> {
  private final TablePickerModule module;

  public TablePickerModule_ViewFactory(TablePickerModule module) {
    this.module = module;
  }

  public static TablePickerModule_ViewFactory create(TablePickerModule module) {
    return new TablePickerModule_ViewFactory(module);
  }

  public static TablePickerView view(TablePickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }

  @Override
  public TablePickerView get() {
    // Calls the module each time with no caching, so whether repeated gets return one view depends
    // only on the module. The component gets a single view by wrapping its own provider in
    // DoubleCheck.
    return view(module);
  }
}
