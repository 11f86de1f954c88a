package com.zenmetec.offlinetransaction.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [OfflineTransactionsEntity::class],version = 1,)
abstract class OfflineTransactionDatabase : RoomDatabase() {

    abstract fun getOfflineTransactionDAO(): OfflineTransactionDAO

    companion object {

        // Builds a new database instance on every call
        fun getDatabase(context: Context): OfflineTransactionDatabase {
            // The lock serialises builds but caches nothing, so each call still returns a separate
            // instance.
            synchronized(OfflineTransactionDatabase::class.java) {
                return Room.databaseBuilder(
                    context.applicationContext,
                    OfflineTransactionDatabase::class.java,
                    "zenmetec_offline_transaction_room.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }
    }
}
