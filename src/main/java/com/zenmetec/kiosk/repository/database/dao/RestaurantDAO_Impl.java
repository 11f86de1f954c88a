/*
 * Writes and removes restaurant rows through Room. The constructor compiles two statement adapters
 * against the shared database: an upsert that binds all six columns, and a delete that matches on
 * restaurantId alone. Each public method wraps its adapter call in a transaction that commits only
 * if the call returns. An exception skips setTransactionSuccessful, so endTransaction rolls the
 * work back.
 */
package com.zenmetec.kiosk.repository.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.restaurant.ModelRestaurant;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the restaurant table: inserts replace the row with the same restaurantId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RestaurantDAO_Impl implements RestaurantDAO {
  // Database handle shared by both adapters; every method opens and ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelRestaurant> __insertionAdapterOfModelRestaurant;

  private final EntityDeletionOrUpdateAdapter<ModelRestaurant> __deletionAdapterOfModelRestaurant;

  public RestaurantDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelRestaurant = new EntityInsertionAdapter<ModelRestaurant>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns an insert with an existing restaurantId into an overwrite of the
        // whole row, so a null field in the new object replaces stored data with NULL.
        return "INSERT OR REPLACE INTO `restaurant` (`restaurantId`,`restaurantName`,`restaurantAddress`,`restaurantPhone`,`restaurantEmail`,`restaurantInfo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelRestaurant value) {
        // restaurantId is bound with no null check, unlike the five text columns, which map a null
        // getter result to SQL NULL.
        statement.bindLong(1, value.getRestaurantId());
        if (value.getRestaurantName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRestaurantName());
        }
        if (value.getRestaurantAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRestaurantAddress());
        }
        if (value.getRestaurantPhone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRestaurantPhone());
        }
        if (value.getRestaurantEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRestaurantEmail());
        }
        if (value.getRestaurantInfo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRestaurantInfo());
        }
      }
    };
    this.__deletionAdapterOfModelRestaurant = new EntityDeletionOrUpdateAdapter<ModelRestaurant>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed object play no part in the
        // delete.
        return "DELETE FROM `restaurant` WHERE `restaurantId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelRestaurant value) {
        statement.bindLong(1, value.getRestaurantId());
      }
    };
  }

  @Override
  public void insert(final ModelRestaurant data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRestaurant.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelRestaurant> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are bound and executed one by one on a single reused statement within one
      // transaction, so a failure partway rolls back the rows already written; an empty list
      // commits nothing.
      __insertionAdapterOfModelRestaurant.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelRestaurant> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element; an object whose restaurantId matches no row is passed
      // over without error.
      __deletionAdapterOfModelRestaurant.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no type converters, because every column binds directly as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
