/*
 * Defines the Room database that holds eight entity tables and hands out a DAO for each group of
 * them. Callers get one shared instance from getAppDatabase, which builds it lazily under a class
 * lock, and then reach the tables through the abstract DAO getters that Room implements. Column
 * values of custom types are stored through the Converters object.
 */
package com.zenmetec.commons.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TEODHistDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSDayTransEntity
import com.zenmetec.commons.room.dao.OracleTransactionDao
import com.zenmetec.commons.room.dao.TEodHistDetailDao
import com.zenmetec.commons.room.dao.TPOSBillDao
import com.zenmetec.commons.room.dao.TPOSBillItemDao
import com.zenmetec.commons.room.dao.TPOSBillItemDetailDao
import com.zenmetec.commons.room.dao.TPOSBillPaymentDao
import com.zenmetec.commons.room.dao.TPOSBillPaymentDetailDao
import com.zenmetec.commons.room.dao.TPOSDayDao
import com.zenmetec.commons.room.dao.TPOSDayTransDao

/**
 * Schema version 2: if the stored version differs and no migration is supplied, the destructive
 * fallback below drops and recreates every table, which loses all local bill and day rows.
 */
@TypeConverters(Converters::class)
@Database(entities = [TPOSBillEntity::class, TPOSBillItemEntity::class, TPOSBillItemDetailEntity::class, TPOSBillPaymentEntity::class, TPOSBillPaymentDetailEntity::class,
    TEODHistDetailEntity::class, TPOSDayEntity::class, TPOSDayTransEntity::class], version = 2)
abstract class AppDatabase: RoomDatabase() {

    abstract fun getTPosBillDao(): TPOSBillDao

    abstract fun getTPosBillItemDao(): TPOSBillItemDao

    abstract fun getTPosBillItemDetailDao(): TPOSBillItemDetailDao

    abstract fun getTPosBillPaymentDao(): TPOSBillPaymentDao

    abstract fun getTPosBillPaymentDetailDao(): TPOSBillPaymentDetailDao

    abstract fun getTEodHistDetailDao(): TEodHistDetailDao

    abstract fun getTPosDayDao(): TPOSDayDao

    abstract fun getTPosDayTransDao(): TPOSDayTransDao

    /**
     * Gives the insert and bulk-clear operations for all eight tables. The per-table DAOs above
     * only run SELECT queries.
     */
    abstract fun getOracleTransactionDao(): OracleTransactionDao

    companion object {
        /**
         * Holds the single built database. It is read and written only inside the synchronized
         * block of getAppDatabase.
         */
        private var INSTANCE: AppDatabase? = null

        fun getAppDatabase(context: Context): AppDatabase {
            // Locking on the class object makes the check and the build one atomic step, so
            // concurrent first calls create only one database.
            synchronized(AppDatabase::class.java) {
                if (INSTANCE == null) {
                    // Passing applicationContext keeps the singleton from holding a reference to a
                    // short-lived context such as an Activity.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "zenmetec_room.db"
                    ).fallbackToDestructiveMigration().build()
                }
                // This cast cannot fail, because INSTANCE was set above while the lock was still
                // held.
                return INSTANCE as AppDatabase
            }
        }
    }
}
