/*
 * Supplies the object graph for the kiosk bill screen: the view and the presenter both receive the
 * activity passed to this module's constructor, and the presenter is built from a BillModel plus
 * cart and promotion use cases. Retrofit-backed services (bill, core, IFTTT) feed the model, while
 * one OrderCartSync over the shared SQLiteDatabase goes to every use case that changes the cart.
 * Promotion checks are layered: the payment-method validator is built first and injected into the
 * voucher validator. Every provider carries KioskBillScope, so each component instance holds a
 * single copy of each object. Retrofit, the database, preferences and the repositories are not
 * provided here, so the component must get them from its dependencies.
 */
package com.zenmetec.kiosk.module.bill.dagger

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.app.dagger.scope.AppScope
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.bill.BillModel
import com.zenmetec.core.module.bill.BillPresenter
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.repo.OrderCartSyncImpl
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.BillService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import com.zenmetec.kiosk.module.bill.mvp.KioskBillView
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds
import com.zenmetec.ordercart.domain.usecase.GetOrderById
import com.zenmetec.ordercart.domain.usecase.SetOrderQuantity
import com.zenmetec.promotion.PromotionRepository
import com.zenmetec.promotion.domain.repository.PromotionPaymentMethodRepo
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.promotion.domain.usecase.ValidatePromoWithPaymentMethod
import com.zenmetec.promotion.domain.usecase.ValidatePromotionVoucher
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Holding the activity makes this module tied to one screen instance, so a new module and
 * component must be built for each activity.
 */
@Module
class KioskBillModule(private val activity: KioskBillActivity) {

    /**
     * This is the same activity the presenter receives, so view and presenter act on one screen.
     */
    @KioskBillScope
    @Provides
    fun view(): KioskBillView {
        return KioskBillView(activity)
    }

    /**
     * Retrofit generates the implementation from the interface, so the service uses whatever base
     * URL and converters the injected Retrofit carries.
     */
    @KioskBillScope
    @Provides
    fun iftttService(retrofit: Retrofit): IftttService {
        return retrofit.create(IftttService::class.java)
    }

    /**
     * The arguments are passed to BillModel positionally, so their order must match its
     * constructor's parameter order exactly.
     */
    @KioskBillScope
    @Provides
    fun model(orderEntity : OrderEntity,
              database: SQLiteDatabase,
              appsPreferences: AppsPreferences,
              service: BillService,
              iftttService: IftttService,
              zenmeTecLanguage: ZenmeTecLanguage,
              styleManager: StyleManager,
              zenmeTecAnalytics: ZenmeTecAnalytics,
              appCoreService: AppCoreService,
              promotionPreference: PromotionPreference,
              remoteConfigManager: RemoteConfigManager,
              @AppScope applicationContext: Context,
              masterDataDatabase: MasterDataDatabase,
              featureFlag: FeatureFlag): BillModel {
        // Only the dish DAO of MasterDataDatabase reaches the model, not the whole database.
        return BillModel(
            orderEntity,
            database,
            appsPreferences,
            service,
            iftttService,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            appCoreService,
            promotionPreference,
            remoteConfigManager,
            applicationContext,
            masterDataDatabase.dishDAO,
            featureFlag,
        )
    }

    /**
     * A fresh empty OrderEntity is created once per component and shared with the model; the model
     * is its only consumer in this module.
     */
    @KioskBillScope
    @Provides
    fun orderModel(): OrderEntity {
        return OrderEntity()
    }

    /**
     * Scoped, so the model shares a single instance of this service within the component.
     */
    @KioskBillScope
    @Provides
    fun appCoreService(retrofit: Retrofit): AppCoreService {
        return retrofit.create(AppCoreService::class.java)
    }

    @KioskBillScope
    @Provides
    fun service(retrofit: Retrofit): BillService {
        return retrofit.create(BillService::class.java)
    }

