/*
 * Builds the object graph for one PaymentMethodFragment screen; the fragment passed to the
 * constructor is handed to both the view and the model. Every binding carries PaymentMethodScope,
 * so one component instance reuses a single model, presenter, view, bill model, order entity and
 * service set. The presenter receives the same scoped PaymentMethodModel and BillModel that the
 * providers below build, so both sides see the same state. Retrofit services are created from a
 * Retrofit instance supplied from outside this module. Preferences, databases, analytics and the
 * other plain inputs are also not provided here and come in through the component's dependency.
 */
package com.zenmetec.kiosk.module.payment.method.dagger

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.app.dagger.scope.AppScope
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.bill.BillModel
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.BillService
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.payment.method.PaymentMethodFragment
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodModel
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodPresenter
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodView
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PaymentMethodModule(
    private val fragment: PaymentMethodFragment
) {

    /**
     * CrmService and ApiCoreConstant let the model fetch CRM tokens, and the fragment gives it
     * access to the bill and cashback arguments.
     */
    @PaymentMethodScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        database: SQLiteDatabase,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        crmService: CrmService,
        apiCoreConstant: ApiCoreConstant
    ) =
        PaymentMethodModel(
            fragment,
            appsPreferences,
            database,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            crmService,
            apiCoreConstant
        )

    @PaymentMethodScope
    @Provides
    fun presenter(
        view: PaymentMethodView,
        model: PaymentMethodModel,
        billModel: BillModel,
        promotionPreference: PromotionPreference,
        remoteConfigManager: RemoteConfigManager,
        logger: ZenmetecLog
    ) =
        PaymentMethodPresenter(view, model, billModel, promotionPreference, remoteConfigManager, logger)

    @PaymentMethodScope
    @Provides
    fun view() = PaymentMethodView(fragment)

    /**
     * BillModel gets only the dish DAO from MasterDataDatabase, not the whole database, and its
     * OrderEntity is the scoped one from orderModel.
     */
    @PaymentMethodScope
    @Provides
    fun billModel(
        orderEntity: OrderEntity,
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
        featureFlag: FeatureFlag
    ) =
        BillModel(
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
            featureFlag
        )

    /**
     * A fresh, empty OrderEntity per component, shared by every binding in that scope that asks
     * for one.
     */
    @PaymentMethodScope
    @Provides
    fun orderModel() = OrderEntity()

    /**
     * Each Retrofit interface is created once per component from the same Retrofit instance.
     */
    @PaymentMethodScope
    @Provides
    fun appCoreService(retrofit: Retrofit) = retrofit.create(AppCoreService::class.java)

    @PaymentMethodScope
    @Provides
    fun billService(retrofit: Retrofit) = retrofit.create(BillService::class.java)

    @PaymentMethodScope
    @Provides
    fun iftttService(retrofit: Retrofit) = retrofit.create(IftttService::class.java)

    @PaymentMethodScope
    @Provides
    fun crmService(retrofit: Retrofit) = retrofit.create(CrmService::class.java)
}
