/*
 * Builds DatabaseMigrationManagerImpl instances under Dagger's Factory contract. It holds one
 * javax.inject.Provider for each constructor dependency: a database, twenty-one DAOs, a
 * remote-config manager, a logger, app preferences and an Android Context. The constructor, or the
 * static create method, only stores the providers, and nothing is resolved until get() runs. Each
 * get() call pulls one value from every provider in declaration order and hands them all to the
 * static newInstance, which calls the target constructor directly.
 */
package com.zenmetec.migrate.manager.database;

import android.content.Context;

import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.CustomisationDAO;
import com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO;
import com.zenmetec.kiosk.repository.database.dao.DishCategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.DishCustomisationDAO;
import com.zenmetec.kiosk.repository.database.dao.DishDAO;
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO;
import com.zenmetec.kiosk.repository.database.dao.LanguageDAO;
import com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO;
import com.zenmetec.kiosk.repository.database.dao.PromotionDAO;
import com.zenmetec.kiosk.repository.database.dao.SkuDAO;
import com.zenmetec.kiosk.repository.database.dao.TagDAO;
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO;
import com.zenmetec.kiosk.repository.database.dao.metatable.DishSkuCustomizationOptionMetatableDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayCategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDRDDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDishDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayResultDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySettingDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySubCategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayTRDDAO;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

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
public final class DatabaseMigrationManagerImpl_Factory implements Factory<DatabaseMigrationManagerImpl> {
  // Every field is final and set once in the constructor. Each holds a Provider rather than the
  // dependency itself, so a dependency is looked up only when get() runs and can differ between
  // calls if its provider returns fresh values.
  private final Provider<MasterDataDatabase> masterDataDatabaseProvider;

  private final Provider<CategoryDAO> categoryDAOProvider;

  private final Provider<DishDAO> dishDAOProvider;

  private final Provider<SkuDAO> skuDAOProvider;

  private final Provider<CustomisationDAO> customisationDAOProvider;

  private final Provider<CustomisationOptionDAO> customisationOptionDAOProvider;

  private final Provider<DishCustomisationDAO> dishCustomisationDAOProvider;

  // The seven time-based display providers, from here through the result DAO, keep this same
  // relative order in get() and newInstance. The TRD and DRD field names drop the DAO suffix, but
  // those fields still hold DAO providers.
  private final Provider<TimeBasedDisplaySettingDAO> timeBasedDisplaySettingDAOProvider;

  private final Provider<TimeBasedDisplayDishDAO> timeBasedDisplayDishDAOProvider;

  private final Provider<TimeBasedDisplayCategoryDAO> timeBasedDisplayCategoryDAOProvider;

  private final Provider<TimeBasedDisplaySubCategoryDAO> timeBasedDisplaySubCategoryDAOProvider;

  private final Provider<TimeBasedDisplayTRDDAO> timeBasedDisplayTRDProvider;

  private final Provider<TimeBasedDisplayDRDDAO> timeBasedDisplayDRDProvider;

  private final Provider<TimeBasedDisplayResultDAO> timeBasedDisplayResultDAOProvider;

  private final Provider<DishSkuCustomizationOptionMetatableDAO> dishSkuCustomizationOptionMetatableDAOProvider;

  private final Provider<DynamicAssetDAO> dynamicAssetDAOProvider;

  private final Provider<DishCategoryDAO> dishCategoryDAOProvider;

  private final Provider<TagGroupDAO> tagGroupDAOProvider;

  private final Provider<TagDAO> tagDAOProvider;

  private final Provider<PromotionDAO> promotionDAOProvider;

  private final Provider<PaymentMethodDAO> paymentMethodDAOProvider;

  private final Provider<LanguageDAO> languageDAOProvider;

  // The last three providers supply non-DAO collaborators and come after all the DAOs in every
  // argument list of this class. A new dependency must therefore be inserted at the same position
  // in the fields, the constructor, create, get and newInstance.
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ZenmetecLog> zenmetecLogProvider;

