/*
 * Hilt module that binds PinRepository to PinRepositoryImpl in the singleton component, so every
 * injection point shares one instance of the implementation across the app.
 */
package com.zenmetec.component.data.di

import com.zenmetec.component.data.repository.PinRepositoryImpl
import com.zenmetec.component.domain.repository.PinRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class ComponentRepositoryModule {
    @Binds
    @Singleton
    abstract fun provideProvideHomeRepository(homeEntityRepository: PinRepositoryImpl): PinRepository
}
