/*
 * Manages the app's local SQLite database through Android's SQLiteOpenHelper. The helper opens the
 * file, onConfigure switches it to write-ahead logging, and onCreate builds the schema on a fresh
 * install: menu, settings, translation, promotion, tax and table-layout tables. When the stored
 * version is below the current one, onUpgrade applies a few column additions keyed on the old
 * version, then calls onReset. onReset drops every table listed in sqlite_master and runs onCreate
 * again. Every upgrade therefore ends with empty tables in the current schema, and a flag is then
 * set in AppsPreferences.
 */
package com.zenmetec.core.repository.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.util.preferences.AppsPreferences

import timber.log.Timber

/**
 * Takes AppsPreferences only to set its performReset flag at the end of an upgrade. The Context
 * and the fixed file name go straight to SQLiteOpenHelper, and the null factory argument means
 * default cursors are used.
 */
@StabilityInferred(parameters = 0)
class ZenmeTecDatabase(context: Context, private val appsPreferences: AppsPreferences) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION_CURRENT) {

    companion object {
        /**
         * A name is given, so the database is a file on disk rather than in memory. Changing this
         * string would make the helper open a new, empty file and leave the old one where it is.
         */
        const val DATABASE_NAME = "ZenmeTecDatabase.db"

        /**
         * Passed to SQLiteOpenHelper. A file stored at any lower version triggers onUpgrade. A
         * file stored at a higher version goes to the helper's onDowngrade, which this class does
         * not override and whose default throws.
         */
        const val DATABASE_VERSION_CURRENT = 30
        /**
         * Markers compared against the running version in onUpgrade. A match on 1, 2 or 3 moves
         * the counter forward by one, so the next check can match in the same call. The step for
         * 13 stands alone.
         */
        const val DATABASE_VERSION_1 = 1
        const val DATABASE_VERSION_2 = 2
        const val DATABASE_VERSION_3 = 3
        const val DATABASE_VERSION_4 = 4
        const val DATABASE_VERSION_5 = 5
        const val DATABASE_VERSION_6 = 6
        const val DATABASE_VERSION_7 = 7
        const val DATABASE_VERSION_13 = 13
    }

    /**
     * SQLiteOpenHelper calls this before onCreate, onUpgrade or onOpen, so write-ahead logging is
     * already in force for schema work. WAL lets reads proceed while a write is in progress, and
     * it keeps extra -wal and -shm files beside the database file.
     */
    override fun onConfigure(db: SQLiteDatabase?) {
        super.onConfigure(db)
        // The null-safe call skips the configuration entirely when no database is passed.
        db?.apply {
            enableWriteAheadLogging()
        }
    }

