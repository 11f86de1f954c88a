/*
 * Supplies the intro screen's data and resets state when a new customer session begins. Slider
 * images are read from the dynamic UI table, with kiosk or standard images chosen by app mode and
 * a bundled drawable used when none exist. Other methods write to AppsPreferences: device
 * location, a new session id, cleared payment results and promotion state, and quick-add mode. One
 * method also empties the menu, order and personalisation data held in Realm. Nothing here
 * enforces a call order.
 */
package com.zenmetec.core.module.intro

import android.app.Activity
import android.location.Location
import androidx.compose.runtime.internal.StabilityInferred
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishCategoryEntity
import com.zenmetec.core.repository.entity.DishCustomizationEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.RecommendationSetDateDetailsEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.widget.slider.ZenmeTecSliderImage
import com.zenmetec.emenu.R
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.vicpin.krealmextensions.deleteAll
import io.realm.Realm
import timber.log.Timber

@StabilityInferred(parameters = 0)
class IntroModel(private val activity: Activity,
                 val appsPreferences: AppsPreferences,
                 zenmeTecLanguage: ZenmeTecLanguage,
                 styleManager: StyleManager,
                 zenmeTecAnalytics: ZenmeTecAnalytics,
                 val promotionPreference: PromotionPreference,
                 val remoteConfigManager: RemoteConfigManager,
                 private val crmService: CrmService) :
    BaseModel(
        appsPreferences,
        zenmeTecLanguage,
        styleManager,
        zenmeTecAnalytics
    ) {
    /**
     * Taken from styleManager once, at construction.
     */
    private val tableDynamicUI: TableDynamicUI = styleManager.dynamicUI
    private val orderModel =  OrderEntity()
    /**
     * Resolved on first use, which needs the application context to implement
     * FeatureFlag.Provider. If it doesn't, the cast throws ClassCastException.
     */
    private val featureFlag: FeatureFlag by lazy {
        (activity.applicationContext as FeatureFlag.Provider).featureFlag
    }

    /**
     * Read from the launching intent on every access. When the "view_type" extra is absent, the
     * value is 1.
     */
    val viewMode : Int
        get() = activity.intent.getIntExtra("view_type", 1)

    /**
     * The getter builds a new list and queries the table again on every read, so keep a local copy
     * instead of reading it repeatedly.
     */
    val introImages: MutableList<ZenmeTecSliderImage>
        get() {
            val mImages = mutableListOf<ZenmeTecSliderImage>()
            // App mode 3 is the kiosk layout
            val list = if (getAppMode() == AppMode.KIOSK.preferenceCode) tableDynamicUI.getImagesSortedByImageLocationIndex("kiosk_android_intro") else
                tableDynamicUI.getImagesSortedByImageLocationIndex("android_introduction")
            // With no configured images, the slider still gets exactly one slide: the default
            // drawable with no URL.
            if (list.isEmpty()) {
                mImages.add(
                    ZenmeTecSliderImage(
                        imageUrl = null,
                        link = null,
                        drawableRes = R.drawable.img_intro_default_1
                    ))
            } else {
                // A null imageName gives a null imageUrl through the safe call. Links are never
                // set for configured images.
                list.mapTo(mImages) { ZenmeTecSliderImage(imageUrl = it.imageName?.toZenmeTecUriFile(activity), link = null, drawableRes = null) }
            }
            return mImages
        }

    val terminalId: String
        get() = appsPreferences.terminalId


    /**
     * This is to store latitude and longitude in local preference
     *
     * @param location is {@link Location}
     */
    fun saveLocation(location: Location?){
        // A null location leaves the stored coordinates unchanged. Values are stored as their
        // Double text form, so a latitude of -33.87 becomes "-33.87".
        if(location != null){
            appsPreferences.latitude = location.latitude.toString()
            appsPreferences.longitude = location.longitude.toString()
        }
    }

    fun startSession() {
        // A fresh session id is set first, then the recommendation cap is reset.
        appsPreferences.setSessionId()
        appsPreferences.resetRecommendationCap()
    }

    fun clearOrderAndPersonalisation(){
        try{
            // This instance is owned by this method and closed in the finally block.
            val realm = Realm.getDefaultInstance()
            try {
                realm.beginTransaction()
                realm.delete(CustomizationEntity::class.java)
                realm.delete(DishEntity::class.java)
                realm.delete(CustomizationOptionEntity::class.java)
                realm.delete(DishCustomizationEntity::class.java)
                realm.delete(DishCategoryEntity::class.java)
                realm.delete(RecommendationSetDateDetailsEntity::class.java)
                realm.delete(CategoryEntity::class.java)
                realm.delete(SkuEntity::class.java)
                // These two tables are cleared through the krealmextensions deleteAll extension
                // rather than through realm.delete.
                PersonalisationEntity().deleteAll()
                PersonalisationCustomisationEntity().deleteAll()
                // If any delete throws, the transaction is cancelled, the Realm is closed and
                // only a log line records it.
                realm.commitTransaction()
            } finally {
                // This only matters when commitTransaction was not reached. After a successful
                // commit, no transaction is open.
                if (realm.isInTransaction) realm.cancelTransaction()
                realm.close()
            }
            // Success is logged at error level too.
            Timber.e("Clear all realm data success")
        } catch (error: Exception){
            Timber.e("Clear all realm data failed")
        }
        // This runs outside the try, so it runs whether the Realm clear succeeded or failed. Any
        // exception it throws reaches the caller.
        orderModel.deleteAll()
    }

    /**
     * Nulls every saved bill and cashless payment result, then clears the promotion through
     * whichever mechanism is active.
     */
    suspend fun clearOrderCashlessTransaction(){
        appsPreferences.lastSavedBill = null
        appsPreferences.lastPaymentAmount = null

        appsPreferences.lastSuccessPaymentAmountCashless = null
        appsPreferences.lastPaymentMethod = null
        appsPreferences.lastSuccessCashlessPaymentResponse = null
        appsPreferences.lastSuccessConfirmedPaymentMethodEntity = null
        appsPreferences.lastSuccessConfirmedBill = null
        appsPreferences.lastSuccessPaymentTyroEntity = null
        appsPreferences.lastSuccessPaidOrderId = null

        // When the new promotion flow applies, the voucher is removed through PromotionPreference.
        // Otherwise, promoId is blanked.
        if (appsPreferences.isNewPromotionApplied(remoteConfigManager)) {
            promotionPreference.removeActivePromotionVoucher()
        }else{
            appsPreferences.promoId = ""
        }
    }

    fun resetRedcatQr() {
        // Blanks the stored Redcat QR value.
        appsPreferences.redcatQr = ""
    }

    fun enableQuickAddMode() {
        // Quick-add is switched on only when orderingFlowV2 is enabled and the device is not in
        // food-court mode. This method never sets it back to false.
        if (featureFlag.orderingFlowV2 && !appsPreferences.foodCourt) {
            appsPreferences.quickAddMode = true
        }
    }
}
