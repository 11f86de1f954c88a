/*
 * Implements the category data-access interface on top of a Room database: it writes, deletes and
 * updates rows of the category table and reads them back as plain ModelCategory lists, as
 * categories with their child categories, or as categories with their dishes and each dish's SKUs.
 * Writes are blocking calls wrapped in their own transaction. Reads either run once (count, lookup
 * by id) or are handed to Room as LiveData or Flow, which re-run the query whenever an observed
 * table changes. Nested results are built in two passes over one cursor: first the parent keys are
 * collected into a LongSparseArray of empty lists, then private fetch helpers fill those lists
 * with batched IN queries, and finally the parent objects are built around the filled lists.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.category.ModelCategory;
import com.zenmetec.kiosk.repository.database.model.category.ModelCategoryWithSubCategories;
import com.zenmetec.kiosk.repository.database.model.dish.DishWithSku;
import com.zenmetec.kiosk.repository.database.model.dish.ModelCategoryDishRelation;
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish;
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method goes through the single RoomDatabase passed to the constructor, and every row read
 * from category is turned back into a ModelCategory by reading the same seventeen columns in the
 * same way. The warnings suppressed here cover the unchecked generic casts and deprecated Room
 * calls used in the bodies.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDAO_Impl implements CategoryDAO {
  // Database handle shared by all methods; it supplies transactions, compiled statements, the
  // invalidation tracker for LiveData and the executor context for Flow and suspend calls.
  private final RoomDatabase __db;

  // Adapter used by insert and insertAll; it compiles the INSERT OR REPLACE statement once and
  // binds one ModelCategory per execution.
  private final EntityInsertionAdapter<ModelCategory> __insertionAdapterOfModelCategory;

  // Adapter used by deleteAll; its statement matches on category_id alone, so only the id of each
  // passed object matters.
  private final EntityDeletionOrUpdateAdapter<ModelCategory> __deletionAdapterOfModelCategory;

  // Reusable compiled statement for deleteCategory; it is acquired and released around each call
  // instead of being compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  // Reusable compiled statement for resetTBDStatus, which has no parameters.
  private final SharedSQLiteStatement __preparedStmtOfResetTBDStatus;

  // Reusable compiled statement for nukeTable, which has no parameters.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Only builds the adapters and shared statements; nothing is queried or written here, so
  // constructing the DAO has no effect on the database.
  public CategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelCategory = new EntityInsertionAdapter<ModelCategory>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders bound in the order of the column list; bind below must use the
        // same positions, so adding or reordering a column means changing both places together. A
        // row that clashes with an existing one on a unique or primary key is replaced rather than
        // causing a failure.
        return "INSERT OR REPLACE INTO `category` (`category_id`,`category_name`,`parent_category_id`,`is_highlight_first_item`,`level`,`image`,`is_active`,`last_update`,`sequence`,`is_deleted`,`description_header`,`dishes_per_page`,`display_mode`,`order_type_ids`,`tbd_status`,`is_stock_out`,`image_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCategory value) {
        // category_id is bound without a null check, so every inserted row carries an id taken
        // from the object.
        stmt.bindLong(1, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getParentCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentCategoryId());
        }
        final Integer _tmp;
        // Nullable Booleans are stored as three states: null becomes SQL NULL, true becomes 1 and
        // false becomes 0. The same pattern is repeated below for is_active, is_deleted and
        // is_stock_out, and the read paths reverse it by treating any non-zero value as true.
        if (value.isHighlightFirstItem() == null) {
          _tmp = null;
        } else {
          _tmp = value.isHighlightFirstItem() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLevel());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        final Integer _tmp_1;
        if (value.isActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLastUpdate());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSequence());
        }
        final Integer _tmp_2;
        if (value.isDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getDescriptionHeader() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescriptionHeader());
        }
        if (value.getDishesPerPage() == null) {
          stmt.bindNull(12);
        } else {
          // dishes_per_page is written as text, and every read path below reads it back with
          // getString, so it stays a String on both sides.
          stmt.bindString(12, value.getDishesPerPage());
        }
        if (value.getDisplayMode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDisplayMode());
        }
        if (value.getOrderTypeIds() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderTypeIds());
        }
        // tbd_status has no null branch and is always bound as a number, unlike most other columns
        // here.
        stmt.bindLong(15, value.getTbdStatus());
        final Integer _tmp_3;
        if (value.isStockOut() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isStockOut() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImagePath());
        }
      }
    };
    this.__deletionAdapterOfModelCategory = new EntityDeletionOrUpdateAdapter<ModelCategory>(__db) {
      @Override
      public String createQuery() {
        // Deletion ignores every field except the id; an object with the right id but stale other
        // fields still removes the row.
        return "DELETE FROM `category` WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCategory value) {
        // Binds the single id placeholder; a list passed to deleteAll runs this once per element.
        stmt.bindLong(1, value.getCategoryId());
      }
    };
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but takes a bare id so callers do not need a
        // ModelCategory instance.
        final String _query = "DELETE FROM category WHERE category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetTBDStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets every row's tbd_status to -1 with no WHERE clause. A value of -1 still passes the
        // tbd_status != 0 filter used by the order-type queries, so reset rows stay visible there.
        final String _query = "UPDATE category SET tbd_status = -1";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of category and nothing else in this statement.
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
  }

  // Blocking insert of one category. assertNotSuspendingTransaction makes Room throw if this is
  // called from inside a coroutine-based transaction, where a blocking call could deadlock.
  // setTransactionSuccessful is reached only if the insert does not throw; otherwise
  // endTransaction rolls the work back.
  @Override
  public void insert(final ModelCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All elements are inserted inside one transaction, so an exception on any element rolls back
  // those already inserted in this call. An empty list commits an empty transaction and changes
  // nothing.
  @Override
  public void insertAll(final List<? extends ModelCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the id-based DELETE once per element inside one transaction; elements
  // whose id matches no row are passed over without error.
  @Override
  public void deleteAll(final List<? extends ModelCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModelCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategory(final long categoryId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins; binding position 1 is the only
    // placeholder in its SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the shared statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }

  @Override
  public void resetTBDStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetTBDStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetTBDStatus.release(_stmt);
    }
  }

  @Override
  public void updateTBDStatus(final int status, final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders depends on ids.size(); that is
    // why this method compiles its own statement instead of using a shared one.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("UPDATE category SET tbd_status = ");
    _sb.append("?");
    _sb.append(" WHERE category_id IN (");
    final int _inputSize = ids.size();
    // With ids = [5, 7, 9] the text becomes "UPDATE category SET tbd_status = ? WHERE category_id
    // IN (?,?,?)": status goes to position 1 and the ids to positions 2, 3 and 4 in list order.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _query = _sb.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_query);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    for (Long _item : ids) {
      // A null element is bound as NULL, and category_id IN (..., NULL, ...) never matches a row
      // through that element, so null ids are simply ignored.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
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

  @Override
  public int countFromTable() {
    // Counts rows with a non-null category_id; a single aggregate row comes back even for an empty
    // table.
    final String _sql = "SELECT COUNT(category_id) FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The 0 branch applies only if the cursor has no first row; for an empty table COUNT itself
      // yields one row holding 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ModelCategoryWithSubCategories>> getCategoriesWithSubCategoriesLiveDataByOrderType(
      final String orderTypeId) {
    // Parent rows must have level 1, is_active 1, is_deleted 0 and tbd_status other than 0. The
    // order-type test is a substring match: with orderTypeId "2", an order_type_ids value of
    // "1,2,3" matches, as does any value containing the characters "2". A null orderTypeId is
    // bound as NULL, which makes the LIKE pattern NULL, so no row matches and the list is empty.
    final String _sql = "\n"
            + "        SELECT * FROM category \n"
            + "        WHERE level = 1 \n"
            + "            AND is_active = 1 \n"
            + "            AND is_deleted = 0 \n"
            + "            AND order_type_ids LIKE '%' || ? || '%' \n"
            + "            AND tbd_status != 0 \n"
            + "        ORDER BY \n"
            + "            sequence ASC\n"
            + "    ";
    // The statement is acquired once and reused on every re-run of the LiveData query, so it
    // cannot be released at the end of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTypeId);
    }
    // The table array lists only category because both the parent query and the child query read
    // only that table; the true flag tells Room the callable runs in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, true, new Callable<List<ModelCategoryWithSubCategories>>() {
      @Override
      public List<ModelCategoryWithSubCategories> call() throws Exception {
        // Both the parent query and the child query run inside one transaction so they see the
        // same state of the table; without it a write between the two could attach children that
        // no longer match their parents.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are found by name because the query is SELECT *; a missing column makes
            // getColumnIndexOrThrow throw instead of reading the wrong data.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_id");
            final int _cursorIndexOfIsHighlightFirstItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_highlight_first_item");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfDescriptionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "description_header");
            final int _cursorIndexOfDishesPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "dishes_per_page");
            final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
            final int _cursorIndexOfOrderTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_ids");
            final int _cursorIndexOfTbdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd_status");
            final int _cursorIndexOfIsStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stock_out");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
            // Maps each parent category_id to the list that will receive its child categories.
            // Duplicate ids in the cursor share one list because the key is inserted only once.
            final LongSparseArray<ArrayList<ModelCategory>> _collectionCategoryWith = new LongSparseArray<ArrayList<ModelCategory>>();
            // First pass: only the keys are gathered here; no objects are built yet.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
              ArrayList<ModelCategory> _tmpRelation = _collectionCategoryWith.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ModelCategory>();
                _collectionCategoryWith.put(_tmpKey, _tmpRelation);
              }
            }
            // Moving to position -1 rewinds the cursor so the next moveToNext lands on the first
            // row again for the building pass.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place; the lists are the same instances that the
            // second pass picks up by key.
            __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_collectionCategoryWith);
            // getCount sizes the result list to the number of parent rows, one output item per
            // row.
            final List<ModelCategoryWithSubCategories> _result = new ArrayList<ModelCategoryWithSubCategories>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ModelCategoryWithSubCategories _item;
              final ModelCategory _tmpCategory;
              final long _tmpCategoryId;
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              final String _tmpCategoryName;
              if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategoryName = null;
              } else {
                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
              }
              final Long _tmpParentCategoryId;
              if (_cursor.isNull(_cursorIndexOfParentCategoryId)) {
                _tmpParentCategoryId = null;
              } else {
                _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
              }
              final Boolean _tmpIsHighlightFirstItem;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsHighlightFirstItem)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsHighlightFirstItem);
              }
              if (_tmp == null) {
                _tmpIsHighlightFirstItem = null;
              } else {
                _tmpIsHighlightFirstItem = _tmp != 0;
              }
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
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
                _tmpIsActive = _tmp_1 != 0;
              }
              final Long _tmpLastUpdate;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpLastUpdate = null;
              } else {
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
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
              final String _tmpDescriptionHeader;
              if (_cursor.isNull(_cursorIndexOfDescriptionHeader)) {
                _tmpDescriptionHeader = null;
              } else {
                _tmpDescriptionHeader = _cursor.getString(_cursorIndexOfDescriptionHeader);
              }
              final String _tmpDishesPerPage;
              if (_cursor.isNull(_cursorIndexOfDishesPerPage)) {
                _tmpDishesPerPage = null;
              } else {
                _tmpDishesPerPage = _cursor.getString(_cursorIndexOfDishesPerPage);
              }
              final Integer _tmpDisplayMode;
              if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
                _tmpDisplayMode = null;
              } else {
                _tmpDisplayMode = _cursor.getInt(_cursorIndexOfDisplayMode);
              }
              final String _tmpOrderTypeIds;
              if (_cursor.isNull(_cursorIndexOfOrderTypeIds)) {
                _tmpOrderTypeIds = null;
              } else {
                _tmpOrderTypeIds = _cursor.getString(_cursorIndexOfOrderTypeIds);
              }
              final int _tmpTbdStatus;
              _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
              final Boolean _tmpIsStockOut;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsStockOut)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsStockOut);
              }
              if (_tmp_3 == null) {
                _tmpIsStockOut = null;
              } else {
                _tmpIsStockOut = _tmp_3 != 0;
              }
              final String _tmpImagePath;
              if (_cursor.isNull(_cursorIndexOfImagePath)) {
                _tmpImagePath = null;
              } else {
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
              }
              // Constructor arguments follow the column order of the table; a changed
              // ModelCategory constructor must be matched here and in every other read path in
              // this class.
              _tmpCategory = new ModelCategory(_tmpCategoryId,_tmpCategoryName,_tmpParentCategoryId,_tmpIsHighlightFirstItem,_tmpLevel,_tmpImage,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpDescriptionHeader,_tmpDishesPerPage,_tmpDisplayMode,_tmpOrderTypeIds,_tmpTbdStatus,_tmpIsStockOut,_tmpImagePath);
              // Looks up the children gathered for this row's id; the empty-list fallback keeps
              // the child list non-null even if the key were absent.
              ArrayList<ModelCategory> _tmpSubCategoriesCollection = _collectionCategoryWith.get(_cursor.getLong(_cursorIndexOfCategoryId));
              if (_tmpSubCategoriesCollection == null) {
                _tmpSubCategoriesCollection = new ArrayList<ModelCategory>();
              }
              _item = new ModelCategoryWithSubCategories(_tmpCategory,_tmpSubCategoriesCollection);
              _result.add(_item);
            }
            // Marks the read transaction successful so endTransaction commits rather than rolls
            // back; nothing is written, so the effect is only to close it cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement only when the callable itself is garbage-collected, because
      // the LiveData may call it many times over its life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ModelCategory>> getCategoriesLiveData() {
    final String _sql = "SELECT * FROM category ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query is not wrapped in a transaction; a single query needs no
    // consistency with a second one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new Callable<List<ModelCategory>>() {
      @Override
      public List<ModelCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_id");
          final int _cursorIndexOfIsHighlightFirstItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_highlight_first_item");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfDescriptionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "description_header");
          final int _cursorIndexOfDishesPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "dishes_per_page");
          final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
          final int _cursorIndexOfOrderTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_ids");
          final int _cursorIndexOfTbdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd_status");
          final int _cursorIndexOfIsStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stock_out");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          // Result list is pre-sized from the cursor's row count and filled in row order, which is
          // ascending sequence.
          final List<ModelCategory> _result = new ArrayList<ModelCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelCategory _item;
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final Long _tmpParentCategoryId;
            if (_cursor.isNull(_cursorIndexOfParentCategoryId)) {
              _tmpParentCategoryId = null;
            } else {
              _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
            }
            final Boolean _tmpIsHighlightFirstItem;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHighlightFirstItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHighlightFirstItem);
            }
            if (_tmp == null) {
              _tmpIsHighlightFirstItem = null;
            } else {
              _tmpIsHighlightFirstItem = _tmp != 0;
            }
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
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
              _tmpIsActive = _tmp_1 != 0;
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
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
            final String _tmpDescriptionHeader;
            if (_cursor.isNull(_cursorIndexOfDescriptionHeader)) {
              _tmpDescriptionHeader = null;
            } else {
              _tmpDescriptionHeader = _cursor.getString(_cursorIndexOfDescriptionHeader);
            }
            final String _tmpDishesPerPage;
            if (_cursor.isNull(_cursorIndexOfDishesPerPage)) {
              _tmpDishesPerPage = null;
            } else {
              _tmpDishesPerPage = _cursor.getString(_cursorIndexOfDishesPerPage);
            }
            final Integer _tmpDisplayMode;
            if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
              _tmpDisplayMode = null;
            } else {
              _tmpDisplayMode = _cursor.getInt(_cursorIndexOfDisplayMode);
            }
            final String _tmpOrderTypeIds;
            if (_cursor.isNull(_cursorIndexOfOrderTypeIds)) {
              _tmpOrderTypeIds = null;
            } else {
              _tmpOrderTypeIds = _cursor.getString(_cursorIndexOfOrderTypeIds);
            }
            final int _tmpTbdStatus;
            _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
            final Boolean _tmpIsStockOut;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsStockOut)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsStockOut);
            }
            if (_tmp_3 == null) {
              _tmpIsStockOut = null;
            } else {
              _tmpIsStockOut = _tmp_3 != 0;
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            // Builds a flat ModelCategory per row; no child lists are attached by this method.
            _item = new ModelCategory(_tmpCategoryId,_tmpCategoryName,_tmpParentCategoryId,_tmpIsHighlightFirstItem,_tmpLevel,_tmpImage,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpDescriptionHeader,_tmpDishesPerPage,_tmpDisplayMode,_tmpOrderTypeIds,_tmpTbdStatus,_tmpIsStockOut,_tmpImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on finalization for the same reason as in the LiveData query above: the
      // statement is reused on every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ModelCategory>> getCategoriesByOrderType(final String orderTypeId) {
    final String _sql = "\n"
            + "        SELECT * FROM category \n"
            + "        WHERE level = 1 \n"
            + "            AND is_active = 1 \n"
            + "            AND is_deleted = 0 \n"
            + "            AND tbd_status != 0 \n"
            + "            AND order_type_ids LIKE '%' || ? || '%' \n"
            + "        ORDER BY \n"
            + "            sequence ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTypeId);
    }
    // createFlow re-runs the callable and emits a new list whenever the category table is
    // invalidated, for as long as the Flow is collected.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"category"}, new Callable<List<ModelCategory>>() {
      @Override
      public List<ModelCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_id");
          final int _cursorIndexOfIsHighlightFirstItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_highlight_first_item");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfDescriptionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "description_header");
          final int _cursorIndexOfDishesPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "dishes_per_page");
          final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
          final int _cursorIndexOfOrderTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_ids");
          final int _cursorIndexOfTbdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd_status");
          final int _cursorIndexOfIsStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stock_out");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final List<ModelCategory> _result = new ArrayList<ModelCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelCategory _item;
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final Long _tmpParentCategoryId;
            if (_cursor.isNull(_cursorIndexOfParentCategoryId)) {
              _tmpParentCategoryId = null;
            } else {
              _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
            }
            final Boolean _tmpIsHighlightFirstItem;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHighlightFirstItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHighlightFirstItem);
            }
            if (_tmp == null) {
              _tmpIsHighlightFirstItem = null;
            } else {
              _tmpIsHighlightFirstItem = _tmp != 0;
            }
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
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
              _tmpIsActive = _tmp_1 != 0;
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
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
            final String _tmpDescriptionHeader;
            if (_cursor.isNull(_cursorIndexOfDescriptionHeader)) {
              _tmpDescriptionHeader = null;
            } else {
              _tmpDescriptionHeader = _cursor.getString(_cursorIndexOfDescriptionHeader);
            }
            final String _tmpDishesPerPage;
            if (_cursor.isNull(_cursorIndexOfDishesPerPage)) {
              _tmpDishesPerPage = null;
            } else {
              _tmpDishesPerPage = _cursor.getString(_cursorIndexOfDishesPerPage);
            }
            final Integer _tmpDisplayMode;
            if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
              _tmpDisplayMode = null;
            } else {
              _tmpDisplayMode = _cursor.getInt(_cursorIndexOfDisplayMode);
            }
            final String _tmpOrderTypeIds;
            if (_cursor.isNull(_cursorIndexOfOrderTypeIds)) {
              _tmpOrderTypeIds = null;
            } else {
              _tmpOrderTypeIds = _cursor.getString(_cursorIndexOfOrderTypeIds);
            }
            final int _tmpTbdStatus;
            _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
            final Boolean _tmpIsStockOut;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsStockOut)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsStockOut);
            }
            if (_tmp_3 == null) {
              _tmpIsStockOut = null;
            } else {
              _tmpIsStockOut = _tmp_3 != 0;
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            // Same field-by-field mapping as the other read paths; a NULL Boolean column stays
            // null rather than becoming false.
            _item = new ModelCategory(_tmpCategoryId,_tmpCategoryName,_tmpParentCategoryId,_tmpIsHighlightFirstItem,_tmpLevel,_tmpImage,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpDescriptionHeader,_tmpDishesPerPage,_tmpDisplayMode,_tmpOrderTypeIds,_tmpTbdStatus,_tmpIsStockOut,_tmpImagePath);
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

  @Override
  public Flow<List<ModelCategoryDishRelation>> getCategoryDishSku() {
    final String _sql = "SELECT * FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All four tables read by the main query and its helpers are observed, so a change to a SKU, a
    // dish, a link row or a category triggers a fresh emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"sku","dish_category","dish","category"}, new Callable<List<ModelCategoryDishRelation>>() {
      @Override
      public List<ModelCategoryDishRelation> call() throws Exception {
        // One transaction covers the category query, the dish join and the SKU query so the three
        // levels are read from the same state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_id");
            final int _cursorIndexOfIsHighlightFirstItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_highlight_first_item");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfDescriptionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "description_header");
            final int _cursorIndexOfDishesPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "dishes_per_page");
            final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
            final int _cursorIndexOfOrderTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_ids");
            final int _cursorIndexOfTbdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd_status");
            final int _cursorIndexOfIsStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stock_out");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
            // Maps each category_id to its dish list; the dish helper matches these keys against
            // dish_category.subcategory_id, so every category row, whatever its level, gets
            // whatever dishes are linked to its id.
            final LongSparseArray<ArrayList<DishWithSku>> _collectionDish = new LongSparseArray<ArrayList<DishWithSku>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
              ArrayList<DishWithSku> _tmpRelation = _collectionDish.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<DishWithSku>();
                _collectionDish.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds after the key pass so the building pass starts from the first row.
            _cursor.moveToPosition(-1);
            // After this call each list holds DishWithSku items whose SKU lists are already
            // filled, because the dish helper loads SKUs before building dishes.
            __fetchRelationshipdishAscomZenmetecKioskRepositoryDatabaseModelDishDishWithSku(_collectionDish);
            final List<ModelCategoryDishRelation> _result = new ArrayList<ModelCategoryDishRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ModelCategoryDishRelation _item;
              final ModelCategory _tmpCategory;
              final long _tmpCategoryId;
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              final String _tmpCategoryName;
              if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategoryName = null;
              } else {
                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
              }
              final Long _tmpParentCategoryId;
              if (_cursor.isNull(_cursorIndexOfParentCategoryId)) {
                _tmpParentCategoryId = null;
              } else {
                _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
              }
              final Boolean _tmpIsHighlightFirstItem;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsHighlightFirstItem)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsHighlightFirstItem);
              }
              if (_tmp == null) {
                _tmpIsHighlightFirstItem = null;
              } else {
                _tmpIsHighlightFirstItem = _tmp != 0;
              }
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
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
                _tmpIsActive = _tmp_1 != 0;
              }
              final Long _tmpLastUpdate;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpLastUpdate = null;
              } else {
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
              }
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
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
              final String _tmpDescriptionHeader;
              if (_cursor.isNull(_cursorIndexOfDescriptionHeader)) {
                _tmpDescriptionHeader = null;
              } else {
                _tmpDescriptionHeader = _cursor.getString(_cursorIndexOfDescriptionHeader);
              }
              final String _tmpDishesPerPage;
              if (_cursor.isNull(_cursorIndexOfDishesPerPage)) {
                _tmpDishesPerPage = null;
              } else {
                _tmpDishesPerPage = _cursor.getString(_cursorIndexOfDishesPerPage);
              }
              final Integer _tmpDisplayMode;
              if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
                _tmpDisplayMode = null;
              } else {
                _tmpDisplayMode = _cursor.getInt(_cursorIndexOfDisplayMode);
              }
              final String _tmpOrderTypeIds;
              if (_cursor.isNull(_cursorIndexOfOrderTypeIds)) {
                _tmpOrderTypeIds = null;
              } else {
                _tmpOrderTypeIds = _cursor.getString(_cursorIndexOfOrderTypeIds);
              }
              final int _tmpTbdStatus;
              _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
              final Boolean _tmpIsStockOut;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsStockOut)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsStockOut);
              }
              if (_tmp_3 == null) {
                _tmpIsStockOut = null;
              } else {
                _tmpIsStockOut = _tmp_3 != 0;
              }
              final String _tmpImagePath;
              if (_cursor.isNull(_cursorIndexOfImagePath)) {
                _tmpImagePath = null;
              } else {
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
              }
              _tmpCategory = new ModelCategory(_tmpCategoryId,_tmpCategoryName,_tmpParentCategoryId,_tmpIsHighlightFirstItem,_tmpLevel,_tmpImage,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpDescriptionHeader,_tmpDishesPerPage,_tmpDisplayMode,_tmpOrderTypeIds,_tmpTbdStatus,_tmpIsStockOut,_tmpImagePath);
              // A category with no linked dishes gets an empty list, never null.
              ArrayList<DishWithSku> _tmpDishesCollection = _collectionDish.get(_cursor.getLong(_cursorIndexOfCategoryId));
              if (_tmpDishesCollection == null) {
                _tmpDishesCollection = new ArrayList<DishWithSku>();
              }
              _item = new ModelCategoryDishRelation(_tmpCategory,_tmpDishesCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getCategoryById(final long categoryId,
      final Continuation<? super ModelCategory> $completion) {
    // LIMIT 1 stops after the first match, so at most one row is mapped.
    final String _sql = "SELECT * FROM category WHERE category_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened; execute runs the callable off the caller's
    // thread and resumes the coroutine with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ModelCategory>() {
      @Override
      public ModelCategory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_id");
          final int _cursorIndexOfIsHighlightFirstItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_highlight_first_item");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfDescriptionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "description_header");
          final int _cursorIndexOfDishesPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "dishes_per_page");
          final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
          final int _cursorIndexOfOrderTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_ids");
          final int _cursorIndexOfTbdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tbd_status");
          final int _cursorIndexOfIsStockOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stock_out");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final ModelCategory _result;
          // A missing id yields null rather than an exception, so callers must handle a null
          // category.
          if (_cursor.moveToFirst()) {
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final Long _tmpParentCategoryId;
            if (_cursor.isNull(_cursorIndexOfParentCategoryId)) {
              _tmpParentCategoryId = null;
            } else {
              _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
            }
            final Boolean _tmpIsHighlightFirstItem;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsHighlightFirstItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsHighlightFirstItem);
            }
            if (_tmp == null) {
              _tmpIsHighlightFirstItem = null;
            } else {
              _tmpIsHighlightFirstItem = _tmp != 0;
            }
            final Integer _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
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
              _tmpIsActive = _tmp_1 != 0;
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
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
            final String _tmpDescriptionHeader;
            if (_cursor.isNull(_cursorIndexOfDescriptionHeader)) {
              _tmpDescriptionHeader = null;
            } else {
              _tmpDescriptionHeader = _cursor.getString(_cursorIndexOfDescriptionHeader);
            }
            final String _tmpDishesPerPage;
            if (_cursor.isNull(_cursorIndexOfDishesPerPage)) {
              _tmpDishesPerPage = null;
            } else {
              _tmpDishesPerPage = _cursor.getString(_cursorIndexOfDishesPerPage);
            }
            final Integer _tmpDisplayMode;
            if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
              _tmpDisplayMode = null;
            } else {
              _tmpDisplayMode = _cursor.getInt(_cursorIndexOfDisplayMode);
            }
            final String _tmpOrderTypeIds;
            if (_cursor.isNull(_cursorIndexOfOrderTypeIds)) {
              _tmpOrderTypeIds = null;
            } else {
              _tmpOrderTypeIds = _cursor.getString(_cursorIndexOfOrderTypeIds);
            }
            final int _tmpTbdStatus;
            _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
            final Boolean _tmpIsStockOut;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsStockOut)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsStockOut);
            }
            if (_tmp_3 == null) {
              _tmpIsStockOut = null;
            } else {
              _tmpIsStockOut = _tmp_3 != 0;
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _result = new ModelCategory(_tmpCategoryId,_tmpCategoryName,_tmpParentCategoryId,_tmpIsHighlightFirstItem,_tmpLevel,_tmpImage,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpDescriptionHeader,_tmpDishesPerPage,_tmpDisplayMode,_tmpOrderTypeIds,_tmpTbdStatus,_tmpIsStockOut,_tmpImagePath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single use, unlike the observable queries, because this
          // callable runs exactly once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fills each list in _map with the categories whose parent_category_id equals that list's key.
  // The lists are mutated in place and nothing is returned; an empty map returns at once without
  // touching the database.
  private void __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(
      final LongSparseArray<ArrayList<ModelCategory>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Maps larger than 999 keys are split so each IN list stays within 999 bound parameters, the
    // long-standing SQLite default limit for host parameters. With 2500 keys the method recurses
    // three times, on batches of 999, 999 and 502.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ModelCategory>> _tmpInnerMap = new LongSparseArray<ArrayList<ModelCategory>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the references are copied, so filling a list through the inner batch map fills the
        // same list seen by the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ModelCategory>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial batch; when the size is an exact multiple of 999 the counter is
      // 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomZenmetecKioskRepositoryDatabaseModelCategoryModelCategory(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly in table order, which is what makes the fixed indexes 0 to 16
    // below correct.
    _stringBuilder.append("SELECT `category_id`,`category_name`,`parent_category_id`,`is_highlight_first_item`,`level`,`image`,`is_active`,`last_update`,`sequence`,`is_deleted`,`description_header`,`dishes_per_page`,`display_mode`,`order_type_ids`,`tbd_status`,`is_stock_out`,`image_path` FROM `category` WHERE `parent_category_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One parameter per key, with no other parameters in the statement; with three keys the
    // argument count is 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order, positions 1 to n.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex is the column whose value keys the entries in _map
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_category_id");
      // If the key column were not found, the lists are left as they are instead of reading a
      // wrong column.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes are positional, tied to the SELECT list above; editing that list without these
      // numbers would shift every field.
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfCategoryName = 1;
      final int _cursorIndexOfParentCategoryId = 2;
      final int _cursorIndexOfIsHighlightFirstItem = 3;
      final int _cursorIndexOfLevel = 4;
      final int _cursorIndexOfImage = 5;
      final int _cursorIndexOfIsActive = 6;
      final int _cursorIndexOfLastUpdate = 7;
      final int _cursorIndexOfSequence = 8;
      final int _cursorIndexOfIsDeleted = 9;
      final int _cursorIndexOfDescriptionHeader = 10;
      final int _cursorIndexOfDishesPerPage = 11;
      final int _cursorIndexOfDisplayMode = 12;
      final int _cursorIndexOfOrderTypeIds = 13;
      final int _cursorIndexOfTbdStatus = 14;
      final int _cursorIndexOfIsStockOut = 15;
      final int _cursorIndexOfImagePath = 16;
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ModelCategory> _tmpRelation = _map.get(_tmpKey);
        // Rows whose parent id is not a key of this batch are skipped, so a batch only fills its
        // own lists.
        if (_tmpRelation != null) {
          final ModelCategory _item_1;
          final long _tmpCategoryId;
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          final Long _tmpParentCategoryId;
          if (_cursor.isNull(_cursorIndexOfParentCategoryId)) {
            _tmpParentCategoryId = null;
          } else {
            _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
          }
          final Boolean _tmpIsHighlightFirstItem;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsHighlightFirstItem)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsHighlightFirstItem);
          }
          if (_tmp == null) {
            _tmpIsHighlightFirstItem = null;
          } else {
            _tmpIsHighlightFirstItem = _tmp != 0;
          }
          final Integer _tmpLevel;
          if (_cursor.isNull(_cursorIndexOfLevel)) {
            _tmpLevel = null;
          } else {
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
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
            _tmpIsActive = _tmp_1 != 0;
          }
          final Long _tmpLastUpdate;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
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
          final String _tmpDescriptionHeader;
          if (_cursor.isNull(_cursorIndexOfDescriptionHeader)) {
            _tmpDescriptionHeader = null;
          } else {
            _tmpDescriptionHeader = _cursor.getString(_cursorIndexOfDescriptionHeader);
          }
          final String _tmpDishesPerPage;
          if (_cursor.isNull(_cursorIndexOfDishesPerPage)) {
            _tmpDishesPerPage = null;
          } else {
            _tmpDishesPerPage = _cursor.getString(_cursorIndexOfDishesPerPage);
          }
          final Integer _tmpDisplayMode;
          if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
            _tmpDisplayMode = null;
          } else {
            _tmpDisplayMode = _cursor.getInt(_cursorIndexOfDisplayMode);
          }
          final String _tmpOrderTypeIds;
          if (_cursor.isNull(_cursorIndexOfOrderTypeIds)) {
            _tmpOrderTypeIds = null;
          } else {
            _tmpOrderTypeIds = _cursor.getString(_cursorIndexOfOrderTypeIds);
          }
          final int _tmpTbdStatus;
          _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
          final Boolean _tmpIsStockOut;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsStockOut)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsStockOut);
          }
          if (_tmp_3 == null) {
            _tmpIsStockOut = null;
          } else {
            _tmpIsStockOut = _tmp_3 != 0;
          }
          final String _tmpImagePath;
          if (_cursor.isNull(_cursorIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
          }
          _item_1 = new ModelCategory(_tmpCategoryId,_tmpCategoryName,_tmpParentCategoryId,_tmpIsHighlightFirstItem,_tmpLevel,_tmpImage,_tmpIsActive,_tmpLastUpdate,_tmpSequence,_tmpIsDeleted,_tmpDescriptionHeader,_tmpDishesPerPage,_tmpDisplayMode,_tmpOrderTypeIds,_tmpTbdStatus,_tmpIsStockOut,_tmpImagePath);
          // Children are appended in the order the cursor returns them; the child query has no
          // ORDER BY, so their order is not sorted by sequence.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map, keyed by subcategory id, with the dishes linked to that id through
  // dish_category, each dish carrying its SKUs. It batches keys by 999 exactly like the category
  // helper and returns at once on an empty map.
  private void __fetchRelationshipdishAscomZenmetecKioskRepositoryDatabaseModelDishDishWithSku(
      final LongSparseArray<ArrayList<DishWithSku>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<DishWithSku>> _tmpInnerMap = new LongSparseArray<ArrayList<DishWithSku>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipdishAscomZenmetecKioskRepositoryDatabaseModelDishDishWithSku(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DishWithSku>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdishAscomZenmetecKioskRepositoryDatabaseModelDishDishWithSku(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the link table to dish and appends the link row's subcategory_id as the last column; a
    // dish linked to two requested ids therefore appears in two rows.
    _stringBuilder.append("SELECT `dish`.`dish_id` AS `dish_id`,`dish`.`name` AS `name`,`dish`.`short_description` AS `short_description`,`dish`.`description` AS `description`,`dish`.`is_combo` AS `is_combo`,`dish`.`has_sku` AS `has_sku`,`dish`.`only_group_dish` AS `only_group_dish`,`dish`.`image` AS `image`,`dish`.`is_open_item` AS `is_open_item`,`dish`.`plu` AS `plu`,`dish`.`promotion_id` AS `promotion_id`,`dish`.`is_deleted` AS `is_deleted`,`dish`.`is_active` AS `is_active`,`dish`.`open_item_type_id` AS `open_item_type_id`,`dish`.`tags` AS `tags`,`dish`.`has_stock` AS `has_stock`,`dish`.`link_menu_id` AS `link_menu_id`,`dish`.`number_link_menu_option` AS `number_link_menu_option`,`dish`.`order_type_ids` AS `order_type_ids`,`dish`.`has_sku_image` AS `has_sku_image`,`dish`.`is_combo_flag` AS `is_combo_flag`,`dish`.`tax_id` AS `tax_id`,`dish`.`tbd_status` AS `tbd_status`,`dish`.`is_dish_quick_addition_mode` AS `is_dish_quick_addition_mode`,`dish`.`image_path` AS `image_path`,_junction.`subcategory_id` FROM `dish_category` AS _junction INNER JOIN `dish` ON (_junction.`dish_id` = `dish`.`dish_id`) WHERE _junction.`subcategory_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The joined rows are read twice, once to collect dish ids and once to build dishes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junctionKeyIndex means that we have to extract the junction keys to key the map
      final int _junctionKeyIndex = 25;
      final int _cursorIndexOfDishId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfShortDescription = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfIsCombo = 4;
      final int _cursorIndexOfHasSku = 5;
      final int _cursorIndexOfOnlyGroupDish = 6;
      final int _cursorIndexOfImage = 7;
      final int _cursorIndexOfIsOpenItem = 8;
      final int _cursorIndexOfPlu = 9;
      final int _cursorIndexOfPromotionId = 10;
      final int _cursorIndexOfDeleted = 11;
      final int _cursorIndexOfActive = 12;
      final int _cursorIndexOfOpenItemTypeId = 13;
      final int _cursorIndexOfTags = 14;
      final int _cursorIndexOfHasStock = 15;
      final int _cursorIndexOfLinkMenuId = 16;
      final int _cursorIndexOfNumberLinkMenuOption = 17;
      final int _cursorIndexOfOrderTypeIds = 18;
      final int _cursorIndexOfHasSkuImage = 19;
      final int _cursorIndexOfIsComboFlag = 20;
      final int _cursorIndexOfTaxId = 21;
      final int _cursorIndexOfTbdStatus = 22;
      final int _cursorIndexOfIsDishQuickAdditionMode = 23;
      final int _cursorIndexOfImagePath = 24;
      // Maps each dish_id to the list that will hold its SKUs; a dish appearing in several joined
      // rows gets one entry and one SKU query key.
      final LongSparseArray<ArrayList<ModelSku>> _collectionSku = new LongSparseArray<ArrayList<ModelSku>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfDishId);
        ArrayList<ModelSku> _tmpRelation = _collectionSku.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<ModelSku>();
          _collectionSku.put(_tmpKey, _tmpRelation);
        }
      }
      // Rewinds so the second pass visits every joined row again from the start.
      _cursor.moveToPosition(-1);
      // SKUs for all dishes in this batch are loaded before any DishWithSku is built, so each dish
      // can be given its finished SKU list.
      __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_collectionSku);
      while (_cursor.moveToNext()) {
        // The owning list is found through the link table's subcategory id, not the dish id.
        final Long _tmpKey_1 = _cursor.getLong(_junctionKeyIndex);
        final ArrayList<DishWithSku> _tmpRelation_1 = _map.get(_tmpKey_1);
        if (_tmpRelation_1 != null) {
          final DishWithSku _item_1;
          final ModelDish _tmpDish;
          final long _tmpDishId;
          _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpShortDescription;
          if (_cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmpShortDescription = null;
          } else {
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Boolean _tmpIsCombo;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsCombo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsCombo);
          }
          if (_tmp == null) {
            _tmpIsCombo = null;
          } else {
            _tmpIsCombo = _tmp != 0;
          }
          final Boolean _tmpHasSku;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHasSku)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSku);
          }
          if (_tmp_1 == null) {
            _tmpHasSku = null;
          } else {
            _tmpHasSku = _tmp_1 != 0;
          }
          final Boolean _tmpOnlyGroupDish;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOnlyGroupDish)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyGroupDish);
          }
          if (_tmp_2 == null) {
            _tmpOnlyGroupDish = null;
          } else {
            _tmpOnlyGroupDish = _tmp_2 != 0;
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Integer _tmpIsOpenItem;
          if (_cursor.isNull(_cursorIndexOfIsOpenItem)) {
            _tmpIsOpenItem = null;
          } else {
            _tmpIsOpenItem = _cursor.getInt(_cursorIndexOfIsOpenItem);
          }
          final String _tmpPlu;
          if (_cursor.isNull(_cursorIndexOfPlu)) {
            _tmpPlu = null;
          } else {
            _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
          }
          final Long _tmpPromotionId;
          if (_cursor.isNull(_cursorIndexOfPromotionId)) {
            _tmpPromotionId = null;
          } else {
            _tmpPromotionId = _cursor.getLong(_cursorIndexOfPromotionId);
          }
          final Boolean _tmpDeleted;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          if (_tmp_3 == null) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _tmp_3 != 0;
          }
          final Boolean _tmpActive;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
          }
          if (_tmp_4 == null) {
            _tmpActive = null;
          } else {
            _tmpActive = _tmp_4 != 0;
          }
          final Long _tmpOpenItemTypeId;
          if (_cursor.isNull(_cursorIndexOfOpenItemTypeId)) {
            _tmpOpenItemTypeId = null;
          } else {
            _tmpOpenItemTypeId = _cursor.getLong(_cursorIndexOfOpenItemTypeId);
          }
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          final Boolean _tmpHasStock;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfHasStock)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasStock);
          }
          if (_tmp_5 == null) {
            _tmpHasStock = null;
          } else {
            _tmpHasStock = _tmp_5 != 0;
          }
          final String _tmpLinkMenuId;
          if (_cursor.isNull(_cursorIndexOfLinkMenuId)) {
            _tmpLinkMenuId = null;
          } else {
            _tmpLinkMenuId = _cursor.getString(_cursorIndexOfLinkMenuId);
          }
          final String _tmpNumberLinkMenuOption;
          if (_cursor.isNull(_cursorIndexOfNumberLinkMenuOption)) {
            _tmpNumberLinkMenuOption = null;
          } else {
            _tmpNumberLinkMenuOption = _cursor.getString(_cursorIndexOfNumberLinkMenuOption);
          }
          final String _tmpOrderTypeIds;
          if (_cursor.isNull(_cursorIndexOfOrderTypeIds)) {
            _tmpOrderTypeIds = null;
          } else {
            _tmpOrderTypeIds = _cursor.getString(_cursorIndexOfOrderTypeIds);
          }
          final Boolean _tmpHasSkuImage;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfHasSkuImage)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasSkuImage);
          }
          if (_tmp_6 == null) {
            _tmpHasSkuImage = null;
          } else {
            _tmpHasSkuImage = _tmp_6 != 0;
          }
          final Boolean _tmpIsComboFlag;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsComboFlag)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsComboFlag);
          }
          if (_tmp_7 == null) {
            _tmpIsComboFlag = null;
          } else {
            _tmpIsComboFlag = _tmp_7 != 0;
          }
          final Long _tmpTaxId;
          if (_cursor.isNull(_cursorIndexOfTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _cursor.getLong(_cursorIndexOfTaxId);
          }
          final int _tmpTbdStatus;
          _tmpTbdStatus = _cursor.getInt(_cursorIndexOfTbdStatus);
          final Integer _tmpIsDishQuickAdditionMode;
          if (_cursor.isNull(_cursorIndexOfIsDishQuickAdditionMode)) {
            _tmpIsDishQuickAdditionMode = null;
          } else {
            _tmpIsDishQuickAdditionMode = _cursor.getInt(_cursorIndexOfIsDishQuickAdditionMode);
          }
          final String _tmpImagePath;
          if (_cursor.isNull(_cursorIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
          }
          // ModelDish takes twenty-five values in column order; is_open_item and
          // is_dish_quick_addition_mode stay Integers, while the other flag columns become
          // Booleans.
          _tmpDish = new ModelDish(_tmpDishId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpIsCombo,_tmpHasSku,_tmpOnlyGroupDish,_tmpImage,_tmpIsOpenItem,_tmpPlu,_tmpPromotionId,_tmpDeleted,_tmpActive,_tmpOpenItemTypeId,_tmpTags,_tmpHasStock,_tmpLinkMenuId,_tmpNumberLinkMenuOption,_tmpOrderTypeIds,_tmpHasSkuImage,_tmpIsComboFlag,_tmpTaxId,_tmpTbdStatus,_tmpIsDishQuickAdditionMode,_tmpImagePath);
          // The SKU list is looked up by dish id, so a dish linked to two categories yields two
          // DishWithSku objects that hold the same list instance; changing one changes the other.
          final ArrayList<ModelSku> _tmpSkusCollection = _collectionSku.get(_cursor.getLong(_cursorIndexOfDishId));
          _item_1 = new DishWithSku(_tmpDish,_tmpSkusCollection != null ? _tmpSkusCollection : new ArrayList<ModelSku>());
          _tmpRelation_1.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map, keyed by dish_id, with that dish's SKU rows, batching by 999 keys and
  // returning at once on an empty map.
  private void __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(
      final LongSparseArray<ArrayList<ModelSku>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ModelSku>> _tmpInnerMap = new LongSparseArray<ArrayList<ModelSku>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ModelSku>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipskuAscomZenmetecKioskRepositoryDatabaseModelSkuModelSku(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nineteen columns named in table order, matched by the fixed indexes 0 to 18 below.
    _stringBuilder.append("SELECT `sku_id`,`dish_id`,`sku_name`,`price`,`sequence`,`plu`,`pos_plu`,`is_active`,`last_update`,`is_deleted`,`stock_out`,`upgrade_recommendation`,`is_show_all_sku`,`folder_image`,`sku_image`,`tax_rule_id`,`tax_name`,`tax_value`,`is_show_customization_only` FROM `sku` WHERE `dish_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Reading SKUs needs no transaction of its own; when reached from getCategoryDishSku it runs
    // inside that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex is the column whose value keys the entries in _map
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dish_id");
      // If dish_id is not found in the result the lists stay empty rather than being keyed by a
      // wrong column.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSkuId = 0;
      final int _cursorIndexOfDishId = 1;
      final int _cursorIndexOfSkuName = 2;
      final int _cursorIndexOfPrice = 3;
      final int _cursorIndexOfSequence = 4;
      final int _cursorIndexOfPlu = 5;
      final int _cursorIndexOfPosPlu = 6;
      final int _cursorIndexOfIsActive = 7;
      final int _cursorIndexOfLastUpdate = 8;
      final int _cursorIndexOfIsDeleted = 9;
      final int _cursorIndexOfStockOut = 10;
      final int _cursorIndexOfUpgradeRecommendation = 11;
      final int _cursorIndexOfIsShowAllSku = 12;
      final int _cursorIndexOfFolderImage = 13;
      final int _cursorIndexOfSkuImage = 14;
      final int _cursorIndexOfTaxRuleId = 15;
      final int _cursorIndexOfTaxName = 16;
      final int _cursorIndexOfTaxValue = 17;
      final int _cursorIndexOfIsShowCustomizationOnly = 18;
      while (_cursor.moveToNext()) {
        // The dish_id of each SKU row picks the list; rows for ids outside this batch are skipped.
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ModelSku> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ModelSku _item_1;
          final long _tmpSkuId;
          _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
          final long _tmpDishId;
          _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
          final String _tmpSkuName;
          if (_cursor.isNull(_cursorIndexOfSkuName)) {
            _tmpSkuName = null;
          } else {
            _tmpSkuName = _cursor.getString(_cursorIndexOfSkuName);
          }
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            // price is read as a Double and tax_value further down as a Float; NULL in either
            // stays null rather than becoming zero.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final String _tmpPlu;
          if (_cursor.isNull(_cursorIndexOfPlu)) {
            _tmpPlu = null;
          } else {
            _tmpPlu = _cursor.getString(_cursorIndexOfPlu);
          }
          final String _tmpPosPlu;
          if (_cursor.isNull(_cursorIndexOfPosPlu)) {
            _tmpPosPlu = null;
          } else {
            _tmpPosPlu = _cursor.getString(_cursorIndexOfPosPlu);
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
            _tmpIsActive = _tmp != 0;
          }
          final Long _tmpLastUpdate;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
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
          final Boolean _tmpStockOut;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStockOut)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfStockOut);
          }
          if (_tmp_2 == null) {
            _tmpStockOut = null;
          } else {
            _tmpStockOut = _tmp_2 != 0;
          }
          final Boolean _tmpUpgradeRecommendation;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpgradeRecommendation)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfUpgradeRecommendation);
          }
          if (_tmp_3 == null) {
            _tmpUpgradeRecommendation = null;
          } else {
            _tmpUpgradeRecommendation = _tmp_3 != 0;
          }
          final Boolean _tmpIsShowAllSku;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsShowAllSku)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowAllSku);
          }
          if (_tmp_4 == null) {
            _tmpIsShowAllSku = null;
          } else {
            _tmpIsShowAllSku = _tmp_4 != 0;
          }
          final String _tmpFolderImage;
          if (_cursor.isNull(_cursorIndexOfFolderImage)) {
            _tmpFolderImage = null;
          } else {
            _tmpFolderImage = _cursor.getString(_cursorIndexOfFolderImage);
          }
          final String _tmpSkuImage;
          if (_cursor.isNull(_cursorIndexOfSkuImage)) {
            _tmpSkuImage = null;
          } else {
            _tmpSkuImage = _cursor.getString(_cursorIndexOfSkuImage);
          }
          final Long _tmpTaxRuleId;
          if (_cursor.isNull(_cursorIndexOfTaxRuleId)) {
            _tmpTaxRuleId = null;
          } else {
            _tmpTaxRuleId = _cursor.getLong(_cursorIndexOfTaxRuleId);
          }
          final String _tmpTaxName;
          if (_cursor.isNull(_cursorIndexOfTaxName)) {
            _tmpTaxName = null;
          } else {
            _tmpTaxName = _cursor.getString(_cursorIndexOfTaxName);
          }
          final Float _tmpTaxValue;
          if (_cursor.isNull(_cursorIndexOfTaxValue)) {
            _tmpTaxValue = null;
          } else {
            _tmpTaxValue = _cursor.getFloat(_cursorIndexOfTaxValue);
          }
          final Integer _tmpIsShowCustomizationOnly;
          if (_cursor.isNull(_cursorIndexOfIsShowCustomizationOnly)) {
            _tmpIsShowCustomizationOnly = null;
          } else {
            _tmpIsShowCustomizationOnly = _cursor.getInt(_cursorIndexOfIsShowCustomizationOnly);
          }
          // Argument order follows the column order of the query; sku_id and dish_id are the only
          // non-nullable values.
          _item_1 = new ModelSku(_tmpSkuId,_tmpDishId,_tmpSkuName,_tmpPrice,_tmpSequence,_tmpPlu,_tmpPosPlu,_tmpIsActive,_tmpLastUpdate,_tmpIsDeleted,_tmpStockOut,_tmpUpgradeRecommendation,_tmpIsShowAllSku,_tmpFolderImage,_tmpSkuImage,_tmpTaxRuleId,_tmpTaxName,_tmpTaxValue,_tmpIsShowCustomizationOnly);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed because every column handled here maps to a number, a String or
  // a Boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
