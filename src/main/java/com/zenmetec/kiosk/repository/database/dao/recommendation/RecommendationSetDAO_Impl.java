/*
 * Reads and writes rows of the recommendation_set table through Room, mapping each
 * ModelRecommendationSet field to one column. The constructor builds three reusable statements
 * against the given database: an insert-or-replace adapter, a delete-by-entity adapter and a
 * delete-by-id statement. Each write method runs its statement in its own transaction, so a
 * failing batch leaves nothing behind. Nullable Boolean fields are stored as 1, 0 or NULL and read
 * back the same way, with any nonzero value read as true. getAllRecommendationSet builds a fresh
 * list from a cursor and closes the cursor before returning.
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

import com.zenmetec.kiosk.repository.database.model.recoset.ModelRecommendationSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecommendationSetDAO_Impl implements RecommendationSetDAO {
  // Every statement below is compiled against this database and every transaction is opened on it;
  // it is set once by the constructor and never replaced.
  private final RoomDatabase __db;

  // Binds all thirteen columns of an entity and is shared by insert and insertAll.
  private final EntityInsertionAdapter<ModelRecommendationSet> __insertionAdapterOfModelRecommendationSet;

  // Binds only the id, so a deletion matches on id whatever the entity's other fields hold.
  private final EntityDeletionOrUpdateAdapter<ModelRecommendationSet> __deletionAdapterOfModelRecommendationSet;

  // One compiled delete-by-id statement reused across delete calls; it must be released after each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RecommendationSetDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelRecommendationSet = new EntityInsertionAdapter<ModelRecommendationSet>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an entity whose id already exists overwrites the stored row instead of
        // failing, so insert also serves as an update.
        return "INSERT OR REPLACE INTO `recommendation_set` (`id`,`pax`,`triggerAtPay`,`forYourPage`,`triggerAtCheckout`,`triggerByTimer`,`isActive`,`isDeleted`,`allDate`,`allTime`,`name`,`title`,`dayApplicable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelRecommendationSet value) {
        // Parameter positions follow the column list in createQuery, from id at 1 to dayApplicable
        // at 13; id is the only column here with no null branch.
        stmt.bindLong(1, value.getId());
        // Each nullable number binds NULL explicitly, because unboxing a null Integer into
        // bindLong would throw.
        if (value.getPax() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPax());
        }
        if (value.getTriggerAtPay() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTriggerAtPay());
        }
        if (value.getForYourPage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getForYourPage());
        }
        if (value.getTriggerAtCheckout() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTriggerAtCheckout());
        }
        if (value.getTriggerByTimer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTriggerByTimer());
        }
        // SQLite has no boolean type, so the flag passes through an Integer: true becomes 1, false
        // becomes 0, and null stays NULL rather than defaulting to false.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAllDate() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAllDate() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getAllTime() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getAllTime() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // Text columns are bound as strings, with NULL for a missing value.
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getDayApplicable() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDayApplicable());
        }
      }
    };
    this.__deletionAdapterOfModelRecommendationSet = new EntityDeletionOrUpdateAdapter<ModelRecommendationSet>(__db) {
      @Override
      public String createQuery() {
        // An entity whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `recommendation_set` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelRecommendationSet value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Does the same delete as the adapter above but is keyed by a bare id, for callers that have
    // no entity.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recommendation_set WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<? extends ModelRecommendationSet> modelRecommendationSet) {
    // Room throws here if the call comes from inside a suspending transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If any bind or insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole list.
      __insertionAdapterOfModelRecommendationSet.insert(modelRecommendationSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ModelRecommendationSet modelRecommendationSet) {
    __db.assertNotSuspendingTransaction();
    // Uses the same transaction pattern as insertAll for a single entity, and an existing id is
    // replaced.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRecommendationSet.insert(modelRecommendationSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<? extends ModelRecommendationSet> modelRecommendationSet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-only delete once per element, and the row count it returns is
      // dropped.
      __deletionAdapterOfModelRecommendationSet.handleMultiple(modelRecommendationSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens and released in the finally block
    // after it ends, so the next delete can reuse it even when this one throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // A missing id deletes nothing and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ModelRecommendationSet> getAllRecommendationSet(boolean isActive) {
    // Rows whose isDeleted is NULL never match, because NULL = 0 is not true in SQL; the same
    // holds for a NULL isActive.
    final String _sql = "SELECT * FROM recommendation_set WHERE isActive = ? AND isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0 to match how insert stored it, so isActive=true binds 1 and
    // finds rows saved with a true value.
    final int _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place without copying, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name because the query uses SELECT *; if any of these columns is
      // missing, the lookup throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPax = CursorUtil.getColumnIndexOrThrow(_cursor, "pax");
      final int _cursorIndexOfTriggerAtPay = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerAtPay");
      final int _cursorIndexOfForYourPage = CursorUtil.getColumnIndexOrThrow(_cursor, "forYourPage");
      final int _cursorIndexOfTriggerAtCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerAtCheckout");
      final int _cursorIndexOfTriggerByTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerByTimer");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfAllDate = CursorUtil.getColumnIndexOrThrow(_cursor, "allDate");
      final int _cursorIndexOfAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "allTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDayApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "dayApplicable");
      // The list is presized to the row count, and no matching rows gives an empty list, never
      // null.
      final List<ModelRecommendationSet> _result = new ArrayList<ModelRecommendationSet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelRecommendationSet _item;
        final long _tmpId;
        // id is read without a null check, matching insert, which always binds it.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final Boolean _tmpIsActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        if (_tmp_1 == null) {
          _tmpIsActive = null;
        } else {
          // Any nonzero value reads as true, so a stored 2 becomes true; only 0 gives false, and
          // NULL gives null.
          _tmpIsActive = _tmp_1 != 0;
        }
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        final Boolean _tmpAllDate;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllDate);
        }
        if (_tmp_3 == null) {
          _tmpAllDate = null;
        } else {
          _tmpAllDate = _tmp_3 != 0;
        }
        final Boolean _tmpAllTime;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAllTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAllTime);
        }
        if (_tmp_4 == null) {
          _tmpAllTime = null;
        } else {
          _tmpAllTime = _tmp_4 != 0;
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDayApplicable;
        if (_cursor.isNull(_cursorIndexOfDayApplicable)) {
          _tmpDayApplicable = null;
        } else {
          _tmpDayApplicable = _cursor.getString(_cursorIndexOfDayApplicable);
        }
        // The argument order must match the ModelRecommendationSet constructor; because columns
        // were looked up by name, the table's column order does not matter.
        _item = new ModelRecommendationSet(_tmpId,_tmpPax,_tmpTriggerAtPay,_tmpForYourPage,_tmpTriggerAtCheckout,_tmpTriggerByTimer,_tmpIsActive,_tmpIsDeleted,_tmpAllDate,_tmpAllTime,_tmpName,_tmpTitle,_tmpDayApplicable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a built-in SQLite type, and the Boolean conversion is
  // written inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
