/*
 * Reads and writes the app_translation table through Room, turning ModelAppTranslation objects
 * into bound SQL statements and cursor rows back into strings. Every write runs its adapter or
 * shared statement inside a transaction that is marked successful only after the statement
 * finishes, so an exception leaves endTransaction to roll it back. insertAll and insert use INSERT
 * OR REPLACE, while saveAppTranslation uses INSERT OR ABORT, so a conflicting row makes it fail
 * instead of overwriting. Deletes go either by appCode for each given model or across the whole
 * table, and the two queries look translations up by language and key.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.languages.ModelAppTranslation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppTranslationDAO_Impl implements AppTranslationDAO {
  /**
   * Database that every adapter and query in this class is bound to; all transactions begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Replacing insert used by insertAll and insert: a row that conflicts with an existing key
   * replaces the stored one.
   */
  private final EntityInsertionAdapter<ModelAppTranslation> __insertionAdapterOfModelAppTranslation;

  /**
   * Aborting insert used only by saveAppTranslation; a constraint conflict raises an exception and
   * the transaction rolls back.
   */
  private final EntityInsertionAdapter<ModelAppTranslation> __insertionAdapterOfModelAppTranslation_1;

  /**
   * Deletes by appCode alone, so one model removes every row sharing its appCode, whatever its
   * language or key.
   */
  private final EntityDeletionOrUpdateAdapter<ModelAppTranslation> __deletionAdapterOfModelAppTranslation;

  /**
   * Reusable parameterless statement that empties the whole table; used by delete().
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AppTranslationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelAppTranslation = new EntityInsertionAdapter<ModelAppTranslation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `app_translation` (`appCode`,`langCode`,`keyCode`,`translation`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelAppTranslation value) {
        // Parameter positions 1 to 4 follow the column list in the query; a null field is bound as
        // SQL NULL rather than skipped, so later positions never shift.
        if (value.getAppCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppCode());
        }
        if (value.getLangCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangCode());
        }
        if (value.getKeyCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyCode());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslation());
        }
      }
    };
    this.__insertionAdapterOfModelAppTranslation_1 = new EntityInsertionAdapter<ModelAppTranslation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `app_translation` (`appCode`,`langCode`,`keyCode`,`translation`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelAppTranslation value) {
        if (value.getAppCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppCode());
        }
        if (value.getLangCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLangCode());
        }
        if (value.getKeyCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyCode());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslation());
        }
      }
    };
    this.__deletionAdapterOfModelAppTranslation = new EntityDeletionOrUpdateAdapter<ModelAppTranslation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_translation` WHERE `appCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelAppTranslation value) {
        if (value.getAppCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppCode());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_translation";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends ModelAppTranslation> list) {
    // Room check run before any blocking database work; it throws when a suspending transaction is
    // in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any element discards the whole list, because the transaction is never marked
      // successful.
      __insertionAdapterOfModelAppTranslation.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAppTranslation(final ModelAppTranslation translation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insert, a duplicate key here throws instead of replacing the stored translation.
      __insertionAdapterOfModelAppTranslation_1.insert(translation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelAppTranslation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the appCode delete once per list element; an empty list deletes
      // nothing.
      __deletionAdapterOfModelAppTranslation.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // for reuse even when the delete throws.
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

  @Override
  public void insert(final ModelAppTranslation translation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelAppTranslation.insert(translation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getTranslation(final String languageCode, final String keyCode) {
    final String _sql = "SELECT translation FROM app_translation WHERE langCode = ? AND keyCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and langCode = NULL matches no row, so a null language or
    // key always yields a null result.
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    _argIndex = 2;
    if (keyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read; no row and a NULL translation column both give null,
      // so callers cannot tell them apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled RoomSQLiteQuery released in finally, whether reading
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTranslations(final String keyCode) {
    // Sorted by langCode, so for rows "en" and "fr" with the same key the "en" translation comes
    // first; elements are null where the column is NULL, and no match gives an empty list.
    final String _sql = "SELECT translation FROM app_translation WHERE keyCode = ? ORDER BY langCode ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only presizes the list; rows are still added one at a time in cursor order.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
