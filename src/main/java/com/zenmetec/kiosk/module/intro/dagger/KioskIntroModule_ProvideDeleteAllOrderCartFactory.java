/*
 * Produces a DeleteAllOrderCart from the module by combining an order-cart repository with an
 * OrderCartSync. Both are read from providers on every get() call, and the factory caches nothing.
 * The static provideDeleteAllOrderCart is the entry the intro component calls directly, with the
 * AppComponent's repository and its cached sync.
 */
package com.zenmetec.kiosk.module.intro.dagger;

import com.zenmetec.ordercart.domain.repository.OrderCartRepository;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.intro.dagger.KioskIntroScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskIntroModule_ProvideDeleteAllOrderCartFactory implements Factory<DeleteAllOrderCart> {
  private final KioskIntroModule module;

  private final Provider<OrderCartRepository> repositoryProvider;

  // The sync is itself a module binding with its own database and preferences inputs, so resolving
  // it can build that object first.
  private final Provider<OrderCartSync> syncProvider;

  public KioskIntroModule_ProvideDeleteAllOrderCartFactory(KioskIntroModule module,
      Provider<OrderCartRepository> repositoryProvider, Provider<OrderCartSync> syncProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public DeleteAllOrderCart get() {
    // The repository is resolved before the sync, and each call builds a new use case.
    return provideDeleteAllOrderCart(module, repositoryProvider.get(), syncProvider.get());
  }

  public static KioskIntroModule_ProvideDeleteAllOrderCartFactory create(
      KioskIntroModule module, Provider<OrderCartRepository> repositoryProvider,
      Provider<OrderCartSync> syncProvider) {
    return new KioskIntroModule_ProvideDeleteAllOrderCartFactory(module, repositoryProvider, syncProvider);
  }

  public static DeleteAllOrderCart provideDeleteAllOrderCart(KioskIntroModule instance,
      OrderCartRepository repository, OrderCartSync sync) {
    // A null from the module raises NullPointerException here rather than reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAllOrderCart(repository, sync));
  }
}
