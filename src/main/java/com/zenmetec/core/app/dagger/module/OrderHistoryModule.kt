/*
 * Supplies the order-history bindings to Hilt's ViewModelComponent: the Retrofit-backed API
 * service, a repository assembled from local, remote and scheduler sources, an analytics wrapper
 * and the preference interface. None is scoped, so each injection request builds a fresh instance.
 */
package com.zenmetec.core.app.dagger.module

import com.zenmetec.core.analytics.OrderHistoryAnalyticRepositoryImpl
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.util.preferences.OrderHistoryPreferenceImpl
import com.zenmetec.orderhistory.data.OrderHistoryRepositoryImpl
import com.zenmetec.orderhistory.data.source.OrderHistoryScheduler
import com.zenmetec.orderhistory.data.source.local.LocalDataSource
import com.zenmetec.orderhistory.data.source.remote.RemoteDataSource
import com.zenmetec.orderhistory.data.source.remote.network.OrderHistoryApiService
import com.zenmetec.orderhistory.domain.repository.OrderHistoryAnalyticRepository
import com.zenmetec.orderhistory.domain.repository.OrderHistoryPreferences
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
class OrderHistoryModule {

    @Provides
    fun provideAnalyticRepository(zenmeTecAnalytics: ZenmeTecAnalytics) : OrderHistoryAnalyticRepository =
        OrderHistoryAnalyticRepositoryImpl(zenmeTecAnalytics)

    @Provides
    fun provideOrderHistoryApiService(retrofit: Retrofit): OrderHistoryApiService {
        // Needs a Retrofit binding reachable from ViewModelComponent, and the service inherits
        // that Retrofit's base URL, client and converters.
        return retrofit.create(OrderHistoryApiService::class.java)
    }

    @Provides
    fun provideOrderHistoryRepo(
        local: LocalDataSource,
        remote: RemoteDataSource,
        scheduler: OrderHistoryScheduler
    ): OrderHistoryRepository {
        return OrderHistoryRepositoryImpl(local, remote, scheduler)
    }

    @Provides
    fun provideOrderHistoryPreferences(impl: OrderHistoryPreferenceImpl): OrderHistoryPreferences = impl
}
