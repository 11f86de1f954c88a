/*
 * Reads and writes rows of the recommendation_set_date table, each holding a from/to timestamp
 * pair, active and deleted flags, and a setId. Writes use an insert-or-replace adapter, an id-only
 * delete adapter and two shared delete statements, one by id and one by setId, each run in its own
 * transaction. getBySetId returns every row with the given setId and applies no filter on the
 * active or deleted flags. Flags are stored as 1, 0 or NULL, while timestamps and setId are plain
 * longs.
 */
package com.zenmetec.kiosk.repository.database.dao.recommendation;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecommendationSetDateDAO_Impl implements RecommendationSetDateDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelRecommendationSetDate> __insertionAdapterOfModelRecommendationSetDate;

  private final EntityDeletionOrUpdateAdapter<ModelRecommendationSetDate> __deletionAdapterOfModelRecommendationSetDate;

  // Reused delete-by-id statement, acquired and released around each delete call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reused statement that removes every row with a given setId in one execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySetId;

  public RecommendationSetDateDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelRecommendationSetDate = new EntityInsertionAdapter<ModelRecommendationSetDate>(__db) {
      @Override
      public String createQuery() {
        // An existing id is overwritten, not rejected, so insert also serves as an update.
        return "INSERT OR REPLACE INTO `recommendation_set_date` (`id`,`fromDateTimeStamp`,`toDateTimeStamp`,`isActive`,`isDeleted`,`setId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelRecommendationSetDate value) {
        stmt.bindLong(1, value.getId());
        // Both timestamps, and setId below, are bound as plain longs with no NULL branch, unlike
        // the two flags.
        stmt.bindLong(2, value.getFromDateTimeStamp());
        stmt.bindLong(3, value.getToDateTimeStamp());
        // true maps to 1, false to 0 and null to NULL.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        stmt.bindLong(6, value.getSetId());
      }
    };
    this.__deletionAdapterOfModelRecommendationSetDate = new EntityDeletionOrUpdateAdapter<ModelRecommendationSetDate>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recommendation_set_date` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelRecommendationSetDate value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recommendation_set_date WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recommendation_set_date WHERE setId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<? extends ModelRecommendationSetDate> modelRecommendationSetDate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element rolls back all of them.
      __insertionAdapterOfModelRecommendationSetDate.insert(modelRecommendationSetDate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ModelRecommendationSetDate modelRecommendationSetDate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRecommendationSetDate.insert(modelRecommendationSetDate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends ModelRecommendationSetDate> modelRecommendationSetDate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by id alone, and the affected-row count is discarded.
      __deletionAdapterOfModelRecommendationSetDate.handleMultiple(modelRecommendationSetDate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after the transaction ends, so a throwing delete still
    // frees it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
  public void deleteBySetId(long setId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySetId.acquire();
    int _argIndex = 1;
    // One execution removes all rows with this setId; for example, a set with three date ranges
    // loses all three at once, and a setId with no rows deletes nothing.
    _stmt.bindLong(_argIndex, setId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySetId.release(_stmt);
    }
  }

  @Override
  public List<ModelRecommendationSetDate> getBySetId(long setId) {
    // No isActive or isDeleted condition is applied, so inactive and deleted rows are returned too
    // and any filtering is left to the caller.
    final String _sql = "SELECT * FROM recommendation_set_date WHERE setId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFromDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDateTimeStamp");
      final int _cursorIndexOfToDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "toDateTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
      // Returns an empty list, not null, when no row has this setId; with no ORDER BY, rows come
      // in whatever order SQLite returns them.
      final List<ModelRecommendationSetDate> _result = new ArrayList<ModelRecommendationSetDate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelRecommendationSetDate _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpFromDateTimeStamp;
        // Timestamps are read as raw longs with no null check, matching insert, which always binds
        // them.
        _tmpFromDateTimeStamp = _cursor.getLong(_cursorIndexOfFromDateTimeStamp);
        final long _tmpToDateTimeStamp;
        _tmpToDateTimeStamp = _cursor.getLong(_cursorIndexOfToDateTimeStamp);
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp == null) {
          _tmpIsActive = null;
        } else {
          // Nonzero reads as true, and a NULL column stays null.
          _tmpIsActive = _tmp != 0;
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_1 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_1 != 0;
        }
        final long _tmpSetId;
        _tmpSetId = _cursor.getLong(_cursorIndexOfSetId);
        // The argument order must match the ModelRecommendationSetDate constructor.
        _item = new ModelRecommendationSetDate(_tmpId,_tmpFromDateTimeStamp,_tmpToDateTimeStamp,_tmpIsActive,_tmpIsDeleted,_tmpSetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed, since timestamps are stored as longs and the flags are converted
  // inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
