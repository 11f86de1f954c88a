/*
 * Dagger component that builds the master-data sync graph on top of AppComponent and fills
 * MasterDataSyncService's injected fields through inject.
 */
package com.zenmetec.core.masterdatav2.di

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.masterdatav2.service.MasterDataSyncService
import dagger.Component

@MasterDataServiceScope
@Component(
    dependencies = [AppComponent::class],
    modules = [MasterDataServiceModule::class])
interface MasterDataServiceComponent {
    fun inject(masterDataSyncService: MasterDataSyncService)
}
