/*
 * Implements ThemeDao over theme_data with suspend functions. The inserts and the delete run
 * through CoroutinesRoom as write transactions. The type query reads rows into ThemeData objects
 * under a cancellation signal. The insert statement and the shared delete statement are prepared
 * once per DAO instance and reused across calls.
 */
package com.zenmetec.stylemanager.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.stylemanager.database.entity.ThemeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDao_Impl implements ThemeDao {
  private final RoomDatabase __db;

  // OR REPLACE in its query means a row whose type and key already exist is overwritten, not
  // rejected.
  private final EntityInsertionAdapter<ThemeData> __insertionAdapterOfThemeData;

  // Reuses one compiled DELETE while no other call holds it. acquire and release must be paired.
  private final SharedSQLiteStatement __preparedStmtOfClearAllThemesData;

  public ThemeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeData = new EntityInsertionAdapter<ThemeData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `theme_data` (`type`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ThemeData entity) {
        // Bind positions 1 to 3 follow the column list type, key, value. bindString takes non-null
        // values, matching the NOT NULL columns.
        statement.bindString(1, entity.getType());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getValue());
      }
    };
    this.__preparedStmtOfClearAllThemesData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM theme_data";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllTheme(final List<ThemeData> list, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable as a write on its transaction path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If the third of three rows fails, the
        // first two are rolled back as well.
        __db.beginTransaction();
        try {
          __insertionAdapterOfThemeData.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ThemeData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single entity goes through the same adapter, so an existing type and key pair is
          // replaced.
          __insertionAdapterOfThemeData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllThemesData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the statement
        // returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllThemesData.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is discarded. Callers get only Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAllThemesData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getActiveTheme(final String type, final Continuation<? super List<ThemeData>> $completion) {
    final String _sql = "SELECT * FROM theme_data WHERE type = ?";
    // A pooled query with one bind slot, filled with the type before the coroutine starts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False: the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThemeData>>() {
      @Override
      @NonNull
      public List<ThemeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once per query. A missing column throws before any row is read.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Sized from the row count. No matching rows gives an empty list, never null.
          final List<ThemeData> _result = new ArrayList<ThemeData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThemeData _item;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item = new ThemeData(_tmpType,_tmpKey,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the pooled query is released, on both success and failure.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, matching the database's record that this DAO needs no converters.
    return Collections.emptyList();
  }
}
