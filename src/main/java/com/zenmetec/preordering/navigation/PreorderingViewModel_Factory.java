/*
 * Builds PreorderingViewModel for Dagger from two providers, one for HomeRedirection and one for
 * GetDishById. Each get() call draws a value from both providers and passes them to newInstance,
 * which calls the constructor. create is the static entry point that wraps the providers in a
 * factory.
 */
package com.zenmetec.preordering.navigation;

import com.zenmetec.home.domain.route.HomeRedirection;
import com.zenmetec.home.domain.usecase.GetDishById;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreorderingViewModel_Factory implements Factory<PreorderingViewModel> {
  private final Provider<HomeRedirection> redirectionProvider;

  private final Provider<GetDishById> getDishByIdProvider;

  public PreorderingViewModel_Factory(Provider<HomeRedirection> redirectionProvider,
      Provider<GetDishById> getDishByIdProvider) {
    this.redirectionProvider = redirectionProvider;
    this.getDishByIdProvider = getDishByIdProvider;
  }

  @Override
  public PreorderingViewModel get() {
    // Java evaluates arguments left to right, so the redirection is fetched before getDishById,
    // matching the constructor's order.
    return newInstance(redirectionProvider.get(), getDishByIdProvider.get());
  }

  public static PreorderingViewModel_Factory create(Provider<HomeRedirection> redirectionProvider,
      Provider<GetDishById> getDishByIdProvider) {
    return new PreorderingViewModel_Factory(redirectionProvider, getDishByIdProvider);
  }

  // Static so callers that already hold both dependencies can build the view model without
  // providers.
  public static PreorderingViewModel newInstance(HomeRedirection redirection,
      GetDishById getDishById) {
    return new PreorderingViewModel(redirection, getDishById);
  }
}
