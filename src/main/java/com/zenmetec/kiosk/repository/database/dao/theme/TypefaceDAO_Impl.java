/*
 * Persists and observes typeface entries in the `theme_type_face` table via Room, each entry being
 * a key, a value and a version string. Two adapters built in the constructor share the database
 * handle: an INSERT OR REPLACE upsert and a delete matched on `key`. insert, insertAll and
 * deleteAll each run one adapter call inside a blocking transaction that commits only when the
 * call returns normally. getAll hands back a Flow that re-queries the whole table and rebuilds
 * ModelTypographyTypeface objects each time Room reports a change to `theme_type_face`.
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

import com.zenmetec.kiosk.repository.database.model.theme.ModelTypographyTypeface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TypefaceDAO_Impl implements TypefaceDAO {
  // One Room database handle used by both adapters and by getAll; transactions are opened per
  // call, not held across calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelTypographyTypeface> __insertionAdapterOfModelTypographyTypeface;

  private final EntityDeletionOrUpdateAdapter<ModelTypographyTypeface> __deletionAdapterOfModelTypographyTypeface;

  public TypefaceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE resolves a unique-constraint conflict by deleting the old row and writing the new
    // one, so re-inserting an existing entry updates it.
    this.__insertionAdapterOfModelTypographyTypeface = new EntityInsertionAdapter<ModelTypographyTypeface>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `theme_type_face` (`key`,`value`,`version`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTypographyTypeface value) {
        // Indices 1, 2 and 3 match key, value and version in the column list; each null field is
        // bound as NULL rather than as a string.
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
    // Matching is on `key` only, so any object with the right key removes the row whatever its
    // value or version.
    this.__deletionAdapterOfModelTypographyTypeface = new EntityDeletionOrUpdateAdapter<ModelTypographyTypeface>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `theme_type_face` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTypographyTypeface value) {
        // Binding NULL here makes `key = ?` false for every row, so an object with a null key
        // removes nothing.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends ModelTypographyTypeface> viewConfigTypeface) {
    // Rejects calls made from within a suspending Room transaction, since this method opens its
    // own blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway through leaves the table as it
      // was before the call.
      __insertionAdapterOfModelTypographyTypeface.insert(viewConfigTypeface);
      __db.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached, rolls back if an exception skipped it.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelTypographyTypeface viewConfigTypeface) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit-or-rollback pattern as insertAll, applied to a single row.
      __insertionAdapterOfModelTypographyTypeface.insert(viewConfigTypeface);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelTypographyTypeface> viewConfigTypeface) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Issues one delete per list element; the summed row count that handleMultiple returns is
      // ignored.
      __deletionAdapterOfModelTypographyTypeface.handleMultiple(viewConfigTypeface);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ModelTypographyTypeface>> getAll() {
    final String _sql = "SELECT * FROM theme_type_face";
    // No bind arguments are needed since the SQL contains no placeholders; the pooled statement is
    // given back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what Room watches: any insert or delete on `theme_type_face` makes
    // the Flow run call again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme_type_face"}, new Callable<List<ModelTypographyTypeface>>() {
      @Override
      protected void finalize() {
        // Released on garbage collection rather than after one query, because call runs again on
        // every re-emission.
        _statement.release();
      }

      @Override
      public List<ModelTypographyTypeface> call() throws Exception {
        // Queried without copying the cursor and without a cancellation signal; the finally block
        // closes it even when reading a column fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking indices up by name keeps the mapping correct whatever order SELECT * returns
          // the columns in, and throws if a column is missing.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // Capacity equals the row count; with no rows the loop never runs and an empty list is
          // emitted.
          final List<ModelTypographyTypeface> _result = new ArrayList<ModelTypographyTypeface>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelTypographyTypeface _item;
            final String _tmpKey;
            // SQL NULL becomes a null field, matching how bind writes null fields.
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
            _item = new ModelTypographyTypeface(_tmpKey,_tmpValue,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
  // No type converters are used because every column maps straight to a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