    /**
     * The named arguments make the call independent of parameter order, which is why
     * setOrderQuantity and deleteOrderById can appear in a different order below.
     */
    @KioskBillScope
    @Provides
    fun presenter(
        view: KioskBillView,
        model: BillModel,
        appsPreferences: AppsPreferences,
        logger: ZenmetecLog,
        apiCoreConstant: ApiCoreConstant,
        aiden: Aiden,
        getOrderById: GetOrderById,
        deleteOrderById: DeleteOrderById,
        setOrderQuantity: SetOrderQuantity,
        validateAndAddOrderToCart: ValidateAndAddOrderToCart,
        deleteOrdersByIds: DeleteOrdersByIds,
        validatePromotionVoucher: ValidatePromotionVoucher,
        remoteConfigManager: RemoteConfigManager,
        promotionPreference: PromotionPreference,
    ): BillPresenter {
        return BillPresenter(
            view = view,
            model = model,
            appsPreferences = appsPreferences,
            logger = logger,
            apiCoreConstant = apiCoreConstant,
            aiden = aiden,
            getOrderById = getOrderById,
            setOrderQuantity = setOrderQuantity,
            deleteOrderById = deleteOrderById,
            validateAndAddOrderToCart = validateAndAddOrderToCart,
            deleteOrdersByIds = deleteOrdersByIds,
            validatePromotionVoucher = validatePromotionVoucher,
            activity = activity,
            remoteConfigManager = remoteConfigManager,
            promotionPreference = promotionPreference
        )
    }

    /**
     * Because of the scope, the three cart-mutating use cases below all share this one sync
     * instance.
     */
    @KioskBillScope
    @Provides
    fun provideOrderCartSync(
        database: SQLiteDatabase,
        appsPreferences: AppsPreferences
    ): OrderCartSync {
        return OrderCartSyncImpl(database, appsPreferences)
    }

    /**
     * Only reads the cart, so it gets the repository alone without the sync dependency.
     */
    @KioskBillScope
    @Provides
    fun providesGetOrderById(orderCartRepository: OrderCartRepository): GetOrderById {
        return GetOrderById(orderCartRepository)
    }

    /**
     * Each delete is passed to OrderCartSync as well as applied to the repository.
     */
    @KioskBillScope
    @Provides
    fun providesDeleteOrderById(
        orderCartRepository: OrderCartRepository,
        orderCartSync: OrderCartSync
    ): DeleteOrderById {
        return DeleteOrderById(orderCartRepository, orderCartSync)
    }

    @KioskBillScope
    @Provides
    fun providesDeleteOrdersByIds(
        orderCartRepository: OrderCartRepository,
        orderCartSync: OrderCartSync
    ): DeleteOrdersByIds {
        return DeleteOrdersByIds(orderCartRepository, orderCartSync)
    }

    /**
     * Quantity changes use the same repository and sync pair as the deletes.
     */
    @KioskBillScope
    @Provides
    fun providesSetOrderQuantity(
        orderCartRepository: OrderCartRepository,
        orderCartSync: OrderCartSync
    ): SetOrderQuantity {
        return SetOrderQuantity(orderCartRepository, orderCartSync)
    }

    /**
     * Depends on the payment-method validator provided below; Dagger resolves that provider first
     * regardless of declaration order.
     */
    @KioskBillScope
    @Provides
    fun providesValidatePromoVoucher(
        promotionRepository: PromotionRepository,
        promotionPreference: PromotionPreference,
        validatePromoWithPaymentMethod: ValidatePromoWithPaymentMethod
    ): ValidatePromotionVoucher {
        return ValidatePromotionVoucher(
            promotionRepository,
            promotionPreference,
            validatePromoWithPaymentMethod
        )
    }

    /**
     * Combines payment-method rules with the general promotion repository to check a promotion
     * against a chosen payment method.
     */
    @KioskBillScope
    @Provides
    fun providesValidatePromoWithPaymentMethod(
        promotionPaymentMethodRepo: PromotionPaymentMethodRepo,
        promotionRepository: PromotionRepository,
    ): ValidatePromoWithPaymentMethod {
        return ValidatePromoWithPaymentMethod(
            promotionPaymentMethodRepo,
            promotionRepository,
        )
    }
}
