/*
 * Stores and reads `dish_customisation` rows through an injected RoomDatabase. The constructor
 * builds an upsert adapter, a delete-by-id adapter and one shared DELETE statement. Each write
 * method runs one of them inside its own transaction. Both reads are blocking: they query on the
 * calling thread and map cursor columns by name into ModelDishCustomisation. The by-SKU read
 * returns a list and the by-customisation read returns one row or null. Nullable sequence, flag
 * and last_update values are stored as SQL NULL, and booleans are stored as 1/0.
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

import com.zenmetec.kiosk.repository.database.model.dish.ModelDishCustomisation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DishCustomisationDAO_Impl implements DishCustomisationDAO {
  private final RoomDatabase __db;

  // INSERT OR REPLACE makes insert an upsert: a conflicting row is overwritten rather than
  // rejected.
  private final EntityInsertionAdapter<ModelDishCustomisation> __insertionAdapterOfModelDishCustomisation;

  // Unlike the category table's adapter, this one matches rows on id alone.
  private final EntityDeletionOrUpdateAdapter<ModelDishCustomisation> __deletionAdapterOfModelDishCustomisation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDishCustomisation;

  public DishCustomisationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelDishCustomisation = new EntityInsertionAdapter<ModelDishCustomisation>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes 1 to 8 in bind follow this column order exactly, ending with sku_id and
        // customisation_id.
        return "INSERT OR REPLACE INTO `dish_customisation` (`id`,`dish_id`,`sequence`,`is_active`,`is_deleted`,`last_update`,`sku_id`,`customisation_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDishCustomisation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDishId());
        // A null sequence must go through bindNull, because bindLong on a null Integer would throw
        // while unboxing.
        if (value.getSequence() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSequence());
        }
        // The flags map null to NULL, true to 1 and false to 0. This matches the is_deleted = 0
        // filter in the reads below.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // A missing last_update is stored as NULL rather than 0, so readers can tell it was never
        // set.
        if (value.getLastUpdate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdate());
        }
        // sku_id and customisation_id are bound without a null check, which treats both as always
        // present.
        stmt.bindLong(7, value.getSkuId());
        stmt.bindLong(8, value.getCustomisationId());
      }
    };
    this.__deletionAdapterOfModelDishCustomisation = new EntityDeletionOrUpdateAdapter<ModelDishCustomisation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dish_customisation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDishCustomisation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDishCustomisation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dish_customisation WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends ModelDishCustomisation> dishCustomisations) {
    // Every element is written in one transaction. If any row fails, none of the batch is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelDishCustomisation.insert(dishCustomisations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelDishCustomisation dishCustomisation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelDishCustomisation.insert(dishCustomisation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelDishCustomisation> dishCustomisations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by id; ids not in the table are skipped silently.
      __deletionAdapterOfModelDishCustomisation.handleMultiple(dishCustomisations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDishCustomisation(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared across calls, so it must be released in the finally block below even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDishCustomisation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDishCustomisation.release(_stmt);
    }
  }

  @Override
  public List<ModelDishCustomisation> getDishCustomizationsBySkuId(final long skuId) {
    // Only rows with is_deleted = 0 are returned. A row whose is_deleted is NULL is excluded as
    // well, and is_active is not checked, so inactive rows still appear.
    final String _sql = "SELECT * FROM dish_customisation WHERE sku_id = ? AND is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skuId);
    // Blocking read: it refuses to run inside a suspending transaction. It executes on the calling
    // thread with no cancellation signal.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so changing the column order in the table does not break
      // the mapping. A missing column throws instead.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_id");
      // An unknown skuId yields an empty list, never null.
      final List<ModelDishCustomisation> _result = new ArrayList<ModelDishCustomisation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelDishCustomisation _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDishId;
        _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        final Integer _tmpSequence;
        // isNull is checked first because getInt and getLong return 0 for NULL, which would hide
        // an unset value.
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
          // Stored values other than 0 read as true, so 1 and any other non-zero number give true.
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
        final Long _tmpLastUpdate;
        // Mirrors the write side: NULL comes back as a null Long, not 0.
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        final long _tmpCustomisationId;
        _tmpCustomisationId = _cursor.getLong(_cursorIndexOfCustomisationId);
        // Argument order must match the constructor: id, dish_id, sequence, is_active, is_deleted,
        // last_update, sku_id, customisation_id.
        _item = new ModelDishCustomisation(_tmpId,_tmpDishId,_tmpSequence,_tmpIsActive,_tmpIsDeleted,_tmpLastUpdate,_tmpSkuId,_tmpCustomisationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ModelDishCustomisation getDishCustomizationsByCustomizationId(final long customizationId) {
    // LIMIT 1 without ORDER BY means that, if several live rows share a customisation_id, which
    // one is returned is not defined by SQL.
    final String _sql = "SELECT * FROM dish_customisation WHERE customisation_id = ? AND is_deleted = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customizationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "customisation_id");
      final ModelDishCustomisation _result;
      // moveToFirst is false when no live row matches, and the method then returns null, so
      // callers must handle null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDishId;
        _tmpDishId = _cursor.getLong(_cursorIndexOfDishId);
        final Integer _tmpSequence;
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
        final Long _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        final long _tmpSkuId;
        _tmpSkuId = _cursor.getLong(_cursorIndexOfSkuId);
        final long _tmpCustomisationId;
        _tmpCustomisationId = _cursor.getLong(_cursorIndexOfCustomisationId);
        _result = new ModelDishCustomisation(_tmpId,_tmpDishId,_tmpSequence,_tmpIsActive,_tmpIsDeleted,_tmpLastUpdate,_tmpSkuId,_tmpCustomisationId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and not-found paths, and also on exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because all mapped columns are primitives or boxed numbers and booleans.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
