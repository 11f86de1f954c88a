/*
 * Reads and writes rows of `active_recommendation_set`, whose key is a string id, through a Room
 * database. The constructor prepares three statements: a ten-column insert-or-replace, a delete
 * that uses an entity's id, and a shared delete that takes an id parameter. Every method blocks
 * and first asserts that the calling thread is not in a suspending transaction. Each write runs in
 * its own transaction, which is committed only after the statement or adapter call returns.
 * getAllRecommendationSet maps every row to a ModelRecommendationSetActive and keeps NULL columns
 * as null fields.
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

import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetActive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RecommendationSetActiveDAO_Impl implements RecommendationSetActiveDAO {
  /**
   * Database that the adapters and the shared delete statement are bound to; all transactions run
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelRecommendationSetActive> __insertionAdapterOfModelRecommendationSetActive;

  private final EntityDeletionOrUpdateAdapter<ModelRecommendationSetActive> __deletionAdapterOfModelRecommendationSetActive;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RecommendationSetActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelRecommendationSetActive = new EntityInsertionAdapter<ModelRecommendationSetActive>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound exactly as given, with no nullif. Inserting an entity whose id already
        // exists replaces that row under OR REPLACE.
        return "INSERT OR REPLACE INTO `active_recommendation_set` (`id`,`recommendationSetId`,`pax`,`triggerAtPay`,`forYourPage`,`triggerAtCheckout`,`triggerByTimer`,`categoryId`,`itemId`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModelRecommendationSetActive entity) {
        // Every field is a nullable object, and a null is bound as SQL NULL. The id is bound as
        // text, and the numeric fields as long, so Integer values are widened.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getRecommendationSetId() == null) {
          statement.bindNull(2);
        } else {
          // recommendationSetId, categoryId and itemId are Long fields; pax, the four trigger/page
          // flags and sequence are Integer fields. All of them go through bindLong.
          statement.bindLong(2, entity.getRecommendationSetId());
        }
        if (entity.getPax() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPax());
        }
        if (entity.getTriggerAtPay() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTriggerAtPay());
        }
        if (entity.getForYourPage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getForYourPage());
        }
        if (entity.getTriggerAtCheckout() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTriggerAtCheckout());
        }
        if (entity.getTriggerByTimer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTriggerByTimer());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCategoryId());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getItemId());
        }
        if (entity.getSequence() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSequence());
        }
      }
    };
    this.__deletionAdapterOfModelRecommendationSetActive = new EntityDeletionOrUpdateAdapter<ModelRecommendationSetActive>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by id only. In SQL, `id = NULL` is never true, so an entity with a null
        // id deletes no row.
        return "DELETE FROM `active_recommendation_set` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModelRecommendationSetActive entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Unlike the entity delete, this statement takes its id as a separate parameter. The
        // delete method binds that parameter as a long.
        final String _query = "DELETE FROM active_recommendation_set WHERE id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from its holder and its single placeholder, at position 1, is
    // filled before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of affected rows that executeUpdateDelete returns is not used, so deleting an id
      // that is absent has no effect and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it stays reserved until the write
      // is finished or rolled back.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll(@NonNull final List<? extends ModelRecommendationSetActive> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deletions for the whole list commit or roll back together. An empty list commits a
      // transaction that changes nothing.
      __deletionAdapterOfModelRecommendationSetActive.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ModelRecommendationSetActive> getAllRecommendationSet() {
    final String _sql = "SELECT * FROM active_recommendation_set";
    // The query takes no bind arguments and runs outside any transaction. The pooled query object
    // is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the order of columns in
      // the table. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecommendationSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendationSetId");
      final int _cursorIndexOfPax = CursorUtil.getColumnIndexOrThrow(_cursor, "pax");
      final int _cursorIndexOfTriggerAtPay = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerAtPay");
      final int _cursorIndexOfForYourPage = CursorUtil.getColumnIndexOrThrow(_cursor, "forYourPage");
      final int _cursorIndexOfTriggerAtCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerAtCheckout");
      final int _cursorIndexOfTriggerByTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerByTimer");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      // The list is presized to the row count; an empty table gives an empty list.
      final List<ModelRecommendationSetActive> _result = new ArrayList<ModelRecommendationSetActive>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Long _tmpRecommendationSetId;
        if (_cursor.isNull(_cursorIndexOfRecommendationSetId)) {
          _tmpRecommendationSetId = null;
        } else {
          // The three id-like columns are read with getLong, to match their Long fields. The
          // remaining numeric columns are read with getInt.
          _tmpRecommendationSetId = _cursor.getLong(_cursorIndexOfRecommendationSetId);
        }
        final Integer _tmpPax;
        if (_cursor.isNull(_cursorIndexOfPax)) {
          _tmpPax = null;
        } else {
          _tmpPax = _cursor.getInt(_cursorIndexOfPax);
        }
        final Integer _tmpTriggerAtPay;
        if (_cursor.isNull(_cursorIndexOfTriggerAtPay)) {
          _tmpTriggerAtPay = null;
        } else {
          _tmpTriggerAtPay = _cursor.getInt(_cursorIndexOfTriggerAtPay);
        }
        final Integer _tmpForYourPage;
        if (_cursor.isNull(_cursorIndexOfForYourPage)) {
          _tmpForYourPage = null;
        } else {
          _tmpForYourPage = _cursor.getInt(_cursorIndexOfForYourPage);
        }
        final Integer _tmpTriggerAtCheckout;
        if (_cursor.isNull(_cursorIndexOfTriggerAtCheckout)) {
          _tmpTriggerAtCheckout = null;
        } else {
          _tmpTriggerAtCheckout = _cursor.getInt(_cursorIndexOfTriggerAtCheckout);
        }
        final Integer _tmpTriggerByTimer;
        if (_cursor.isNull(_cursorIndexOfTriggerByTimer)) {
          _tmpTriggerByTimer = null;
        } else {
          _tmpTriggerByTimer = _cursor.getInt(_cursorIndexOfTriggerByTimer);
        }
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        // The constructor arguments follow the same ten-column order as the insert statement.
        final ModelRecommendationSetActive _item = new ModelRecommendationSetActive(_tmpId,_tmpRecommendationSetId,_tmpPax,_tmpTriggerAtPay,_tmpForYourPage,_tmpTriggerAtCheckout,_tmpTriggerByTimer,_tmpCategoryId,_tmpItemId,_tmpSequence);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(@NonNull final List<? extends ModelRecommendationSetActive> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, so one failure leaves none of them written.
      __insertionAdapterOfModelRecommendationSetActive.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final ModelRecommendationSetActive active) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single entity is written in its own transaction with the same insert-or-replace rule as
      // insertAll.
      __insertionAdapterOfModelRecommendationSetActive.insert(active);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
