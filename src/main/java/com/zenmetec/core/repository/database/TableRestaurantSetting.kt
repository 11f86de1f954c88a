/*
 * Keeps the restaurant's settings as a single SQLite row under setting id 1 and converts that row
 * to and from RestaurantSettingsEntity. saveRestaurantSetting writes every field under that fixed
 * id and replaces whatever row is already there. getRestaurantSetting reads the same row back
 * through cursorToRestaurantSetting. The companion object holds the table and column names that
 * the CREATE statement, the writer and the reader all share, so a new setting only round-trips
 * once it appears in all three. When the database handle is null, saving does nothing and reading
 * returns a freshly constructed entity.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.repository.entity.RestaurantSettingsEntity

/**
 * The handle is nullable, and every use of it goes through a safe call. A class built with null
 * therefore never touches a database and never throws for that reason.
 */
class TableRestaurantSetting(private var databases:SQLiteDatabase?) {

    /**
     * Returns the stored settings. When the handle is null or no row with id 1 exists, it returns
     * a default-constructed entity instead, so callers get a non-null result either way.
     */
    fun getRestaurantSetting(): RestaurantSettingsEntity {
        // Starts as a default entity so there is something to return when no row is read.
        var restaurantSettingsEntity = RestaurantSettingsEntity()
        // SQLite accepts == as equality. Because setting_id is the primary key, at most one row
        // can match this query.
        val cursor: Cursor? = databases?.rawQuery("SELECT * FROM  $TABLE_RESTAURANT_SETTING WHERE $SETTING_ID == 1",null)
        if (cursor != null){
            // If several rows matched, the last one would win. With the primary key in place, the
            // loop body runs at most once.
            while (cursor.moveToNext()){
                restaurantSettingsEntity = cursorToRestaurantSetting(cursor)
            }
        }
        // Closed whether or not a row was found; a null cursor is simply skipped.
        cursor?.close()
        return restaurantSettingsEntity
    }

