/*
 * Reads and writes paragraph-spacing theme entries, string triples of key, value and version, in
 * the theme_paragraph_spacing table using Room. Inserts go through an adapter whose statement
 * replaces a conflicting row, and deletions go through one that matches only the key column. Each
 * write brackets its work in begin, mark-successful and end calls on the shared database, so a
 * partly failed batch is rolled back, and getAll yields a Flow that re-queries after table
 * changes.
 */
package com.zenmetec.kiosk.repository.database.dao.theme;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphSpacing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ParagraphSpacingDAO_Impl implements ParagraphSpacingDAO {
  /**
   * Every adapter and method runs against this database; it supplies transactions and table
   * invalidation.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelParagraphSpacing> __insertionAdapterOfModelParagraphSpacing;

  private final EntityDeletionOrUpdateAdapter<ModelParagraphSpacing> __deletionAdapterOfModelParagraphSpacing;

  public ParagraphSpacingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once and reused for each insert; bind fills the three placeholders per entity,
    // turning null strings into SQL NULL.
    this.__insertionAdapterOfModelParagraphSpacing = new EntityInsertionAdapter<ModelParagraphSpacing>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `theme_paragraph_spacing` (`key`,`value`,`version`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelParagraphSpacing value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getValue());
        }
        if (value.getVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getVersion());
        }
      }
    };
    // Value and version are never consulted: two entities with the same key delete the same row.
    this.__deletionAdapterOfModelParagraphSpacing = new EntityDeletionOrUpdateAdapter<ModelParagraphSpacing>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `theme_paragraph_spacing` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelParagraphSpacing value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
      }
    };
  }

  /**
   * No type converters are listed, as all three columns map directly to String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final List<? extends ModelParagraphSpacing> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the delete to every entity under one transaction; an empty list runs no statement
      // and commits nothing.
      __deletionAdapterOfModelParagraphSpacing.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ModelParagraphSpacing>> getAll() {
    final String _sql = "SELECT * FROM theme_paragraph_spacing";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The String array names the table Room watches; a write to it invalidates the flow, which
    // calls call again to emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme_paragraph_spacing"}, new Callable<List<ModelParagraphSpacing>>() {
      @Override
      public List<ModelParagraphSpacing> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name once before the loop, so a missing column throws
          // before any row is read.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // Capacity is set from getCount, so the list never grows while rows are added.
          final List<ModelParagraphSpacing> _result = new ArrayList<ModelParagraphSpacing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelParagraphSpacing _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item = new ModelParagraphSpacing(_tmpKey,_tmpValue,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused across emissions, so it is returned to its pool only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<? extends ModelParagraphSpacing> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction; if the third of five fails, the first two are rolled
      // back too.
      __insertionAdapterOfModelParagraphSpacing.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelParagraphSpacing image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single insert gets its own transaction, keeping every write path uniform.
      __insertionAdapterOfModelParagraphSpacing.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
