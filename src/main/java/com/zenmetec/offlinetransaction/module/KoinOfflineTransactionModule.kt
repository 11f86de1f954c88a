/*
 * Registers Koin bindings for offline transactions: one shared database built from the Android
 * application, its DAO, a Retrofit sync service and a repository, plus a fresh JSONUtil per
 * request.
 */
package com.zenmetec.offlinetransaction.module

import com.zenmetec.offlinetransaction.db.OfflineTransactionDatabase
import com.zenmetec.offlinetransaction.service.OfflineSyncTransactionService
import com.zenmetec.offlinetransaction.service.repository.OfflineTransactionRepository
import com.zenmetec.offlinetransaction.util.JSONUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

object KoinOfflineTransactionModule {
    val offlineRepositoryModule: Module = module {
        // Retrofit is not bound here, so resolving this service fails unless another loaded module
        // provides it.
        fun provideOfflineSyncTransactionService(retrofit: Retrofit): OfflineSyncTransactionService {
            return retrofit.create(OfflineSyncTransactionService::class.java)
        }

        single { OfflineTransactionDatabase.getDatabase(androidApplication()) }
        // The DAO is taken from the single database, so every consumer shares it.
        single { get<OfflineTransactionDatabase>().getOfflineTransactionDAO() }
        single { provideOfflineSyncTransactionService(get()) }
        single {
            // Koin fills both arguments by their constructor parameter types.
            OfflineTransactionRepository(
                get(),
                get()
            )
        }
        // A factory builds a new JSONUtil on each injection, unlike the singletons above.
        factory { JSONUtil(get()) }

    }
}
