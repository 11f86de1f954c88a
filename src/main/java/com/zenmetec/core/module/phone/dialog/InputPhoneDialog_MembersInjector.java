/*
 * Fills the injectable fields of an InputPhoneDialog from two providers, the presenter and the
 * view. The presenter is set through the helper on the BaseActivity injector, and the view is
 * written straight into the dialog's view field by injectView. Each injectMembers call asks each
 * provider once, at the time of the call.
 */
package com.zenmetec.core.module.phone.dialog;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogPresenter;
import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InputPhoneDialog_MembersInjector implements MembersInjector<InputPhoneDialog> {
  private final Provider<InputPhoneDialogPresenter> presenterProvider;

  private final Provider<InputPhoneDialogView> viewProvider;

  public InputPhoneDialog_MembersInjector(Provider<InputPhoneDialogPresenter> presenterProvider,
      Provider<InputPhoneDialogView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<InputPhoneDialog> create(
      Provider<InputPhoneDialogPresenter> presenterProvider,
      Provider<InputPhoneDialogView> viewProvider) {
    return new InputPhoneDialog_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(InputPhoneDialog instance) {
    // The presenter is set first through the base injector's helper and the view second; each
    // assignment uses the value returned by its provider's get.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.module.phone.dialog.InputPhoneDialog.view")
  public static void injectView(InputPhoneDialog instance, InputPhoneDialogView view) {
    instance.view = view;
  }
}
