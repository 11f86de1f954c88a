/*
 * Supports the phone-entry screen by building CRM, kiosk, personalisation and analytics requests
 * from stored preferences and handing them to the injected services, which return Observables for
 * the caller to subscribe to. Dish lists for a tag come from the local SQLite tables, with SKUs
 * and personalisation attached and personalised dishes moved to the front. Personalisation data is
 * kept in three stores: a DAO plus two Realm entity types, which removePersonalisation clears
 * together. updateTrendingNumberIfNecessary renumbers type-2 personalisation records and writes
 * them back to Realm in one transaction.
 */
package com.zenmetec.core.module.phone.activity.mvp

import android.database.sqlite.SQLiteDatabase

import androidx.appcompat.app.AppCompatActivity

import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.ClickLogin
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.entity.AidenResponse
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.repository.params.CrmDetailParams
import com.zenmetec.core.repository.params.IdentificationParams
import com.zenmetec.core.repository.params.PersonalisationParams
import com.zenmetec.core.repository.response.CrmDetailReponse
import com.zenmetec.core.repository.response.CrmLoginPhoneResponse
import com.zenmetec.core.repository.response.CrmTokenResponse
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.repository.service.Personalisation
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.getZenmetecAppVersion
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.repository.database.dao.PersonalisationDAO
import com.zenmetec.kiosk.repository.database.model.personalisation.ModelPersonalisation
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction

import io.reactivex.Observable
import io.realm.Realm

import org.json.JSONObject

import timber.log.Timber

