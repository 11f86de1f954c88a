/*
 * Supplies the intro screen's view, model, presenter and order-cart helpers by combining the
 * captured activity with bindings from the parent graph. Every provider carries @KioskIntroScope,
 * so each object is built once per component and shared within it. The presenter therefore gets
 * the same KioskIntroView instance that is injected into the activity. DeleteAllOrderCart is built
 * from the OrderCartSync provided here.
 */
package com.zenmetec.kiosk.module.intro.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.intro.IntroModel
import com.zenmetec.core.repository.repo.OrderCartSyncImpl
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.kiosk.module.intro.mvp.KioskIntroPresenter
import com.zenmetec.kiosk.module.intro.mvp.KioskIntroView
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import com.zenmetec.ordercart.domain.usecase.DeleteAllOrderCart
import com.zenmetec.paymentmanager.util.usb.UsbPaymentPermissionChecker
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class KioskIntroModule(private val activity : KioskIntroActivity) {

    @KioskIntroScope
    @Provides
    fun view() : KioskIntroView{
        return KioskIntroView(activity)
    }

    @KioskIntroScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        promotionPreferences: PromotionPreference,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        remoteConfigManager: RemoteConfigManager,
        crmService: CrmService
    ) = IntroModel(activity, appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics, promotionPreferences, remoteConfigManager, crmService,
        )

    @KioskIntroScope
    @Provides
    fun presenter(
        view: KioskIntroView,
        appsPreferences: AppsPreferences,
        model: IntroModel,
        apiCoreConstant: ApiCoreConstant,
        remoteConfigManager : RemoteConfigManager,
            usbPaymentPermissionChecker: UsbPaymentPermissionChecker,
            deleteAllOrderCart: DeleteAllOrderCart
    ) = KioskIntroPresenter(activity, view, appsPreferences, model, apiCoreConstant, remoteConfigManager, usbPaymentPermissionChecker, deleteAllOrderCart)


    @KioskIntroScope
    @Provides
    fun crmService(retrofit: Retrofit) = retrofit.create(CrmService::class.java)

    @KioskIntroScope
    @Provides
    fun provideDeleteAllOrderCart(
        repository: OrderCartRepository,
        sync: OrderCartSync,
    ) = DeleteAllOrderCart(
        repository,
        sync
    )

    @KioskIntroScope
    @Provides
    fun provideOrderCartSync(
        database: SQLiteDatabase,
        appsPreferences: AppsPreferences,
    ): OrderCartSync = OrderCartSyncImpl(
        database,
        appsPreferences
    )


}
