/*
 * Fills an update-pax dialog activity's presenter and view from two providers. Each injectMembers
 * call takes one value from each provider and writes both into the given activity.
 */
package com.zenmetec.emenu.module.updatepax;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxPresenter;
import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdatePaxDialogActivity_MembersInjector implements MembersInjector<UpdatePaxDialogActivity> {
  // Queried once per injectMembers call; whether repeated calls return the same presenter depends
  // on the provider passed in.
  private final Provider<UpdatePaxPresenter> presenterProvider;

  private final Provider<UpdatePaxView> viewProvider;

  public UpdatePaxDialogActivity_MembersInjector(Provider<UpdatePaxPresenter> presenterProvider,
      Provider<UpdatePaxView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<UpdatePaxDialogActivity> create(
      Provider<UpdatePaxPresenter> presenterProvider, Provider<UpdatePaxView> viewProvider) {
    return new UpdatePaxDialogActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(UpdatePaxDialogActivity instance) {
    // The presenter is set through the base activity's injector instead of here, and it is set
    // before the view.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Reuses the static helper below, so the view is written the same way the component in the
    // dagger package writes it.
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.emenu.module.updatepax.UpdatePaxDialogActivity.view")
  public static void injectView(UpdatePaxDialogActivity instance, UpdatePaxView view) {
    // A direct field write, so the activity's view field must be reachable from this package and
    // cannot be private.
    instance.view = view;
  }
}
