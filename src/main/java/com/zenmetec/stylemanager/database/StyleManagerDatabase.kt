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
        fun getDatabase(context: Context): StyleManagerDatabase {
            // The lock only serialises building; every call still builds and returns a new
            // instance rather than a cached one.
            return synchronized(StyleManagerDatabase::class.java) {
                Room.databaseBuilder(
                    context.applicationContext,
                    StyleManagerDatabase::class.java,
                    "zenmetec_theme.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
        }
    }
}
