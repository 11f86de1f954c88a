/*
 * Supplies the payment screen's object graph. This covers Retrofit service interfaces, the
 * database, the terminal models and finally the presenter. Every provider is marked
 * `PaymentScope`, so each component makes at most one instance of each type and reuses it wherever
 * that type is asked for. Parameters such as `Retrofit`, `Context`, `AppsPreferences` and
 * `ZenmetecLog` are not provided here and are resolved elsewhere in the graph.
 */
package com.zenmetec.kiosk.module.payment.main.dagger

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.commons.room.AppDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.BillService
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.adyen.AdyenModel
import com.zenmetec.kiosk.module.adyen.AdyenService
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentModel
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentPresenter
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentView
import com.zenmetec.kiosk.module.windcave.WindcaveModel
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.orderhistory.domain.usecase.SaveOrderHistory
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.windcave.service.WindcaveService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
@StabilityInferred(parameters = 0)
class PaymentModule(private val activity: PaymentActivity){

    @PaymentScope
    @Provides
    fun view (): PaymentView = PaymentView(activity)

    @PaymentScope
    @Provides
    fun orderModel() = OrderEntity()

    @PaymentScope
    @Provides
    fun service(retrofit: Retrofit): BillService = retrofit.create(BillService::class.java)

    @PaymentScope
    @Provides
    fun crmService(retrofit: Retrofit): CrmService = retrofit.create(CrmService::class.java)

    @PaymentScope
    @Provides
    fun adyenService(retrofit: Retrofit): AdyenService = retrofit.create(AdyenService::class.java)

    @PaymentScope
    @Provides
    fun windcaveService(retrofit: Retrofit): WindcaveService = retrofit.create(WindcaveService::class.java)

    @PaymentScope
    @Provides
    fun iftttService(retrofit: Retrofit): IftttService = retrofit.create(IftttService::class.java)

    @PaymentScope
    @Provides
    fun appCoreSerive(retrofit: Retrofit): AppCoreService = retrofit.create(AppCoreService::class.java)

    @PaymentScope
    @Provides
    fun appDatabase(context: Context): AppDatabase = AppDatabase.getAppDatabase(context.applicationContext)

    @PaymentScope
    @Provides
    fun windcaveModel(windcaveService: WindcaveService, appsPreferences: AppsPreferences) = WindcaveModel(appsPreferences, windcaveService)

    @PaymentScope
    @Provides
    fun adyenModel(
        adyenService: AdyenService,
        appsPreferences: AppsPreferences
    ) = AdyenModel(appsPreferences,adyenService)

    @PaymentScope
    @Provides
    fun kfcModel(
        context: Context,
        appsPreferences: AppsPreferences,
        appsDatabase: AppDatabase,
        billService: BillService,
        logger: ZenmetecLog
    ) = KFCModel(context,appsPreferences, appsDatabase,billService,logger)


    @PaymentScope
    @Provides
    fun model(
        orderModel: OrderEntity,
        database: SQLiteDatabase,
        appsPreferences: AppsPreferences,
        service: BillService,
        iftttService: IftttService,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        crmService: CrmService,
        appCoreService: AppCoreService,
        promotionPreference: PromotionPreference,
        remoteConfigManager: RemoteConfigManager,
        apiCoreConstant: ApiCoreConstant
    ) = PaymentModel(activity, orderModel, database, appsPreferences, service, iftttService, zenmeTecLanguage, styleManager, zenmeTecAnalytics,crmService,appCoreService,promotionPreference,remoteConfigManager,apiCoreConstant)

    @PaymentScope
    @Provides
    fun presenter(
        view: PaymentView,
        model: PaymentModel,
        kfcModel: KFCModel,
        windcaveModel: WindcaveModel,
        adyenModel: AdyenModel,
        logger : ZenmetecLog,
        apiCoreConstant: ApiCoreConstant,
        remoteConfigManager: RemoteConfigManager,
        saveOrderHistory: SaveOrderHistory
    ) = PaymentPresenter(view, model, kfcModel, windcaveModel,adyenModel,logger,apiCoreConstant,remoteConfigManager, saveOrderHistory)
}
