/*
 * Stores and reads recommendation_set_time rows through Room, following the same pattern as the
 * detail DAO above. It has an insert adapter that replaces conflicting rows, an id-keyed delete
 * adapter, shared prepared statements for deleting by id or by setId, and a query that rebuilds
 * model objects for one setId. Unlike the detail table, id, setId and the two timestamps are bound
 * and read as plain longs with no null handling. Only the isActive and isDeleted flags can be
 * NULL, stored as 1/0. Each write runs in its own transaction.
 */
package com.zenmetec.kiosk.repository.database.dao.recommendation;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RecommendationSetTimeDAO_Impl implements RecommendationSetTimeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelRecommendationSetTime> __insertionAdapterOfModelRecommendationSetTime;

  private final EntityDeletionOrUpdateAdapter<ModelRecommendationSetTime> __deletionAdapterOfModelRecommendationSetTime;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySetId;

  public RecommendationSetTimeDAO_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfModelRecommendationSetTime = new EntityInsertionAdapter<ModelRecommendationSetTime>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Bind indexes in bind follow this column order (id 1, fromTimeStamp 2, isActive 3,
        // isDeleted 4, setId 5, toTimeStamp 6), so reordering the list requires renumbering the
        // binds.
        return "INSERT OR REPLACE INTO `recommendation_set_time` (`id`,`fromTimeStamp`,`isActive`,`isDeleted`,`setId`,`toTimeStamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ModelRecommendationSetTime entity) {
        // id, fromTimeStamp, setId and toTimeStamp are bound directly with bindLong and have no
        // NULL branch, so these columns are never written as NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFromTimeStamp());
        final Integer _tmp;
        // Flags keep three states: true is stored as 1, false as 0, and null as NULL.
        if (entity.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindLong(5, entity.getSetId());
        statement.bindLong(6, entity.getToTimeStamp());
      }
    };
    this.__deletionAdapterOfModelRecommendationSetTime = new EntityDeletionOrUpdateAdapter<ModelRecommendationSetTime>(db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `recommendation_set_time` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ModelRecommendationSetTime entity) {
        // Deletion matches only on id; the entity's other fields are ignored.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recommendation_set_time WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySetId = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recommendation_set_time WHERE setId = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because every field is a number or a boolean converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends ModelRecommendationSetTime> times) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any row rolls back the rows already
    // inserted in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRecommendationSetTime.insert(times);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelRecommendationSetTime time) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRecommendationSetTime.insert(time);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelRecommendationSetTime> times) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its id inside the shared transaction; entities with no matching row
      // are skipped without error.
      __deletionAdapterOfModelRecommendationSetTime.handleMultiple(times);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement. It must be released afterwards, which the finally
    // block does after ending the transaction.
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
  public void deleteBySetId(final long setId) {
    __db.assertNotSuspendingTransaction();
    // Deletes every time row of the set with one statement; nothing happens if the set has none.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySetId.acquire();
    int _argIndex = 1;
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
  public List<ModelRecommendationSetTime> getBySetId(final long setId) {
    final String _sql = "SELECT * FROM recommendation_set_time WHERE setId = ?";
    // Pooled query with a single argument slot, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once; if the table lacks one, getColumnIndexOrThrow throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFromTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
      final int _cursorIndexOfToTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "toTimeStamp");
      // Starts with capacity equal to the cursor's row count; no matches yield an empty list.
      final List<ModelRecommendationSetTime> _result = new ArrayList<ModelRecommendationSetTime>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelRecommendationSetTime _item;
        final long _tmpId;
        // Read without an isNull check, so a NULL in this column comes back from the cursor as 0
        // rather than null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpFromTimeStamp;
        _tmpFromTimeStamp = _cursor.getLong(_cursorIndexOfFromTimeStamp);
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
          // Any non-zero integer reads as true, 0 as false, and NULL stays null.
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
        final long _tmpToTimeStamp;
        _tmpToTimeStamp = _cursor.getLong(_cursorIndexOfToTimeStamp);
        // Argument order must match the model constructor: id, fromTimeStamp, isActive, isDeleted,
        // setId, toTimeStamp.
        _item = new ModelRecommendationSetTime(_tmpId,_tmpFromTimeStamp,_tmpIsActive,_tmpIsDeleted,_tmpSetId,_tmpToTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
