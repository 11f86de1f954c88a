/*
 * Declares the Room database holding the balance, coupon, profile and order tables, with one DAO
 * serving all four.
 */
package com.zenmetec.android.redcat.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenmetec.android.redcat.database.dao.RedcatDao
import com.zenmetec.android.redcat.database.entity.BalanceEntity
import com.zenmetec.android.redcat.database.entity.CouponEntity
import com.zenmetec.android.redcat.database.entity.ProfileEntity
import com.zenmetec.android.redcat.database.entity.RedcatOrderEntity

@Database(
    entities = [
        BalanceEntity::class,
        CouponEntity::class,
        ProfileEntity::class,
        RedcatOrderEntity::class
    ], version = 5, exportSchema = false
)

abstract class RedcatDatabase : RoomDatabase() {

    abstract val redcatDao: RedcatDao

    companion object {

        /**
         * Each call builds a new instance from the application context, which outlives any
         * Activity passed in. The lock only serialises concurrent builds; nothing is kept between
         * calls.
         */
        fun getDatabase(context: Context): RedcatDatabase {
            return synchronized(RedcatDatabase::class.java) {
                // When the stored schema version differs from 5 and no migration exists, the
                // destructive fallback drops and recreates the tables, so cached loyalty data is
                // lost.
                Room.databaseBuilder(
                        context.applicationContext,
                        RedcatDatabase::class.java,
                        "redcat_loyalty.db"
                )
                        .fallbackToDestructiveMigration()
                        .build()
            }
        }
    }
}
