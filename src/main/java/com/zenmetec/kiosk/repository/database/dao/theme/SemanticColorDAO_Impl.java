/*
 * Manages semantic colour entries, rows of string key, value and version in the semantic_color
 * table, through Room. An insert adapter writes rows and replaces any that conflict on a unique
 * constraint, while a delete adapter removes rows by key. Each write method runs in a transaction
 * it opens and closes on the shared database, and getAll turns the table into a Flow of
 * ModelSemanticColor lists that refreshes whenever the table changes.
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

import com.zenmetec.kiosk.repository.database.model.theme.ModelSemanticColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SemanticColorDAO_Impl implements SemanticColorDAO {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll.
   */
  private final EntityInsertionAdapter<ModelSemanticColor> __insertionAdapterOfModelSemanticColor;

  /**
   * Serves deleteAll; its statement filters on key only.
   */
  private final EntityDeletionOrUpdateAdapter<ModelSemanticColor> __deletionAdapterOfModelSemanticColor;

  public SemanticColorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelSemanticColor = new EntityInsertionAdapter<ModelSemanticColor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a unique-constraint conflict into replacing the old row rather than
        // raising an error.
        return "INSERT OR REPLACE INTO `semantic_color` (`key`,`value`,`version`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelSemanticColor value) {
        // Positions 1, 2 and 3 follow the column order key, value, version; each null getter
        // result is bound as NULL.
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
    this.__deletionAdapterOfModelSemanticColor = new EntityDeletionOrUpdateAdapter<ModelSemanticColor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `semantic_color` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelSemanticColor value) {
        // With a null key the WHERE clause compares against NULL, which matches no row, so nothing
        // is deleted.
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
      }
    };
  }

  /**
   * Returns an empty list because no column needs conversion beyond String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final List<? extends ModelSemanticColor> entities) {
    // Room rejects this blocking call here if it comes from inside a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModelSemanticColor.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ModelSemanticColor>> getAll() {
    final String _sql = "SELECT * FROM semantic_color";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run outside a transaction (false), and any change to semantic_color makes the flow
    // query again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"semantic_color"}, new Callable<List<ModelSemanticColor>>() {
      @Override
      public List<ModelSemanticColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // Sized to the cursor's row count; zero rows gives an empty list.
          final List<ModelSemanticColor> _result = new ArrayList<ModelSemanticColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelSemanticColor _item;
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
            // Arguments go in constructor order key, value, version, each already null if its
            // column was NULL.
            _item = new ModelSemanticColor(_tmpKey,_tmpValue,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is deferred to finalization because each flow emission runs the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<? extends ModelSemanticColor> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list goes in under one transaction, so an exception on any element undoes the whole
      // call.
      __insertionAdapterOfModelSemanticColor.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelSemanticColor image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction makes a failed insert leave the table as it was.
      __insertionAdapterOfModelSemanticColor.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
