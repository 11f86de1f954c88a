/*
 * Writes order type rows into the order_type table of the shared RoomDatabase, as the
 * implementation of OrderTypeDAO, and offers no reads. Inserts use an insert-or-replace adapter;
 * deletes go either through an adapter keyed on each entity's orderTypeId or through a shared
 * statement bound to a raw id. Every public method checks it is not in a suspending transaction
 * and wraps its single statement in a transaction ended in finally, so a failing call leaves no
 * partial writes.
 */
package com.zenmetec.kiosk.repository.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.restaurant.ModelOrderType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderTypeDAO_Impl implements OrderTypeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelOrderType> __insertionAdapterOfModelOrderType;

  private final EntityDeletionOrUpdateAdapter<ModelOrderType> __deletionAdapterOfModelOrderType;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OrderTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelOrderType = new EntityInsertionAdapter<ModelOrderType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row with the same key instead of failing, so inserting
        // a known order type updates it.
        return "INSERT OR REPLACE INTO `order_type` (`orderTypeId`,`charge`,`chargeType`,`discount`,`discountType`,`maximumValue`,`minimumValue`,`orderTypeName`,`taxRuleId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelOrderType value) {
        // charge, discount, maximumValue and minimumValue are primitives bound as doubles with no
        // null check, while chargeType, discountType, orderTypeName and taxRuleId bind NULL when
        // absent; bind indexes follow the column list above.
        stmt.bindLong(1, value.getOrderTypeId());
        stmt.bindDouble(2, value.getCharge());
        if (value.getChargeType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChargeType());
        }
        stmt.bindDouble(4, value.getDiscount());
        if (value.getDiscountType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiscountType());
        }
        stmt.bindDouble(6, value.getMaximumValue());
        stmt.bindDouble(7, value.getMinimumValue());
        if (value.getOrderTypeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderTypeName());
        }
        if (value.getTaxRuleId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTaxRuleId());
        }
      }
    };
    this.__deletionAdapterOfModelOrderType = new EntityDeletionOrUpdateAdapter<ModelOrderType>(__db) {
      @Override
      public String createQuery() {
        // Only orderTypeId decides which row goes; other entity fields are ignored.
        return "DELETE FROM `order_type` WHERE `orderTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelOrderType value) {
        stmt.bindLong(1, value.getOrderTypeId());
      }
    };
    // Shared by delete(long) calls through acquire and release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_type WHERE orderTypeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelOrderType orderType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelOrderType.insert(orderType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelOrderType> orderTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so any failing element rolls back the rows already
      // written by this call.
      __insertionAdapterOfModelOrderType.insert(orderTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelOrderType> orderTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the keyed delete once per element; ids that match no row are passed over without
      // error.
      __deletionAdapterOfModelOrderType.handleMultiple(orderTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction and released in finally after endTransaction,
    // returning it to the pool even when the delete throws.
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

  // Empty because every field maps directly onto an SQLite integer, real or text value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
