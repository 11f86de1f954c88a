/*
 * Writes and reads language rows in the app_language table of the shared RoomDatabase, as the
 * implementation of LanguageDAO. Writes go through an insert-or-replace adapter and two delete
 * paths, one by an entity's languageId and one by a raw id. Each write runs in its own transaction
 * that is ended in a finally block, so a failing call leaves no partial changes. getAllLanguages
 * runs a plain SELECT, resolves column indexes by name once, and rebuilds a ModelLanguage per
 * cursor row before closing the cursor and releasing the pooled query.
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

import com.zenmetec.kiosk.repository.database.model.languages.ModelLanguage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDAO_Impl implements LanguageDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModelLanguage> __insertionAdapterOfModelLanguage;

  private final EntityDeletionOrUpdateAdapter<ModelLanguage> __deletionAdapterOfModelLanguage;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LanguageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelLanguage = new EntityInsertionAdapter<ModelLanguage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a language whose key already exists be overwritten in place, so insert
        // and insertAll also act as updates.
        return "INSERT OR REPLACE INTO `app_language` (`languageId`,`languageName`,`isActive`,`isDeleted`,`gCode`,`folderImage`,`image`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelLanguage value) {
        // Values are bound in the column order of the query above; languageId is a primitive long
        // and always bound, while the string fields bind NULL when absent.
        stmt.bindLong(1, value.getLanguageId());
        if (value.getLanguageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageName());
        }
        // isActive and isDeleted are nullable Booleans stored as 1, 0 or NULL; for example
        // isDeleted=false binds 0 at index 4.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getGCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGCode());
        }
        if (value.getFolderImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFolderImage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
      }
    };
    this.__deletionAdapterOfModelLanguage = new EntityDeletionOrUpdateAdapter<ModelLanguage>(__db) {
      @Override
      public String createQuery() {
        // Matches on languageId only; the entity's other fields play no part in the delete.
        return "DELETE FROM `app_language` WHERE `languageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelLanguage value) {
        stmt.bindLong(1, value.getLanguageId());
      }
    };
    // Shared by every delete(long) call through acquire and release rather than compiled each
    // time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_language WHERE languageId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelLanguage language) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelLanguage.insert(language);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All languages in the list are written inside one transaction, so a failure on any element
  // rolls back the earlier ones from the same call.
  @Override
  public void insertAll(final List<? extends ModelLanguage> languages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelLanguage.insert(languages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelLanguage> languages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed delete once per element, binding that element's languageId each time.
      __deletionAdapterOfModelLanguage.handleMultiple(languages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction begins, and release runs in finally after
    // endTransaction so the statement is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
  public List<ModelLanguage> getAllLanguages() {
    // No WHERE or ORDER BY, so rows come back whatever their isActive or isDeleted values and in
    // whatever order SQLite yields them.
    final String _sql = "SELECT * FROM app_language";
    // The 0 is the number of bind arguments; the pooled query object is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before the loop; a missing column throws here
      // instead of producing rows with silent nulls.
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfGCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gCode");
      final int _cursorIndexOfFolderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "folderImage");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // Sized from the row count so adding every row needs no regrowth.
      final List<ModelLanguage> _result = new ArrayList<ModelLanguage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelLanguage _item;
        final long _tmpLanguageId;
        _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
        final String _tmpLanguageName;
        if (_cursor.isNull(_cursorIndexOfLanguageName)) {
          _tmpLanguageName = null;
        } else {
          _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        }
        // Reverses the binding: NULL reads back as null, 0 as false and any other integer as true,
        // so a stored 2 becomes true.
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
        final String _tmpGCode;
        if (_cursor.isNull(_cursorIndexOfGCode)) {
          _tmpGCode = null;
        } else {
          _tmpGCode = _cursor.getString(_cursorIndexOfGCode);
        }
        final String _tmpFolderImage;
        if (_cursor.isNull(_cursorIndexOfFolderImage)) {
          _tmpFolderImage = null;
        } else {
          _tmpFolderImage = _cursor.getString(_cursorIndexOfFolderImage);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        // Argument order must match the ModelLanguage constructor, since values are passed by
        // position.
        _item = new ModelLanguage(_tmpLanguageId,_tmpLanguageName,_tmpIsActive,_tmpIsDeleted,_tmpGCode,_tmpFolderImage,_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every field maps directly onto an SQLite integer or text value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