  private final Provider<AppsPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  // Takes the providers in the same order as the target constructor's parameters. No argument is
  // checked for null here, so a null provider only fails later, with a NullPointerException when
  // get() dereferences it.
  public DatabaseMigrationManagerImpl_Factory(
      Provider<MasterDataDatabase> masterDataDatabaseProvider,
      Provider<CategoryDAO> categoryDAOProvider, Provider<DishDAO> dishDAOProvider,
      Provider<SkuDAO> skuDAOProvider, Provider<CustomisationDAO> customisationDAOProvider,
      Provider<CustomisationOptionDAO> customisationOptionDAOProvider,
      Provider<DishCustomisationDAO> dishCustomisationDAOProvider,
      Provider<TimeBasedDisplaySettingDAO> timeBasedDisplaySettingDAOProvider,
      Provider<TimeBasedDisplayDishDAO> timeBasedDisplayDishDAOProvider,
      Provider<TimeBasedDisplayCategoryDAO> timeBasedDisplayCategoryDAOProvider,
      Provider<TimeBasedDisplaySubCategoryDAO> timeBasedDisplaySubCategoryDAOProvider,
      Provider<TimeBasedDisplayTRDDAO> timeBasedDisplayTRDProvider,
      Provider<TimeBasedDisplayDRDDAO> timeBasedDisplayDRDProvider,
      Provider<TimeBasedDisplayResultDAO> timeBasedDisplayResultDAOProvider,
      Provider<DishSkuCustomizationOptionMetatableDAO> dishSkuCustomizationOptionMetatableDAOProvider,
      Provider<DynamicAssetDAO> dynamicAssetDAOProvider,
      Provider<DishCategoryDAO> dishCategoryDAOProvider, Provider<TagGroupDAO> tagGroupDAOProvider,
      Provider<TagDAO> tagDAOProvider, Provider<PromotionDAO> promotionDAOProvider,
      Provider<PaymentMethodDAO> paymentMethodDAOProvider,
      Provider<LanguageDAO> languageDAOProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ZenmetecLog> zenmetecLogProvider, Provider<AppsPreferences> appPreferencesProvider,
      Provider<Context> contextProvider) {
    // Each field has a distinct Provider type, so swapping two assignments here would not compile,
    // which keeps every parameter tied to its own field.
    this.masterDataDatabaseProvider = masterDataDatabaseProvider;
    this.categoryDAOProvider = categoryDAOProvider;
    this.dishDAOProvider = dishDAOProvider;
    this.skuDAOProvider = skuDAOProvider;
    this.customisationDAOProvider = customisationDAOProvider;
    this.customisationOptionDAOProvider = customisationOptionDAOProvider;
    this.dishCustomisationDAOProvider = dishCustomisationDAOProvider;
    this.timeBasedDisplaySettingDAOProvider = timeBasedDisplaySettingDAOProvider;
    this.timeBasedDisplayDishDAOProvider = timeBasedDisplayDishDAOProvider;
    this.timeBasedDisplayCategoryDAOProvider = timeBasedDisplayCategoryDAOProvider;
    this.timeBasedDisplaySubCategoryDAOProvider = timeBasedDisplaySubCategoryDAOProvider;
    this.timeBasedDisplayTRDProvider = timeBasedDisplayTRDProvider;
    this.timeBasedDisplayDRDProvider = timeBasedDisplayDRDProvider;
    this.timeBasedDisplayResultDAOProvider = timeBasedDisplayResultDAOProvider;
    this.dishSkuCustomizationOptionMetatableDAOProvider = dishSkuCustomizationOptionMetatableDAOProvider;
    this.dynamicAssetDAOProvider = dynamicAssetDAOProvider;
    this.dishCategoryDAOProvider = dishCategoryDAOProvider;
    this.tagGroupDAOProvider = tagGroupDAOProvider;
    this.tagDAOProvider = tagDAOProvider;
    this.promotionDAOProvider = promotionDAOProvider;
    this.paymentMethodDAOProvider = paymentMethodDAOProvider;
    this.languageDAOProvider = languageDAOProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.zenmetecLogProvider = zenmetecLogProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  // Builds a new DatabaseMigrationManagerImpl on every call and keeps no reference to it
  // afterwards. Any sharing of a single manager must come from how callers hold or wrap this
  // factory.
  @Override
  public DatabaseMigrationManagerImpl get() {
    // Java evaluates arguments left to right, so the database provider is asked first and the
    // Context provider last. If any provider throws, the providers after it are never asked and no
    // manager is created.
    return newInstance(masterDataDatabaseProvider.get(), categoryDAOProvider.get(), dishDAOProvider.get(), skuDAOProvider.get(), customisationDAOProvider.get(), customisationOptionDAOProvider.get(), dishCustomisationDAOProvider.get(), timeBasedDisplaySettingDAOProvider.get(), timeBasedDisplayDishDAOProvider.get(), timeBasedDisplayCategoryDAOProvider.get(), timeBasedDisplaySubCategoryDAOProvider.get(), timeBasedDisplayTRDProvider.get(), timeBasedDisplayDRDProvider.get(), timeBasedDisplayResultDAOProvider.get(), dishSkuCustomizationOptionMetatableDAOProvider.get(), dynamicAssetDAOProvider.get(), dishCategoryDAOProvider.get(), tagGroupDAOProvider.get(), tagDAOProvider.get(), promotionDAOProvider.get(), paymentMethodDAOProvider.get(), languageDAOProvider.get(), remoteConfigManagerProvider.get(), zenmetecLogProvider.get(), appPreferencesProvider.get(), contextProvider.get());
  }

  // Static entry point equivalent to the constructor; it stores the same twenty-six providers
  // without resolving any of them.
  public static DatabaseMigrationManagerImpl_Factory create(
      Provider<MasterDataDatabase> masterDataDatabaseProvider,
      Provider<CategoryDAO> categoryDAOProvider, Provider<DishDAO> dishDAOProvider,
      Provider<SkuDAO> skuDAOProvider, Provider<CustomisationDAO> customisationDAOProvider,
      Provider<CustomisationOptionDAO> customisationOptionDAOProvider,
      Provider<DishCustomisationDAO> dishCustomisationDAOProvider,
      Provider<TimeBasedDisplaySettingDAO> timeBasedDisplaySettingDAOProvider,
      Provider<TimeBasedDisplayDishDAO> timeBasedDisplayDishDAOProvider,
      Provider<TimeBasedDisplayCategoryDAO> timeBasedDisplayCategoryDAOProvider,
      Provider<TimeBasedDisplaySubCategoryDAO> timeBasedDisplaySubCategoryDAOProvider,
      Provider<TimeBasedDisplayTRDDAO> timeBasedDisplayTRDProvider,
      Provider<TimeBasedDisplayDRDDAO> timeBasedDisplayDRDProvider,
      Provider<TimeBasedDisplayResultDAO> timeBasedDisplayResultDAOProvider,
      Provider<DishSkuCustomizationOptionMetatableDAO> dishSkuCustomizationOptionMetatableDAOProvider,
      Provider<DynamicAssetDAO> dynamicAssetDAOProvider,
      Provider<DishCategoryDAO> dishCategoryDAOProvider, Provider<TagGroupDAO> tagGroupDAOProvider,
      Provider<TagDAO> tagDAOProvider, Provider<PromotionDAO> promotionDAOProvider,
      Provider<PaymentMethodDAO> paymentMethodDAOProvider,
      Provider<LanguageDAO> languageDAOProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ZenmetecLog> zenmetecLogProvider, Provider<AppsPreferences> appPreferencesProvider,
      Provider<Context> contextProvider) {
    // Forwards every provider unchanged and in the same order, so a factory made by create behaves
    // exactly like one made with the constructor.
    return new DatabaseMigrationManagerImpl_Factory(masterDataDatabaseProvider, categoryDAOProvider, dishDAOProvider, skuDAOProvider, customisationDAOProvider, customisationOptionDAOProvider, dishCustomisationDAOProvider, timeBasedDisplaySettingDAOProvider, timeBasedDisplayDishDAOProvider, timeBasedDisplayCategoryDAOProvider, timeBasedDisplaySubCategoryDAOProvider, timeBasedDisplayTRDProvider, timeBasedDisplayDRDProvider, timeBasedDisplayResultDAOProvider, dishSkuCustomizationOptionMetatableDAOProvider, dynamicAssetDAOProvider, dishCategoryDAOProvider, tagGroupDAOProvider, tagDAOProvider, promotionDAOProvider, paymentMethodDAOProvider, languageDAOProvider, remoteConfigManagerProvider, zenmetecLogProvider, appPreferencesProvider, contextProvider);
  }

  // Builds the manager from concrete values already obtained, without going through any provider.
  // Values reach the constructor exactly as passed, with no null checks in this method.
  public static DatabaseMigrationManagerImpl newInstance(MasterDataDatabase masterDataDatabase,
      CategoryDAO categoryDAO, DishDAO dishDAO, SkuDAO skuDAO, CustomisationDAO customisationDAO,
      CustomisationOptionDAO customisationOptionDAO, DishCustomisationDAO dishCustomisationDAO,
      TimeBasedDisplaySettingDAO timeBasedDisplaySettingDAO,
      TimeBasedDisplayDishDAO timeBasedDisplayDishDAO,
      TimeBasedDisplayCategoryDAO timeBasedDisplayCategoryDAO,
      TimeBasedDisplaySubCategoryDAO timeBasedDisplaySubCategoryDAO,
      TimeBasedDisplayTRDDAO timeBasedDisplayTRD, TimeBasedDisplayDRDDAO timeBasedDisplayDRD,
      TimeBasedDisplayResultDAO timeBasedDisplayResultDAO,
      DishSkuCustomizationOptionMetatableDAO dishSkuCustomizationOptionMetatableDAO,
      DynamicAssetDAO dynamicAssetDAO, DishCategoryDAO dishCategoryDAO, TagGroupDAO tagGroupDAO,
      TagDAO tagDAO, PromotionDAO promotionDAO, PaymentMethodDAO paymentMethodDAO,
      LanguageDAO languageDAO, RemoteConfigManager remoteConfigManager, ZenmetecLog zenmetecLog,
      AppsPreferences appPreferences, Context context) {
    // The argument list follows the target constructor's parameter order one to one. All
    // twenty-six argument types differ, so a misordered argument whose type does not fit its slot
    // fails to compile instead of silently wiring the wrong dependency.
    return new DatabaseMigrationManagerImpl(masterDataDatabase, categoryDAO, dishDAO, skuDAO, customisationDAO, customisationOptionDAO, dishCustomisationDAO, timeBasedDisplaySettingDAO, timeBasedDisplayDishDAO, timeBasedDisplayCategoryDAO, timeBasedDisplaySubCategoryDAO, timeBasedDisplayTRD, timeBasedDisplayDRD, timeBasedDisplayResultDAO, dishSkuCustomizationOptionMetatableDAO, dynamicAssetDAO, dishCategoryDAO, tagGroupDAO, tagDAO, promotionDAO, paymentMethodDAO, languageDAO, remoteConfigManager, zenmetecLog, appPreferences, context);
  }
}
