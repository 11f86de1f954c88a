/*
 * Declares a Hilt module installed in the singleton component. It adds no bindings of its own and
 * only includes AppModuleHilt and OrderHistoryModule.
 */
package com.zenmetec.core.app.dagger.components

import com.zenmetec.core.app.dagger.module.AppModuleHilt
import com.zenmetec.core.app.dagger.module.OrderHistoryModule
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module(includes = [AppModuleHilt::class, OrderHistoryModule::class])
interface AppComponentHilt
