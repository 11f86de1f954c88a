/*
 * Keeps image assets in the SQLite table dynamic_assets through Room. Lookups use a text image_key
 * and deletes use a numeric image_id, and the nullable active and deleted flags are stored as 1, 0
 * or NULL. Writes go through an INSERT OR REPLACE adapter, an id-based deletion adapter or a
 * shared delete statement, each wrapped in its own transaction. Reads come as blocking calls that
 * return a list or one asset, and as Kotlin Flows that rerun their query whenever dynamic_assets
 * changes. The substring and single-key lookups return only rows marked active and not deleted,
 * while the list-of-keys lookup ignores both flags.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class DynamicAssetDAO_Impl implements DynamicAssetDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelDynamicAsset> __insertionAdapterOfModelDynamicAsset;

  private final EntityDeletionOrUpdateAdapter<ModelDynamicAsset> __deletionAdapterOfModelDynamicAsset;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DynamicAssetDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE lets a row that conflicts under the table's key or unique constraints
    // overwrite the existing one, so inserting it again acts as an update of the conflicting row.
    this.__insertionAdapterOfModelDynamicAsset = new EntityInsertionAdapter<ModelDynamicAsset>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dynamic_assets` (`image_id`,`image_key`,`image_file`,`is_active`,`is_deleted`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDynamicAsset value) {
        // image_id is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getImageId());
        if (value.getImageKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageKey());
        }
        if (value.getImageFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageFile());
        }
        // Nullable Boolean flags map to a three-state column: true becomes 1, false becomes 0 and
        // null becomes NULL. An asset inserted with isActive null is therefore stored as NULL and
        // is left out by the is_active = 1 filters in the key lookups.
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
      }
    };
    // Deletion keys only on image_id and ignores the key, file and flags of the passed model, so a
    // model with a matching id removes the row even if its other fields differ.
    this.__deletionAdapterOfModelDynamicAsset = new EntityDeletionOrUpdateAdapter<ModelDynamicAsset>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dynamic_assets` WHERE `image_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelDynamicAsset value) {
        stmt.bindLong(1, value.getImageId());
      }
    };
    // A compiled delete statement shared across delete(id) calls, reusable only between an acquire
    // and its release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dynamic_assets WHERE image_id = ?";
        return _query;
      }
    };
  }

  /**
   * Every column maps to long, String or Boolean, none of which needs a registered type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ModelDynamicAsset dynamicAsset) {
    // Fails fast when called from inside a suspending Room transaction, where a blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelDynamicAsset.insert(dynamicAsset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelDynamicAsset> dynamicAsset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if any insert throws, none of the list's rows are
      // committed.
      __insertionAdapterOfModelDynamicAsset.insert(dynamicAsset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelDynamicAsset> dynamicAsset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes each element by id in a single transaction, and ids with no row are skipped
      // without error.
      __deletionAdapterOfModelDynamicAsset.handleMultiple(dynamicAsset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is rebound on every call, so it holds only this call's id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back in finally after the transaction ends, even when the delete
      // fails.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flow<List<ModelDynamicAsset>> getImages(final String key) {
    // This is a substring match: the key is wrapped in % wildcards, so the key "logo" matches an
    // image key such as "main_logo_v2". SQLite's LIKE ignores ASCII case by default, and any % or
    // _ inside the key also acts as a wildcard. A null key makes the concatenation NULL, so no row
    // matches. Rows with NULL flags fail both equality tests and are excluded.
    final String _sql = "\n"
            + "        SELECT * FROM dynamic_assets \n"
            + "        WHERE image_key LIKE '%' || ? || '%'\n"
            + "            AND is_active = 1 \n"
            + "            AND is_deleted = 0\n"
            + "    ";
    // The query is bound once here and reused by every rerun of the Flow, so it cannot be released
    // after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The Flow reruns the callable each time Room reports a change to dynamic_assets and emits a
    // fresh list. The false argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"dynamic_assets"}, new Callable<List<ModelDynamicAsset>>() {
      @Override
      public List<ModelDynamicAsset> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "image_key");
          final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // When no row matches, the result is an empty list rather than null.
          final List<ModelDynamicAsset> _result = new ArrayList<ModelDynamicAsset>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelDynamicAsset _item;
            final long _tmpImageId;
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
            final String _tmpImageKey;
            if (_cursor.isNull(_cursorIndexOfImageKey)) {
              _tmpImageKey = null;
            } else {
              _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
            }
            final String _tmpImageFile;
            if (_cursor.isNull(_cursorIndexOfImageFile)) {
              _tmpImageFile = null;
            } else {
              _tmpImageFile = _cursor.getString(_cursorIndexOfImageFile);
            }
            final Boolean _tmpIsActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            }
            // Any nonzero stored value reads back as true, so a stored 2 gives true, and NULL
            // stays null.
            _tmpIsActive = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            _item = new ModelDynamicAsset(_tmpImageId,_tmpImageKey,_tmpImageFile,_tmpIsActive,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the query in finalize ties its lifetime to the garbage collection of the
      // callable rather than to any one collection of the Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Matches the key exactly with the same active and not-deleted filters, and a null key binds
   * NULL and so matches nothing. After each change to dynamic_assets it emits the first matching
   * row, or null when there is none. The query has no ORDER BY, so if several rows share a key,
   * the one returned is not fixed.
   */
  @Override
  public Flow<ModelDynamicAsset> getImageFlow(final String key) {
    final String _sql = "\n"
            + "        SELECT * FROM dynamic_assets \n"
            + "        WHERE image_key =?\n"
            + "            AND is_active = 1 \n"
            + "            AND is_deleted = 0\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"dynamic_assets"}, new Callable<ModelDynamicAsset>() {
      @Override
      public ModelDynamicAsset call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "image_key");
          final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final ModelDynamicAsset _result;
          if(_cursor.moveToFirst()) {
            final long _tmpImageId;
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
            final String _tmpImageKey;
            if (_cursor.isNull(_cursorIndexOfImageKey)) {
              _tmpImageKey = null;
            } else {
              _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
            }
            final String _tmpImageFile;
            if (_cursor.isNull(_cursorIndexOfImageFile)) {
              _tmpImageFile = null;
            } else {
              _tmpImageFile = _cursor.getString(_cursorIndexOfImageFile);
            }
            final Boolean _tmpIsActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _tmpIsActive = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new ModelDynamicAsset(_tmpImageId,_tmpImageKey,_tmpImageFile,_tmpIsActive,_tmpIsDeleted);
          } else {
            _result = null;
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

  /**
   * Blocking form of getImageFlow: it runs the same query once and returns the first matching row,
   * or null.
   */
  @Override
  public ModelDynamicAsset getImage(final String key) {
    final String _sql = "\n"
            + "        SELECT * FROM dynamic_assets \n"
            + "        WHERE image_key =?\n"
            + "            AND is_active = 1 \n"
            + "            AND is_deleted = 0\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "image_key");
      final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final ModelDynamicAsset _result;
      if(_cursor.moveToFirst()) {
        final long _tmpImageId;
        _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
        final String _tmpImageKey;
        if (_cursor.isNull(_cursorIndexOfImageKey)) {
          _tmpImageKey = null;
        } else {
          _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        }
        final String _tmpImageFile;
        if (_cursor.isNull(_cursorIndexOfImageFile)) {
          _tmpImageFile = null;
        } else {
          _tmpImageFile = _cursor.getString(_cursorIndexOfImageFile);
        }
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = new ModelDynamicAsset(_tmpImageId,_tmpImageKey,_tmpImageFile,_tmpIsActive,_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the Flow variants, the query is released right after its single use.
      _statement.release();
    }
  }

  /**
   * Builds IN (...) with one ? per key: three keys give IN (?,?,?), an argument count of 3 and
   * bindings at indexes 1 to 3. This lookup does not filter on is_active or is_deleted, so
   * inactive and deleted assets are returned too. A null list throws at keys.size().
   */
  @Override
  public List<ModelDynamicAsset> getImages(final List<String> keys) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM dynamic_assets WHERE image_key IN (");
    final int _inputSize = keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : keys) {
      // A null element binds NULL, which never matches in IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // The index advances for every element, null or not, so each binding stays aligned with its
      // placeholder.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "image_key");
      final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // The query has no ORDER BY, so results need not follow the order of keys, and a key with no
      // row adds nothing.
      final List<ModelDynamicAsset> _result = new ArrayList<ModelDynamicAsset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelDynamicAsset _item_1;
        final long _tmpImageId;
        _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
        final String _tmpImageKey;
        if (_cursor.isNull(_cursorIndexOfImageKey)) {
          _tmpImageKey = null;
        } else {
          _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
        }
        final String _tmpImageFile;
        if (_cursor.isNull(_cursorIndexOfImageFile)) {
          _tmpImageFile = null;
        } else {
          _tmpImageFile = _cursor.getString(_cursorIndexOfImageFile);
        }
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        _item_1 = new ModelDynamicAsset(_tmpImageId,_tmpImageKey,_tmpImageFile,_tmpIsActive,_tmpIsDeleted);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally stops both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