    /**
     * Runs when the file has no schema yet (stored version 0), and again from onReset after every
     * table has been dropped. Each statement is a plain CREATE TABLE without IF NOT EXISTS, so
     * calling this while any of these tables still exists throws. No foreign keys or indexes are
     * declared, so the database does not enforce id columns such as dish_id or category_id that
     * name rows of other tables.
     */
    override fun onCreate(database: SQLiteDatabase) {
        // Column names here mix camelCase and snake_case, so queries must use each exact spelling,
        // underscores included. SQLite has no separate boolean storage class, so flags such as
        // isSms are INTEGER columns.
        database.execSQL(
            "CREATE TABLE restaurant_settings(" +
                    "setting_id INTEGER PRIMARY KEY, " +
                    "restaurant_name TEXT, " +
                    "restaurantAddress TEXT, " +
                    "restaurantEmail TEXT, " +
                    "restaurantPhone TEXT, " +
                    "restaurantInfo TEXT, " +
                    "restaurantImage TEXT, " +
                    "isBuzzerNumber INTEGER, " +
                    "isFr INTEGER, " +
                    "isSms INTEGER, " +
                    "isLabelPrinter INTEGER, " +
                    "isReceiptPrinter INTEGER, " +
                    "isReprint INTEGER, " +
                    "isRemoveDecimal INTEGER, " +
                    "versionKey INTEGER, " +
                    "createdBy INTEGER, " +
                    "currencyType TEXT, " +
                    "imageRootPath TEXT, " +
                    "imageDefault TEXT, " +
                    "imageRootPathCloud TEXT, " +
                    "lockTableTimeOut INTEGER, " +
                    "termAndCondition TEXT, " +
                    "displayMode INTEGER, " +
                    "showImageCustomization INTEGER, " +
                    "isIntergationAscentis INTEGER, " +
                    "defaultPaymentMode INTEGER, " +
                    "numberSplitBillButton INTEGER, " +
                    "registerPremiumFee INTEGER, " +
                    "promoDisplayType INTEGER, " +
                    "themeUrls TEXT, " +
                    "themeUrlsForeMenuAndroid TEXT, " +
                    "intervalTimeOut INTEGER, " +
                    "intervalCheckPaymentSuccess INTEGER, " +
                    "smsPaymentCountDownInMinutes INTEGER, " +
                    "recIsShowPromotion INTEGER, " +
                    "recIsShowReco INTEGER, " +
                    "recIsShowPastOrder INTEGER, " +
                    "recIsShowItemReco INTEGER, " +
                    "recIsShowOrderCartReco INTEGER, " +
                    "recIsActive INTEGER, " +
                    "recIsDeleted INTEGER, " +
                    "isOverrideAppSetting INTEGER, " +
                    "timeLogout INTEGER, " +
                    "isCloseTableAfterPayment INTEGER, " +
                    "isShowCashPaymentForSkipQue INTEGER, " +
                    "isShowCashPaymentForPhoneOrdering INTEGER, " +
                    "isRightScrollBar INTEGER, " +
                    "urlSurveyFeedback TEXT, " +
                    "riderEnabled INTEGER, " +
                    "recLastUpdate INTEGER" +
                    ");"
        )

        // category_id, sub_category_id and dish_id are plain integers. No constraint ties them to
        // rows in the category or dish tables.
        database.execSQL(
            "CREATE TABLE dynamic_ui(" +
                    "id INTEGER PRIMARY KEY, " +
                    "image_location TEXT, " +
                    "image_filename TEXT, " +
                    "is_active INTEGER, " +
                    "is_deleted INTEGER, " +
                    "last_update INTEGER, " +
                    "is_banner_redirection INTEGER, " +
                    "banner_redirection_type TEXT, " +
                    "category_id INTEGER, " +
                    "sub_category_id INTEGER, " +
                    "dish_id INTEGER," +
                    " folder_image TEXT " +
                    ");"
        )

        // sequence and last_update are declared LONG, a type name SQLite does not recognise. By
        // its affinity rules they get NUMERIC affinity, so integer values are still stored as
        // integers. order_type_ids defaults to the text '1,6' when an insert omits it, the same
        // default the dish table and the upgrade steps use.
        database.execSQL(
            "CREATE TABLE category(" +
                    "category_id INTEGER PRIMARY KEY, " +
                    "category_name TEXT, " +
                    "parent_id INTEGER, " +
                    "level INTEGER, " +
                    "image INTEGER, " +
                    "is_active INTEGER, " +
                    "is_dine_in_visible INTEGER, " +
                    "is_take_away_visible INTEGER, " +
                    "is_first_item INTEGER, " +
                    "sequence LONG, " +
                    "last_update LONG, " +
                    "is_deleted INTEGER, " +
                    "description_header TEXT, " +
                    "dishes_per_page TEXT, " +
                    "display_mode INTEGER, " +
                    "is_stock_out INTEGER, " +
                    "folder_image INTEGER, " +
                    "order_type_ids TEXT DEFAULT '1,6'" +
                    ");"
        )

        // option_price is TEXT, so prices keep the exact string form they were written in.
        // Comparisons on this column are textual.
        database.execSQL(
            "CREATE TABLE customisation_option(" +
                    "option_id INTEGER PRIMARY KEY, " +
                    "customization_id INTEGER, " +
                    "dish_id INTEGER, " +
                    "plu TEXT, " +
                    "options_name TEXT, " +
                    "is_paid INTEGER, " +
                    "sku INTEGER, " +
                    "sku_name TEXT, " +
                    "option_price TEXT, " +
                    "is_quantity_selection INTEGER, " +
                    "is_active INTEGER, " +
                    "last_update INTEGER, " +
                    "sequence INTEGER, " +
                    "is_deleted INTEGER, " +
                    "is_preselected INTEGER, " +
                    "is_default INTEGER, " +
                    "has_preselected_item INTEGER, " +
                    "is_preselected_locked INTEGER, " +
                    "max_qty_flag INTEGER, " +
                    "image TEXT, " +
                    "folder_image TEXT, " +
                    "preselected_qty INTEGER, " +
                    "is_special INTEGER, " +
                    "is_show_sku INTEGER, " +
                    "send_as_item INTEGER, " +
                    "tax_rule_id INTEGER, " +
                    "tax_name TEXT, " +
                    "tax_value INTEGER, " +
                    "following_customization INTEGER" +
                    ");"
        )

        // customisation_price is TEXT while paid_price is INTEGER, so the two price-like columns
        // use different affinities.
        database.execSQL(
            "CREATE TABLE customization(" +
                    "customization_id INTEGER PRIMARY KEY, " +
                    "customisation_name TEXT, " +
                    "customisation_header_text TEXT, " +
                    "customisation_max_selection INTEGER, " +
                    "customisation_price TEXT, " +
                    "customisation_type INTEGER, " +
                    "is_active INTEGER, " +
                    "last_update INTEGER, " +
                    "sequence INTEGER, " +
                    "is_deleted INTEGER, " +
                    "is_recommendation INTEGER, " +
                    "min_selection INTEGER, " +
                    "max_selection INTEGER, " +
                    "paid_after INTEGER, " +
                    "paid_price INTEGER, " +
                    "show_image_customization INTEGER, " +
                    "is_2_columns_view INTEGER " +
                    ");"
        )
        // The ten price columns are TEXT, so each price comes back as a string, and ORDER BY on
        // them sorts lexically: '10.00' comes before '9.00'. tax_name is INTEGER here but TEXT in
        // sku and customisation_option. A non-numeric name written here is still stored as text
        // under SQLite's affinity rules.
        database.execSQL(
            "CREATE TABLE dish(" +
                    "dish_id INTEGER PRIMARY KEY, " +
                    "dish_name TEXT, " +
                    "dish_name_2 TEXT, " +
                    "description TEXT, " +
                    "short_description TEXT, " +
                    "price TEXT, " +
                    "price2 TEXT, " +
                    "price3 TEXT, " +
                    "price4 TEXT, " +
                    "price5 TEXT, " +
                    "price6 TEXT, " +
                    "price7 TEXT, " +
                    "price8 TEXT, " +
                    "price9 TEXT, " +
                    "price10 TEXT, " +
                    "is_combo INTEGER, " +
                    "is_combo_flag INTEGER, " +
                    "has_sku INTEGER, " +
                    "is_only_group_dish INTEGER, " +
                    "image TEXT, " +
                    "folder_image TEXT, " +
                    "is_open_item INTEGER, " +
                    "last_update INTEGER, " +
                    "plu TEXT, " +
                    "promotion_id INTEGER, " +
                    "is_deleted INTEGER, " +
                    "created_by INTEGER, " +
                    "is_removed INTEGER, " +
                    "is_active INTEGER, " +
                    "open_item_type_id INTEGER, " +
                    "tag_dish_list TEXT, " +
                    "has_stock INTEGER, " +
                    "link_menu_id TEXT, " +
                    "number_link_menu_option TEXT, " +
                    "fav_count INTEGER, " +
                    "order_type_ids TEXT DEFAULT '1,6', " +
                    "has_sku_image INTEGER, " +
                    "tax_rule_id INTEGER, " +
                    "tax_name INTEGER, " +
                    "tax_value INTEGER " +
                    ");"
        )

        // Links a dish to up to three category levels. Nothing makes a dish_id and category
        // combination unique, so the same link can be stored twice under different ids.
        database.execSQL(
            "CREATE TABLE dish_category(" +
                    "id INTEGER PRIMARY KEY, " +
                    "dish_id INTEGER, " +
                    "category_id INTEGER, " +
                    "sub_category_id INTEGER, " +
                    "sub_sub_category_id INTEGER, " +
                    "sequence INTEGER, " +
                    "is_active INTEGER, " +
                    "is_deleted INTEGER, " +
                    "last_update INTEGER, " +
                    "main_category INTEGER " +
                    ");"
        )

        // is_deleted has no declared type, which gives it BLOB (none) affinity. Values are kept
        // exactly as bound: a string '1' stays text and does not equal the integer 1 in a
        // comparison.
        database.execSQL(
            "CREATE TABLE dish_customisations(" +
                    "id INTEGER PRIMARY KEY, " +
                    "dish_id INTEGER, " +
                    "sku_id INTEGER, " +
                    "cust_id INTEGER, " +
                    "is_active INTEGER, " +
                    "last_update INTEGER, " +
                    "sequence INTEGER, " +
                    "is_deleted " +
                    ");"
        )

        // Carries the same ten TEXT price columns as dish. stock_out, upgrade_recommendation,
        // is_show_all_sku and sku_image are also added to existing tables by the version 1 upgrade
        // step, with defaults 0, 0, 0 and ''.
        database.execSQL(
            "CREATE TABLE sku(" +
                    "id INTEGER PRIMARY KEY, " +
                    "dish_id INTEGER, " +
                    "sku_name TEXT, " +
                    "price TEXT, " +
                    "price2 TEXT, " +
                    "price3 TEXT, " +
                    "price4 TEXT, " +
                    "price5 TEXT, " +
                    "price6 TEXT, " +
                    "price7 TEXT, " +
                    "price8 TEXT, " +
                    "price9 TEXT, " +
                    "price10 TEXT, " +
                    "sequence INTEGER, " +
                    "plu TEXT, " +
                    "pos_plu TEXT, " +
                    "is_active INTEGER, " +
                    "last_update INTEGER, " +
                    "is_deleted INTEGER, " +
                    "stock_out INTEGER, " +
                    "upgrade_recommendation INTEGER, " +
                    "is_show_all_sku INTEGER, " +
                    "sku_image TEXT, " +
                    "tax_rule_id INTEGER, " +
                    "tax_name TEXT, " +
                    "tax_value INTEGER, " +
                    "is_show_customization_only INTEGER, " +
                    "redcat_redeem_points INTEGER" +
                    ");"
        )

        // is_bestseller_tag is TEXT, unlike the INTEGER flags beside it, so its values are read
        // back in the form they were written.
        database.execSQL(
            "CREATE TABLE tag(" +
                    "tag_id INTEGER PRIMARY KEY, " +
                    "tag_name TEXT, " +
                    "is_bestseller_tag TEXT, " +
                    "image TEXT, folder_image TEXT, " +
                    "is_displayed_in_emenu INTEGER, " +
                    "is_displayed_in_search_tag INTEGER, " +
                    "is_active INTEGER, " +
                    "is_deleted INTEGER, " +
                    "last_update INTEGER, " +
                    "group_id INTEGER " +
                    ");"
        )

        // is_deleted is declared BOOLEAN, which SQLite maps to NUMERIC affinity. A text value such
        // as '1' is converted to the integer 1 on insert.
        database.execSQL(
            "CREATE TABLE tag_group_list(" +
                    "id INTEGER PRIMARY KEY, " +
                    "name TEXT, " +
                    "sequence INTEGER, " +
                    "is_deleted BOOLEAN, " +
                    "last_update INTEGER" +
                    ");"
        )

        // Each row carries table_name, column_name, row_id and language_id as plain values.
        // language_id is TEXT here. No constraint makes that combination unique, so a lookup can
        // match more than one row.
        database.execSQL(
            "CREATE TABLE translation(" +
                    "id INTEGER PRIMARY KEY, " +
                    "row_id INTEGER, " +
                    "table_name TEXT, " +
                    "column_name TEXT, " +
                    "language_id TEXT, " +
                    "translation TEXT, " +
                    "is_active INTEGER, " +
                    "is_deleted INTEGER, " +
                    "last_update INTEGER " +
                    ");"
        )

        database.execSQL(
            "CREATE TABLE language(" +
                    "id INTEGER PRIMARY KEY, " +
                    "name TEXT, " +
                    "is_active INTEGER, " +
                    "is_deleted INTEGER, " +
                    "last_update INTEGER, " +
                    "g_code TEXT, " +
                    "image TEXT, " +
                    "folder_image TEXT " +
                    ");"
        )

        // Same shape as language, except that file_name and folder_file_name take the place of
        // image and folder_image.
        database.execSQL(
            "CREATE TABLE language_resource(" +
                    "id INTEGER PRIMARY KEY, " +
                    "name TEXT, " +
                    "is_active INTEGER, " +
                    "is_deleted INTEGER, " +
                    "last_update INTEGER, " +
                    "g_code TEXT, " +
                    "file_name TEXT, " +
                    "folder_file_name TEXT " +
                    ");"
        )

        // The key is declared INT rather than INTEGER. In SQLite only the exact name INTEGER makes
        // a primary key an alias of the rowid, so here id is an ordinary key that is not assigned
        // automatically on insert.
        database.execSQL(
            "CREATE TABLE language_resource_default (" +
                    "id INT PRIMARY KEY, " +
                    "name TEXT, " +
                    "g_code TEXT, " +
                    "file_name TEXT, " +
                    "ulr TEXT " +
                    ");"
        )

        // app_code alone is the primary key. A second row with the same app_code conflicts even
        // when lang_code or key_code differ.
        database.execSQL(
            "CREATE TABLE app_translation(" +
                    "app_code VARCHAR PRIMARY KEY, " +
                    "lang_code INTEGER, " +
                    "key_code VARCHAR, " +
                    "translation TEXT" +
                    ");"
        )

        database.execSQL(
            "CREATE TABLE theme(" +
                    "id INTEGER PRIMARY KEY, " +
                    "name TEXT, " +
                    "is_default INTEGER, " +
                    "file_name TEXT, " +
                    "is_active INTEGER, " +
                    "is_deleted INTEGER, " +
                    "last_update INTEGER, " +
                    "created_by INTEGER, " +
                    "download_url TEXT " +
                    ");"
        )

        // day_applicable is TEXT, while the trigger, timer and all_date/all_time switches are
        // INTEGER columns.
        database.execSQL("CREATE TABLE recommendation_sets(id INTEGER PRIMARY KEY, criteria_not_show INTEGER, customer_group_id INTEGER, pax INTEGER, trigger_at_pay INTEGER, timer_value INTEGER, for_your_page INTEGER, timer_repeat INTEGER, trigger_at_checkout INTEGER, trigger_by_timer INTEGER, is_active INTEGER, is_deleted INTEGER, all_date INTEGER, all_time INTEGER, name TEXT, title TEXT, day_applicable TEXT ); ")
        database.execSQL("CREATE TABLE set_details(id INTEGER PRIMARY KEY, set_id INTEGER, category_id INTEGER, item_id INTEGER, sequence INTEGER, is_active INTEGER, is_deleted INTEGER );")
        // Both range tables store each bound twice, once as TEXT and once in an INTEGER *_local
        // column. The two forms are separate columns and are only consistent if written together.
        database.execSQL("CREATE TABLE date_display_ranges(id INTEGER PRIMARY KEY, time_based_id INTEGER, to_date TEXT, until_date TEXT, to_date_local INTEGER, until_date_local INTEGER );")
        database.execSQL("create table time_display_ranges(id integer primary key, time_based_id integer, to_time text, until_time text, to_time_local integer, until_time_local integer );")
        database.execSQL("CREATE TABLE time_based_display_categories(id INTEGER PRIMARY KEY, time_based_id INTEGER, category_id INTEGER );")
        // One INTEGER flag per weekday, plus all_days_in_week, all_time and all_day.
        // timeDisplayRanges and dateDisplayRanges are single INTEGER columns on this row.
        database.execSQL("CREATE TABLE time_based_setting(id INTEGER PRIMARY KEY, sunday_enable INTEGER, monday_enable INTEGER, tuesday_enable INTEGER, wednesday_enable INTEGER, thursday_enable INTEGER, friday_enable INTEGER, saturday_enable INTEGER, all_days_in_week INTEGER, all_time INTEGER, all_day INTEGER, show_hide INTEGER, is_active INTEGER, is_deleted INTEGER, timeDisplayRanges INTEGER, dateDisplayRanges INTEGER );")
        database.execSQL("CREATE TABLE time_based_display_dishes(id INTEGER PRIMARY KEY, time_based_id INTEGER, dish_id INTEGER );")
        database.execSQL("CREATE TABLE time_based_display_sub_categories(id INTEGER PRIMARY KEY, time_based_id INTEGER, sub_category_id INTEGER );")
        database.execSQL("CREATE TABLE time_based_display_sub_sub_categories(id INTEGER PRIMARY KEY, time_based_id INTEGER, sub_sub_category_id INTEGER );")
        // is_dine_in and is_take_away are INTEGER flags. terminal_id and acquirer_bank are free
        // TEXT.
        database.execSQL("CREATE TABLE payment_methods(id INTEGER PRIMARY KEY, payment_id INTEGER, payment_type TEXT, terminal_id TEXT, post_payment_type TEXT, acquirer_bank TEXT, is_dine_in INTEGER, is_take_away INTEGER, sequence INTEGER);")

        // key is an INTEGER column with no UNIQUE constraint, so the same key can appear in
        // several rows. lastupdate is TEXT here, while most tables keep last_update as INTEGER.
        database.execSQL("CREATE TABLE emenu_settings(id INTEGER PRIMARY KEY, key INTEGER, value TEXT, lastupdate TEXT, created_by INTEGER);")

        // version_key is TEXT in this table, whereas restaurant_settings keeps versionKey as
        // INTEGER.
        database.execSQL("CREATE TABLE restaurant_table(table_id INTEGER PRIMARY KEY, table_no INTEGER, table_no_display TEXT, sequence INTEGER, table_status TEXT, menu_header_id INTEGER, third_party_id TEXT, version_key TEXT, is_deleted INTEGER); ")
        // The INT columns get INTEGER affinity just as INTEGER does, but menu_header_id is the
        // only rowid alias.
        database.execSQL("CREATE TABLE menu_header(menu_header_id INTEGER PRIMARY KEY, menu_header_name TEXT, menu_header_sequence INT, menu_header_last_update INT, menu_header_is_active INT, menu_header_is_deleted INT, menu_header_created_by INTEGER); ")
        // A single column with no primary key, so nothing stops the same file_url from being
        // stored twice. Rows are distinguished only by the implicit rowid.
        database.execSQL("CREATE TABLE files_to_download(file_url TEXT);")

        // promotion_id is separate from the id key. Dates, times and days are TEXT, so comparisons
        // on valid_from or time_from are string comparisons, not date arithmetic.
        database.execSQL("CREATE TABLE promotions(id INTEGER PRIMARY KEY, promotion_id INTEGER, name TEXT, description TEXT, promo_code TEXT, image TEXT, external_promo_code TEXT, discount_type_id INTEGER, discount_type_name TEXT, discount_value INTEGER, tax_inclusive INTEGER, tier_id INTEGER, tier_name TEXT, program_id INTEGER, program_name TEXT, order_type_id TEXT, group_items INTEGER, valid_from TEXT, valid_till TEXT, days_applicable TEXT, time_from TEXT, time_to TEXT, allow_multiple_use INTEGER, minimum_order_value INTEGER, is_hidden INTEGER, all_category INTEGER, app_types TEXT,is_deleted INTEGER);")

        // tag_id is the rowid alias, so at most one row can exist per tag_id.
        database.execSQL("CREATE TABLE merchant_tax(tag_id INTEGER PRIMARY KEY, active_tax_rule_id INTEGER, active_tax_value INTEGER, active_tax_name TEXT, tag_is_inclusive INTEGER, tag_is_item_tax INTEGER);")

        database.execSQL("CREATE TABLE taxes(tag_customization_id INTEGER PRIMARY KEY, tag_id INTEGER, tag_tax_rule_id INTEGER, tag_name TEXT, tag_value INTEGER, tag_amount_value INTEGER, tag_is_active INTEGER);")
        // DOUBLE gives REAL affinity, so charge, discount and the value bounds compare
        // numerically, unlike the TEXT prices in dish and sku.
        database.execSQL("CREATE TABLE order_type_settings(order_type_id INTEGER PRIMARY KEY, order_type_name TEXT, charge_type TEXT, charge DOUBLE, discount_type TEXT, discount DOUBLE, minimum_value DOUBLE, maximum_value DOUBLE, tax_rule_id INTEGER, tax_name TEXT, tax_value DOUBLE);")


        // up_interval and down_interval are REAL by affinity. country_id and code are plain
        // columns with no uniqueness.
        database.execSQL("CREATE TABLE rounding_rules(id INTEGER PRIMARY KEY, country_id INT, code TEXT, up_interval DOUBLE, down_interval DOUBLE, created_by INT, is_deleted INT, description TEXT); ")
    }

