/*
 * Dagger factory that builds a SearchViewModel from three use cases. get pulls GetSearchTags,
 * GetSearchDishes and GetHomeSetup from their providers and passes them to newInstance, which
 * calls the constructor. create and the public constructor only store the providers, so nothing is
 * resolved until get runs. Each get call resolves the providers again and returns a new view
 * model.
 */
package com.zenmetec.search.view;

import com.zenmetec.component.domain.usecase.GetHomeSetup;
import com.zenmetec.search.domain.usecase.GetSearchDishes;
import com.zenmetec.search.domain.usecase.GetSearchTags;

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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<GetSearchTags> getSearchTagsProvider;

  private final Provider<GetSearchDishes> getSearchDishesProvider;

  private final Provider<GetHomeSetup> getSetupProvider;

  public SearchViewModel_Factory(Provider<GetSearchTags> getSearchTagsProvider,
      Provider<GetSearchDishes> getSearchDishesProvider, Provider<GetHomeSetup> getSetupProvider) {
    this.getSearchTagsProvider = getSearchTagsProvider;
    this.getSearchDishesProvider = getSearchDishesProvider;
    this.getSetupProvider = getSetupProvider;
  }

  @Override
  public SearchViewModel get() {
    // Argument order must match the SearchViewModel constructor; Java evaluates the three provider
    // calls left to right.
    return newInstance(getSearchTagsProvider.get(), getSearchDishesProvider.get(), getSetupProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<GetSearchTags> getSearchTagsProvider,
      Provider<GetSearchDishes> getSearchDishesProvider, Provider<GetHomeSetup> getSetupProvider) {
    return new SearchViewModel_Factory(getSearchTagsProvider, getSearchDishesProvider, getSetupProvider);
  }

  public static SearchViewModel newInstance(GetSearchTags getSearchTags,
      GetSearchDishes getSearchDishes, GetHomeSetup getSetup) {
    return new SearchViewModel(getSearchTags, getSearchDishes, getSetup);
  }
}
