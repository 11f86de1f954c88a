/*
 * Writes and removes tbd_result rows, each holding a timeBasedSettingId, a type string, an ids
 * string and an action number, through a RoomDatabase given at construction. Inserts upsert one
 * model or a list, and deleteAll removes the given models by id. delete() takes no argument and
 * empties the table. Each write runs in its own transaction, and this DAO has no read method.
 */
package com.zenmetec.kiosk.repository.database.dao.tbd;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.tbd.ModelTBDResult;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeBasedDisplayResultDAO_Impl implements TimeBasedDisplayResultDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelTBDResult> __insertionAdapterOfModelTBDResult;

  private final EntityDeletionOrUpdateAdapter<ModelTBDResult> __deletionAdapterOfModelTBDResult;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TimeBasedDisplayResultDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so a model with id 0 is stored without an explicit
    // id and lets SQLite choose one when id is an integer primary key. A nonzero id such as 12
    // replaces any stored row 12.
    this.__insertionAdapterOfModelTBDResult = new EntityInsertionAdapter<ModelTBDResult>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbd_result` (`id`,`timeBasedSettingId`,`type`,`ids`,`action`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTBDResult value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimeBasedSettingId());
        // type and ids may be null. A null is bound as SQL NULL instead of being passed to
        // bindString.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIds());
        }
        stmt.bindLong(5, value.getAction());
      }
    };
    // Only the id is bound, so a model that was inserted with id 0 and never given its stored id
    // matches only a row whose id is 0.
    this.__deletionAdapterOfModelTBDResult = new EntityDeletionOrUpdateAdapter<ModelTBDResult>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbd_result` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTBDResult value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // There is no WHERE clause, so delete() removes every tbd_result row.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbd_result";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelTBDResult model) {
    // Rejects the call if the thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelTBDResult.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelTBDResult> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted in one transaction, so if any model throws, the models before it are
      // rolled back too.
      __insertionAdapterOfModelTBDResult.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelTBDResult> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes model by model in one commit. Ids that are not stored are skipped without error.
      __deletionAdapterOfModelTBDResult.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is released in finally, after endTransaction, so it goes back to the
    // pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Only long and String values are bound, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