class InputPhoneModel(
        private val activity         : AppCompatActivity,
        val preferences              : AppsPreferences,
        database                     : SQLiteDatabase,
        private val service          : Personalisation,
        private val iftttService     : IftttService,
        zenmeTecLanguage            : ZenmeTecLanguage,
        styleManager                 : StyleManager,
        zenmeTecAnalytics           : ZenmeTecAnalytics,
        private val crmService           : CrmService,
        private val apiCoreConstant      : ApiCoreConstant,
        private val personalisationDAO   : PersonalisationDAO

) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {
    //<editor-fold defaultstate="collapsed" desc="Attribute">
    private val tablePersonalisation         = PersonalisationEntity()
    private val tablePersonalisationCustomisation    = PersonalisationCustomisationEntity()
    /**
     * All three tables share the SQLiteDatabase passed to the constructor.
     */
    private val tableDish          = TableDish(database, preferences)
    private val tableSku           = TableSKU(database , preferences)
    private val tableDynamicUI = TableDynamicUI(database)
    companion object {
        // 3,600,000 milliseconds, which is one hour.
        const val GUEST_PERSONALISATION_DOWNLOAD_INTERVAL = 3600000L
    }
    //</editor-fold>

    /**
     * Mapping for Sku to identify how much sku is available for one dish
     */
    private fun prepareDishes(allDish: List<DishEntity>): List<DishEntity> {
        val dishPersonalised = mutableListOf<DishEntity>()
        val dishNonPersonalised = mutableListOf<DishEntity>()
        // Dishes whose dishId is zero or negative are dropped and appear in neither result list.
        allDish.forEach { dish ->
            if (dish.dishId > 0) {
                // Fill Sku
                val skuList = tableSku.getAllSkuByDishId(dish.dishId)
                // Appends to the entity's existing skuList, so preparing the same entity twice
                // would list its SKUs twice.
                dish.skuList.addAll(skuList)
                // Fill Personalisation
                val personalisation = tablePersonalisation.getPersonalisationByDishId(dish.dishId)
                if (personalisation == null) {
                    dishNonPersonalised.add(dish)
                } else {
                    // Only types 1 and 2 attach the personalisation to the dish; any other type is
                    // treated as non-personalised and its personalisation stays unset.
                    when (personalisation.type) {
                        2, 1 -> {
                            dish.personalisation = personalisation
                            dishPersonalised.add(dish)
                        }
                        else -> {
                            dishNonPersonalised.add(dish)
                        }
                    }
                }
            }
        }

        // Sorts ascending by score, then by sequence, and reverses the result, so the highest
        // score comes first and ties go to the higher sequence. Example: (score 5, seq 1), (9, 2),
        // (9, 3) becomes (9, 3), (9, 2), (5, 1). Null keys sort lowest, so they end up last.
        val mapSortedDish =
                dishPersonalised.sortedWith(compareBy({ it.personalisation?.score }, { it.personalisation?.sequence }))
                        .reversed()
        val sortedDish = mutableListOf<DishEntity>()
        sortedDish.addAll(mapSortedDish)
        // Non-personalised dishes follow the personalised ones and keep their original input
        // order.
        sortedDish.addAll(dishNonPersonalised)
        return sortedDish
    }


    fun customerPhone(): Observable<CrmLoginPhoneResponse> {
        val url = "${apiCoreConstant.getCrmUrl(preferences.environmentMode)}customer/details"
        val token = "Bearer ${preferences.crmToken}"
        // Splits the stored number, which has its first character already dropped. For "+6281234",
        // getPhoneNumber gives "6281234", the first argument is "6" and the second is "81234", so
        // the character at index 1 goes into neither. An empty stored number makes substring
        // throw.
        return crmService.getCustomerDetailByPhone(url, token, getPhoneNumber().substring(0, 1), getPhoneNumber().drop(2))
    }

    fun getCashbackImages(): List<DynamicUIEntity>{
        // Both branches ask for the same banner key, so the app mode does not change the result.
        return when(preferences.appMode) {
            AppMode.KIOSK.preferenceCode->{
                tableDynamicUI.getImages("kiosk_android_cashback_guest_banner")
            }
            else->{
                tableDynamicUI.getImages("kiosk_android_cashback_guest_banner")
            }
        }
    }

    fun getCountryId(): Int {
        return preferences.countryId
    }

    fun getCrmDetail(countryCode: String, phoneNumber: String): Observable<CrmDetailReponse> {
        val url = "${apiCoreConstant.getCrmUrl(preferences.environmentMode)}details"
        // The client identifier sent is the literal "kiosk-android". The restaurant and customer
        // ids are sent as strings.
        val params = CrmDetailParams(preferences.restaurantId.toString(), countryCode, phoneNumber, preferences.customerId.toString(), preferences.merchantKey, "kiosk-android")
        return crmService.getDetailCrm(preferences.crmToken, url, params)
    }

    fun getDishByTag(tagEntity: TagEntity): List<DishEntity> {
        // A null tagId falls back to 0. The quick-add preference is forwarded to the dish query.
        return prepareDishes(tableDish.getAllDishByTagId(tagEntity.tagId?:0, preferences.quickAddMode))
    }

    /**
     * Removing + symbol from preferences.customerPhone
     */
    fun getPhoneNumber() = preferences.customerPhone.drop(1)

    /**
     * Getter for hidePoweredbyZenmetecImage preference
     */
    fun hidePoweredbyZenmetecImage() = preferences.hidePoweredbyZenmetecImage

    /**
     * Identify customer by phone number
     */
    fun identifyCustomer(phoneNumber: String): Observable<ZenmeTecResponse<CustomerEntity>> {

        val url = "${apiCoreConstant.getApiKioskUrl(preferences.environmentMode, preferences.eCmsMerchant)}rest/restaurant/customer"

        val params = IdentificationParams()
        params.phoneNumber    = phoneNumber
        // The current and new phone number fields both get the same value.
        params.newPhoneNumber = phoneNumber
        params.merchantKey    = preferences.merchantKey
        // The table number sent is the terminal id, whatever the app mode.
        params.tableNo        = preferences.terminalId

        return service.customerDetail(url, params)

    }

    /**
     * Getter for allowGuestLogin preference
     */
    fun isGuestModeEnabled() = preferences.allowGuestLogin

    fun loadGuestPersonalisation(): Observable<AidenResponse<List<PersonalisationEntity>>> {
        val params = PersonalisationParams(activity, preferences)
        val url = "${apiCoreConstant.getAnalitycUrl(preferences.environmentMode)}personalization"
        // Uses the same URL and parameters as loadPersonalisation below, so the two calls send
        // identical requests.
        return service.getPersonalisation(url, params)
    }

    /**
     * Fetch payload for personalisation item from AIDEN service
     */
    fun loadPersonalisation(): Observable<AidenResponse<List<PersonalisationEntity>>> {
        val params = PersonalisationParams(activity, preferences)
        val url = "${apiCoreConstant.getAnalitycUrl(preferences.environmentMode)}personalization"
        return service.getPersonalisation(url, params)
    }

    fun recordLoginAnalytic(
        data: CustomerEntity?,
        loginMode: String,
        loginPage: String
    ) {
        // The version is read even when no analytics event will be logged.
        val applicationVersion = activity.getZenmetecAppVersion()
        // The customer entity is used only as a null check; the event payload is built entirely
        // from preferences and the arguments.
        if (data != null) {
            val payload = ClickLogin.generateParams(
                preferences,
                loginMode,
                loginPage,
                applicationVersion
            )
            getTabAnalytics().logEvent(payload)
        }
    }

    fun refreshToken(): Observable<CrmTokenResponse> {
        // The value passed to the token endpoint as the merchant key comes from getRestaurantId,
        // not from preferences.merchantKey.
        val merchantKey = getRestaurantId()
        val url = "${apiCoreConstant.getCrmUrl(preferences.environmentMode)}get-token"
        return crmService.getTokenCrm(url, merchantKey)
    }

    suspend fun removePersonalisation(){
        // The DAO store is cleared first, then all Realm records of both personalisation entity
        // types.
        personalisationDAO.deleteAll()
        tablePersonalisation.deleteAll()
        tablePersonalisationCustomisation.deleteAll()
    }

    /**
     * Save log for send message with ifttt
     */
    fun saveIftttLog(name: String, message: String): Observable<String> {
        val json = JSONObject()
        json.put("name"       , name)
        json.put("description", message)

        val merchantKey     = preferences.merchantKey
        // In kiosk mode the IFTTT submission is identified by the terminal id; in any other mode,
        // by the table number.
        val terminalId      = if(preferences.appMode == AppMode.KIOSK.preferenceCode) {
            preferences.terminalId
        } else {
            preferences.tableNo
        }
        // The serialized object holds only the name and description keys.
        val virtualTable    = json.toString()

        return iftttService.submitIfttt(merchantKey, terminalId, virtualTable)
    }

    fun saveNewJourneyPersonalisation(personalisationList: List<ModelPersonalisation>) {
        personalisationDAO.insertAll(personalisationList)
    }

    fun saveResponseId(responseId: String) {
        preferences.analyticResponseId = responseId
    }

    fun setCountryCode(countryCode: Int) {
        preferences.customerCountryCodePhone = countryCode
    }

    fun setGuestPersonalisationDownloadTime() {
        // Stores the current epoch time in milliseconds.
        preferences.guestPersonalisationDownloadTime = System.currentTimeMillis()
    }


    fun setPersonalisationDownloadFail(status: Boolean) {
        preferences.personalisationDownloadFail = status
    }

    fun updateTrendingNumberIfNecessary() {
        // Trending numbers are refreshed only for guests, or when AI is disabled.
        if (isGuestMode() || !isAiEnabled()) {
            // Only type-2 personalisation records are fetched, filtered by the take-away charge id
            // and the customer id.
            val listPersonalisation = tablePersonalisation.getPersonalisationByType(2, preferences.takeAwayChargeId.toString(), preferences.customerId)
            listPersonalisation?.forEachIndexed { index, personalisationEntity ->
                val dish = tableDish.getDishEntityByDishId(personalisationEntity.dishId)
                Timber.d("Dish: ${dish.dishName}")
                // The trending number is the record's position in the query result, starting at 0.
                personalisationEntity.trendingNumber = index
            }
            if (listPersonalisation != null && listPersonalisation.size > 0) {
                // Uses the Realm configuration registered for PersonalisationEntity if there is
                // one, otherwise the default Realm.
                val realm = RealmConfigStore.fetchConfiguration(PersonalisationEntity::class.java)?.
                realm() ?: Realm.getDefaultInstance()
                realm.transaction {
                    // Only the first record is checked; if its key auto-increments, primary keys
                    // are assigned to the whole list before saving.
                    if (listPersonalisation[0].isAutoIncrementPK()) {
                        listPersonalisation.initPk(it)
                    }
                    listPersonalisation.forEach {  model ->
                        if(model.hasPrimaryKey(it)) {
                            // Records with a primary key are upserted, so the existing rows
                            // receive the new trending numbers. Records without one are inserted
                            // as new rows.
                            it.copyToRealmOrUpdate(model)
                        }else {
                            it.copyToRealm(model)
                        }
                    }
                }
            }
        }
    }
}
