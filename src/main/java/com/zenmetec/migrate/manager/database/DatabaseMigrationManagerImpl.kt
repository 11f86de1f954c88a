/*
 * Copies master data entities into the kiosk's Room tables and keeps the data derived from them up
 * to date. Each migrate call maps a list of entities through a private converter, which fills
 * nulls with defaults, and hands the models to that table's DAO insertAll; each reset call
 * rebuilds one table the same way when its row count differs from the given list. The
 * updateDishSkuOptionMetadataBy entry points rewrite rows of the dish, SKU, customisation and
 * option metatable for the changed records, then recompute each affected dish's quick addition
 * flag from that table. calculateTimeBasedDisplay checks the time based display settings against
 * the device's current date, weekday and time, and writes SHOW or HIDE into category and dish
 * rows. It then starts an asynchronous pass that hides dishes whose linked categories or
 * subcategories are all hidden.
 */
package com.zenmetec.migrate.manager.database

import android.content.Context

import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DateDisplayRangesEntity
import com.zenmetec.core.repository.entity.DishCategoryEntity
import com.zenmetec.core.repository.entity.DishCustomizationEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.repository.entity.LanguageEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.repository.entity.TagGroupEntity
import com.zenmetec.core.repository.entity.TimeBasedDisplayCategoryEntity
import com.zenmetec.core.repository.entity.TimeBasedDisplayDishEntity
import com.zenmetec.core.repository.entity.TimeBasedDisplaySubCategoryEntity
import com.zenmetec.core.repository.entity.TimeBasedSettingEntity
import com.zenmetec.core.repository.entity.TimeDisplayRangesEntity
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.mapper.RemoteConfigMapper
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO
import com.zenmetec.kiosk.repository.database.dao.CustomisationDAO
import com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO
import com.zenmetec.kiosk.repository.database.dao.DishCategoryDAO
import com.zenmetec.kiosk.repository.database.dao.DishCustomisationDAO
import com.zenmetec.kiosk.repository.database.dao.DishDAO
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO
import com.zenmetec.kiosk.repository.database.dao.LanguageDAO
import com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO
import com.zenmetec.kiosk.repository.database.dao.PromotionDAO
import com.zenmetec.kiosk.repository.database.dao.SkuDAO
import com.zenmetec.kiosk.repository.database.dao.TagDAO
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO
import com.zenmetec.kiosk.repository.database.dao.metatable.DishSkuCustomizationOptionMetatableDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayCategoryDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDRDDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDishDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayResultDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySettingDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySubCategoryDAO
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayTRDDAO
import com.zenmetec.kiosk.repository.database.model.category.ModelCategory
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOption
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish
import com.zenmetec.kiosk.repository.database.model.dish.ModelDishCategory
import com.zenmetec.kiosk.repository.database.model.dish.ModelDishCustomisation
import com.zenmetec.kiosk.repository.database.model.languages.ModelLanguage
import com.zenmetec.kiosk.repository.database.model.metatable.ModelDishSkuCustomizationOptionMetatable
import com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelPaymentMethod
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelPromotion
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku
import com.zenmetec.kiosk.repository.database.model.tags.ModelTag
import com.zenmetec.kiosk.repository.database.model.tags.ModelTagGroup
import com.zenmetec.kiosk.repository.database.model.tbd.ModelDRDSetting
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDCategory
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDDish
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDResult
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDSettings
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDSubCategory
import com.zenmetec.kiosk.repository.database.model.tbd.ModelTRDSetting
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.migrate.constant.TimeBasedDisplayConstant
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.remoteconfigmanager.state.RemoteConfigState

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The class has no mutable fields of its own, so its methods share state only through the injected
 * DAOs, the database and the preferences. That is why call order matters: for example, quick
 * addition mode is read back from the metatable after that table has been rewritten.
 */
