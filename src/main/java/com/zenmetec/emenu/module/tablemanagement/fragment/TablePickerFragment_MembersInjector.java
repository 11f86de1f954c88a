/*
 * Fills the injectable members of a TablePickerFragment from two providers: injectMembers asks the
 * presenter provider and then the view provider for one value each and writes them into the
 * fragment. The presenter goes through the base fragment's injector, while the view is written by
 * injectTablePickerView, which the component also calls directly.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerPresenter;
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TablePickerFragment_MembersInjector implements MembersInjector<TablePickerFragment> {
  private final Provider<TablePickerPresenter> presenterProvider;

  private final Provider<TablePickerView> viewProvider;

  public TablePickerFragment_MembersInjector(Provider<TablePickerPresenter> presenterProvider,
      Provider<TablePickerView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<TablePickerFragment> create(
      Provider<TablePickerPresenter> presenterProvider, Provider<TablePickerView> viewProvider) {
    return new TablePickerFragment_MembersInjector(presenterProvider, viewProvider);
  }

  /**
   * com.zenmetec.emenu.module.tablemanagement.fragment.TablePickerFragment.tablePickerView
   */
  @InjectedFieldSignature("com.zenmetec.emenu.module.tablemanagement.fragment.TablePickerFragment.tablePickerView")
  public static void injectTablePickerView(TablePickerFragment instance, TablePickerView tablePickerView) {
    // Plain field write with no null check, so the field must stay visible from this package, and
    // a null view is stored as is.
    instance.tablePickerView = tablePickerView;
  }

  @Override
  public void injectMembers(TablePickerFragment instance) {
    // Each call asks the provider again, so whether this fragment shares a presenter with earlier
    // fragments depends only on that provider.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTablePickerView(instance, viewProvider.get());
  }
}
