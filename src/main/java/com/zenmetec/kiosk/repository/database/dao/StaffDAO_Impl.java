/*
 * Stores and reads staff rows, each holding a merchantKey and a password string, in the staff
 * table through Room. insert binds both fields and writes them inside one transaction, and any row
 * that conflicts on a unique column is replaced. getStaff runs a parameterized SELECT on
 * merchantKey and maps at most one row back into a StaffEntity. Both methods are blocking and
 * share the RoomDatabase passed to the constructor.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.restaurant.StaffEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the staff table: one row per merchant key, replaced on insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaffDAO_Impl implements StaffDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StaffEntity> __insertionAdapterOfStaffEntity;

  public StaffDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaffEntity = new EntityInsertionAdapter<StaffEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `staff` (`merchantKey`,`password`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StaffEntity value) {
        if (value.getMerchantKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMerchantKey());
        }
        if (value.getPassword() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPassword());
        }
      }
    };
  }

  @Override
  public void insert(final StaffEntity data) {
    // Room throws here if a suspending transaction is active, because this blocking call could not
    // take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaffEntity.insert(data);
      // Marking success before endTransaction is what commits the row. If insert throws, this line
      // is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StaffEntity getStaff(final String merchantKey) {
    final String _sql = "SELECT * FROM staff where merchantKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL. Because merchantKey = NULL is never true in SQL,
    // getStaff(null) finds no row and returns null.
    if (merchantKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchantKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMerchantKey = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantKey");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final StaffEntity _result;
      // Only the first row is read, so if two rows carry the same key the later one is ignored. An
      // empty result gives null rather than an exception.
      if (_cursor.moveToFirst()) {
        final String _tmpMerchantKey;
        if (_cursor.isNull(_cursorIndexOfMerchantKey)) {
          _tmpMerchantKey = null;
        } else {
          _tmpMerchantKey = _cursor.getString(_cursorIndexOfMerchantKey);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result = new StaffEntity(_tmpMerchantKey,_tmpPassword);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
