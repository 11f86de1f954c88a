/*
 * Supplies a DeleteAllOrderCart use case by handing an OrderCartRepository and an OrderCartSync to
 * the module. get() resolves both providers on every call, so caching depends on how the factory
 * is wrapped. The static method builds from values the caller has already resolved.
 */
package com.zenmetec.emenu.module.intro.dagger;

import com.zenmetec.ordercart.domain.repository.OrderCartRepository;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.intro.dagger.EmenuIntroScope")
public final class EmenuIntroModule_ProvideDeleteAllOrderCartFactory implements Factory<DeleteAllOrderCart> {
  private final EmenuIntroModule module;

  private final Provider<OrderCartRepository> repositoryProvider;

  private final Provider<OrderCartSync> syncProvider;

  public EmenuIntroModule_ProvideDeleteAllOrderCartFactory(EmenuIntroModule module,
      Provider<OrderCartRepository> repositoryProvider, Provider<OrderCartSync> syncProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public DeleteAllOrderCart get() {
    // The repository is fetched before the sync. Either provider throwing stops the use case from
    // being built.
    return provideDeleteAllOrderCart(module, repositoryProvider.get(), syncProvider.get());
  }

  public static EmenuIntroModule_ProvideDeleteAllOrderCartFactory create(EmenuIntroModule module,
      Provider<OrderCartRepository> repositoryProvider, Provider<OrderCartSync> syncProvider) {
    // This static creator just forwards to the constructor.
    return new EmenuIntroModule_ProvideDeleteAllOrderCartFactory(module, repositoryProvider, syncProvider);
  }

  public static DeleteAllOrderCart provideDeleteAllOrderCart(EmenuIntroModule instance,
      OrderCartRepository repository, OrderCartSync orderCartSync) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAllOrderCart(repository, orderCartSync));
  }
}
