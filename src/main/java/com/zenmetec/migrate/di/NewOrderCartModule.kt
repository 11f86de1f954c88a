/*
 * Dagger module binding OrderCartRepository to OrderCartRepositoryImpl, so each request for the
 * interface within an AppScope component gets the same instance.
 */
package com.zenmetec.migrate.di

import com.zenmetec.core.app.dagger.scope.AppScope
import com.zenmetec.ordercart.data.repository.OrderCartRepositoryImpl
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import dagger.Binds
import dagger.Module

@Module
abstract class NewOrderCartModule {

    @AppScope
    @Binds
    abstract fun bindsOrderCartRepository(orderCartRepositoryImpl: OrderCartRepositoryImpl): OrderCartRepository
}
