/*
 * Stores and deletes rows of `dish_sku_customization_option_metatable`, each holding nullable
 * dish, sku, customization, option and dish-option ids next to a row id. The constructor builds,
 * once over the shared database handle, an insert adapter that can let the table pick the row id,
 * a delete adapter keyed on that id, and four reusable delete statements. Each delete statement
 * filters on a different column. Every write runs in its own transaction.
 * getDishSkuOptionMetadataByDishId reads synchronously and returns all rows for one dish id as a
 * list.
 */
package com.zenmetec.kiosk.repository.database.dao.metatable;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.metatable.ModelDishSkuCustomizationOptionMetatable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DishSkuCustomizationOptionMetatableDAO_Impl implements DishSkuCustomizationOptionMetatableDAO {
  // Single database handle used by every adapter, shared statement and query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelDishSkuCustomizationOptionMetatable> __insertionAdapterOfModelDishSkuCustomizationOptionMetatable;

  private final EntityDeletionOrUpdateAdapter<ModelDishSkuCustomizationOptionMetatable> __deletionAdapterOfModelDishSkuCustomizationOptionMetatable;

  // The four shared delete statements differ only in the column they filter on. Each is compiled
  // once and reused through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDishSkuOptionMetadataByDishId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDishSkuOptionMetadataBySkuId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDishSkuOptionMetadataByOptionId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDishSkuOptionMetadataByCustomizationId;

  public DishSkuCustomizationOptionMetatableDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelDishSkuCustomizationOptionMetatable = new EntityInsertionAdapter<ModelDishSkuCustomizationOptionMetatable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets its key from the
        // table instead of colliding on 0. A non-zero id such as 7 binds 7, and OR REPLACE then
        // overwrites row 7.
        return "INSERT OR REPLACE INTO `dish_sku_customization_option_metatable` (`id`,`dish_id`,`sku_id`,`customization_id`,`option_id`,`dish_option_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModelDishSkuCustomizationOptionMetatable entity) {
        // Parameters bind in column-list order from 1 to 6. Each nullable id binds SQL NULL when
        // absent.
        statement.bindLong(1, entity.getId());
        if (entity.getDishId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDishId());
        }
        if (entity.getSkuId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSkuId());
        }
        if (entity.getCustomizationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCustomizationId());
        }
        if (entity.getOptionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOptionId());
        }
        if (entity.getDishOptionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDishOptionId());
        }
      }
    };
    this.__deletionAdapterOfModelDishSkuCustomizationOptionMetatable = new EntityDeletionOrUpdateAdapter<ModelDishSkuCustomizationOptionMetatable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id alone, so an entity that was never saved, and whose id is still
        // 0, matches no row.
        return "DELETE FROM `dish_sku_customization_option_metatable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModelDishSkuCustomizationOptionMetatable entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteDishSkuOptionMetadataByDishId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM dish_sku_customization_option_metatable WHERE dish_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDishSkuOptionMetadataBySkuId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM dish_sku_customization_option_metatable WHERE sku_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDishSkuOptionMetadataByOptionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM dish_sku_customization_option_metatable WHERE option_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDishSkuOptionMetadataByCustomizationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM dish_sku_customization_option_metatable WHERE customization_id = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelDishSkuCustomizationOptionMetatable modelDishSkuCustomizationOptionMetatable) {
    // The insert commits only when setTransactionSuccessful is reached. An exception lets
    // endTransaction roll it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelDishSkuCustomizationOptionMetatable.insert(modelDishSkuCustomizationOptionMetatable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelDishSkuCustomizationOptionMetatable> modelDishSkuCustomizationOptionMetatable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one failing row undoes the entire batch.
      __insertionAdapterOfModelDishSkuCustomizationOptionMetatable.insert(modelDishSkuCustomizationOptionMetatable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(
      final List<? extends ModelDishSkuCustomizationOptionMetatable> modelDishSkuCustomizationOptionMetatable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its id inside one transaction. Ids with no matching row are
      // ignored, and the count is not returned.
      __deletionAdapterOfModelDishSkuCustomizationOptionMetatable.handleMultiple(modelDishSkuCustomizationOptionMetatable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDishSkuOptionMetadataByDishId(final long dishId) {
    __db.assertNotSuspendingTransaction();
    // Removes every row carrying this dish id, which may be none or many. The statement is bound
    // before the transaction and released in finally once the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDishSkuOptionMetadataByDishId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dishId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDishSkuOptionMetadataByDishId.release(_stmt);
    }
  }

  @Override
  public void deleteDishSkuOptionMetadataBySkuId(final long skuId) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as the dish-id delete, filtering on sku_id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDishSkuOptionMetadataBySkuId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, skuId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDishSkuOptionMetadataBySkuId.release(_stmt);
    }
  }

  @Override
  public void deleteDishSkuOptionMetadataByOptionId(final long optionId) {
    __db.assertNotSuspendingTransaction();
    // Same pattern again, filtering on option_id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDishSkuOptionMetadataByOptionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, optionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDishSkuOptionMetadataByOptionId.release(_stmt);
    }
  }

  @Override
  public void deleteDishSkuOptionMetadataByCustomizationId(final long customizationId) {
    __db.assertNotSuspendingTransaction();
    // Same pattern again, filtering on customization_id. Rows whose customization_id is NULL never
    // match.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDishSkuOptionMetadataByCustomizationId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, customizationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDishSkuOptionMetadataByCustomizationId.release(_stmt);
    }
  }

  // Runs once on the calling thread and does not observe later changes. It returns an empty list
  // when no row has this dish id, and the SQL sets no ORDER BY.
  @Override
  public List<ModelDishSkuCustomizationOptionMetatable> getDishSkuOptionMetadataByDishId(
      final long dishId) {
    final String _sql = "SELECT * FROM dish_sku_customization_option_metatable WHERE dish_id = ?";
    // The statement is sized for exactly one bound argument, the dish id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dishId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfCustomizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "customization_id");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfDishOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_option_id");
      // The list is pre-sized to the cursor's row count, since every row becomes one element.
      final List<ModelDishSkuCustomizationOptionMetatable> _result = new ArrayList<ModelDishSkuCustomizationOptionMetatable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelDishSkuCustomizationOptionMetatable _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Nullable columns map to null rather than 0, so a missing id stays distinguishable from
        // an id of 0.
        final Long _tmpDishId;
        if (_cursor.isNull(_cursorIndexOfDishId)) {
          _tmpDishId = null;
        } else {
          _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        }
        final Long _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        }
        final Long _tmpCustomizationId;
        if (_cursor.isNull(_cursorIndexOfCustomizationId)) {
          _tmpCustomizationId = null;
        } else {
          _tmpCustomizationId = _cursor.getLong(_cursorIndexOfCustomizationId);
        }
        final Long _tmpOptionId;
        if (_cursor.isNull(_cursorIndexOfOptionId)) {
          _tmpOptionId = null;
        } else {
          _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
        }
        final Long _tmpDishOptionId;
        if (_cursor.isNull(_cursorIndexOfDishOptionId)) {
          _tmpDishOptionId = null;
        } else {
          _tmpDishOptionId = _cursor.getLong(_cursorIndexOfDishOptionId);
        }
        _item = new ModelDishSkuCustomizationOptionMetatable(_tmpId,_tmpDishId,_tmpSkuId,_tmpCustomizationId,_tmpOptionId,_tmpDishOptionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanups run even if mapping throws. The statement is released here because, unlike a
      // flow query, it is never re-run.
      _cursor.close();
      _statement.release();
    }
  }

  // The entity needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
