/*
 * Fills a DialogPaxActivity's injected fields from two providers: injectMembers takes one
 * presenter and one view from them, setting the presenter through the base activity's injector and
 * writing the view straight into the activity's view field.
 */
package com.zenmetec.emenu.module.tablemanagement.pin;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxPresenter;
import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DialogPaxActivity_MembersInjector implements MembersInjector<DialogPaxActivity> {
  private final Provider<DialogPaxPresenter> presenterProvider;

  private final Provider<DialogPaxView> viewProvider;

  public DialogPaxActivity_MembersInjector(Provider<DialogPaxPresenter> presenterProvider,
      Provider<DialogPaxView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<DialogPaxActivity> create(
      Provider<DialogPaxPresenter> presenterProvider, Provider<DialogPaxView> viewProvider) {
    return new DialogPaxActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(DialogPaxActivity instance) {
    // The presenter is fetched and set before the view. Each injectMembers call invokes get() on
    // both providers once, so whether repeated injections share instances depends on the providers
    // passed to the constructor.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.emenu.module.tablemanagement.pin.DialogPaxActivity.view")
  public static void injectView(DialogPaxActivity instance, DialogPaxView view) {
    // A plain field write, so the activity's view field must not be private. The static form lets
    // a component inject the view without building this injector.
    instance.view = view;
  }
}
