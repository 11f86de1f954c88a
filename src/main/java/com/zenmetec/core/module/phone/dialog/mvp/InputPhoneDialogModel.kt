/*
 * Supports a phone-number entry dialog by assembling requests and reading local menu data. Network
 * methods build a URL and a parameter object from AppsPreferences and return an RxJava Observable
 * for the caller to subscribe to. These cover customer identification, CRM lookup, personalisation
 * download and IFTTT logging. Local methods read dishes, SKUs and personalisation rows from SQLite
 * and Realm tables to order dishes and number trending items. AppsPreferences is the shared state:
 * it supplies merchant key, environment and table data, and it stores the response id, the
 * download-fail flag and the guest download time.
 */
package com.zenmetec.core.module.phone.dialog.mvp

import android.database.sqlite.SQLiteDatabase

import androidx.appcompat.app.AppCompatActivity

import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.ClickLogin
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.entity.AidenResponse
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.repository.params.CrmDetailParams
import com.zenmetec.core.repository.params.IdentificationParams
import com.zenmetec.core.repository.params.PersonalisationParams
import com.zenmetec.core.repository.response.CrmDetailReponse
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.repository.service.Personalisation
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.repository.database.dao.PersonalisationDAO
import com.zenmetec.kiosk.repository.database.model.personalisation.ModelPersonalisation
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.saveAll

import io.reactivex.Observable

import org.json.JSONObject

import timber.log.Timber

/**
 * The activity is kept for its launching intent extras and for building PersonalisationParams; the
 * database is only passed into the table helpers below.
 */
