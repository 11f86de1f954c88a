/*
 * Tells Hilt to supply OrderCartRepositoryImpl wherever ViewModel-scoped code injects an
 * OrderCartRepository.
 */
package com.zenmetec.ordercart.data.di

import com.zenmetec.ordercart.data.repository.OrderCartRepositoryImpl
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@InstallIn(ViewModelComponent::class)
@Module
abstract class OrderCartRepositoryModule {

    /**
     * With ViewModelScoped, dependencies within one ViewModel share a single repository instance,
     * and each ViewModel gets its own.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindOrderCartRepositoryImpl(
        impl: OrderCartRepositoryImpl
    ): OrderCartRepository
}
