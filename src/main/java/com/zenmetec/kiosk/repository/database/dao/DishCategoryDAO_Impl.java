/*
 * Stores and reads `dish_category` rows through an injected RoomDatabase. The constructor builds
 * four reusable SQL objects once: an upsert adapter, a delete-by-key adapter and two shared DELETE
 * statements. Each blocking write method runs one of them inside its own transaction. The single
 * read, getDishCategoryByDishId, is suspend-style: it hands a Callable to CoroutinesRoom.execute
 * together with a cancellation signal and a Continuation. Nullable Integer and Boolean fields
 * travel as SQL NULL, and booleans are stored as 1/0.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.dish.ModelDishCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DishCategoryDAO_Impl implements DishCategoryDAO {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that conflicts with an existing key replaces it instead of
  // failing the insert.
  private final EntityInsertionAdapter<ModelDishCategory> __insertionAdapterOfModelDishCategory;

  // Matches rows on id, dish_id and subcategory_id together; category_id, sequence and the flags
  // are not compared.
  private final EntityDeletionOrUpdateAdapter<ModelDishCategory> __deletionAdapterOfModelDishCategory;

  // Acquired per call and released in a finally block, so the compiled statement can be reused by
  // later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDishCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInvalidDishCategory;

  public DishCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelDishCategory = new EntityInsertionAdapter<ModelDishCategory>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 7 used in bind below; reordering one
        // requires reordering the other.
        return "INSERT OR REPLACE INTO `dish_category` (`id`,`dish_id`,`category_id`,`subcategory_id`,`sequence`,`is_active`,`is_deleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDishCategory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDishId());
        stmt.bindLong(3, value.getCategoryId());
        stmt.bindLong(4, value.getSubCategoryId());
        // Passing a null Integer straight to bindLong would unbox it and throw
        // NullPointerException, so a missing sequence is stored as SQL NULL.
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        // A Boolean flag has three states: null becomes NULL, true becomes 1 and false becomes 0.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfModelDishCategory = new EntityDeletionOrUpdateAdapter<ModelDishCategory>(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only if all three keys match; a model with id 5 and dish_id 2 but
        // subcategory_id 9 deletes nothing when the stored row has subcategory_id 3.
        return "DELETE FROM `dish_category` WHERE `id` = ? AND `dish_id` = ? AND `subcategory_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDishCategory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDishId());
        stmt.bindLong(3, value.getSubCategoryId());
      }
    };
    this.__preparedStmtOfDeleteDishCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dish_category WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInvalidDishCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows marked inactive (0) or deleted (1). Under SQL's three-valued logic, a row
        // with both columns NULL is not matched and stays.
        final String _query = "DELETE FROM dish_category WHERE is_active = 0 OR is_deleted = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends ModelDishCategory> dishCategories) {
    // Fails fast if this blocking write is called while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row.
      __insertionAdapterOfModelDishCategory.insert(dishCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelDishCategory dishCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelDishCategory.insert(dishCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelDishCategory> dishCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the three-key DELETE once per element. Elements that match no stored row change
      // nothing and raise no error.
      __deletionAdapterOfModelDishCategory.handleMultiple(dishCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDishCategory(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDishCategory.acquire();
    int _argIndex = 1;
    // Binds the id to the statement's single placeholder; the binding happens before the
    // transaction opens.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an id that does not exist is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDishCategory.release(_stmt);
    }
  }

  @Override
  public void deleteInvalidDishCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInvalidDishCategory.acquire();
    __db.beginTransaction();
    try {
      // No arguments are bound because the statement has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInvalidDishCategory.release(_stmt);
    }
  }

  @Override
  public Object getDishCategoryByDishId(final long dishId,
      Continuation<? super List<ModelDishCategory>> __continuation) {
    final String _sql = "SELECT * FROM dish_category WHERE dish_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dishId);
    // Cancelling the calling coroutine can signal this to abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the Callable outside a Room transaction; its list becomes the
    // coroutine's result through the Continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ModelDishCategory>>() {
      @Override
      public List<ModelDishCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory_id");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // Presized to the row count. When no row has the dish_id, an empty list is returned,
          // never null.
          final List<ModelDishCategory> _result = new ArrayList<ModelDishCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelDishCategory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDishId;
            _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            final long _tmpSubCategoryId;
            _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
            final Integer _tmpSequence;
            // Cursor.getInt would read NULL as 0, so the null check keeps an unset sequence as
            // null.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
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
              // Any non-zero stored value counts as true; for example, 2 reads as true and 0 as
              // false.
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
            _item = new ModelDishCategory(_tmpId,_tmpDishId,_tmpCategoryId,_tmpSubCategoryId,_tmpSequence,_tmpIsActive,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally keeps both from leaking
          // when row mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, __continuation);
  }

  // Returns an empty list because every column maps to a primitive or boxed type without a
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
