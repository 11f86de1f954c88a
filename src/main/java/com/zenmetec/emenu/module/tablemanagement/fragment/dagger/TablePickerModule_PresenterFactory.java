/*
 * Supplies the TablePickerPresenter by handing a view and a model to the module's presenter
 * method, checking that the result is not null.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.dagger;

import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerModel;
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerPresenter;
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.fragment.dagger.TablePickerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TablePickerModule_PresenterFactory implements Factory<TablePickerPresenter> {
  private final TablePickerModule module;

  private final Provider<TablePickerView> viewProvider;

  private final Provider<TablePickerModel> modelProvider;

  public TablePickerModule_PresenterFactory(TablePickerModule module,
      Provider<TablePickerView> viewProvider, Provider<TablePickerModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static TablePickerModule_PresenterFactory create(TablePickerModule module,
      Provider<TablePickerView> viewProvider, Provider<TablePickerModel> modelProvider) {
    return new TablePickerModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static TablePickerPresenter presenter(TablePickerModule instance, TablePickerView view,
      TablePickerModel model) {
    // A null presenter from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }

  @Override
  public TablePickerPresenter get() {
    // The view is resolved before the model. The presenter shares its view with the fragment only
    // if viewProvider returns the same instance each time, as the component's DoubleCheck wrapper
    // does.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }
}