class DatabaseMigrationManagerImpl @Inject constructor(
    private val masterDataDatabase: MasterDataDatabase,
    private val categoryDAO: CategoryDAO,
    private val dishDAO: DishDAO,
    private val skuDAO: SkuDAO,
    private val customisationDAO: CustomisationDAO,
    private val customisationOptionDAO: CustomisationOptionDAO,
    private val dishCustomisationDAO: DishCustomisationDAO,
    private val timeBasedDisplaySettingDAO: TimeBasedDisplaySettingDAO,
    private val timeBasedDisplayDishDAO: TimeBasedDisplayDishDAO,
    private val timeBasedDisplayCategoryDAO: TimeBasedDisplayCategoryDAO,
    private val timeBasedDisplaySubCategoryDAO: TimeBasedDisplaySubCategoryDAO,
    private val timeBasedDisplayTRD: TimeBasedDisplayTRDDAO,
    private val timeBasedDisplayDRD: TimeBasedDisplayDRDDAO,
    private val timeBasedDisplayResultDAO: TimeBasedDisplayResultDAO,
    private val dishSkuCustomizationOptionMetatableDAO: DishSkuCustomizationOptionMetatableDAO,
    private val dynamicAssetDAO: DynamicAssetDAO,
    private val dishCategoryDAO: DishCategoryDAO,
    private val tagGroupDAO: TagGroupDAO,
    private val tagDAO: TagDAO,
    private val promotionDAO: PromotionDAO,
    private val paymentMethodDAO: PaymentMethodDAO,
    private val languageDAO: LanguageDAO,
    private val remoteConfigManager: RemoteConfigManager,
    private val zenmetecLog: ZenmetecLog,
    private val appPreferences: AppsPreferences,
    private val context: Context
) : DatabaseMigrationManager {

    /**
     * Checks each active time based display setting in list order and writes its SHOW or HIDE
     * result onto the categories, subcategories and dishes linked to it. If two settings share an
     * id, the setting processed later overwrites the status the earlier one wrote.
     */
    private fun calculateActivatedTbd(activeTbdSettingList: List<ModelTBDSettings>) {
        activeTbdSettingList.forEach { tbdSetting ->
            // Today's local midnight, the form dateToTimeStamp gives each range's from and until day
            val currentTimeStamp = dateToTimeStamp(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
            // The date check uses the midnight timestamp from the line above, while the weekday
            // and time of day come from this Calendar. Both are taken fresh for every setting.
            val todayCalendar = Calendar.getInstance()
            var tbdResult = TimeBasedDisplayConstant.Rule.SHOW

            // The three checks are chained, and each one starts from the result of the one before.
            // Only a false can be added along the way, so isTimeInRange is true only when the
            // date, the weekday and the time of day all pass, or when the setting waives them.
            val isDateInRange = checkDateRange(tbdSetting, currentTimeStamp, true)
            val isDayIncluded = checkIsTodayEnabled(tbdSetting, todayCalendar, isDateInRange)
            val isTimeInRange = checkTimeRange(tbdSetting, todayCalendar, isDayIncluded)

            // Check if current data is timed based
            if (isTimeInRange != tbdSetting.showInApp) {
                // Four cases are possible. In range with showInApp true gives SHOW. In range with
                // showInApp false gives HIDE. Out of range with showInApp false gives SHOW. Out of
                // range with showInApp true gives HIDE.
                tbdResult = TimeBasedDisplayConstant.Rule.HIDE
            }

            // Besides returning the linked ids, each helper inserts a ModelTBDResult row that
            // records those ids together with tbdResult.
            val categoryIdList = checkTbdStatusCategory(tbdSetting, tbdResult)
            val subCategoryIdList = checkTbdStatusSubCategory(tbdSetting, tbdResult)
            val dishIdList = checkTbdStatusDish(tbdSetting, tbdResult)

            // Subcategory ids are updated through categoryDAO. checkDishSubcategoryCategoryTBD
            // also looks subcategories up with categoryDAO.getCategoryById.
            categoryDAO.updateTBDStatus(tbdResult, categoryIdList)
            categoryDAO.updateTBDStatus(tbdResult, subCategoryIdList)
            dishDAO.updateTBDStatus(tbdResult, dishIdList)

            sendLog("Calculating Time Based Display")
        }

        // delete() is called once, after every setting has been processed, not once per setting.
        timeBasedDisplayResultDAO.delete()
    }

    /**
     * If any deactivated setting exists, the TBD status of dishes and categories is reset through
     * resetTBDStatus. calculateTimeBasedDisplay calls this before calculateActivatedTbd, so the
     * statuses from active settings are written on top of the reset and are not wiped by it.
     */
    private fun calculateDeactivatedTbd(deactivateTbdSettingList: List<ModelTBDSettings>) {
        if (deactivateTbdSettingList.isNotEmpty()) {
            dishDAO.resetTBDStatus()
            categoryDAO.resetTBDStatus()
        }
    }

    /**
     * When the setting is not allDay, returns the incoming value if currentTimeStamp falls inside
     * any stored date range (both ends inclusive), and false if it falls inside none. For example,
     * with today at 1000 and ranges 0..500 and 900..1200, the first range sets false and the
     * second returns the incoming true. When allDay is set, or when no ranges are stored, the
     * incoming value is returned unchanged.
     */
    private fun checkDateRange(
        tbdSetting: ModelTBDSettings,
        currentTimeStamp: Long,
        isDateInRange: Boolean
    ): Boolean {
        var currentInput = isDateInRange

        // Check if all day in all time
        if (!tbdSetting.allDay) {
            // Both fromDate and untilDate were stored as local-midnight seconds by
            // dateToTimeStamp, the same form as currentTimeStamp. An untilDate equal to today's
            // midnight therefore still counts as in range.
            timeBasedDisplayDRD.getDRDByTimeBasedId(tbdSetting.timeBasedSettingId)
                .forEach { drdSetting ->
                    if (currentTimeStamp >= drdSetting.fromDate && currentTimeStamp <= drdSetting.untilDate) {
                        return isDateInRange
                    }
                    currentInput = false
                }
        }

        return currentInput
    }

    /**
     * Second pass over every dish that is not already hidden. It collects the TBD status of each
     * active, non-deleted category and subcategory the dish is linked to, and hides the dish when
     * the linked subcategories, or else the linked categories, are all in a state that is neither
     * SHOW nor NOT_APPLIED.
     */
    private fun checkDishSubcategoryCategoryTBD() {
        // Runs on a new CoroutineScope on Dispatchers.IO. calculateTimeBasedDisplay therefore
        // returns before this pass finishes and gives its caller nothing to wait on.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            val dishList = dishDAO.getDishes()
            dishList.forEach { dish ->
                if (dish.tbdStatus != TimeBasedDisplayConstant.Rule.HIDE) {
                    val categoryStatus = mutableListOf<Int>()
                    val subCategoryStatus = mutableListOf<Int>()

                    // A null link list from getDishCategoryByDishId is skipped through ?., so the
                    // dish keeps its status. A category or subcategory id that getCategoryById
                    // does not find is ignored.
                    dishCategoryDAO.getDishCategoryByDishId(dish.dishId)?.forEach { dishCategory ->
                        val category = categoryDAO.getCategoryById(dishCategory.categoryId)
                        val subCategory = categoryDAO.getCategoryById(dishCategory.subCategoryId)

                        // isActive and isDeleted are compared to true and false explicitly, so a
                        // null in either flag also leaves that category out.
                        if (subCategory != null && subCategory.isActive == true && subCategory.isDeleted == false) {
                            subCategoryStatus.add(subCategory.tbdStatus)
                        }

                        if (category != null && category.isActive == true && category.isDeleted == false) {
                            categoryStatus.add(category.tbdStatus)
                        }
                    }

                    // Example: subcategory statuses [HIDE, HIDE] hide the dish. With [HIDE, SHOW]
                    // this branch does not fire, and the category statuses are checked instead. An
                    // empty list never hides, so a dish with no active links keeps its status.
                    if (subCategoryStatus.isNotEmpty() && !subCategoryStatus.contains(TimeBasedDisplayConstant.Rule.NOT_APPLIED) && !subCategoryStatus.contains(
                            TimeBasedDisplayConstant.Rule.SHOW
                        )
                    ) {
                        dishDAO.updateTBDStatus(TimeBasedDisplayConstant.Rule.HIDE, listOf(dish.dishId))
                    } else if (categoryStatus.isNotEmpty() && !categoryStatus.contains(TimeBasedDisplayConstant.Rule.NOT_APPLIED) && !categoryStatus.contains(
                            TimeBasedDisplayConstant.Rule.SHOW
                        )
                    ) {
                        dishDAO.updateTBDStatus(TimeBasedDisplayConstant.Rule.HIDE, listOf(dish.dishId))
                    }
                }
            }
        }
    }

    /**
     * Returns the incoming value unless the setting limits weekdays and today's entry in
     * daysEnable has no "1". When allDaysInWeek is set, daysEnable is not read at all.
     */
    private fun checkIsTodayEnabled(
        tbdSetting: ModelTBDSettings,
        todayCalendar: Calendar,
        isDateInRange: Boolean
    ): Boolean {
        var isTodayEnabled = isDateInRange

        if (!tbdSetting.allDaysInWeek) {
            val todayCode = todayCalendar.get(Calendar.DAY_OF_WEEK)
            val daysEnable = tbdSetting.daysEnable.split(",")
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the
            // Sunday-first order getDaysEnable writes. For example, Wednesday is 4, so entry 3 is
            // read: "1,0,0,1,0,0,0," gives "1", and the day is enabled.
            if (!daysEnable[todayCode - 1].contains("1")) {
                isTodayEnabled = false
            }
        }

        return isTodayEnabled
    }

    /*
    * Note:
    * Idea is to get all list of category, subcategory and dish result then check if the result is timed based
    * */
    private fun checkTbdStatusCategory(tbdSetting: ModelTBDSettings, tbdResult: Int): List<Long> {
        // ids is built comma-terminated: linked categories 5 and 9 give "5,9," and the list [5,
        // 9]. With no links, an empty string and an empty list are recorded.
        var ids = ""
        val categoryList = arrayListOf<Long>()
        timeBasedDisplayCategoryDAO.getTBDCategoryByTimeBasedId(tbdSetting.timeBasedSettingId)
            .forEach {
                ids = "$ids${it.categoryId},"
                categoryList.add(it.categoryId)
            }

        // The result row is inserted even when no category is linked.
        timeBasedDisplayResultDAO.insert(
            ModelTBDResult(
                timeBasedSettingId = tbdSetting.timeBasedSettingId,
                type = "category",
                ids = ids,
                action = tbdResult
            )
        )

        return categoryList
    }

    /**
     * Same as checkTbdStatusCategory, but for the dishes linked to the setting; the row is
     * recorded with type "dish".
     */
    private fun checkTbdStatusDish(tbdSetting: ModelTBDSettings, tbdResult: Int): List<Long> {
        var ids = ""
        val dishList = arrayListOf<Long>()
        timeBasedDisplayDishDAO.getTBDDishByTimeBasedId(tbdSetting.timeBasedSettingId)
            .forEach {
                ids = "$ids${it.dishId},"
                dishList.add(it.dishId)
            }

        timeBasedDisplayResultDAO.insert(
            ModelTBDResult(
                timeBasedSettingId = tbdSetting.timeBasedSettingId,
                type = "dish",
                ids = ids,
                action = tbdResult
            )
        )

        return dishList
    }

    /**
     * Same as checkTbdStatusCategory, but for linked subcategories; the row is recorded with type
     * "subcategory".
     */
    private fun checkTbdStatusSubCategory(tbdSetting: ModelTBDSettings, tbdResult: Int): List<Long> {
        var ids = ""
        val subCategoryList = arrayListOf<Long>()
        timeBasedDisplaySubCategoryDAO.getTBDSubCategoryByTimeBasedId(tbdSetting.timeBasedSettingId)
            .forEach {
                ids = "$ids${it.subCategoryId},"
                subCategoryList.add(it.subCategoryId)
            }

        timeBasedDisplayResultDAO.insert(
            ModelTBDResult(
                timeBasedSettingId = tbdSetting.timeBasedSettingId,
                type = "subcategory",
                ids = ids,
                action = tbdResult
            )
        )

        return subCategoryList
    }

    /**
     * Same pattern as checkDateRange, applied to time of day. Inside any stored range (both ends
     * inclusive) the incoming value is returned. When ranges exist and none matches, false is
     * returned. With allTime set or no ranges, the input passes through.
     */
    private fun checkTimeRange(
        tbdSetting: ModelTBDSettings,
        todayCalendar: Calendar,
        isDateInRange: Boolean
    ): Boolean {
        var currentInput = isDateInRange

        // Check if all day in all time
        if (!tbdSetting.allTime) {
            // Seconds since local midnight. For example, 14:30:15 gives 14*3600 + 30*60 + 15 =
            // 52215, which lies inside a range of 43200..57600. This is the same scale
            // timeToSecond uses for the stored ranges.
            val currentTime =
                (todayCalendar.get(Calendar.HOUR_OF_DAY) * 3600) + (todayCalendar.get(Calendar.MINUTE) * 60) + todayCalendar.get(
                    Calendar.SECOND
                )

            timeBasedDisplayTRD.getTRDByTimeBasedDisplay(tbdSetting.timeBasedSettingId)
                .forEach { trdSetting ->
                    if (currentTime >= trdSetting.fromTime && currentTime <= trdSetting.untilTime) {
                        return isDateInRange
                    }
                    currentInput = false
                }
        }

        return currentInput
    }

    /**
     * Parses a yyyy-MM-dd string in the device's default time zone and returns seconds (not
     * milliseconds) since the epoch at that day's local midnight. A parse failure or a null result
     * gives 0.
     */
    private fun dateToTimeStamp(dateString: String): Long {
        var timestamp = 0L
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.parse(dateString)
            if (date != null) {
                timestamp = date.time / 1000
            }
        } catch (e: Exception) {
            //ignore
        }
        return timestamp
    }

    /**
     * Builds one comma-terminated entry per weekday, Sunday first, for example "1,0,0,1,0,0,0,". A
     * null day flag counts as "0".
     */
    private fun getDaysEnable(entity: TimeBasedSettingEntity): String {
        var days = ""

        val dayList = arrayOf(
            entity.sundayEnable,
            entity.mondayEnable,
            entity.tuesdayEnable,
            entity.wednesdayEnable,
            entity.thursdayEnable,
            entity.fridayEnable,
            entity.saturdayEnable
        )

        dayList.forEach {
            // When allDaysWeek is true, every entry is written as "1, " with a space.
            // checkIsTodayEnabled does not read this string in that case, because the mapped
            // allDaysInWeek is then true.
            days += if (entity.allDaysWeek == true) "1, " else if (it == true) "1," else "0,"
        }
        return days
    }

    /**
     * Second step of the metadata chain: for each dish customisation assigned to the SKU, writes
     * one metatable row per option of that customisation.
     */
    private fun processMetadataWithDishCustomization(skuId: Long, dishId: Long) {
        dishCustomisationDAO.getDishCustomizationsBySkuId(skuId).forEach {
            processMetadataWithOptions(it.customisationId, skuId, dishId)
        }
    }

    /**
     * Last step of the chain: inserts one metatable row per option of the customisation.
     * dishOptionId takes the option's own dishId, which is separate from the dish the SKU belongs
     * to.
     */
    private fun processMetadataWithOptions(customizationId: Long, skuId: Long, dishId: Long) {
        customisationOptionDAO.getOptionByCustomizationId(customizationId).forEach {
            dishSkuCustomizationOptionMetatableDAO.insert(
                ModelDishSkuCustomizationOptionMetatable(
                    dishId = dishId,
                    skuId = skuId,
                    customizationId = customizationId,
                    optionId = it.optionId,
                    dishOptionId = it.dishId
                )
            )
        }
    }

    /**
     * First step of the metadata chain, from a dish to its SKUs. The eCmsMerchant preference
     * chooses which SKU query is used, and updateIsDishQuickAdditionMode makes the same choice, so
     * both count the same SKUs. Null entries are dropped before the chain continues.
     */
    private fun processMetadataWithSku(dishId: Long) {
        if (appPreferences.eCmsMerchant) {
            skuDAO.getSkuDishIdEcms(dishId).filterNotNull().forEach {
                processMetadataWithDishCustomization(it.skuId, dishId)
            }
        } else {
            skuDAO.getSkuDishId(dishId).filterNotNull().forEach {
                processMetadataWithDishCustomization(it.skuId, dishId)
            }
        }
    }

    /**
     * Runs resetOperation only when the stored row count differs from the size of the given list.
     * A table with the same count but different content is left as it is.
     */
    private fun safelyNeedToReset(
        oldItemsSize: Int,
        newItemsSize: Int,
        resetOperation: () -> Unit
    ) {
        if (newItemsSize != oldItemsSize) {
            resetOperation()
        }
    }

    /**
     * Converts "HH:mm:ss" to seconds: "08:30:00" gives 8*3600 + 30*60 = 30600. Input with other
     * than three parts, or a part that is not a number, gives 0.
     */
    private fun timeToSecond(time: String): Long {
        return try {
            val listTimeInput = time.split(":")
            if (listTimeInput.size == 3) {
                listTimeInput[0].toLong() * 3600 + listTimeInput[1].toLong() * 60 + listTimeInput[2].toLong()
            } else {
                0L
            }
        } catch (exception: Exception) {
            0L
        }
    }

    /**
     * A null categoryId becomes -1. imagePath is resolved with toZenmeTecUriFile only when an
     * image name is present; otherwise it stays null.
     */
    private fun toModelCategoryMigration(entity: CategoryEntity): ModelCategory {
        return ModelCategory(
            categoryId = entity.categoryId?.toLong() ?: -1,
            categoryName = entity.categoryName,
            parentCategoryId = entity.parentId?.toLong(),
            isHighlightFirstItem = entity.isFirstItem,
            level = entity.level,
            image = entity.image,
            isActive = entity.isActive,
            lastUpdate = entity.lastUpdate,
            sequence = entity.sequence,
            isDeleted = entity.isDeleted,
            descriptionHeader = entity.descriptionHeader,
            dishesPerPage = entity.dishesPerPage,
            displayMode = entity.displayMode,
            orderTypeIds = entity.orderTypeIds,
            isStockOut = entity.isStockOut,
            imagePath =  entity.image?.toZenmeTecUriFile(context)
        )
    }

    /**
     * Nulls are replaced with defaults: empty text, 0 for counts and prices, -1 for sequence and
     * id, false for most flags, and true for isActive. A customisation with no active flag is
     * therefore treated as active.
     */
    private fun toModelCustomisationMigration(entity: CustomizationEntity): ModelCustomisation {
        return ModelCustomisation(
            customisationId = entity.customizationId?.toLong() ?: -1,
            customisationName = entity.customisationName ?: "",
            isRecommendation = entity.isRecommendation ?: false,
            isTwoColumnView = entity.is2ColumnsView ?: false,
            isActive = entity.isActive ?: true,
            isDeleted = entity.isDeleted ?: false,
            minSelection = entity.minSelection ?: 0,
            maxSelection = entity.maxSelection ?: 0,
            paidAfter = entity.paidAfter ?: 0,
            paidPrice = entity.paidPrice?.toDouble() ?: 0.0,
            sequence = entity.sequence ?: -1,
            showImageCustomisation = entity.showImageCustomization ?: false,
            headerText = entity.customisationHeaderText ?: "",
            customisationPrice = entity.customisationPrice ?: 0.0
        )
    }

    /**
     * Like the customisation mapper: ids fall back to -1, and isActive falls back to true. The tax
     * fields and hasFollowingCustomisation are passed through and may stay null.
     */
    private fun toModelCustomisationOptionMigration(entity: CustomizationOptionEntity): ModelCustomisationOption {
        return ModelCustomisationOption(
            optionId = entity.optionId?.toLong() ?: -1,
            customisationId = entity.customizationId?.toLong() ?: -1,
            dishId = entity.dishId?.toLong() ?: -1,
            plu = entity.plu ?: "",
            optionName = entity.optionsName ?: "",
            isPaid = entity.isPaid ?: false,
            skuId = entity.sku?.toLong() ?: -1,
            skuName = entity.skuName ?: "",
            optionPrice = entity.optionPrice ?: 0.0,
            isQuantitySelection = entity.isQuantitySelection ?: false,
            isActive = entity.isActive ?: true,
            lastUpdate = entity.lastUpdate ?: 0,
            sequence = entity.sequence ?: -1,
            isDeleted = entity.isDeleted ?: false,
            isPreselected = entity.isPreselected ?: false,
            isPreselectedLocked = entity.isPreselectedLocked ?: false,
            maxQtyFlag = entity.maxQtyFlag ?: false,
            image = entity.image ?: "",
            folderImage = entity.folderImage ?: "",
            isSpecial = entity.isSpecial ?: false,
            isShowSku = entity.isShowSku ?: false,
            hasFollowingCustomisation = entity.hasFollowingCustomization,
            sendAsItem = entity.sendAsItem ?: false,
            taxRuleId = entity.taxRuleId?.toLong(),
            taxName = entity.taxName,
            taxValue = entity.taxValue?.toFloat(),
            preselectedQuantity = entity.preselectedQty ?: 0
        )
    }

    /**
     * A missing link id becomes -1. sequence and the flags are copied as given.
     */
    private fun toModelDishCategory(entity: DishCategoryEntity): ModelDishCategory {
        return ModelDishCategory(
            id = entity.id?.toLong() ?: -1,
            dishId = entity.dishId?.toLong() ?: -1,
            categoryId = entity.categoryId?.toLong() ?: -1,
            subCategoryId = entity.subCategoryId?.toLong() ?: -1,
            sequence = entity.sequence,
            isActive = entity.isActive,
            isDeleted = entity.isDeleted
        )
    }

    /**
     * Missing ids become 0 here, not -1. In updateDishSkuOptionMetadataByDishCustomization, a
     * skuId of 0 is looked up like any other id.
     */
    private fun toModelDishCustomizationMigration(entity: DishCustomizationEntity): ModelDishCustomisation {
        return ModelDishCustomisation(
            id = entity.id?.toLong() ?: 0,
            dishId = entity.dishId?.toLong() ?: 0,
            sequence = entity.sequence,
            isActive = entity.isActive,
            isDeleted = entity.isDeleted,
            lastUpdate = entity.lastUpdate,
            skuId = entity.skuId?.toLong() ?: 0,
            customisationId = entity.custId?.toLong() ?: 0,
        )
    }

    /**
     * dishId is read without a null fallback, unlike most of the other converters. A null
     * orderTypeIds is replaced by the fixed string "1,6", and imagePath is resolved only when an
     * image is present.
     */
    private fun toModelDishMigration(entity: DishEntity): ModelDish {
        return ModelDish(
            dishId = entity.dishId.toLong(),
            name = entity.name,
            shortDescription = entity.shortDescription,
            description = entity.description,
            isCombo = entity.isCombo,
            hasSku = entity.hasSku,
            onlyGroupDish = entity.isOnlyGroupDish,
            image = entity.image,
            isOpenItem = entity.isOpenItem,
            plu = entity.plu,
            promotionId = entity.promotionId?.toLong(),
            isDeleted = entity.isDeleted,
            isActive = entity.isActive,
            openItemTypeId = entity.openItemTypeId?.toLong(),
            tags = entity.tagDishList,
            hasStock = entity.hasStock,
            linkMenuId = entity.linkMenuId,
            numberLinkMenuOption = entity.numberLinkMenuOption,
            orderTypeIds = entity.orderTypeIds?:"1,6",
            hasSkuImage = entity.hasSkuImage,
            isComboFlag = entity.isComboFlag,
            imagePath = entity.image?.toZenmeTecUriFile(context)
        )
    }

    /**
     * Copies the asset fields one to one. imageLocation is stored as imageKey.
     */
    private fun toModelDynamicAsset(entity: DynamicUIEntity): ModelDynamicAsset {
        return ModelDynamicAsset(
            imageId = entity.id.toLong(),
            imageFile = entity.imageName,
            imageKey = entity.imageLocation,
            isActive = entity.isActive,
            isDeleted = entity.isDeleted
        )
    }

    /**
     * A null language id becomes -1; the other fields are copied as given.
     */
    private fun toModelLanguage(entity: LanguageEntity): ModelLanguage {
        return ModelLanguage(
            languageId = entity.id?.toLong() ?: -1,
            languageName = entity.name,
            isActive = entity.isActive,
            isDeleted = entity.isDeleted,
            gCode = entity.gCode,
            folderImage = entity.folderImage,
            image = entity.image
        )
    }

    /**
     * A straight field copy. id stays nullable instead of taking a -1 fallback, and appType takes
     * the entity's string form.
     */
    private fun toModelPromotion(entity: PromotionEntity): ModelPromotion {
        return ModelPromotion(
            id = entity.id?.toLong(),
            promotionId = entity.promotionId,
            name = entity.name,
            description = entity.description,
            promoCode = entity.promoCode,
            image = entity.image,
            discountTypeId = entity.discountTypeId,
            appType = entity.appTypeInString,
            discountTypeName = entity.discountTypeName,
            discountValue = entity.discountValue,
            taxInclusive = entity.taxInclusive,
            orderTypeId = entity.orderTypeId,
            groupItems = entity.groupItems,
            validFrom = entity.validFrom,
            validTill = entity.validTill,
            daysApplicable = entity.daysApplicable,
            timeFrom = entity.timeFrom,
            timeTo = entity.timeTo,
            allowMultipleUse = entity.allowMultipleUse,
            minimumOrderValue = entity.minimumOrderValue,
            isHidden = entity.isHidden,
            allCategory = entity.allCategory
        )
    }

    /**
     * A missing SKU id or dish id becomes -1. updateDishSkuOptionMetadataBySku uses these values
     * directly as keys for deletion and lookup.
     */
    private fun toModelSkuMigration(entity: SkuEntity): ModelSku {
        return ModelSku(
            skuId = entity.id?.toLong() ?: -1,
            dishId = entity.dishId?.toLong() ?: -1,
            skuName = entity.skuName,
            price = entity.price,
            sequence = entity.sequence,
            plu = entity.plu,
            posPlu = entity.posPlu,
            isActive = entity.isActive,
            lastUpdate = entity.lastUpdate,
            isDeleted = entity.isDeleted,
            stockOut = entity.stockOut,
            upgradeRecommendation = entity.upgradeRecommendations,
            isShowAllSku = entity.isShowAllSku,
            skuImage = entity.skuImage,
            taxRuleId = entity.taxRuleId?.toLong(),
            taxName = entity.taxName,
            taxValue = entity.taxValue?.toFloat(),
            isShowCustomizationOnly = entity.isShowCustomizationOnly
        )
    }

    /**
     * isDisplayedInEmenu is stored as isShowInApp, and isDisplayedInSearchTag as isShowInSearch.
     * imagePath is resolved only when an image is present.
     */
    private fun toModelTag(entity: TagEntity): ModelTag {
        return ModelTag(
            tagId = entity.tagId?.toLong() ?: -1,
            tagGroupId = entity.groupId?.toLong() ?: -1,
            tagName = entity.tagName,
            isBestSellerTag = entity.isBestsellerTag,
            tagImage = entity.image,
            isShowInApp = entity.isDisplayedInEmenu,
            isShowInSearch = entity.isDisplayedInSearchTag,
            isActive = entity.isActive,
            isDeleted = entity.isDeleted,
            imagePath = entity.image?.toZenmeTecUriFile(context)
        )
    }

    /**
     * A null group id becomes -1; the name, sequence and isDeleted are copied as given.
     */
    private fun toModelTagGroup(entity: TagGroupEntity): ModelTagGroup {
        return ModelTagGroup(
            tagGroupId = entity.id?.toLong() ?: -1,
            tagGroupName = entity.name,
            sequence = entity.sequence,
            isDeleted = entity.isDeleted
        )
    }

    /**
     * Link rows between a setting and a category. Missing ids become 0.
     */
    private fun toModelTimeBasedDisplayCategoryMigration(entity: TimeBasedDisplayCategoryEntity): ModelTBDCategory {
        return ModelTBDCategory(
            id = entity.id?.toLong() ?: 0,
            timeBasedId = entity.timeBasedId?.toLong() ?: 0,
            categoryId = entity.categoryId?.toLong() ?: 0
        )
    }

    /**
     * Link rows between a setting and a dish. Missing ids become 0.
     */
    private fun toModelTimeBasedDisplayDishMigration(entity: TimeBasedDisplayDishEntity): ModelTBDDish {
        return ModelTBDDish(
            id = entity.id?.toLong() ?: 0,
            timeBasedId = entity.timeBasedId?.toLong() ?: 0,
            dishId = entity.dishId?.toLong() ?: 0
        )
    }

    /**
     * The seven weekday flags are collapsed into the daysEnable string. A missing allDay, allTime
     * or allDaysInWeek becomes false, so that check stays in force; a missing showHide becomes
     * false.
     */
    private fun toModelTimeBasedSettingMigration(entity: TimeBasedSettingEntity): ModelTBDSettings {
        return ModelTBDSettings(
            timeBasedSettingId = entity.id?.toLong() ?: -1,
            daysEnable = getDaysEnable(entity),
            allDaysInWeek = entity.allDaysWeek ?: false,
            allTime = entity.allTime ?: false,
            allDay = entity.allDay ?: false,
            showInApp = entity.showHide ?: false,
            isActive = entity.isActive ?: true,
            isDeleted = entity.isDeleted ?: false
        )
    }

    /**
     * Both bounds are stored as local-midnight seconds through dateToTimeStamp. A missing or
     * unparsable bound becomes 0. The lower bound is read from the entity's toDate field.
     */
    private fun toTimeBasedDisplayDRDMigration(entity: DateDisplayRangesEntity): ModelDRDSetting {
        return ModelDRDSetting(
            dateDisplayId = entity.id?.toLong() ?: -1,
            timeBasedId = entity.timeBasedId?.toLong() ?: -1,
            fromDate = entity.toDate?.let { dateToTimeStamp(it) } ?: 0,
            untilDate = entity.untilDate?.let { dateToTimeStamp(it) } ?: 0,
        )
    }

    /**
     * Link rows between a setting and a subcategory. Missing ids become 0.
     */
    private fun toTimeBasedDisplaySubCategoryMigration(entity: TimeBasedDisplaySubCategoryEntity): ModelTBDSubCategory {
        return ModelTBDSubCategory(
            id = entity.id?.toLong() ?: 0,
            timeBasedId = entity.timeBasedId?.toLong() ?: 0,
            subCategoryId = entity.subCategoryId?.toLong() ?: 0
        )
    }

    /**
     * Both bounds are stored as seconds since midnight through timeToSecond. A missing or
     * malformed bound becomes 0. The lower bound is read from the entity's toTime field.
     */
    private fun toTimeBasedDisplayTRDMigration(entity: TimeDisplayRangesEntity): ModelTRDSetting {
        return ModelTRDSetting(
            timeRangeDisplayId = entity.id?.toLong() ?: -1,
            timeBasedId = entity.timeBasedId?.toLong() ?: -1,
            fromTime = entity.toTime?.let { timeToSecond(it) } ?: 0,
            untilTime = entity.untilTime?.let { timeToSecond(it) } ?: 0,
        )
    }

    /**
     * When withReset is false, the dish's existing metatable rows are deleted first, so updates do
     * not leave duplicates. A deleted dish gets no new rows, but its quick addition flag is still
     * recomputed from what remains.
     */
    private fun updateDishSkuOptionMetadataByDish(dishList: List<ModelDish>, withReset: Boolean) {
        dishList.forEach { dish ->
            if (!withReset) {
                dishSkuCustomizationOptionMetatableDAO.deleteDishSkuOptionMetadataByDishId(dish.dishId)
            }

            if (dish.isDeleted == false) {
                processMetadataWithSku(dish.dishId)
            }

            updateIsDishQuickAdditionMode(dish.dishId)
        }
    }

    /**
     * Deletes every metatable row for the customisation id, whichever SKU wrote it, then writes
     * option rows again only for the SKU on this assignment, and only if the assignment is not
     * deleted and the SKU exists.
     */
    private fun updateDishSkuOptionMetadataByDishCustomization(dishCustomizations: List<ModelDishCustomisation>) {
        dishCustomizations.forEach { dishCustomization ->
            val sku = skuDAO.getSkuById(dishCustomization.skuId)

            dishSkuCustomizationOptionMetatableDAO.deleteDishSkuOptionMetadataByCustomizationId(
                dishCustomization.customisationId
            )

            if (dishCustomization.isDeleted == false && sku != null) {
                processMetadataWithOptions(
                    dishCustomization.customisationId,
                    sku.skuId,
                    sku.dishId
                )
            }

            if (sku != null) {
                updateIsDishQuickAdditionMode(sku.dishId)
            }
        }
    }

    /**
     * Replaces the rows of each option. The owning dish and SKU are found through the option's
     * customisation assignment. If no assignment is found, SKU id 0 is looked up; when no SKU
     * matches, the row is still inserted with null dishId and skuId, and no quick addition flag is
     * updated.
     */
    private fun updateDishSkuOptionMetadataByOption(options: List<ModelCustomisationOption>) {
        options.forEach { option ->
            dishSkuCustomizationOptionMetatableDAO.deleteDishSkuOptionMetadataByOptionId(option.optionId)

            val dishCustomization =
                dishCustomisationDAO.getDishCustomizationsByCustomizationId(option.customisationId)
            val sku = skuDAO.getSkuById(dishCustomization?.skuId ?: 0)

            if (!option.isDeleted) {
                dishSkuCustomizationOptionMetatableDAO.insert(
                    ModelDishSkuCustomizationOptionMetatable(
                        dishId = sku?.dishId,
                        skuId = sku?.skuId,
                        customizationId = option.customisationId,
                        optionId = option.optionId,
                        dishOptionId = option.dishId
                    )
                )
            }

            if (sku != null) {
                updateIsDishQuickAdditionMode(sku.dishId)
            }
        }
    }

    /**
     * Replaces the metatable rows of each SKU, rebuilds them unless the SKU is deleted, and then
     * refreshes its dish's quick addition flag.
     */
    private fun updateDishSkuOptionMetadataBySku(skuList: List<ModelSku>) {
        skuList.forEach { sku ->
            dishSkuCustomizationOptionMetatableDAO.deleteDishSkuOptionMetadataBySkuId(sku.skuId)

            if (sku.isDeleted == false) {
                processMetadataWithDishCustomization(sku.skuId, sku.dishId)
            }

            updateIsDishQuickAdditionMode(sku.dishId)
        }
    }

    /**
     * Must run after the dish's metatable rows have been rewritten, because it reads them back.
     * Every caller in this class calls it last, for that reason.
     */
    private fun updateIsDishQuickAdditionMode(dishId: Long) {
        val dishList = dishSkuCustomizationOptionMetatableDAO.getDishSkuOptionMetadataByDishId(dishId)

        val skuList = if (appPreferences.eCmsMerchant) {
            skuDAO.getSkuDishIdEcms(dishId)
        } else {
            skuDAO.getSkuDishId(dishId)
        }
        // True only for a dish with exactly one SKU and no option rows. For example, one SKU and
        // zero options gives true; two SKUs, or a single option, gives false.
        val isQuickAdditionMode = dishList.isEmpty() && skuList.size == 1

        sendLog(
            messageKey = "Update Quick Addition Mode",
            additionalMessage = " $dishId | Quick Addition Mode: $isQuickAdditionMode"
        )

        dishDAO.updateIsQuickAdditionMode(isQuickAdditionMode, dishId)
    }

    /**
     * The order matters: reset statuses, apply the active settings, then start the asynchronous
     * category-based pass, which reads the statuses just written.
     */
    override fun calculateTimeBasedDisplay() {
        calculateDeactivatedTbd(timeBasedDisplaySettingDAO.getTBDSettings(false))
        calculateActivatedTbd(timeBasedDisplaySettingDAO.getTBDSettings(true))
        checkDishSubcategoryCategoryTBD()
    }

    /**
     * Deletes by id. No metatable rows or quick addition flags are touched here.
     */
    override fun deleteCategoryById(id: Long) {
        categoryDAO.deleteCategory(id)
    }

    /**
     * Removes the stored date ranges of one setting, so checkDateRange finds none for it and
     * passes its input through.
     */
    override fun deleteDRDWithTBDid(tbdId: Long) {
        timeBasedDisplayDRD.deleteByTBDSettingId(tbdId)
    }

    override fun deleteDishById(id: Long) {
        dishDAO.deleteDish(id)
    }

    override fun deletePromotionByIds(promotionsIds: List<Int>) {
        promotionDAO.deletePromotionByPromoIds(promotionsIds)
    }

    /**
     * Removes the stored time ranges of one setting, so checkTimeRange finds none for it and
     * passes its input through.
     */
    override fun deleteTRDWithTBDid(tbdId: Long) {
        timeBasedDisplayTRD.deleteByTBDSettingId(tbdId)
    }

    /**
     * Removes the category links of one setting. Later result rows for that setting then record an
     * empty id string.
     */
    override fun deleteTbdCategoriesByTbdId(tbdId: Long) {
        timeBasedDisplayCategoryDAO.deleteByTBDSettingId(tbdId)
    }

    override fun deleteTbdDishByTbdId(tbdId: Long) {
        timeBasedDisplayDishDAO.deleteByTBDSettingId(tbdId)
    }

    override fun deleteTbdSubCategoriesByTbdId(tbdId: Long) {
        timeBasedDisplaySubCategoryDAO.deleteByTBDSettingId(tbdId)
    }

    /**
     * Rebuilds the metatable for every stored dish with withReset set to true, so no per-dish
     * deletion happens before the inserts.
     */
    override fun insertDishSkuOptionMetadataOnPerformReset() {
        updateDishSkuOptionMetadataByDish(dishDAO.getDishes(), true)
    }

    /**
     * Reads a Boolean flag for the environment mapped from envMode. An Error state is treated as
     * disabled, and the outcome is logged either way.
     */
    override fun isDatabaseMigrationRemoteConfigEnabled(envMode: Int): Boolean {
        val isEnabled = when (val state = remoteConfigManager.getEnvironmentDataConfig(
            Boolean::class,
            "android_kiosk_database_migration",
            RemoteConfigMapper.mapToRemoteConfigEnvironment(envMode)
        )) {
            is RemoteConfigState.Success -> {
                state.data
            }
            is RemoteConfigState.Error -> {
                false
            }
        }

        sendLog(
            messageKey = "Is Database Migration Remote Config Enabled",
            additionalMessage = isEnabled.toString()
        )
        return isEnabled
    }

    /**
     * Calls with a single argument use the default for additionalMessage declared on
     * DatabaseMigrationManager, because a Kotlin override inherits parameter defaults.
     */
    override fun migrateCategory(categories: List<CategoryEntity>) {
        sendLog("Migrating Category")
        categoryDAO.insertAll(categories.map({ toModelCategoryMigration(it) }))
    }

    override fun migrateCustomisation(customisations: List<CustomizationEntity>) {
        sendLog("Migrating Customization")
        customisationDAO.insertAll(customisations.map({ toModelCustomisationMigration(it) }))
    }

    /**
     * Unlike most other migrate methods, this one writes no log line before inserting.
     */
    override fun migrateCustomisationOption(customisationOptions: List<CustomizationOptionEntity>,) {
        customisationOptionDAO.insertAll(customisationOptions.map({ toModelCustomisationOptionMigration(it) }))
    }

    override fun migrateDish(dishes: List<DishEntity>) {
        sendLog("Migrating Dish")
        dishDAO.insertAll(dishes.map({ toModelDishMigration(it) }))
    }

    /**
     * deleteInvalidDishCategory runs after the insert, so it also sees the rows just written.
     */
    override fun migrateDishCategory(dishCategories: List<DishCategoryEntity>) {
        sendLog("Migrating Dish Category")
        dishCategoryDAO.insertAll(dishCategories.map({ toModelDishCategory(it) }))
        dishCategoryDAO.deleteInvalidDishCategory()
    }

    override fun migrateDishCustomisation(dishCustomisations: List<DishCustomizationEntity>) {
        sendLog("Migrating Dish Customization")
        dishCustomisationDAO.insertAll(dishCustomisations.map({ toModelDishCustomizationMigration(it) }))
    }

    override fun migrateDynamicAsset(dynamicUi: List<DynamicUIEntity>) {
        sendLog("Migrating Dynamic UI")
        dynamicAssetDAO.insertAll(dynamicUi.map({ toModelDynamicAsset(it) }))
    }

    /**
     * Like migrateCustomisationOption, this writes no log line.
     */
    override fun migrateLanguage(languages: List<LanguageEntity>) {
        languageDAO.insertAll(languages.map({ toModelLanguage(it) }))
    }

    /**
     * Maps inline with no separate converter. isDineIn and isTakeAway become true only when the
     * stored value equals 1; any other value, including null, gives false.
     */
    override fun migratePaymentMethods(paymentMethods: List<PaymentMethodEntity>) {
        paymentMethodDAO.insertAll(paymentMethods.map {
            ModelPaymentMethod(
                id = it.migrationId,
                paymentId = it.migrationPaymentId,
                paymentType = it.migrationPaymentType,
                terminalId = it.migrationTerminalId,
                postPaymentType = it.migrationPostPaymentType,
                acquirerBank = it.migrationAcquirerBank,
                sequence = it.migrationSequence,
                isDineIn = it.isDineIn == 1,
                isTakeAway = it.isTakeAway == 1
            )
        })
    }

    override fun migratePromotion(promotions: List<PromotionEntity>) {
        sendLog("Migrating Promotion")
        promotionDAO.insertAll(promotions.map({ toModelPromotion(it) }))
    }

    override fun migrateSku(skus: List<SkuEntity>) {
        sendLog("Migrating SKU")
        skuDAO.insertAll(skus.map({ toModelSkuMigration(it) }))
    }

    override fun migrateTBDCategory(tbdCategories: List<TimeBasedDisplayCategoryEntity>) {
        sendLog("Migrating Time Based Display Category")
        timeBasedDisplayCategoryDAO.insertAll(tbdCategories.map({ toModelTimeBasedDisplayCategoryMigration(it) }))
    }

    /**
     * The stored ranges are seconds at local midnight, ready for checkDateRange to compare against
     * today.
     */
    override fun migrateTBDDRD(tbdDRDs: List<DateDisplayRangesEntity>) {
        sendLog("Migrating Date Range Display")
        timeBasedDisplayDRD.insertAll(tbdDRDs.map({ toTimeBasedDisplayDRDMigration(it) }))
    }

    override fun migrateTBDDish(tbdDishes: List<TimeBasedDisplayDishEntity>) {
        sendLog("Migrating Time Based Display Dish")
        timeBasedDisplayDishDAO.insertAll(tbdDishes.map({ toModelTimeBasedDisplayDishMigration(it) }))
    }

    override fun migrateTBDSetting(tbdSettings: List<TimeBasedSettingEntity>) {
        sendLog("Migrating Time Based Display Setting")
        timeBasedDisplaySettingDAO.insertAll(tbdSettings.map({ toModelTimeBasedSettingMigration(it) }))
    }

    override fun migrateTBDSubCategory(tbdSubCategories: List<TimeBasedDisplaySubCategoryEntity>) {
        sendLog("Migrating Time Based Display Subcategory")
        timeBasedDisplaySubCategoryDAO.insertAll(tbdSubCategories.map({ toTimeBasedDisplaySubCategoryMigration(it) }))
    }

    /**
     * The stored ranges are seconds since midnight, ready for checkTimeRange to compare against
     * the current time.
     */
    override fun migrateTBDTRD(tbdTRDs: List<TimeDisplayRangesEntity>) {
        sendLog("Migrating Time Range Display")
        timeBasedDisplayTRD.insertAll(tbdTRDs.map({ toTimeBasedDisplayTRDMigration(it) }))
    }

    override fun migrateTag(tags: List<TagEntity>) {
        sendLog("Migrating Tag")
        tagDAO.insertAll(tags.map({ toModelTag(it) }))
    }

    override fun migrateTagGroup(tagGroups: List<TagGroupEntity>) {
        sendLog("Migrating Tag Group")
        tagGroupDAO.insertAll(tagGroups.map({ toModelTagGroup(it) }))
    }

    /**
     * Each reset method follows the same pattern: if the stored count differs from the given list,
     * empty the table and migrate the list again. The reset methods do not rebuild the metatable;
     * insertDishSkuOptionMetadataOnPerformReset does that.
     */
    override fun resetCategoryData(oldCategories: List<CategoryEntity>) {
        safelyNeedToReset(
            oldCategories.size,
            categoryDAO.countFromTable()
        ) {
            categoryDAO.nukeTable()
            migrateCategory(oldCategories)
        }
    }

    override fun resetCustomisationData(oldCustomisation: List<CustomizationEntity>) {
        safelyNeedToReset(
            oldCustomisation.size,
            customisationDAO.countFromTable()
        ) {
            customisationDAO.nukeTable()
            migrateCustomisation(oldCustomisation)
        }
    }

    override fun resetCustomisationOptionData(oldCustomizationOption: List<CustomizationOptionEntity>) {
        safelyNeedToReset(
            oldCustomizationOption.size,
            customisationOptionDAO.countFromTable()
        ) {
            customisationOptionDAO.nukeTable()
            migrateCustomisationOption(oldCustomizationOption)
        }
    }

    /**
     * RoomDatabase.clearAllTables empties every table of the master data database at once, not
     * just the tables the reset methods cover.
     */
    override fun resetDatabaseMigration() {
        masterDataDatabase.clearAllTables()
    }

    override fun resetDishData(oldDishes: List<DishEntity>) {
        safelyNeedToReset(
            oldDishes.size,
            dishDAO.countFromTable()
        ) {
            dishDAO.nukeTable()
            migrateDish(oldDishes)
        }
    }

    override fun resetSkuData(oldSkus: List<SkuEntity>) {
        safelyNeedToReset(
            oldSkus.size,
            skuDAO.countFromTable()
        ) {
            skuDAO.nukeTable()
            migrateSku(oldSkus)
        }
    }

    override fun resetTBDCategoryData(oldTBDCategory: List<TimeBasedDisplayCategoryEntity>) {
        safelyNeedToReset(
            oldTBDCategory.size,
            timeBasedDisplayCategoryDAO.countFromTable()
        ) {
            timeBasedDisplayCategoryDAO.nukeTable()
            migrateTBDCategory(oldTBDCategory)
        }
    }

    override fun resetTBDDishData(oldTBDDish: List<TimeBasedDisplayDishEntity>) {
        safelyNeedToReset(
            oldTBDDish.size,
            timeBasedDisplayDishDAO.countFromTable()
        ) {
            timeBasedDisplayDishDAO.nukeTable()
            migrateTBDDish(oldTBDDish)
        }
    }

    override fun resetTBDSettingData(oldTBDSetting: List<TimeBasedSettingEntity>) {
        safelyNeedToReset(
            oldTBDSetting.size,
            timeBasedDisplaySettingDAO.countFromTable()
        ) {
            timeBasedDisplaySettingDAO.nukeTable()
            migrateTBDSetting(oldTBDSetting)
        }
    }

    override fun resetTBDSubCategoryData(oldTBDSubCategory: List<TimeBasedDisplaySubCategoryEntity>) {
        safelyNeedToReset(
            oldTBDSubCategory.size,
            timeBasedDisplaySubCategoryDAO.countFromTable()
        ) {
            timeBasedDisplaySubCategoryDAO.nukeTable()
            migrateTBDSubCategory(oldTBDSubCategory)
        }
    }

    /**
     * Each line is tagged with the merchantKey from preferences. An empty additionalMessage drops
     * the last segment, so no trailing separator is written.
     */
    override fun sendLog(messageKey: String, additionalMessage: String) {
        val message = if (additionalMessage.isNotEmpty()) {
            "DATABASE_MIGRATION | ${appPreferences.merchantKey} | $messageKey | $additionalMessage"
        } else {
            "DATABASE_MIGRATION | ${appPreferences.merchantKey} | $messageKey"
        }

        zenmetecLog.dataDogDebug("DATABASE_MIGRATION", message)
    }

    /**
     * The entities are converted with the same mapper migrateDishCustomisation uses before the
     * metatable is updated, so missing ids become 0.
     */
    override fun updateDishSkuOptionMetadataByCustomizationAssignUpdate(dishCustomizations: List<DishCustomizationEntity>) {
        sendLog("Update Metadata By Dish Customization Update")
        updateDishSkuOptionMetadataByDishCustomization(dishCustomizations.map {
            toModelDishCustomizationMigration(it)
        })
    }

    /**
     * Options are converted with the migration mapper, so a missing customisation id becomes -1
     * before the assignment lookup.
     */
    override fun updateDishSkuOptionMetadataByCustomizationOptionUpdate(options: List<CustomizationOptionEntity>) {
        sendLog("Update Metadata By Customization Option Update")
        updateDishSkuOptionMetadataByOption(options.map { toModelCustomisationOptionMigration(it) })
    }

    /**
     * Passes withReset false, so each dish's existing metatable rows are deleted before they are
     * rebuilt.
     */
    override fun updateDishSkuOptionMetadataByDishUpdate(dishes: List<DishEntity>) {
        sendLog("Update Metadata By Dish Update")
        updateDishSkuOptionMetadataByDish(dishes.map { toModelDishMigration(it) }, false)
    }

    /**
     * Each SKU is converted with toModelSkuMigration, then has its rows replaced and its dish's
     * quick addition flag recomputed.
     */
    override fun updateDishSkuOptionMetadataBySkuUpdate(skus: List<SkuEntity>) {
        sendLog("Update Metadata By SKU Update")
        updateDishSkuOptionMetadataBySku(skus.map { toModelSkuMigration(it) })
    }

}
