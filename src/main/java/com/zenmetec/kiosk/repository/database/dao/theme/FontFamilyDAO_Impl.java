/*
 * Keeps theme font-family entries, each a key, value and version string, in theme_font_family and
 * exposes them as an observable list. The constructor builds two adapters once. The
 * insert-or-replace adapter serves insert and insertAll, and the delete-by-key adapter serves
 * deleteAll. Each write runs in its own transaction, so a batch lands whole or not at all. getAll
 * returns a Flow that re-reads the whole table whenever Room reports a change to it, mapping each
 * cursor row to a ModelFontFamily.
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

import com.zenmetec.kiosk.repository.database.model.theme.ModelFontFamily;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the theme_font_family table: rows are key/value/version strings, and all writes run
 * inside a transaction on the shared database.
 */
public final class FontFamilyDAO_Impl implements FontFamilyDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelFontFamily> __insertionAdapterOfModelFontFamily;

  private final EntityDeletionOrUpdateAdapter<ModelFontFamily> __deletionAdapterOfModelFontFamily;

  public FontFamilyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelFontFamily = new EntityInsertionAdapter<ModelFontFamily>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `theme_font_family` (`key`,`value`,`version`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelFontFamily value) {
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
    // Deletes match on key alone, so the value and version of the passed entity are ignored. An
    // entity with a null key binds NULL, and since key = NULL is never true, it deletes nothing.
    this.__deletionAdapterOfModelFontFamily = new EntityDeletionOrUpdateAdapter<ModelFontFamily>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `theme_font_family` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelFontFamily value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
      }
    };
  }

  /**
   * Every column maps straight to String, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final List<? extends ModelFontFamily> entities) {
    // Room throws here if a suspending transaction is active, because this blocking call cannot
    // join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete runs once per entity, and all of them share this transaction. If one throws,
      // none take effect. An empty list deletes nothing and commits an empty transaction.
      __deletionAdapterOfModelFontFamily.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ModelFontFamily>> getAll() {
    final String _sql = "SELECT * FROM theme_font_family";
    // The query is acquired once and reused on every re-run of the Flow. For that reason it is
    // released in finalize below rather than after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the read outside a transaction. The table-name array is what Room watches, so any
    // write to theme_font_family, including this DAO's own writes, triggers a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme_font_family"}, new Callable<List<ModelFontFamily>>() {
      @Override
      public List<ModelFontFamily> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // Sizing from getCount avoids regrowth. An empty table yields an empty list, never null.
          final List<ModelFontFamily> _result = new ArrayList<ModelFontFamily>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelFontFamily _item;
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
            _item = new ModelFontFamily(_tmpKey,_tmpValue,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here, when the callable is collected, keeps the shared query alive for as long
        // as the Flow may re-run it.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<? extends ModelFontFamily> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item goes through INSERT OR REPLACE, so an item that clashes with an existing row on
      // a unique column replaces that row. Success is set only after every item is written. If the
      // third of three items throws, the first two are rolled back too.
      __insertionAdapterOfModelFontFamily.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelFontFamily image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row uses the same replace rule and transaction handling as insertAll.
      __insertionAdapterOfModelFontFamily.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
