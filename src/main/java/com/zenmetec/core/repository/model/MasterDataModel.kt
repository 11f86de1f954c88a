/*
 * Stores a master-data response from the local server in many tables of one shared database and in
 * app preferences, then downloads the files that the data refers to. When the databaseMigration
 * feature flag is on, each save is also copied into the migration manager. Callers fetch with
 * loadMasterData or updateMasterData and pass the response to saveMasterData; they receive
 * onSaveToDatabaseFinish after all writes and onDownloadFilesStart with the batch's Disposable.
 * Categories and dishes are first adjusted and filtered against the dining-option setting, and
 * stored rows for items the filter drops are deleted. The performReset preference is state shared
 * across calls: while it is true, incremental metadata updates are skipped and a full metadata
 * insert runs at the end of the save, and finishFileDownloads clears it. The stored version is
 * replaced only if every checked table saved without failure, so after a failure the next
 * updateMasterData call still sends the previous version.
 */
package com.zenmetec.core.repository.model

import android.app.Application

import com.google.gson.Gson
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.constant.AppCoreConstant.DiningOption
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.TableAppTranslation
import com.zenmetec.core.repository.database.ZenmeTecDatabase
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableCustomisationOption
import com.zenmetec.core.repository.database.TableCustomisations
import com.zenmetec.core.repository.database.TableDateDisplayRanges
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.database.TableDishCustomisations
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.database.TableEmenuSetting
import com.zenmetec.core.repository.database.TableFiles
import com.zenmetec.core.repository.database.TableLanguage
import com.zenmetec.core.repository.database.TableLanguageResource
import com.zenmetec.core.repository.database.TableLanguageResourceDefault
import com.zenmetec.core.repository.database.TableMenuHeader
import com.zenmetec.core.repository.database.TableMerchantTax
import com.zenmetec.core.repository.database.TableOrderTypeSettings
import com.zenmetec.core.repository.database.TablePaymentMethods
import com.zenmetec.core.repository.database.TablePromotion
import com.zenmetec.core.repository.database.TableRecommendationSet
import com.zenmetec.core.repository.database.TableRecommendationSetDetail
import com.zenmetec.core.repository.database.TableRestaurantSetting
import com.zenmetec.core.repository.database.TableRestaurantTable
import com.zenmetec.core.repository.database.TableRoundingRule
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.database.TableTag
import com.zenmetec.core.repository.database.TableTagGroup
import com.zenmetec.core.repository.database.TableTheme
import com.zenmetec.core.repository.database.TableTimeBasedDisplayCategory
import com.zenmetec.core.repository.database.TableTimeBasedDisplayDishes
import com.zenmetec.core.repository.database.TableTimeBasedDisplaySubCategory
import com.zenmetec.core.repository.database.TableTimeBasedDisplaySubSubCategory
import com.zenmetec.core.repository.database.TableTimeBasedSetting
import com.zenmetec.core.repository.database.TableTimeDisplayRanges
import com.zenmetec.core.repository.database.TableTranslation
import com.zenmetec.core.repository.entity.CloudSetting
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishCustomizationEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.repository.entity.MasterDataEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.firestore.TabsFirestoreManager
import com.zenmetec.core.repository.model.usecase.PaymentMethodSync
import com.zenmetec.core.repository.model.usecase.PromotionSync
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.createZenmeTecDirectoryIfNotExist
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.theme.ZenmetecTheme
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.migrate.manager.database.DatabaseMigrationManager
import com.vicpin.krealmextensions.deleteAll

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.io.File
import java.util.Locale

import timber.log.Timber

/**
 * Every table helper below receives the same writable database handle, so all writes in
 * saveMasterData go through one object. The Application must implement FeatureFlag.Provider:
 * promotionSync and paymentMethodSync are built with featureFlag as property initialisers, which
 * forces the lazy cast during construction.
 */