class InputPhoneDialogModel(
    private val activity: AppCompatActivity,
    private val preferences: AppsPreferences,
    database: SQLiteDatabase,
    private val service: Personalisation,
    private val iftttService: IftttService,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    private val crmService: CrmService,
    private val apiCoreConstant: ApiCoreConstant,
    private val personalisationDAO: PersonalisationDAO
) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {


    /**
     * These entity instances are used both as query helpers and as receivers for the class-wide
     * Realm deleteAll in removePersonalisation.
     */
    private val tablePersonalisation = PersonalisationEntity()
    private val tablePersonalisationCustomisation = PersonalisationCustomisationEntity()
    private val tableDish = TableDish(database, preferences)
    private val tableSku = TableSKU(database, preferences)
    private val tableDynamicUI = TableDynamicUI(database)

    companion object {
        // 60 * 60 * 1000 = 3,600,000 milliseconds, one hour; the product fits in an Int before
        // conversion to Long.
        const val GUEST_PERSONALISATION_DOWNLOAD_INTERVAL = (60 * 60 * 1000).toLong()
    }


    /**
     * The phone number fills both phoneNumber and newPhoneNumber, and tableNo takes the terminal
     * id rather than the table number.
     */
    fun identifyCustomer(phoneNumber: String): Observable<ZenmeTecResponse<CustomerEntity>> {
        val url = apiCoreConstant.getApiKioskUrl(
            preferences.environmentMode,
            preferences.eCmsMerchant
        ) + "rest/restaurant/customer"
        val param = IdentificationParams().apply {
            this.phoneNumber = phoneNumber
            this.newPhoneNumber = phoneNumber
            this.merchantKey = preferences.merchantKey
            this.tableNo = preferences.terminalId
        }
        return service.customerDetail(url, param)
    }

    fun saveResponseId(responseId: String) {
        preferences.analyticResponseId = responseId
    }

    /**
     * Missing extras fall back to 0.0 for the bill amount and to an empty string for the order id
     * and page source.
     */
    fun getBillAmount() = activity.intent.getDoubleExtra("billAmount", 0.0)

    fun getOrderId() = activity.intent.getStringExtra("orderId") ?: ""

    fun getpageSource() = activity.intent.getStringExtra("pageSource") ?: ""

    fun getCountryId() = preferences.countryId


    // kiosk mode 2 is the guest mode
    fun isGuestModeEnabled() = preferences.kioskMode == KioskMode.PAYMENT.preferenceCode

    /**
     * Sends the same request as loadPersonalisation: the analytics base URL for the current
     * environment plus "personalization".
     */
    fun loadGuestPersonalisation(): Observable<AidenResponse<List<PersonalisationEntity>>> {

        val param = PersonalisationParams(activity, preferences)
        val url =
            apiCoreConstant.getAnalitycUrl(preferences.environmentMode) + "personalization"
        return service.getPersonalisation(url, param)
    }


    /**
     * Clears the DAO-backed table first, then every stored personalisation and customisation
     * entity.
     */
    suspend fun removePersonalisation() {
        personalisationDAO.deleteAll()
        tablePersonalisation.deleteAll()
        tablePersonalisationCustomisation.deleteAll()
    }

    fun loadPersonalisation(): Observable<AidenResponse<List<PersonalisationEntity>>> {
        val param = PersonalisationParams(activity, preferences)
        val url =
            apiCoreConstant.getAnalitycUrl(preferences.environmentMode) + "personalization"
        return service.getPersonalisation(url, param)
    }

    /**
     * A null customer logs nothing; a login mode of "Guest" in any letter case, for example
     * "guest", records customerId "-1" instead of the customer's id.
     */
    fun recordLoginAnalytic(data: CustomerEntity?, loginMode: String) {
        if (data != null) {
            val param = ClickLogin().apply {
                this.customerId =
                    if (loginMode.equals("Guest", true)) "-1" else data.id.toString()
                this.tableNo = if (preferences.appMode == AppMode.KIOSK.preferenceCode) preferences.terminalId else preferences.tableNo
                this.sessionId = preferences.sessionId
                this.merchantKey = preferences.merchantKey
                this.loginMode = loginMode
                this.menuMode = preferences.appMode.getAppModeString()
                this.pax = "${preferences.pax}"
            }
            getTabAnalytics().logEvent(param)
        }
    }

    /**
     * The CRM token travels separately from the body; restaurant and customer ids are sent as
     * strings, with "kiosk-android" as the fixed client value.
     */
    fun getCrmDetail(countryCode: String, phoneNumber: String): Observable<CrmDetailReponse> {
        val url = "${apiCoreConstant.getCrmUrl(preferences.environmentMode)}details"
        val params = CrmDetailParams(
            preferences.restaurantId.toString(),
            countryCode,
            phoneNumber,
            preferences.customerId.toString(),
            preferences.merchantKey,
            "kiosk-android"
        )
        return crmService.getDetailCrm(preferences.crmToken, url, params)
    }

    /**
     * A tag with a null tagId is queried as tag 0.
     */
    fun getDishByTag(tagEntity: TagEntity): List<DishEntity> {
        val dishes = tableDish.getAllDishByTagId(
            tagEntity.tagId ?: 0,
            preferences.quickAddMode
        )
        return prepareDishes(dishes)
    }

    /**
     * Dishes with dishId 0 or below are dropped entirely. Each remaining dish has its SKUs
     * appended and is split by whether a personalisation of type 1 or 2 exists for it.
     */
    private fun prepareDishes(allDish: List<DishEntity>): List<DishEntity> {
        val dishHasScore = mutableListOf<DishEntity>()
        val dishHasNoScore = mutableListOf<DishEntity>()
        for (dish in allDish) {
            if (dish.dishId > 0) {
                val skuList = tableSku.getAllSkuByDishId(dish.dishId)
                dish.skuList.addAll(skuList)
                val personalisation =
                    tablePersonalisation.getPersonalisationByDishId(dish.dishId)
                if (personalisation == null) {
                    dishHasNoScore.add(dish)
                } else {
                    // only personalisation types 1 and 2 carry a score
                    when (personalisation.type) {
                        1, 2 -> {
                            dish.personalisation = personalisation
                            dishHasScore.add(dish)
                        }
                        else -> {
                            dishHasNoScore.add(dish)
                        }
                    }
                }
            }
        }
        // Ascending order by score, then sequence, reversed, gives descending score with ties in
        // descending sequence. For example, (5,1), (8,2), (5,3) come out as (8,2), (5,3), (5,1).
        // Unscored dishes then follow in their original table order.
        val sortedDishHasScore = dishHasScore.sortedWith(
            compareBy(
                { it.personalisation?.score },
                { it.personalisation?.sequence })
        ).reversed()
        val finalDishes = mutableListOf<DishEntity>()
        finalDishes.addAll(sortedDishHasScore)
        finalDishes.addAll(dishHasNoScore)
        return finalDishes
    }

    /**
     * Runs only in guest mode or when AI is off. It loads type-2 personalisation rows for the
     * takeaway charge id and customer, and numbers them by list position.
     */
    fun updateTrendingNumberIfNecessary() {
        if (isGuestMode() || !isAiEnabled()) {

            val trendingDish = tablePersonalisation.getPersonalisationByType(
                2,
                preferences.takeAwayChargeId.toString(),
                preferences.customerId
            )
            trendingDish?.forEachIndexed { index, personalisation ->
                val dish = tableDish.getDishEntityByDishId(personalisation.dishId)
                Timber.d("Dish: " + dish.dishName)
                personalisation.trendingNumber = index
            }
            // The rows are written back to Realm only when at least one exists, which persists the
            // new trending numbers.
            if (trendingDish != null && trendingDish.isNotEmpty()) {
                trendingDish.saveAll()
            }
        }
    }

    /**
     * The log body is a JSON string such as {"name":…,"description":…}. The table value is the
     * terminal id in kiosk mode and the table number otherwise, matching the login analytic.
     */
    fun saveIftttLog(name: String, message: String): Observable<String> {
        val json = JSONObject()
        json.put("name", name)
        json.put("description", message)
        val merchantKey = preferences.merchantKey
        val tableNo = if (preferences.appMode == AppMode.KIOSK.preferenceCode) preferences.terminalId else preferences.tableNo
        val errorLog = json.toString()
        return iftttService.submitIfttt(merchantKey, tableNo, errorLog)
    }

    /**
     * Stores the downloaded rows through the DAO, the same table that removePersonalisation clears
     * first.
     */
    fun saveNewJourneyPersonalisation(personalisationList: List<ModelPersonalisation>) {
        personalisationDAO.insertAll(personalisationList)
    }

    fun setPersonalisationDownloadFail(status: Boolean) {
        preferences.personalisationDownloadFail = status
    }

    /**
     * The time is stored in epoch milliseconds, the same unit as
     * GUEST_PERSONALISATION_DOWNLOAD_INTERVAL.
     */
    fun setGuestPersonalisationDownloadTime() {
        preferences.guestPersonalisationDownloadTime = System.currentTimeMillis()
    }

}
