/*
 * Persists and removes restaurant table rows through Room, keyed by a nullable tableId. The
 * constructor prepares a nine-column upsert adapter, a delete adapter that reads the key from a
 * model object, and a shared delete-by-id statement. Each public method does one transaction:
 * begin, run the statement or adapter, mark it successful, end. Skipping the success mark through
 * an exception rolls everything back. Every column is nullable on the way in, and the isDeleted
 * flag is stored as 1, 0 or NULL.
 */
package com.zenmetec.kiosk.repository.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.restaurant.ModelRestaurantTable;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the restaurant_table table, keyed by tableId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RestaurantTableDAO_Impl implements RestaurantTableDAO {
  // Database that owns the transactions and the compiled statements used below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelRestaurantTable> __insertionAdapterOfModelRestaurantTable;

  private final EntityDeletionOrUpdateAdapter<ModelRestaurantTable> __deletionAdapterOfModelRestaurantTable;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RestaurantTableDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelRestaurantTable = new EntityInsertionAdapter<ModelRestaurantTable>(__db) {
      @Override
      public String createQuery() {
        // Nine columns; INSERT OR REPLACE means a clash on an existing key overwrites every column
        // of the stored row, including with NULLs.
        return "INSERT OR REPLACE INTO `restaurant_table` (`tableId`,`tableNo`,`tableNoDisplay`,`sequence`,`tableStatus`,`isDeleted`,`thirdPartyId`,`menuHeaderId`,`versionKey`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelRestaurantTable value) {
        // tableId is an object type here and may be null, in which case SQL NULL is bound for the
        // key.
        if (value.getTableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getTableId());
        }
        if (value.getTableNo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTableNo());
        }
        if (value.getTableNoDisplay() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTableNoDisplay());
        }
        if (value.getSequence() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getSequence());
        }
        if (value.getTableStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTableStatus());
        }
        // isDeleted maps true to 1 and false to 0, and a null value stays NULL, so three states
        // are kept.
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (value.getThirdPartyId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getThirdPartyId());
        }
        if (value.getMenuHeaderId() == null) {
          statement.bindNull(8);
        } else {
          // menuHeaderId is bound as a long when present and as NULL otherwise.
          statement.bindLong(8, value.getMenuHeaderId());
        }
        // versionKey is stored as text exactly as given, or as NULL.
        if (value.getVersionKey() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getVersionKey());
        }
      }
    };
    this.__deletionAdapterOfModelRestaurantTable = new EntityDeletionOrUpdateAdapter<ModelRestaurantTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `restaurant_table` WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelRestaurantTable value) {
        // With a null tableId the WHERE clause becomes tableId = NULL, which SQL never treats as
        // true, so such an object deletes no row.
        if (value.getTableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getTableId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes a primitive id, so this path cannot be asked to match a NULL key.
        final String _query = "DELETE FROM restaurant_table WHERE tableId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelRestaurantTable data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRestaurantTable.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelRestaurantTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go through one reused statement inside one transaction; an exception on the
      // third of five, for example, discards the first two as well.
      __insertionAdapterOfModelRestaurantTable.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelRestaurantTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete per element, all committed together or not at all.
      __deletionAdapterOfModelRestaurantTable.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and returned in finally after
    // the transaction ends, on both the success and failure paths.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The returned row count is ignored, so an id that matches nothing is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // No converters are listed; the Boolean column is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
