/*
 * Holds theme letter-spacing entries, each a key, value and version string, in
 * theme_letter_spacing and exposes them as an observable list. Writes share two adapters made once
 * in the constructor. The insert-or-replace adapter serves insert and insertAll, and the
 * delete-by-key adapter serves deleteAll. Each write is wrapped in its own transaction that
 * commits only after the adapter call completes. getAll builds a Flow that re-reads all rows when
 * Room reports theme_letter_spacing changed, building a ModelLetterSpacing per row.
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

import com.zenmetec.kiosk.repository.database.model.theme.ModelLetterSpacing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the theme_letter_spacing table: rows are key/value/version strings, and all writes run
 * inside a transaction on the shared database.
 */
public final class LetterSpacingDAO_Impl implements LetterSpacingDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelLetterSpacing> __insertionAdapterOfModelLetterSpacing;

  private final EntityDeletionOrUpdateAdapter<ModelLetterSpacing> __deletionAdapterOfModelLetterSpacing;

  public LetterSpacingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelLetterSpacing = new EntityInsertionAdapter<ModelLetterSpacing>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `theme_letter_spacing` (`key`,`value`,`version`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelLetterSpacing value) {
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
    // Matching uses key only, so an entity whose value or version differs from the stored row
    // still removes it. A null key deletes nothing, because key = NULL is never true in SQL.
    this.__deletionAdapterOfModelLetterSpacing = new EntityDeletionOrUpdateAdapter<ModelLetterSpacing>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `theme_letter_spacing` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelLetterSpacing value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
      }
    };
  }

  /**
   * Since every column is a String, no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final List<? extends ModelLetterSpacing> entities) {
    // Room throws here if a suspending transaction is in progress, since a blocking write cannot
    // join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes run per entity inside one transaction. If any throws, earlier deletes in the same
      // call are undone. An empty list is a no-op commit.
      __deletionAdapterOfModelLetterSpacing.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ModelLetterSpacing>> getAll() {
    final String _sql = "SELECT * FROM theme_letter_spacing";
    // The query is acquired once and reused by every re-run of the Flow. It is released in
    // finalize rather than after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching theme_letter_spacing means each committed write to that table makes Room re-run the
    // callable and emit a fresh list. false keeps the read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme_letter_spacing"}, new Callable<List<ModelLetterSpacing>>() {
      @Override
      public List<ModelLetterSpacing> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // Presizing from getCount avoids regrowth. With no rows the Flow emits an empty list,
          // never null.
          final List<ModelLetterSpacing> _result = new ArrayList<ModelLetterSpacing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelLetterSpacing _item;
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
            _item = new ModelLetterSpacing(_tmpKey,_tmpValue,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query returns to Room's pool only when the callable can no longer run,
        // because every emission reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<? extends ModelLetterSpacing> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Success is set only after the adapter has written every item. For example, if the third of
      // three items throws, the first two are rolled back as well. An item that clashes with a
      // stored row on a unique column replaces that row.
      __insertionAdapterOfModelLetterSpacing.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelLetterSpacing image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row is written with the same replace-on-conflict rule and the same
      // commit-after-write order as insertAll.
      __insertionAdapterOfModelLetterSpacing.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
