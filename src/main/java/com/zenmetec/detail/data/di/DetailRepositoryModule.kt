/*
 * Tells Hilt that injecting DetailRepository supplies DetailRepositoryImpl, scoped so the
 * singleton component shares one instance.
 */
package com.zenmetec.detail.data.di

import com.zenmetec.detail.data.repository.DetailRepositoryImpl
import com.zenmetec.detail.domain.repository.DetailRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DetailRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindDetailRepository(detailRepositoryImpl: DetailRepositoryImpl): DetailRepository
}
