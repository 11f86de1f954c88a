/*
 * Room database holding the theme_data table, reached through ThemeDao and built once by
 * getDatabase from the application context. Because fallbackToDestructiveMigration is set, a
 * schema version change with no migration drops the stored theme rows.
 */
package com.zenmetec.stylemanager.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenmetec.stylemanager.database.dao.ThemeDao
import com.zenmetec.stylemanager.database.entity.ThemeData

@Database(entities = [ThemeData::class], version = 1)
abstract class StyleManagerDatabase : RoomDatabase() {
    abstract val themeDao: ThemeDao

    companion object {
        /**
         * Volatile so a thread reading instance outside the lock sees a fully built database.
         */
        @Volatile
        private var instance: StyleManagerDatabase? = null

        fun getDatabase(context: Context): StyleManagerDatabase {
            // The lock serialises building; the first built instance is cached and
            // returned to every later call.
            return instance ?: synchronized(StyleManagerDatabase::class.java) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    StyleManagerDatabase::class.java,
                    "zenmetec_theme.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
