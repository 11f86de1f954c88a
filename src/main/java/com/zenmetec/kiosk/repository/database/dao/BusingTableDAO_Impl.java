/*
 * Stores and removes busing_table rows through Room, each row holding a source and a destination
 * table layout id with its creator and creation date. insertAll and insert use INSERT OR REPLACE,
 * so a row with an existing id overwrites the old one. deleteAll deletes by the id of each given
 * model, and delete(long) runs a shared statement for a single id. Every write runs inside a
 * transaction that commits only if the statement completes.
 */
package com.zenmetec.kiosk.repository.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.restaurant.ModelBusingTable;

import java.util.Collections;
import java.util.List;

public final class BusingTableDAO_Impl implements BusingTableDAO {
  /**
   * Database the adapters and the shared statement are bound to; each method opens and closes its
   * transaction here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelBusingTable> __insertionAdapterOfModelBusingTable;

  private final EntityDeletionOrUpdateAdapter<ModelBusingTable> __deletionAdapterOfModelBusingTable;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BusingTableDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelBusingTable = new EntityInsertionAdapter<ModelBusingTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `busing_table` (`id`,`createdBy`,`createdDate`,`tableLayoutsIdDest`,`tableLayoutsIdSrc`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelBusingTable value) {
        // id and createdBy are bound straight as longs; the remaining three fields may be null and
        // are then bound as SQL NULL, keeping positions 3 to 5 aligned with the column list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreatedBy());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedDate());
        }
        if (value.getTableLayoutsIdDest() == null) {
          stmt.bindNull(4);
        } else {
          // The boxed layout id is unboxed only after the null check, so a missing layout id binds
          // NULL instead of throwing.
          stmt.bindLong(4, value.getTableLayoutsIdDest());
        }
        if (value.getTableLayoutsIdSrc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTableLayoutsIdSrc());
        }
      }
    };
    this.__deletionAdapterOfModelBusingTable = new EntityDeletionOrUpdateAdapter<ModelBusingTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `busing_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelBusingTable value) {
        // Only the id is bound, so every other field of the passed model is ignored when deleting.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM busing_table WHERE id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends ModelBusingTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelBusingTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelBusingTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id delete once per list element; ids with no matching row delete nothing and an
      // empty list changes nothing.
      __deletionAdapterOfModelBusingTable.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts; the statement is released in finally so the
    // next call can reuse it even after a failure.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final ModelBusingTable busingTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelBusingTable.insert(busingTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
