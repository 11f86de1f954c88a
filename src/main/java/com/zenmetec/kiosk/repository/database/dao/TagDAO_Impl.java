/*
 * Stores and reads tag rows in the `tag` table of a Room database, translating between ModelTag
 * objects and SQLite columns. Three write paths share statement holders built once in the
 * constructor: an insert-or-replace adapter, a delete adapter keyed on tag_id, and a shared
 * delete-by-id statement. Each write runs inside its own transaction on the shared database. The
 * two read methods bind their argument into a pooled query and return a coroutine Flow that
 * re-runs it whenever Room sees the `tag` table change. Each cursor row is mapped back into a
 * ModelTag, turning nullable 0/1 integers back into nullable Booleans.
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

import com.zenmetec.kiosk.repository.database.model.tags.ModelTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements TagDAO against one RoomDatabase. Apart from the reusable statement holders, the
 * instance keeps no state between calls.
 */
@SuppressWarnings("unchecked")
public final class TagDAO_Impl implements TagDAO {
  /**
   * Database that runs every statement and transaction; its invalidation tracker also drives the
   * flows returned by the read methods.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT statement on first use and reuses it for later inserts, so insert and
   * insertAll share one prepared statement.
   */
  private final EntityInsertionAdapter<ModelTag> __insertionAdapterOfModelTag;

  /**
   * Binds only tag_id, so every other field of the ModelTag handed to deleteAll is ignored when
   * picking rows.
   */
  private final EntityDeletionOrUpdateAdapter<ModelTag> __deletionAdapterOfModelTag;

