package com.zenmetec.offlinetransaction.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [OfflineTransactionsEntity::class],version = 1,)
abstract class OfflineTransactionDatabase : RoomDatabase() {

    abstract fun getOfflineTransactionDAO(): OfflineTransactionDAO

    companion object {
        @Volatile
        private var instance: OfflineTransactionDatabase? = null

        // Builds the database on the first call and returns that instance on every later call
        fun getDatabase(context: Context): OfflineTransactionDatabase {
            // The lock serialises builds; the first built instance is cached and returned to every
            // later call.
            synchronized(OfflineTransactionDatabase::class.java) {
                return instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    OfflineTransactionDatabase::class.java,
                    "zenmetec_offline_transaction_room.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
