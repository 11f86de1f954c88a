/*
 * Stores and reads a queue of download URLs in the SQLite table download_queue through Room, one
 * text column per row. Writes go through an insertion adapter, a deletion adapter or a shared
 * delete statement, and each runs in its own transaction that commits only once
 * setTransactionSuccessful is reached. The read loads every row into a list in one blocking query.
 * Each instance method blocks the calling thread and first checks that it is not inside a
 * suspending transaction.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.misc.ModelDownloadQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DownloadQueueDAO_Impl implements DownloadQueueDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelDownloadQueue> __insertionAdapterOfModelDownloadQueue;

  private final EntityDeletionOrUpdateAdapter<ModelDownloadQueue> __deletionAdapterOfModelDownloadQueue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQueue;

  public DownloadQueueDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that conflicts with an existing one under the table's key or
    // unique constraints replace it instead of raising an error.
    this.__insertionAdapterOfModelDownloadQueue = new EntityInsertionAdapter<ModelDownloadQueue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_queue` (`downloadUrl`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDownloadQueue value) {
        // A null URL is bound as SQL NULL instead of being passed to bindString.
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDownloadUrl());
        }
      }
    };
    // Deletes match on downloadUrl alone. A null URL binds NULL, and because NULL = NULL is not
    // true in SQL, such a row is never removed this way.
    this.__deletionAdapterOfModelDownloadQueue = new EntityDeletionOrUpdateAdapter<ModelDownloadQueue>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `download_queue` WHERE `downloadUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDownloadQueue value) {
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDownloadUrl());
        }
      }
    };
    // One compiled statement is shared across deleteQueue calls, so every acquire must be paired
    // with a release to hand it back for reuse.
    this.__preparedStmtOfDeleteQueue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_queue WHERE downloadUrl = ?";
        return _query;
      }
    };
  }

  /**
   * The only column maps straight to a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ModelDownloadQueue downloadQueue) {
    // Fails fast when called from inside a suspending Room transaction, where a blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the row back.
    try {
      __insertionAdapterOfModelDownloadQueue.insert(downloadQueue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelDownloadQueue> downloadQueueList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so an exception on any element also rolls back the
      // elements already inserted.
      __insertionAdapterOfModelDownloadQueue.insert(downloadQueueList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelDownloadQueue> downloadQueueList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its URL. Elements with no matching row are skipped without
      // error, and the removed-row count that handleMultiple returns is discarded.
      __deletionAdapterOfModelDownloadQueue.handleMultiple(downloadQueueList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQueue(final String downloadUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQueue.acquire();
    int _argIndex = 1;
    if (downloadUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends and inside finally, so it goes back
      // to the shared slot even when the delete throws.
      __preparedStmtOfDeleteQueue.release(_stmt);
    }
  }

  @Override
  public List<ModelDownloadQueue> getDownloadQueue() {
    final String _sql = "SELECT * FROM download_queue";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      // The list is pre-sized to the row count, and an empty table yields an empty list, never
      // null.
      final List<ModelDownloadQueue> _result = new ArrayList<ModelDownloadQueue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelDownloadQueue _item;
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _item = new ModelDownloadQueue(_tmpDownloadUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally stops both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
