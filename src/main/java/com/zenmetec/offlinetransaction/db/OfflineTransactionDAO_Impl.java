/*
 * Room's implementation of OfflineTransactionDAO over the single OFFLINE_TRANSACTIONS table. The
 * constructor prepares two reusable statements on the shared RoomDatabase: an insertion adapter
 * that binds every entity field in column order, and a delete keyed by orderUid. insert and delete
 * each wrap their write in a transaction of their own. The list query opens a cursor, maps every
 * row to an entity in id order and closes it. The methods need no call order; they share only the
 * database and these two prepared statements.
 */
package com.zenmetec.offlinetransaction.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access object for OFFLINE_TRANSACTIONS rows; every method runs on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineTransactionDAO_Impl implements OfflineTransactionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineTransactionsEntity> __insertionAdapterOfOfflineTransactionsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OfflineTransactionDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineTransactionsEntity = new EntityInsertionAdapter<OfflineTransactionsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. An
        // entity with id 7 instead replaces row 7, because id is the table's only unique key.
        return "INSERT OR REPLACE INTO `OFFLINE_TRANSACTIONS` (`id`,`orderUid`,`merchantKey`,`payload`,`paymentType`,`totalAmount`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfflineTransactionsEntity entity) {
        // Binding positions follow the column list above. id is a primitive long and always bound,
        // while each boxed field is bound as SQL NULL when null.
        statement.bindLong(1, entity.getId());
        if (entity.getOrderUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrderUid());
        }
        if (entity.getMerchantKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMerchantKey());
        }
        if (entity.getPayload() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPayload());
        }
        if (entity.getPaymentType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPaymentType());
        }
        if (entity.getTotalAmount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getTotalAmount());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM OFFLINE_TRANSACTIONS WHERE orderUid = ?";
        return _query;
      }
    };
  }

  // Every column maps to a built-in SQLite type, so the DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final OfflineTransactionsEntity tPosOfflineTransaction) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineTransactionsEntity.insert(tPosOfflineTransaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String orderUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null orderUid binds NULL, and orderUid = NULL matches no row in SQL, so the call returns
    // 0.
    if (orderUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderUid);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed. orderUid has no unique index, so all rows sharing it
      // go at once; two stored copies give 2.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, which returns it to the shared
      // statement for the next delete.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<OfflineTransactionsEntity> getListOfflineTransactionsEntity() {
    // AUTOINCREMENT ids only grow, so id order is the order the rows were stored. An empty table
    // yields an empty list, never null.
    final String _sql = "SELECT * FROM OFFLINE_TRANSACTIONS ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUid");
      final int _cursorIndexOfMerchantKey = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantKey");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<OfflineTransactionsEntity> _result = new ArrayList<OfflineTransactionsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineTransactionsEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpOrderUid;
        if (_cursor.isNull(_cursorIndexOfOrderUid)) {
          _tmpOrderUid = null;
        } else {
          _tmpOrderUid = _cursor.getString(_cursorIndexOfOrderUid);
        }
        final String _tmpMerchantKey;
        if (_cursor.isNull(_cursorIndexOfMerchantKey)) {
          _tmpMerchantKey = null;
        } else {
          _tmpMerchantKey = _cursor.getString(_cursorIndexOfMerchantKey);
        }
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        final Integer _tmpPaymentType;
        // Each nullable column is tested with isNull first because getInt, getDouble and getLong
        // return 0 for NULL. A NULL paymentType therefore stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPaymentType = null;
        } else {
          _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
        }
        final Double _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        }
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item = new OfflineTransactionsEntity(_tmpId,_tmpOrderUid,_tmpMerchantKey,_tmpPayload,_tmpPaymentType,_tmpTotalAmount,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are released even when mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }
}
