/*
 * Stores and reads theme colour rows in the `theme_color` table through Room, where each row holds
 * a key, a value and a version string. The constructor builds two statement adapters on the shared
 * database handle: one upserts a row and one deletes a row matched on `key`. Each write method
 * wraps a single adapter call in its own blocking transaction. getAll returns a Flow that reruns
 * the full-table query and maps every cursor row back into a ModelThemeColor whenever Room sees
 * `theme_color` change.
 */
package com.zenmetec.kiosk.repository.database.dao.theme;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.theme.ModelThemeColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeColorDAO_Impl implements ThemeColorDAO {
  // Database handle shared by both adapters and the query; each write method opens and closes its
  // own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelThemeColor> __insertionAdapterOfModelThemeColor;

  private final EntityDeletionOrUpdateAdapter<ModelThemeColor> __deletionAdapterOfModelThemeColor;

  public ThemeColorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes this an upsert: a row that conflicts on a unique constraint is
    // replaced instead of making the insert fail.
    this.__insertionAdapterOfModelThemeColor = new EntityInsertionAdapter<ModelThemeColor>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `theme_color` (`key`,`value`,`version`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelThemeColor value) {
        // Placeholders are 1-based and follow the column order in the SQL (1 key, 2 value, 3
        // version), so a null field is stored as SQL NULL.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
      }
    };
    // Only the key is bound, so rows are removed by key alone and the value and version of the
    // passed objects play no part.
    this.__deletionAdapterOfModelThemeColor = new EntityDeletionOrUpdateAdapter<ModelThemeColor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `theme_color` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelThemeColor value) {
        // A null key binds NULL, and `key = NULL` is never true in SQL, so such an object deletes
        // nothing.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends ModelThemeColor> themeColors) {
    // Fails fast when the caller is already inside a coroutine-based Room transaction, which this
    // blocking transaction must not be mixed with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and none of the rows are kept.
      __insertionAdapterOfModelThemeColor.insert(themeColors);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelThemeColor themeColor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelThemeColor.insert(themeColor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelThemeColor> themeColors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element and returns the total removed count, which
      // is dropped here.
      __deletionAdapterOfModelThemeColor.handleMultiple(themeColors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ModelThemeColor>> getAll() {
    final String _sql = "SELECT * FROM theme_color";
    // Zero arguments because the SQL has no placeholders; the statement comes from Room's shared
    // pool and is returned in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False means the query runs outside a transaction; the table array tells Room which
    // invalidations re-emit, so every write to `theme_color` above yields a fresh full list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme_color"}, new Callable<List<ModelThemeColor>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ModelThemeColor> call() throws Exception {
        // Runs once per emission; the cursor is not copied and has no cancellation signal, and it
        // is closed in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query, not per row; a missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // Presized to the row count, for example 5 rows gives capacity 5; an empty table yields
          // an empty list, never null.
          final List<ModelThemeColor> _result = new ArrayList<ModelThemeColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelThemeColor _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item = new ModelThemeColor(_tmpKey,_tmpValue,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
  // Empty because no type converters are needed: all three columns are read and written as plain
  // strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
