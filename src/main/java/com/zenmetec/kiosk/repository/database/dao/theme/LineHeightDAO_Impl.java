/*
 * Keeps line-height theme entries, each a string key, value and version, in the theme_line_height
 * table through Room. Two statement adapters built in the constructor do the writing: inserts
 * replace any row that clashes on a unique constraint, and deletes match on key alone. Every write
 * opens its own transaction on the shared database, and getAll returns a Flow that re-reads the
 * table after each change.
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

import com.zenmetec.kiosk.repository.database.model.theme.ModelLineHeight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class LineHeightDAO_Impl implements LineHeightDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelLineHeight> __insertionAdapterOfModelLineHeight;

  private final EntityDeletionOrUpdateAdapter<ModelLineHeight> __deletionAdapterOfModelLineHeight;

  public LineHeightDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds key, value and version to positions 1 to 3, matching the column list in the query; a
    // null field is bound as SQL NULL.
    this.__insertionAdapterOfModelLineHeight = new EntityInsertionAdapter<ModelLineHeight>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `theme_line_height` (`key`,`value`,`version`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelLineHeight value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getValue());
        }
        if (value.getVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getVersion());
        }
      }
    };
    // Only the key is bound, so the value and version of the passed entity play no part. A null
    // key binds NULL, and since NULL = NULL is never true in SQL, no row is removed.
    this.__deletionAdapterOfModelLineHeight = new EntityDeletionOrUpdateAdapter<ModelLineHeight>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `theme_line_height` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelLineHeight value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
      }
    };
  }

  /**
   * Empty because every column is read and written as a plain String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final List<? extends ModelLineHeight> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity; if any throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back deletions already made in this call.
      __deletionAdapterOfModelLineHeight.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ModelLineHeight>> getAll() {
    final String _sql = "SELECT * FROM theme_line_height";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the select is not wrapped in a transaction; naming theme_line_height makes Room
    // re-run call and emit a fresh list after any change to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme_line_height"}, new Callable<List<ModelLineHeight>>() {
      @Override
      public List<ModelLineHeight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so column order does not matter; a missing column
          // throws.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // An empty table yields an empty list, never null.
          final List<ModelLineHeight> _result = new ArrayList<ModelLineHeight>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelLineHeight _item;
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
            _item = new ModelLineHeight(_tmpKey,_tmpValue,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back only once the callable is garbage collected, because the
        // flow reuses it for every emission.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<? extends ModelLineHeight> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any item undoes the rows written
      // before it.
      __insertionAdapterOfModelLineHeight.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelLineHeight image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelLineHeight.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
