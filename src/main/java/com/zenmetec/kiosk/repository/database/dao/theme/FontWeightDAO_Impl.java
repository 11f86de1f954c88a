/*
 * Stores theme font-weight entries, each a key, value and version string, in theme_font_weight and
 * offers them as a live list. The constructor sets up an insert-or-replace adapter and a
 * delete-by-key adapter, and the write methods reuse them. Every write opens a transaction, runs
 * the adapter and commits only if the adapter returned normally. getAll returns a Flow whose
 * callable re-queries the table whenever Room invalidates theme_font_weight, mapping each row to a
 * ModelFontWeight.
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

import com.zenmetec.kiosk.repository.database.model.theme.ModelFontWeight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the theme_font_weight table: rows are key/value/version strings, and all writes run
 * inside a transaction on the shared database.
 */
public final class FontWeightDAO_Impl implements FontWeightDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelFontWeight> __insertionAdapterOfModelFontWeight;

  private final EntityDeletionOrUpdateAdapter<ModelFontWeight> __deletionAdapterOfModelFontWeight;

  public FontWeightDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelFontWeight = new EntityInsertionAdapter<ModelFontWeight>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `theme_font_weight` (`key`,`value`,`version`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelFontWeight value) {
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
    // The WHERE clause uses key only, so the other two fields of the passed entity play no part. A
    // null key binds NULL, and key = NULL never matches, so nothing is deleted.
    this.__deletionAdapterOfModelFontWeight = new EntityDeletionOrUpdateAdapter<ModelFontWeight>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `theme_font_weight` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelFontWeight value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
      }
    };
  }

  /**
   * All columns are strings, so this DAO relies on no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final List<? extends ModelFontWeight> entities) {
    // Room throws here if a suspending transaction is running, because this blocking path cannot
    // join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete per entity runs inside the shared transaction. An exception partway through
      // undoes every delete in the call. An empty list deletes nothing.
      __deletionAdapterOfModelFontWeight.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ModelFontWeight>> getAll() {
    final String _sql = "SELECT * FROM theme_font_weight";
    // The query object lives as long as the Flow, which re-runs it on each change. It is released
    // in finalize instead of after a read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // theme_font_weight is the table Room watches for this Flow. Any committed write to it, from
    // this DAO or elsewhere, triggers a new query and emission. false skips a read transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme_font_weight"}, new Callable<List<ModelFontWeight>>() {
      @Override
      public List<ModelFontWeight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // The list is presized from the cursor's row count. An empty table produces an empty
          // list, not null.
          final List<ModelFontWeight> _result = new ArrayList<ModelFontWeight>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelFontWeight _item;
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
            _item = new ModelFontWeight(_tmpKey,_tmpValue,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits until the callable is unreachable, because every re-run of the Flow uses
        // the same query.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<? extends ModelFontWeight> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch is committed only after every item is written. If one throws, the items already
      // inserted in this call are rolled back. An item that conflicts on a unique column
      // overwrites the existing row.
      __insertionAdapterOfModelFontWeight.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelFontWeight image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single insert follows the same rules: replace on conflict, and commit only after the
      // write returns.
      __insertionAdapterOfModelFontWeight.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
