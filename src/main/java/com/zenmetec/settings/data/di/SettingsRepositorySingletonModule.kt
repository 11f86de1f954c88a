/*
 * Supplies PrinterUtil through a @Provides method that builds PrinterUtilImpl manually, then fills
 * its printerManager through the Dagger-generated members injector.
 */
package com.zenmetec.settings.data.di

import com.zenmetec.printer.PrinterManager
import com.zenmetec.settings.data.repository.PrinterUtilImpl
import com.zenmetec.settings.data.repository.PrinterUtilImpl_MembersInjector
import com.zenmetec.settings.domain.util.PrinterUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SettingsRepositorySingletonModule {
    @Singleton
    @Provides
    fun bindPrinterUtilRepository(printerManager: PrinterManager): PrinterUtil =
        PrinterUtilImpl().also { PrinterUtilImpl_MembersInjector.injectPrinterManager(it, printerManager) }
}