    /**
     * Writes the whole entity in one call. The replace below removes any old row before inserting,
     * so a column not put here would lose its stored value on every save.
     */
    fun saveRestaurantSetting(restaurantSettingsEntity:RestaurantSettingsEntity){
        // The settings table holds a single row, always stored under id 1
        val values = ContentValues().apply {
            put(SETTING_ID,1)
            put(RESTAURANT_NAME,restaurantSettingsEntity.restaurantName)
            put(RESTAURANT_ADDRESS,restaurantSettingsEntity.restaurantAddress)
            put(RESTAURANT_PHONE,restaurantSettingsEntity.restaurantPhone)
            put(RESTAURANT_EMAIL,restaurantSettingsEntity.restaurantEmail)
            put(RESTAURANT_IMAGE,restaurantSettingsEntity.restaurantImage)
            put(RESTAURANT_INFO,restaurantSettingsEntity.restaurantInfo)
            put(IS_BUZZER_NUMBER,restaurantSettingsEntity.isBuzzerNumber)
            put(IS_FR,restaurantSettingsEntity.isFr)
            put(IS_SMS,restaurantSettingsEntity.isSms)
            put(IS_LABEL_PRINTER,restaurantSettingsEntity.isLabelPrinter)
            put(IS_RECEIPT_PRINTER,restaurantSettingsEntity.isReceiptPrinter)
            put(IS_REPRINT,restaurantSettingsEntity.isReprint)
            put(IS_REMOVE_DECIMAL,restaurantSettingsEntity.isRemoveDecimal)
            put(VERSION_KEY,restaurantSettingsEntity.versionKey)
            put(CREATED_BY,restaurantSettingsEntity.createdBy)
            put(CURRENCY_TYPE,restaurantSettingsEntity.currencyType)
            put(IMAGE_ROOT_PATH,restaurantSettingsEntity.imageRootPath)
            put(IMAGE_DEFAULT,restaurantSettingsEntity.imageDefault)
            put(IMAGE_ROOT_PATH_CLOUD,restaurantSettingsEntity.imageRootPathCloud)
            put(LOCK_TABLE_TIMEOUT, restaurantSettingsEntity.lockTableTimeOut)
            put(TERM_AND_CONDITION,restaurantSettingsEntity.termAndCondition)
            put(DISPLAY_MODE,restaurantSettingsEntity.displayMode)
            put(SHOW_IMAGE_CUSTOMIZATION,restaurantSettingsEntity.showImageCustomization)
            // Read back as true only when the stored value is 1.
            put(IS_INTEGRATION_ASCENTIS,restaurantSettingsEntity.isIntergationAscentis)
            put(DEFAULT_PAYMENT_MODE,restaurantSettingsEntity.defaultPaymentMode)
            put(NUMBER_SPLIT_BILL_BUTTON,restaurantSettingsEntity.numberSplitBillButton)
            put(REGISTER_PREMIUM_FEE,restaurantSettingsEntity.registerPremiumFee)
            put(PROMO_DISPLAY_TYPE,restaurantSettingsEntity.promoDisplayType)
            put(THEME_URLS,restaurantSettingsEntity.themeUrls)
            put(THEME_URL_EMENU_ANDROID,restaurantSettingsEntity.themeUrlsForeMenuAndroid)
            put(INTERVAL_TIMEOUT,restaurantSettingsEntity.intervalTimeOut)
            put(INTERVAL_CHECK_PAYMENT_SUCCESS,restaurantSettingsEntity.intervalCheckPaymentSuccess)
            put(SMS_PAYMENT_COUNTDOWN_IN_MINUTES,restaurantSettingsEntity.smsPaymentCountDownInMinutes)
            put(REC_IS_SHOW_PROMOTION,restaurantSettingsEntity.recIsShowPromotion)
            put(REC_IS_SHOW_RECO,restaurantSettingsEntity.recIsShowReco)
            put(REC_IS_SHOW_PAST_ORDER,restaurantSettingsEntity.recIsShowPastOrder)
            put(REC_IS_SHOW_ITEM_RECO,restaurantSettingsEntity.recIsShowItemReco)
            put(REC_IS_SHOW_ORDER_CART_RECO,restaurantSettingsEntity.recIsShowOrderCartReco)
            put(REC_IS_ACTIVE,restaurantSettingsEntity.recIsActive)
            put(REC_IS_DELETED,restaurantSettingsEntity.recIsDeleted)
            // recLastUpdate is the last column in the CREATE statement, but it is matched by name,
            // so its position in this list does not matter.
            put(REC_LAST_UPDATE,restaurantSettingsEntity.recLastUpdate)
            put(IS_OVERRIDE_APP_SETTING,restaurantSettingsEntity.isOverrideAppSetting)
            put(TIME_LOGOUT,restaurantSettingsEntity.timeLogout)
            put(IS_CLOSE_TABLE_AFTER_PAYMENT,restaurantSettingsEntity.isCloseTableAfterPayment)
            put(IS_SHOW_CASH_PAYMENT_FOR_SKIPQUE,restaurantSettingsEntity.isShowCashPaymentForSkipQue)
            put(IS_SHOW_CASH_PAYMENT_FOR_PHONE_ORDERING,restaurantSettingsEntity.isShowCashPaymentForPhoneOrdering)
            put(IS_RIGHT_SCROLL_BAR,restaurantSettingsEntity.isRightScrollBar)
            put(URL_SURVEY_FEEDBACK,restaurantSettingsEntity.urlSurveyFeedback)
            // This is the last field written. A new setting needs a put here, a read in
            // cursorToRestaurantSetting and a column in DATABASE_CREATE_RESTAURANT_SETTING.
            put(RIDER_ENABLED,restaurantSettingsEntity.riderEnabled)
        }
        // CONFLICT_REPLACE deletes an existing row with setting_id 1 and then inserts this one, so
        // a second save overwrites the first instead of failing. The call returns the row id, or
        // -1 on error, and the safe call yields null when the handle is null.
        val result: Long? = databases?.insertWithOnConflict(TABLE_RESTAURANT_SETTING, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        // Fall back to a plain update when the insert fails
        if (result != null) {
            // Targets the same fixed id 1. This branch is skipped when the handle is null, because
            // result is then null rather than -1.
            if (result == -1L) {
                databases?.update(TABLE_RESTAURANT_SETTING, values, "$SETTING_ID = ?", arrayOf("1"))
            }
        }
    }

    /**
     * Maps the current cursor row to a new entity by column name, so the column order in the table
     * does not matter. If a name is absent from the table, getColumnIndex returns -1 and the read
     * fails. Every constant used here must therefore exist in DATABASE_CREATE_RESTAURANT_SETTING.
     */
    private fun cursorToRestaurantSetting(cursor: Cursor):RestaurantSettingsEntity{
        val restaurantSettingsEntity = RestaurantSettingsEntity()
        // Set to the fixed id rather than read from setting_id, matching the single row that
        // saveRestaurantSetting writes.
        restaurantSettingsEntity.id = 1
        restaurantSettingsEntity.restaurantName = cursor.getString(cursor.getColumnIndex(RESTAURANT_NAME))
        restaurantSettingsEntity.restaurantAddress = cursor.getString(cursor.getColumnIndex(RESTAURANT_ADDRESS))
        restaurantSettingsEntity.restaurantPhone = cursor.getString(cursor.getColumnIndex(RESTAURANT_PHONE))
        restaurantSettingsEntity.restaurantEmail = cursor.getString(cursor.getColumnIndex(RESTAURANT_EMAIL))
        restaurantSettingsEntity.restaurantInfo = cursor.getString(cursor.getColumnIndex(RESTAURANT_INFO))
        restaurantSettingsEntity.restaurantImage = cursor.getString(cursor.getColumnIndex(RESTAURANT_IMAGE))
        restaurantSettingsEntity.isBuzzerNumber = cursor.getInt(cursor.getColumnIndex(IS_BUZZER_NUMBER))
        restaurantSettingsEntity.isFr = cursor.getInt(cursor.getColumnIndex(IS_FR))
        restaurantSettingsEntity.isSms = cursor.getInt(cursor.getColumnIndex(IS_SMS))
        restaurantSettingsEntity.isLabelPrinter = cursor.getInt(cursor.getColumnIndex(IS_LABEL_PRINTER))
        restaurantSettingsEntity.isReceiptPrinter = cursor.getInt(cursor.getColumnIndex(IS_RECEIPT_PRINTER))
        restaurantSettingsEntity.isReprint = cursor.getInt(cursor.getColumnIndex(IS_REPRINT))
        restaurantSettingsEntity.isRemoveDecimal = cursor.getInt(cursor.getColumnIndex(IS_REMOVE_DECIMAL))
        // Read with getLong, so the full 64-bit INTEGER value survives; getInt would keep only the
        // low 32 bits.
        restaurantSettingsEntity.versionKey = cursor.getLong(cursor.getColumnIndex(VERSION_KEY))
        restaurantSettingsEntity.createdBy = cursor.getInt(cursor.getColumnIndex(CREATED_BY))
        restaurantSettingsEntity.currencyType = cursor.getString(cursor.getColumnIndex(CURRENCY_TYPE))
        restaurantSettingsEntity.imageRootPath = cursor.getString(cursor.getColumnIndex(IMAGE_ROOT_PATH))
        restaurantSettingsEntity.imageDefault = cursor.getString(cursor.getColumnIndex(IMAGE_DEFAULT))
        restaurantSettingsEntity.imageRootPathCloud = cursor.getString(cursor.getColumnIndex(IMAGE_ROOT_PATH_CLOUD))
        // Read as a Long for the same reason as versionKey.
        restaurantSettingsEntity.lockTableTimeOut = cursor.getLong(cursor.getColumnIndex(LOCK_TABLE_TIMEOUT))
        restaurantSettingsEntity.termAndCondition = cursor.getString(cursor.getColumnIndex(TERM_AND_CONDITION))
        restaurantSettingsEntity.displayMode = cursor.getInt(cursor.getColumnIndex(DISPLAY_MODE))
        restaurantSettingsEntity.showImageCustomization = cursor.getInt(cursor.getColumnIndex(SHOW_IMAGE_CUSTOMIZATION))
        // The flag is stored as an integer, and only 1 maps to true. For example, a stored 0 or 2
        // both read as false.
        restaurantSettingsEntity.isIntergationAscentis = (cursor.getInt(cursor.getColumnIndex(IS_INTEGRATION_ASCENTIS)) == 1)
        restaurantSettingsEntity.defaultPaymentMode = cursor.getInt(cursor.getColumnIndex(DEFAULT_PAYMENT_MODE))
        restaurantSettingsEntity.numberSplitBillButton = cursor.getInt(cursor.getColumnIndex(NUMBER_SPLIT_BILL_BUTTON))
        restaurantSettingsEntity.registerPremiumFee = cursor.getInt(cursor.getColumnIndex(REGISTER_PREMIUM_FEE))
        restaurantSettingsEntity.promoDisplayType = cursor.getInt(cursor.getColumnIndex(PROMO_DISPLAY_TYPE))
        restaurantSettingsEntity.themeUrls = cursor.getString(cursor.getColumnIndex(THEME_URLS))
        restaurantSettingsEntity.themeUrlsForeMenuAndroid = cursor.getString(cursor.getColumnIndex(THEME_URL_EMENU_ANDROID))
        restaurantSettingsEntity.intervalTimeOut = cursor.getInt(cursor.getColumnIndex(INTERVAL_TIMEOUT))
        restaurantSettingsEntity.intervalCheckPaymentSuccess = cursor.getInt(cursor.getColumnIndex(INTERVAL_CHECK_PAYMENT_SUCCESS))
        restaurantSettingsEntity.smsPaymentCountDownInMinutes = cursor.getInt(cursor.getColumnIndex(SMS_PAYMENT_COUNTDOWN_IN_MINUTES))
        restaurantSettingsEntity.recIsShowPromotion = cursor.getInt(cursor.getColumnIndex(REC_IS_SHOW_PROMOTION))
        restaurantSettingsEntity.recIsShowReco = cursor.getInt(cursor.getColumnIndex(REC_IS_SHOW_RECO))
        restaurantSettingsEntity.recIsShowPastOrder = cursor.getInt(cursor.getColumnIndex(REC_IS_SHOW_PAST_ORDER))
        restaurantSettingsEntity.recIsShowItemReco = cursor.getInt(cursor.getColumnIndex(REC_IS_SHOW_ITEM_RECO))
        restaurantSettingsEntity.recIsShowOrderCartReco = cursor.getInt(cursor.getColumnIndex(REC_IS_SHOW_ORDER_CART_RECO))
        restaurantSettingsEntity.recIsActive = cursor.getInt(cursor.getColumnIndex(REC_IS_ACTIVE))
        restaurantSettingsEntity.recIsDeleted = cursor.getInt(cursor.getColumnIndex(REC_IS_DELETED))
        // Read with getInt, so a stored value outside the Int range would come back truncated.
        restaurantSettingsEntity.recLastUpdate = cursor.getInt(cursor.getColumnIndex(REC_LAST_UPDATE))
        // Same rule as isIntergationAscentis: true only for a stored 1.
        restaurantSettingsEntity.isOverrideAppSetting = (cursor.getInt(cursor.getColumnIndex(IS_OVERRIDE_APP_SETTING)) == 1)
        restaurantSettingsEntity.timeLogout = cursor.getInt(cursor.getColumnIndex(TIME_LOGOUT))
        restaurantSettingsEntity.isCloseTableAfterPayment = cursor.getInt(cursor.getColumnIndex(IS_CLOSE_TABLE_AFTER_PAYMENT))
        restaurantSettingsEntity.isShowCashPaymentForSkipQue = cursor.getInt(cursor.getColumnIndex(IS_SHOW_CASH_PAYMENT_FOR_SKIPQUE))
        restaurantSettingsEntity.isShowCashPaymentForPhoneOrdering = cursor.getInt(cursor.getColumnIndex(IS_SHOW_CASH_PAYMENT_FOR_PHONE_ORDERING))
        restaurantSettingsEntity.isRightScrollBar = cursor.getInt(cursor.getColumnIndex(IS_RIGHT_SCROLL_BAR))
        restaurantSettingsEntity.urlSurveyFeedback = cursor.getString(cursor.getColumnIndex(URL_SURVEY_FEEDBACK))
        restaurantSettingsEntity.riderEnabled = cursor.getInt(cursor.getColumnIndex(RIDER_ENABLED))
        return restaurantSettingsEntity
    }

    /**
     * These strings are the literal SQL identifiers and mix snake_case with camelCase. Renaming a
     * constant changes the name that gets queried, which would no longer match a table already
     * created under the old name.
     */
    companion object{
        const val TABLE_RESTAURANT_SETTING   = "restaurant_settings"
        const val SETTING_ID                       = "setting_id"
        const val RESTAURANT_NAME               = "restaurant_name"
        const val RESTAURANT_ADDRESS            = "restaurantAddress"
        const val RESTAURANT_PHONE              = "restaurantPhone"
        const val RESTAURANT_EMAIL              = "restaurantEmail"
        const val RESTAURANT_INFO               = "restaurantInfo"
        const val RESTAURANT_IMAGE              = "restaurantImage"
        const val IS_BUZZER_NUMBER               = "isBuzzerNumber"
        const val IS_FR                         = "isFr"
        const val IS_SMS                        = "isSms"
        const val IS_LABEL_PRINTER               = "isLabelPrinter"
        const val IS_RECEIPT_PRINTER             = "isReceiptPrinter"
        const val IS_REPRINT                     = "isReprint"
        const val IS_REMOVE_DECIMAL              = "isRemoveDecimal"
        const val VERSION_KEY                   = "versionKey"
        const val CREATED_BY                     = "createdBy"
        const val CURRENCY_TYPE                 = "currencyType"
        const val IMAGE_ROOT_PATH                = "imageRootPath"
        const val IMAGE_DEFAULT                  = "imageDefault"
        const val IMAGE_ROOT_PATH_CLOUD        = "imageRootPathCloud"
        const val LOCK_TABLE_TIMEOUT             = "lockTableTimeOut"
        const val TERM_AND_CONDITION            = "termAndCondition"
        const val DISPLAY_MODE                  = "displayMode"
        const val SHOW_IMAGE_CUSTOMIZATION     = "showImageCustomization"
        const val IS_INTEGRATION_ASCENTIS       = "isIntergationAscentis"
        const val DEFAULT_PAYMENT_MODE         = "defaultPaymentMode"
        const val NUMBER_SPLIT_BILL_BUTTON     = "numberSplitBillButton"
        const val REGISTER_PREMIUM_FEE         = "registerPremiumFee"
        const val PROMO_DISPLAY_TYPE           = "promoDisplayType"
        const val THEME_URLS                   = "themeUrls"
        const val THEME_URL_EMENU_ANDROID      = "themeUrlsForeMenuAndroid"
        const val INTERVAL_TIMEOUT               = "intervalTimeOut"
        const val INTERVAL_CHECK_PAYMENT_SUCCESS = "intervalCheckPaymentSuccess"
        const val SMS_PAYMENT_COUNTDOWN_IN_MINUTES = "smsPaymentCountDownInMinutes"
        const val REC_IS_SHOW_PROMOTION          = "recIsShowPromotion"
        const val REC_IS_SHOW_RECO               = "recIsShowReco"
        const val REC_IS_SHOW_PAST_ORDER         = "recIsShowPastOrder"
        const val REC_IS_SHOW_ITEM_RECO          = "recIsShowItemReco"
        const val REC_IS_SHOW_ORDER_CART_RECO     = "recIsShowOrderCartReco"
        const val REC_IS_ACTIVE                  = "recIsActive"
        const val REC_IS_DELETED                 = "recIsDeleted"
        const val REC_LAST_UPDATE                = "recLastUpdate"
        const val IS_OVERRIDE_APP_SETTING        = "isOverrideAppSetting"
        const val TIME_LOGOUT                    = "timeLogout"
        const val IS_CLOSE_TABLE_AFTER_PAYMENT   = "isCloseTableAfterPayment"
        const val IS_SHOW_CASH_PAYMENT_FOR_SKIPQUE    = "isShowCashPaymentForSkipQue"
        const val IS_SHOW_CASH_PAYMENT_FOR_PHONE_ORDERING   = "isShowCashPaymentForPhoneOrdering"
        const val IS_RIGHT_SCROLL_BAR = "isRightScrollBar"
        const val URL_SURVEY_FEEDBACK = "urlSurveyFeedback"
        const val RIDER_ENABLED = "riderEnabled"

        /**
         * setting_id is an INTEGER PRIMARY KEY, so it aliases the rowid and is unique; that
         * uniqueness is what lets the replace in saveRestaurantSetting overwrite the single
         * settings row. The columns here are ordered differently from the puts, which is harmless
         * because reads and writes both go by name.
         */
        const val DATABASE_CREATE_RESTAURANT_SETTING = "CREATE TABLE $TABLE_RESTAURANT_SETTING($SETTING_ID INTEGER PRIMARY KEY, $RESTAURANT_NAME TEXT, $RESTAURANT_ADDRESS TEXT, $RESTAURANT_EMAIL TEXT, $RESTAURANT_PHONE TEXT, $RESTAURANT_INFO TEXT, $RESTAURANT_IMAGE TEXT, $IS_BUZZER_NUMBER INTEGER, $IS_FR INTEGER, $IS_SMS INTEGER, $IS_LABEL_PRINTER INTEGER, $IS_RECEIPT_PRINTER INTEGER, $IS_REPRINT INTEGER, $IS_REMOVE_DECIMAL INTEGER, $VERSION_KEY INTEGER, $CREATED_BY INTEGER, $CURRENCY_TYPE TEXT, $IMAGE_ROOT_PATH TEXT, $IMAGE_DEFAULT TEXT, $IMAGE_ROOT_PATH_CLOUD TEXT, $LOCK_TABLE_TIMEOUT INTEGER, $TERM_AND_CONDITION TEXT, $DISPLAY_MODE INTEGER, $SHOW_IMAGE_CUSTOMIZATION INTEGER, $IS_INTEGRATION_ASCENTIS INTEGER, $DEFAULT_PAYMENT_MODE INTEGER, $NUMBER_SPLIT_BILL_BUTTON INTEGER, $REGISTER_PREMIUM_FEE INTEGER, $PROMO_DISPLAY_TYPE INTEGER, $THEME_URLS TEXT, $THEME_URL_EMENU_ANDROID TEXT, $INTERVAL_TIMEOUT INTEGER, $INTERVAL_CHECK_PAYMENT_SUCCESS INTEGER, $SMS_PAYMENT_COUNTDOWN_IN_MINUTES INTEGER, $REC_IS_SHOW_PROMOTION INTEGER, $REC_IS_SHOW_RECO INTEGER, $REC_IS_SHOW_PAST_ORDER INTEGER, $REC_IS_SHOW_ITEM_RECO INTEGER, $REC_IS_SHOW_ORDER_CART_RECO INTEGER, $REC_IS_ACTIVE INTEGER, $REC_IS_DELETED INTEGER, $IS_OVERRIDE_APP_SETTING INTEGER, $TIME_LOGOUT INTEGER, $IS_CLOSE_TABLE_AFTER_PAYMENT INTEGER, $IS_SHOW_CASH_PAYMENT_FOR_SKIPQUE INTEGER, $IS_SHOW_CASH_PAYMENT_FOR_PHONE_ORDERING INTEGER, $IS_RIGHT_SCROLL_BAR INTEGER, $URL_SURVEY_FEEDBACK TEXT, $RIDER_ENABLED INTEGER, $REC_LAST_UPDATE INTEGER);"
    }
}
