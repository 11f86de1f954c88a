/*
 * Groups database-migration label strings as compile-time constants, with a source-only StringDef
 * annotation that limits annotated String parameters or fields to exactly these values. The outer
 * annotation only provides a namespace: KEY names the group, one region of labels covers metadata
 * updates, recalculation and config checks, and the other covers table-to-table migration steps.
 */
package com.zenmetec.migrate.constant

import androidx.annotation.StringDef

/**
 * Declares no members itself; it only scopes the nested annotation and its constants.
 */
annotation class DataDogConstant {

  /**
   * Every constant in the companion is listed here, so lint accepts each of them and flags other
   * literals wherever DatabaseMigration is applied; a new constant must be added in both places.
   */
  @StringDef(
    DatabaseMigration.KEY,
    DatabaseMigration.IS_DATABASE_MIGRATION_CONFIG_ENABLED,
    DatabaseMigration.UPDATE_METADATA_BY_SKU,
    DatabaseMigration.UPDATE_METADATA_BY_DISH,
    DatabaseMigration.UPDATE_METADATA_BY_DISH_CUSTOMIZATION,
    DatabaseMigration.CALCULATE_TBD,
    DatabaseMigration.UPDATE_METADATA_BY_CUSTOMIZATION_OPTION,
    DatabaseMigration.UPDATE_QUICK_ADDITION_MODE,

    DatabaseMigration.MIGRATING_CATEGORY,
    DatabaseMigration.MIGRATING_CUSTOMIZATION,
    DatabaseMigration.MIGRATING_CUSTOMIZATION_OPTION,
    DatabaseMigration.MIGRATING_DISH,
    DatabaseMigration.MIGRATING_DISH_CATEGORY,
    DatabaseMigration.MIGRATING_DISH_CUSTOMIZATION,
    DatabaseMigration.MIGRATING_DYNAMIC_UI,
    DatabaseMigration.MIGRATING_PROMOTION,
    DatabaseMigration.MIGRATING_SKU,
    DatabaseMigration.MIGRATING_TAG,
    DatabaseMigration.MIGRATING_TAG_GROUP,
    DatabaseMigration.MIGRATING_TBD_CATEGORY,
    DatabaseMigration.MIGRATING_TBD_DISH,
    DatabaseMigration.MIGRATING_TBD_DRD,
    DatabaseMigration.MIGRATING_TBD_SETTING,
    DatabaseMigration.MIGRATING_TBD_SUB_CATEGORY,
    DatabaseMigration.MIGRATING_TBD_TRD
  )
  /**
   * SOURCE retention keeps this annotation for compile-time checks only, so nothing of it remains
   * in the class files.
   */
  @Retention(AnnotationRetention.SOURCE)
  annotation class DatabaseMigration {
    companion object {
      /**
       * Unlike every other value here, KEY is an upper snake case identifier rather than a spaced
       * phrase.
       */
      const val KEY = "DATABASE_MIGRATION"

      // region Check for migration data
      const val IS_DATABASE_MIGRATION_CONFIG_ENABLED =
        "Is Database Migration Remote Config Enabled"
      const val UPDATE_METADATA_BY_SKU = "Update Metadata By SKU Update"
      const val UPDATE_METADATA_BY_DISH = "Update Metadata By Dish Update"
      const val UPDATE_METADATA_BY_DISH_CUSTOMIZATION =
        "Update Metadata By Dish Customization Update"
      /**
       * TBD in these constant names stands for Time Based Display, as this string spells out.
       */
      const val CALCULATE_TBD = "Calculating Time Based Display"
      const val UPDATE_METADATA_BY_CUSTOMIZATION_OPTION =
        "Update Metadata By Customization Option Update"

      const val UPDATE_QUICK_ADDITION_MODE = "Update Quick Addition Mode"

      // endregion

      // region Migrating from one tables to another
      const val MIGRATING_CATEGORY = "Migrating Category"
      const val MIGRATING_CUSTOMIZATION = "Migrating Customization"
      const val MIGRATING_CUSTOMIZATION_OPTION = "Migrating Customization Option"
      const val MIGRATING_DISH = "Migrating Dish"
      const val MIGRATING_DISH_CATEGORY = "Migrating Dish Category"
      const val MIGRATING_DISH_CUSTOMIZATION = "Migrating Dish Customization"
      const val MIGRATING_DYNAMIC_UI = "Migrating Dynamic UI"
      const val MIGRATING_PROMOTION = "Migrating Promotion"
      const val MIGRATING_SKU = "Migrating SKU"
      const val MIGRATING_TAG = "Migrating Tag"
      const val MIGRATING_TAG_GROUP = "Migrating Tag Group"
      const val MIGRATING_TBD_CATEGORY = "Migrating Time Based Display Category"
      const val MIGRATING_TBD_DISH = "Migrating Time Based Display Dish"
      /**
       * The DRD and TRD labels read Date Range Display and Time Range Display, without the Time
       * Based prefix the other TBD labels carry.
       */
      const val MIGRATING_TBD_DRD = "Migrating Date Range Display"
      const val MIGRATING_TBD_SETTING = "Migrating Time Based Display Setting"
      const val MIGRATING_TBD_SUB_CATEGORY = "Migrating Time Based Display Subcategory"
      const val MIGRATING_TBD_TRD = "Migrating Time Range Display"
      // endregion
    }
  }
}