    /**
     * Drops and rebuilds the whole schema. It reads every table name from sqlite_master, drops
     * each one, then calls onCreate so the tables return empty in their current definitions. The
     * list comes from sqlite_master rather than from onCreate, so tables that onCreate no longer
     * defines are removed as well. When called from onUpgrade, it runs inside the helper's upgrade
     * transaction, so an exception rolls back the drops.
     */
    fun onReset(database: SQLiteDatabase) {
        // Binding 'table' as the type argument keeps indexes, views and triggers out of the list.
        val cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", arrayOf("table"))
        val tableNames: MutableList<String> = ArrayList()

        // Names are collected and the cursor is closed before any DROP runs, so sqlite_master is
        // not altered while it is still being read.
        while (cursor != null && cursor.moveToNext()) {
            tableNames.add(cursor.getString(0))
        }

        cursor?.close()

        // Dropping a table also drops its indexes and triggers, so none of them survive into the
        // rebuilt schema.
        for (tableName in tableNames) {
            database.execSQL("DROP TABLE IF EXISTS $tableName")
        }

        // onCreate can run now because none of its tables exist any more. With any of them left
        // over, its first CREATE TABLE would throw.
        onCreate(database)
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is below DATABASE_VERSION_CURRENT,
     * inside a transaction that also records the new version. The checks run in order: a start at
     * 1 runs steps 1, 2 and 3 and ends at 4; a start at 2 runs steps 2 and 3. A start at 13 runs
     * only the promotions step, and a start such as 5 or 20 runs none. Whichever steps ran,
     * onReset follows.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Timber.w(
            ZenmeTecDatabase::class.java.name,
            "Upgrading database from version $oldVersion to $newVersion, which will destroy all old data"
        )
        // A local counter lets each step hand over to the next check without reassigning the
        // parameter.
        var migrationVersion = oldVersion
        if (migrationVersion == DATABASE_VERSION_1) {
            // Each ALTER gives a DEFAULT, so rows already in the table receive that value instead
            // of NULL.
            db.execSQL("ALTER TABLE sku ADD COLUMN stock_out INTEGER DEFAULT 0;")
            db.execSQL("ALTER TABLE sku ADD COLUMN upgrade_recommendation INTEGER DEFAULT 0;")
            db.execSQL("ALTER TABLE sku ADD COLUMN is_show_all_sku INTEGER DEFAULT 0;")
            db.execSQL("ALTER TABLE sku ADD COLUMN sku_image TEXT DEFAULT '';")

            db.execSQL("ALTER TABLE dish ADD COLUMN order_type_ids TEXT DEFAULT '1,6';")
            db.execSQL("ALTER TABLE dish ADD COLUMN has_sku_image INTEGER DEFAULT 0;")
            db.execSQL("ALTER TABLE dish ADD COLUMN is_combo_flag INTEGER DEFAULT 0;")
            migrationVersion += 1
        }

        if (migrationVersion == DATABASE_VERSION_2) {
            db.execSQL("ALTER TABLE customisation_option ADD COLUMN send_as_item INTEGER DEFAULT 0;")
            migrationVersion += 1
        }

        if (migrationVersion == DATABASE_VERSION_3) {
            db.execSQL("ALTER TABLE category ADD COLUMN order_type_ids TEXT DEFAULT '1,6';")
            migrationVersion += 1
        }

        // This step does not advance the counter, since no version check follows it.
        if (migrationVersion == DATABASE_VERSION_13) {
            db.execSQL("ALTER TABLE promotions ADD COLUMN is_deleted INTEGER DEFAULT 0;")
            db.execSQL("ALTER TABLE promotions ADD COLUMN created_by TEXT DEFAULT '';")
        }

        // The schema is always rebuilt from scratch after the migrations above.
        onReset(db)
        // Set only after onReset returns, so an exception during the drop or rebuild leaves the
        // flag unchanged.
        appsPreferences.performReset = true
    }
}
