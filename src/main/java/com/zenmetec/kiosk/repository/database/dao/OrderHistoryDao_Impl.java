/*
 * Stores OrderHistoryEntity objects in the order_history table and reads them back through Room,
 * with one SQL statement or query behind each DAO method. Writes go through two entity adapters,
 * which bind the eighteen entity fields to fixed statement positions, and through two shared
 * DELETE statements; each write runs inside a database transaction that commits only if no
 * exception escapes. Reads are returned as Kotlin Flows that rerun their query whenever Room
 * reports a change to order_history, and each run rebuilds a complete list of entities from a
 * cursor. All members share the one RoomDatabase passed to the constructor. The column order in
 * the INSERT and UPDATE texts must match the bind positions, and the cursor reads must match the
 * entity constructor's argument order.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderHistoryDao_Impl extends OrderHistoryDao {
  // Database that every adapter, shared statement and query below runs against. The transactions
  // begun on it wrap each write, so a write that throws leaves no partial rows behind.
  private final RoomDatabase __db;

  // Insert adapter built once in the constructor. Both insert and insertAllOrderHistory use it, so
  // they share the same INSERT OR REPLACE text and the same eighteen-position binding.
  private final EntityInsertionAdapter<OrderHistoryEntity> __insertionAdapterOfOrderHistoryEntity;

  // Update adapter keyed on id, used by both update overloads. It rewrites every column of the
  // matching row from the entity, not just the fields a caller changed, so a stale entity
  // overwrites newer values.
  private final EntityDeletionOrUpdateAdapter<OrderHistoryEntity> __updateAdapterOfOrderHistoryEntity;

  // Reusable DELETE with no WHERE clause. deleteAllOrderHistoryList acquires it and releases it on
  // each call, so the compiled statement can be reused instead of being built again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrderHistoryList;

  // Reusable DELETE restricted to rows whose kiosk_confirm_order_synced value is 1.
  // deleteSyncedOrderHistory acquires and releases it the same way as the statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedOrderHistory;

  // Wires the DAO to one database. No SQL runs here: each adapter and shared statement only holds
  // the text it returns from createQuery, and Room compiles that text when the statement is first
  // used.
  public OrderHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind together define how one entity becomes one
    // inserted row.
    this.__insertionAdapterOfOrderHistoryEntity = new EntityInsertionAdapter<OrderHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entity id of 0 into NULL, so an entity with id 0 does not store
        // the literal key 0 and SQLite can choose the key; any other id is written as given. OR
        // REPLACE means that a row colliding on the table's primary or unique key is deleted and
        // replaced by the new one, instead of the insert failing.
        return "INSERT OR REPLACE INTO `order_history` (`id`,`order_id`,`order_no`,`queue_no`,`payment_type`,`amount`,`kiosk_api_payload`,`kiosk_confirm_order_synced`,`kiosk_confirm_fail_reason`,`pos_integration_payload`,`pos_confirm_order_status`,`pos_confirmation_fail_reason`,`created_at`,`updated_at`,`make_payment_param`,`success_payment_param`,`order_item_main_param`,`order_item_option_param`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 18 follow the column list in createQuery one for one. Reordering the
      // columns on one side without the other would still run, but it would write values into the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderHistoryEntity value) {
        // The int id is widened to long for binding. The value 0 is the one that nullif in the SQL
        // replaces with NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL explicitly, because bindString rejects a null
        // value. The same null-or-string branch repeats below for every String column.
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderId());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderNo());
        }
        if (value.getQueueNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQueueNo());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentType());
        }
        // Amount is a primitive double with no null branch, so a REAL value is bound every time.
        // For example, 12.5 is stored as 12.5, and this path cannot store NULL.
        stmt.bindDouble(6, value.getAmount());
        if (value.getKioskApiPayload() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKioskApiPayload());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The synced-flag
        // queries and deleteSyncedOrderHistory compare this column with exactly 1 or 0, so this
        // mapping must not change.
        final int _tmp = value.getKioskConfirmOrderSynced() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getKioskConfirmFailReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKioskConfirmFailReason());
        }
        if (value.getPosIntegrationPayload() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPosIntegrationPayload());
        }
        // Second boolean column, using the same 1/0 mapping. No query in this class filters or
        // sorts on it.
        final int _tmp_1 = value.getPosConfirmOrderStatus() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getPosConfirmationFailReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPosConfirmationFailReason());
        }
        // The timestamps are nullable Long values: null binds SQL NULL, and any other value is
        // unboxed and bound as a 64-bit integer. The null branch matters, because unboxing a null
        // Long would throw.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUpdatedAt());
        }
        // The four parameter-text columns at positions 15 to 18 use the same null-or-string branch
        // as the other text columns.
        if (value.getMakePaymentParam() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMakePaymentParam());
        }
        if (value.getSuccessPaymentParam() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSuccessPaymentParam());
        }
        if (value.getOrderItemMainParam() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrderItemMainParam());
        }
        if (value.getOrderItemOptionParam() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOrderItemOptionParam());
        }
      }
    };
    // Anonymous adapter used through handle and handleMultiple. Its 19-placeholder statement
    // rewrites all columns of one row, which is chosen by id.
    this.__updateAdapterOfOrderHistoryEntity = new EntityDeletionOrUpdateAdapter<OrderHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation and raises an exception, undoing
        // that statement's own changes. The transaction around it in update then ends without
        // being marked successful, so the whole call rolls back.
        return "UPDATE OR ABORT `order_history` SET `id` = ?,`order_id` = ?,`order_no` = ?,`queue_no` = ?,`payment_type` = ?,`amount` = ?,`kiosk_api_payload` = ?,`kiosk_confirm_order_synced` = ?,`kiosk_confirm_fail_reason` = ?,`pos_integration_payload` = ?,`pos_confirm_order_status` = ?,`pos_confirmation_fail_reason` = ?,`created_at` = ?,`updated_at` = ?,`make_payment_param` = ?,`success_payment_param` = ?,`order_item_main_param` = ?,`order_item_option_param` = ? WHERE `id` = ?";
      }

      // Positions 1 to 18 mirror the insert binding exactly. Only position 19, the id in the WHERE
      // clause, is extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderHistoryEntity value) {
        // Unlike the insert, there is no nullif here, so SET id = ? writes back the same key that
        // the WHERE clause matches on.
        stmt.bindLong(1, value.getId());
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderId());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderNo());
        }
        if (value.getQueueNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQueueNo());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentType());
        }
        stmt.bindDouble(6, value.getAmount());
        if (value.getKioskApiPayload() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKioskApiPayload());
        }
        // Same 1/0 mapping as the insert adapter. The two must agree, or rows written by update
        // would stop matching the synced-flag queries.
        final int _tmp = value.getKioskConfirmOrderSynced() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getKioskConfirmFailReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKioskConfirmFailReason());
        }
        if (value.getPosIntegrationPayload() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPosIntegrationPayload());
        }
        final int _tmp_1 = value.getPosConfirmOrderStatus() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getPosConfirmationFailReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPosConfirmationFailReason());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUpdatedAt());
        }
        if (value.getMakePaymentParam() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMakePaymentParam());
        }
        if (value.getSuccessPaymentParam() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSuccessPaymentParam());
        }
        if (value.getOrderItemMainParam() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrderItemMainParam());
        }
        if (value.getOrderItemOptionParam() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOrderItemOptionParam());
        }
        // Position 19 chooses the row. An entity with id 42 produces SET id = 42 ... WHERE id =
        // 42. An entity whose id matches no row changes nothing and raises no error.
        stmt.bindLong(19, value.getId());
      }
    };
    // Shared statement for the unconditional delete. It has no placeholders, so nothing has to be
    // bound between acquire and execute.
    this.__preparedStmtOfDeleteAllOrderHistoryList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause, every row is removed, including the unsynced rows that
        // getAllFailedOrder would otherwise return.
        final String _query = "DELETE FROM order_history";
        return _query;
      }
    };
    // Shared statement for deleting only the synced rows. Like the one above, it has no
    // placeholders.
    this.__preparedStmtOfDeleteSyncedOrderHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose flag is 0 survive. Because the adapters only ever write 1 or 0 to this
        // column, each row stored through them is either removed or kept by this test.
        final String _query = "DELETE FROM order_history WHERE kiosk_confirm_order_synced = 1";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a String, a primitive or a Long, so
  // building this DAO needs no type-converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Blocking single insert that commits before it returns. Room rejects the call on the main
  // thread unless the database was built to allow main-thread queries.
  @Override
  public void insert(final OrderHistoryEntity entity) {
    // Room throws here if the thread is inside a coroutine-based transaction, because a blocking
    // transaction started there would not join the suspending one.
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction so the write is atomic. If the caller already holds a
    // transaction on this thread, this one nests inside it and takes effect only when the outer
    // one commits.
    __db.beginTransaction();
    try {
      // The adapter binds the entity and executes INSERT OR REPLACE. A constraint failure other
      // than a key collision throws and skips the success mark below.
      __insertionAdapterOfOrderHistoryEntity.insert(entity);
      // Reached only if the insert did not throw. Without this call, endTransaction would roll the
      // new row back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and exception. It commits or rolls back and releases the database
      // lock, so later callers are not blocked.
      __db.endTransaction();
    }
  }

  // Suspending batch insert for Kotlin coroutine callers. The caller receives the result through
  // $completion once the transaction has finished.
  @Override
  public Object insertAllOrderHistory(final List<OrderHistoryEntity> entities,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room that the block is a transaction, so Room runs it on its transaction
    // executor instead of the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list. If the fifth of ten entities fails to insert, the
        // four before it are rolled back too and none of the ten remain.
        __db.beginTransaction();
        try {
          // Inserts the entities one at a time, in list order, with one reused statement. An empty
          // list inserts nothing and commits with no change. Because of OR REPLACE, two entities
          // with the same nonzero id leave only the later one.
          __insertionAdapterOfOrderHistoryEntity.insert(entities);
          __db.setTransactionSuccessful();
          // Unit is Kotlin's no-result value. The suspended caller resumes with it only after the
          // commit succeeds.
          return Unit.INSTANCE;
        } finally {
          // Ending the transaction in finally rolls back the batch if any insert threw, and the
          // exception then reaches the suspending caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every row, unsorted, as a Flow. The Flow emits a fresh list each time order_history
  // changes, and the query only runs while the Flow is being collected.
  @Override
  public Flow<List<OrderHistoryEntity>> getAllOrderHistory() {
    final String _sql = "SELECT * FROM order_history";
    // Taken from Room's statement pool with zero arguments. The same statement object is reused on
    // every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the reads are not wrapped in a transaction. The table-name array is what Room
    // watches, so each write made by the methods of this class triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_history"}, new Callable<List<OrderHistoryEntity>>() {
      @Override
      public List<OrderHistoryEntity> call() throws Exception {
        // Runs the query with no cancellation signal. The false flag leaves the cursor as the
        // database returns it instead of copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of once per row. A column
          // missing from the result throws here, so a schema change fails loudly instead of
          // reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfKioskApiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_api_payload");
          final int _cursorIndexOfKioskConfirmOrderSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_order_synced");
          final int _cursorIndexOfKioskConfirmFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_fail_reason");
          final int _cursorIndexOfPosIntegrationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_integration_payload");
          final int _cursorIndexOfPosConfirmOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirm_order_status");
          final int _cursorIndexOfPosConfirmationFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirmation_fail_reason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMakePaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "make_payment_param");
          final int _cursorIndexOfSuccessPaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "success_payment_param");
          final int _cursorIndexOfOrderItemMainParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_main_param");
          final int _cursorIndexOfOrderItemOptionParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_option_param");
          // getCount sizes the list up front. An empty table gives an empty list, never null.
          final List<OrderHistoryEntity> _result = new ArrayList<OrderHistoryEntity>(_cursor.getCount());
          // Each pass reads one row into locals, in constructor order, and builds one entity.
          while (_cursor.moveToNext()) {
            final OrderHistoryEntity _item;
            final int _tmpId;
            // Id and amount are read without a null check because the entity takes primitives for
            // them, which cannot hold null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrderId;
            // isNull is checked before getString so that a SQL NULL becomes a Java null field.
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpQueueNo;
            if (_cursor.isNull(_cursorIndexOfQueueNo)) {
              _tmpQueueNo = null;
            } else {
              _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpKioskApiPayload;
            if (_cursor.isNull(_cursorIndexOfKioskApiPayload)) {
              _tmpKioskApiPayload = null;
            } else {
              _tmpKioskApiPayload = _cursor.getString(_cursorIndexOfKioskApiPayload);
            }
            final boolean _tmpKioskConfirmOrderSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKioskConfirmOrderSynced);
            // Any nonzero integer reads as true, so a stored 2 would also count as synced. Only 0
            // reads as false.
            _tmpKioskConfirmOrderSynced = _tmp != 0;
            final String _tmpKioskConfirmFailReason;
            if (_cursor.isNull(_cursorIndexOfKioskConfirmFailReason)) {
              _tmpKioskConfirmFailReason = null;
            } else {
              _tmpKioskConfirmFailReason = _cursor.getString(_cursorIndexOfKioskConfirmFailReason);
            }
            final String _tmpPosIntegrationPayload;
            if (_cursor.isNull(_cursorIndexOfPosIntegrationPayload)) {
              _tmpPosIntegrationPayload = null;
            } else {
              _tmpPosIntegrationPayload = _cursor.getString(_cursorIndexOfPosIntegrationPayload);
            }
            final boolean _tmpPosConfirmOrderStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosConfirmOrderStatus);
            _tmpPosConfirmOrderStatus = _tmp_1 != 0;
            final String _tmpPosConfirmationFailReason;
            if (_cursor.isNull(_cursorIndexOfPosConfirmationFailReason)) {
              _tmpPosConfirmationFailReason = null;
            } else {
              _tmpPosConfirmationFailReason = _cursor.getString(_cursorIndexOfPosConfirmationFailReason);
            }
            final Long _tmpCreatedAt;
            // The check matters most for the Long timestamps: getLong returns a primitive that
            // cannot express NULL, so without it a missing created_at could not stay null.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMakePaymentParam;
            if (_cursor.isNull(_cursorIndexOfMakePaymentParam)) {
              _tmpMakePaymentParam = null;
            } else {
              _tmpMakePaymentParam = _cursor.getString(_cursorIndexOfMakePaymentParam);
            }
            final String _tmpSuccessPaymentParam;
            if (_cursor.isNull(_cursorIndexOfSuccessPaymentParam)) {
              _tmpSuccessPaymentParam = null;
            } else {
              _tmpSuccessPaymentParam = _cursor.getString(_cursorIndexOfSuccessPaymentParam);
            }
            final String _tmpOrderItemMainParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemMainParam)) {
              _tmpOrderItemMainParam = null;
            } else {
              _tmpOrderItemMainParam = _cursor.getString(_cursorIndexOfOrderItemMainParam);
            }
            final String _tmpOrderItemOptionParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemOptionParam)) {
              _tmpOrderItemOptionParam = null;
            } else {
              _tmpOrderItemOptionParam = _cursor.getString(_cursorIndexOfOrderItemOptionParam);
            }
            // The arguments go in the order the entity constructor expects. Swapping two String
            // arguments would still compile but would mix up the fields.
            _item = new OrderHistoryEntity(_tmpId,_tmpOrderId,_tmpOrderNo,_tmpQueueNo,_tmpPaymentType,_tmpAmount,_tmpKioskApiPayload,_tmpKioskConfirmOrderSynced,_tmpKioskConfirmFailReason,_tmpPosIntegrationPayload,_tmpPosConfirmOrderStatus,_tmpPosConfirmationFailReason,_tmpCreatedAt,_tmpUpdatedAt,_tmpMakePaymentParam,_tmpSuccessPaymentParam,_tmpOrderItemMainParam,_tmpOrderItemOptionParam);
            _result.add(_item);
          }
          // The finished list is returned to the Flow, which emits it to the collector. Each rerun
          // builds a new list instead of changing this one.
          return _result;
        } finally {
          // The cursor is closed in finally so that an exception while mapping a row does not leak
          // it.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, because the
      // Flow may rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of synced rows whose created_at lies in the inclusive range from startTime to endTime.
  // Like the other Flow methods, it emits again on each change to the table.
  @Override
  public Flow<List<OrderHistoryEntity>> filterOrderHistory(final long startTime, final long endTime) {
    // BETWEEN includes both ends. With startTime 100 and endTime 200, rows created at 100, 150 and
    // 200 match, but 99 and 201 do not. If startTime is greater than endTime nothing matches, and
    // a NULL created_at never matches.
    final String _sql = "SELECT * FROM order_history WHERE kiosk_confirm_order_synced = 1 AND (created_at BETWEEN ? AND ?)";
    // Two arguments, bound once here and not inside the callable, so every rerun of the Flow
    // filters on the same range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the lower bound and placeholder 2 the upper. Swapping the two bind calls
    // would return an empty list for any range where startTime is below endTime.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Watches the same table as getAllOrderHistory, so a write to any row, inside the range or
    // not, makes the query rerun and emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_history"}, new Callable<List<OrderHistoryEntity>>() {
      @Override
      public List<OrderHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfKioskApiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_api_payload");
          final int _cursorIndexOfKioskConfirmOrderSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_order_synced");
          final int _cursorIndexOfKioskConfirmFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_fail_reason");
          final int _cursorIndexOfPosIntegrationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_integration_payload");
          final int _cursorIndexOfPosConfirmOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirm_order_status");
          final int _cursorIndexOfPosConfirmationFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirmation_fail_reason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMakePaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "make_payment_param");
          final int _cursorIndexOfSuccessPaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "success_payment_param");
          final int _cursorIndexOfOrderItemMainParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_main_param");
          final int _cursorIndexOfOrderItemOptionParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_option_param");
          // The count covers only rows that passed the WHERE clause, so a range with no synced
          // rows yields an empty list.
          final List<OrderHistoryEntity> _result = new ArrayList<OrderHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpQueueNo;
            if (_cursor.isNull(_cursorIndexOfQueueNo)) {
              _tmpQueueNo = null;
            } else {
              _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpKioskApiPayload;
            if (_cursor.isNull(_cursorIndexOfKioskApiPayload)) {
              _tmpKioskApiPayload = null;
            } else {
              _tmpKioskApiPayload = _cursor.getString(_cursorIndexOfKioskApiPayload);
            }
            final boolean _tmpKioskConfirmOrderSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKioskConfirmOrderSynced);
            // For this query the flag always reads back true, because the WHERE clause keeps only
            // rows where it is 1.
            _tmpKioskConfirmOrderSynced = _tmp != 0;
            final String _tmpKioskConfirmFailReason;
            if (_cursor.isNull(_cursorIndexOfKioskConfirmFailReason)) {
              _tmpKioskConfirmFailReason = null;
            } else {
              _tmpKioskConfirmFailReason = _cursor.getString(_cursorIndexOfKioskConfirmFailReason);
            }
            final String _tmpPosIntegrationPayload;
            if (_cursor.isNull(_cursorIndexOfPosIntegrationPayload)) {
              _tmpPosIntegrationPayload = null;
            } else {
              _tmpPosIntegrationPayload = _cursor.getString(_cursorIndexOfPosIntegrationPayload);
            }
            final boolean _tmpPosConfirmOrderStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosConfirmOrderStatus);
            _tmpPosConfirmOrderStatus = _tmp_1 != 0;
            final String _tmpPosConfirmationFailReason;
            if (_cursor.isNull(_cursorIndexOfPosConfirmationFailReason)) {
              _tmpPosConfirmationFailReason = null;
            } else {
              _tmpPosConfirmationFailReason = _cursor.getString(_cursorIndexOfPosConfirmationFailReason);
            }
            // Every row here carries a non-null created_at, because a NULL created_at fails the
            // BETWEEN test and never reaches the cursor.
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMakePaymentParam;
            if (_cursor.isNull(_cursorIndexOfMakePaymentParam)) {
              _tmpMakePaymentParam = null;
            } else {
              _tmpMakePaymentParam = _cursor.getString(_cursorIndexOfMakePaymentParam);
            }
            final String _tmpSuccessPaymentParam;
            if (_cursor.isNull(_cursorIndexOfSuccessPaymentParam)) {
              _tmpSuccessPaymentParam = null;
            } else {
              _tmpSuccessPaymentParam = _cursor.getString(_cursorIndexOfSuccessPaymentParam);
            }
            final String _tmpOrderItemMainParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemMainParam)) {
              _tmpOrderItemMainParam = null;
            } else {
              _tmpOrderItemMainParam = _cursor.getString(_cursorIndexOfOrderItemMainParam);
            }
            final String _tmpOrderItemOptionParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemOptionParam)) {
              _tmpOrderItemOptionParam = null;
            } else {
              _tmpOrderItemOptionParam = _cursor.getString(_cursorIndexOfOrderItemOptionParam);
            }
            // Entities are added in the order SQLite returns them. The query has no ORDER BY, so
            // that order is not defined.
            _item = new OrderHistoryEntity(_tmpId,_tmpOrderId,_tmpOrderNo,_tmpQueueNo,_tmpPaymentType,_tmpAmount,_tmpKioskApiPayload,_tmpKioskConfirmOrderSynced,_tmpKioskConfirmFailReason,_tmpPosIntegrationPayload,_tmpPosConfirmOrderStatus,_tmpPosConfirmationFailReason,_tmpCreatedAt,_tmpUpdatedAt,_tmpMakePaymentParam,_tmpSuccessPaymentParam,_tmpOrderItemMainParam,_tmpOrderItemOptionParam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other Flow methods, the two-argument statement goes back to Room's pool from
      // finalize, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same inclusive time window as filterOrderHistory, but for rows whose flag is 0. For
  // rows stored with 0 or 1, the two methods divide any window between them.
  @Override
  public Flow<List<OrderHistoryEntity>> filterOrderHistoryFailed(final long startTime,
      final long endTime) {
    // With startTime and endTime both 500, only rows created at exactly 500 match.
    final String _sql = "SELECT * FROM order_history WHERE kiosk_confirm_order_synced = 0 AND (created_at BETWEEN ? AND ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binds in the same order as filterOrderHistory: start first, end second.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // After an update changes a row's flag from 0 to 1, this Flow emits again and the row is no
    // longer in the list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_history"}, new Callable<List<OrderHistoryEntity>>() {
      @Override
      public List<OrderHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfKioskApiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_api_payload");
          final int _cursorIndexOfKioskConfirmOrderSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_order_synced");
          final int _cursorIndexOfKioskConfirmFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_fail_reason");
          final int _cursorIndexOfPosIntegrationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_integration_payload");
          final int _cursorIndexOfPosConfirmOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirm_order_status");
          final int _cursorIndexOfPosConfirmationFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirmation_fail_reason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMakePaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "make_payment_param");
          final int _cursorIndexOfSuccessPaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "success_payment_param");
          final int _cursorIndexOfOrderItemMainParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_main_param");
          final int _cursorIndexOfOrderItemOptionParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_option_param");
          final List<OrderHistoryEntity> _result = new ArrayList<OrderHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpQueueNo;
            if (_cursor.isNull(_cursorIndexOfQueueNo)) {
              _tmpQueueNo = null;
            } else {
              _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpKioskApiPayload;
            if (_cursor.isNull(_cursorIndexOfKioskApiPayload)) {
              _tmpKioskApiPayload = null;
            } else {
              _tmpKioskApiPayload = _cursor.getString(_cursorIndexOfKioskApiPayload);
            }
            final boolean _tmpKioskConfirmOrderSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKioskConfirmOrderSynced);
            // Every entity from this query reads false here, because the WHERE clause keeps only
            // rows whose flag is 0.
            _tmpKioskConfirmOrderSynced = _tmp != 0;
            final String _tmpKioskConfirmFailReason;
            if (_cursor.isNull(_cursorIndexOfKioskConfirmFailReason)) {
              _tmpKioskConfirmFailReason = null;
            } else {
              _tmpKioskConfirmFailReason = _cursor.getString(_cursorIndexOfKioskConfirmFailReason);
            }
            final String _tmpPosIntegrationPayload;
            if (_cursor.isNull(_cursorIndexOfPosIntegrationPayload)) {
              _tmpPosIntegrationPayload = null;
            } else {
              _tmpPosIntegrationPayload = _cursor.getString(_cursorIndexOfPosIntegrationPayload);
            }
            final boolean _tmpPosConfirmOrderStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosConfirmOrderStatus);
            _tmpPosConfirmOrderStatus = _tmp_1 != 0;
            final String _tmpPosConfirmationFailReason;
            if (_cursor.isNull(_cursorIndexOfPosConfirmationFailReason)) {
              _tmpPosConfirmationFailReason = null;
            } else {
              _tmpPosConfirmationFailReason = _cursor.getString(_cursorIndexOfPosConfirmationFailReason);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMakePaymentParam;
            if (_cursor.isNull(_cursorIndexOfMakePaymentParam)) {
              _tmpMakePaymentParam = null;
            } else {
              _tmpMakePaymentParam = _cursor.getString(_cursorIndexOfMakePaymentParam);
            }
            final String _tmpSuccessPaymentParam;
            if (_cursor.isNull(_cursorIndexOfSuccessPaymentParam)) {
              _tmpSuccessPaymentParam = null;
            } else {
              _tmpSuccessPaymentParam = _cursor.getString(_cursorIndexOfSuccessPaymentParam);
            }
            final String _tmpOrderItemMainParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemMainParam)) {
              _tmpOrderItemMainParam = null;
            } else {
              _tmpOrderItemMainParam = _cursor.getString(_cursorIndexOfOrderItemMainParam);
            }
            final String _tmpOrderItemOptionParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemOptionParam)) {
              _tmpOrderItemOptionParam = null;
            } else {
              _tmpOrderItemOptionParam = _cursor.getString(_cursorIndexOfOrderItemOptionParam);
            }
            _item = new OrderHistoryEntity(_tmpId,_tmpOrderId,_tmpOrderNo,_tmpQueueNo,_tmpPaymentType,_tmpAmount,_tmpKioskApiPayload,_tmpKioskConfirmOrderSynced,_tmpKioskConfirmFailReason,_tmpPosIntegrationPayload,_tmpPosConfirmOrderStatus,_tmpPosConfirmationFailReason,_tmpCreatedAt,_tmpUpdatedAt,_tmpMakePaymentParam,_tmpSuccessPaymentParam,_tmpOrderItemMainParam,_tmpOrderItemOptionParam);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees its memory window, even when a column read throws
          // partway through the loop.
          _cursor.close();
        }
      }

      // The pooled statement is tied to the callable's lifetime and not to one emission, because
      // the range bound at creation is reused on each rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking single-row update inside its own transaction. It follows the same thread rules as
  // insert.
  @Override
  public void update(final OrderHistoryEntity entity) {
    // Like the other blocking writes, it refuses to run inside a coroutine-based transaction on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes the UPDATE. It returns the number of changed rows,
      // which this method discards, so callers cannot tell whether a row matched.
      __updateAdapterOfOrderHistoryEntity.handle(entity);
      // Marking success after handle means an OR ABORT failure skips this line, and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload: all entities are updated in one transaction, so an exception on any one of them
  // rolls back the updates before it.
  @Override
  public void update(final List<OrderHistoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the statement once per entity, in list order. An empty list changes
      // nothing. If two entities share an id, the later one's values are what remain.
      __updateAdapterOfOrderHistoryEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete of every row. Collectors of the Flow methods receive empty lists once it
  // commits.
  @Override
  public void deleteAllOrderHistoryList() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally, so the shared statement is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrderHistoryList.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were deleted. This method does not pass that
      // count on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release returns the statement for the next call. If it were never released, Room would
      // build a fresh statement on every later call instead of reusing this one.
      __preparedStmtOfDeleteAllOrderHistoryList.release(_stmt);
    }
  }

  // Blocking delete of synced rows, done the same way as deleteAllOrderHistoryList: with a shared
  // statement inside a transaction.
  @Override
  public void deleteSyncedOrderHistory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try block, so a failure to acquire it never reaches
    // endTransaction or release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedOrderHistory.acquire();
    __db.beginTransaction();
    try {
      // For a table holding rows with flags 1, 0 and 1, this deletes two rows and leaves the row
      // with flag 0 for getAllFailedOrder.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in the same order used by deleteAllOrderHistoryList.
      __preparedStmtOfDeleteSyncedOrderHistory.release(_stmt);
    }
  }

  // Flow of every unsynced row, with no time filter and no ordering. A row leaves this list once
  // an update writes its flag as 1 or a delete removes it.
  @Override
  public Flow<List<OrderHistoryEntity>> getAllFailedOrder() {
    // The filter compares with the integer 0, which is what the adapters write for false.
    final String _sql = "SELECT * FROM order_history WHERE kiosk_confirm_order_synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Zero-argument statement, so the SQL text alone defines the filter. The callable only maps
    // rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_history"}, new Callable<List<OrderHistoryEntity>>() {
      @Override
      public List<OrderHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfKioskApiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_api_payload");
          final int _cursorIndexOfKioskConfirmOrderSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_order_synced");
          final int _cursorIndexOfKioskConfirmFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_fail_reason");
          final int _cursorIndexOfPosIntegrationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_integration_payload");
          final int _cursorIndexOfPosConfirmOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirm_order_status");
          final int _cursorIndexOfPosConfirmationFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirmation_fail_reason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMakePaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "make_payment_param");
          final int _cursorIndexOfSuccessPaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "success_payment_param");
          final int _cursorIndexOfOrderItemMainParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_main_param");
          final int _cursorIndexOfOrderItemOptionParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_option_param");
          final List<OrderHistoryEntity> _result = new ArrayList<OrderHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpQueueNo;
            if (_cursor.isNull(_cursorIndexOfQueueNo)) {
              _tmpQueueNo = null;
            } else {
              _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpAmount;
            // Amount comes back as the stored double. A row written with 9.99 reads back as the
            // nearest double to 9.99, the same value that was bound.
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpKioskApiPayload;
            if (_cursor.isNull(_cursorIndexOfKioskApiPayload)) {
              _tmpKioskApiPayload = null;
            } else {
              _tmpKioskApiPayload = _cursor.getString(_cursorIndexOfKioskApiPayload);
            }
            final boolean _tmpKioskConfirmOrderSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKioskConfirmOrderSynced);
            _tmpKioskConfirmOrderSynced = _tmp != 0;
            final String _tmpKioskConfirmFailReason;
            if (_cursor.isNull(_cursorIndexOfKioskConfirmFailReason)) {
              _tmpKioskConfirmFailReason = null;
            } else {
              _tmpKioskConfirmFailReason = _cursor.getString(_cursorIndexOfKioskConfirmFailReason);
            }
            final String _tmpPosIntegrationPayload;
            if (_cursor.isNull(_cursorIndexOfPosIntegrationPayload)) {
              _tmpPosIntegrationPayload = null;
            } else {
              _tmpPosIntegrationPayload = _cursor.getString(_cursorIndexOfPosIntegrationPayload);
            }
            final boolean _tmpPosConfirmOrderStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosConfirmOrderStatus);
            _tmpPosConfirmOrderStatus = _tmp_1 != 0;
            final String _tmpPosConfirmationFailReason;
            if (_cursor.isNull(_cursorIndexOfPosConfirmationFailReason)) {
              _tmpPosConfirmationFailReason = null;
            } else {
              _tmpPosConfirmationFailReason = _cursor.getString(_cursorIndexOfPosConfirmationFailReason);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMakePaymentParam;
            if (_cursor.isNull(_cursorIndexOfMakePaymentParam)) {
              _tmpMakePaymentParam = null;
            } else {
              _tmpMakePaymentParam = _cursor.getString(_cursorIndexOfMakePaymentParam);
            }
            final String _tmpSuccessPaymentParam;
            if (_cursor.isNull(_cursorIndexOfSuccessPaymentParam)) {
              _tmpSuccessPaymentParam = null;
            } else {
              _tmpSuccessPaymentParam = _cursor.getString(_cursorIndexOfSuccessPaymentParam);
            }
            final String _tmpOrderItemMainParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemMainParam)) {
              _tmpOrderItemMainParam = null;
            } else {
              _tmpOrderItemMainParam = _cursor.getString(_cursorIndexOfOrderItemMainParam);
            }
            final String _tmpOrderItemOptionParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemOptionParam)) {
              _tmpOrderItemOptionParam = null;
            } else {
              _tmpOrderItemOptionParam = _cursor.getString(_cursorIndexOfOrderItemOptionParam);
            }
            // Builds the entity from the locals read above, in the same argument order as every
            // other read method here.
            _item = new OrderHistoryEntity(_tmpId,_tmpOrderId,_tmpOrderNo,_tmpQueueNo,_tmpPaymentType,_tmpAmount,_tmpKioskApiPayload,_tmpKioskConfirmOrderSynced,_tmpKioskConfirmFailReason,_tmpPosIntegrationPayload,_tmpPosConfirmOrderStatus,_tmpPosConfirmationFailReason,_tmpCreatedAt,_tmpUpdatedAt,_tmpMakePaymentParam,_tmpSuccessPaymentParam,_tmpOrderItemMainParam,_tmpOrderItemOptionParam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the zero-argument statement when this Flow's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists all rows sorted on order_id according to a mode code: 1 sorts ascending, 2 sorts
  // descending, and any other value leaves the order to SQLite.
  @Override
  public Flow<List<OrderHistoryEntity>> getOrderHistoryByOrderId(final int sortOrderId) {
    // Each CASE yields order_id only when the mode matches, and NULL otherwise. With mode 1, the
    // first key sorts by order_id and the second is NULL for every row. With mode 2, the first key
    // is all NULL and the second sorts descending. With mode 0, both keys are NULL, so no order is
    // imposed.
    final String _sql = "SELECT * FROM order_history ORDER BY CASE WHEN ? = 1 THEN order_id END ASC, CASE WHEN ? = 2 THEN order_id END DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same value is bound twice because the SQL has one placeholder per CASE. Binding only the
    // first would leave the second unset, and mode 2 would never sort.
    _statement.bindLong(_argIndex, sortOrderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sortOrderId);
    // Watches the table like the unsorted queries, so a write anywhere reruns the sorted query and
    // emits the whole list again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_history"}, new Callable<List<OrderHistoryEntity>>() {
      @Override
      public List<OrderHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfKioskApiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_api_payload");
          final int _cursorIndexOfKioskConfirmOrderSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_order_synced");
          final int _cursorIndexOfKioskConfirmFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_fail_reason");
          final int _cursorIndexOfPosIntegrationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_integration_payload");
          final int _cursorIndexOfPosConfirmOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirm_order_status");
          final int _cursorIndexOfPosConfirmationFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirmation_fail_reason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMakePaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "make_payment_param");
          final int _cursorIndexOfSuccessPaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "success_payment_param");
          final int _cursorIndexOfOrderItemMainParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_main_param");
          final int _cursorIndexOfOrderItemOptionParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_option_param");
          final List<OrderHistoryEntity> _result = new ArrayList<OrderHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              // order_id is written and read as text. If SQLite keeps it as text, the sort
              // compares characters, so "10" comes before "9" in mode 1.
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpQueueNo;
            if (_cursor.isNull(_cursorIndexOfQueueNo)) {
              _tmpQueueNo = null;
            } else {
              _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpKioskApiPayload;
            if (_cursor.isNull(_cursorIndexOfKioskApiPayload)) {
              _tmpKioskApiPayload = null;
            } else {
              _tmpKioskApiPayload = _cursor.getString(_cursorIndexOfKioskApiPayload);
            }
            final boolean _tmpKioskConfirmOrderSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKioskConfirmOrderSynced);
            _tmpKioskConfirmOrderSynced = _tmp != 0;
            final String _tmpKioskConfirmFailReason;
            if (_cursor.isNull(_cursorIndexOfKioskConfirmFailReason)) {
              _tmpKioskConfirmFailReason = null;
            } else {
              _tmpKioskConfirmFailReason = _cursor.getString(_cursorIndexOfKioskConfirmFailReason);
            }
            final String _tmpPosIntegrationPayload;
            if (_cursor.isNull(_cursorIndexOfPosIntegrationPayload)) {
              _tmpPosIntegrationPayload = null;
            } else {
              _tmpPosIntegrationPayload = _cursor.getString(_cursorIndexOfPosIntegrationPayload);
            }
            final boolean _tmpPosConfirmOrderStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosConfirmOrderStatus);
            _tmpPosConfirmOrderStatus = _tmp_1 != 0;
            final String _tmpPosConfirmationFailReason;
            if (_cursor.isNull(_cursorIndexOfPosConfirmationFailReason)) {
              _tmpPosConfirmationFailReason = null;
            } else {
              _tmpPosConfirmationFailReason = _cursor.getString(_cursorIndexOfPosConfirmationFailReason);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMakePaymentParam;
            if (_cursor.isNull(_cursorIndexOfMakePaymentParam)) {
              _tmpMakePaymentParam = null;
            } else {
              _tmpMakePaymentParam = _cursor.getString(_cursorIndexOfMakePaymentParam);
            }
            final String _tmpSuccessPaymentParam;
            if (_cursor.isNull(_cursorIndexOfSuccessPaymentParam)) {
              _tmpSuccessPaymentParam = null;
            } else {
              _tmpSuccessPaymentParam = _cursor.getString(_cursorIndexOfSuccessPaymentParam);
            }
            final String _tmpOrderItemMainParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemMainParam)) {
              _tmpOrderItemMainParam = null;
            } else {
              _tmpOrderItemMainParam = _cursor.getString(_cursorIndexOfOrderItemMainParam);
            }
            final String _tmpOrderItemOptionParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemOptionParam)) {
              _tmpOrderItemOptionParam = null;
            } else {
              _tmpOrderItemOptionParam = _cursor.getString(_cursorIndexOfOrderItemOptionParam);
            }
            // The list keeps the cursor order, which is where the ORDER BY result appears. The
            // loop does no sorting of its own.
            _item = new OrderHistoryEntity(_tmpId,_tmpOrderId,_tmpOrderNo,_tmpQueueNo,_tmpPaymentType,_tmpAmount,_tmpKioskApiPayload,_tmpKioskConfirmOrderSynced,_tmpKioskConfirmFailReason,_tmpPosIntegrationPayload,_tmpPosConfirmOrderStatus,_tmpPosConfirmationFailReason,_tmpCreatedAt,_tmpUpdatedAt,_tmpMakePaymentParam,_tmpSuccessPaymentParam,_tmpOrderItemMainParam,_tmpOrderItemOptionParam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the two-argument statement when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Applies the same 1-or-2 mode scheme as getOrderHistoryByOrderId to the amount column.
  @Override
  public Flow<List<OrderHistoryEntity>> getOrderHistoryByAmount(final int sortAmount) {
    // amount is bound as a double, so values compare as numbers. In mode 1, amounts 2.5, 10.0 and
    // 7.0 come back as 2.5, 7.0, 10.0, and mode 2 reverses that.
    final String _sql = "SELECT * FROM order_history ORDER BY CASE WHEN ? = 1 THEN amount END ASC, CASE WHEN ? = 2 THEN amount END DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // sortAmount is widened from int to long for binding. A value such as 3 matches neither CASE,
    // and the rows come back unsorted.
    _statement.bindLong(_argIndex, sortAmount);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sortAmount);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_history"}, new Callable<List<OrderHistoryEntity>>() {
      @Override
      public List<OrderHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfKioskApiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_api_payload");
          final int _cursorIndexOfKioskConfirmOrderSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_order_synced");
          final int _cursorIndexOfKioskConfirmFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_fail_reason");
          final int _cursorIndexOfPosIntegrationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_integration_payload");
          final int _cursorIndexOfPosConfirmOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirm_order_status");
          final int _cursorIndexOfPosConfirmationFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirmation_fail_reason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMakePaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "make_payment_param");
          final int _cursorIndexOfSuccessPaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "success_payment_param");
          final int _cursorIndexOfOrderItemMainParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_main_param");
          final int _cursorIndexOfOrderItemOptionParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_option_param");
          final List<OrderHistoryEntity> _result = new ArrayList<OrderHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpQueueNo;
            if (_cursor.isNull(_cursorIndexOfQueueNo)) {
              _tmpQueueNo = null;
            } else {
              _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpAmount;
            // Amount is read with getDouble, matching the bindDouble used by both adapters, so the
            // value is not reduced to an integer on the way back.
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpKioskApiPayload;
            if (_cursor.isNull(_cursorIndexOfKioskApiPayload)) {
              _tmpKioskApiPayload = null;
            } else {
              _tmpKioskApiPayload = _cursor.getString(_cursorIndexOfKioskApiPayload);
            }
            final boolean _tmpKioskConfirmOrderSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKioskConfirmOrderSynced);
            _tmpKioskConfirmOrderSynced = _tmp != 0;
            final String _tmpKioskConfirmFailReason;
            if (_cursor.isNull(_cursorIndexOfKioskConfirmFailReason)) {
              _tmpKioskConfirmFailReason = null;
            } else {
              _tmpKioskConfirmFailReason = _cursor.getString(_cursorIndexOfKioskConfirmFailReason);
            }
            final String _tmpPosIntegrationPayload;
            if (_cursor.isNull(_cursorIndexOfPosIntegrationPayload)) {
              _tmpPosIntegrationPayload = null;
            } else {
              _tmpPosIntegrationPayload = _cursor.getString(_cursorIndexOfPosIntegrationPayload);
            }
            final boolean _tmpPosConfirmOrderStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosConfirmOrderStatus);
            _tmpPosConfirmOrderStatus = _tmp_1 != 0;
            final String _tmpPosConfirmationFailReason;
            if (_cursor.isNull(_cursorIndexOfPosConfirmationFailReason)) {
              _tmpPosConfirmationFailReason = null;
            } else {
              _tmpPosConfirmationFailReason = _cursor.getString(_cursorIndexOfPosConfirmationFailReason);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMakePaymentParam;
            if (_cursor.isNull(_cursorIndexOfMakePaymentParam)) {
              _tmpMakePaymentParam = null;
            } else {
              _tmpMakePaymentParam = _cursor.getString(_cursorIndexOfMakePaymentParam);
            }
            final String _tmpSuccessPaymentParam;
            if (_cursor.isNull(_cursorIndexOfSuccessPaymentParam)) {
              _tmpSuccessPaymentParam = null;
            } else {
              _tmpSuccessPaymentParam = _cursor.getString(_cursorIndexOfSuccessPaymentParam);
            }
            final String _tmpOrderItemMainParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemMainParam)) {
              _tmpOrderItemMainParam = null;
            } else {
              _tmpOrderItemMainParam = _cursor.getString(_cursorIndexOfOrderItemMainParam);
            }
            final String _tmpOrderItemOptionParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemOptionParam)) {
              _tmpOrderItemOptionParam = null;
            } else {
              _tmpOrderItemOptionParam = _cursor.getString(_cursorIndexOfOrderItemOptionParam);
            }
            _item = new OrderHistoryEntity(_tmpId,_tmpOrderId,_tmpOrderNo,_tmpQueueNo,_tmpPaymentType,_tmpAmount,_tmpKioskApiPayload,_tmpKioskConfirmOrderSynced,_tmpKioskConfirmFailReason,_tmpPosIntegrationPayload,_tmpPosConfirmOrderStatus,_tmpPosConfirmationFailReason,_tmpCreatedAt,_tmpUpdatedAt,_tmpMakePaymentParam,_tmpSuccessPaymentParam,_tmpOrderItemMainParam,_tmpOrderItemOptionParam);
            _result.add(_item);
          }
          // The returned list is in sorted order when the mode is 1 or 2. Any other mode gives
          // whatever order SQLite produces.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sorts all rows by the payment_type text, using the same 1-or-2 mode codes.
  @Override
  public Flow<List<OrderHistoryEntity>> getOrderHistoryByPaymentType(final int sortPaymentType) {
    // Text is ordered by SQLite's default byte-wise collation unless the column declares another
    // one, so uppercase letters sort before lowercase. Rows with a NULL payment_type come first in
    // mode 1 and last in mode 2.
    final String _sql = "SELECT * FROM order_history ORDER BY CASE WHEN ? = 1 THEN payment_type END ASC, CASE WHEN ? = 2 THEN payment_type END DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders receive sortPaymentType, so at most one of the two CASE keys is non-NULL
    // for a given call.
    _statement.bindLong(_argIndex, sortPaymentType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sortPaymentType);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_history"}, new Callable<List<OrderHistoryEntity>>() {
      @Override
      public List<OrderHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfKioskApiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_api_payload");
          final int _cursorIndexOfKioskConfirmOrderSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_order_synced");
          final int _cursorIndexOfKioskConfirmFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_fail_reason");
          final int _cursorIndexOfPosIntegrationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_integration_payload");
          final int _cursorIndexOfPosConfirmOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirm_order_status");
          final int _cursorIndexOfPosConfirmationFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirmation_fail_reason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMakePaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "make_payment_param");
          final int _cursorIndexOfSuccessPaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "success_payment_param");
          final int _cursorIndexOfOrderItemMainParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_main_param");
          final int _cursorIndexOfOrderItemOptionParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_option_param");
          final List<OrderHistoryEntity> _result = new ArrayList<OrderHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpQueueNo;
            if (_cursor.isNull(_cursorIndexOfQueueNo)) {
              _tmpQueueNo = null;
            } else {
              _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              // A NULL payment_type stays null on the entity. In mode 1 those entities are at the
              // start of the list.
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpKioskApiPayload;
            if (_cursor.isNull(_cursorIndexOfKioskApiPayload)) {
              _tmpKioskApiPayload = null;
            } else {
              _tmpKioskApiPayload = _cursor.getString(_cursorIndexOfKioskApiPayload);
            }
            final boolean _tmpKioskConfirmOrderSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKioskConfirmOrderSynced);
            _tmpKioskConfirmOrderSynced = _tmp != 0;
            final String _tmpKioskConfirmFailReason;
            if (_cursor.isNull(_cursorIndexOfKioskConfirmFailReason)) {
              _tmpKioskConfirmFailReason = null;
            } else {
              _tmpKioskConfirmFailReason = _cursor.getString(_cursorIndexOfKioskConfirmFailReason);
            }
            final String _tmpPosIntegrationPayload;
            if (_cursor.isNull(_cursorIndexOfPosIntegrationPayload)) {
              _tmpPosIntegrationPayload = null;
            } else {
              _tmpPosIntegrationPayload = _cursor.getString(_cursorIndexOfPosIntegrationPayload);
            }
            final boolean _tmpPosConfirmOrderStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosConfirmOrderStatus);
            _tmpPosConfirmOrderStatus = _tmp_1 != 0;
            final String _tmpPosConfirmationFailReason;
            if (_cursor.isNull(_cursorIndexOfPosConfirmationFailReason)) {
              _tmpPosConfirmationFailReason = null;
            } else {
              _tmpPosConfirmationFailReason = _cursor.getString(_cursorIndexOfPosConfirmationFailReason);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMakePaymentParam;
            if (_cursor.isNull(_cursorIndexOfMakePaymentParam)) {
              _tmpMakePaymentParam = null;
            } else {
              _tmpMakePaymentParam = _cursor.getString(_cursorIndexOfMakePaymentParam);
            }
            final String _tmpSuccessPaymentParam;
            if (_cursor.isNull(_cursorIndexOfSuccessPaymentParam)) {
              _tmpSuccessPaymentParam = null;
            } else {
              _tmpSuccessPaymentParam = _cursor.getString(_cursorIndexOfSuccessPaymentParam);
            }
            final String _tmpOrderItemMainParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemMainParam)) {
              _tmpOrderItemMainParam = null;
            } else {
              _tmpOrderItemMainParam = _cursor.getString(_cursorIndexOfOrderItemMainParam);
            }
            final String _tmpOrderItemOptionParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemOptionParam)) {
              _tmpOrderItemOptionParam = null;
            } else {
              _tmpOrderItemOptionParam = _cursor.getString(_cursorIndexOfOrderItemOptionParam);
            }
            // Each entity carries all eighteen columns of its row, whatever the sort key was, so
            // callers can re-sort the list locally without another query.
            _item = new OrderHistoryEntity(_tmpId,_tmpOrderId,_tmpOrderNo,_tmpQueueNo,_tmpPaymentType,_tmpAmount,_tmpKioskApiPayload,_tmpKioskConfirmOrderSynced,_tmpKioskConfirmFailReason,_tmpPosIntegrationPayload,_tmpPosConfirmOrderStatus,_tmpPosConfirmationFailReason,_tmpCreatedAt,_tmpUpdatedAt,_tmpMakePaymentParam,_tmpSuccessPaymentParam,_tmpOrderItemMainParam,_tmpOrderItemOptionParam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sorts all rows by the kiosk_confirm_fail_reason text, under the 1-or-2 mode codes.
  @Override
  public Flow<List<OrderHistoryEntity>> getOrderHistoryByStatus(final int sortStatus) {
    // Rows whose fail reason is NULL sort together at the front in mode 1 and at the back in mode
    // 2.
    final String _sql = "SELECT * FROM order_history ORDER BY CASE WHEN ? = 1 THEN kiosk_confirm_fail_reason END ASC, CASE WHEN ? = 2 THEN kiosk_confirm_fail_reason END DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // sortStatus fills both placeholders, so only values 1 and 2 have any effect on the order.
    _statement.bindLong(_argIndex, sortStatus);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sortStatus);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_history"}, new Callable<List<OrderHistoryEntity>>() {
      @Override
      public List<OrderHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfKioskApiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_api_payload");
          final int _cursorIndexOfKioskConfirmOrderSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_order_synced");
          final int _cursorIndexOfKioskConfirmFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_fail_reason");
          final int _cursorIndexOfPosIntegrationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_integration_payload");
          final int _cursorIndexOfPosConfirmOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirm_order_status");
          final int _cursorIndexOfPosConfirmationFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirmation_fail_reason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMakePaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "make_payment_param");
          final int _cursorIndexOfSuccessPaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "success_payment_param");
          final int _cursorIndexOfOrderItemMainParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_main_param");
          final int _cursorIndexOfOrderItemOptionParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_option_param");
          final List<OrderHistoryEntity> _result = new ArrayList<OrderHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpQueueNo;
            if (_cursor.isNull(_cursorIndexOfQueueNo)) {
              _tmpQueueNo = null;
            } else {
              _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpKioskApiPayload;
            if (_cursor.isNull(_cursorIndexOfKioskApiPayload)) {
              _tmpKioskApiPayload = null;
            } else {
              _tmpKioskApiPayload = _cursor.getString(_cursorIndexOfKioskApiPayload);
            }
            final boolean _tmpKioskConfirmOrderSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKioskConfirmOrderSynced);
            _tmpKioskConfirmOrderSynced = _tmp != 0;
            final String _tmpKioskConfirmFailReason;
            if (_cursor.isNull(_cursorIndexOfKioskConfirmFailReason)) {
              _tmpKioskConfirmFailReason = null;
            } else {
              // The fail reason is read back as stored, with NULL kept as null, so callers can
              // tell a row with no reason apart from one with an empty-string reason.
              _tmpKioskConfirmFailReason = _cursor.getString(_cursorIndexOfKioskConfirmFailReason);
            }
            final String _tmpPosIntegrationPayload;
            if (_cursor.isNull(_cursorIndexOfPosIntegrationPayload)) {
              _tmpPosIntegrationPayload = null;
            } else {
              _tmpPosIntegrationPayload = _cursor.getString(_cursorIndexOfPosIntegrationPayload);
            }
            final boolean _tmpPosConfirmOrderStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosConfirmOrderStatus);
            _tmpPosConfirmOrderStatus = _tmp_1 != 0;
            final String _tmpPosConfirmationFailReason;
            if (_cursor.isNull(_cursorIndexOfPosConfirmationFailReason)) {
              _tmpPosConfirmationFailReason = null;
            } else {
              _tmpPosConfirmationFailReason = _cursor.getString(_cursorIndexOfPosConfirmationFailReason);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMakePaymentParam;
            if (_cursor.isNull(_cursorIndexOfMakePaymentParam)) {
              _tmpMakePaymentParam = null;
            } else {
              _tmpMakePaymentParam = _cursor.getString(_cursorIndexOfMakePaymentParam);
            }
            final String _tmpSuccessPaymentParam;
            if (_cursor.isNull(_cursorIndexOfSuccessPaymentParam)) {
              _tmpSuccessPaymentParam = null;
            } else {
              _tmpSuccessPaymentParam = _cursor.getString(_cursorIndexOfSuccessPaymentParam);
            }
            final String _tmpOrderItemMainParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemMainParam)) {
              _tmpOrderItemMainParam = null;
            } else {
              _tmpOrderItemMainParam = _cursor.getString(_cursorIndexOfOrderItemMainParam);
            }
            final String _tmpOrderItemOptionParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemOptionParam)) {
              _tmpOrderItemOptionParam = null;
            } else {
              _tmpOrderItemOptionParam = _cursor.getString(_cursorIndexOfOrderItemOptionParam);
            }
            // Entities appear in the order the ORDER BY produced. Ties on the sort key come back
            // in no defined order.
            _item = new OrderHistoryEntity(_tmpId,_tmpOrderId,_tmpOrderNo,_tmpQueueNo,_tmpPaymentType,_tmpAmount,_tmpKioskApiPayload,_tmpKioskConfirmOrderSynced,_tmpKioskConfirmFailReason,_tmpPosIntegrationPayload,_tmpPosConfirmOrderStatus,_tmpPosConfirmationFailReason,_tmpCreatedAt,_tmpUpdatedAt,_tmpMakePaymentParam,_tmpSuccessPaymentParam,_tmpOrderItemMainParam,_tmpOrderItemOptionParam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sorts all rows by kiosk_confirm_fail_reason: mode 1 ascending, mode 2 descending, any other
  // value unordered.
  @Override
  public Flow<List<OrderHistoryEntity>> getOrderHistoryByFailedReason(final int sortFailedReason) {
    // There is no second sort key, so two rows with the same reason text have no defined order
    // relative to each other.
    final String _sql = "SELECT * FROM order_history ORDER BY CASE WHEN ? = 1 THEN kiosk_confirm_fail_reason END ASC, CASE WHEN ? = 2 THEN kiosk_confirm_fail_reason END DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The mode is bound as a long into both placeholders. Negative or large values behave like any
    // other non-matching mode.
    _statement.bindLong(_argIndex, sortFailedReason);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sortFailedReason);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_history"}, new Callable<List<OrderHistoryEntity>>() {
      @Override
      public List<OrderHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfKioskApiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_api_payload");
          final int _cursorIndexOfKioskConfirmOrderSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_order_synced");
          final int _cursorIndexOfKioskConfirmFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_fail_reason");
          final int _cursorIndexOfPosIntegrationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_integration_payload");
          final int _cursorIndexOfPosConfirmOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirm_order_status");
          final int _cursorIndexOfPosConfirmationFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirmation_fail_reason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMakePaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "make_payment_param");
          final int _cursorIndexOfSuccessPaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "success_payment_param");
          final int _cursorIndexOfOrderItemMainParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_main_param");
          final int _cursorIndexOfOrderItemOptionParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_option_param");
          final List<OrderHistoryEntity> _result = new ArrayList<OrderHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpQueueNo;
            if (_cursor.isNull(_cursorIndexOfQueueNo)) {
              _tmpQueueNo = null;
            } else {
              _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpKioskApiPayload;
            if (_cursor.isNull(_cursorIndexOfKioskApiPayload)) {
              _tmpKioskApiPayload = null;
            } else {
              _tmpKioskApiPayload = _cursor.getString(_cursorIndexOfKioskApiPayload);
            }
            final boolean _tmpKioskConfirmOrderSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKioskConfirmOrderSynced);
            _tmpKioskConfirmOrderSynced = _tmp != 0;
            final String _tmpKioskConfirmFailReason;
            if (_cursor.isNull(_cursorIndexOfKioskConfirmFailReason)) {
              _tmpKioskConfirmFailReason = null;
            } else {
              // A text reason read here is the same string that the adapters bound, with no
              // trimming or case change.
              _tmpKioskConfirmFailReason = _cursor.getString(_cursorIndexOfKioskConfirmFailReason);
            }
            final String _tmpPosIntegrationPayload;
            if (_cursor.isNull(_cursorIndexOfPosIntegrationPayload)) {
              _tmpPosIntegrationPayload = null;
            } else {
              _tmpPosIntegrationPayload = _cursor.getString(_cursorIndexOfPosIntegrationPayload);
            }
            final boolean _tmpPosConfirmOrderStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosConfirmOrderStatus);
            _tmpPosConfirmOrderStatus = _tmp_1 != 0;
            final String _tmpPosConfirmationFailReason;
            if (_cursor.isNull(_cursorIndexOfPosConfirmationFailReason)) {
              _tmpPosConfirmationFailReason = null;
            } else {
              _tmpPosConfirmationFailReason = _cursor.getString(_cursorIndexOfPosConfirmationFailReason);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMakePaymentParam;
            if (_cursor.isNull(_cursorIndexOfMakePaymentParam)) {
              _tmpMakePaymentParam = null;
            } else {
              _tmpMakePaymentParam = _cursor.getString(_cursorIndexOfMakePaymentParam);
            }
            final String _tmpSuccessPaymentParam;
            if (_cursor.isNull(_cursorIndexOfSuccessPaymentParam)) {
              _tmpSuccessPaymentParam = null;
            } else {
              _tmpSuccessPaymentParam = _cursor.getString(_cursorIndexOfSuccessPaymentParam);
            }
            final String _tmpOrderItemMainParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemMainParam)) {
              _tmpOrderItemMainParam = null;
            } else {
              _tmpOrderItemMainParam = _cursor.getString(_cursorIndexOfOrderItemMainParam);
            }
            final String _tmpOrderItemOptionParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemOptionParam)) {
              _tmpOrderItemOptionParam = null;
            } else {
              _tmpOrderItemOptionParam = _cursor.getString(_cursorIndexOfOrderItemOptionParam);
            }
            // Each run creates new entity objects, so an entity from an earlier emission is not
            // updated in place when the table changes.
            _item = new OrderHistoryEntity(_tmpId,_tmpOrderId,_tmpOrderNo,_tmpQueueNo,_tmpPaymentType,_tmpAmount,_tmpKioskApiPayload,_tmpKioskConfirmOrderSynced,_tmpKioskConfirmFailReason,_tmpPosIntegrationPayload,_tmpPosConfirmOrderStatus,_tmpPosConfirmationFailReason,_tmpCreatedAt,_tmpUpdatedAt,_tmpMakePaymentParam,_tmpSuccessPaymentParam,_tmpOrderItemMainParam,_tmpOrderItemOptionParam);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sorts all rows by creation time, under the same mode codes.
  @Override
  public Flow<List<OrderHistoryEntity>> getOrderHistoryByCreatedAt(final int sortCreatedAt) {
    // created_at is bound with bindLong, so the values compare as integers. Times 300, 100 and 200
    // come back as 100, 200, 300 in mode 1 and as 300, 200, 100 in mode 2.
    final String _sql = "SELECT * FROM order_history ORDER BY CASE WHEN ? = 1 THEN created_at END ASC, CASE WHEN ? = 2 THEN created_at END DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders receive sortCreatedAt. Mode 0 gives an unsorted list, not an error.
    _statement.bindLong(_argIndex, sortCreatedAt);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sortCreatedAt);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"order_history"}, new Callable<List<OrderHistoryEntity>>() {
      @Override
      public List<OrderHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfQueueNo = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_no");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfKioskApiPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_api_payload");
          final int _cursorIndexOfKioskConfirmOrderSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_order_synced");
          final int _cursorIndexOfKioskConfirmFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "kiosk_confirm_fail_reason");
          final int _cursorIndexOfPosIntegrationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_integration_payload");
          final int _cursorIndexOfPosConfirmOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirm_order_status");
          final int _cursorIndexOfPosConfirmationFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_confirmation_fail_reason");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMakePaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "make_payment_param");
          final int _cursorIndexOfSuccessPaymentParam = CursorUtil.getColumnIndexOrThrow(_cursor, "success_payment_param");
          final int _cursorIndexOfOrderItemMainParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_main_param");
          final int _cursorIndexOfOrderItemOptionParam = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_option_param");
          final List<OrderHistoryEntity> _result = new ArrayList<OrderHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderHistoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            final String _tmpQueueNo;
            if (_cursor.isNull(_cursorIndexOfQueueNo)) {
              _tmpQueueNo = null;
            } else {
              _tmpQueueNo = _cursor.getString(_cursorIndexOfQueueNo);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpKioskApiPayload;
            if (_cursor.isNull(_cursorIndexOfKioskApiPayload)) {
              _tmpKioskApiPayload = null;
            } else {
              _tmpKioskApiPayload = _cursor.getString(_cursorIndexOfKioskApiPayload);
            }
            final boolean _tmpKioskConfirmOrderSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfKioskConfirmOrderSynced);
            _tmpKioskConfirmOrderSynced = _tmp != 0;
            final String _tmpKioskConfirmFailReason;
            if (_cursor.isNull(_cursorIndexOfKioskConfirmFailReason)) {
              _tmpKioskConfirmFailReason = null;
            } else {
              _tmpKioskConfirmFailReason = _cursor.getString(_cursorIndexOfKioskConfirmFailReason);
            }
            final String _tmpPosIntegrationPayload;
            if (_cursor.isNull(_cursorIndexOfPosIntegrationPayload)) {
              _tmpPosIntegrationPayload = null;
            } else {
              _tmpPosIntegrationPayload = _cursor.getString(_cursorIndexOfPosIntegrationPayload);
            }
            final boolean _tmpPosConfirmOrderStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosConfirmOrderStatus);
            _tmpPosConfirmOrderStatus = _tmp_1 != 0;
            final String _tmpPosConfirmationFailReason;
            if (_cursor.isNull(_cursorIndexOfPosConfirmationFailReason)) {
              _tmpPosConfirmationFailReason = null;
            } else {
              _tmpPosConfirmationFailReason = _cursor.getString(_cursorIndexOfPosConfirmationFailReason);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              // A NULL created_at is kept as null on the entity. Such rows come first in mode 1
              // and last in mode 2.
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMakePaymentParam;
            if (_cursor.isNull(_cursorIndexOfMakePaymentParam)) {
              _tmpMakePaymentParam = null;
            } else {
              _tmpMakePaymentParam = _cursor.getString(_cursorIndexOfMakePaymentParam);
            }
            final String _tmpSuccessPaymentParam;
            if (_cursor.isNull(_cursorIndexOfSuccessPaymentParam)) {
              _tmpSuccessPaymentParam = null;
            } else {
              _tmpSuccessPaymentParam = _cursor.getString(_cursorIndexOfSuccessPaymentParam);
            }
            final String _tmpOrderItemMainParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemMainParam)) {
              _tmpOrderItemMainParam = null;
            } else {
              _tmpOrderItemMainParam = _cursor.getString(_cursorIndexOfOrderItemMainParam);
            }
            final String _tmpOrderItemOptionParam;
            if (_cursor.isNull(_cursorIndexOfOrderItemOptionParam)) {
              _tmpOrderItemOptionParam = null;
            } else {
              _tmpOrderItemOptionParam = _cursor.getString(_cursorIndexOfOrderItemOptionParam);
            }
            // The entity is built with both timestamps exactly as read, so a collector can check
            // the sort by comparing createdAt values, once any null ones are dealt with.
            _item = new OrderHistoryEntity(_tmpId,_tmpOrderId,_tmpOrderNo,_tmpQueueNo,_tmpPaymentType,_tmpAmount,_tmpKioskApiPayload,_tmpKioskConfirmOrderSynced,_tmpKioskConfirmFailReason,_tmpPosIntegrationPayload,_tmpPosConfirmOrderStatus,_tmpPosConfirmationFailReason,_tmpCreatedAt,_tmpUpdatedAt,_tmpMakePaymentParam,_tmpSuccessPaymentParam,_tmpOrderItemMainParam,_tmpOrderItemOptionParam);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, whether it returns normally or throws, before the
          // Flow can run the query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the two-argument statement to Room's pool once the Flow's callable is
        // garbage-collected. Until then, every rerun uses the sort mode bound when the Flow was
        // created.
        _statement.release();
      }
    });
  }
}
