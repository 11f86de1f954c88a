/*
 * Reads nothing and only writes item translation rows into the item_translation table of the
 * shared RoomDatabase, as the implementation of ItemTranslationDAO. The constructor prepares three
 * reusable statements: an insert-or-replace over all nine columns, a delete keyed on an entity's
 * id, and a delete keyed on a raw id. Each public method first asserts it is not inside a
 * suspending transaction, then opens a transaction, runs one statement, marks it successful and
 * ends it in a finally block. A failure partway through a call therefore rolls back everything
 * that call wrote.
 */
package com.zenmetec.kiosk.repository.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.languages.ModelItemTranslation;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemTranslationDAO_Impl implements ItemTranslationDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelItemTranslation> __insertionAdapterOfModelItemTranslation;

  private final EntityDeletionOrUpdateAdapter<ModelItemTranslation> __deletionAdapterOfModelItemTranslation;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ItemTranslationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelItemTranslation = new EntityInsertionAdapter<ModelItemTranslation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite the old row instead
        // of raising an error, so insert also serves as update.
        return "INSERT OR REPLACE INTO `item_translation` (`id`,`languageId`,`tableName`,`columnName`,`rowId`,`translation`,`isActive`,`isDeleted`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelItemTranslation value) {
        // Placeholders are bound by position in the column order of the query above, so reordering
        // columns there requires renumbering every bind here; id is a primitive long and is always
        // bound, while each nullable field binds NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getLanguageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageId());
        }
        if (value.getTableName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTableName());
        }
        if (value.getColumnName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColumnName());
        }
        if (value.getRowId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRowId());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTranslation());
        }
        // A nullable Boolean is stored as an integer: true binds 1, false binds 0 and null binds
        // NULL, so isActive=true lands as 1 at index 7.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastUpdate());
        }
      }
    };
    this.__deletionAdapterOfModelItemTranslation = new EntityDeletionOrUpdateAdapter<ModelItemTranslation>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed entity matters for deletion; its other fields are ignored.
        return "DELETE FROM `item_translation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelItemTranslation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // acquire and release share one compiled statement between delete(long) calls.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM item_translation WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelItemTranslation itemTranslation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelItemTranslation.insert(itemTranslation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so one failing row undoes the rows before it in
  // the same call; an empty list commits without writing anything.
  @Override
  public void insertAll(final List<? extends ModelItemTranslation> itemTranslations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelItemTranslation.insert(itemTranslations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelItemTranslation> itemTranslations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds each element's id and runs the delete once per element; an id with no
      // matching row affects nothing and raises no error.
      __deletionAdapterOfModelItemTranslation.handleMultiple(itemTranslations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens, and the statement is released after
    // endTransaction in finally so it returns to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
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

  // The list is empty because every field maps straight onto an SQLite integer or text value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
