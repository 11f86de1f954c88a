/*
 * Tells Hilt that every request for HomeRepository gets HomeEntityRepository, and builds that
 * instance only once for the whole app.
 */
package com.zenmetec.home.data.di

import com.zenmetec.home.data.repository.HomeEntityRepository
import com.zenmetec.home.domain.repository.HomeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal abstract class HomeRepositoryModule {
    /**
     * With Binds, HomeEntityRepository must itself be injectable, and the return type alone picks
     * which interface this satisfies.
     */
    @Binds
    @Singleton
    abstract fun provideProvideHomeRepository(
        homeEntityRepository: HomeEntityRepository
    ): HomeRepository
}
