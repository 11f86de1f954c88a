/*
 * Fills the two injected fields of an OrderingActivity from providers: injectMembers takes one
 * OrderingPresenter and one OrderingView and assigns them in that order. The presenter is written
 * through BaseActivity_MembersInjector.injectPresenter, while the view field is set by this
 * class's static injectView, which the ordering component also calls directly.
 */
package com.zenmetec.core.module.ordering;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.ordering.mvp.OrderingPresenter;
import com.zenmetec.core.module.ordering.mvp.OrderingView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link OrderingActivity}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderingActivity_MembersInjector implements MembersInjector<OrderingActivity> {
  private final Provider<OrderingPresenter> presenterProvider;

  private final Provider<OrderingView> viewProvider;

  public OrderingActivity_MembersInjector(Provider<OrderingPresenter> presenterProvider,
      Provider<OrderingView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<OrderingActivity> create(
      Provider<OrderingPresenter> presenterProvider, Provider<OrderingView> viewProvider) {
    return new OrderingActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(OrderingActivity instance) {
    // The presenter is set first; if presenterProvider.get throws, the view field is left unset.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.module.ordering.OrderingActivity.view")
  public static void injectView(OrderingActivity instance, OrderingView view) {
    // A direct field write, so the view field must not be private; the value is not null-checked.
    instance.view = view;
  }
}
