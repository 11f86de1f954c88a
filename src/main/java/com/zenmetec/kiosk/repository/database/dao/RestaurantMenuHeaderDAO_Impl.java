/*
 * Stores, replaces and removes menu header rows through Room. The constructor builds an upsert
 * adapter for all seven columns, a delete adapter keyed by the object's id, and a reusable
 * delete-by-id statement for callers that hold only an id. Every write runs in its own transaction
 * that commits only when the statement returns, so a failing batch leaves the table unchanged.
 * Nullable Boolean flags are stored as integers and keep a null distinct from false.
 */
package com.zenmetec.kiosk.repository.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.restaurant.ModelMenuHeader;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the menu_header table, keyed by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RestaurantMenuHeaderDAO_Impl implements RestaurantMenuHeaderDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelMenuHeader> __insertionAdapterOfModelMenuHeader;

  private final EntityDeletionOrUpdateAdapter<ModelMenuHeader> __deletionAdapterOfModelMenuHeader;

  // Compiled once and shared; each acquire must be matched by a release so that later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RestaurantMenuHeaderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelMenuHeader = new EntityInsertionAdapter<ModelMenuHeader>(__db) {
      @Override
      public String createQuery() {
        // Seven columns; an insert whose id already exists replaces the stored row rather than
        // failing.
        return "INSERT OR REPLACE INTO `menu_header` (`id`,`name`,`sequence`,`lastUpdate`,`isActive`,`isDeleted`,`createdBy`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelMenuHeader value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getSequence() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getSequence());
        }
        if (value.getLastUpdate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getLastUpdate());
        }
        // Boolean flags are stored as integers: true becomes 1, false becomes 0, and a null
        // Boolean stays SQL NULL rather than defaulting to false.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        // createdBy is bound as a long when present, otherwise as NULL.
        if (value.getCreatedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getCreatedBy());
        }
      }
    };
    this.__deletionAdapterOfModelMenuHeader = new EntityDeletionOrUpdateAdapter<ModelMenuHeader>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the other fields of the passed object play no part in the delete.
        return "DELETE FROM `menu_header` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelMenuHeader value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the adapter delete, but takes a bare id, so no model object is
        // needed.
        final String _query = "DELETE FROM menu_header WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelMenuHeader data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelMenuHeader.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelMenuHeader> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so an exception on any element discards the rows
      // written before it.
      __insertionAdapterOfModelMenuHeader.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelMenuHeader> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Issues one delete per element; ids that match no row are passed over without error.
      __deletionAdapterOfModelMenuHeader.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; the finally block ends
    // the transaction first and then returns the statement, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an unknown id completes with no signal to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // No type converters are needed; the Boolean columns are converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
