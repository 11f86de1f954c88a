/*
 * Persists and reads rows of the recommendation_set_detail table through Room on a given
 * RoomDatabase. Entities are written through a reusable insert adapter and removed in one of two
 * ways: per entity through an id-keyed delete adapter, or by a raw id or setId through shared
 * prepared statements. Rows are read back for one setId into new model objects. Every write runs
 * in its own transaction on the calling thread, so a batch either commits fully or rolls back.
 * Nullable columns round-trip as SQL NULL, and the two flags are stored as 1/0 integers.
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

import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSetDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RecommendationSetDetailDAO_Impl implements RecommendationSetDetailDAO {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transaction
   * calls that each method wraps around its work.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once for this DAO and reused by both insert and insertAll.
   */
  private final EntityInsertionAdapter<ModelRecommendationSetDetail> __insertionAdapterOfModelRecommendationSetDetail;

  private final EntityDeletionOrUpdateAdapter<ModelRecommendationSetDetail> __deletionAdapterOfModelRecommendationSetDetail;

  /**
   * Shared compiled statement: acquire hands out the statement, and it must be released after use
   * so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySetId;

  public RecommendationSetDetailDAO_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfModelRecommendationSetDetail = new EntityInsertionAdapter<ModelRecommendationSetDetail>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key overwrite it instead of
        // failing the insert. The placeholder order fixes the bind indexes 1 to 7 used in bind
        // below, so the column list and the indexes must change together.
        return "INSERT OR REPLACE INTO `recommendation_set_detail` (`id`,`setId`,`categoryId`,`itemId`,`sequence`,`isActive`,`isDeleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ModelRecommendationSetDetail entity) {
        // Each nullable Long is written as SQL NULL rather than unboxed, since unboxing a null
        // would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSetId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getSetId());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCategoryId());
        }
        if (entity.getItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getItemId());
        }
        if (entity.getSequence() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSequence());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL,
        // so all three states survive the round trip.
        final Integer _tmp;
        if (entity.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfModelRecommendationSetDetail = new EntityDeletionOrUpdateAdapter<ModelRecommendationSetDetail>(db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `recommendation_set_detail` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ModelRecommendationSetDetail entity) {
        // A null id binds NULL, and because `id = NULL` is never true in SQL, such an entity
        // deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recommendation_set_detail WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySetId = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recommendation_set_detail WHERE setId = ?";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps to a number or boolean that is converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends ModelRecommendationSetDetail> details) {
    // Room's guard against running this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction. If any row throws, endTransaction runs
    // without setTransactionSuccessful, and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRecommendationSetDetail.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelRecommendationSetDetail detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRecommendationSetDetail.insert(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelRecommendationSetDetail> details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-keyed delete once per entity inside the same transaction.
      __deletionAdapterOfModelRecommendationSetDetail.handleMultiple(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens; the statement only executes inside it.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement returns for
      // reuse even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteBySetId(final long setId) {
    __db.assertNotSuspendingTransaction();
    // Removes every detail row of the set with one statement; a setId with no rows deletes nothing
    // and raises no error.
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
  public List<ModelRecommendationSetDetail> getRecommendationSetDetailBySetId(final long setId) {
    final String _sql = "SELECT * FROM recommendation_set_detail WHERE setId = ?";
    // Acquires a pooled query object with one argument slot; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Presized to the row count. With no matching rows the loop never runs, and an empty list,
      // not null, is returned.
      final List<ModelRecommendationSetDetail> _result = new ArrayList<ModelRecommendationSetDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelRecommendationSetDetail _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpSetId;
        if (_cursor.isNull(_cursorIndexOfSetId)) {
          _tmpSetId = null;
        } else {
          _tmpSetId = _cursor.getLong(_cursorIndexOfSetId);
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
          // Sequence is read back as an int, so the model holds an Integer even though it was
          // written with bindLong.
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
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
          // Any non-zero value reads back as true: a stored 2 gives true, 0 gives false, and NULL
          // gives null.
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
        _item = new ModelRecommendationSetDetail(_tmpId,_tmpSetId,_tmpCategoryId,_tmpItemId,_tmpSequence,_tmpIsActive,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query object released even if reading a row throws.
      _statement.release();
    }
  }
}
