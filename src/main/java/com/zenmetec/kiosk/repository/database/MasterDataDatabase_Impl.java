/*
 * Defines the SQLite schema for menu, ordering, recommendation and theme data and hands out DAO
 * objects over it. createOpenHelper wraps an inner RoomOpenHelper.Delegate in a RoomOpenHelper.
 * Room then calls createAllTables on a new file, dropAllTables on a destructive migration and
 * onValidateSchema to compare each live table with the layout this class expects. onOpen stores
 * the open database and starts the InvalidationTracker, whose table list comes from
 * createInvalidationTracker. The same fifty table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means editing all five places plus the identity string.
 */
package com.zenmetec.kiosk.repository.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenmetec.kiosk.repository.database.dao.AppTranslationDAO;
import com.zenmetec.kiosk.repository.database.dao.AppTranslationDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.BusingTableDAO;
import com.zenmetec.kiosk.repository.database.dao.BusingTableDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.CustomisationDAO;
import com.zenmetec.kiosk.repository.database.dao.CustomisationDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO;
import com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.DishCategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.DishCategoryDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.DishCustomisationDAO;
import com.zenmetec.kiosk.repository.database.dao.DishCustomisationDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.DishDAO;
import com.zenmetec.kiosk.repository.database.dao.DishDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.DownloadQueueDAO;
import com.zenmetec.kiosk.repository.database.dao.DownloadQueueDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO;
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.ItemTranslationDAO;
import com.zenmetec.kiosk.repository.database.dao.ItemTranslationDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.LanguageDAO;
import com.zenmetec.kiosk.repository.database.dao.LanguageDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.OrderCartDao;
import com.zenmetec.kiosk.repository.database.dao.OrderCartDao_Impl;
import com.zenmetec.kiosk.repository.database.dao.OrderHistoryDao;
import com.zenmetec.kiosk.repository.database.dao.OrderHistoryDao_Impl;
import com.zenmetec.kiosk.repository.database.dao.OrderTypeDAO;
import com.zenmetec.kiosk.repository.database.dao.OrderTypeDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO;
import com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.PersonalisationDAO;
import com.zenmetec.kiosk.repository.database.dao.PersonalisationDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.PromotionDAO;
import com.zenmetec.kiosk.repository.database.dao.PromotionDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.RestaurantDAO;
import com.zenmetec.kiosk.repository.database.dao.RestaurantDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.RestaurantMenuHeaderDAO;
import com.zenmetec.kiosk.repository.database.dao.RestaurantMenuHeaderDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.RestaurantTableDAO;
import com.zenmetec.kiosk.repository.database.dao.RestaurantTableDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.RoundingRuleDAO;
import com.zenmetec.kiosk.repository.database.dao.RoundingRuleDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.SkuDAO;
import com.zenmetec.kiosk.repository.database.dao.SkuDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.StaffDAO;
import com.zenmetec.kiosk.repository.database.dao.StaffDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.TagDAO;
import com.zenmetec.kiosk.repository.database.dao.TagDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO;
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.metatable.DishSkuCustomizationOptionMetatableDAO;
import com.zenmetec.kiosk.repository.database.dao.metatable.DishSkuCustomizationOptionMetatableDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.recommendation.AnalyticRecommendationDAO;
import com.zenmetec.kiosk.repository.database.dao.recommendation.AnalyticRecommendationDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetActiveDAO;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetActiveDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDAO;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDateDAO;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDateDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDetailDAO;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetDetailDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetTimeDAO;
import com.zenmetec.kiosk.repository.database.dao.recommendation.RecommendationSetTimeDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayCategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayCategoryDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDRDDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDRDDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDishDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDishDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayResultDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayResultDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySettingDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySettingDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySubCategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySubCategoryDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayTRDDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayTRDDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.theme.LetterSpacingDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.LetterSpacingDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.theme.LineHeightDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.LineHeightDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.theme.SemanticColorDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.SemanticColorDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO_Impl;
import com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database builder creates this subclass of MasterDataDatabase and calls createOpenHelper
 * and createInvalidationTracker while initialising it. The getters at the bottom override
 * MasterDataDatabase's abstract accessors. Each getter builds its DAO once on first use and caches
 * it in one of the volatile fields below.
 */
public final class MasterDataDatabase_Impl extends MasterDataDatabase {
  /**
   * Holds the TimeBasedDisplaySettingDAO_Impl built by getTimeBasedDisplaySettingDAO. It is null
   * until that getter first runs and is never reassigned afterwards. The field is volatile, so the
   * getter's unlocked null check sees a fully constructed object rather than a half-published one.
   */
  private volatile TimeBasedDisplaySettingDAO _timeBasedDisplaySettingDAO;

  /**
   * Lazy cache for getTimeBasedDisplayCategoryDAO. It is written once inside synchronized(this)
   * and read without the lock after that.
   */
  private volatile TimeBasedDisplayCategoryDAO _timeBasedDisplayCategoryDAO;

  /**
   * Lazy cache for getTimeBasedDisplayDishDAO. It stays null, and no DAO object exists, until a
   * caller asks for it.
   */
  private volatile TimeBasedDisplayDishDAO _timeBasedDisplayDishDAO;

  /**
   * Lazy cache for getTimeBasedDisplayDRDDAO, filled under the same lock as every other DAO field
   * here.
   */
  private volatile TimeBasedDisplayDRDDAO _timeBasedDisplayDRDDAO;

  /**
   * Lazy cache for getTimeBasedDisplayResultDAO. Once set it is returned without taking the lock.
   */
  private volatile TimeBasedDisplayResultDAO _timeBasedDisplayResultDAO;

  /**
   * Lazy cache for getTimeBasedDisplaySubCategoryDAO, write-once and volatile like its neighbours.
   */
  private volatile TimeBasedDisplaySubCategoryDAO _timeBasedDisplaySubCategoryDAO;

  /**
   * Lazy cache for getTimeBasedDisplayTRDDAO. It is null before the first call and fixed after it.
   */
  private volatile TimeBasedDisplayTRDDAO _timeBasedDisplayTRDDAO;

  /**
   * Lazy cache for getAppTranslationDAO. The getter builds AppTranslationDAO_Impl with this
   * database as its argument.
   */
  private volatile AppTranslationDAO _appTranslationDAO;

  /**
   * Lazy cache for getBusingTableDAO. It is set under synchronized(this) and read lock-free
   * afterwards.
   */
  private volatile BusingTableDAO _busingTableDAO;

  /**
   * Lazy cache for getCategoryDAO. A single CategoryDAO_Impl serves every caller once built.
   */
  private volatile CategoryDAO _categoryDAO;

  /**
   * Lazy cache for getCustomisationDAO, created on first request only.
   */
  private volatile CustomisationDAO _customisationDAO;

  /**
   * Lazy cache for getCustomisationOptionDAO. It is volatile so the unlocked fast path reads a
   * complete object.
   */
  private volatile CustomisationOptionDAO _customisationOptionDAO;

  /**
   * Lazy cache for getDishCategoryDAO, written once under the database-wide lock.
   */
  private volatile DishCategoryDAO _dishCategoryDAO;

  /**
   * Lazy cache for getDishCustomisationDAO. It stays null until that getter runs.
   */
  private volatile DishCustomisationDAO _dishCustomisationDAO;

  /**
   * Lazy cache for getDishDAO. After the first call the same DishDAO_Impl is handed out.
   */
  private volatile DishDAO _dishDAO;

  /**
   * Lazy cache for getDownloadQueueDAO, filled under synchronized(this).
   */
  private volatile DownloadQueueDAO _downloadQueueDAO;

  /**
   * Lazy cache for getDynamicAssetDAO. It is write-once and read without locking once non-null.
   */
  private volatile DynamicAssetDAO _dynamicAssetDAO;

  /**
   * Lazy cache for getItemTranslationDAO, created on first use.
   */
  private volatile ItemTranslationDAO _itemTranslationDAO;

  /**
   * Lazy cache for getLanguageDAO. Its getter builds LanguageDAO_Impl, which the table list names
   * app_language.
   */
  private volatile LanguageDAO _languageDAO;

  /**
   * Lazy cache for getOrderTypeDAO. It is volatile for the lock-free read in its getter.
   */
  private volatile OrderTypeDAO _orderTypeDAO;

  /**
   * Lazy cache for getPaymentMethodDAO, built once and then reused.
   */
  private volatile PaymentMethodDAO _paymentMethodDAO;

  /**
   * Lazy cache for getPromotionDAO. It stays null until the first request.
   */
  private volatile PromotionDAO _promotionDAO;

  /**
   * Lazy cache for getRestaurantDAO, written once under the shared lock.
   */
  private volatile RestaurantDAO _restaurantDAO;

  /**
   * Lazy cache for getRestaurantMenuHeaderDAO, built on first call.
   */
  private volatile RestaurantMenuHeaderDAO _restaurantMenuHeaderDAO;

  /**
   * Lazy cache for getRestaurantTableDAO. It is reused after creation.
   */
  private volatile RestaurantTableDAO _restaurantTableDAO;

  /**
   * Lazy cache for getRoundingRuleDAO, volatile like the others.
   */
  private volatile RoundingRuleDAO _roundingRuleDAO;

  /**
   * Lazy cache for getSkuDAO. A single SkuDAO_Impl instance is built when first asked for.
   */
  private volatile SkuDAO _skuDAO;

  /**
   * Lazy cache for getTagDAO, set once under synchronized(this).
   */
  private volatile TagDAO _tagDAO;

  /**
   * Lazy cache for getTagGroupDAO. It stays null until requested.
   */
  private volatile TagGroupDAO _tagGroupDAO;

  /**
   * Lazy cache for getPersonalisationDAO, built once on demand.
   */
  private volatile PersonalisationDAO _personalisationDAO;

  /**
   * Lazy cache for getRecommendationSetDAO. It is read without the lock once set.
   */
  private volatile RecommendationSetDAO _recommendationSetDAO;

  /**
   * Lazy cache for getRecommendationSetActiveDAO, write-once.
   */
  private volatile RecommendationSetActiveDAO _recommendationSetActiveDAO;

  /**
   * Lazy cache for getRecommendationSetDateDAO, created on first call.
   */
  private volatile RecommendationSetDateDAO _recommendationSetDateDAO;

  /**
   * Lazy cache for getRecommendationSetDetailDAO. It is volatile for the unlocked check.
   */
  private volatile RecommendationSetDetailDAO _recommendationSetDetailDAO;

  /**
   * Lazy cache for getRecommendationSetTimeDAO, set once and then reused.
   */
  private volatile RecommendationSetTimeDAO _recommendationSetTimeDAO;

  /**
   * Lazy cache read and filled by getAnalyticRecommendation; that getter's name has no DAO suffix
   * even though the field has one.
   */
  private volatile AnalyticRecommendationDAO _analyticRecommendationDAO;

  /**
   * Lazy cache read and filled by getDishSkuOptionMetatableDAO; the getter's name is shorter than
   * the type it returns.
   */
  private volatile DishSkuCustomizationOptionMetatableDAO _dishSkuCustomizationOptionMetatableDAO;

  /**
   * Lazy cache for getOrderHistoryDAO. The type is spelled OrderHistoryDao while the getter name
   * ends in DAO.
   */
  private volatile OrderHistoryDao _orderHistoryDao;

  /**
   * Lazy cache for getOrderCartDAO, built on first use under the shared lock.
   */
  private volatile OrderCartDao _orderCartDao;

  /**
   * Lazy cache for getStaffDAO. It stays null until asked for.
   */
  private volatile StaffDAO _staffDAO;

  /**
   * Lazy cache for getThemeColorDAO, write-once and volatile.
   */
  private volatile ThemeColorDAO _themeColorDAO;

  /**
   * Lazy cache for getSemanticColorDAO, created on demand.
   */
  private volatile SemanticColorDAO _semanticColorDAO;

  /**
   * Lazy cache for getFontFamilyDAO, reused once built.
   */
  private volatile FontFamilyDAO _fontFamilyDAO;

  /**
   * Lazy cache for getFontSizeDAO, set under synchronized(this).
   */
  private volatile FontSizeDAO _fontSizeDAO;

  /**
   * Lazy cache for getFontWeightDAO, null until first call.
   */
  private volatile FontWeightDAO _fontWeightDAO;

  /**
   * Lazy cache for getLineHeightDAO, built once.
   */
  private volatile LineHeightDAO _lineHeightDAO;

  /**
   * Lazy cache for getParagraphIndentDAO, read lock-free once set.
   */
  private volatile ParagraphIndentDAO _paragraphIndentDAO;

  /**
   * Lazy cache for getParagraphSpacingDAO, write-once.
   */
  private volatile ParagraphSpacingDAO _paragraphSpacingDAO;

  /**
   * Lazy cache for getTypefaceDAO, created on first request.
   */
  private volatile TypefaceDAO _typefaceDAO;

