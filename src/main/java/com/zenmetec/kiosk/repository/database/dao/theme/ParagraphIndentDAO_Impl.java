/*
 * Persists paragraph-indent theme entries, rows of string key, value and version in
 * theme_paragraph_indent, via Room. The constructor builds one insert adapter, which replaces a
 * row that clashes on a unique constraint, and one delete adapter, which matches on key.
 * deleteAll, insertAll and insert each run inside a transaction they begin and end themselves,
 * while getAll exposes the table as a Flow of lists that is refreshed on every change.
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

import com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphIndent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ParagraphIndentDAO_Impl implements ParagraphIndentDAO {
  /**
   * Shared by both adapters and all methods; transactions and the change tracking behind the flow
   * go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelParagraphIndent> __insertionAdapterOfModelParagraphIndent;

  private final EntityDeletionOrUpdateAdapter<ModelParagraphIndent> __deletionAdapterOfModelParagraphIndent;

  public ParagraphIndentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelParagraphIndent = new EntityInsertionAdapter<ModelParagraphIndent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that breaks a uniqueness constraint delete the clashing row
        // and write the new one instead of failing.
        return "INSERT OR REPLACE INTO `theme_paragraph_indent` (`key`,`value`,`version`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelParagraphIndent value) {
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
    this.__deletionAdapterOfModelParagraphIndent = new EntityDeletionOrUpdateAdapter<ModelParagraphIndent>(__db) {
      @Override
      public String createQuery() {
        // A null key binds NULL here, which the equality test never matches, so such an entity
        // deletes nothing.
        return "DELETE FROM `theme_paragraph_indent` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelParagraphIndent value) {
        if (value.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKey());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final List<? extends ModelParagraphIndent> entities) {
    // Room's check that this blocking call is not made from within a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in turn; an exception skips the success mark, so endTransaction rolls
      // back the whole batch.
      __deletionAdapterOfModelParagraphIndent.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ModelParagraphIndent>> getAll() {
    final String _sql = "SELECT * FROM theme_paragraph_indent";
    // No placeholders in the SQL, so zero arguments; the same statement serves each re-run of the
    // flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme_paragraph_indent"}, new Callable<List<ModelParagraphIndent>>() {
      @Override
      public List<ModelParagraphIndent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved once per query rather than per row; getColumnIndexOrThrow throws if a column
          // is absent.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final List<ModelParagraphIndent> _result = new ArrayList<ModelParagraphIndent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelParagraphIndent _item;
            final String _tmpKey;
            // NULL columns become null fields; for example, a row whose version is NULL yields an
            // item with a null version.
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
            _item = new ModelParagraphIndent(_tmpKey,_tmpValue,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // In finally so the cursor closes even if building an item throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is finalized, not after each query, since every emission
        // reuses the statement.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final List<? extends ModelParagraphIndent> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction, so a failure on any item leaves none of them
      // written.
      __insertionAdapterOfModelParagraphIndent.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModelParagraphIndent image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelParagraphIndent.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
