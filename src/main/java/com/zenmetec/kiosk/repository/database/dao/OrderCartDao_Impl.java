/*
 * Implements OrderCartDao over the order_cart table of a Room database. Rows are written through
 * an insert-or-replace adapter and changed or removed through three reusable statements plus one
 * statement built per call. They are read back into OrderCartEntity objects either once or as a
 * Flow. Each blocking method first runs Room's suspending-transaction guard, then does its one
 * statement or query inside its own transaction, marked successful only after the work finishes so
 * an exception rolls it back. The insert binder fills positions 1 to 22 in the order of its column
 * list, and the three readers look columns up by name and pass them to the OrderCartEntity
 * constructor in that same order, so a new column has to be added in all four places.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.ordercart.OrderCartEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderCartDao_Impl implements OrderCartDao {
  // Database that every statement, query and transaction here runs against; the same instance is
  // handed to each helper built in the constructor, so they all share its connection and
  // transaction state.
  private final RoomDatabase __db;

  // Binds one OrderCartEntity to the 22-placeholder INSERT OR REPLACE statement; only insert uses
  // it.
  private final EntityInsertionAdapter<OrderCartEntity> __insertionAdapterOfOrderCartEntity;

  // Reusable single-id delete, handed out by acquire and returned by release around each
  // delete(String) call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that overwrites quantity for rows with a given order_id; placeholder 1 is
  // the quantity and placeholder 2 the id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderQuantity;

  // Reusable statement that removes every row of order_cart; it has no placeholders to bind.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Sets up the insert adapter and the three shared statements. Each one only supplies its SQL
  // here; Room compiles the SQL against the database the first time the statement is acquired, and
  // reuses it afterwards.
  public OrderCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderCartEntity = new EntityInsertionAdapter<OrderCartEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a key or unique column the
        // table declares replaces that row instead of making the insert fail, so inserting the
        // same entity twice acts as an overwrite. The 22 columns listed here fix the placeholder
        // positions that bind must use.
        return "INSERT OR REPLACE INTO `order_cart` (`order_id`,`dish`,`selected_sku`,`customisation_option_list`,`customisation_list`,`special_request`,`quantity`,`last_update`,`type`,`parent_item`,`parent_sku`,`parent_quantity`,`category`,`sub_category`,`item_type`,`position_in_list`,`is_personalized`,`selection_group_id`,`sequence`,`is_oto`,`order_action`,`parent_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 22 in the order of the column list above. Nullable object fields
      // are bound as SQL NULL when null, because bindString and bindLong take no null. Quantity,
      // last_update, is_personalized and sequence have no null branch, so those columns always
      // receive a number.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderCartEntity value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getDish() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDish());
        }
        if (value.getSelectedSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelectedSku());
        }
        if (value.getCustomisationOptionList() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomisationOptionList());
        }
        if (value.getCustomisationList() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomisationList());
        }
        if (value.getSpecialRequest() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpecialRequest());
        }
        stmt.bindLong(7, value.getQuantity());
        stmt.bindLong(8, value.getLastUpdate());
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getParentItem() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentItem());
        }
        if (value.getParentSku() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentSku());
        }
        // Parent quantity may be null in the entity: it is stored as SQL NULL, and the readers
        // turn that NULL back into a null Long rather than a number.
        if (value.getParentQuantity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentQuantity());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategory());
        }
        if (value.getSubCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubCategory());
        }
        if (value.getItemType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItemType());
        }
        // Position in list follows the same nullable-number rule as parent quantity, at
        // placeholder 16.
        if (value.getPositionInList() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPositionInList());
        }
        // is_personalized is stored as the number the entity holds, not reduced to 0 or 1, and the
        // readers read it back with getLong, so the value round-trips unchanged.
        stmt.bindLong(17, value.isPersonalized());
        if (value.getSelectionGroupId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSelectionGroupId());
        }
        stmt.bindLong(19, value.getSequence());
        // is_oto is a boolean in the entity and is stored as 1 for true and 0 for false; the
        // readers treat any non-zero value as true.
        final int _tmp;
        _tmp = value.isOTO() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        if (value.getOrderAction() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrderAction());
        }
        if (value.getParentOrder() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getParentOrder());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL id makes order_id = NULL, which is never true in SQL, so binding null here
        // deletes nothing and raises no error.
        final String _query = "DELETE FROM order_cart WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same quantity is written to every row whose order_id matches; with no match, nothing
        // changes and no error is raised.
        final String _query = "UPDATE order_cart SET quantity = ? WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: all rows go, while the table and its schema stay.
        final String _query = "DELETE from order_cart";
        return _query;
      }
    };
  }

  // Runs the adapter inside a transaction and returns the rowid SQLite gives the written row. If
  // binding or execution throws, setTransactionSuccessful is skipped and endTransaction in the
  // finally block rolls the write back. When OR REPLACE replaces an existing row, the id returned
  // is that of the newly written row.
  @Override
  public long insert(final OrderCartEntity orderCart) {
    // Room's guard for blocking calls: it throws IllegalStateException when the current context
    // comes from a suspending transaction that this thread does not hold, since this call would
    // otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOrderCartEntity.insertAndReturnId(orderCart);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the rows whose order_id equals the given id; several rows sharing that id are all
  // removed.
  @Override
  public void delete(final String orderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (orderID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, orderID);
    }
    // Binding happens before the transaction opens. Only the execution runs inside it, and the
    // statement is released in the finally block even when the delete fails, so the next caller
    // can acquire it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Builds DELETE ... IN (...) with one placeholder per element, so the SQL text depends on the
  // list size and is compiled fresh on each call. For ["a", "b", "c"] the SQL becomes DELETE FROM
  // order_cart WHERE order_id IN (?,?,?), with "a", "b" and "c" bound to positions 1, 2 and 3. The
  // list itself must not be null, because size() is called on it.
  @Override
  public void delete(final List<String> orderID) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM order_cart WHERE order_id IN (");
    // An empty list yields IN (), which SQLite accepts and which matches no rows. A null element
    // is bound as NULL and matches nothing, and a repeated id only repeats a value in the set.
    final int _inputSize = orderID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Positions start at 1 and advance once per element in iteration order, which lines them up
    // with the placeholders appended above.
    int _argIndex = 1;
    for (String _item : orderID) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties order_cart in one transaction using the shared statement, which takes no arguments; on
  // a table that is already empty it changes nothing.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Sets quantity on every row with the given order_id and leaves every other column, last_update
  // included, as it was. A null id matches no row, so the call does nothing. Zero or negative
  // quantities are written as given, because nothing here checks the range.
  @Override
  public void updateOrderQuantity(final String orderId, final long quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderQuantity.acquire();
    // Positions follow the SQL: 1 is the SET value and 2 the WHERE value. Binding them the other
    // way round would match rows against the quantity and write the id into quantity.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderQuantity.release(_stmt);
    }
  }

  // Maps only the first row the cursor returns into an OrderCartEntity. If several rows share the
  // id the others are ignored, and if none match, including when the id is null, it returns null.
  // The read runs in a transaction that is marked successful just before returning.
  @Override
  public OrderCartEntity getOrderCartByOrderId(final String orderID) {
    final String _sql = "SELECT * FROM order_cart WHERE order_id = ?";
    // Takes a pooled query object sized for one argument. It is released in the inner finally,
    // after the cursor is closed, so later queries can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderID);
    }
    // The guard runs after binding; binding touches only the pooled query object, not the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The false argument asks for the cursor as it is, without copying it first; the null means
      // no cancellation signal is passed.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indices are found by name once, before any row is read. Because the query is
        // SELECT *, a column missing from the table makes getColumnIndexOrThrow throw rather than
        // letting a wrong index be read.
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
        final int _cursorIndexOfDish = CursorUtil.getColumnIndexOrThrow(_cursor, "dish");
        final int _cursorIndexOfSelectedSku = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_sku");
        final int _cursorIndexOfCustomisationOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_option_list");
        final int _cursorIndexOfCustomisationList = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_list");
        final int _cursorIndexOfSpecialRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "special_request");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfParentItem = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_item");
        final int _cursorIndexOfParentSku = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_sku");
        final int _cursorIndexOfParentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_quantity");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
        final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_list");
        final int _cursorIndexOfIsPersonalized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_personalized");
        final int _cursorIndexOfSelectionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "selection_group_id");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfIsOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "is_oto");
        final int _cursorIndexOfOrderAction = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action");
        final int _cursorIndexOfParentOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_order");
        final OrderCartEntity _result;
        // moveToFirst returns false on an empty result, which leads to the null branch below.
        if (_cursor.moveToFirst()) {
          final String _tmpOrderId;
          // Nullable text columns are checked with isNull first, so a stored NULL comes back as a
          // Java null.
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final String _tmpDish;
          if (_cursor.isNull(_cursorIndexOfDish)) {
            _tmpDish = null;
          } else {
            _tmpDish = _cursor.getString(_cursorIndexOfDish);
          }
          final String _tmpSelectedSku;
          if (_cursor.isNull(_cursorIndexOfSelectedSku)) {
            _tmpSelectedSku = null;
          } else {
            _tmpSelectedSku = _cursor.getString(_cursorIndexOfSelectedSku);
          }
          final String _tmpCustomisationOptionList;
          if (_cursor.isNull(_cursorIndexOfCustomisationOptionList)) {
            _tmpCustomisationOptionList = null;
          } else {
            _tmpCustomisationOptionList = _cursor.getString(_cursorIndexOfCustomisationOptionList);
          }
          final String _tmpCustomisationList;
          if (_cursor.isNull(_cursorIndexOfCustomisationList)) {
            _tmpCustomisationList = null;
          } else {
            _tmpCustomisationList = _cursor.getString(_cursorIndexOfCustomisationList);
          }
          final String _tmpSpecialRequest;
          if (_cursor.isNull(_cursorIndexOfSpecialRequest)) {
            _tmpSpecialRequest = null;
          } else {
            _tmpSpecialRequest = _cursor.getString(_cursorIndexOfSpecialRequest);
          }
          // Quantity and last_update are read straight into primitives with no isNull check,
          // matching insert, which always binds numbers to them.
          final long _tmpQuantity;
          _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
          final long _tmpLastUpdate;
          _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpParentItem;
          if (_cursor.isNull(_cursorIndexOfParentItem)) {
            _tmpParentItem = null;
          } else {
            _tmpParentItem = _cursor.getString(_cursorIndexOfParentItem);
          }
          final String _tmpParentSku;
          if (_cursor.isNull(_cursorIndexOfParentSku)) {
            _tmpParentSku = null;
          } else {
            _tmpParentSku = _cursor.getString(_cursorIndexOfParentSku);
          }
          // The isNull check keeps a stored NULL as a null Long, since getLong itself only returns
          // a primitive.
          final Long _tmpParentQuantity;
          if (_cursor.isNull(_cursorIndexOfParentQuantity)) {
            _tmpParentQuantity = null;
          } else {
            _tmpParentQuantity = _cursor.getLong(_cursorIndexOfParentQuantity);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpSubCategory;
          if (_cursor.isNull(_cursorIndexOfSubCategory)) {
            _tmpSubCategory = null;
          } else {
            _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
          }
          final String _tmpItemType;
          if (_cursor.isNull(_cursorIndexOfItemType)) {
            _tmpItemType = null;
          } else {
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
          }
          final Long _tmpPositionInList;
          if (_cursor.isNull(_cursorIndexOfPositionInList)) {
            _tmpPositionInList = null;
          } else {
            _tmpPositionInList = _cursor.getLong(_cursorIndexOfPositionInList);
          }
          final long _tmpIsPersonalized;
          _tmpIsPersonalized = _cursor.getLong(_cursorIndexOfIsPersonalized);
          final String _tmpSelectionGroupId;
          if (_cursor.isNull(_cursorIndexOfSelectionGroupId)) {
            _tmpSelectionGroupId = null;
          } else {
            _tmpSelectionGroupId = _cursor.getString(_cursorIndexOfSelectionGroupId);
          }
          final long _tmpSequence;
          _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
          // is_oto is read as an int and turned into a boolean with != 0. A stored 1 reads as true
          // and 0 as false, and any other non-zero value, such as 2, also reads as true.
          final boolean _tmpIsOTO;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsOTO);
          _tmpIsOTO = _tmp != 0;
          final String _tmpOrderAction;
          if (_cursor.isNull(_cursorIndexOfOrderAction)) {
            _tmpOrderAction = null;
          } else {
            _tmpOrderAction = _cursor.getString(_cursorIndexOfOrderAction);
          }
          final String _tmpParentOrder;
          if (_cursor.isNull(_cursorIndexOfParentOrder)) {
            _tmpParentOrder = null;
          } else {
            _tmpParentOrder = _cursor.getString(_cursorIndexOfParentOrder);
          }
          // Arguments follow the order of the INSERT column list, so a change to the
          // OrderCartEntity constructor has to be made here and in the other two readers.
          _result = new OrderCartEntity(_tmpOrderId,_tmpDish,_tmpSelectedSku,_tmpCustomisationOptionList,_tmpCustomisationList,_tmpSpecialRequest,_tmpQuantity,_tmpLastUpdate,_tmpType,_tmpParentItem,_tmpParentSku,_tmpParentQuantity,_tmpCategory,_tmpSubCategory,_tmpItemType,_tmpPositionInList,_tmpIsPersonalized,_tmpSelectionGroupId,_tmpSequence,_tmpIsOTO,_tmpOrderAction,_tmpParentOrder);
        } else {
          _result = null;
        }
        // Marked successful before returning. The finally blocks then close the cursor, release
        // the query object and end the transaction, in that order, and they do so on failure too.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of order_cart into a list, in whatever order the cursor yields, since the
  // query has no ORDER BY. An empty table gives an empty list, not null. Each column is mapped by
  // the same rules as getOrderCartByOrderId, applied to every row in turn.
  @Override
  public List<OrderCartEntity> getAllOrderCart() {
    final String _sql = "SELECT * FROM order_cart";
    // Zero arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
        final int _cursorIndexOfDish = CursorUtil.getColumnIndexOrThrow(_cursor, "dish");
        final int _cursorIndexOfSelectedSku = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_sku");
        final int _cursorIndexOfCustomisationOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_option_list");
        final int _cursorIndexOfCustomisationList = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_list");
        final int _cursorIndexOfSpecialRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "special_request");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfParentItem = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_item");
        final int _cursorIndexOfParentSku = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_sku");
        final int _cursorIndexOfParentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_quantity");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
        final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_list");
        final int _cursorIndexOfIsPersonalized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_personalized");
        final int _cursorIndexOfSelectionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "selection_group_id");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfIsOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "is_oto");
        final int _cursorIndexOfOrderAction = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action");
        final int _cursorIndexOfParentOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_order");
        // The list is sized to the cursor's row count, so it does not have to grow while rows are
        // added.
        final List<OrderCartEntity> _result = new ArrayList<OrderCartEntity>(_cursor.getCount());
        // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
        // loop stops after the last row.
        while(_cursor.moveToNext()) {
          final OrderCartEntity _item;
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final String _tmpDish;
          if (_cursor.isNull(_cursorIndexOfDish)) {
            _tmpDish = null;
          } else {
            _tmpDish = _cursor.getString(_cursorIndexOfDish);
          }
          final String _tmpSelectedSku;
          if (_cursor.isNull(_cursorIndexOfSelectedSku)) {
            _tmpSelectedSku = null;
          } else {
            _tmpSelectedSku = _cursor.getString(_cursorIndexOfSelectedSku);
          }
          final String _tmpCustomisationOptionList;
          if (_cursor.isNull(_cursorIndexOfCustomisationOptionList)) {
            _tmpCustomisationOptionList = null;
          } else {
            _tmpCustomisationOptionList = _cursor.getString(_cursorIndexOfCustomisationOptionList);
          }
          final String _tmpCustomisationList;
          if (_cursor.isNull(_cursorIndexOfCustomisationList)) {
            _tmpCustomisationList = null;
          } else {
            _tmpCustomisationList = _cursor.getString(_cursorIndexOfCustomisationList);
          }
          final String _tmpSpecialRequest;
          if (_cursor.isNull(_cursorIndexOfSpecialRequest)) {
            _tmpSpecialRequest = null;
          } else {
            _tmpSpecialRequest = _cursor.getString(_cursorIndexOfSpecialRequest);
          }
          final long _tmpQuantity;
          _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
          final long _tmpLastUpdate;
          _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpParentItem;
          if (_cursor.isNull(_cursorIndexOfParentItem)) {
            _tmpParentItem = null;
          } else {
            _tmpParentItem = _cursor.getString(_cursorIndexOfParentItem);
          }
          final String _tmpParentSku;
          if (_cursor.isNull(_cursorIndexOfParentSku)) {
            _tmpParentSku = null;
          } else {
            _tmpParentSku = _cursor.getString(_cursorIndexOfParentSku);
          }
          final Long _tmpParentQuantity;
          if (_cursor.isNull(_cursorIndexOfParentQuantity)) {
            _tmpParentQuantity = null;
          } else {
            _tmpParentQuantity = _cursor.getLong(_cursorIndexOfParentQuantity);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpSubCategory;
          if (_cursor.isNull(_cursorIndexOfSubCategory)) {
            _tmpSubCategory = null;
          } else {
            _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
          }
          final String _tmpItemType;
          if (_cursor.isNull(_cursorIndexOfItemType)) {
            _tmpItemType = null;
          } else {
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
          }
          final Long _tmpPositionInList;
          if (_cursor.isNull(_cursorIndexOfPositionInList)) {
            _tmpPositionInList = null;
          } else {
            _tmpPositionInList = _cursor.getLong(_cursorIndexOfPositionInList);
          }
          final long _tmpIsPersonalized;
          _tmpIsPersonalized = _cursor.getLong(_cursorIndexOfIsPersonalized);
          final String _tmpSelectionGroupId;
          if (_cursor.isNull(_cursorIndexOfSelectionGroupId)) {
            _tmpSelectionGroupId = null;
          } else {
            _tmpSelectionGroupId = _cursor.getString(_cursorIndexOfSelectionGroupId);
          }
          final long _tmpSequence;
          _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
          final boolean _tmpIsOTO;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsOTO);
          _tmpIsOTO = _tmp != 0;
          final String _tmpOrderAction;
          if (_cursor.isNull(_cursorIndexOfOrderAction)) {
            _tmpOrderAction = null;
          } else {
            _tmpOrderAction = _cursor.getString(_cursorIndexOfOrderAction);
          }
          final String _tmpParentOrder;
          if (_cursor.isNull(_cursorIndexOfParentOrder)) {
            _tmpParentOrder = null;
          } else {
            _tmpParentOrder = _cursor.getString(_cursorIndexOfParentOrder);
          }
          _item = new OrderCartEntity(_tmpOrderId,_tmpDish,_tmpSelectedSku,_tmpCustomisationOptionList,_tmpCustomisationList,_tmpSpecialRequest,_tmpQuantity,_tmpLastUpdate,_tmpType,_tmpParentItem,_tmpParentSku,_tmpParentQuantity,_tmpCategory,_tmpSubCategory,_tmpItemType,_tmpPositionInList,_tmpIsPersonalized,_tmpSelectionGroupId,_tmpSequence,_tmpIsOTO,_tmpOrderAction,_tmpParentOrder);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that runs the same mapping as getAllOrderCart each time it is collected, and
  // again whenever Room reports a change to order_cart, emitting a fresh list each time. Nothing
  // is queried at call time; the query object acquired here is reused for every emission.
  @Override
  public Flow<List<OrderCartEntity>> getAllOrderCartFlow() {
    final String _sql = "SELECT * FROM order_cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag marks the callable as transactional for Room's scheduling. The table array
    // limits re-runs to writes on order_cart, which is the table that insert, both deletes, the
    // quantity update and nukeTable write.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"order_cart"}, new Callable<List<OrderCartEntity>>() {
      @Override
      public List<OrderCartEntity> call() throws Exception {
        // Unlike the blocking readers, this callable does not call the suspending-transaction
        // guard, because Room's flow machinery runs it rather than the caller.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfDish = CursorUtil.getColumnIndexOrThrow(_cursor, "dish");
            final int _cursorIndexOfSelectedSku = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_sku");
            final int _cursorIndexOfCustomisationOptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_option_list");
            final int _cursorIndexOfCustomisationList = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_list");
            final int _cursorIndexOfSpecialRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "special_request");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfParentItem = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_item");
            final int _cursorIndexOfParentSku = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_sku");
            final int _cursorIndexOfParentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_quantity");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
            final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_list");
            final int _cursorIndexOfIsPersonalized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_personalized");
            final int _cursorIndexOfSelectionGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "selection_group_id");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsOTO = CursorUtil.getColumnIndexOrThrow(_cursor, "is_oto");
            final int _cursorIndexOfOrderAction = CursorUtil.getColumnIndexOrThrow(_cursor, "order_action");
            final int _cursorIndexOfParentOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_order");
            final List<OrderCartEntity> _result = new ArrayList<OrderCartEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OrderCartEntity _item;
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpDish;
              if (_cursor.isNull(_cursorIndexOfDish)) {
                _tmpDish = null;
              } else {
                _tmpDish = _cursor.getString(_cursorIndexOfDish);
              }
              final String _tmpSelectedSku;
              if (_cursor.isNull(_cursorIndexOfSelectedSku)) {
                _tmpSelectedSku = null;
              } else {
                _tmpSelectedSku = _cursor.getString(_cursorIndexOfSelectedSku);
              }
              final String _tmpCustomisationOptionList;
              if (_cursor.isNull(_cursorIndexOfCustomisationOptionList)) {
                _tmpCustomisationOptionList = null;
              } else {
                _tmpCustomisationOptionList = _cursor.getString(_cursorIndexOfCustomisationOptionList);
              }
              final String _tmpCustomisationList;
              if (_cursor.isNull(_cursorIndexOfCustomisationList)) {
                _tmpCustomisationList = null;
              } else {
                _tmpCustomisationList = _cursor.getString(_cursorIndexOfCustomisationList);
              }
              final String _tmpSpecialRequest;
              if (_cursor.isNull(_cursorIndexOfSpecialRequest)) {
                _tmpSpecialRequest = null;
              } else {
                _tmpSpecialRequest = _cursor.getString(_cursorIndexOfSpecialRequest);
              }
              final long _tmpQuantity;
              _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
              final long _tmpLastUpdate;
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpParentItem;
              if (_cursor.isNull(_cursorIndexOfParentItem)) {
                _tmpParentItem = null;
              } else {
                _tmpParentItem = _cursor.getString(_cursorIndexOfParentItem);
              }
              final String _tmpParentSku;
              if (_cursor.isNull(_cursorIndexOfParentSku)) {
                _tmpParentSku = null;
              } else {
                _tmpParentSku = _cursor.getString(_cursorIndexOfParentSku);
              }
              final Long _tmpParentQuantity;
              if (_cursor.isNull(_cursorIndexOfParentQuantity)) {
                _tmpParentQuantity = null;
              } else {
                _tmpParentQuantity = _cursor.getLong(_cursorIndexOfParentQuantity);
              }
              final String _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
              final String _tmpSubCategory;
              if (_cursor.isNull(_cursorIndexOfSubCategory)) {
                _tmpSubCategory = null;
              } else {
                _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
              }
              final String _tmpItemType;
              if (_cursor.isNull(_cursorIndexOfItemType)) {
                _tmpItemType = null;
              } else {
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
              }
              final Long _tmpPositionInList;
              if (_cursor.isNull(_cursorIndexOfPositionInList)) {
                _tmpPositionInList = null;
              } else {
                _tmpPositionInList = _cursor.getLong(_cursorIndexOfPositionInList);
              }
              final long _tmpIsPersonalized;
              _tmpIsPersonalized = _cursor.getLong(_cursorIndexOfIsPersonalized);
              final String _tmpSelectionGroupId;
              if (_cursor.isNull(_cursorIndexOfSelectionGroupId)) {
                _tmpSelectionGroupId = null;
              } else {
                _tmpSelectionGroupId = _cursor.getString(_cursorIndexOfSelectionGroupId);
              }
              final long _tmpSequence;
              _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
              final boolean _tmpIsOTO;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOTO);
              _tmpIsOTO = _tmp != 0;
              final String _tmpOrderAction;
              if (_cursor.isNull(_cursorIndexOfOrderAction)) {
                _tmpOrderAction = null;
              } else {
                _tmpOrderAction = _cursor.getString(_cursorIndexOfOrderAction);
              }
              final String _tmpParentOrder;
              if (_cursor.isNull(_cursorIndexOfParentOrder)) {
                _tmpParentOrder = null;
              } else {
                _tmpParentOrder = _cursor.getString(_cursorIndexOfParentOrder);
              }
              _item = new OrderCartEntity(_tmpOrderId,_tmpDish,_tmpSelectedSku,_tmpCustomisationOptionList,_tmpCustomisationList,_tmpSpecialRequest,_tmpQuantity,_tmpLastUpdate,_tmpType,_tmpParentItem,_tmpParentSku,_tmpParentQuantity,_tmpCategory,_tmpSubCategory,_tmpItemType,_tmpPositionInList,_tmpIsPersonalized,_tmpSelectionGroupId,_tmpSequence,_tmpIsOTO,_tmpOrderAction,_tmpParentOrder);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each emission; the shared query object stays alive
            // because the next re-query needs it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object acquired outside the callable is released only when this callable is
      // finalized, which keeps it available for every re-query while the Flow is in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The list is empty because no type converters are needed: every column maps to a String, a
  // long, a nullable Long or a boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
