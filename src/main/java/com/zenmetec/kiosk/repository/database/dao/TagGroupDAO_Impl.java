/*
 * Stores tag groups in the `tag_group` table and reads them back paired with their tags from the
 * `tag` table. The constructor builds three things once over the shared database handle: an insert
 * adapter that overwrites, a delete adapter keyed on the entity, and a reusable delete-by-id
 * statement. Every write method runs its statement inside its own transaction.
 * getTagGroupsWithTags reads every group and collects the group ids into a sparse map of empty
 * lists. fetchTagsByGroupId fills those lists, and a second pass over the same cursor builds the
 * results, which are re-emitted whenever either table changes.
 */
package com.zenmetec.kiosk.repository.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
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

import com.zenmetec.kiosk.repository.database.model.tags.ModelTag;
import com.zenmetec.kiosk.repository.database.model.tags.ModelTagGroup;
import com.zenmetec.kiosk.repository.database.model.tags.ModelTagGroupWithTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagGroupDAO_Impl implements TagGroupDAO {
  // Single database handle that every adapter, shared statement and query in this class runs
  // against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelTagGroup> __insertionAdapterOfModelTagGroup;

  private final EntityDeletionOrUpdateAdapter<ModelTagGroup> __deletionAdapterOfModelTagGroup;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TagGroupDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means inserting a group whose tag_group_id already exists replaces that row
    // instead of failing on the key.
    this.__insertionAdapterOfModelTagGroup = new EntityInsertionAdapter<ModelTagGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tag_group` (`tag_group_id`,`tag_group_name`,`sequence`,`is_deleted`) VALUES (?,?,?,?)";
      }

      // Parameters bind in the order of the column list: 1 id, 2 name, 3 sequence, 4 is_deleted.
      // Null name or sequence binds SQL NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModelTagGroup entity) {
        statement.bindLong(1, entity.getTagGroupId());
        if (entity.getTagGroupName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTagGroupName());
        }
        if (entity.getSequence() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSequence());
        }
        // is_deleted is stored as an integer: true binds 1, false binds 0 and null binds NULL. The
        // read path maps any non-zero value back to true.
        final Integer _tmp;
        if (entity.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    // The delete matches on tag_group_id alone, so the other fields of the passed entity play no
    // part in which row goes.
    this.__deletionAdapterOfModelTagGroup = new EntityDeletionOrUpdateAdapter<ModelTagGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tag_group` WHERE `tag_group_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModelTagGroup entity) {
        statement.bindLong(1, entity.getTagGroupId());
      }
    };
    // Compiled once and shared by delete(long), which must acquire it before binding and release
    // it afterwards.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tag_group WHERE tag_group_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelTagGroup modelTagGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The commit happens only if setTransactionSuccessful is reached. An exception from the insert
    // skips it, so endTransaction rolls the write back.
    try {
      __insertionAdapterOfModelTagGroup.insert(modelTagGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelTagGroup> modelTagGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back every
      // element of the batch.
      __insertionAdapterOfModelTagGroup.insert(modelTagGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelTagGroup> modelTagGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity. An entity whose id has no row changes nothing, and the
      // affected-row count is discarded.
      __deletionAdapterOfModelTagGroup.handleMultiple(modelTagGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long tagGroupId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released in finally
    // only after endTransaction, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tagGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns a flow that runs the group query plus the tag lookup in one transaction and emits a
  // fresh list after each change to `tag` or `tag_group`.
  @Override
  public Flow<List<ModelTagGroupWithTag>> getTagGroupsWithTags() {
    final String _sql = "SELECT * FROM tag_group";
    // The query takes no arguments. It is not released after each run, because the flow
    // re-executes it on every invalidation; release happens in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing `tag` as well as `tag_group` makes tag edits re-emit the list, even though the main
    // SELECT reads only `tag_group`.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"tag","tag_group"}, new Callable<List<ModelTagGroupWithTag>>() {
      @Override
      public List<ModelTagGroupWithTag> call() throws Exception {
        // The transaction keeps the group rows and the tag rows consistent between the two
        // separate queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTagGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_group_id");
            final int _cursorIndexOfTagGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_group_name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            // First pass: one empty list per distinct group id. A repeated id reuses its existing
            // list rather than adding a second entry.
            final LongSparseArray<ArrayList<ModelTag>> _collectionTags = new LongSparseArray<ArrayList<ModelTag>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfTagGroupId);
              ArrayList<ModelTag> _tmpTagsCollection = _collectionTags.get(_tmpKey);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<ModelTag>();
                _collectionTags.put(_tmpKey, _tmpTagsCollection);
              }
            }
            // Rewinds to before the first row so the second loop starts again at row 0.
            _cursor.moveToPosition(-1);
            // Fills the lists in place, so the map now holds each group's tags.
            fetchTagsByGroupId(_collectionTags);
            final List<ModelTagGroupWithTag> _result = new ArrayList<ModelTagGroupWithTag>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ModelTagGroup _tmpTagGroup;
              final long _tmpTagGroupId;
              _tmpTagGroupId = _cursor.getLong(_cursorIndexOfTagGroupId);
              final String _tmpTagGroupName;
              if (_cursor.isNull(_cursorIndexOfTagGroupName)) {
                _tmpTagGroupName = null;
              } else {
                _tmpTagGroupName = _cursor.getString(_cursorIndexOfTagGroupName);
              }
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              final Boolean _tmpIsDeleted;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp != 0;
              }
              _tmpTagGroup = new ModelTagGroup(_tmpTagGroupId,_tmpTagGroupName,_tmpSequence,_tmpIsDeleted);
              // A group with no tags keeps the empty list from the first pass. The fresh list here
              // only covers an id the map does not hold.
              ArrayList<ModelTag> _tmpTagsCollection_1 = _collectionTags.get(_cursor.getLong(_cursorIndexOfTagGroupId));
              if (_tmpTagsCollection_1 == null) {
                _tmpTagsCollection_1 = new ArrayList<ModelTag>();
              }
              final List<ModelTag> _tmpTags = _tmpTagsCollection_1;
              final ModelTagGroupWithTag _item = new ModelTagGroupWithTag(_tmpTagGroup,_tmpTags);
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

      // The query statement is returned to the pool when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Appends each tag row to the list stored under its tag_group_id in _map, mutating the caller's
  // lists rather than returning anything. An empty map returns at once without querying.
  private void fetchTagsByGroupId(@NonNull final LongSparseArray<ArrayList<ModelTag>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of at most MAX_BIND_PARAMETER_CNT
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits an oversized key set into chunks no larger than the bind limit. For example, with a
      // limit of 999, 2500 keys run as chunks of 999, 999 and 502.
      LongSparseArray<ArrayList<ModelTag>> _tmpInnerMap = new LongSparseArray<ArrayList<ModelTag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk is small enough to take the single-query path below. The chunk holds the
          // same list objects as _map, so filling the chunk fills the original.
          fetchTagsByGroupId(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ModelTag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk. It is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        fetchTagsByGroupId(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly so that the fixed cursor indexes below match their SELECT
    // positions.
    _stringBuilder.append("SELECT `tag_id`,`tag_group_id`,`tag_name`,`is_best_seller_tag`,`tag_image`,`is_show_in_app`,`is_show_in_search`,`is_active`,`is_deleted`,`image_path` FROM `tag` WHERE `tag_group_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per group id in the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tag_group_id");
      // If the result lacks a tag_group_id column, no tags are attached and every list stays
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTagId = 0;
      final int _cursorIndexOfTagGroupId = 1;
      final int _cursorIndexOfTagName = 2;
      final int _cursorIndexOfIsBestSellerTag = 3;
      final int _cursorIndexOfTagImage = 4;
      final int _cursorIndexOfIsShowInApp = 5;
      final int _cursorIndexOfIsShowInSearch = 6;
      final int _cursorIndexOfIsActive = 7;
      final int _cursorIndexOfIsDeleted = 8;
      final int _cursorIndexOfImagePath = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are kept only if their group id is a key of this map.
        final ArrayList<ModelTag> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ModelTag _item_1;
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
          // is_best_seller_tag is read as text, unlike the other flag columns, which are converted
          // to Boolean.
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
          // Integer-to-Boolean rule shared by all the flag columns: NULL stays null, 0 becomes
          // false, and any other value becomes true (2 gives true).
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
          _item_1 = new ModelTag(_tmpTagId,_tmpTagGroupId,_tmpTagName,_tmpIsBestSellerTag,_tmpTagImage,_tmpIsShowInApp,_tmpIsShowInSearch,_tmpIsActive,_tmpIsDeleted,_tmpImagePath);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The entities here need no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
