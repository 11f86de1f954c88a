/*
 * Creates SearchRepositoryImpl instances for injection from five providers: settings preferences
 * and the tag, tag group, dish and category DAOs. get resolves every provider at call time and
 * passes the results, in constructor order, to the static newInstance. newInstance can also be
 * called directly when the dependencies are already at hand. The scope metadata is empty and
 * nothing here caches, so each get builds a new repository.
 */
package com.zenmetec.search.data.repository;

import com.zenmetec.kiosk.repository.database.dao.CategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.DishDAO;
import com.zenmetec.kiosk.repository.database.dao.TagDAO;
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO;
import com.zenmetec.settings.domain.repository.SettingsPreferences;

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
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  // Providers are stored instead of resolved values so each get asks for its dependencies afresh.
  // Whether those dependencies are shared instances depends on the providers passed in.
  private final Provider<SettingsPreferences> settingPreferencesProvider;

  private final Provider<TagDAO> tagDAOProvider;

  private final Provider<TagGroupDAO> tagGroupDAOProvider;

  private final Provider<DishDAO> dishDAOProvider;

  private final Provider<CategoryDAO> categoryDAOProvider;

  public SearchRepositoryImpl_Factory(Provider<SettingsPreferences> settingPreferencesProvider,
      Provider<TagDAO> tagDAOProvider, Provider<TagGroupDAO> tagGroupDAOProvider,
      Provider<DishDAO> dishDAOProvider, Provider<CategoryDAO> categoryDAOProvider) {
    this.settingPreferencesProvider = settingPreferencesProvider;
    this.tagDAOProvider = tagDAOProvider;
    this.tagGroupDAOProvider = tagGroupDAOProvider;
    this.dishDAOProvider = dishDAOProvider;
    this.categoryDAOProvider = categoryDAOProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Java evaluates arguments left to right, so if an earlier provider throws, the later
    // providers are never called and no repository is built.
    return newInstance(settingPreferencesProvider.get(), tagDAOProvider.get(), tagGroupDAOProvider.get(), dishDAOProvider.get(), categoryDAOProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<SettingsPreferences> settingPreferencesProvider, Provider<TagDAO> tagDAOProvider,
      Provider<TagGroupDAO> tagGroupDAOProvider, Provider<DishDAO> dishDAOProvider,
      Provider<CategoryDAO> categoryDAOProvider) {
    // create only wraps the providers; no dependency is resolved until get is called.
    return new SearchRepositoryImpl_Factory(settingPreferencesProvider, tagDAOProvider, tagGroupDAOProvider, dishDAOProvider, categoryDAOProvider);
  }

  public static SearchRepositoryImpl newInstance(SettingsPreferences settingPreferences,
      TagDAO tagDAO, TagGroupDAO tagGroupDAO, DishDAO dishDAO, CategoryDAO categoryDAO) {
    // The arguments are passed through without null checks, so any null reaches the
    // SearchRepositoryImpl constructor as it is.
    return new SearchRepositoryImpl(settingPreferences, tagDAO, tagGroupDAO, dishDAO, categoryDAO);
  }
}