  /**
   * Lazy cache for getLetterSpacingDAO, the last of the DAO fields; the same lazy pattern applies.
   */
  private volatile LetterSpacingDAO _letterSpacingDAO;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for every connection. The schema logic sits
   * in an anonymous RoomOpenHelper.Delegate, and RoomOpenHelper chooses which of its methods to
   * call: create, drop, validate or the open hooks. The finished helper comes from the factory in
   * the DatabaseConfiguration, so the SQLite implementation is whatever the builder supplied.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The Delegate is given schema version 20. RoomOpenHelper compares it with the version stored
    // in the file to decide between creating, migrating or just opening. The two strings passed
    // after the delegate are the identity hash and a legacy hash, which RoomOpenHelper checks
    // against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      // Runs only on a new, empty database file, and again after dropAllTables during a
      // destructive migration. IF NOT EXISTS lets a table that is already there survive without
      // error, but it also means an existing table with an outdated layout is left unchanged here
      // and is caught later by onValidateSchema.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Columns are all NOT NULL. The key time_based_setting_id has no AUTOINCREMENT, so callers
        // must supply its value. Boolean-looking fields such as all_day, show_in_app and
        // is_deleted are stored as INTEGER, the usual 0 or 1 for booleans under Room.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbd_setting` (`time_based_setting_id` INTEGER NOT NULL, `days_enable` TEXT NOT NULL, `all_days_in_week` INTEGER NOT NULL, `all_time` INTEGER NOT NULL, `all_day` INTEGER NOT NULL, `show_in_app` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`time_based_setting_id`))");
        // A three-column link row holding a time_based_id and a category_id under its own id key.
        // No FOREIGN KEY clause is declared, so SQLite does not check that either value exists
        // elsewhere, and removing rows in other tables leaves these in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbd_category` (`id` INTEGER NOT NULL, `time_based_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same shape as tbd_category but pairs time_based_id with dish_id. With no foreign keys
        // and no index, lookups by time_based_id scan the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbd_dish` (`id` INTEGER NOT NULL, `time_based_id` INTEGER NOT NULL, `dish_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by date_display_id. from_date and until_date are NOT NULL INTEGER columns, so
        // every row must carry both bounds. No constraint enforces from_date being less than
        // until_date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbd_drd_setting` (`date_display_id` INTEGER NOT NULL, `time_based_id` INTEGER NOT NULL, `from_date` INTEGER NOT NULL, `until_date` INTEGER NOT NULL, PRIMARY KEY(`date_display_id`))");
        // The id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids and records the
        // highest one in sqlite_sequence. Ids are therefore not reused after deletes. Column names
        // here are camelCase, unlike the snake_case of the other tbd tables; queries must use them
        // exactly as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbd_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeBasedSettingId` INTEGER NOT NULL, `type` TEXT NOT NULL, `ids` TEXT NOT NULL, `action` INTEGER NOT NULL)");
        // Link row pairing time_based_id with sub_category_id under its own id key. Like the other
        // tbd link tables it has no declared foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbd_subcategory` (`id` INTEGER NOT NULL, `time_based_id` INTEGER NOT NULL, `sub_category_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by time_range_display_id. from_time and until_time are required INTEGER columns;
        // the schema does not restrict their range or order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbd_trd_setting` (`time_range_display_id` INTEGER NOT NULL, `time_based_id` INTEGER NOT NULL, `from_time` INTEGER NOT NULL, `until_time` INTEGER NOT NULL, PRIMARY KEY(`time_range_display_id`))");
        // The primary key is appCode alone. Two rows with the same appCode but different langCode
        // or keyCode therefore collide: the second insert replaces or fails depending on the DAO's
        // conflict rule, rather than being stored beside the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_translation` (`appCode` TEXT NOT NULL, `langCode` TEXT NOT NULL, `keyCode` TEXT NOT NULL, `translation` TEXT NOT NULL, PRIMARY KEY(`appCode`))");
        // Only id and createdBy are required. createdDate is nullable TEXT, and the two
        // tableLayoutsId columns are nullable INTEGER, so a row can exist without source or
        // destination values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `busing_table` (`id` INTEGER NOT NULL, `createdBy` INTEGER NOT NULL, `createdDate` TEXT, `tableLayoutsIdDest` INTEGER, `tableLayoutsIdSrc` INTEGER, PRIMARY KEY(`id`))");
        // Seventeen columns, of which only category_id and tbd_status are NOT NULL.
        // parent_category_id and level are plain nullable integers with no self-reference
        // constraint. order_type_ids is stored as TEXT rather than as related rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`category_id` INTEGER NOT NULL, `category_name` TEXT, `parent_category_id` INTEGER, `is_highlight_first_item` INTEGER, `level` INTEGER, `image` TEXT, `is_active` INTEGER, `last_update` INTEGER, `sequence` INTEGER, `is_deleted` INTEGER, `description_header` TEXT, `dishes_per_page` TEXT, `display_mode` INTEGER, `order_type_ids` TEXT, `tbd_status` INTEGER NOT NULL, `is_stock_out` INTEGER, `image_path` TEXT, PRIMARY KEY(`category_id`))");
        // All fourteen columns are NOT NULL, including min_selection, max_selection and
        // paid_after. Inserting an entity with any of them unset fails with a constraint error
        // instead of storing NULL. The two price columns are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customisation` (`customisation_id` INTEGER NOT NULL, `customisation_name` TEXT NOT NULL, `is_recommendation` INTEGER NOT NULL, `is_two_column_view` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `min_selection` INTEGER NOT NULL, `max_selection` INTEGER NOT NULL, `paid_after` INTEGER NOT NULL, `paid_price` REAL NOT NULL, `sequence` INTEGER NOT NULL, `show_image_customisation` INTEGER NOT NULL, `header_text` TEXT NOT NULL, `customisation_price` REAL NOT NULL, PRIMARY KEY(`customisation_id`))");
        // Twenty-seven columns keyed by option_id. Only tax_rule_id, tax_name and tax_value may be
        // NULL. The rest, including image and folder_image TEXT, must be present on every insert.
        // option_price is REAL, which keeps prices as binary floating point.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customisation_option` (`option_id` INTEGER NOT NULL, `customisation_id` INTEGER NOT NULL, `dish_id` INTEGER NOT NULL, `plu` TEXT NOT NULL, `option_name` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `sku_id` INTEGER NOT NULL, `sku_name` TEXT NOT NULL, `option_price` REAL NOT NULL, `is_quantity_selection` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `last_update` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_preselected` INTEGER NOT NULL, `is_preselected_locked` INTEGER NOT NULL, `max_qty_flag` INTEGER NOT NULL, `image` TEXT NOT NULL, `folder_image` TEXT NOT NULL, `is_special` INTEGER NOT NULL, `is_show_sku` INTEGER NOT NULL, `has_following_customisation` INTEGER NOT NULL, `send_as_item` INTEGER NOT NULL, `tax_rule_id` INTEGER, `tax_name` TEXT, `tax_value` REAL, `preselected_quantity` INTEGER NOT NULL, PRIMARY KEY(`option_id`))");
        // The composite key (id, dish_id, subcategory_id) lets one id appear several times. For
        // example, id 5 can be stored with dish 10 in subcategory 1 and again with dish 10 in
        // subcategory 2. category_id is required but is not part of the key, so it does not make
        // rows distinct.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dish_category` (`id` INTEGER NOT NULL, `dish_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `subcategory_id` INTEGER NOT NULL, `sequence` INTEGER, `is_active` INTEGER, `is_deleted` INTEGER, PRIMARY KEY(`id`, `dish_id`, `subcategory_id`))");
        // Keyed by id alone. dish_id, sku_id and customisation_id are required, while sequence,
        // is_active, is_deleted and last_update may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dish_customisation` (`id` INTEGER NOT NULL, `dish_id` INTEGER NOT NULL, `sequence` INTEGER, `is_active` INTEGER, `is_deleted` INTEGER, `last_update` INTEGER, `sku_id` INTEGER NOT NULL, `customisation_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Twenty-five columns keyed by dish_id. order_type_ids and tbd_status are the only
        // required columns besides the key. tags, link_menu_id and number_link_menu_option are
        // TEXT and hold whatever text form the caller writes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dish` (`dish_id` INTEGER NOT NULL, `name` TEXT, `short_description` TEXT, `description` TEXT, `is_combo` INTEGER, `has_sku` INTEGER, `only_group_dish` INTEGER, `image` TEXT, `is_open_item` INTEGER, `plu` TEXT, `promotion_id` INTEGER, `is_deleted` INTEGER, `is_active` INTEGER, `open_item_type_id` INTEGER, `tags` TEXT, `has_stock` INTEGER, `link_menu_id` TEXT, `number_link_menu_option` TEXT, `order_type_ids` TEXT NOT NULL, `has_sku_image` INTEGER, `is_combo_flag` INTEGER, `tax_id` INTEGER, `tbd_status` INTEGER NOT NULL, `is_dish_quick_addition_mode` INTEGER, `image_path` TEXT, PRIMARY KEY(`dish_id`))");
        // The single column downloadUrl is also the key, so each URL can be queued once. A second
        // insert of the same string conflicts, which de-duplicates the queue at the database
        // level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_queue` (`downloadUrl` TEXT NOT NULL, PRIMARY KEY(`downloadUrl`))");
        // Keyed by image_id. Every other column may be NULL, including image_key and image_file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_assets` (`image_id` INTEGER NOT NULL, `image_key` TEXT, `image_file` TEXT, `is_active` INTEGER, `is_deleted` INTEGER, PRIMARY KEY(`image_id`))");
        // Keyed by id. The remaining columns, including languageId as TEXT and rowId as INTEGER,
        // are nullable, so a row can lack the table, column or row it describes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_translation` (`id` INTEGER NOT NULL, `languageId` TEXT, `tableName` TEXT, `columnName` TEXT, `rowId` INTEGER, `translation` TEXT, `isActive` INTEGER, `isDeleted` INTEGER, `lastUpdate` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by an INTEGER languageId. The name, flags, gCode and image columns are all
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_language` (`languageId` INTEGER NOT NULL, `languageName` TEXT, `isActive` INTEGER, `isDeleted` INTEGER, `gCode` TEXT, `folderImage` TEXT, `image` TEXT, PRIMARY KEY(`languageId`))");
        // Keyed by orderTypeId. charge, discount, maximumValue and minimumValue are required REAL
        // values, and chargeType and discountType are required TEXT. Only taxRuleId may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_type` (`orderTypeId` INTEGER NOT NULL, `charge` REAL NOT NULL, `chargeType` TEXT NOT NULL, `discount` REAL NOT NULL, `discountType` TEXT NOT NULL, `maximumValue` REAL NOT NULL, `minimumValue` REAL NOT NULL, `orderTypeName` TEXT NOT NULL, `taxRuleId` INTEGER, PRIMARY KEY(`orderTypeId`))");
        // Keyed by id, with a separate nullable paymentId column beside it. isDineIn and
        // isTakeAway are the only required fields apart from the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`id` INTEGER NOT NULL, `paymentId` INTEGER, `paymentType` TEXT, `terminalId` TEXT, `postPaymentType` TEXT, `acquirerBank` TEXT, `sequence` INTEGER, `isDineIn` INTEGER NOT NULL, `isTakeAway` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key id is declared INTEGER without NOT NULL. A single-column INTEGER primary key
        // acts as SQLite's rowid, so inserting NULL for id makes SQLite assign the next rowid.
        // Validity dates and times are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotion` (`id` INTEGER, `promotionId` INTEGER, `name` TEXT, `description` TEXT, `promoCode` TEXT, `image` TEXT, `discountTypeId` INTEGER, `appType` TEXT, `discountTypeName` TEXT, `discountValue` REAL, `taxInclusive` INTEGER, `orderTypeId` TEXT, `groupItems` INTEGER, `validFrom` TEXT, `validTill` TEXT, `daysApplicable` TEXT, `timeFrom` TEXT, `timeTo` TEXT, `allowMultipleUse` INTEGER, `minimumOrderValue` REAL, `isHidden` INTEGER, `allCategory` INTEGER, PRIMARY KEY(`id`))");
        // All six columns are NOT NULL, so a restaurant row cannot omit any contact or info field;
        // an empty string is the only way to leave one blank.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant` (`restaurantId` INTEGER NOT NULL, `restaurantName` TEXT NOT NULL, `restaurantAddress` TEXT NOT NULL, `restaurantPhone` TEXT NOT NULL, `restaurantEmail` TEXT NOT NULL, `restaurantInfo` TEXT NOT NULL, PRIMARY KEY(`restaurantId`))");
        // Keyed by id. name, sequence, lastUpdate, the flags and createdBy are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_header` (`id` INTEGER NOT NULL, `name` TEXT, `sequence` INTEGER, `lastUpdate` INTEGER, `isActive` INTEGER, `isDeleted` INTEGER, `createdBy` INTEGER, PRIMARY KEY(`id`))");
        // tableId is a nullable INTEGER primary key, so a NULL id on insert gets a rowid from
        // SQLite. tableNo and tableNoDisplay are separate TEXT columns, and menuHeaderId is a
        // plain INTEGER with no link declared to menu_header.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_table` (`tableId` INTEGER, `tableNo` TEXT, `tableNoDisplay` TEXT, `sequence` INTEGER, `tableStatus` TEXT, `isDeleted` INTEGER, `thirdPartyId` TEXT, `menuHeaderId` INTEGER, `versionKey` TEXT, PRIMARY KEY(`tableId`))");
        // downInterval and upInterval are required REAL values. code, countryId, createdBy and
        // isDeleted may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rounding_rule` (`id` INTEGER NOT NULL, `code` TEXT, `countryId` TEXT, `createdBy` INTEGER, `downInterval` REAL NOT NULL, `isDeleted` INTEGER, `upInterval` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Nineteen columns keyed by sku_id. dish_id is required, but price is nullable REAL, so
        // code reading price must handle NULL. The tax fields repeat the same trio found in
        // customisation_option.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sku` (`sku_id` INTEGER NOT NULL, `dish_id` INTEGER NOT NULL, `sku_name` TEXT, `price` REAL, `sequence` INTEGER, `plu` TEXT, `pos_plu` TEXT, `is_active` INTEGER, `last_update` INTEGER, `is_deleted` INTEGER, `stock_out` INTEGER, `upgrade_recommendation` INTEGER, `is_show_all_sku` INTEGER, `folder_image` TEXT, `sku_image` TEXT, `tax_rule_id` INTEGER, `tax_name` TEXT, `tax_value` REAL, `is_show_customization_only` INTEGER, PRIMARY KEY(`sku_id`))");
        // Keyed by tag_id. is_best_seller_tag is TEXT while the other is_ flags in this table are
        // INTEGER, so it must be read and compared as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`tag_id` INTEGER NOT NULL, `tag_group_id` INTEGER, `tag_name` TEXT, `is_best_seller_tag` TEXT, `tag_image` TEXT, `is_show_in_app` INTEGER, `is_show_in_search` INTEGER, `is_active` INTEGER, `is_deleted` INTEGER, `image_path` TEXT, PRIMARY KEY(`tag_id`))");
        // Keyed by tag_group_id. The name, sequence and is_deleted columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag_group` (`tag_group_id` INTEGER NOT NULL, `tag_group_name` TEXT, `sequence` INTEGER, `is_deleted` INTEGER, PRIMARY KEY(`tag_group_id`))");
        // Keyed by a TEXT personalisation_id. sku_id is TEXT here, unlike the INTEGER sku_id in
        // the sku table, so joins between them rely on SQLite's type affinity rules. The three
        // price columns are nullable REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personalisation` (`personalisation_id` TEXT NOT NULL, `minim_order_value` TEXT NOT NULL, `score` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `type` INTEGER NOT NULL, `dish_id` INTEGER NOT NULL, `sku_id` TEXT NOT NULL, `original_price` REAL, `discounted_price` REAL, `discount_amount` REAL, PRIMARY KEY(`personalisation_id`))");
        // Keyed by id, with trigger flags, date and time switches and the dayApplicable text all
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendation_set` (`id` INTEGER NOT NULL, `pax` INTEGER, `triggerAtPay` INTEGER, `forYourPage` INTEGER, `triggerAtCheckout` INTEGER, `triggerByTimer` INTEGER, `isActive` INTEGER, `isDeleted` INTEGER, `allDate` INTEGER, `allTime` INTEGER, `name` TEXT, `title` TEXT, `dayApplicable` TEXT, PRIMARY KEY(`id`))");
        // The key id is TEXT, so rows here are identified by strings rather than by the numeric
        // recommendationSetId they carry. Trigger flags and item fields are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_recommendation_set` (`id` TEXT NOT NULL, `recommendationSetId` INTEGER, `pax` INTEGER, `triggerAtPay` INTEGER, `forYourPage` INTEGER, `triggerAtCheckout` INTEGER, `triggerByTimer` INTEGER, `categoryId` INTEGER, `itemId` INTEGER, `sequence` INTEGER, PRIMARY KEY(`id`))");
        // Rows need fromDateTimeStamp, toDateTimeStamp and setId. isActive and isDeleted may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendation_set_date` (`id` INTEGER NOT NULL, `fromDateTimeStamp` INTEGER NOT NULL, `toDateTimeStamp` INTEGER NOT NULL, `isActive` INTEGER, `isDeleted` INTEGER, `setId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is a nullable INTEGER primary key, so it acts as the rowid and is assigned by SQLite
        // when NULL. All other columns, including setId, are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendation_set_detail` (`id` INTEGER, `setId` INTEGER, `categoryId` INTEGER, `itemId` INTEGER, `sequence` INTEGER, `isActive` INTEGER, `isDeleted` INTEGER, PRIMARY KEY(`id`))");
        // fromTimeStamp, setId and toTimeStamp are required. The column order here differs from
        // the validation map, which is harmless because validation matches columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendation_set_time` (`id` INTEGER NOT NULL, `fromTimeStamp` INTEGER NOT NULL, `isActive` INTEGER, `isDeleted` INTEGER, `setId` INTEGER NOT NULL, `toTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT key with nullable dishId and sequence. Ids keep rising across deletes
        // because sqlite_sequence remembers the highest value used.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `analytic_recommendation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dishId` INTEGER, `sequence` INTEGER)");
        // AUTOINCREMENT key. The five id columns are all nullable INTEGER with no foreign keys, so
        // one row can hold any subset of dish, sku, customization and option ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dish_sku_customization_option_metatable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dish_id` INTEGER, `sku_id` INTEGER, `customization_id` INTEGER, `option_id` INTEGER, `dish_option_id` INTEGER)");
        // Eighteen columns with an AUTOINCREMENT key, so order_id is not unique by schema and the
        // same order_id can appear on several rows. The payload and fail-reason TEXT columns are
        // required, while created_at, updated_at and the four param columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT NOT NULL, `order_no` TEXT NOT NULL, `queue_no` TEXT NOT NULL, `payment_type` TEXT NOT NULL, `amount` REAL NOT NULL, `kiosk_api_payload` TEXT NOT NULL, `kiosk_confirm_order_synced` INTEGER NOT NULL, `kiosk_confirm_fail_reason` TEXT NOT NULL, `pos_integration_payload` TEXT NOT NULL, `pos_confirm_order_status` INTEGER NOT NULL, `pos_confirmation_fail_reason` TEXT NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, `make_payment_param` TEXT, `success_payment_param` TEXT, `order_item_main_param` TEXT, `order_item_option_param` TEXT)");
        // Keyed by a TEXT order_id, so each cart row needs a distinct string id. dish,
        // selected_sku, parent_item and parent_sku are required TEXT. The two customisation lists
        // and position_in_list are the nullable exceptions among the twenty-two columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_cart` (`order_id` TEXT NOT NULL, `dish` TEXT NOT NULL, `selected_sku` TEXT NOT NULL, `customisation_option_list` TEXT, `customisation_list` TEXT, `special_request` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `last_update` INTEGER NOT NULL, `type` TEXT NOT NULL, `parent_item` TEXT NOT NULL, `parent_sku` TEXT NOT NULL, `parent_quantity` INTEGER, `category` TEXT NOT NULL, `sub_category` TEXT NOT NULL, `item_type` TEXT NOT NULL, `position_in_list` INTEGER, `is_personalized` INTEGER NOT NULL, `selection_group_id` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `is_oto` INTEGER NOT NULL, `order_action` TEXT NOT NULL, `parent_order` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        // Two required TEXT columns keyed by merchantKey, so there is one row per merchantKey
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `staff` (`merchantKey` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`merchantKey`))");
        // Key/value/version rows keyed by key, so each key holds one value. The nine tables that
        // follow use the identical three-column layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_color` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Same key/value/version layout as theme_color, held in a separate table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `semantic_color` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Key/value/version rows for font family entries; key is unique within this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_font_family` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Key/value/version rows for font size entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_font_size` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Key/value/version rows for font weight entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_font_weight` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Key/value/version rows for line height entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_line_height` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Key/value/version rows for paragraph indent entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_paragraph_indent` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Key/value/version rows for paragraph spacing entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_paragraph_spacing` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Key/value/version rows; note the table name is theme_type_face with an underscore
        // between type and face.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_type_face` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Key/value/version rows for letter spacing entries; last of the schema tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_letter_spacing` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // room_master_table is Room's bookkeeping table. It is absent from dropAllTables,
        // clearAllTables and the invalidation list, so it outlives every data wipe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key id leaves exactly one row. The hash string must equal
        // the first string given to RoomOpenHelper after this delegate, or opening the file later
        // fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a35f805ddb076a41f4a9ac25d57f4c6')");
      }

      // Called by RoomOpenHelper when a destructive migration is allowed and needed. It removes
      // the data tables; createAllTables then rebuilds them. The order mirrors createAllTables,
      // and IF EXISTS lets it run on a file where some tables were never made.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Each DROP uses IF EXISTS, so a partly built schema does not stop the remaining drops.
        _db.execSQL("DROP TABLE IF EXISTS `tbd_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `tbd_category`");
        _db.execSQL("DROP TABLE IF EXISTS `tbd_dish`");
        _db.execSQL("DROP TABLE IF EXISTS `tbd_drd_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `tbd_result`");
        _db.execSQL("DROP TABLE IF EXISTS `tbd_subcategory`");
        _db.execSQL("DROP TABLE IF EXISTS `tbd_trd_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `app_translation`");
        _db.execSQL("DROP TABLE IF EXISTS `busing_table`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `customisation`");
        _db.execSQL("DROP TABLE IF EXISTS `customisation_option`");
        _db.execSQL("DROP TABLE IF EXISTS `dish_category`");
        _db.execSQL("DROP TABLE IF EXISTS `dish_customisation`");
        _db.execSQL("DROP TABLE IF EXISTS `dish`");
        _db.execSQL("DROP TABLE IF EXISTS `download_queue`");
        _db.execSQL("DROP TABLE IF EXISTS `dynamic_assets`");
        _db.execSQL("DROP TABLE IF EXISTS `item_translation`");
        _db.execSQL("DROP TABLE IF EXISTS `app_language`");
        _db.execSQL("DROP TABLE IF EXISTS `order_type`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_method`");
        _db.execSQL("DROP TABLE IF EXISTS `promotion`");
        _db.execSQL("DROP TABLE IF EXISTS `restaurant`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_header`");
        _db.execSQL("DROP TABLE IF EXISTS `restaurant_table`");
        _db.execSQL("DROP TABLE IF EXISTS `rounding_rule`");
        _db.execSQL("DROP TABLE IF EXISTS `sku`");
        _db.execSQL("DROP TABLE IF EXISTS `tag`");
        _db.execSQL("DROP TABLE IF EXISTS `tag_group`");
        _db.execSQL("DROP TABLE IF EXISTS `personalisation`");
        _db.execSQL("DROP TABLE IF EXISTS `recommendation_set`");
        _db.execSQL("DROP TABLE IF EXISTS `active_recommendation_set`");
        _db.execSQL("DROP TABLE IF EXISTS `recommendation_set_date`");
        _db.execSQL("DROP TABLE IF EXISTS `recommendation_set_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `recommendation_set_time`");
        _db.execSQL("DROP TABLE IF EXISTS `analytic_recommendation`");
        _db.execSQL("DROP TABLE IF EXISTS `dish_sku_customization_option_metatable`");
        _db.execSQL("DROP TABLE IF EXISTS `order_history`");
        _db.execSQL("DROP TABLE IF EXISTS `order_cart`");
        _db.execSQL("DROP TABLE IF EXISTS `staff`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_color`");
        _db.execSQL("DROP TABLE IF EXISTS `semantic_color`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_font_family`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_font_size`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_font_weight`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_line_height`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_paragraph_indent`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_paragraph_spacing`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_type_face`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_letter_spacing`");
        // mCallbacks holds the builder's RoomDatabase.Callback objects and is null when none were
        // added. Each gets onDestructiveMigration after the drops, in registration order, so
        // callbacks see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only notifies the builder's callbacks; no
      // data is inserted here.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        // The null check covers databases built without any callback; the indexed loop then visits
        // each callback in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration and after validation has passed.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before callbacks run,
        // because both may issue statements through this database object.
        mDatabase = _db;
        // Sets up the InvalidationTracker on this connection so writes to the tables named in
        // createInvalidationTracker reach observers. Skipping it would leave observable queries
        // never refreshing.
        internalInitInvalidationTracker(_db);
        // Callbacks' onOpen comes last, once the database and tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; DBUtil.dropFtsSyncTriggers removes Room's FTS sync triggers
      // so a migration can rebuild them. This schema declares no FTS tables.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty hook after migrations; nothing in this schema needs post-migration
      // work.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read on the
      // live file. It returns at the first table that differs, so tables later in the list go
      // unchecked until the earlier one is fixed. A ValidationResult with false makes Room raise
      // an error carrying the message text.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Expected tbd_setting has eight NOT NULL columns, with time_based_setting_id at primary
        // key position 1 and every other column at position 0. The HashMap capacity of 8 matches
        // that column count. Each Column's null default value means no DEFAULT clause is expected.
        final HashMap<String, TableInfo.Column> _columnsTbdSetting = new HashMap<String, TableInfo.Column>(8);
        _columnsTbdSetting.put("time_based_setting_id", new TableInfo.Column("time_based_setting_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdSetting.put("days_enable", new TableInfo.Column("days_enable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdSetting.put("all_days_in_week", new TableInfo.Column("all_days_in_week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdSetting.put("all_time", new TableInfo.Column("all_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdSetting.put("all_day", new TableInfo.Column("all_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdSetting.put("show_in_app", new TableInfo.Column("show_in_app", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdSetting.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdSetting.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets describe a table that has neither; an extra index or
        // foreign key on disk can make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbdSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbdSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbdSetting = new TableInfo("tbd_setting", _columnsTbdSetting, _foreignKeysTbdSetting, _indicesTbdSetting);
        final TableInfo _existingTbdSetting = TableInfo.read(_db, "tbd_setting");
        // TableInfo.equals compares the table name, the column map keyed by name, foreign keys and
        // indices. Column order in the CREATE statement therefore does not matter, but a changed
        // type, nullability or key position does.
        if (!_infoTbdSetting.equals(_existingTbdSetting)) {
          // The message names the table, its entity class, and the expected and found layouts,
          // which is the fastest way to see which column drifted.
          return new RoomOpenHelper.ValidationResult(false, "tbd_setting(com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDSettings).\n"
                  + " Expected:\n" + _infoTbdSetting + "\n"
                  + " Found:\n" + _existingTbdSetting);
        }
        // tbd_category expects three NOT NULL INTEGER columns with only id in the key. Adding a
        // column to the entity without updating both this map and the CREATE statement makes this
        // check fail on existing installs.
        final HashMap<String, TableInfo.Column> _columnsTbdCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsTbdCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdCategory.put("time_based_id", new TableInfo.Column("time_based_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbdCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbdCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbdCategory = new TableInfo("tbd_category", _columnsTbdCategory, _foreignKeysTbdCategory, _indicesTbdCategory);
        final TableInfo _existingTbdCategory = TableInfo.read(_db, "tbd_category");
        if (!_infoTbdCategory.equals(_existingTbdCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "tbd_category(com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDCategory).\n"
                  + " Expected:\n" + _infoTbdCategory + "\n"
                  + " Found:\n" + _existingTbdCategory);
        }
        // tbd_dish has the same three-column layout as tbd_category, differing only in dish_id for
        // category_id.
        final HashMap<String, TableInfo.Column> _columnsTbdDish = new HashMap<String, TableInfo.Column>(3);
        _columnsTbdDish.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdDish.put("time_based_id", new TableInfo.Column("time_based_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdDish.put("dish_id", new TableInfo.Column("dish_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbdDish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbdDish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbdDish = new TableInfo("tbd_dish", _columnsTbdDish, _foreignKeysTbdDish, _indicesTbdDish);
        final TableInfo _existingTbdDish = TableInfo.read(_db, "tbd_dish");
        if (!_infoTbdDish.equals(_existingTbdDish)) {
          return new RoomOpenHelper.ValidationResult(false, "tbd_dish(com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDDish).\n"
                  + " Expected:\n" + _infoTbdDish + "\n"
                  + " Found:\n" + _existingTbdDish);
        }
        // tbd_drd_setting expects four required INTEGER columns keyed by date_display_id,
        // mirroring the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsTbdDrdSetting = new HashMap<String, TableInfo.Column>(4);
        _columnsTbdDrdSetting.put("date_display_id", new TableInfo.Column("date_display_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdDrdSetting.put("time_based_id", new TableInfo.Column("time_based_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdDrdSetting.put("from_date", new TableInfo.Column("from_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdDrdSetting.put("until_date", new TableInfo.Column("until_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbdDrdSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbdDrdSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbdDrdSetting = new TableInfo("tbd_drd_setting", _columnsTbdDrdSetting, _foreignKeysTbdDrdSetting, _indicesTbdDrdSetting);
        final TableInfo _existingTbdDrdSetting = TableInfo.read(_db, "tbd_drd_setting");
        if (!_infoTbdDrdSetting.equals(_existingTbdDrdSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "tbd_drd_setting(com.zenmetec.kiosk.repository.database.model.tbd.ModelDRDSetting).\n"
                  + " Expected:\n" + _infoTbdDrdSetting + "\n"
                  + " Found:\n" + _existingTbdDrdSetting);
        }
        // tbd_result's id is expected as a NOT NULL key at position 1. TableInfo.Column has no
        // autoincrement field, so dropping AUTOINCREMENT from the live table would not be detected
        // here.
        final HashMap<String, TableInfo.Column> _columnsTbdResult = new HashMap<String, TableInfo.Column>(5);
        _columnsTbdResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdResult.put("timeBasedSettingId", new TableInfo.Column("timeBasedSettingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdResult.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdResult.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdResult.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbdResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbdResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbdResult = new TableInfo("tbd_result", _columnsTbdResult, _foreignKeysTbdResult, _indicesTbdResult);
        final TableInfo _existingTbdResult = TableInfo.read(_db, "tbd_result");
        if (!_infoTbdResult.equals(_existingTbdResult)) {
          return new RoomOpenHelper.ValidationResult(false, "tbd_result(com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDResult).\n"
                  + " Expected:\n" + _infoTbdResult + "\n"
                  + " Found:\n" + _existingTbdResult);
        }
        // tbd_subcategory expects id as key plus required time_based_id and sub_category_id.
        final HashMap<String, TableInfo.Column> _columnsTbdSubcategory = new HashMap<String, TableInfo.Column>(3);
        _columnsTbdSubcategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdSubcategory.put("time_based_id", new TableInfo.Column("time_based_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdSubcategory.put("sub_category_id", new TableInfo.Column("sub_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbdSubcategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbdSubcategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbdSubcategory = new TableInfo("tbd_subcategory", _columnsTbdSubcategory, _foreignKeysTbdSubcategory, _indicesTbdSubcategory);
        final TableInfo _existingTbdSubcategory = TableInfo.read(_db, "tbd_subcategory");
        if (!_infoTbdSubcategory.equals(_existingTbdSubcategory)) {
          return new RoomOpenHelper.ValidationResult(false, "tbd_subcategory(com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDSubCategory).\n"
                  + " Expected:\n" + _infoTbdSubcategory + "\n"
                  + " Found:\n" + _existingTbdSubcategory);
        }
        // tbd_trd_setting expects four required INTEGER columns keyed by time_range_display_id.
        final HashMap<String, TableInfo.Column> _columnsTbdTrdSetting = new HashMap<String, TableInfo.Column>(4);
        _columnsTbdTrdSetting.put("time_range_display_id", new TableInfo.Column("time_range_display_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdTrdSetting.put("time_based_id", new TableInfo.Column("time_based_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdTrdSetting.put("from_time", new TableInfo.Column("from_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbdTrdSetting.put("until_time", new TableInfo.Column("until_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbdTrdSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbdTrdSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbdTrdSetting = new TableInfo("tbd_trd_setting", _columnsTbdTrdSetting, _foreignKeysTbdTrdSetting, _indicesTbdTrdSetting);
        final TableInfo _existingTbdTrdSetting = TableInfo.read(_db, "tbd_trd_setting");
        if (!_infoTbdTrdSetting.equals(_existingTbdTrdSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "tbd_trd_setting(com.zenmetec.kiosk.repository.database.model.tbd.ModelTRDSetting).\n"
                  + " Expected:\n" + _infoTbdTrdSetting + "\n"
                  + " Found:\n" + _existingTbdTrdSetting);
        }
        // app_translation expects a TEXT key appCode and three required TEXT columns. A composite
        // key on disk would differ in primary key positions and fail.
        final HashMap<String, TableInfo.Column> _columnsAppTranslation = new HashMap<String, TableInfo.Column>(4);
        _columnsAppTranslation.put("appCode", new TableInfo.Column("appCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTranslation.put("langCode", new TableInfo.Column("langCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTranslation.put("keyCode", new TableInfo.Column("keyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTranslation.put("translation", new TableInfo.Column("translation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTranslation = new TableInfo("app_translation", _columnsAppTranslation, _foreignKeysAppTranslation, _indicesAppTranslation);
        final TableInfo _existingAppTranslation = TableInfo.read(_db, "app_translation");
        if (!_infoAppTranslation.equals(_existingAppTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "app_translation(com.zenmetec.kiosk.repository.database.model.languages.ModelAppTranslation).\n"
                  + " Expected:\n" + _infoAppTranslation + "\n"
                  + " Found:\n" + _existingAppTranslation);
        }
        // busing_table expects id and createdBy as required, and the other three columns with
        // notNull false, matching their lack of NOT NULL above.
        final HashMap<String, TableInfo.Column> _columnsBusingTable = new HashMap<String, TableInfo.Column>(5);
        _columnsBusingTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusingTable.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusingTable.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusingTable.put("tableLayoutsIdDest", new TableInfo.Column("tableLayoutsIdDest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusingTable.put("tableLayoutsIdSrc", new TableInfo.Column("tableLayoutsIdSrc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusingTable = new TableInfo("busing_table", _columnsBusingTable, _foreignKeysBusingTable, _indicesBusingTable);
        final TableInfo _existingBusingTable = TableInfo.read(_db, "busing_table");
        if (!_infoBusingTable.equals(_existingBusingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "busing_table(com.zenmetec.kiosk.repository.database.model.restaurant.ModelBusingTable).\n"
                  + " Expected:\n" + _infoBusingTable + "\n"
                  + " Found:\n" + _existingBusingTable);
        }
        // category expects seventeen columns, only category_id and tbd_status with notNull true. A
        // NOT NULL added to any other column on disk would mismatch.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(17);
        _columnsCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("parent_category_id", new TableInfo.Column("parent_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("is_highlight_first_item", new TableInfo.Column("is_highlight_first_item", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("last_update", new TableInfo.Column("last_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("description_header", new TableInfo.Column("description_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("dishes_per_page", new TableInfo.Column("dishes_per_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("display_mode", new TableInfo.Column("display_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("order_type_ids", new TableInfo.Column("order_type_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("tbd_status", new TableInfo.Column("tbd_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("is_stock_out", new TableInfo.Column("is_stock_out", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.zenmetec.kiosk.repository.database.model.category.ModelCategory).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // customisation expects fourteen required columns; paid_price and customisation_price are
        // typed REAL, and any type change in the entity must appear in both the CREATE text and
        // here.
        final HashMap<String, TableInfo.Column> _columnsCustomisation = new HashMap<String, TableInfo.Column>(14);
        _columnsCustomisation.put("customisation_id", new TableInfo.Column("customisation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("customisation_name", new TableInfo.Column("customisation_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("is_recommendation", new TableInfo.Column("is_recommendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("is_two_column_view", new TableInfo.Column("is_two_column_view", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("min_selection", new TableInfo.Column("min_selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("max_selection", new TableInfo.Column("max_selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("paid_after", new TableInfo.Column("paid_after", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("paid_price", new TableInfo.Column("paid_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("show_image_customisation", new TableInfo.Column("show_image_customisation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("header_text", new TableInfo.Column("header_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisation.put("customisation_price", new TableInfo.Column("customisation_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomisation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomisation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomisation = new TableInfo("customisation", _columnsCustomisation, _foreignKeysCustomisation, _indicesCustomisation);
        final TableInfo _existingCustomisation = TableInfo.read(_db, "customisation");
        if (!_infoCustomisation.equals(_existingCustomisation)) {
          return new RoomOpenHelper.ValidationResult(false, "customisation(com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation).\n"
                  + " Expected:\n" + _infoCustomisation + "\n"
                  + " Found:\n" + _existingCustomisation);
        }
        // customisation_option expects twenty-seven columns; the three tax columns are the only
        // ones with notNull false.
        final HashMap<String, TableInfo.Column> _columnsCustomisationOption = new HashMap<String, TableInfo.Column>(27);
        _columnsCustomisationOption.put("option_id", new TableInfo.Column("option_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("customisation_id", new TableInfo.Column("customisation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("dish_id", new TableInfo.Column("dish_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("plu", new TableInfo.Column("plu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("option_name", new TableInfo.Column("option_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("is_paid", new TableInfo.Column("is_paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("sku_id", new TableInfo.Column("sku_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("sku_name", new TableInfo.Column("sku_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("option_price", new TableInfo.Column("option_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("is_quantity_selection", new TableInfo.Column("is_quantity_selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("last_update", new TableInfo.Column("last_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("is_preselected", new TableInfo.Column("is_preselected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("is_preselected_locked", new TableInfo.Column("is_preselected_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("max_qty_flag", new TableInfo.Column("max_qty_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("folder_image", new TableInfo.Column("folder_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("is_special", new TableInfo.Column("is_special", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("is_show_sku", new TableInfo.Column("is_show_sku", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("has_following_customisation", new TableInfo.Column("has_following_customisation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("send_as_item", new TableInfo.Column("send_as_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("tax_rule_id", new TableInfo.Column("tax_rule_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("tax_name", new TableInfo.Column("tax_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("tax_value", new TableInfo.Column("tax_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomisationOption.put("preselected_quantity", new TableInfo.Column("preselected_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomisationOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomisationOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomisationOption = new TableInfo("customisation_option", _columnsCustomisationOption, _foreignKeysCustomisationOption, _indicesCustomisationOption);
        final TableInfo _existingCustomisationOption = TableInfo.read(_db, "customisation_option");
        if (!_infoCustomisationOption.equals(_existingCustomisationOption)) {
          return new RoomOpenHelper.ValidationResult(false, "customisation_option(com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOption).\n"
                  + " Expected:\n" + _infoCustomisationOption + "\n"
                  + " Found:\n" + _existingCustomisationOption);
        }
        // The primary key positions 1, 2 and 3 for id, dish_id and subcategory_id must match the
        // order in PRIMARY KEY(...), since position is part of column equality. category_id sits
        // at 0, outside the key.
        final HashMap<String, TableInfo.Column> _columnsDishCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsDishCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCategory.put("dish_id", new TableInfo.Column("dish_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCategory.put("subcategory_id", new TableInfo.Column("subcategory_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCategory.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCategory.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDishCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDishCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDishCategory = new TableInfo("dish_category", _columnsDishCategory, _foreignKeysDishCategory, _indicesDishCategory);
        final TableInfo _existingDishCategory = TableInfo.read(_db, "dish_category");
        if (!_infoDishCategory.equals(_existingDishCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "dish_category(com.zenmetec.kiosk.repository.database.model.dish.ModelDishCategory).\n"
                  + " Expected:\n" + _infoDishCategory + "\n"
                  + " Found:\n" + _existingDishCategory);
        }
        // dish_customisation expects id, dish_id, sku_id and customisation_id required, and four
        // nullable columns.
        final HashMap<String, TableInfo.Column> _columnsDishCustomisation = new HashMap<String, TableInfo.Column>(8);
        _columnsDishCustomisation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCustomisation.put("dish_id", new TableInfo.Column("dish_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCustomisation.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCustomisation.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCustomisation.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCustomisation.put("last_update", new TableInfo.Column("last_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCustomisation.put("sku_id", new TableInfo.Column("sku_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishCustomisation.put("customisation_id", new TableInfo.Column("customisation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDishCustomisation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDishCustomisation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDishCustomisation = new TableInfo("dish_customisation", _columnsDishCustomisation, _foreignKeysDishCustomisation, _indicesDishCustomisation);
        final TableInfo _existingDishCustomisation = TableInfo.read(_db, "dish_customisation");
        if (!_infoDishCustomisation.equals(_existingDishCustomisation)) {
          return new RoomOpenHelper.ValidationResult(false, "dish_customisation(com.zenmetec.kiosk.repository.database.model.dish.ModelDishCustomisation).\n"
                  + " Expected:\n" + _infoDishCustomisation + "\n"
                  + " Found:\n" + _existingDishCustomisation);
        }
        // dish expects twenty-five columns. Only dish_id, order_type_ids and tbd_status have
        // notNull true.
        final HashMap<String, TableInfo.Column> _columnsDish = new HashMap<String, TableInfo.Column>(25);
        _columnsDish.put("dish_id", new TableInfo.Column("dish_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("is_combo", new TableInfo.Column("is_combo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("has_sku", new TableInfo.Column("has_sku", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("only_group_dish", new TableInfo.Column("only_group_dish", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("is_open_item", new TableInfo.Column("is_open_item", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("plu", new TableInfo.Column("plu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("promotion_id", new TableInfo.Column("promotion_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("open_item_type_id", new TableInfo.Column("open_item_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("has_stock", new TableInfo.Column("has_stock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("link_menu_id", new TableInfo.Column("link_menu_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("number_link_menu_option", new TableInfo.Column("number_link_menu_option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("order_type_ids", new TableInfo.Column("order_type_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("has_sku_image", new TableInfo.Column("has_sku_image", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("is_combo_flag", new TableInfo.Column("is_combo_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("tax_id", new TableInfo.Column("tax_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("tbd_status", new TableInfo.Column("tbd_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("is_dish_quick_addition_mode", new TableInfo.Column("is_dish_quick_addition_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDish.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDish = new TableInfo("dish", _columnsDish, _foreignKeysDish, _indicesDish);
        final TableInfo _existingDish = TableInfo.read(_db, "dish");
        if (!_infoDish.equals(_existingDish)) {
          return new RoomOpenHelper.ValidationResult(false, "dish(com.zenmetec.kiosk.repository.database.model.dish.ModelDish).\n"
                  + " Expected:\n" + _infoDish + "\n"
                  + " Found:\n" + _existingDish);
        }
        // download_queue expects a single TEXT column that is also the key, so the HashMap is
        // sized 1.
        final HashMap<String, TableInfo.Column> _columnsDownloadQueue = new HashMap<String, TableInfo.Column>(1);
        _columnsDownloadQueue.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadQueue = new TableInfo("download_queue", _columnsDownloadQueue, _foreignKeysDownloadQueue, _indicesDownloadQueue);
        final TableInfo _existingDownloadQueue = TableInfo.read(_db, "download_queue");
        if (!_infoDownloadQueue.equals(_existingDownloadQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "download_queue(com.zenmetec.kiosk.repository.database.model.misc.ModelDownloadQueue).\n"
                  + " Expected:\n" + _infoDownloadQueue + "\n"
                  + " Found:\n" + _existingDownloadQueue);
        }
        // dynamic_assets expects image_id as required key and four nullable columns.
        final HashMap<String, TableInfo.Column> _columnsDynamicAssets = new HashMap<String, TableInfo.Column>(5);
        _columnsDynamicAssets.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicAssets.put("image_key", new TableInfo.Column("image_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicAssets.put("image_file", new TableInfo.Column("image_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicAssets.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicAssets.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicAssets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicAssets = new TableInfo("dynamic_assets", _columnsDynamicAssets, _foreignKeysDynamicAssets, _indicesDynamicAssets);
        final TableInfo _existingDynamicAssets = TableInfo.read(_db, "dynamic_assets");
        if (!_infoDynamicAssets.equals(_existingDynamicAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "dynamic_assets(com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset).\n"
                  + " Expected:\n" + _infoDynamicAssets + "\n"
                  + " Found:\n" + _existingDynamicAssets);
        }
        // item_translation expects nine columns with only id required. languageId is checked as
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsItemTranslation = new HashMap<String, TableInfo.Column>(9);
        _columnsItemTranslation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTranslation.put("languageId", new TableInfo.Column("languageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTranslation.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTranslation.put("columnName", new TableInfo.Column("columnName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTranslation.put("rowId", new TableInfo.Column("rowId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTranslation.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTranslation.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTranslation.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemTranslation.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemTranslation = new TableInfo("item_translation", _columnsItemTranslation, _foreignKeysItemTranslation, _indicesItemTranslation);
        final TableInfo _existingItemTranslation = TableInfo.read(_db, "item_translation");
        if (!_infoItemTranslation.equals(_existingItemTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "item_translation(com.zenmetec.kiosk.repository.database.model.languages.ModelItemTranslation).\n"
                  + " Expected:\n" + _infoItemTranslation + "\n"
                  + " Found:\n" + _existingItemTranslation);
        }
        // app_language expects languageId as an INTEGER key and six nullable columns.
        final HashMap<String, TableInfo.Column> _columnsAppLanguage = new HashMap<String, TableInfo.Column>(7);
        _columnsAppLanguage.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLanguage.put("languageName", new TableInfo.Column("languageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLanguage.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLanguage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLanguage.put("gCode", new TableInfo.Column("gCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLanguage.put("folderImage", new TableInfo.Column("folderImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppLanguage.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppLanguage = new TableInfo("app_language", _columnsAppLanguage, _foreignKeysAppLanguage, _indicesAppLanguage);
        final TableInfo _existingAppLanguage = TableInfo.read(_db, "app_language");
        if (!_infoAppLanguage.equals(_existingAppLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "app_language(com.zenmetec.kiosk.repository.database.model.languages.ModelLanguage).\n"
                  + " Expected:\n" + _infoAppLanguage + "\n"
                  + " Found:\n" + _existingAppLanguage);
        }
        // order_type expects nine columns with taxRuleId the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsOrderType = new HashMap<String, TableInfo.Column>(9);
        _columnsOrderType.put("orderTypeId", new TableInfo.Column("orderTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderType.put("charge", new TableInfo.Column("charge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderType.put("chargeType", new TableInfo.Column("chargeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderType.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderType.put("discountType", new TableInfo.Column("discountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderType.put("maximumValue", new TableInfo.Column("maximumValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderType.put("minimumValue", new TableInfo.Column("minimumValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderType.put("orderTypeName", new TableInfo.Column("orderTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderType.put("taxRuleId", new TableInfo.Column("taxRuleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderType = new TableInfo("order_type", _columnsOrderType, _foreignKeysOrderType, _indicesOrderType);
        final TableInfo _existingOrderType = TableInfo.read(_db, "order_type");
        if (!_infoOrderType.equals(_existingOrderType)) {
          return new RoomOpenHelper.ValidationResult(false, "order_type(com.zenmetec.kiosk.repository.database.model.restaurant.ModelOrderType).\n"
                  + " Expected:\n" + _infoOrderType + "\n"
                  + " Found:\n" + _existingOrderType);
        }
        // payment_method expects id, isDineIn and isTakeAway required, and the remaining six
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<String, TableInfo.Column>(9);
        _columnsPaymentMethod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("paymentId", new TableInfo.Column("paymentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("terminalId", new TableInfo.Column("terminalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("postPaymentType", new TableInfo.Column("postPaymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("acquirerBank", new TableInfo.Column("acquirerBank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("isDineIn", new TableInfo.Column("isDineIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("isTakeAway", new TableInfo.Column("isTakeAway", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethod = new TableInfo("payment_method", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
        final TableInfo _existingPaymentMethod = TableInfo.read(_db, "payment_method");
        if (!_infoPaymentMethod.equals(_existingPaymentMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_method(com.zenmetec.kiosk.repository.database.model.restaurant.ModelPaymentMethod).\n"
                  + " Expected:\n" + _infoPaymentMethod + "\n"
                  + " Found:\n" + _existingPaymentMethod);
        }
        // promotion's id is expected with notNull false and key position 1, matching the CREATE
        // statement that omits NOT NULL for the key.
        final HashMap<String, TableInfo.Column> _columnsPromotion = new HashMap<String, TableInfo.Column>(22);
        _columnsPromotion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("promotionId", new TableInfo.Column("promotionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("promoCode", new TableInfo.Column("promoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("discountTypeId", new TableInfo.Column("discountTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("appType", new TableInfo.Column("appType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("discountTypeName", new TableInfo.Column("discountTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("discountValue", new TableInfo.Column("discountValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("taxInclusive", new TableInfo.Column("taxInclusive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("orderTypeId", new TableInfo.Column("orderTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("groupItems", new TableInfo.Column("groupItems", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("validFrom", new TableInfo.Column("validFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("validTill", new TableInfo.Column("validTill", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("daysApplicable", new TableInfo.Column("daysApplicable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("timeFrom", new TableInfo.Column("timeFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("timeTo", new TableInfo.Column("timeTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("allowMultipleUse", new TableInfo.Column("allowMultipleUse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("minimumOrderValue", new TableInfo.Column("minimumOrderValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("allCategory", new TableInfo.Column("allCategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotion = new TableInfo("promotion", _columnsPromotion, _foreignKeysPromotion, _indicesPromotion);
        final TableInfo _existingPromotion = TableInfo.read(_db, "promotion");
        if (!_infoPromotion.equals(_existingPromotion)) {
          return new RoomOpenHelper.ValidationResult(false, "promotion(com.zenmetec.kiosk.repository.database.model.restaurant.ModelPromotion).\n"
                  + " Expected:\n" + _infoPromotion + "\n"
                  + " Found:\n" + _existingPromotion);
        }
        // restaurant expects six required columns keyed by restaurantId.
        final HashMap<String, TableInfo.Column> _columnsRestaurant = new HashMap<String, TableInfo.Column>(6);
        _columnsRestaurant.put("restaurantId", new TableInfo.Column("restaurantId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("restaurantName", new TableInfo.Column("restaurantName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("restaurantAddress", new TableInfo.Column("restaurantAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("restaurantPhone", new TableInfo.Column("restaurantPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("restaurantEmail", new TableInfo.Column("restaurantEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurant.put("restaurantInfo", new TableInfo.Column("restaurantInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurant = new TableInfo("restaurant", _columnsRestaurant, _foreignKeysRestaurant, _indicesRestaurant);
        final TableInfo _existingRestaurant = TableInfo.read(_db, "restaurant");
        if (!_infoRestaurant.equals(_existingRestaurant)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant(com.zenmetec.kiosk.repository.database.model.restaurant.ModelRestaurant).\n"
                  + " Expected:\n" + _infoRestaurant + "\n"
                  + " Found:\n" + _existingRestaurant);
        }
        // menu_header expects id required, and name, sequence, lastUpdate, flags and createdBy
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsMenuHeader = new HashMap<String, TableInfo.Column>(7);
        _columnsMenuHeader.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuHeader.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuHeader.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuHeader.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuHeader.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuHeader.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuHeader.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuHeader = new TableInfo("menu_header", _columnsMenuHeader, _foreignKeysMenuHeader, _indicesMenuHeader);
        final TableInfo _existingMenuHeader = TableInfo.read(_db, "menu_header");
        if (!_infoMenuHeader.equals(_existingMenuHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_header(com.zenmetec.kiosk.repository.database.model.restaurant.ModelMenuHeader).\n"
                  + " Expected:\n" + _infoMenuHeader + "\n"
                  + " Found:\n" + _existingMenuHeader);
        }
        // restaurant_table's tableId is expected as a nullable key at position 1, like promotion's
        // id.
        final HashMap<String, TableInfo.Column> _columnsRestaurantTable = new HashMap<String, TableInfo.Column>(9);
        _columnsRestaurantTable.put("tableId", new TableInfo.Column("tableId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantTable.put("tableNo", new TableInfo.Column("tableNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantTable.put("tableNoDisplay", new TableInfo.Column("tableNoDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantTable.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantTable.put("tableStatus", new TableInfo.Column("tableStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantTable.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantTable.put("thirdPartyId", new TableInfo.Column("thirdPartyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantTable.put("menuHeaderId", new TableInfo.Column("menuHeaderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestaurantTable.put("versionKey", new TableInfo.Column("versionKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestaurantTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestaurantTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestaurantTable = new TableInfo("restaurant_table", _columnsRestaurantTable, _foreignKeysRestaurantTable, _indicesRestaurantTable);
        final TableInfo _existingRestaurantTable = TableInfo.read(_db, "restaurant_table");
        if (!_infoRestaurantTable.equals(_existingRestaurantTable)) {
          return new RoomOpenHelper.ValidationResult(false, "restaurant_table(com.zenmetec.kiosk.repository.database.model.restaurant.ModelRestaurantTable).\n"
                  + " Expected:\n" + _infoRestaurantTable + "\n"
                  + " Found:\n" + _existingRestaurantTable);
        }
        // rounding_rule expects downInterval and upInterval as required REAL. code, countryId,
        // createdBy and isDeleted are nullable.
        final HashMap<String, TableInfo.Column> _columnsRoundingRule = new HashMap<String, TableInfo.Column>(7);
        _columnsRoundingRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundingRule.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundingRule.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundingRule.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundingRule.put("downInterval", new TableInfo.Column("downInterval", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundingRule.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoundingRule.put("upInterval", new TableInfo.Column("upInterval", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoundingRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoundingRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoundingRule = new TableInfo("rounding_rule", _columnsRoundingRule, _foreignKeysRoundingRule, _indicesRoundingRule);
        final TableInfo _existingRoundingRule = TableInfo.read(_db, "rounding_rule");
        if (!_infoRoundingRule.equals(_existingRoundingRule)) {
          return new RoomOpenHelper.ValidationResult(false, "rounding_rule(com.zenmetec.kiosk.repository.database.model.restaurant.ModelRoundingRule).\n"
                  + " Expected:\n" + _infoRoundingRule + "\n"
                  + " Found:\n" + _existingRoundingRule);
        }
        // sku expects nineteen columns with sku_id and dish_id required; price is checked as
        // nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsSku = new HashMap<String, TableInfo.Column>(19);
        _columnsSku.put("sku_id", new TableInfo.Column("sku_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("dish_id", new TableInfo.Column("dish_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("sku_name", new TableInfo.Column("sku_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("plu", new TableInfo.Column("plu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("pos_plu", new TableInfo.Column("pos_plu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("last_update", new TableInfo.Column("last_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("stock_out", new TableInfo.Column("stock_out", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("upgrade_recommendation", new TableInfo.Column("upgrade_recommendation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("is_show_all_sku", new TableInfo.Column("is_show_all_sku", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("folder_image", new TableInfo.Column("folder_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("sku_image", new TableInfo.Column("sku_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("tax_rule_id", new TableInfo.Column("tax_rule_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("tax_name", new TableInfo.Column("tax_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("tax_value", new TableInfo.Column("tax_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSku.put("is_show_customization_only", new TableInfo.Column("is_show_customization_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSku = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSku = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSku = new TableInfo("sku", _columnsSku, _foreignKeysSku, _indicesSku);
        final TableInfo _existingSku = TableInfo.read(_db, "sku");
        if (!_infoSku.equals(_existingSku)) {
          return new RoomOpenHelper.ValidationResult(false, "sku(com.zenmetec.kiosk.repository.database.model.sku.ModelSku).\n"
                  + " Expected:\n" + _infoSku + "\n"
                  + " Found:\n" + _existingSku);
        }
        // tag expects ten columns. is_best_seller_tag is checked as TEXT, not INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(10);
        _columnsTag.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tag_group_id", new TableInfo.Column("tag_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tag_name", new TableInfo.Column("tag_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("is_best_seller_tag", new TableInfo.Column("is_best_seller_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tag_image", new TableInfo.Column("tag_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("is_show_in_app", new TableInfo.Column("is_show_in_app", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("is_show_in_search", new TableInfo.Column("is_show_in_search", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(com.zenmetec.kiosk.repository.database.model.tags.ModelTag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // tag_group expects four columns, only the key required.
        final HashMap<String, TableInfo.Column> _columnsTagGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsTagGroup.put("tag_group_id", new TableInfo.Column("tag_group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagGroup.put("tag_group_name", new TableInfo.Column("tag_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagGroup.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagGroup.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagGroup = new TableInfo("tag_group", _columnsTagGroup, _foreignKeysTagGroup, _indicesTagGroup);
        final TableInfo _existingTagGroup = TableInfo.read(_db, "tag_group");
        if (!_infoTagGroup.equals(_existingTagGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "tag_group(com.zenmetec.kiosk.repository.database.model.tags.ModelTagGroup).\n"
                  + " Expected:\n" + _infoTagGroup + "\n"
                  + " Found:\n" + _existingTagGroup);
        }
        // personalisation expects a TEXT key and seven required columns; the three price columns
        // are nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsPersonalisation = new HashMap<String, TableInfo.Column>(10);
        _columnsPersonalisation.put("personalisation_id", new TableInfo.Column("personalisation_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalisation.put("minim_order_value", new TableInfo.Column("minim_order_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalisation.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalisation.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalisation.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalisation.put("dish_id", new TableInfo.Column("dish_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalisation.put("sku_id", new TableInfo.Column("sku_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalisation.put("original_price", new TableInfo.Column("original_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalisation.put("discounted_price", new TableInfo.Column("discounted_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalisation.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalisation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalisation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalisation = new TableInfo("personalisation", _columnsPersonalisation, _foreignKeysPersonalisation, _indicesPersonalisation);
        final TableInfo _existingPersonalisation = TableInfo.read(_db, "personalisation");
        if (!_infoPersonalisation.equals(_existingPersonalisation)) {
          return new RoomOpenHelper.ValidationResult(false, "personalisation(com.zenmetec.kiosk.repository.database.model.personalisation.ModelPersonalisation).\n"
                  + " Expected:\n" + _infoPersonalisation + "\n"
                  + " Found:\n" + _existingPersonalisation);
        }
        // recommendation_set expects thirteen columns, with only id required.
        final HashMap<String, TableInfo.Column> _columnsRecommendationSet = new HashMap<String, TableInfo.Column>(13);
        _columnsRecommendationSet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("pax", new TableInfo.Column("pax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("triggerAtPay", new TableInfo.Column("triggerAtPay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("forYourPage", new TableInfo.Column("forYourPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("triggerAtCheckout", new TableInfo.Column("triggerAtCheckout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("triggerByTimer", new TableInfo.Column("triggerByTimer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("allDate", new TableInfo.Column("allDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("allTime", new TableInfo.Column("allTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSet.put("dayApplicable", new TableInfo.Column("dayApplicable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendationSet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendationSet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendationSet = new TableInfo("recommendation_set", _columnsRecommendationSet, _foreignKeysRecommendationSet, _indicesRecommendationSet);
        final TableInfo _existingRecommendationSet = TableInfo.read(_db, "recommendation_set");
        if (!_infoRecommendationSet.equals(_existingRecommendationSet)) {
          return new RoomOpenHelper.ValidationResult(false, "recommendation_set(com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSet).\n"
                  + " Expected:\n" + _infoRecommendationSet + "\n"
                  + " Found:\n" + _existingRecommendationSet);
        }
        // active_recommendation_set expects a TEXT id key and nine nullable columns.
        final HashMap<String, TableInfo.Column> _columnsActiveRecommendationSet = new HashMap<String, TableInfo.Column>(10);
        _columnsActiveRecommendationSet.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveRecommendationSet.put("recommendationSetId", new TableInfo.Column("recommendationSetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveRecommendationSet.put("pax", new TableInfo.Column("pax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveRecommendationSet.put("triggerAtPay", new TableInfo.Column("triggerAtPay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveRecommendationSet.put("forYourPage", new TableInfo.Column("forYourPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveRecommendationSet.put("triggerAtCheckout", new TableInfo.Column("triggerAtCheckout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveRecommendationSet.put("triggerByTimer", new TableInfo.Column("triggerByTimer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveRecommendationSet.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveRecommendationSet.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveRecommendationSet.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveRecommendationSet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveRecommendationSet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveRecommendationSet = new TableInfo("active_recommendation_set", _columnsActiveRecommendationSet, _foreignKeysActiveRecommendationSet, _indicesActiveRecommendationSet);
        final TableInfo _existingActiveRecommendationSet = TableInfo.read(_db, "active_recommendation_set");
        if (!_infoActiveRecommendationSet.equals(_existingActiveRecommendationSet)) {
          return new RoomOpenHelper.ValidationResult(false, "active_recommendation_set(com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetActive).\n"
                  + " Expected:\n" + _infoActiveRecommendationSet + "\n"
                  + " Found:\n" + _existingActiveRecommendationSet);
        }
        // recommendation_set_date expects the two timestamps and setId required, with the flags
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsRecommendationSetDate = new HashMap<String, TableInfo.Column>(6);
        _columnsRecommendationSetDate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDate.put("fromDateTimeStamp", new TableInfo.Column("fromDateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDate.put("toDateTimeStamp", new TableInfo.Column("toDateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDate.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDate.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDate.put("setId", new TableInfo.Column("setId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendationSetDate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendationSetDate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendationSetDate = new TableInfo("recommendation_set_date", _columnsRecommendationSetDate, _foreignKeysRecommendationSetDate, _indicesRecommendationSetDate);
        final TableInfo _existingRecommendationSetDate = TableInfo.read(_db, "recommendation_set_date");
        if (!_infoRecommendationSetDate.equals(_existingRecommendationSetDate)) {
          return new RoomOpenHelper.ValidationResult(false, "recommendation_set_date(com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetDate).\n"
                  + " Expected:\n" + _infoRecommendationSetDate + "\n"
                  + " Found:\n" + _existingRecommendationSetDate);
        }
        // recommendation_set_detail's id is expected as a nullable key, and all six other columns
        // are nullable too.
        final HashMap<String, TableInfo.Column> _columnsRecommendationSetDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsRecommendationSetDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDetail.put("setId", new TableInfo.Column("setId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDetail.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDetail.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDetail.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDetail.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetDetail.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendationSetDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendationSetDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendationSetDetail = new TableInfo("recommendation_set_detail", _columnsRecommendationSetDetail, _foreignKeysRecommendationSetDetail, _indicesRecommendationSetDetail);
        final TableInfo _existingRecommendationSetDetail = TableInfo.read(_db, "recommendation_set_detail");
        if (!_infoRecommendationSetDetail.equals(_existingRecommendationSetDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "recommendation_set_detail(com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetDetail).\n"
                  + " Expected:\n" + _infoRecommendationSetDetail + "\n"
                  + " Found:\n" + _existingRecommendationSetDetail);
        }
        // The map is filled in a different order from the CREATE statement (setId before
        // toTimeStamp). This has no effect because columns are matched by name.
        final HashMap<String, TableInfo.Column> _columnsRecommendationSetTime = new HashMap<String, TableInfo.Column>(6);
        _columnsRecommendationSetTime.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetTime.put("fromTimeStamp", new TableInfo.Column("fromTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetTime.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetTime.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetTime.put("setId", new TableInfo.Column("setId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationSetTime.put("toTimeStamp", new TableInfo.Column("toTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendationSetTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendationSetTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendationSetTime = new TableInfo("recommendation_set_time", _columnsRecommendationSetTime, _foreignKeysRecommendationSetTime, _indicesRecommendationSetTime);
        final TableInfo _existingRecommendationSetTime = TableInfo.read(_db, "recommendation_set_time");
        if (!_infoRecommendationSetTime.equals(_existingRecommendationSetTime)) {
          return new RoomOpenHelper.ValidationResult(false, "recommendation_set_time(com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetTime).\n"
                  + " Expected:\n" + _infoRecommendationSetTime + "\n"
                  + " Found:\n" + _existingRecommendationSetTime);
        }
        // analytic_recommendation expects an id key with notNull true plus nullable dishId and
        // sequence.
        final HashMap<String, TableInfo.Column> _columnsAnalyticRecommendation = new HashMap<String, TableInfo.Column>(3);
        _columnsAnalyticRecommendation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticRecommendation.put("dishId", new TableInfo.Column("dishId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticRecommendation.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticRecommendation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalyticRecommendation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticRecommendation = new TableInfo("analytic_recommendation", _columnsAnalyticRecommendation, _foreignKeysAnalyticRecommendation, _indicesAnalyticRecommendation);
        final TableInfo _existingAnalyticRecommendation = TableInfo.read(_db, "analytic_recommendation");
        if (!_infoAnalyticRecommendation.equals(_existingAnalyticRecommendation)) {
          return new RoomOpenHelper.ValidationResult(false, "analytic_recommendation(com.zenmetec.kiosk.repository.database.model.recommendation.ModelAnalyticRecommendation).\n"
                  + " Expected:\n" + _infoAnalyticRecommendation + "\n"
                  + " Found:\n" + _existingAnalyticRecommendation);
        }
        // The metatable expects an id key and five nullable INTEGER id columns.
        final HashMap<String, TableInfo.Column> _columnsDishSkuCustomizationOptionMetatable = new HashMap<String, TableInfo.Column>(6);
        _columnsDishSkuCustomizationOptionMetatable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishSkuCustomizationOptionMetatable.put("dish_id", new TableInfo.Column("dish_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishSkuCustomizationOptionMetatable.put("sku_id", new TableInfo.Column("sku_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishSkuCustomizationOptionMetatable.put("customization_id", new TableInfo.Column("customization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishSkuCustomizationOptionMetatable.put("option_id", new TableInfo.Column("option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDishSkuCustomizationOptionMetatable.put("dish_option_id", new TableInfo.Column("dish_option_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDishSkuCustomizationOptionMetatable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDishSkuCustomizationOptionMetatable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDishSkuCustomizationOptionMetatable = new TableInfo("dish_sku_customization_option_metatable", _columnsDishSkuCustomizationOptionMetatable, _foreignKeysDishSkuCustomizationOptionMetatable, _indicesDishSkuCustomizationOptionMetatable);
        final TableInfo _existingDishSkuCustomizationOptionMetatable = TableInfo.read(_db, "dish_sku_customization_option_metatable");
        if (!_infoDishSkuCustomizationOptionMetatable.equals(_existingDishSkuCustomizationOptionMetatable)) {
          return new RoomOpenHelper.ValidationResult(false, "dish_sku_customization_option_metatable(com.zenmetec.kiosk.repository.database.model.metatable.ModelDishSkuCustomizationOptionMetatable).\n"
                  + " Expected:\n" + _infoDishSkuCustomizationOptionMetatable + "\n"
                  + " Found:\n" + _existingDishSkuCustomizationOptionMetatable);
        }
        // order_history expects eighteen columns. The payload, reason and status fields are
        // required, while timestamps and param columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsOrderHistory = new HashMap<String, TableInfo.Column>(18);
        _columnsOrderHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("queue_no", new TableInfo.Column("queue_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("payment_type", new TableInfo.Column("payment_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("kiosk_api_payload", new TableInfo.Column("kiosk_api_payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("kiosk_confirm_order_synced", new TableInfo.Column("kiosk_confirm_order_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("kiosk_confirm_fail_reason", new TableInfo.Column("kiosk_confirm_fail_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("pos_integration_payload", new TableInfo.Column("pos_integration_payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("pos_confirm_order_status", new TableInfo.Column("pos_confirm_order_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("pos_confirmation_fail_reason", new TableInfo.Column("pos_confirmation_fail_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("make_payment_param", new TableInfo.Column("make_payment_param", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("success_payment_param", new TableInfo.Column("success_payment_param", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("order_item_main_param", new TableInfo.Column("order_item_main_param", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("order_item_option_param", new TableInfo.Column("order_item_option_param", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderHistory = new TableInfo("order_history", _columnsOrderHistory, _foreignKeysOrderHistory, _indicesOrderHistory);
        final TableInfo _existingOrderHistory = TableInfo.read(_db, "order_history");
        if (!_infoOrderHistory.equals(_existingOrderHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "order_history(com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity).\n"
                  + " Expected:\n" + _infoOrderHistory + "\n"
                  + " Found:\n" + _existingOrderHistory);
        }
        // order_cart expects twenty-two columns keyed by TEXT order_id. customisation_option_list,
        // customisation_list, parent_quantity and position_in_list are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsOrderCart = new HashMap<String, TableInfo.Column>(22);
        _columnsOrderCart.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("dish", new TableInfo.Column("dish", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("selected_sku", new TableInfo.Column("selected_sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("customisation_option_list", new TableInfo.Column("customisation_option_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("customisation_list", new TableInfo.Column("customisation_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("special_request", new TableInfo.Column("special_request", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("last_update", new TableInfo.Column("last_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("parent_item", new TableInfo.Column("parent_item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("parent_sku", new TableInfo.Column("parent_sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("parent_quantity", new TableInfo.Column("parent_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("sub_category", new TableInfo.Column("sub_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("position_in_list", new TableInfo.Column("position_in_list", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("is_personalized", new TableInfo.Column("is_personalized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("selection_group_id", new TableInfo.Column("selection_group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("is_oto", new TableInfo.Column("is_oto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("order_action", new TableInfo.Column("order_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderCart.put("parent_order", new TableInfo.Column("parent_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderCart = new TableInfo("order_cart", _columnsOrderCart, _foreignKeysOrderCart, _indicesOrderCart);
        final TableInfo _existingOrderCart = TableInfo.read(_db, "order_cart");
        if (!_infoOrderCart.equals(_existingOrderCart)) {
          return new RoomOpenHelper.ValidationResult(false, "order_cart(com.zenmetec.kiosk.repository.database.model.ordercart.OrderCartEntity).\n"
                  + " Expected:\n" + _infoOrderCart + "\n"
                  + " Found:\n" + _existingOrderCart);
        }
        // staff expects two required TEXT columns keyed by merchantKey.
        final HashMap<String, TableInfo.Column> _columnsStaff = new HashMap<String, TableInfo.Column>(2);
        _columnsStaff.put("merchantKey", new TableInfo.Column("merchantKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaff = new TableInfo("staff", _columnsStaff, _foreignKeysStaff, _indicesStaff);
        final TableInfo _existingStaff = TableInfo.read(_db, "staff");
        if (!_infoStaff.equals(_existingStaff)) {
          return new RoomOpenHelper.ValidationResult(false, "staff(com.zenmetec.kiosk.repository.database.model.restaurant.StaffEntity).\n"
                  + " Expected:\n" + _infoStaff + "\n"
                  + " Found:\n" + _existingStaff);
        }
        // theme_color expects key, value and version as required TEXT with key at position 1. Each
        // following theme table is checked against the same three columns.
        final HashMap<String, TableInfo.Column> _columnsThemeColor = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeColor.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeColor.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeColor.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeColor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeColor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeColor = new TableInfo("theme_color", _columnsThemeColor, _foreignKeysThemeColor, _indicesThemeColor);
        final TableInfo _existingThemeColor = TableInfo.read(_db, "theme_color");
        if (!_infoThemeColor.equals(_existingThemeColor)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_color(com.zenmetec.kiosk.repository.database.model.theme.ModelThemeColor).\n"
                  + " Expected:\n" + _infoThemeColor + "\n"
                  + " Found:\n" + _existingThemeColor);
        }
        // semantic_color uses the same key/value/version expectation as theme_color.
        final HashMap<String, TableInfo.Column> _columnsSemanticColor = new HashMap<String, TableInfo.Column>(3);
        _columnsSemanticColor.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemanticColor.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemanticColor.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSemanticColor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSemanticColor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSemanticColor = new TableInfo("semantic_color", _columnsSemanticColor, _foreignKeysSemanticColor, _indicesSemanticColor);
        final TableInfo _existingSemanticColor = TableInfo.read(_db, "semantic_color");
        if (!_infoSemanticColor.equals(_existingSemanticColor)) {
          return new RoomOpenHelper.ValidationResult(false, "semantic_color(com.zenmetec.kiosk.repository.database.model.theme.ModelSemanticColor).\n"
                  + " Expected:\n" + _infoSemanticColor + "\n"
                  + " Found:\n" + _existingSemanticColor);
        }
        // theme_font_family uses the same key/value/version expectation.
        final HashMap<String, TableInfo.Column> _columnsThemeFontFamily = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeFontFamily.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeFontFamily.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeFontFamily.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeFontFamily = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeFontFamily = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeFontFamily = new TableInfo("theme_font_family", _columnsThemeFontFamily, _foreignKeysThemeFontFamily, _indicesThemeFontFamily);
        final TableInfo _existingThemeFontFamily = TableInfo.read(_db, "theme_font_family");
        if (!_infoThemeFontFamily.equals(_existingThemeFontFamily)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_font_family(com.zenmetec.kiosk.repository.database.model.theme.ModelFontFamily).\n"
                  + " Expected:\n" + _infoThemeFontFamily + "\n"
                  + " Found:\n" + _existingThemeFontFamily);
        }
        // theme_font_size uses the same key/value/version expectation.
        final HashMap<String, TableInfo.Column> _columnsThemeFontSize = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeFontSize.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeFontSize.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeFontSize.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeFontSize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeFontSize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeFontSize = new TableInfo("theme_font_size", _columnsThemeFontSize, _foreignKeysThemeFontSize, _indicesThemeFontSize);
        final TableInfo _existingThemeFontSize = TableInfo.read(_db, "theme_font_size");
        if (!_infoThemeFontSize.equals(_existingThemeFontSize)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_font_size(com.zenmetec.kiosk.repository.database.model.theme.ModelFontSize).\n"
                  + " Expected:\n" + _infoThemeFontSize + "\n"
                  + " Found:\n" + _existingThemeFontSize);
        }
        // theme_font_weight uses the same key/value/version expectation.
        final HashMap<String, TableInfo.Column> _columnsThemeFontWeight = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeFontWeight.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeFontWeight.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeFontWeight.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeFontWeight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeFontWeight = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeFontWeight = new TableInfo("theme_font_weight", _columnsThemeFontWeight, _foreignKeysThemeFontWeight, _indicesThemeFontWeight);
        final TableInfo _existingThemeFontWeight = TableInfo.read(_db, "theme_font_weight");
        if (!_infoThemeFontWeight.equals(_existingThemeFontWeight)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_font_weight(com.zenmetec.kiosk.repository.database.model.theme.ModelFontWeight).\n"
                  + " Expected:\n" + _infoThemeFontWeight + "\n"
                  + " Found:\n" + _existingThemeFontWeight);
        }
        // theme_line_height uses the same key/value/version expectation.
        final HashMap<String, TableInfo.Column> _columnsThemeLineHeight = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeLineHeight.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeLineHeight.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeLineHeight.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeLineHeight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeLineHeight = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeLineHeight = new TableInfo("theme_line_height", _columnsThemeLineHeight, _foreignKeysThemeLineHeight, _indicesThemeLineHeight);
        final TableInfo _existingThemeLineHeight = TableInfo.read(_db, "theme_line_height");
        if (!_infoThemeLineHeight.equals(_existingThemeLineHeight)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_line_height(com.zenmetec.kiosk.repository.database.model.theme.ModelLineHeight).\n"
                  + " Expected:\n" + _infoThemeLineHeight + "\n"
                  + " Found:\n" + _existingThemeLineHeight);
        }
        // theme_paragraph_indent uses the same key/value/version expectation.
        final HashMap<String, TableInfo.Column> _columnsThemeParagraphIndent = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeParagraphIndent.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeParagraphIndent.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeParagraphIndent.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeParagraphIndent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeParagraphIndent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeParagraphIndent = new TableInfo("theme_paragraph_indent", _columnsThemeParagraphIndent, _foreignKeysThemeParagraphIndent, _indicesThemeParagraphIndent);
        final TableInfo _existingThemeParagraphIndent = TableInfo.read(_db, "theme_paragraph_indent");
        if (!_infoThemeParagraphIndent.equals(_existingThemeParagraphIndent)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_paragraph_indent(com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphIndent).\n"
                  + " Expected:\n" + _infoThemeParagraphIndent + "\n"
                  + " Found:\n" + _existingThemeParagraphIndent);
        }
        // theme_paragraph_spacing uses the same key/value/version expectation.
        final HashMap<String, TableInfo.Column> _columnsThemeParagraphSpacing = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeParagraphSpacing.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeParagraphSpacing.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeParagraphSpacing.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeParagraphSpacing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeParagraphSpacing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeParagraphSpacing = new TableInfo("theme_paragraph_spacing", _columnsThemeParagraphSpacing, _foreignKeysThemeParagraphSpacing, _indicesThemeParagraphSpacing);
        final TableInfo _existingThemeParagraphSpacing = TableInfo.read(_db, "theme_paragraph_spacing");
        if (!_infoThemeParagraphSpacing.equals(_existingThemeParagraphSpacing)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_paragraph_spacing(com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphSpacing).\n"
                  + " Expected:\n" + _infoThemeParagraphSpacing + "\n"
                  + " Found:\n" + _existingThemeParagraphSpacing);
        }
        // theme_type_face uses the same key/value/version expectation.
        final HashMap<String, TableInfo.Column> _columnsThemeTypeFace = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeTypeFace.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeTypeFace.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeTypeFace.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeTypeFace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeTypeFace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeTypeFace = new TableInfo("theme_type_face", _columnsThemeTypeFace, _foreignKeysThemeTypeFace, _indicesThemeTypeFace);
        final TableInfo _existingThemeTypeFace = TableInfo.read(_db, "theme_type_face");
        if (!_infoThemeTypeFace.equals(_existingThemeTypeFace)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_type_face(com.zenmetec.kiosk.repository.database.model.theme.ModelTypographyTypeface).\n"
                  + " Expected:\n" + _infoThemeTypeFace + "\n"
                  + " Found:\n" + _existingThemeTypeFace);
        }
        // theme_letter_spacing is the last table checked; a mismatch here is reported only after
        // every earlier table passed.
        final HashMap<String, TableInfo.Column> _columnsThemeLetterSpacing = new HashMap<String, TableInfo.Column>(3);
        _columnsThemeLetterSpacing.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeLetterSpacing.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeLetterSpacing.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeLetterSpacing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeLetterSpacing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeLetterSpacing = new TableInfo("theme_letter_spacing", _columnsThemeLetterSpacing, _foreignKeysThemeLetterSpacing, _indicesThemeLetterSpacing);
        final TableInfo _existingThemeLetterSpacing = TableInfo.read(_db, "theme_letter_spacing");
        if (!_infoThemeLetterSpacing.equals(_existingThemeLetterSpacing)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_letter_spacing(com.zenmetec.kiosk.repository.database.model.theme.ModelLetterSpacing).\n"
                  + " Expected:\n" + _infoThemeLetterSpacing + "\n"
                  + " Found:\n" + _existingThemeLetterSpacing);
        }
        // Reached only when every table matched; the null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0a35f805ddb076a41f4a9ac25d57f4c6", "8d1a7fbd57c578bede888be81f2f2306");
    // The file name comes from the builder's configuration and the callback is the RoomOpenHelper
    // above, so create, upgrade and open events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is returned unopened; the database file is opened lazily on the first
    // getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells the InvalidationTracker which tables to watch. A table missing from this list would
   * never notify observers, so queries observing it would not refresh after writes.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables are mapped because the schema has no FTS tables whose writes should count
    // as writes to another table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view-to-table mapping is needed.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names match those in createAllTables, including app_language and menu_header, which
    // differ from their DAO names; a spelling mismatch would make the tracker fail to find the
    // table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbd_setting","tbd_category","tbd_dish","tbd_drd_setting","tbd_result","tbd_subcategory","tbd_trd_setting","app_translation","busing_table","category","customisation","customisation_option","dish_category","dish_customisation","dish","download_queue","dynamic_assets","item_translation","app_language","order_type","payment_method","promotion","restaurant","menu_header","restaurant_table","rounding_rule","sku","tag","tag_group","personalisation","recommendation_set","active_recommendation_set","recommendation_set_date","recommendation_set_detail","recommendation_set_time","analytic_recommendation","dish_sku_customization_option_metatable","order_history","order_cart","staff","theme_color","semantic_color","theme_font_family","theme_font_size","theme_font_weight","theme_line_height","theme_paragraph_indent","theme_paragraph_spacing","theme_type_face","theme_letter_spacing");
  }

  /**
   * Deletes every row from every data table in one transaction, then checkpoints and compacts the
   * file. room_master_table is untouched, so the schema and identity stay intact. The
   * order_history and order_cart rows are removed along with the rest.
   */
  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread, unless the builder allowed
    // main-thread queries, because this work blocks on disk I/O.
    super.assertNotMainThread();
    // A writable connection is required because every step below modifies the file.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the deletes in one transaction makes them all-or-nothing: if any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every table.
      super.beginTransaction();
      // DELETE without a WHERE clause empties the table. For AUTOINCREMENT tables it does not
      // reset sqlite_sequence, so new ids continue above the old highest value.
      _db.execSQL("DELETE FROM `tbd_setting`");
      _db.execSQL("DELETE FROM `tbd_category`");
      _db.execSQL("DELETE FROM `tbd_dish`");
      _db.execSQL("DELETE FROM `tbd_drd_setting`");
      _db.execSQL("DELETE FROM `tbd_result`");
      _db.execSQL("DELETE FROM `tbd_subcategory`");
      _db.execSQL("DELETE FROM `tbd_trd_setting`");
      _db.execSQL("DELETE FROM `app_translation`");
      _db.execSQL("DELETE FROM `busing_table`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `customisation`");
      _db.execSQL("DELETE FROM `customisation_option`");
      _db.execSQL("DELETE FROM `dish_category`");
      _db.execSQL("DELETE FROM `dish_customisation`");
      _db.execSQL("DELETE FROM `dish`");
      _db.execSQL("DELETE FROM `download_queue`");
      _db.execSQL("DELETE FROM `dynamic_assets`");
      _db.execSQL("DELETE FROM `item_translation`");
      _db.execSQL("DELETE FROM `app_language`");
      _db.execSQL("DELETE FROM `order_type`");
      _db.execSQL("DELETE FROM `payment_method`");
      _db.execSQL("DELETE FROM `promotion`");
      _db.execSQL("DELETE FROM `restaurant`");
      _db.execSQL("DELETE FROM `menu_header`");
      _db.execSQL("DELETE FROM `restaurant_table`");
      _db.execSQL("DELETE FROM `rounding_rule`");
      _db.execSQL("DELETE FROM `sku`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `tag_group`");
      _db.execSQL("DELETE FROM `personalisation`");
      _db.execSQL("DELETE FROM `recommendation_set`");
      _db.execSQL("DELETE FROM `active_recommendation_set`");
      _db.execSQL("DELETE FROM `recommendation_set_date`");
      _db.execSQL("DELETE FROM `recommendation_set_detail`");
      _db.execSQL("DELETE FROM `recommendation_set_time`");
      _db.execSQL("DELETE FROM `analytic_recommendation`");
      _db.execSQL("DELETE FROM `dish_sku_customization_option_metatable`");
      _db.execSQL("DELETE FROM `order_history`");
      _db.execSQL("DELETE FROM `order_cart`");
      _db.execSQL("DELETE FROM `staff`");
      _db.execSQL("DELETE FROM `theme_color`");
      _db.execSQL("DELETE FROM `semantic_color`");
      _db.execSQL("DELETE FROM `theme_font_family`");
      _db.execSQL("DELETE FROM `theme_font_size`");
      _db.execSQL("DELETE FROM `theme_font_weight`");
      _db.execSQL("DELETE FROM `theme_line_height`");
      _db.execSQL("DELETE FROM `theme_paragraph_indent`");
      _db.execSQL("DELETE FROM `theme_paragraph_spacing`");
      _db.execSQL("DELETE FROM `theme_type_face`");
      _db.execSQL("DELETE FROM `theme_letter_spacing`");
      // Marks the transaction for commit; it is reached only if all fifty deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran. Being in finally,
      // it also runs when a delete throws.
      super.endTransaction();
      // A FULL WAL checkpoint copies logged pages back into the main file, so the following VACUUM
      // works on the whole database. The returned cursor is closed immediately since only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // file is not compacted and the deletes commit with that outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation declares it needs.
   * Room checks this map against the converters passed to the builder. The Personalisation entry
   * sits after Staff here, which has no effect since this is a HashMap.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Default capacity; the map receives one entry per DAO interface.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TimeBasedDisplaySettingDAO.class, TimeBasedDisplaySettingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeBasedDisplayCategoryDAO.class, TimeBasedDisplayCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeBasedDisplayDishDAO.class, TimeBasedDisplayDishDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeBasedDisplayDRDDAO.class, TimeBasedDisplayDRDDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeBasedDisplayResultDAO.class, TimeBasedDisplayResultDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeBasedDisplaySubCategoryDAO.class, TimeBasedDisplaySubCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeBasedDisplayTRDDAO.class, TimeBasedDisplayTRDDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppTranslationDAO.class, AppTranslationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusingTableDAO.class, BusingTableDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDAO.class, CategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomisationDAO.class, CustomisationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomisationOptionDAO.class, CustomisationOptionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DishCategoryDAO.class, DishCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DishCustomisationDAO.class, DishCustomisationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DishDAO.class, DishDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadQueueDAO.class, DownloadQueueDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DynamicAssetDAO.class, DynamicAssetDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemTranslationDAO.class, ItemTranslationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDAO.class, LanguageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderTypeDAO.class, OrderTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodDAO.class, PaymentMethodDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionDAO.class, PromotionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestaurantDAO.class, RestaurantDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestaurantMenuHeaderDAO.class, RestaurantMenuHeaderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RestaurantTableDAO.class, RestaurantTableDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoundingRuleDAO.class, RoundingRuleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SkuDAO.class, SkuDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDAO.class, TagDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagGroupDAO.class, TagGroupDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendationSetDAO.class, RecommendationSetDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendationSetActiveDAO.class, RecommendationSetActiveDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendationSetDateDAO.class, RecommendationSetDateDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendationSetDetailDAO.class, RecommendationSetDetailDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendationSetTimeDAO.class, RecommendationSetTimeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnalyticRecommendationDAO.class, AnalyticRecommendationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DishSkuCustomizationOptionMetatableDAO.class, DishSkuCustomizationOptionMetatableDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderHistoryDao.class, OrderHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderCartDao.class, OrderCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaffDAO.class, StaffDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalisationDAO.class, PersonalisationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThemeColorDAO.class, ThemeColorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SemanticColorDAO.class, SemanticColorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FontFamilyDAO.class, FontFamilyDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FontSizeDAO.class, FontSizeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FontWeightDAO.class, FontWeightDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineHeightDAO.class, LineHeightDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParagraphIndentDAO.class, ParagraphIndentDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParagraphSpacingDAO.class, ParagraphSpacingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TypefaceDAO.class, TypefaceDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LetterSpacingDAO.class, LetterSpacingDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: no auto-migration needs a spec object, so the builder must not be given
   * any.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations exist, so the spec map argument is ignored. Upgrades between versions rely
   * on manual migrations given to the builder, or on destructive migration.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list; callers cannot add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Uses double-checked locking: an unlocked read of the volatile field serves the common case,
   * and only a first call, or a race on first calls, takes the lock. It returns the same
   * TimeBasedDisplaySettingDAO_Impl on every call once built.
   */
  @Override
  public TimeBasedDisplaySettingDAO getTimeBasedDisplaySettingDAO() {
    // Fast path without synchronisation. volatile guarantees a non-null value seen here refers to
    // a fully constructed DAO.
    if (_timeBasedDisplaySettingDAO != null) {
      return _timeBasedDisplaySettingDAO;
    } else {
      // Locks this database object, the same monitor every getter below uses, so concurrent first
      // calls to different getters wait on each other briefly.
      synchronized(this) {
        // The second null check inside the lock stops two threads that both missed the fast path
        // from each building a DAO.
        if(_timeBasedDisplaySettingDAO == null) {
          _timeBasedDisplaySettingDAO = new TimeBasedDisplaySettingDAO_Impl(this);
        }
        return _timeBasedDisplaySettingDAO;
      }
    }
  }

  /**
   * Lazily builds and caches TimeBasedDisplayCategoryDAO_Impl with the same double-checked locking
   * as getTimeBasedDisplaySettingDAO.
   */
  @Override
  public TimeBasedDisplayCategoryDAO getTimeBasedDisplayCategoryDAO() {
    if (_timeBasedDisplayCategoryDAO != null) {
      return _timeBasedDisplayCategoryDAO;
    } else {
      synchronized(this) {
        if(_timeBasedDisplayCategoryDAO == null) {
          _timeBasedDisplayCategoryDAO = new TimeBasedDisplayCategoryDAO_Impl(this);
        }
        return _timeBasedDisplayCategoryDAO;
      }
    }
  }

  /**
   * Returns the cached TimeBasedDisplayDishDAO, creating it under synchronized(this) on first call
   * only.
   */
  @Override
  public TimeBasedDisplayDishDAO getTimeBasedDisplayDishDAO() {
    if (_timeBasedDisplayDishDAO != null) {
      return _timeBasedDisplayDishDAO;
    } else {
      synchronized(this) {
        if(_timeBasedDisplayDishDAO == null) {
          _timeBasedDisplayDishDAO = new TimeBasedDisplayDishDAO_Impl(this);
        }
        return _timeBasedDisplayDishDAO;
      }
    }
  }

  /**
   * Lazy getter for TimeBasedDisplayDRDDAO; the inner null check keeps it to one instance when
   * threads race on first use.
   */
  @Override
  public TimeBasedDisplayDRDDAO getTimeBasedDisplayDRDDAO() {
    if (_timeBasedDisplayDRDDAO != null) {
      return _timeBasedDisplayDRDDAO;
    } else {
      synchronized(this) {
        if(_timeBasedDisplayDRDDAO == null) {
          _timeBasedDisplayDRDDAO = new TimeBasedDisplayDRDDAO_Impl(this);
        }
        return _timeBasedDisplayDRDDAO;
      }
    }
  }

  /**
   * Lazy getter for TimeBasedDisplayResultDAO; later calls skip the lock entirely once the field
   * is non-null.
   */
  @Override
  public TimeBasedDisplayResultDAO getTimeBasedDisplayResultDAO() {
    if (_timeBasedDisplayResultDAO != null) {
      return _timeBasedDisplayResultDAO;
    } else {
      synchronized(this) {
        if(_timeBasedDisplayResultDAO == null) {
          _timeBasedDisplayResultDAO = new TimeBasedDisplayResultDAO_Impl(this);
        }
        return _timeBasedDisplayResultDAO;
      }
    }
  }

  /**
   * Lazy getter for TimeBasedDisplaySubCategoryDAO, built once against this database.
   */
  @Override
  public TimeBasedDisplaySubCategoryDAO getTimeBasedDisplaySubCategoryDAO() {
    if (_timeBasedDisplaySubCategoryDAO != null) {
      return _timeBasedDisplaySubCategoryDAO;
    } else {
      synchronized(this) {
        if(_timeBasedDisplaySubCategoryDAO == null) {
          _timeBasedDisplaySubCategoryDAO = new TimeBasedDisplaySubCategoryDAO_Impl(this);
        }
        return _timeBasedDisplaySubCategoryDAO;
      }
    }
  }

  /**
   * Lazy getter for TimeBasedDisplayTRDDAO, following the same fast-path then locked-recheck
   * pattern.
   */
  @Override
  public TimeBasedDisplayTRDDAO getTimeBasedDisplayTRDDAO() {
    if (_timeBasedDisplayTRDDAO != null) {
      return _timeBasedDisplayTRDDAO;
    } else {
      synchronized(this) {
        if(_timeBasedDisplayTRDDAO == null) {
          _timeBasedDisplayTRDDAO = new TimeBasedDisplayTRDDAO_Impl(this);
        }
        return _timeBasedDisplayTRDDAO;
      }
    }
  }

  /**
   * Lazy getter for AppTranslationDAO; the implementation receives this database, through which
   * its queries run.
   */
  @Override
  public AppTranslationDAO getAppTranslationDAO() {
    if (_appTranslationDAO != null) {
      return _appTranslationDAO;
    } else {
      synchronized(this) {
        if(_appTranslationDAO == null) {
          _appTranslationDAO = new AppTranslationDAO_Impl(this);
        }
        return _appTranslationDAO;
      }
    }
  }

  /**
   * Lazy getter for BusingTableDAO; one instance is shared by all callers.
   */
  @Override
  public BusingTableDAO getBusingTableDAO() {
    if (_busingTableDAO != null) {
      return _busingTableDAO;
    } else {
      synchronized(this) {
        if(_busingTableDAO == null) {
          _busingTableDAO = new BusingTableDAO_Impl(this);
        }
        return _busingTableDAO;
      }
    }
  }

  /**
   * Lazy getter for CategoryDAO, created on first request and cached in the volatile field.
   */
  @Override
  public CategoryDAO getCategoryDAO() {
    if (_categoryDAO != null) {
      return _categoryDAO;
    } else {
      synchronized(this) {
        if(_categoryDAO == null) {
          _categoryDAO = new CategoryDAO_Impl(this);
        }
        return _categoryDAO;
      }
    }
  }

  /**
   * Lazy getter for CustomisationDAO, built once under the database lock.
   */
  @Override
  public CustomisationDAO getCustomisationDAO() {
    if (_customisationDAO != null) {
      return _customisationDAO;
    } else {
      synchronized(this) {
        if(_customisationDAO == null) {
          _customisationDAO = new CustomisationDAO_Impl(this);
        }
        return _customisationDAO;
      }
    }
  }

  /**
   * Lazy getter for CustomisationOptionDAO with the double-checked null test.
   */
  @Override
  public CustomisationOptionDAO getCustomisationOptionDAO() {
    if (_customisationOptionDAO != null) {
      return _customisationOptionDAO;
    } else {
      synchronized(this) {
        if(_customisationOptionDAO == null) {
          _customisationOptionDAO = new CustomisationOptionDAO_Impl(this);
        }
        return _customisationOptionDAO;
      }
    }
  }

  /**
   * Lazy getter for DishCategoryDAO; the cached instance is returned from the second call on.
   */
  @Override
  public DishCategoryDAO getDishCategoryDAO() {
    if (_dishCategoryDAO != null) {
      return _dishCategoryDAO;
    } else {
      synchronized(this) {
        if(_dishCategoryDAO == null) {
          _dishCategoryDAO = new DishCategoryDAO_Impl(this);
        }
        return _dishCategoryDAO;
      }
    }
  }

  /**
   * Lazy getter for DishCustomisationDAO, created only when first needed.
   */
  @Override
  public DishCustomisationDAO getDishCustomisationDAO() {
    if (_dishCustomisationDAO != null) {
      return _dishCustomisationDAO;
    } else {
      synchronized(this) {
        if(_dishCustomisationDAO == null) {
          _dishCustomisationDAO = new DishCustomisationDAO_Impl(this);
        }
        return _dishCustomisationDAO;
      }
    }
  }

  /**
   * Lazy getter for DishDAO; concurrent first calls end up with the same object.
   */
  @Override
  public DishDAO getDishDAO() {
    if (_dishDAO != null) {
      return _dishDAO;
    } else {
      synchronized(this) {
        if(_dishDAO == null) {
          _dishDAO = new DishDAO_Impl(this);
        }
        return _dishDAO;
      }
    }
  }

  /**
   * Lazy getter for DownloadQueueDAO, cached after first construction.
   */
  @Override
  public DownloadQueueDAO getDownloadQueueDAO() {
    if (_downloadQueueDAO != null) {
      return _downloadQueueDAO;
    } else {
      synchronized(this) {
        if(_downloadQueueDAO == null) {
          _downloadQueueDAO = new DownloadQueueDAO_Impl(this);
        }
        return _downloadQueueDAO;
      }
    }
  }

  /**
   * Lazy getter for DynamicAssetDAO, following the shared locking pattern.
   */
  @Override
  public DynamicAssetDAO getDynamicAssetDAO() {
    if (_dynamicAssetDAO != null) {
      return _dynamicAssetDAO;
    } else {
      synchronized(this) {
        if(_dynamicAssetDAO == null) {
          _dynamicAssetDAO = new DynamicAssetDAO_Impl(this);
        }
        return _dynamicAssetDAO;
      }
    }
  }

  /**
   * Lazy getter for ItemTranslationDAO, built once and reused.
   */
  @Override
  public ItemTranslationDAO getItemTranslationDAO() {
    if (_itemTranslationDAO != null) {
      return _itemTranslationDAO;
    } else {
      synchronized(this) {
        if(_itemTranslationDAO == null) {
          _itemTranslationDAO = new ItemTranslationDAO_Impl(this);
        }
        return _itemTranslationDAO;
      }
    }
  }

  /**
   * Lazy getter for LanguageDAO, created under synchronized(this) on first use.
   */
  @Override
  public LanguageDAO getLanguageDAO() {
    if (_languageDAO != null) {
      return _languageDAO;
    } else {
      synchronized(this) {
        if(_languageDAO == null) {
          _languageDAO = new LanguageDAO_Impl(this);
        }
        return _languageDAO;
      }
    }
  }

  /**
   * Lazy getter for OrderTypeDAO; the unlocked read serves every call after the first.
   */
  @Override
  public OrderTypeDAO getOrderTypeDAO() {
    if (_orderTypeDAO != null) {
      return _orderTypeDAO;
    } else {
      synchronized(this) {
        if(_orderTypeDAO == null) {
          _orderTypeDAO = new OrderTypeDAO_Impl(this);
        }
        return _orderTypeDAO;
      }
    }
  }

  /**
   * Lazy getter for PaymentMethodDAO, built once.
   */
  @Override
  public PaymentMethodDAO getPaymentMethodDAO() {
    if (_paymentMethodDAO != null) {
      return _paymentMethodDAO;
    } else {
      synchronized(this) {
        if(_paymentMethodDAO == null) {
          _paymentMethodDAO = new PaymentMethodDAO_Impl(this);
        }
        return _paymentMethodDAO;
      }
    }
  }

  /**
   * Lazy getter for PromotionDAO with the re-check inside the lock.
   */
  @Override
  public PromotionDAO getPromotionDAO() {
    if (_promotionDAO != null) {
      return _promotionDAO;
    } else {
      synchronized(this) {
        if(_promotionDAO == null) {
          _promotionDAO = new PromotionDAO_Impl(this);
        }
        return _promotionDAO;
      }
    }
  }

  /**
   * Lazy getter for RestaurantDAO, cached in a volatile field.
   */
  @Override
  public RestaurantDAO getRestaurantDAO() {
    if (_restaurantDAO != null) {
      return _restaurantDAO;
    } else {
      synchronized(this) {
        if(_restaurantDAO == null) {
          _restaurantDAO = new RestaurantDAO_Impl(this);
        }
        return _restaurantDAO;
      }
    }
  }

  /**
   * Lazy getter for RestaurantMenuHeaderDAO, built on first request.
   */
  @Override
  public RestaurantMenuHeaderDAO getRestaurantMenuHeaderDAO() {
    if (_restaurantMenuHeaderDAO != null) {
      return _restaurantMenuHeaderDAO;
    } else {
      synchronized(this) {
        if(_restaurantMenuHeaderDAO == null) {
          _restaurantMenuHeaderDAO = new RestaurantMenuHeaderDAO_Impl(this);
        }
        return _restaurantMenuHeaderDAO;
      }
    }
  }

  /**
   * Lazy getter for RestaurantTableDAO, one shared instance.
   */
  @Override
  public RestaurantTableDAO getRestaurantTableDAO() {
    if (_restaurantTableDAO != null) {
      return _restaurantTableDAO;
    } else {
      synchronized(this) {
        if(_restaurantTableDAO == null) {
          _restaurantTableDAO = new RestaurantTableDAO_Impl(this);
        }
        return _restaurantTableDAO;
      }
    }
  }

  /**
   * Lazy getter for RoundingRuleDAO, created once under the database lock.
   */
  @Override
  public RoundingRuleDAO getRoundingRuleDAO() {
    if (_roundingRuleDAO != null) {
      return _roundingRuleDAO;
    } else {
      synchronized(this) {
        if(_roundingRuleDAO == null) {
          _roundingRuleDAO = new RoundingRuleDAO_Impl(this);
        }
        return _roundingRuleDAO;
      }
    }
  }

  /**
   * Lazy getter for SkuDAO; the fast path returns without locking once set.
   */
  @Override
  public SkuDAO getSkuDAO() {
    if (_skuDAO != null) {
      return _skuDAO;
    } else {
      synchronized(this) {
        if(_skuDAO == null) {
          _skuDAO = new SkuDAO_Impl(this);
        }
        return _skuDAO;
      }
    }
  }

  /**
   * Lazy getter for TagDAO, built on demand.
   */
  @Override
  public TagDAO getTagDAO() {
    if (_tagDAO != null) {
      return _tagDAO;
    } else {
      synchronized(this) {
        if(_tagDAO == null) {
          _tagDAO = new TagDAO_Impl(this);
        }
        return _tagDAO;
      }
    }
  }

  /**
   * Lazy getter for TagGroupDAO, cached after first call.
   */
  @Override
  public TagGroupDAO getTagGroupDAO() {
    if (_tagGroupDAO != null) {
      return _tagGroupDAO;
    } else {
      synchronized(this) {
        if(_tagGroupDAO == null) {
          _tagGroupDAO = new TagGroupDAO_Impl(this);
        }
        return _tagGroupDAO;
      }
    }
  }

  /**
   * Lazy getter for PersonalisationDAO, using the same double-checked locking.
   */
  @Override
  public PersonalisationDAO getPersonalisationDAO() {
    if (_personalisationDAO != null) {
      return _personalisationDAO;
    } else {
      synchronized(this) {
        if(_personalisationDAO == null) {
          _personalisationDAO = new PersonalisationDAO_Impl(this);
        }
        return _personalisationDAO;
      }
    }
  }

  /**
   * Lazy getter for RecommendationSetDAO, created once.
   */
  @Override
  public RecommendationSetDAO getRecommendationSetDAO() {
    if (_recommendationSetDAO != null) {
      return _recommendationSetDAO;
    } else {
      synchronized(this) {
        if(_recommendationSetDAO == null) {
          _recommendationSetDAO = new RecommendationSetDAO_Impl(this);
        }
        return _recommendationSetDAO;
      }
    }
  }

  /**
   * Lazy getter for RecommendationSetActiveDAO, built under synchronized(this).
   */
  @Override
  public RecommendationSetActiveDAO getRecommendationSetActiveDAO() {
    if (_recommendationSetActiveDAO != null) {
      return _recommendationSetActiveDAO;
    } else {
      synchronized(this) {
        if(_recommendationSetActiveDAO == null) {
          _recommendationSetActiveDAO = new RecommendationSetActiveDAO_Impl(this);
        }
        return _recommendationSetActiveDAO;
      }
    }
  }

  /**
   * Lazy getter for RecommendationSetDateDAO, reused after creation.
   */
  @Override
  public RecommendationSetDateDAO getRecommendationSetDateDAO() {
    if (_recommendationSetDateDAO != null) {
      return _recommendationSetDateDAO;
    } else {
      synchronized(this) {
        if(_recommendationSetDateDAO == null) {
          _recommendationSetDateDAO = new RecommendationSetDateDAO_Impl(this);
        }
        return _recommendationSetDateDAO;
      }
    }
  }

  /**
   * Lazy getter for RecommendationSetDetailDAO, with the inner null check against racing first
   * calls.
   */
  @Override
  public RecommendationSetDetailDAO getRecommendationSetDetailDAO() {
    if (_recommendationSetDetailDAO != null) {
      return _recommendationSetDetailDAO;
    } else {
      synchronized(this) {
        if(_recommendationSetDetailDAO == null) {
          _recommendationSetDetailDAO = new RecommendationSetDetailDAO_Impl(this);
        }
        return _recommendationSetDetailDAO;
      }
    }
  }

  /**
   * Lazy getter for RecommendationSetTimeDAO, cached in its volatile field.
   */
  @Override
  public RecommendationSetTimeDAO getRecommendationSetTimeDAO() {
    if (_recommendationSetTimeDAO != null) {
      return _recommendationSetTimeDAO;
    } else {
      synchronized(this) {
        if(_recommendationSetTimeDAO == null) {
          _recommendationSetTimeDAO = new RecommendationSetTimeDAO_Impl(this);
        }
        return _recommendationSetTimeDAO;
      }
    }
  }

  /**
   * Overrides getAnalyticRecommendation as named in MasterDataDatabase and returns an
   * AnalyticRecommendationDAO; renaming it here alone would break the override.
   */
  @Override
  public AnalyticRecommendationDAO getAnalyticRecommendation() {
    if (_analyticRecommendationDAO != null) {
      return _analyticRecommendationDAO;
    } else {
      synchronized(this) {
        if(_analyticRecommendationDAO == null) {
          _analyticRecommendationDAO = new AnalyticRecommendationDAO_Impl(this);
        }
        return _analyticRecommendationDAO;
      }
    }
  }

  /**
   * Overrides getDishSkuOptionMetatableDAO and lazily builds
   * DishSkuCustomizationOptionMetatableDAO_Impl; the method and field names differ, so search by
   * type when tracing uses.
   */
  @Override
  public DishSkuCustomizationOptionMetatableDAO getDishSkuOptionMetatableDAO() {
    if (_dishSkuCustomizationOptionMetatableDAO != null) {
      return _dishSkuCustomizationOptionMetatableDAO;
    } else {
      synchronized(this) {
        if(_dishSkuCustomizationOptionMetatableDAO == null) {
          _dishSkuCustomizationOptionMetatableDAO = new DishSkuCustomizationOptionMetatableDAO_Impl(this);
        }
        return _dishSkuCustomizationOptionMetatableDAO;
      }
    }
  }

  /**
   * Lazy getter for OrderHistoryDao; the getter name ends in DAO while the type ends in Dao.
   */
  @Override
  public OrderHistoryDao getOrderHistoryDAO() {
    if (_orderHistoryDao != null) {
      return _orderHistoryDao;
    } else {
      synchronized(this) {
        if(_orderHistoryDao == null) {
          _orderHistoryDao = new OrderHistoryDao_Impl(this);
        }
        return _orderHistoryDao;
      }
    }
  }

  /**
   * Lazy getter for OrderCartDao, built once against this database.
   */
  @Override
  public OrderCartDao getOrderCartDAO() {
    if (_orderCartDao != null) {
      return _orderCartDao;
    } else {
      synchronized(this) {
        if(_orderCartDao == null) {
          _orderCartDao = new OrderCartDao_Impl(this);
        }
        return _orderCartDao;
      }
    }
  }

  /**
   * Lazy getter for StaffDAO, created on first request.
   */
  @Override
  public StaffDAO getStaffDAO() {
    if (_staffDAO != null) {
      return _staffDAO;
    } else {
      synchronized(this) {
        if(_staffDAO == null) {
          _staffDAO = new StaffDAO_Impl(this);
        }
        return _staffDAO;
      }
    }
  }

  /**
   * Lazy getter for ThemeColorDAO, cached after construction.
   */
  @Override
  public ThemeColorDAO getThemeColorDAO() {
    if (_themeColorDAO != null) {
      return _themeColorDAO;
    } else {
      synchronized(this) {
        if(_themeColorDAO == null) {
          _themeColorDAO = new ThemeColorDAO_Impl(this);
        }
        return _themeColorDAO;
      }
    }
  }

  /**
   * Lazy getter for SemanticColorDAO, same locking pattern.
   */
  @Override
  public SemanticColorDAO getSemanticColorDAO() {
    if (_semanticColorDAO != null) {
      return _semanticColorDAO;
    } else {
      synchronized(this) {
        if(_semanticColorDAO == null) {
          _semanticColorDAO = new SemanticColorDAO_Impl(this);
        }
        return _semanticColorDAO;
      }
    }
  }

  /**
   * Lazy getter for FontFamilyDAO, one shared instance.
   */
  @Override
  public FontFamilyDAO getFontFamilyDAO() {
    if (_fontFamilyDAO != null) {
      return _fontFamilyDAO;
    } else {
      synchronized(this) {
        if(_fontFamilyDAO == null) {
          _fontFamilyDAO = new FontFamilyDAO_Impl(this);
        }
        return _fontFamilyDAO;
      }
    }
  }

  /**
   * Lazy getter for FontSizeDAO, built once.
   */
  @Override
  public FontSizeDAO getFontSizeDAO() {
    if (_fontSizeDAO != null) {
      return _fontSizeDAO;
    } else {
      synchronized(this) {
        if(_fontSizeDAO == null) {
          _fontSizeDAO = new FontSizeDAO_Impl(this);
        }
        return _fontSizeDAO;
      }
    }
  }

  /**
   * Lazy getter for FontWeightDAO, fast path then locked recheck.
   */
  @Override
  public FontWeightDAO getFontWeightDAO() {
    if (_fontWeightDAO != null) {
      return _fontWeightDAO;
    } else {
      synchronized(this) {
        if(_fontWeightDAO == null) {
          _fontWeightDAO = new FontWeightDAO_Impl(this);
        }
        return _fontWeightDAO;
      }
    }
  }

  /**
   * Lazy getter for LineHeightDAO, created on demand.
   */
  @Override
  public LineHeightDAO getLineHeightDAO() {
    if (_lineHeightDAO != null) {
      return _lineHeightDAO;
    } else {
      synchronized(this) {
        if(_lineHeightDAO == null) {
          _lineHeightDAO = new LineHeightDAO_Impl(this);
        }
        return _lineHeightDAO;
      }
    }
  }

  /**
   * Lazy getter for ParagraphIndentDAO, reused after the first call.
   */
  @Override
  public ParagraphIndentDAO getParagraphIndentDAO() {
    if (_paragraphIndentDAO != null) {
      return _paragraphIndentDAO;
    } else {
      synchronized(this) {
        if(_paragraphIndentDAO == null) {
          _paragraphIndentDAO = new ParagraphIndentDAO_Impl(this);
        }
        return _paragraphIndentDAO;
      }
    }
  }

  /**
   * Lazy getter for ParagraphSpacingDAO, built under synchronized(this).
   */
  @Override
  public ParagraphSpacingDAO getParagraphSpacingDAO() {
    if (_paragraphSpacingDAO != null) {
      return _paragraphSpacingDAO;
    } else {
      synchronized(this) {
        if(_paragraphSpacingDAO == null) {
          _paragraphSpacingDAO = new ParagraphSpacingDAO_Impl(this);
        }
        return _paragraphSpacingDAO;
      }
    }
  }

  /**
   * Lazy getter for TypefaceDAO, cached in its volatile field.
   */
  @Override
  public TypefaceDAO getTypefaceDAO() {
    if (_typefaceDAO != null) {
      return _typefaceDAO;
    } else {
      synchronized(this) {
        if(_typefaceDAO == null) {
          _typefaceDAO = new TypefaceDAO_Impl(this);
        }
        return _typefaceDAO;
      }
    }
  }

  /**
   * Lazy getter for LetterSpacingDAO, the last accessor; like the others it returns the same
   * instance on every call after the first.
   */
  @Override
  public LetterSpacingDAO getLetterSpacingDAO() {
    if (_letterSpacingDAO != null) {
      return _letterSpacingDAO;
    } else {
      synchronized(this) {
        if(_letterSpacingDAO == null) {
          _letterSpacingDAO = new LetterSpacingDAO_Impl(this);
        }
        return _letterSpacingDAO;
      }
    }
  }
}
