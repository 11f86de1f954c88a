/*
 * Supplies the OrderingView held by an OrderingModule: get and the static view both just call the
 * module's view method and reject a null result. No dependencies are needed, and no result is
 * cached here.
 */
package com.zenmetec.core.module.ordering.dagger;

import com.zenmetec.core.module.ordering.mvp.OrderingView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("com.zenmetec.core.module.ordering.dagger.OrderingScope")
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderingModule_ViewFactory implements Factory<OrderingView> {
  private final OrderingModule module;

  public OrderingModule_ViewFactory(OrderingModule module) {
    this.module = module;
  }

  @Override
  public OrderingView get() {
    return view(module);
  }

  public static OrderingModule_ViewFactory create(OrderingModule module) {
    return new OrderingModule_ViewFactory(module);
  }

  public static OrderingView view(OrderingModule instance) {
    // Throws NullPointerException if the module yields a null view.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
