/*
 * Writes payment method rows into the payment_method table of the shared RoomDatabase and reads
 * them back filtered by terminal, as the implementation of PaymentMethodDAO. Inserts go through an
 * insert-or-replace adapter and bulk deletes through an adapter keyed on each entity's id; there
 * is no delete by raw id here. Each write runs inside its own transaction ended in finally.
 * getPaymentMethodsByTerminalId binds the terminal id, selects at most the entries with sequence
 * up to 5 in ascending order, and maps each cursor row back to a ModelPaymentMethod before closing
 * the cursor and releasing the query.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.restaurant.ModelPaymentMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodDAO_Impl implements PaymentMethodDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelPaymentMethod> __insertionAdapterOfModelPaymentMethod;

  private final EntityDeletionOrUpdateAdapter<ModelPaymentMethod> __deletionAdapterOfModelPaymentMethod;

  public PaymentMethodDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelPaymentMethod = new EntityInsertionAdapter<ModelPaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing key overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `payment_method` (`id`,`paymentId`,`paymentType`,`terminalId`,`postPaymentType`,`acquirerBank`,`sequence`,`isDineIn`,`isTakeAway`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelPaymentMethod value) {
        // Binding follows the column order above; id is a primitive long, while paymentId,
        // sequence and the string fields bind NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getPaymentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPaymentId());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaymentType());
        }
        if (value.getTerminalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTerminalId());
        }
        if (value.getPostPaymentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostPaymentType());
        }
        if (value.getAcquirerBank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcquirerBank());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSequence());
        }
        // isDineIn and isTakeAway are primitive booleans, so they always bind 1 or 0 and never
        // NULL.
        final int _tmp;
        _tmp = value.isDineIn() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTakeAway() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__deletionAdapterOfModelPaymentMethod = new EntityDeletionOrUpdateAdapter<ModelPaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on id alone; other fields of the entity are ignored.
        return "DELETE FROM `payment_method` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelPaymentMethod value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final ModelPaymentMethod paymentMethod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelPaymentMethod.insert(paymentMethod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelPaymentMethod> paymentMethods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so a failure on any element undoes the earlier
      // rows of the same call.
      __insertionAdapterOfModelPaymentMethod.insert(paymentMethods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelPaymentMethod> paymentMethods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed delete once per element; an id with no row affects nothing.
      __deletionAdapterOfModelPaymentMethod.handleMultiple(paymentMethods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ModelPaymentMethod> getPaymentMethodsByTerminalId(final String id) {
    // Keeps rows of one terminal whose sequence is at most 5, lowest first; with sequences 1, 3, 5
    // and 7 it returns 1, 3, 5 in that order, and a row with NULL sequence is excluded because
    // NULL <= 5 is never true.
    final String _sql = "SELECT * FROM payment_method WHERE terminalId = ? AND sequence <= 5 ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and terminalId = NULL is never true in SQL, so a null argument yields
    // an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction; the pooled statement is released in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop, and a missing column throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfTerminalId = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalId");
      final int _cursorIndexOfPostPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "postPaymentType");
      final int _cursorIndexOfAcquirerBank = CursorUtil.getColumnIndexOrThrow(_cursor, "acquirerBank");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDineIn");
      final int _cursorIndexOfIsTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "isTakeAway");
      // Presized to the row count so no regrowth occurs while rows are added.
      final List<ModelPaymentMethod> _result = new ArrayList<ModelPaymentMethod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelPaymentMethod _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          // paymentId and sequence are read as Integer after an isNull check, so a NULL column
          // stays null instead of becoming 0.
          _tmpPaymentId = _cursor.getInt(_cursorIndexOfPaymentId);
        }
        final String _tmpPaymentType;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPaymentType = null;
        } else {
          _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        }
        final String _tmpTerminalId;
        if (_cursor.isNull(_cursorIndexOfTerminalId)) {
          _tmpTerminalId = null;
        } else {
          _tmpTerminalId = _cursor.getString(_cursorIndexOfTerminalId);
        }
        final String _tmpPostPaymentType;
        if (_cursor.isNull(_cursorIndexOfPostPaymentType)) {
          _tmpPostPaymentType = null;
        } else {
          _tmpPostPaymentType = _cursor.getString(_cursorIndexOfPostPaymentType);
        }
        final String _tmpAcquirerBank;
        if (_cursor.isNull(_cursorIndexOfAcquirerBank)) {
          _tmpAcquirerBank = null;
        } else {
          _tmpAcquirerBank = _cursor.getString(_cursorIndexOfAcquirerBank);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final boolean _tmpIsDineIn;
        final int _tmp;
        // These flags are read without a NULL check: 0 becomes false and any other integer becomes
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfIsDineIn);
        _tmpIsDineIn = _tmp != 0;
        final boolean _tmpIsTakeAway;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTakeAway);
        _tmpIsTakeAway = _tmp_1 != 0;
        // Values are passed by position, so this order must match the ModelPaymentMethod
        // constructor.
        _item = new ModelPaymentMethod(_tmpId,_tmpPaymentId,_tmpPaymentType,_tmpTerminalId,_tmpPostPaymentType,_tmpAcquirerBank,_tmpSequence,_tmpIsDineIn,_tmpIsTakeAway);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every field maps directly onto an SQLite integer or text value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
