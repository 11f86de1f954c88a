/*
 * Stores and reads rows of the `analytic_recommendation` table, which has the columns id, dishId
 * and sequence, through a Room database. The constructor builds three statements that the methods
 * reuse: an insert-or-replace, a delete by id, and a delete of every row. Every write runs inside
 * a database transaction. The two suspending methods hand their work to CoroutinesRoom.execute and
 * finish through the given Continuation. The blocking methods first assert that the calling thread
 * is not inside a suspending transaction. Reads turn each row into a ModelAnalyticRecommendation,
 * and NULL dishId or sequence values come back as null.
 */
package com.zenmetec.kiosk.repository.database.dao.recommendation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.recommendation.ModelAnalyticRecommendation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AnalyticRecommendationDAO_Impl implements AnalyticRecommendationDAO {
  /**
   * Database that every adapter and statement below is bound to; transactions begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelAnalyticRecommendation> __insertionAdapterOfModelAnalyticRecommendation;

  private final EntityDeletionOrUpdateAdapter<ModelAnalyticRecommendation> __deletionAdapterOfModelAnalyticRecommendation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AnalyticRecommendationDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelAnalyticRecommendation = new EntityInsertionAdapter<ModelAnalyticRecommendation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so id 0 → NULL while id 7 → 7. Under OR REPLACE,
        // a row whose key matches is overwritten instead of raising a conflict.
        return "INSERT OR REPLACE INTO `analytic_recommendation` (`id`,`dishId`,`sequence`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModelAnalyticRecommendation entity) {
        // The id is a primitive long and is always bound. dishId and sequence are boxed, so each
        // one is bound as NULL when it is absent.
        statement.bindLong(1, entity.getId());
        if (entity.getDishId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDishId());
        }
        if (entity.getSequence() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSequence());
        }
      }
    };
    this.__deletionAdapterOfModelAnalyticRecommendation = new EntityDeletionOrUpdateAdapter<ModelAnalyticRecommendation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id only; dishId and sequence do not affect which row is removed.
        return "DELETE FROM `analytic_recommendation` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModelAnalyticRecommendation entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the table. The statement is shared, so callers must
        // acquire it and then release it.
        final String _query = "DELETE FROM analytic_recommendation";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a plain number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object addAllRecommendationAnalytics(
      @NonNull final List<ModelAnalyticRecommendation> recommendations,
      @NonNull final Continuation<? super Unit> $completion) {
    // The true flag runs the callable in a transaction context. setTransactionSuccessful is
    // reached only after all rows are inserted, so a failure part-way rolls back the whole list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModelAnalyticRecommendation.insert(recommendations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll(@NonNull final List<? extends ModelAnalyticRecommendation> list) {
    // This method blocks. It deletes each entity by id through handleMultiple, and all deletions
    // commit or roll back together.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModelAnalyticRecommendation.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getAllRecommendationAnalytics(
      @NonNull final Continuation<? super List<ModelAnalyticRecommendation>> $completion) {
    final String _sql = "SELECT * FROM analytic_recommendation";
    // The query takes zero bind arguments. The pooled query object is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ModelAnalyticRecommendation>>() {
      @Override
      @NonNull
      public List<ModelAnalyticRecommendation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dishId");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          // The list is presized to the row count, so a cursor with no rows gives an empty list,
          // not null.
          final List<ModelAnalyticRecommendation> _result = new ArrayList<ModelAnalyticRecommendation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            // The id column is read without a null check, to match the primitive field.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpDishId;
            if (_cursor.isNull(_cursorIndexOfDishId)) {
              _tmpDishId = null;
            } else {
              _tmpDishId = _cursor.getInt(_cursorIndexOfDishId);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final ModelAnalyticRecommendation _item = new ModelAnalyticRecommendation(_tmpId,_tmpDishId,_tmpSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to its pool even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void insertAll(@NonNull final List<? extends ModelAnalyticRecommendation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the blocking counterpart of addAllRecommendationAnalytics: the same
      // insert-or-replace runs in one transaction on the caller's thread.
      __insertionAdapterOfModelAnalyticRecommendation.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final ModelAnalyticRecommendation analyticRecommendation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single entity follows the same id 0 → NULL rule as the list inserts.
      __insertionAdapterOfModelAnalyticRecommendation.insert(analyticRecommendation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released after it ends, in
        // the finally block, so it always goes back to the shared holder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }
}
