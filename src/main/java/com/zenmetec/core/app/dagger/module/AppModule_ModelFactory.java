/*
 * Builds the MasterDataModel, the binding in this package with the most inputs, from eight
 * dependencies: the core service, preferences, database, tabs Firestore manager, theme, style
 * manager, ApiCoreConstant and the migration manager. get() resolves each provider in that order
 * and passes all eight to AppModule.model through the static model helper, which turns a null
 * result into a NullPointerException. Because the dependencies are resolved only inside get(),
 * building the factory does not need any of them to exist yet. No model instance is retained here.
 */
package com.zenmetec.core.app.dagger.module;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.repository.database.ZenmeTecDatabase;
import com.zenmetec.core.repository.firestore.TabsFirestoreManager;
import com.zenmetec.core.repository.model.MasterDataModel;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.core.util.theme.ZenmetecTheme;
import com.zenmetec.migrate.manager.database.DatabaseMigrationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ModelFactory implements Factory<MasterDataModel> {
  private final AppModule module;

  private final Provider<AppCoreService> coreServiceProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  // This is the same ZenmeTecDatabase type that the SQLiteDatabase factory consumes. Whether both
  // see one instance depends on that binding's scope, not on this class.
  private final Provider<ZenmeTecDatabase> databaseProvider;

  private final Provider<TabsFirestoreManager> firestoreManagerProvider;

  private final Provider<ZenmetecTheme> zenmetecThemeProvider;

  private final Provider<StyleManager> styleManagerProvider;

  // When wired to the ApiCoreConstant factory in this package, resolving this also resolves
  // FirebaseRemoteConfig and its JSON adapter.
  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  private final Provider<DatabaseMigrationManager> databaseMigrationManagerProvider;

  public AppModule_ModelFactory(AppModule module, Provider<AppCoreService> coreServiceProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecDatabase> databaseProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<ZenmetecTheme> zenmetecThemeProvider, Provider<StyleManager> styleManagerProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<DatabaseMigrationManager> databaseMigrationManagerProvider) {
    this.module = module;
    this.coreServiceProvider = coreServiceProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.databaseProvider = databaseProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.zenmetecThemeProvider = zenmetecThemeProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
    this.databaseMigrationManagerProvider = databaseMigrationManagerProvider;
  }

  @Override
  public MasterDataModel get() {
    // The eight providers are evaluated left to right, core service first and migration manager
    // last. A failure in any one prevents the later ones from being resolved and the model from
    // being built. Every call repeats all eight lookups.
    return model(module, coreServiceProvider.get(), appsPreferencesProvider.get(), databaseProvider.get(), firestoreManagerProvider.get(), zenmetecThemeProvider.get(), styleManagerProvider.get(), apiCoreConstantProvider.get(), databaseMigrationManagerProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the eight providers in the same
  // order.
  public static AppModule_ModelFactory create(AppModule module,
      Provider<AppCoreService> coreServiceProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<ZenmeTecDatabase> databaseProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<ZenmetecTheme> zenmetecThemeProvider, Provider<StyleManager> styleManagerProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<DatabaseMigrationManager> databaseMigrationManagerProvider) {
    return new AppModule_ModelFactory(module, coreServiceProvider, appsPreferencesProvider, databaseProvider, firestoreManagerProvider, zenmetecThemeProvider, styleManagerProvider, apiCoreConstantProvider, databaseMigrationManagerProvider);
  }

  public static MasterDataModel model(AppModule instance, AppCoreService coreService,
      AppsPreferences appsPreferences, ZenmeTecDatabase zenmeTecDatabase,
      TabsFirestoreManager firestoreManager, ZenmetecTheme zenmetecTheme,
      StyleManager styleManager, ApiCoreConstant apiCoreConstant,
      DatabaseMigrationManager databaseMigrationManager) {
    // The module receives the dependencies in the same order as the parameters here. A null model
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.model(coreService, appsPreferences, zenmeTecDatabase, firestoreManager, zenmetecTheme, styleManager, apiCoreConstant, databaseMigrationManager));
  }
}