class MasterDataModel(
    internal val application: Application,
    private val appCoreService: AppCoreService,
    private val appsPreferences: AppsPreferences,
    private val zenmeTecDb: ZenmeTecDatabase,
    private val firestoreManager: TabsFirestoreManager,
    internal val zenmetecTheme: ZenmetecTheme,
    internal val styleManager: StyleManager,
    private val apiCoreConstant: ApiCoreConstant,
    internal val databaseMigrationManager: DatabaseMigrationManager
) {
    /**
     * Callbacks for whoever runs a sync. This class calls onSaveToDatabaseFinish at the end of
     * saveMasterData, and calls onDownloadFilesStart right after a download batch is subscribed,
     * passing its Disposable so the caller can cancel the batch.
     */
    interface Listener {
        fun onSaveToDatabaseFinish()
        fun onDownloadFilesStart(disposable: Disposable)
        fun onDownloadingFiles(fileUrl: String, progress: Float)
        fun onDownloadFilesFinish()
    }

    /**
     * Optional; with no listener attached the save and downloads still run, and only the callbacks
     * are skipped.
     */
    var listener: Listener? = null
        set(value) {
            field = value
        }
    /**
     * Starts true and is recomputed by every saveMasterData call from the pending-file list;
     * saveMasterData reads it at its end to decide whether to schedule finishFileDownloads itself.
     */
    var isDownloadingFiles = true
        private set

    /**
     * Read once at construction and shared by every table helper and by resetDatabase, so a reset
     * acts on the same handle the tables write to.
     */
    private val database = zenmeTecDb.writableDatabase

    /*DownFile util variables*/
    internal var downloadedFile = 1

    /**
     * Serves only as the receiver of the Realm deleteAll extension in
     * clearOrderAndPersonalisation, which removes every stored OrderEntity; the instance holds no
     * order data of its own.
     */
    private val orderModel = OrderEntity()

    /**
     * Throws ClassCastException if the Application does not implement FeatureFlag.Provider. It is
     * read by safeCallDatabaseMigration and passed to both sync helpers.
     */
    private val featureFlag by lazy {
        (application as FeatureFlag.Provider).featureFlag
    }

    /**
     * One helper per table, all over the shared handle; several also read appsPreferences.
     */
    private val tableAppSetting = TableRestaurantSetting(database)
    private val tableMenuHeader = TableMenuHeader(database)
    private val tableRestaurantTable = TableRestaurantTable(database)
    private val tablePaymentMethods = TablePaymentMethods(database)
    private val tableCategory = TableCategory(database, appsPreferences)
    private val tableDynamicUI = TableDynamicUI(database)
    private val tableDish = TableDish(database, appsPreferences)
    private val tableDishCategory = TableDishCategory(database, appsPreferences)
    private val tableSku = TableSKU(database, appsPreferences)
    private val tableCustomisations = TableCustomisations(database)
    private val tableCustomisationOption = TableCustomisationOption(database, appsPreferences)
    private val tableDishCustomisations = TableDishCustomisations(database)

    private val tableRecommendationSet = TableRecommendationSet(database)
    private val tableSetDetails = TableRecommendationSetDetail(database)

    private val tableTag = TableTag(database)
    private val tableTagGroup = TableTagGroup(database)

    private val translationTable = TableTranslation(database)
    private val tableLanguage = TableLanguage(database)
    private val tableLanguageResource = TableLanguageResource(database)
    private val tableLanguageResourceDefault = TableLanguageResourceDefault(database)

    private val tableTheme = TableTheme(database)

    private val tableEmenuSetting = TableEmenuSetting(database)

    private val tableTimeBasedSetting = TableTimeBasedSetting(database)
    private val tableTimeBasedDisplayDishes = TableTimeBasedDisplayDishes(database)
    private val tableTimeBasedDisplayCategories = TableTimeBasedDisplayCategory(database)
    private val tableTimeBasedDisplaySubCategories = TableTimeBasedDisplaySubCategory(database)
    private val tableTimeBasedDisplaySubSubCategories = TableTimeBasedDisplaySubSubCategory(database)
    private val tableTimeDisplayRanges = TableTimeDisplayRanges(database)
    private val tableDateDisplayRanges = TableDateDisplayRanges(database)

    /**
     * Passed to the Firestore language override in finishFileDownloads.
     */
    internal val tableAppTranslation = TableAppTranslation(database)

    /**
     * Records file URLs and reports which ones are pending; saveMasterData downloads the list this
     * table returns, not the raw URLs from the response.
     */
    internal val tableFile = TableFiles(database)

    private val tableMerchantTax = TableMerchantTax(database)
    private val tableOrderTypeSettings = TableOrderTypeSettings(database)
    private val tableRoundingRules = TableRoundingRule(database)

    private val tablePromotion = TablePromotion(database, appsPreferences)
    /**
     * Receives featureFlag at construction. Its execute returns a Result, and saveMasterData only
     * logs a failure, so a failure here never clears savedStatus.
     */
    private val promotionSync = PromotionSync(
        tablePromotion,
        databaseMigrationManager,
        featureFlag,
        appsPreferences
    )

    /**
     * Built like promotionSync but over the payment method table; saveMasterData hands it the
     * payment list as received, which may be null.
     */
    private val paymentMethodSync = PaymentMethodSync(
        tablePaymentMethods,
        databaseMigrationManager,
        featureFlag,
        appsPreferences
    )

    /**
     * Empty until a response carries themeUrlsForeMenuAndroid, and then holds that URL; a later
     * response without one leaves the old value in place.
     */
    internal var emenuStylingUrl = ""

    /**
     * Locale.ROOT keeps the upper-casing independent of the device language. Example: "dish" with
     * merchant key K and version 7 gives "MASTERDATA | UPDATE_FAILED | DISH | K | 7".
     */
    private fun composeLogMessage(dbName: String): String {
        val uppercaseDbName = dbName.uppercase(Locale.ROOT)
        return "MASTERDATA | UPDATE_FAILED | $uppercaseDbName | ${appsPreferences.merchantKey} | ${appsPreferences.version}"
    }

    /**
     * Example: the failed entries ["12 | Soup"] for table "dish" become {failed_list=["12 |
     * Soup"], db_table=DISH}, with the list stored as a JSON array string.
     */
    private fun composeLogRaw(failedList: List<String>, tableName: String): Map<String, String> {
        val rawMap = HashMap<String, String>()
        rawMap["failed_list"] = gson.toJson(failedList)
        rawMap["db_table"] = tableName.uppercase(Locale.ROOT)
        return rawMap
    }

    /**
     * Runs the full metadata insert only during a perform reset. The four update helpers below run
     * only outside a reset, and all five are called inside the migration gate, so each sync takes
     * one of the two paths.
     */
    private fun insertDishSkuOptionMetadataOnPerformReset() {
        if (appsPreferences.performReset) {
            databaseMigrationManager.insertDishSkuOptionMetadataOnPerformReset()
        }
    }

    /**
     * Mutates the given categories in place and returns the same list. The rule applies only when
     * defaultOrderTypeId is on and the setting resolves to DINEIN_TAKEAWAY: a category whose
     * orderTypeIds (null read as an empty string) resolves to NONE is given "1,6". This happens
     * before the dining-option filter in saveMasterData runs; with the preference off, nothing
     * changes.
     */
    private fun rebuildCategoriesWithDiningOptionSetting(
        categories: List<CategoryEntity>
    ): List<CategoryEntity> {
        categories.forEach { category ->
            if (!appsPreferences.defaultOrderTypeId) return@forEach

            val updatedOrderTypeIds: String = category.orderTypeIds ?: ""


            val orderTypeToDiningOption =
                AppCoreConstant.DiningOption.getDiningOptionByOrderType(updatedOrderTypeIds)

            val settingDiningOption =
                AppCoreConstant.DiningOption.getDiningOptionBySettingIndex(appsPreferences.diningOptions)

            if (orderTypeToDiningOption == DiningOption.NONE &&
                settingDiningOption == DiningOption.DINEIN_TAKEAWAY
            ) {
                category.orderTypeIds = "1,6"
            }
        }

        return categories
    }

    /**
     * The same rule as for categories, applied to each dish's orderTypeIds before the dish filter
     * in saveMasterData.
     */
    private fun rebuildDishesWithDiningOptionSetting(
        dishes: List<DishEntity>
    ): List<DishEntity> {
        dishes.forEach { dish ->
            if (!appsPreferences.defaultOrderTypeId) return@forEach

            val updatedOrderTypeIds: String = dish.orderTypeIds ?: ""

            val orderTypeToDiningOption =
                AppCoreConstant.DiningOption.getDiningOptionByOrderType(updatedOrderTypeIds)

            val settingDiningOption =
                AppCoreConstant.DiningOption.getDiningOptionBySettingIndex(appsPreferences.diningOptions)

            if (orderTypeToDiningOption == DiningOption.NONE &&
                settingDiningOption == DiningOption.DINEIN_TAKEAWAY
            ) {
                dish.orderTypeIds = "1,6"
            }
        }
        return dishes
    }

    /**
     * The same rule applied to orderTypeId of each promotion, mutating the entities and returning
     * the same list.
     */
    private fun rebuildPromotionWithDiningOptionSetting(
        promotions: List<PromotionEntity>
    ): List<PromotionEntity> {
        promotions.forEach { promotionEntity ->
            if (!appsPreferences.defaultOrderTypeId) return@forEach

            val updatedOrderTypeIds: String = promotionEntity.orderTypeId ?: ""

            val orderTypeToDiningOption =
                AppCoreConstant.DiningOption.getDiningOptionByOrderType(updatedOrderTypeIds)

            val settingDiningOption =
                AppCoreConstant.DiningOption.getDiningOptionBySettingIndex(appsPreferences.diningOptions)

            if (orderTypeToDiningOption == DiningOption.NONE &&
                settingDiningOption == DiningOption.DINEIN_TAKEAWAY
            ) {
                promotionEntity.orderTypeId = "1,6"
            }
        }
        return promotions
    }

    /**
     * Gate for every write to the migration store. With databaseMigration off the block is skipped
     * entirely, while the table writes around each call still happen.
     */
    private fun safeCallDatabaseMigration(action: () -> Unit) {
        if (featureFlag.databaseMigration) {
            action.invoke()
        }
    }

    /**
     * Incremental metadata update for dishes, skipped while a perform reset is running because the
     * full insert at the end of saveMasterData runs then.
     */
    private fun updateDishSkuOptionMetadataByDish(dishes: List<DishEntity>) {
        if (!appsPreferences.performReset) {
            databaseMigrationManager.updateDishSkuOptionMetadataByDishUpdate(dishes)
        }
    }

    /**
     * Same reset rule, applied to dish-customisation assignments.
     */
    private fun updateDishSkuOptionMetadataByDishCustomization(dishCustomisation: List<DishCustomizationEntity>) {
        if (!appsPreferences.performReset) {
            databaseMigrationManager.updateDishSkuOptionMetadataByCustomizationAssignUpdate(
                dishCustomisation
            )
        }
    }

    /**
     * Same reset rule, applied to customisation options; it is called once for parent options and
     * once more per child list.
     */
    private fun updateDishSkuOptionMetadataByOption(
        options: List<CustomizationOptionEntity>,
    ) {
        if (!appsPreferences.performReset) {
            databaseMigrationManager.updateDishSkuOptionMetadataByCustomizationOptionUpdate(options)
        }
    }

    /**
     * Same reset rule, applied to SKUs.
     */
    private fun updateDishSkuOptionMetadataBySku(skus: List<SkuEntity>) {
        if (!appsPreferences.performReset) {
            databaseMigrationManager.updateDishSkuOptionMetadataBySkuUpdate(skus)
        }
    }

    private val gson: Gson = Gson()

    /***********************************************
     * Public API
     ***********************************************/
    fun clearOrderAndPersonalisation() {
        // Deletes everything in the default Realm in a single transaction. A failure is only
        // logged, and the order deletion and the time reset below still run.
        try {
            // clear realm
            val realm: Realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.deleteAll()
            realm.commitTransaction()
            realm.close()
            Timber.e("Clear all realm data success")
        } catch (e: Exception) {
            Timber.e("Clear all realm data failed")
        }

        // Clear order from local db
        orderModel.deleteAll()

        // reset time download of guest personalisation
        appsPreferences.guestPersonalisationDownloadTime = 0
    }

    fun getAppMode(): Int {
        return appsPreferences.appMode
    }

    fun getMasterDataInterval(): Int {
        return appsPreferences.refreshInterval
    }

    fun getMerchantKey(): String {
        return appsPreferences.merchantKey
    }

    fun getVersion(): String {
        return appsPreferences.version
    }

    fun isDoingPerformReset(): Boolean {
        return appsPreferences.performReset
    }

    /**
     * True only in eMenu mode with a table chosen; resetEMenuTable sets tableNo back to "-1",
     * which makes this false again.
     */
    fun isEmenuReady(): Boolean {
        return getAppMode() == AppMode.EMENU.preferenceCode && appsPreferences.tableNo != "-1"
    }

    fun isMasterDataLogEnabled(): Boolean {
        return appsPreferences.masterDataLogEnabled
    }

    fun isOfflineMode(): Boolean {
        return appsPreferences.isOfflineBill
    }

    fun loadMasterData(
        merchantKey: String,
        version: String
    ): Observable<ZenmeTecResponse<MasterDataEntity>> {
        // Uses an explicit key and version and returns an Observable. updateMasterData calls the
        // same endpoint with the stored values and returns a Flowable.
        val url = appsPreferences.localServerUrl + "get_master_data"
        return appCoreService.loadMasterDataObservable(url, merchantKey, version)
    }

    /**
     * The cloud URL is built from the stored environment mode and eCmsMerchant, so changing either
     * changes where the settings are fetched from.
     */
    fun loadSettingFromCloud(merchantKey: String): Observable<ZenmeTecResponse<CloudSetting>> {
        return appCoreService.loadSettingFromCloud(
            apiCoreConstant.getCloudSettingUrl(
                appsPreferences.environmentMode,
                appsPreferences.eCmsMerchant
            ), merchantKey
        )
    }

    /**
     * Does nothing during a perform reset or with the migration flag off. Otherwise it passes the
     * full current contents of the menu tables to the migration manager's reset calls, in this
     * order: categories, dishes, SKUs, customisations, options. It then does the same for the
     * time-based setting, dish, category and sub-category tables.
     */
    fun migrateWithoutPerformReset() {
        if (!isDoingPerformReset()) {
            safeCallDatabaseMigration {
                // migrate menu items
                databaseMigrationManager.resetCategoryData(tableCategory.getAllFromTable())
                databaseMigrationManager.resetDishData(tableDish.getAllFromTable())
                databaseMigrationManager.resetSkuData(tableSku.getAllFromTable())
                databaseMigrationManager.resetCustomisationData(tableCustomisations.getAllFromTable())
                databaseMigrationManager.resetCustomisationOptionData(tableCustomisationOption.getAllFromTable())

                // migrate TBD
                databaseMigrationManager.resetTBDSettingData(tableTimeBasedSetting.getAllFromTable())
                databaseMigrationManager.resetTBDDishData(tableTimeBasedDisplayDishes.getAllFromTable())
                databaseMigrationManager.resetTBDCategoryData(tableTimeBasedDisplayCategories.getAllFromTable())
                databaseMigrationManager.resetTBDSubCategoryData(tableTimeBasedDisplaySubCategories.getAllFromTable())
            }
        }
    }

    /**
     * Resets the shared database through its helper, then clears the migration manager's metadata,
     * so the tables and the migration store start over together.
     */
    fun resetDatabase() {
        zenmeTecDb.onReset(database)

        // reset migration's metadata
        databaseMigrationManager.resetDatabaseMigration()
    }

    /**
     * Returns the eMenu session to no table, menu header 0 and one guest.
     */
    fun resetEMenuTable() {
        appsPreferences.tableNo = "-1"
        appsPreferences.menuHeaderId = 0
        appsPreferences.pax = 1
    }

    /**
     * Writes one response in a fixed order. First come preferences, settings, tables and payment
     * methods. Next comes the menu chain (categories, dishes, dish-category links, SKUs,
     * customisations, options, dish-customisation links), each followed by its migration copy.
     * Then come tags, promotions, languages, themes, time-based display data, tax and rounding,
     * and finally file URLs. Save calls that return Boolean are collected per table and reported
     * through sendFailedLog, and any such failure keeps the old version.
     */
    fun saveMasterData(
        response: ZenmeTecResponse<MasterDataEntity>,
        sendFailedLog: (msg: String, rawMap: Map<String, String>) -> Unit
    ) {
        //heavy load: save masterdata to db
        val filesUrl = arrayListOf<String>()
        with(appsPreferences) {
            // A null response.data overwrites these with 0 and empty strings instead of keeping
            // the previous values.
            restaurantId = response.data?.createdBy ?: 0
            restaurantName = response.data?.restaurantName ?: ""
            brandMerchantKey = response.data?.brandMerchantKey ?: ""
        }

        /* save app setting */
        Timber.d("Save App Setting")
        response.data?.getRestaurantSetting()?.let {
            tableAppSetting.saveRestaurantSetting(it)
        }

        /* save menu header */
        Timber.d("Save Menu Header")
        response.data?.menuHeaders?.let {
            it.forEach { menuHeader ->
                tableMenuHeader.saveMenuHeader(menuHeader)
            }
        }

        // save restaurant table
        Timber.d("Save Restaurant Table")
        response.data?.tableList?.forEach {
            tableRestaurantTable.saveRestaurantTable(it)
        }

        // save payment methods
        Timber.d("Save Payment Method")
        // The sync helper gets the list even when it is null. A failure is logged under the kiosk
        // tag and does not affect savedStatus.
        paymentMethodSync.execute(response.data?.paymentMethods)
            .onFailure {
                val errorMessage = it.message ?: "Error in sync promotion"
                Timber.tag("android_kiosk_log").e(it, errorMessage)
            }

        // save dynamic ui
        Timber.d("Saving dynamic ui")
        // Only entries with a non-empty imageName are saved and copied to the migration store; the
        // rest are dropped from both.
        response.data?.dynamicUIEntity?.filter { !it.imageName.isNullOrEmpty() }
            ?.forEach { tableDynamicUI.saveDynamicUI(it) }
        response.data?.dynamicUIEntity?.filter { !it.imageName.isNullOrEmpty() }?.let {
            safeCallDatabaseMigration { databaseMigrationManager.migrateDynamicAsset(it) }
        }

        /* save category */
        Timber.d("Saving categories")
        // Categories are adjusted first, then filtered against the device's dining option.
        // Example: with the setting DINEIN, a DINEIN or DINEIN_TAKEAWAY category is kept and a
        // TAKEAWAY one is dropped. With DINEIN_TAKEAWAY, any of those three is kept and NONE is
        // dropped.
        val categoriesData = rebuildCategoriesWithDiningOptionSetting(response.data?.categories ?: arrayListOf())
            .filter { entity ->
                val categoryDiningOption: DiningOption =
                    AppCoreConstant.DiningOption.getDiningOptionByOrderType(entity.orderTypeIds ?: "")

                val settingDiningOption: DiningOption =
                    AppCoreConstant.DiningOption.getDiningOptionBySettingIndex(appsPreferences.diningOptions)

                when (settingDiningOption) {
                    DiningOption.DINEIN_TAKEAWAY -> {
                        // Is Combination Takeaway + DineIn => true
                        // Is Dine => true
                        // Takeway => true
                        categoryDiningOption == DiningOption.DINEIN_TAKEAWAY ||
                                categoryDiningOption == DiningOption.DINEIN ||
                                categoryDiningOption == DiningOption.TAKEAWAY
                    }

                    else -> {
                        // Is Matched dining => true
                        // Is Combination Takeaway + DineIn => true
                        categoryDiningOption == settingDiningOption ||
                                categoryDiningOption == DiningOption.DINEIN_TAKEAWAY
                    }
                }
            }

        // Each category that saveCategory reports as not saved is recorded as "id | name", for
        // example "12 | Drinks".
        val categoryFailedList = arrayListOf<String>()
        categoriesData.forEach { category ->
            if (!tableCategory.saveCategory(category)) {
                categoryFailedList.add("${category.categoryId} | ${category.categoryName}")
            }
        }
        // The default image is applied after the table save, so only the migration copy gets the
        // first item_default_image asset, and only for categories with no image; categories that
        // have an image keep it.
        safeCallDatabaseMigration {
            val dynamicAsset: List<DynamicUIEntity> = tableDynamicUI.getImages("item_default_image")
            if (dynamicAsset.isNotEmpty()) {
                categoriesData.forEach { category ->
                    category.image =
                        if (category.image.isNullOrEmpty()) dynamicAsset[0].imageName else category.image
                }
            }
            databaseMigrationManager.migrateCategory(categoriesData)
        }

        // delete categories filtered out by dining option
        var deleteNullCategories: ArrayList<CategoryEntity> = arrayListOf()
        // Runs only when the filter removed something. A removed category is deleted from the
        // table and the migration store only if the table already holds a row with its id.
        // contains works because the filtered list holds the same entity objects as the response.
        response.data?.categories.let { categories ->
            if (categories?.isNotEmpty() == true && categories.size > categoriesData.size) {
                categories.forEach { category ->
                    if (!categoriesData.contains(category)) {
                        deleteNullCategories.add(category)
                    }
                }

                deleteNullCategories.forEach { category ->
                    category.categoryId?.let { categoryId ->
                        tableCategory.getCategoryById(categoryId).categoryId?.run {
                            tableCategory.deleteCategoryByCategoryId(this)
                            safeCallDatabaseMigration {
                                databaseMigrationManager.deleteCategoryById(this.toLong())
                            }
                        }
                    }
                }
            }
        }

        // is all ok
        var savedStatus = true

        // Reported after the deletions, so a failed save does not stop filtered-out categories
        // from being removed.
        if (categoryFailedList.isNotEmpty()) {
            sendFailedLog(
                composeLogMessage("category"),
                composeLogRaw(categoryFailedList, "category")
            )
            savedStatus = false
        }

        /* save dish */
        Timber.d("Saving dishes")
        // Same adjust-then-filter as for categories, using each dish's orderTypeIds against the
        // same dining-option setting.
        val dishesData =
            rebuildDishesWithDiningOptionSetting(response.data?.dishes ?: arrayListOf())
                .filter { entity ->
                    val dishDiningOption: DiningOption =
                        AppCoreConstant.DiningOption.getDiningOptionByOrderType(entity.orderTypeIds ?: "")

                    val settingDiningOption: DiningOption =
                        AppCoreConstant.DiningOption.getDiningOptionBySettingIndex(appsPreferences.diningOptions)

                    when (settingDiningOption) {
                        DiningOption.DINEIN_TAKEAWAY -> {
                            // Is Combination Takeaway + DineIn => true
                            // Is Dine => true
                            // Takeway => true
                            dishDiningOption == DiningOption.DINEIN_TAKEAWAY ||
                                    dishDiningOption == DiningOption.DINEIN ||
                                    dishDiningOption == DiningOption.TAKEAWAY
                        }

                        else -> {
                            // Is Matched dining => true
                            // Is Combination Takeaway + DineIn => true
                            dishDiningOption == settingDiningOption ||
                                    dishDiningOption == DiningOption.DINEIN_TAKEAWAY
                        }
                    }
                }

        // Failed dishes are recorded as "id | name"; the loop label is not used to skip anything.
        val dishFailedList = arrayListOf<String>()
        dishesData.forEach loop@{ dish ->
            if (!tableDish.saveDish(dish)) {
                dishFailedList.add("${dish.dishId} | ${dish.dishName}")
            }
        }

        // Copies all kept dishes to the migration store, then updates per-dish metadata unless a
        // reset is running.
        safeCallDatabaseMigration {
            databaseMigrationManager.migrateDish(dishesData)
            updateDishSkuOptionMetadataByDish(dishesData)
        }

        // delete dishes filtered out by dining option
        response.data?.dishes?.let { dishes ->
            var deleteNullDishes: ArrayList<DishEntity> = arrayListOf()
            if (!dishes.isNullOrEmpty() && dishes.size > dishesData.size) {
                dishes.forEach { dish ->
                    if (!dishesData.contains(dish)) {
                        deleteNullDishes.add(dish)
                    }
                }

                deleteNullDishes.forEach { dish ->
                    val existDish = tableDish.getDishById(dish.dishId)
                    // A lookup that returns dishId 0 counts as not stored, so no delete is issued
                    // for that dish in either store.
                    if (existDish.dishId != 0) {
                        tableDish.deleteDishByDishId(dish.dishId)
                        safeCallDatabaseMigration {
                            databaseMigrationManager.deleteDishById(dish.dishId.toLong())
                        }
                    }
                }
            }
        }

        if (dishFailedList.isNotEmpty()) {
            sendFailedLog(
                composeLogMessage("dish"),
                composeLogRaw(dishFailedList, "dish")
            )
            savedStatus = false
        }

        /* save dish category */
        Timber.d("Saving dish category")
        // Dish-category links are saved exactly as received, with no dining-option filter;
        // failures are recorded by link id.
        val dishCategoriesData = response.data?.dishCategoryEntities

        val dishCategoryFailedList = arrayListOf<String>()
        dishCategoriesData?.forEach { dishCategory ->
            if (!tableDishCategory.saveDishCategory(dishCategory)) {
                dishCategoryFailedList.add(dishCategory.id.toString())
            }
        }

        safeCallDatabaseMigration {
            dishCategoriesData?.let { databaseMigrationManager.migrateDishCategory(it) }
        }

        if (dishCategoryFailedList.isNotEmpty()) {
            sendFailedLog(
                composeLogMessage("dish_category"),
                composeLogRaw(dishCategoryFailedList, "dish_category")
            )
            savedStatus = false
        }

        /* save sku */
        Timber.d("Saving sku")
        val skusData = response.data?.skuList

        val skuFailedList = arrayListOf<String>()
        // SKUs are saved unfiltered; failures are recorded as "id | name".
        skusData?.forEach { sku ->
            if (!tableSku.saveSku(sku)) {
                skuFailedList.add("${sku.id} | ${sku.skuName}")
            }
        }

        safeCallDatabaseMigration {
            skusData?.let {
                databaseMigrationManager.migrateSku(it)
                updateDishSkuOptionMetadataBySku(it)
            }
        }

        if (skuFailedList.isNotEmpty()) {
            sendFailedLog(
                composeLogMessage("sku"),
                composeLogRaw(skuFailedList, "sku")
            )
            savedStatus = false
        }

        /* save customization */
        Timber.d("Saving customization")
        val customisationsData = response.data?.customizations

        val customizationLogList = arrayListOf<String>()
        customisationsData?.forEach { customization ->
            if (!tableCustomisations.saveCustomisations(customization)) {
                customizationLogList.add("${customization.customizationId} | ${customization.customisationName}")
            }
        }

        // Customisations are copied only when the list is present; a null list skips both the save
        // and the copy.
        safeCallDatabaseMigration { customisationsData?.let { databaseMigrationManager.migrateCustomisation(it) } }

        if (customizationLogList.isNotEmpty()) {
            sendFailedLog(
                composeLogMessage("customization"),
                composeLogRaw(customizationLogList, "customization")
            )
            savedStatus = false
        }

        /* save customization option */
        Timber.d("Saving customization option")
        val customisationOptionData = response.data?.customizationOptions

        val optionLogList = arrayListOf<String>()
        // Each parent option is saved first, then its children. A failing child is recorded with
        // the parent's id and name under the child tag.
        customisationOptionData?.forEach { customisationOption ->
            // parent
            if (!tableCustomisationOption.saveCustomisationOption(customisationOption)) {
                optionLogList.add("parent | ${customisationOption.customizationId} | ${customisationOption.optionsName}")
            }

            customisationOption.customizationOptionChild?.forEach { customisationOptionChild ->
                if (!tableCustomisationOption.saveCustomisationOption(customisationOptionChild)) {
                    optionLogList.add("child | ${customisationOption.customizationId} | ${customisationOption.optionsName}")
                }
            }
        }

        customisationOptionData?.let {
            // This log line is sent whenever options are present, even with the migration flag
            // off; only the migration inside is gated.
            databaseMigrationManager.sendLog("Migrating Customization Option")
            safeCallDatabaseMigration {
                // Parents are copied before children, and each list is followed by its metadata
                // update, so child metadata is written after the parents'.
                databaseMigrationManager.migrateCustomisationOption(it)
                updateDishSkuOptionMetadataByOption(it)
                // migrate customisationOptionChild
                it.forEach { customisationOption ->
                    customisationOption.customizationOptionChild?.let { childList ->
                        databaseMigrationManager.migrateCustomisationOption(childList)
                        updateDishSkuOptionMetadataByOption(childList)
                    }
                }
            }
        }

        if (optionLogList.isNotEmpty()) {
            sendFailedLog(
                composeLogMessage("customisation_option"),
                composeLogRaw(optionLogList, "customization")
            )
            savedStatus = false
        }


        /* save dish customization */
        Timber.d("Saving dish customization")
        val dishCustomisationsData = response.data?.dishCustomizationEntities

        val dishCustomisationLogList = arrayListOf<String>()
        dishCustomisationsData?.forEach { dishCustomization ->
            if (!tableDishCustomisations.saveDishCustomisation(dishCustomization)) {
                dishCustomisationLogList.add(dishCustomization.id.toString())
            }
        }

        safeCallDatabaseMigration {
            dishCustomisationsData?.let {
                databaseMigrationManager.migrateDishCustomisation(it)
                updateDishSkuOptionMetadataByDishCustomization(it)
            }
        }

        if (dishCustomisationLogList.isNotEmpty()) {
            sendFailedLog(
                composeLogMessage("dish_customisations"),
                composeLogRaw(dishCustomisationLogList, "dish_customisations")
            )
            savedStatus = false
        }

        /* save recommendation sets */
        Timber.d("Saving recommendation sets")
        // Each set is saved before its details; setDetails is iterated directly and not treated as
        // nullable.
        response.data?.recommendationSets?.let { recommendationSets ->
            recommendationSets.forEach { set ->
                tableRecommendationSet.saveRecommendationSet(set)
                set.setDetails.forEach {
                    tableSetDetails.saveRecommendationSetDetails(it)
                }
            }
        }

        /* save tag list */
        Timber.d("Saving tag list")
        // All tags are saved to the table first, then the whole list is copied in one call; tag
        // groups below follow the same pattern.
        response.data?.tagList?.let { tags ->
            tags.forEach { tag ->
                tableTag.saveTag(tag)
            }
            safeCallDatabaseMigration { databaseMigrationManager.migrateTag(tags) }
        }

        /* save tag ic_success */
        Timber.d("Saving tag ic_success")
        response.data?.tagGroupList?.let { tagGroups ->
            tagGroups.forEach { tagGroup ->
                tableTagGroup.saveTagGroup(tagGroup)
            }
            safeCallDatabaseMigration { databaseMigrationManager.migrateTagGroup(tagGroups) }
        }

        // save promotion
        Timber.d("Saving promotions")
        // A missing list becomes empty, so the promotion sync always receives a list and can act
        // on an empty one.
        val promotionList: ArrayList<PromotionEntity> =
            response.data?.promotionList ?: arrayListOf()

        promotionSync.execute(promotionList).onFailure {
            val errorMessage = it.message ?: "Error in sync promotion"
            Timber.tag("android_kiosk_log").e(it, errorMessage)
        }

        /* save translation */
        Timber.d("Saving translations")
        response.data?.translations?.let { translations ->
            translations.forEach { translation ->
                translationTable.saveTranslation(translation)
            }
        }

        /* save language */
        Timber.d("Saving languages")
        response.data?.languages?.let { languages ->
            languages.forEach { language ->
                tableLanguage.saveLanguage(language)
            }
            safeCallDatabaseMigration { databaseMigrationManager.migrateLanguage(languages) }
        }

        /* save language resource */
        Timber.d("Saving language resource")
        response.data?.languageResources?.let { languageResources ->
            languageResources.forEach { languageResource ->
                tableLanguageResource.saveLanguageResource(languageResource)
            }
        }

        /* save language default */
        Timber.d("Saving language default")
        // The default language resource is a single object, saved once rather than iterated.
        response.data?.languageResourceDefault?.let { languageResourceDefault ->
            tableLanguageResourceDefault.saveLanguageResourceDefault(languageResourceDefault)
        }

        /* save theme */
        Timber.d("Saving themes")
        response.data?.themes?.let { themes ->
            themes.forEach { theme ->
                tableTheme.saveTheme(theme)
                theme.downLoadUrl?.let {
                    filesUrl.add(it)
                }
            }
        }

        /* save theme android */
        Timber.d("Saving themes android")
        response.data?.themesAndroid?.let { themesAndroid ->
            themesAndroid.forEach { themeAndroid ->
                tableTheme.saveTheme(themeAndroid)
                themeAndroid.downLoadUrl?.let {
                    filesUrl.add(it)
                }
            }
        }

        /* save emenu setting */
        Timber.d("Saving emenu setting")
        response.data?.emenuSettings?.let { emenuSettings ->
            emenuSettings.forEach { emenuSetting ->
                tableEmenuSetting.saveSetting(emenuSetting)
            }
        }

        // For each setting with an id above 0, the dishes, categories, sub- and sub-sub-categories
        // and time and date ranges tied to that id are deleted before this response's rows are
        // saved further down. The new rows therefore replace the old ones instead of piling up. A
        // null id becomes 0 and skips this cleanup.
        response.data?.timeBasedSetting?.let { timeBasedSettings ->
            timeBasedSettings.forEach { timeBasedSetting ->
                tableTimeBasedSetting.saveTimeBasedSetting(timeBasedSetting)
                val timeBasedId = timeBasedSetting.id ?: 0

                if (timeBasedId > 0) {
                    tableTimeBasedDisplayDishes.deleteWithTimeBasedId(timeBasedId)
                    tableTimeBasedDisplayCategories.deleteWithTimeBasedId(timeBasedId)
                    tableTimeBasedDisplaySubCategories.deleteWithTimeBasedId(timeBasedId)
                    tableTimeBasedDisplaySubSubCategories.deleteWithTimeBasedId(timeBasedId)
                    tableTimeDisplayRanges.deleteWithTimeBasedId(timeBasedId)
                    tableDateDisplayRanges.deleteWithTimeBasedId(timeBasedId)
                    safeCallDatabaseMigration {
                        databaseMigrationManager.deleteTbdDishByTbdId(timeBasedId.toLong())
                        databaseMigrationManager.deleteTbdCategoriesByTbdId(timeBasedId.toLong())
                        databaseMigrationManager.deleteTbdSubCategoriesByTbdId(timeBasedId.toLong())
                        databaseMigrationManager.deleteTRDWithTBDid(timeBasedId.toLong())
                        databaseMigrationManager.deleteDRDWithTBDid(timeBasedId.toLong())
                    }
                }
            }

            // The settings are copied only after every per-setting cleanup above has run.
            safeCallDatabaseMigration {
                databaseMigrationManager.migrateTBDSetting(
                    timeBasedSettings
                )
            }
        }

        // An empty list skips both the table save and the migration, as a null one does; the two
        // category levels below use the same guard.
        response.data?.timeBasedDisplayDishEntity?.takeIf { it.isNotEmpty() }?.let { dishes ->
            dishes.forEach { dish ->
                tableTimeBasedDisplayDishes.saveTimeBasedDisplayDishes(dish)
            }

            safeCallDatabaseMigration {
                databaseMigrationManager.migrateTBDDish(dishes)
            }
        }

        response.data?.timeBasedDisplayCategories?.takeIf { it.isNotEmpty() }?.let { categories ->
            categories.forEach { category ->
                tableTimeBasedDisplayCategories.saveTimeBasedDisplayCategory(category)
            }
            safeCallDatabaseMigration {
                databaseMigrationManager.migrateTBDCategory(categories)
            }
        }

        response.data?.timeBasedDisplaySubCategoryEntity?.takeIf { it.isNotEmpty() }
            ?.let { subCategories ->
                subCategories.forEach { category ->
                    tableTimeBasedDisplaySubCategories.saveTimeBasedDisplaySubCategories(category)
                }
                safeCallDatabaseMigration {
                    databaseMigrationManager.migrateTBDSubCategory(
                        subCategories
                    )
                }
            }

        // Sub-sub-categories are written to the table only; no migration call is made for them.
        response.data?.timeBasedDisplaySubSubCategoryEntity?.let { subSubCategories ->
            subSubCategories.forEach { category ->
                tableTimeBasedDisplaySubSubCategories.saveTimeBasedDisplaySubSubCategories(category)
            }
        }

        response.data?.timeDisplayRanges?.let { ranges ->
            ranges.forEach { range ->
                tableTimeDisplayRanges.saveTimeDisplayRanges(range)
            }
            safeCallDatabaseMigration { databaseMigrationManager.migrateTBDTRD(ranges) }
        }

        response.data?.dateDisplayRangesEntity?.let { ranges ->
            ranges.forEach { range ->
                tableDateDisplayRanges.saveDateDisplayRanges(range)
            }
            safeCallDatabaseMigration { databaseMigrationManager.migrateTBDDRD(ranges) }
        }

        // save merchant tax
        response.data?.merchantTaxEntity?.let { taxEntity ->
            tableMerchantTax.saveMerchantTax(taxEntity)
        }

        // save order type settings
        response.data?.orderTypeSettingsEntity?.forEach { entity ->
            tableOrderTypeSettings.saveEntity(entity)
        }

        // save rounding rules
        response.data?.roundingRulesEntity?.forEach { entity ->
            tableRoundingRules.saveEntity(entity)
        }

        /* save images */
        Timber.d("Saving Images")
        if (filesUrl.isNotEmpty()) {
            filesUrl.clear()
        }
        // A blank restaurant image is not queued.
        response.data?.restaurantImage?.takeIf { it.isNotBlank() }?.let { restaurantImage ->
            filesUrl.add(restaurantImage)
        }

        // Ensures the app's storage directory exists before any file is queued for download.
        application.createZenmeTecDirectoryIfNotExist()

        // save image url
        response.data?.imageUrls?.let { images ->
            filesUrl.addAll(images)
        }

        // save theme android file url
        response.data?.themeUrlsForeMenuAndroid?.let { url ->
            filesUrl.add(url)
        }

        // save resources
        response.data?.resourceUrls?.forEach { resource ->
            if (resource.endsWith("-android.json")) {
                // Only resources ending in -android.json are queued; for example,
                // menu-android.json is kept and menu-ios.json is skipped.
                filesUrl.add(resource)
            }
        }

        // save eMenu config url
        response.data?.themeUrlsForeMenuAndroid?.let { url ->
            filesUrl.add(url)
            emenuStylingUrl = url
        }

        // Stores every collected URL in the file table, then replaces the list with what that
        // table reports as pending, so only those entries are downloaded.
        tableFile.saveAllFileUrl(filesUrl)
        filesUrl.clear()
        filesUrl.addAll(tableFile.getAllFilesToDownload())

        // This flag is true exactly when at least one file is pending. When nothing is pending it
        // is false and the finish step runs once the database writes are done.
        isDownloadingFiles = filesUrl.isNotEmpty()
        if (filesUrl.isNotEmpty()) {
            // download files
            downloadedFile = 1
            // downloadedFile is reset to 1 just before this call, so each batch counts from the
            // start. The download runs asynchronously, and the steps below do not wait for it.
            downloadListFile(filesUrl)
        }

        // if everything is saved with no error, then update version
        if (savedStatus) {
            // Written only when every checked table saved; otherwise the next updateMasterData
            // still sends the previous version.
            appsPreferences.version = "${response.data?.versionKey}"
        }

        // save restaurant config
        response.data?.restaurantConfig?.let { restaurantConfig ->
            Timber.d("RestaurantConfig: Updated -> $restaurantConfig")
            with(appsPreferences) {
                // Missing values default to standalone mode and 3 for both the check interval and
                // the retry count.
                isStandAlone = restaurantConfig.isStandalone ?: true
                checkOrderInfoInterval = restaurantConfig.checkOrderInfoInterval?.toInt() ?: 3
                checkOrderInfoMaxRetry = restaurantConfig.checkOrderInfoMaxRetry?.toInt() ?: 3
            }
        } ?: Timber.d("RestaurantConfig: Null -> ${response.data?.restaurantConfig}")

        val feedbackUrl = response.data?.appSetting?.urlSurveyFeedback
        // Stored with toString, so the preference always receives a string.
        appsPreferences.feedbackUrl = feedbackUrl.toString()

        //Calculate and store time display ranges
        safeCallDatabaseMigration {
            // Runs after all time-based rows above are written. During a perform reset it is
            // followed by the full metadata insert.
            databaseMigrationManager.calculateTimeBasedDisplay()
            insertDishSkuOptionMetadataOnPerformReset()
        }

        // Called on the thread that ran saveMasterData, before any download has finished.
        listener?.onSaveToDatabaseFinish()

        if (!isDownloadingFiles) {
            // With nothing to download, the finish step is posted to the main thread, the same
            // thread the download path finishes on.
            AndroidSchedulers.mainThread().scheduleDirect(::finishFileDownloads)
        }
    }

    fun setVersion(version: String) {
        appsPreferences.version = version
    }

    /**
     * Sends the stored merchant key and version, so after a successful save the request carries
     * the newly stored versionKey.
     */
    fun updateMasterData(): Flowable<ZenmeTecResponse<MasterDataEntity>> {
        val merchantKey = getMerchantKey()
        val version = getVersion()
        val url = appsPreferences.localServerUrl + "get_master_data"
        return appCoreService.loadMasterDataFlowable(url, merchantKey, version)
    }

    /***********************************************
     * Private function
     ***********************************************/
    private fun finishFileDownloads() {
        // Cleared before the language override, so later syncs take the incremental metadata path.
        // The override then receives the app-translation table and a callback that holds this
        // model.
        appsPreferences.performReset = false
        firestoreManager.overrideLanguage(
            tableAppTranslation,
            DownloadFinishCallback(this)
        )
    }

    private fun downloadListFile(listFile: ArrayList<String>) {
        // Emits the URLs on a new thread and runs at most five transforms at once; each transform
        // gets the full list and this model.
        val disposable = Observable.fromIterable(listFile)
            .subscribeOn(Schedulers.newThread())
            .flatMap(DownloadListFileTransform(listFile, this)::invoke, 5)
            .onErrorResumeNext { e: Throwable ->
                Timber.e(e, "Error downloading file: ")
                // The failed file still counts toward downloadedFile. The stream then switches to
                // a single placeholder File on the io scheduler, so toList completes and the
                // success handler runs.
                downloadedFile++
                Observable.just(File("")).subscribeOn(Schedulers.io())
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The reset flag is cleared only once the file list has finished without an error
                // signal. A sync that finds no files to download clears it at the end of
                // saveMasterData instead.
                finishFileDownloads()
            }, Throwable::printStackTrace)
        // Called after subscribe, so the batch may already be running when the listener receives
        // the disposable.
        listener?.onDownloadFilesStart(disposable)
    }
}
