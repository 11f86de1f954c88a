/*
 * Maps ModelPromotion objects to and from the promotion table. The write and delete methods run
 * synchronously inside a database transaction on the calling thread. The two lookups hand their
 * query to CoroutinesRoom and return through the continuation. The insert binds the 22 fields to
 * slots 1 to 22 in the order of its column list, and both lookups pass the columns to the
 * constructor in that same order, so a new model field must be added in all three places. Booleans
 * are stored as 1, 0 or NULL. The shared delete statement and the lookup queries are pooled and
 * handed back in finally blocks.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.kiosk.repository.database.model.restaurant.ModelPromotion;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the promotion table. Single-row lookups suspend and return null when no promotion
 * matches; the id-list delete builds one placeholder per id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionDAO_Impl implements PromotionDAO {
  // Every statement and query below runs on this database, and it owns the transactions that the
  // write methods open.
  private final RoomDatabase __db;

  // Holds one compiled INSERT that both insert and insertAll reuse.
  private final EntityInsertionAdapter<ModelPromotion> __insertionAdapterOfModelPromotion;

  // Deletes each object by its id alone; the object's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<ModelPromotion> __deletionAdapterOfModelPromotion;

  // Backs delete(long). One caller holds the cached statement at a time; a concurrent caller gets
  // a freshly compiled one.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only sets up the SQL of each statement. Nothing is compiled or run until a method uses it.
  public PromotionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelPromotion = new EntityInsertionAdapter<ModelPromotion>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row on a unique or primary key
        // replaces it, so inserting a promotion with an existing key overwrites that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `promotion` (`id`,`promotionId`,`name`,`description`,`promoCode`,`image`,`discountTypeId`,`appType`,`discountTypeName`,`discountValue`,`taxInclusive`,`orderTypeId`,`groupItems`,`validFrom`,`validTill`,`daysApplicable`,`timeFrom`,`timeTo`,`allowMultipleUse`,`minimumOrderValue`,`isHidden`,`allCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slots are 1-based and follow the column list: id is 1, promotionId is 2, and so on up to
      // allCategory at 22.
      @Override
      public void bind(SupportSQLiteStatement statement, ModelPromotion value) {
        // Each nullable field is checked first because the bind calls take primitives. A null
        // would throw when unboxed, so it is bound as SQL NULL instead.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getPromotionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getPromotionId());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDescription());
        }
        if (value.getPromoCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPromoCode());
        }
        if (value.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImage());
        }
        if (value.getDiscountTypeId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getDiscountTypeId());
        }
        if (value.getAppType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getAppType());
        }
        if (value.getDiscountTypeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDiscountTypeName());
        }
        // Bound as a floating-point value, so a value such as 12.5 keeps its fraction.
        if (value.getDiscountValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, value.getDiscountValue());
        }
        // Boolean fields pass through a temporary Integer: true becomes 1, false becomes 0 and
        // null stays null, so all three states survive a round trip.
        final Integer _tmp;
        if (value.getTaxInclusive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTaxInclusive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        // Stored as text with bindString, unlike the numeric ids.
        if (value.getOrderTypeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getOrderTypeId());
        }
        // Same 1/0/NULL mapping as taxInclusive.
        final Integer _tmp_1;
        if (value.getGroupItems() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getGroupItems() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        if (value.getValidFrom() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getValidFrom());
        }
        if (value.getValidTill() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getValidTill());
        }
        if (value.getDaysApplicable() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getDaysApplicable());
        }
        if (value.getTimeFrom() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getTimeFrom());
        }
        if (value.getTimeTo() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getTimeTo());
        }
        // allowMultipleUse, isHidden and allCategory are Integers, not Booleans, so they are
        // stored as given without a 0/1 mapping: a 2 is stored as 2.
        if (value.getAllowMultipleUse() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getAllowMultipleUse());
        }
        if (value.getMinimumOrderValue() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, value.getMinimumOrderValue());
        }
        if (value.isHidden() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.isHidden());
        }
        if (value.getAllCategory() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getAllCategory());
        }
      }
    };
    // Used by deleteAll. Each object is deleted by its id alone, with the same null handling as
    // the insert.
    this.__deletionAdapterOfModelPromotion = new EntityDeletionOrUpdateAdapter<ModelPromotion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `promotion` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModelPromotion value) {
        // A null id binds NULL, and id = NULL matches no row in SQL, so such an object deletes
        // nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    // Same delete as the adapter above, but it takes a bare id instead of an object.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM promotion WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModelPromotion data) {
    // Room throws here instead of running this blocking call inside a suspending transaction's
    // coroutine context.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelPromotion.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, and commits only when the transaction was marked successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ModelPromotion> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row rolls back the whole batch. An
      // empty list commits nothing.
      __insertionAdapterOfModelPromotion.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends ModelPromotion> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per object; the count of deleted rows it returns is discarded.
      __deletionAdapterOfModelPromotion.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction opens, because binding does not touch the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deleting an id that is not in the table is not an error; the statement simply affects zero
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the next delete can reuse the cached compiled
      // statement. If it were not released, later calls would keep compiling new ones.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Object getPromotionByCode(final String promoCode,
      final Continuation<? super ModelPromotion> $completion) {
    // LIMIT 1 has no ORDER BY, so when several rows share a code, SQLite decides which one comes
    // back.
    final String _sql = "SELECT * FROM promotion WHERE promoCode = ? LIMIT 1";
    // Taken from Room's pool with room for one argument, and handed back in the finally block of
    // call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and promoCode = NULL never matches, so a null code always yields
    // null.
    if (promoCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoCode);
    }
    // Lets the running query stop when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ModelPromotion>() {
      @Override
      public ModelPromotion call() throws Exception {
        // With maybeCopy false, the rows are read from the cursor directly instead of being copied
        // into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name before any row is read. A missing column
          // therefore throws even on an empty table, while the column order of SELECT * does not
          // matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDiscountTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTypeId");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final int _cursorIndexOfDiscountTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTypeName");
          final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
          final int _cursorIndexOfTaxInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "taxInclusive");
          final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTypeId");
          final int _cursorIndexOfGroupItems = CursorUtil.getColumnIndexOrThrow(_cursor, "groupItems");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTill = CursorUtil.getColumnIndexOrThrow(_cursor, "validTill");
          final int _cursorIndexOfDaysApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysApplicable");
          final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFrom");
          final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTo");
          final int _cursorIndexOfAllowMultipleUse = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultipleUse");
          final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumOrderValue");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfAllCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "allCategory");
          // Stays null when the cursor has no row.
          final ModelPromotion _result;
          // Only the first row is read; LIMIT 1 leaves at most one anyway.
          if (_cursor.moveToFirst()) {
            // Each column is checked for SQL NULL first, because getLong and getInt read NULL as
            // 0. Without this check, a missing id would come back as 0 instead of null.
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            // Read as int, the same type as the parameter of getPromotionByPromotionId.
            final Integer _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getInt(_cursorIndexOfPromotionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPromoCode;
            if (_cursor.isNull(_cursorIndexOfPromoCode)) {
              _tmpPromoCode = null;
            } else {
              _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpDiscountTypeId;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeId)) {
              _tmpDiscountTypeId = null;
            } else {
              _tmpDiscountTypeId = _cursor.getInt(_cursorIndexOfDiscountTypeId);
            }
            final String _tmpAppType;
            if (_cursor.isNull(_cursorIndexOfAppType)) {
              _tmpAppType = null;
            } else {
              _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
            }
            final String _tmpDiscountTypeName;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeName)) {
              _tmpDiscountTypeName = null;
            } else {
              _tmpDiscountTypeName = _cursor.getString(_cursorIndexOfDiscountTypeName);
            }
            final Double _tmpDiscountValue;
            if (_cursor.isNull(_cursorIndexOfDiscountValue)) {
              _tmpDiscountValue = null;
            } else {
              _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
            }
            // The two-step read mirrors the insert: NULL stays null, 0 is false, and any other
            // value, such as 1 or 5, is true.
            final Boolean _tmpTaxInclusive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaxInclusive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaxInclusive);
            }
            if (_tmp == null) {
              _tmpTaxInclusive = null;
            } else {
              _tmpTaxInclusive = _tmp != 0;
            }
            // Read with getString, matching the text binding used on insert.
            final String _tmpOrderTypeId;
            if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
              _tmpOrderTypeId = null;
            } else {
              _tmpOrderTypeId = _cursor.getString(_cursorIndexOfOrderTypeId);
            }
            final Boolean _tmpGroupItems;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfGroupItems);
            }
            if (_tmp_1 == null) {
              _tmpGroupItems = null;
            } else {
              _tmpGroupItems = _tmp_1 != 0;
            }
            final String _tmpValidFrom;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final String _tmpValidTill;
            if (_cursor.isNull(_cursorIndexOfValidTill)) {
              _tmpValidTill = null;
            } else {
              _tmpValidTill = _cursor.getString(_cursorIndexOfValidTill);
            }
            final String _tmpDaysApplicable;
            if (_cursor.isNull(_cursorIndexOfDaysApplicable)) {
              _tmpDaysApplicable = null;
            } else {
              _tmpDaysApplicable = _cursor.getString(_cursorIndexOfDaysApplicable);
            }
            final String _tmpTimeFrom;
            if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
              _tmpTimeFrom = null;
            } else {
              _tmpTimeFrom = _cursor.getString(_cursorIndexOfTimeFrom);
            }
            final String _tmpTimeTo;
            if (_cursor.isNull(_cursorIndexOfTimeTo)) {
              _tmpTimeTo = null;
            } else {
              _tmpTimeTo = _cursor.getString(_cursorIndexOfTimeTo);
            }
            // Integer flags come back exactly as stored, with no conversion to Boolean.
            final Integer _tmpAllowMultipleUse;
            if (_cursor.isNull(_cursorIndexOfAllowMultipleUse)) {
              _tmpAllowMultipleUse = null;
            } else {
              _tmpAllowMultipleUse = _cursor.getInt(_cursorIndexOfAllowMultipleUse);
            }
            final Double _tmpMinimumOrderValue;
            if (_cursor.isNull(_cursorIndexOfMinimumOrderValue)) {
              _tmpMinimumOrderValue = null;
            } else {
              _tmpMinimumOrderValue = _cursor.getDouble(_cursorIndexOfMinimumOrderValue);
            }
            final Integer _tmpIsHidden;
            if (_cursor.isNull(_cursorIndexOfIsHidden)) {
              _tmpIsHidden = null;
            } else {
              _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            }
            final Integer _tmpAllCategory;
            if (_cursor.isNull(_cursorIndexOfAllCategory)) {
              _tmpAllCategory = null;
            } else {
              _tmpAllCategory = _cursor.getInt(_cursorIndexOfAllCategory);
            }
            // The arguments follow the constructor's order, which is the insert's column order.
            // Swapping two of the same type would still compile but would silently mix up the
            // fields.
            _result = new ModelPromotion(_tmpId,_tmpPromotionId,_tmpName,_tmpDescription,_tmpPromoCode,_tmpImage,_tmpDiscountTypeId,_tmpAppType,_tmpDiscountTypeName,_tmpDiscountValue,_tmpTaxInclusive,_tmpOrderTypeId,_tmpGroupItems,_tmpValidFrom,_tmpValidTill,_tmpDaysApplicable,_tmpTimeFrom,_tmpTimeTo,_tmpAllowMultipleUse,_tmpMinimumOrderValue,_tmpIsHidden,_tmpAllCategory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even if reading a column throws.
          _cursor.close();
          // Returns the query object to Room's pool, so it must not be used after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPromotionByPromotionId(final int promotionId,
      final Continuation<? super ModelPromotion> $completion) {
    // Same row mapping as getPromotionByCode, but it matches on promotionId instead of promoCode.
    final String _sql = "SELECT * FROM promotion WHERE promotionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An int parameter cannot be null, so unlike the code lookup there is no NULL branch.
    _statement.bindLong(_argIndex, promotionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction with its own cancellation signal, like the code lookup.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ModelPromotion>() {
      @Override
      public ModelPromotion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDiscountTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTypeId");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final int _cursorIndexOfDiscountTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTypeName");
          final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
          final int _cursorIndexOfTaxInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "taxInclusive");
          final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTypeId");
          final int _cursorIndexOfGroupItems = CursorUtil.getColumnIndexOrThrow(_cursor, "groupItems");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTill = CursorUtil.getColumnIndexOrThrow(_cursor, "validTill");
          final int _cursorIndexOfDaysApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "daysApplicable");
          final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFrom");
          final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTo");
          final int _cursorIndexOfAllowMultipleUse = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultipleUse");
          final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumOrderValue");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfAllCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "allCategory");
          final ModelPromotion _result;
          // Null is returned when no promotion has this promotionId.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Integer _tmpPromotionId;
            if (_cursor.isNull(_cursorIndexOfPromotionId)) {
              _tmpPromotionId = null;
            } else {
              _tmpPromotionId = _cursor.getInt(_cursorIndexOfPromotionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPromoCode;
            if (_cursor.isNull(_cursorIndexOfPromoCode)) {
              _tmpPromoCode = null;
            } else {
              _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpDiscountTypeId;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeId)) {
              _tmpDiscountTypeId = null;
            } else {
              _tmpDiscountTypeId = _cursor.getInt(_cursorIndexOfDiscountTypeId);
            }
            final String _tmpAppType;
            if (_cursor.isNull(_cursorIndexOfAppType)) {
              _tmpAppType = null;
            } else {
              _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
            }
            final String _tmpDiscountTypeName;
            if (_cursor.isNull(_cursorIndexOfDiscountTypeName)) {
              _tmpDiscountTypeName = null;
            } else {
              _tmpDiscountTypeName = _cursor.getString(_cursorIndexOfDiscountTypeName);
            }
            final Double _tmpDiscountValue;
            if (_cursor.isNull(_cursorIndexOfDiscountValue)) {
              _tmpDiscountValue = null;
            } else {
              _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
            }
            // Same mapping as the code lookup: NULL stays null, 0 is false and any other number is
            // true.
            final Boolean _tmpTaxInclusive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTaxInclusive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTaxInclusive);
            }
            if (_tmp == null) {
              _tmpTaxInclusive = null;
            } else {
              _tmpTaxInclusive = _tmp != 0;
            }
            final String _tmpOrderTypeId;
            if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
              _tmpOrderTypeId = null;
            } else {
              _tmpOrderTypeId = _cursor.getString(_cursorIndexOfOrderTypeId);
            }
            final Boolean _tmpGroupItems;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroupItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfGroupItems);
            }
            if (_tmp_1 == null) {
              _tmpGroupItems = null;
            } else {
              _tmpGroupItems = _tmp_1 != 0;
            }
            final String _tmpValidFrom;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final String _tmpValidTill;
            if (_cursor.isNull(_cursorIndexOfValidTill)) {
              _tmpValidTill = null;
            } else {
              _tmpValidTill = _cursor.getString(_cursorIndexOfValidTill);
            }
            final String _tmpDaysApplicable;
            if (_cursor.isNull(_cursorIndexOfDaysApplicable)) {
              _tmpDaysApplicable = null;
            } else {
              _tmpDaysApplicable = _cursor.getString(_cursorIndexOfDaysApplicable);
            }
            final String _tmpTimeFrom;
            if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
              _tmpTimeFrom = null;
            } else {
              _tmpTimeFrom = _cursor.getString(_cursorIndexOfTimeFrom);
            }
            final String _tmpTimeTo;
            if (_cursor.isNull(_cursorIndexOfTimeTo)) {
              _tmpTimeTo = null;
            } else {
              _tmpTimeTo = _cursor.getString(_cursorIndexOfTimeTo);
            }
            final Integer _tmpAllowMultipleUse;
            if (_cursor.isNull(_cursorIndexOfAllowMultipleUse)) {
              _tmpAllowMultipleUse = null;
            } else {
              _tmpAllowMultipleUse = _cursor.getInt(_cursorIndexOfAllowMultipleUse);
            }
            final Double _tmpMinimumOrderValue;
            if (_cursor.isNull(_cursorIndexOfMinimumOrderValue)) {
              _tmpMinimumOrderValue = null;
            } else {
              _tmpMinimumOrderValue = _cursor.getDouble(_cursorIndexOfMinimumOrderValue);
            }
            final Integer _tmpIsHidden;
            if (_cursor.isNull(_cursorIndexOfIsHidden)) {
              _tmpIsHidden = null;
            } else {
              _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden);
            }
            final Integer _tmpAllCategory;
            if (_cursor.isNull(_cursorIndexOfAllCategory)) {
              _tmpAllCategory = null;
            } else {
              _tmpAllCategory = _cursor.getInt(_cursorIndexOfAllCategory);
            }
            // Built in the same order as the code lookup. Both must change together with the
            // insert's column list.
            _result = new ModelPromotion(_tmpId,_tmpPromotionId,_tmpName,_tmpDescription,_tmpPromoCode,_tmpImage,_tmpDiscountTypeId,_tmpAppType,_tmpDiscountTypeName,_tmpDiscountValue,_tmpTaxInclusive,_tmpOrderTypeId,_tmpGroupItems,_tmpValidFrom,_tmpValidTill,_tmpDaysApplicable,_tmpTimeFrom,_tmpTimeTo,_tmpAllowMultipleUse,_tmpMinimumOrderValue,_tmpIsHidden,_tmpAllCategory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed and released in finally, whether or not the mapping succeeded.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The SQL is built at call time because the number of placeholders depends on the size of the
  // list.
  @Override
  public void deletePromotionByPromoIds(final List<Integer> promoIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids [4, 7, 9] the statement becomes DELETE FROM promotion WHERE promotionId IN (?,?,?),
    // with 4, 7 and 9 bound at slots 1 to 3.
    _stringBuilder.append("DELETE FROM promotion WHERE promotionId IN (");
    // An empty list gives IN (), which SQLite accepts and which matches nothing, so no rows are
    // deleted.
    final int _inputSize = promoIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call, since the SQL text changes with the list size. More ids than
    // SQLite's limit on bound parameters make this compilation fail.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : promoIds) {
      // A null entry binds NULL, which IN never matches, so that entry deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Slots advance in list order. The order of the ids affects only which slot each is bound
      // to, not which rows are deleted.
      _argIndex++;
    }
    // Opened after binding. The delete commits only if executeUpdateDelete returns without
    // throwing.
    __db.beginTransaction();
    try {
      // Deletes every matching row. Ids that are not in the table are skipped without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every field is mapped inline above, booleans included through the 0/1 mapping,
  // so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
