/*
 * Supplies the master-data sync graph: a database and a Retrofit BillService feed KFCModel, which
 * together with MasterDataModel and the logger builds the MasterDataPoller. Context, Retrofit,
 * AppsPreferences, ZenmetecLog and MasterDataModel are not provided here, so they must come from
 * AppComponent.
 */
package com.zenmetec.core.masterdatav2.di

import android.content.Context
import com.zenmetec.commons.room.AppDatabase
import com.zenmetec.core.masterdatav2.poller.MasterDataPoller
import com.zenmetec.core.repository.model.MasterDataModel
import com.zenmetec.core.repository.service.BillService
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.log.ZenmetecLog
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MasterDataServiceModule {

    /**
     * Every provider here carries MasterDataServiceScope, so one component instance hands out a
     * single shared database, service, model and poller.
     */
    @MasterDataServiceScope
    @Provides
    fun providesAppDatabase(context: Context): AppDatabase {
        return AppDatabase.getAppDatabase(context.applicationContext)
    }

    @MasterDataServiceScope
    @Provides
    fun providesBillService(retrofit: Retrofit): BillService {
        // Retrofit generates the BillService implementation from the interface's annotated
        // methods.
        return retrofit.create(BillService::class.java)
    }

    @MasterDataServiceScope
    @Provides
    fun providesKfcModel(
        context: Context,
        appsPreferences: AppsPreferences,
        appsDatabase: AppDatabase,
        billService: BillService,
        logger: ZenmetecLog
    ) : KFCModel {
        return KFCModel(context,appsPreferences,appsDatabase,billService,logger)
    }

    @MasterDataServiceScope
    @Provides
    fun providesMasterDataPoller(
        model: MasterDataModel,
        kfcModel: KFCModel,
        logger: ZenmetecLog
    ): MasterDataPoller {
        return MasterDataPoller(model = model,kfcModel = kfcModel,logger = logger)
    }
}