  /**
   * Used only by delete(long); each use must be bracketed by acquire and release so the compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TagDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelTag = new EntityInsertionAdapter<ModelTag>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a clash on an existing tag_id overwrite the whole row instead of
        // failing. For example, inserting tag 7 named "A" and then tag 7 named "B" leaves one row
        // named "B"; any field left null in the second object becomes NULL.
        return "INSERT OR REPLACE INTO `tag` (`tag_id`,`tag_group_id`,`tag_name`,`is_best_seller_tag`,`tag_image`,`is_show_in_app`,`is_show_in_search`,`is_active`,`is_deleted`,`image_path`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTag value) {
        // tag_id comes from a primitive getter, so it is always bound as a number and never as
        // NULL.
        stmt.bindLong(1, value.getTagId());
        if (value.getTagGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTagGroupId());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagName());
        }
        if (value.isBestSellerTag() == null) {
          stmt.bindNull(4);
        } else {
          // isBestSellerTag is a String, so it is stored as TEXT as-is, unlike the Boolean flags
          // below.
          stmt.bindString(4, value.isBestSellerTag());
        }
        if (value.getTagImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTagImage());
        }
        // Nullable Booleans become INTEGER: true binds 1, false binds 0, null binds NULL. So a tag
        // with isShowInApp TRUE writes 1 into position 6.
        final Integer _tmp;
        if (value.isShowInApp() == null) {
          _tmp = null;
        } else {
          _tmp = value.isShowInApp() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.isShowInSearch() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isShowInSearch() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isActive() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isActive() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImagePath());
        }
      }
    };
    this.__deletionAdapterOfModelTag = new EntityDeletionOrUpdateAdapter<ModelTag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tag` WHERE `tag_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelTag value) {
        // Only the primary key is bound, matching the single placeholder in the DELETE above.
        stmt.bindLong(1, value.getTagId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same row selection as the delete adapter, but driven by a raw id rather than a ModelTag.
        final String _query = "DELETE FROM tag WHERE tag_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends ModelTag> tags) {
    // All rows go in one transaction, so an exception part-way through the list rolls back the
    // rows already inserted. An empty list commits a transaction that changes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelTag.insert(tags);
      // Must be the last step in the try. If anything throws before it, endTransaction in finally
      // rolls the work back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelTag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same single-transaction pattern as insertAll, applied to one row.
      __insertionAdapterOfModelTag.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelTag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes once per element by tag_id; an element whose id has no row changes nothing and
      // raises no error.
      __deletionAdapterOfModelTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long tagId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally, so the shared statement goes back to its
    // holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // For delete(42) this yields DELETE FROM tag WHERE tag_id = 42. An id with no matching row
    // completes normally and changes zero rows.
    _stmt.bindLong(_argIndex, tagId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flow<ModelTag> getTagByQuery(final String query) {
    // The argument is used as the LIKE pattern exactly as given, so the caller supplies any % or _
    // wildcards. "cof%" matches names starting with "cof", ignoring ASCII case by SQLite's
    // default. A null argument binds NULL, which matches no row, so the flow emits null.
    final String _sql = "SELECT * FROM tag WHERE tag_name LIKE ?";
    // Acquired once per call and shared by every re-run of the flow's query; it is returned to the
    // pool only in the callable's finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Passing "tag" as the observed table makes the flow run call() again after each committed
    // change to that table and emit the new result. Passing false means the query is not wrapped
    // in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tag"}, new Callable<ModelTag>() {
      @Override
      public ModelTag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on every run, so a result without one of these columns
          // fails here with an exception rather than misreading data.
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfTagGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_group_id");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
          final int _cursorIndexOfIsBestSellerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_best_seller_tag");
          final int _cursorIndexOfTagImage = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_image");
          final int _cursorIndexOfIsShowInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_in_app");
          final int _cursorIndexOfIsShowInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_in_search");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final ModelTag _result;
          // Only the first row is mapped. With no ORDER BY in the SQL, which of several matching
          // rows comes first is not fixed. An empty result emits null.
          if(_cursor.moveToFirst()) {
            final long _tmpTagId;
            _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
            final Long _tmpTagGroupId;
            if (_cursor.isNull(_cursorIndexOfTagGroupId)) {
              _tmpTagGroupId = null;
            } else {
              _tmpTagGroupId = _cursor.getLong(_cursorIndexOfTagGroupId);
            }
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            }
            final String _tmpIsBestSellerTag;
            if (_cursor.isNull(_cursorIndexOfIsBestSellerTag)) {
              _tmpIsBestSellerTag = null;
            } else {
              _tmpIsBestSellerTag = _cursor.getString(_cursorIndexOfIsBestSellerTag);
            }
            final String _tmpTagImage;
            if (_cursor.isNull(_cursorIndexOfTagImage)) {
              _tmpTagImage = null;
            } else {
              _tmpTagImage = _cursor.getString(_cursorIndexOfTagImage);
            }
            // Reverses the write-side encoding: NULL stays null, 0 becomes false, and any other
            // integer becomes true, so a stored 2 also reads as true.
            final Boolean _tmpIsShowInApp;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsShowInApp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsShowInApp);
            }
            if (_tmp == null) {
              _tmpIsShowInApp = null;
            } else {
              _tmpIsShowInApp = _tmp != 0;
            }
            final Boolean _tmpIsShowInSearch;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsShowInSearch)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowInSearch);
            }
            if (_tmp_1 == null) {
              _tmpIsShowInSearch = null;
            } else {
              _tmpIsShowInSearch = _tmp_1 != 0;
            }
            final Boolean _tmpIsActive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_2 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_2 != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _result = new ModelTag(_tmpTagId,_tmpTagGroupId,_tmpTagName,_tmpIsBestSellerTag,_tmpTagImage,_tmpIsShowInApp,_tmpIsShowInSearch,_tmpIsActive,_tmpIsDeleted,_tmpImagePath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a mapping step throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to RoomSQLiteQuery only when this callable is
        // garbage-collected, since each flow re-run needs it until then.
        _statement.release();
      }
    });
  }

  /**
   * This builds a table-observing flow in the same way as getTagByQuery, but matches on
   * tag_group_id equality instead of a LIKE pattern, and reads every matching row.
   */
  @Override
  public Flow<List<ModelTag>> getTagsByTagGroupId(final long tagGroupId) {
    final String _sql = "SELECT * FROM tag WHERE tag_group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // tagGroupId is a primitive long, and `= ?` never matches NULL, so rows whose tag_group_id is
    // NULL are never returned here.
    _statement.bindLong(_argIndex, tagGroupId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tag"}, new Callable<List<ModelTag>>() {
      @Override
      public List<ModelTag> call() throws Exception {
        // Each emission runs a fresh cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfTagGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_group_id");
          final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
          final int _cursorIndexOfIsBestSellerTag = CursorUtil.getColumnIndexOrThrow(_cursor, "is_best_seller_tag");
          final int _cursorIndexOfTagImage = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_image");
          final int _cursorIndexOfIsShowInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_in_app");
          final int _cursorIndexOfIsShowInSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_in_search");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          // Presized to the row count; a group with no tags yields an empty list rather than null.
          final List<ModelTag> _result = new ArrayList<ModelTag>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in
          // whatever order SQLite returns them.
          while(_cursor.moveToNext()) {
            final ModelTag _item;
            final long _tmpTagId;
            _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
            final Long _tmpTagGroupId;
            if (_cursor.isNull(_cursorIndexOfTagGroupId)) {
              _tmpTagGroupId = null;
            } else {
              _tmpTagGroupId = _cursor.getLong(_cursorIndexOfTagGroupId);
            }
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfTagName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            }
            final String _tmpIsBestSellerTag;
            if (_cursor.isNull(_cursorIndexOfIsBestSellerTag)) {
              _tmpIsBestSellerTag = null;
            } else {
              _tmpIsBestSellerTag = _cursor.getString(_cursorIndexOfIsBestSellerTag);
            }
            final String _tmpTagImage;
            if (_cursor.isNull(_cursorIndexOfTagImage)) {
              _tmpTagImage = null;
            } else {
              _tmpTagImage = _cursor.getString(_cursorIndexOfTagImage);
            }
            // Same INTEGER to Boolean rule as the single-row read: NULL gives null, 0 gives false,
            // anything else gives true.
            final Boolean _tmpIsShowInApp;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsShowInApp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsShowInApp);
            }
            if (_tmp == null) {
              _tmpIsShowInApp = null;
            } else {
              _tmpIsShowInApp = _tmp != 0;
            }
            final Boolean _tmpIsShowInSearch;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsShowInSearch)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowInSearch);
            }
            if (_tmp_1 == null) {
              _tmpIsShowInSearch = null;
            } else {
              _tmpIsShowInSearch = _tmp_1 != 0;
            }
            final Boolean _tmpIsActive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_2 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_2 != 0;
            }
            final Boolean _tmpIsDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_3 != 0;
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            // Arguments follow the same field order as the single-row read; changing the ModelTag
            // constructor means updating both places.
            _item = new ModelTag(_tmpTagId,_tmpTagGroupId,_tmpTagName,_tmpIsBestSellerTag,_tmpTagImage,_tmpIsShowInApp,_tmpIsShowInSearch,_tmpIsActive,_tmpIsDeleted,_tmpImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failure while building the list still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getTagByQuery, the shared statement is released only when this callable is
        // collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps directly or through the inline Boolean-to-0/1
   * conversion, so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
