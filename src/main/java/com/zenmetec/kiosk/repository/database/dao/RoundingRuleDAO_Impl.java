/*
 * Keeps rounding rules in Room and reads one back. The constructor prepares an upsert adapter for
 * seven columns, a delete adapter keyed by id, and a shared delete-by-id statement. The write
 * methods each run in a single transaction that commits only when the statement returns. get()
 * queries at most one row, checks that every expected column exists, and rebuilds a model through
 * its constructor, decoding the stored isDeleted integer back to a nullable Boolean. The two
 * interval values are plain doubles that are always written and read, never null.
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

import com.zenmetec.kiosk.repository.database.model.restaurant.ModelRoundingRule;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the rounding_rule table; get() reads the first row, or null when the table is empty.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoundingRuleDAO_Impl implements RoundingRuleDAO {
  // Database used for transactions on writes and for the cursor query in get().
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelRoundingRule> __insertionAdapterOfModelRoundingRule;

  private final EntityDeletionOrUpdateAdapter<ModelRoundingRule> __deletionAdapterOfModelRoundingRule;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RoundingRuleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelRoundingRule = new EntityInsertionAdapter<ModelRoundingRule>(__db) {
      @Override
      public String createQuery() {
        // The column order here matches the order get() passes values to the model constructor,
        // which is what keeps a written rule and a read-back rule equal.
        return "INSERT OR REPLACE INTO `rounding_rule` (`id`,`code`,`countryId`,`createdBy`,`downInterval`,`isDeleted`,`upInterval`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelRoundingRule value) {
        // id is bound with no null check, unlike the optional code, countryId and createdBy
        // columns.
        statement.bindLong(1, value.getId());
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
        if (value.getCountryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCountryId());
        }
        if (value.getCreatedBy() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getCreatedBy());
        }
        // downInterval and upInterval have no null branch; they are always stored as REAL values.
        statement.bindDouble(5, value.getDownInterval());
        // isDeleted is stored as 1 for true, 0 for false, and NULL when unset.
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindDouble(7, value.getUpInterval());
      }
    };
    this.__deletionAdapterOfModelRoundingRule = new EntityDeletionOrUpdateAdapter<ModelRoundingRule>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rounding_rule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelRoundingRule value) {
        // Only id is bound, so the other fields of the passed object play no part in the delete.
        statement.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rounding_rule WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelRoundingRule data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelRoundingRule.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelRoundingRule> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every rule in it is written or none is.
      __insertionAdapterOfModelRoundingRule.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelRoundingRule> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by id within one transaction; missing ids are passed over.
      __deletionAdapterOfModelRoundingRule.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction and released in finally after it ends, so it
    // returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so a missing id raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public ModelRoundingRule get() {
    // LIMIT 1 with no ORDER BY: when several rules are stored, SQL does not fix which one is
    // returned.
    final String _sql = "SELECT * FROM rounding_rule LIMIT 1";
    // No bind arguments; the pooled query object must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up before the row check, so a table missing any of these columns throws
      // even when it holds no rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfDownInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "downInterval");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "upInterval");
      final ModelRoundingRule _result;
      // An empty table gives null instead of an exception, so callers must handle the case where
      // no rule exists.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        // A NULL createdBy stays null instead of becoming 0, because isNull is checked before
        // getLong.
        final Long _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        }
        final double _tmpDownInterval;
        _tmpDownInterval = _cursor.getDouble(_cursorIndexOfDownInterval);
        final Boolean _tmpIsDeleted;
        // Reverses the insert mapping: NULL stays null, 0 gives false, and any other integer, such
        // as 1 or 2, gives true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp != 0;
        }
        final double _tmpUpInterval;
        _tmpUpInterval = _cursor.getDouble(_cursorIndexOfUpInterval);
        // Values go in positionally, so they must follow the constructor's parameter order: id,
        // code, countryId, createdBy, downInterval, isDeleted, upInterval.
        _result = new ModelRoundingRule(_tmpId,_tmpCode,_tmpCountryId,_tmpCreatedBy,_tmpDownInterval,_tmpIsDeleted,_tmpUpInterval);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query are freed on every path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are listed; the only non-primitive mapping, isDeleted, is done inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
