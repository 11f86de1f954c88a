/*
 * Maps four SQLite tables (profile, balance, coupon and redcat_order) to their entity objects for
 * a coroutine-based DAO. The constructor builds one insertion adapter per entity and one reusable
 * delete statement per delete query. Each suspend write borrows one of these inside a transaction
 * run through CoroutinesRoom.execute. Each suspend read acquires a fresh RoomSQLiteQuery, binds
 * its arguments on the caller's thread, walks the cursor on Room's executor and releases the query
 * in a finally block. The two Flow methods keep one query alive and re-run it whenever Room
 * reports a change to the watched table, while four methods contain no SQL and run RedcatDao's
 * default bodies inside one Room transaction.
 */
package com.zenmetec.android.redcat.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmetec.android.redcat.database.entity.BalanceEntity;
import com.zenmetec.android.redcat.database.entity.CouponEntity;
import com.zenmetec.android.redcat.database.entity.ProfileEntity;
import com.zenmetec.android.redcat.database.entity.RedcatOrderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the Redcat tables; suspend methods run on Room's query executors and the flows
 * emit again whenever their table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RedcatDao_Impl implements RedcatDao {
  // Database that every adapter, shared statement and query in this class is tied to; it supplies
  // the begin, commit and end transaction calls and the executors that CoroutinesRoom schedules
  // work on.
  private final RoomDatabase __db;

  // Writes one ProfileEntity with INSERT OR REPLACE; only saveProfile uses it, always inside an
  // explicit transaction.
  private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

  // Writes one BalanceEntity with INSERT OR REPLACE; only saveBalance uses it.
  private final EntityInsertionAdapter<BalanceEntity> __insertionAdapterOfBalanceEntity;

  // Writes CouponEntity rows with INSERT OR REPLACE; only saveCoupons uses it, passing a whole
  // list in one call.
  private final EntityInsertionAdapter<CouponEntity> __insertionAdapterOfCouponEntity;

  // Writes RedcatOrderEntity rows; saveRedcatOrder passes one entity and saveRedcatOrders passes a
  // list, both through this same adapter and statement.
  private final EntityInsertionAdapter<RedcatOrderEntity> __insertionAdapterOfRedcatOrderEntity;

  // Reusable compiled DELETE for the balance table: acquire() hands out a statement and release()
  // returns it, so the caller must release on every path or later calls compile a fresh copy each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBalance;

  // Reusable DELETE that empties the coupon table; follows the same acquire and release rule as
  // the other shared statements.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCoupons;

  // Reusable DELETE that empties the profile table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfiles;

  // Reusable DELETE that empties redcat_order with no condition.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRedcatOrder;

  // Reusable DELETE with one placeholder, matching a single order_id by equality.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRedcatOrderItem;

  // Reusable DELETE with one placeholder that removes every redcat_order row whose order_id
  // differs from the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRedcatOrderWithCode;

  // Only builds the SQL holders and runs no SQL; each shared statement supplies its text through
  // createQuery when first acquired, so a typo in a query surfaces on first use, not here.
  public RedcatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter whose createQuery and bind must agree: the column list order fixes which bind index
    // feeds which column.
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirty columns and thirty placeholders, bound by indexes 1 to 30 below in this exact
        // order. OR REPLACE means a profile that clashes with a stored row on a primary or unique
        // key replaces that row instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `profile` (`id`,`profile_id`,`expiry_date`,`verification_date`,`email`,`registration_date`,`barcode_inline`,`sex`,`send_email`,`group_id`,`money`,`points`,`card_type`,`given_names`,`phone`,`date_of_birth`,`verify_pin`,`cardset_id`,`send_sms`,`mobile`,`last_email_update`,`active`,`store_id`,`username`,`barcode`,`surname`,`member_no`,`udf_name_2`,`udf_name_1`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies every ProfileEntity property into its placeholder; called once per insert on the
      // statement the adapter prepared from createQuery.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileEntity entity) {
        // Index 1 is the column id yet receives getProfileId(), and index 2, profile_id, receives
        // getId(); the readers map them back the same crossed way, so the round trip holds and
        // both sides must change together. getProfileId() has no null check, so it is always a
        // concrete number.
        statement.bindLong(1, entity.getProfileId());
        // Every nullable property follows this shape: null becomes SQL NULL, otherwise the value
        // is bound with the method matching its column type, so an absent value is stored as NULL
        // rather than 0 or an empty string.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        // Dates are stored as text exactly as the entity holds them; no parsing or formatting
        // happens here, so the string format is whatever the caller saved.
        if (entity.getExpiryDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExpiryDate());
        }
        if (entity.getVerificationDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVerificationDate());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getRegistrationDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRegistrationDate());
        }
        if (entity.getBarcodeInline() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBarcodeInline());
        }
        if (entity.getSex() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSex());
        }
        // A nullable Boolean is stored as an integer: true becomes 1, false 0 and null stays NULL,
        // so three states survive the round trip; the readers turn any nonzero value back into
        // true.
        final Integer _tmp_9 = entity.getSendEmail() == null ? null : (entity.getSendEmail() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_9);
        }
        // Group, cardset and store ids are bound with bindLong, so they are read back with getLong
        // into Long values.
        if (entity.getGroupID() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getGroupID());
        }
        if (entity.getMoney() == null) {
          statement.bindNull(11);
        } else {
          // Money is bound as a double, so it is stored as a REAL and read back with getDouble;
          // for example 12.5 round-trips exactly, while a value like 0.1 is held as its nearest
          // double.
          statement.bindDouble(11, entity.getMoney());
        }
        if (entity.getPoints() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getPoints());
        }
        if (entity.getCardType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCardType());
        }
        if (entity.getGivenNames() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getGivenNames());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPhone());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDateOfBirth());
        }
        if (entity.getVerifyPIN() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getVerifyPIN());
        }
        if (entity.getCardsetID() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getCardsetID());
        }
        // Same three-state Boolean encoding as send_email, here for the SMS flag at index 19.
        final Integer _tmp_19 = entity.getSendSMS() == null ? null : (entity.getSendSMS() ? 1 : 0);
        if (_tmp_19 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_19);
        }
        if (entity.getMobile() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getMobile());
        }
        if (entity.getLastEmailUpdate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLastEmailUpdate());
        }
        // The active flag uses the same encoding; a profile saved with active null reads back with
        // active null, not false.
        final Integer _tmp_22 = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp_22 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_22);
        }
        if (entity.getStoreID() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getStoreID());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUsername());
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getBarcode());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSurname());
        }
        if (entity.getMemberNo() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getMemberNo());
        }
        if (entity.getUDFName2() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getUDFName2());
        }
        if (entity.getUDFName1() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getUDFName1());
        }
        if (entity.getToken() == null) {
          statement.bindNull(30);
        } else {
          // Token is the last column, index 30, matching the final placeholder; adding a column
          // means extending the column list, the placeholders and these indexes together.
          statement.bindString(30, entity.getToken());
        }
      }
    };
    // Balance adapter; unlike profile, its id is a primitive and always written.
    this.__insertionAdapterOfBalanceEntity = new EntityInsertionAdapter<BalanceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Nine columns and nine placeholders, bound in the order of this list by the method below.
        return "INSERT OR REPLACE INTO `balance` (`id`,`points_redeemed`,`money`,`points`,`verification_date`,`money_redeemed`,`card_type`,`money_accumulated`,`points_accumulated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds a BalanceEntity; only id is required, every counter and amount may be NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BalanceEntity entity) {
        // The id has no null check, so a balance row always has a concrete id; getBalance reads it
        // back with getInt into an int.
        statement.bindLong(1, entity.getId());
        // Redeemed and accumulated points are whole numbers bound with bindLong, while the money
        // fields use bindDouble, so a balance mixes INTEGER and REAL values.
        if (entity.getPointsRedeemed() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPointsRedeemed());
        }
        if (entity.getMoney() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getMoney());
        }
        if (entity.getPoints() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPoints());
        }
        if (entity.getVerificationDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVerificationDate());
        }
        if (entity.getMoneyRedeemed() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMoneyRedeemed());
        }
        if (entity.getCardType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCardType());
        }
        if (entity.getMoneyAccumulated() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getMoneyAccumulated());
        }
        if (entity.getPointsAccumulated() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPointsAccumulated());
        }
      }
    };
    // Coupon adapter; it writes 23 columns and carries one non-nullable field, is_redeemed.
    this.__insertionAdapterOfCouponEntity = new EntityInsertionAdapter<CouponEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-three columns matched one to one with the placeholders; the column redeemed at
        // index 3 and is_redeemed at index 23 are separate columns with separate properties.
        return "INSERT OR REPLACE INTO `coupon` (`id`,`expiry_date`,`redeemed`,`description`,`hash`,`program_id`,`start_date`,`location_restricted`,`available`,`location_list`,`discount_usage`,`award_points`,`image_url`,`time_lock_period`,`program_name`,`discount_amount`,`type`,`long_description`,`barcode`,`discount_type`,`discount_limit`,`num_redemptions`,`is_redeemed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds a CouponEntity by position; all fields except isRedeemed may be null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CouponEntity entity) {
        // Unlike profile and balance, the coupon id may be null, in which case SQL NULL is written
        // for it.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getExpiryDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExpiryDate());
        }
        if (entity.getRedeemed() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRedeemed());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getHash() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHash());
        }
        if (entity.getProgramID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getProgramID());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStartDate());
        }
        // location_restricted and available are Integer properties bound as plain numbers, not
        // converted through the Boolean encoding used for award_points.
        if (entity.getLocationRestricted() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLocationRestricted());
        }
        if (entity.getAvailable() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAvailable());
        }
        if (entity.getLocationList() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLocationList());
        }
        if (entity.getDiscountUsage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDiscountUsage());
        }
        // award_points is a nullable Boolean: true 1, false 0, null NULL.
        final Integer _tmp_12 = entity.getAwardPoints() == null ? null : (entity.getAwardPoints() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_12);
        }
        if (entity.getImageURL() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getImageURL());
        }
        if (entity.getTimeLockPeriod() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getTimeLockPeriod());
        }
        if (entity.getProgramName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getProgramName());
        }
        if (entity.getDiscountAmount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getDiscountAmount());
        }
        if (entity.getType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getType());
        }
        if (entity.getLongDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLongDescription());
        }
        if (entity.getBarcode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getBarcode());
        }
        if (entity.getDiscountType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getDiscountType());
        }
        if (entity.getDiscountLimit() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getDiscountLimit());
        }
        if (entity.getNumRedemptions() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getNumRedemptions());
        }
        // isRedeemed is a primitive boolean, so it is always written as 1 or 0 and never NULL; the
        // readers likewise read it without a null check.
        final int _tmp_23 = entity.isRedeemed() ? 1 : 0;
        statement.bindLong(23, _tmp_23);
      }
    };
    // Order adapter, shared by the single-item and list save methods.
    this.__insertionAdapterOfRedcatOrderEntity = new EntityInsertionAdapter<RedcatOrderEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Five columns; OR REPLACE lets a save with a clashing key overwrite the stored order row
        // instead of failing.
        return "INSERT OR REPLACE INTO `redcat_order` (`order_id`,`dish_name`,`quantity`,`point`,`code`) VALUES (?,?,?,?,?)";
      }

      // Binds a RedcatOrderEntity; only dish name and code may be NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RedcatOrderEntity entity) {
        // orderId is bound with no null check, so the entity supplies it as a non-null string.
        statement.bindString(1, entity.getOrderId());
        if (entity.getDishName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDishName());
        }
        // Quantity and point are primitives and always written, so order rows never hold NULL in
        // these columns.
        statement.bindLong(3, entity.getQuantity());
        statement.bindLong(4, entity.getPoint());
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
      }
    };
    // Each shared statement below returns fixed SQL; only the last two take a parameter.
    this.__preparedStmtOfDeleteAllBalance = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every balance row goes; executeUpdateDelete reports how many, and
        // deleteAllBalance discards that count.
        final String _query = "DELETE FROM balance";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCoupons = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM coupon";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProfiles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRedcatOrder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM redcat_order";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRedcatOrderItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Equality match: a null argument binds NULL, and order_id = NULL is never true in SQL, so
        // nothing is deleted in that case.
        final String _query = "DELETE FROM redcat_order WHERE order_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRedcatOrderWithCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses != so every order row except the one whose order_id equals the argument is removed;
        // with rows A, B, C and argument B, rows A and C go and B stays.
        final String _query = "DELETE FROM redcat_order WHERE order_id != ?";
        return _query;
      }
    };
  }

  // Suspends the caller until the profile is committed; the true flag routes the work to Room's
  // transaction executor.
  @Override
  public Object saveProfile(final ProfileEntity profile, final Continuation<? super Unit> $completion) {
    // The Callable runs off the caller's thread; its Unit result resumes the continuation once the
    // commit is done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Explicit transaction around a single insert: if insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // Replaces any profile that clashes on a key, via the OR REPLACE in the adapter's
          // statement.
          __insertionAdapterOfProfileEntity.insert(profile);
          // Must come after the insert and before endTransaction, because endTransaction commits
          // only when this flag was set.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is closed even when the insert throws, leaving the
          // connection usable for the next call.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the first profile row, or null when the table is empty; the query is built and bound
  // here, then run on Room's query executor.
  @Override
  public Object getProfile(final Continuation<? super ProfileEntity> $completion) {
    // LIMIT 1 gives at most one row; with several profiles stored, no ORDER BY fixes which one
    // comes back.
    final String _sql = "SELECT * FROM profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Signal passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also
    // cancel this work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProfileEntity>() {
      @Override
      @Nullable
      public ProfileEntity call() throws Exception {
        // The false argument skips copying the cursor into memory first, so rows are read straight
        // from the query's cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once; getColumnIndexOrThrow throws if a column
          // is missing, so a table lacking any of these 30 columns fails instead of returning
          // partial data. The variable for column id is later passed as the profile id.
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfVerificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_date");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
          final int _cursorIndexOfBarcodeInline = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_inline");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfSendEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "send_email");
          final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfGivenNames = CursorUtil.getColumnIndexOrThrow(_cursor, "given_names");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfVerifyPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_pin");
          final int _cursorIndexOfCardsetID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardset_id");
          final int _cursorIndexOfSendSMS = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sms");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfLastEmailUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_email_update");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfMemberNo = CursorUtil.getColumnIndexOrThrow(_cursor, "member_no");
          final int _cursorIndexOfUDFName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "udf_name_2");
          final int _cursorIndexOfUDFName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "udf_name_1");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final ProfileEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch, so a
          // caller gets null rather than an exception when no profile is saved.
          if (_cursor.moveToFirst()) {
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            final Long _tmpId;
            // isNull is checked first because the typed getters cannot report NULL; this keeps a
            // missing id distinct from 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpVerificationDate;
            if (_cursor.isNull(_cursorIndexOfVerificationDate)) {
              _tmpVerificationDate = null;
            } else {
              _tmpVerificationDate = _cursor.getString(_cursorIndexOfVerificationDate);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpRegistrationDate;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmpRegistrationDate = null;
            } else {
              _tmpRegistrationDate = _cursor.getString(_cursorIndexOfRegistrationDate);
            }
            final String _tmpBarcodeInline;
            if (_cursor.isNull(_cursorIndexOfBarcodeInline)) {
              _tmpBarcodeInline = null;
            } else {
              _tmpBarcodeInline = _cursor.getString(_cursorIndexOfBarcodeInline);
            }
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            final Boolean _tmpSendEmail;
            // Booleans come back through an Integer: NULL stays null, 0 becomes false, anything
            // else true; for example a stored 1 gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSendEmail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSendEmail);
            }
            if (_tmp == null) {
              _tmpSendEmail = null;
            } else {
              _tmpSendEmail = _tmp != 0;
            }
            final Long _tmpGroupID;
            if (_cursor.isNull(_cursorIndexOfGroupID)) {
              _tmpGroupID = null;
            } else {
              _tmpGroupID = _cursor.getLong(_cursorIndexOfGroupID);
            }
            final Double _tmpMoney;
            if (_cursor.isNull(_cursorIndexOfMoney)) {
              _tmpMoney = null;
            } else {
              _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            final String _tmpGivenNames;
            if (_cursor.isNull(_cursorIndexOfGivenNames)) {
              _tmpGivenNames = null;
            } else {
              _tmpGivenNames = _cursor.getString(_cursorIndexOfGivenNames);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final String _tmpVerifyPIN;
            if (_cursor.isNull(_cursorIndexOfVerifyPIN)) {
              _tmpVerifyPIN = null;
            } else {
              _tmpVerifyPIN = _cursor.getString(_cursorIndexOfVerifyPIN);
            }
            final Long _tmpCardsetID;
            if (_cursor.isNull(_cursorIndexOfCardsetID)) {
              _tmpCardsetID = null;
            } else {
              _tmpCardsetID = _cursor.getLong(_cursorIndexOfCardsetID);
            }
            final Boolean _tmpSendSMS;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendSMS)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSendSMS);
            }
            if (_tmp_1 == null) {
              _tmpSendSMS = null;
            } else {
              _tmpSendSMS = _tmp_1 != 0;
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpLastEmailUpdate;
            if (_cursor.isNull(_cursorIndexOfLastEmailUpdate)) {
              _tmpLastEmailUpdate = null;
            } else {
              _tmpLastEmailUpdate = _cursor.getString(_cursorIndexOfLastEmailUpdate);
            }
            final Boolean _tmpActive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp_2 == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp_2 != 0;
            }
            final Long _tmpStoreID;
            if (_cursor.isNull(_cursorIndexOfStoreID)) {
              _tmpStoreID = null;
            } else {
              _tmpStoreID = _cursor.getLong(_cursorIndexOfStoreID);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpMemberNo;
            if (_cursor.isNull(_cursorIndexOfMemberNo)) {
              _tmpMemberNo = null;
            } else {
              _tmpMemberNo = _cursor.getString(_cursorIndexOfMemberNo);
            }
            final String _tmpUDFName2;
            if (_cursor.isNull(_cursorIndexOfUDFName2)) {
              _tmpUDFName2 = null;
            } else {
              _tmpUDFName2 = _cursor.getString(_cursorIndexOfUDFName2);
            }
            final String _tmpUDFName1;
            if (_cursor.isNull(_cursorIndexOfUDFName1)) {
              _tmpUDFName1 = null;
            } else {
              _tmpUDFName1 = _cursor.getString(_cursorIndexOfUDFName1);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            // Argument order must match ProfileEntity's constructor exactly, profile id first and
            // token last; moving a column means updating this call, the column lookups and the
            // adapter together.
            _result = new ProfileEntity(_tmpProfileId,_tmpId,_tmpExpiryDate,_tmpVerificationDate,_tmpEmail,_tmpRegistrationDate,_tmpBarcodeInline,_tmpSex,_tmpSendEmail,_tmpGroupID,_tmpMoney,_tmpPoints,_tmpCardType,_tmpGivenNames,_tmpPhone,_tmpDateOfBirth,_tmpVerifyPIN,_tmpCardsetID,_tmpSendSMS,_tmpMobile,_tmpLastEmailUpdate,_tmpActive,_tmpStoreID,_tmpUsername,_tmpBarcode,_tmpSurname,_tmpMemberNo,_tmpUDFName2,_tmpUDFName1,_tmpToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed and query released on every path, including a throw from a column
          // lookup; after release the RoomSQLiteQuery returns to Room's pool and must not be
          // touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the first profile or null when collected, then again after each write Room sees on the
  // profile table; the query is acquired once and reused for every emission.
  @Override
  public Flow<ProfileEntity> getProfileFlow() {
    final String _sql = "SELECT * FROM profile LIMIT 1";
    // Acquired outside the Callable and held for the flow's life, because each re-query runs the
    // same bound statement again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the flow watches, so writes to balance, coupon or redcat_order
    // never make it emit; the false flag keeps each query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"profile"}, new Callable<ProfileEntity>() {
      @Override
      @Nullable
      public ProfileEntity call() throws Exception {
        // Each emission opens a new cursor on the shared query; the rows are read fresh after
        // every change to profile.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same crossed mapping as getProfile: the value in column id becomes the profile id.
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfVerificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_date");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
          final int _cursorIndexOfBarcodeInline = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode_inline");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfSendEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "send_email");
          final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfGivenNames = CursorUtil.getColumnIndexOrThrow(_cursor, "given_names");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfVerifyPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "verify_pin");
          final int _cursorIndexOfCardsetID = CursorUtil.getColumnIndexOrThrow(_cursor, "cardset_id");
          final int _cursorIndexOfSendSMS = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sms");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfLastEmailUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_email_update");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfMemberNo = CursorUtil.getColumnIndexOrThrow(_cursor, "member_no");
          final int _cursorIndexOfUDFName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "udf_name_2");
          final int _cursorIndexOfUDFName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "udf_name_1");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final ProfileEntity _result;
          // An empty profile table emits null, so collectors must handle null between a
          // deleteAllProfiles and the next save.
          if (_cursor.moveToFirst()) {
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpVerificationDate;
            if (_cursor.isNull(_cursorIndexOfVerificationDate)) {
              _tmpVerificationDate = null;
            } else {
              _tmpVerificationDate = _cursor.getString(_cursorIndexOfVerificationDate);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpRegistrationDate;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmpRegistrationDate = null;
            } else {
              _tmpRegistrationDate = _cursor.getString(_cursorIndexOfRegistrationDate);
            }
            final String _tmpBarcodeInline;
            if (_cursor.isNull(_cursorIndexOfBarcodeInline)) {
              _tmpBarcodeInline = null;
            } else {
              _tmpBarcodeInline = _cursor.getString(_cursorIndexOfBarcodeInline);
            }
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            final Boolean _tmpSendEmail;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSendEmail)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSendEmail);
            }
            if (_tmp == null) {
              _tmpSendEmail = null;
            } else {
              _tmpSendEmail = _tmp != 0;
            }
            final Long _tmpGroupID;
            if (_cursor.isNull(_cursorIndexOfGroupID)) {
              _tmpGroupID = null;
            } else {
              _tmpGroupID = _cursor.getLong(_cursorIndexOfGroupID);
            }
            final Double _tmpMoney;
            if (_cursor.isNull(_cursorIndexOfMoney)) {
              _tmpMoney = null;
            } else {
              _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            final String _tmpGivenNames;
            if (_cursor.isNull(_cursorIndexOfGivenNames)) {
              _tmpGivenNames = null;
            } else {
              _tmpGivenNames = _cursor.getString(_cursorIndexOfGivenNames);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final String _tmpVerifyPIN;
            if (_cursor.isNull(_cursorIndexOfVerifyPIN)) {
              _tmpVerifyPIN = null;
            } else {
              _tmpVerifyPIN = _cursor.getString(_cursorIndexOfVerifyPIN);
            }
            final Long _tmpCardsetID;
            if (_cursor.isNull(_cursorIndexOfCardsetID)) {
              _tmpCardsetID = null;
            } else {
              _tmpCardsetID = _cursor.getLong(_cursorIndexOfCardsetID);
            }
            final Boolean _tmpSendSMS;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendSMS)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSendSMS);
            }
            if (_tmp_1 == null) {
              _tmpSendSMS = null;
            } else {
              _tmpSendSMS = _tmp_1 != 0;
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpLastEmailUpdate;
            if (_cursor.isNull(_cursorIndexOfLastEmailUpdate)) {
              _tmpLastEmailUpdate = null;
            } else {
              _tmpLastEmailUpdate = _cursor.getString(_cursorIndexOfLastEmailUpdate);
            }
            final Boolean _tmpActive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp_2 == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp_2 != 0;
            }
            final Long _tmpStoreID;
            if (_cursor.isNull(_cursorIndexOfStoreID)) {
              _tmpStoreID = null;
            } else {
              _tmpStoreID = _cursor.getLong(_cursorIndexOfStoreID);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpMemberNo;
            if (_cursor.isNull(_cursorIndexOfMemberNo)) {
              _tmpMemberNo = null;
            } else {
              _tmpMemberNo = _cursor.getString(_cursorIndexOfMemberNo);
            }
            final String _tmpUDFName2;
            if (_cursor.isNull(_cursorIndexOfUDFName2)) {
              _tmpUDFName2 = null;
            } else {
              _tmpUDFName2 = _cursor.getString(_cursorIndexOfUDFName2);
            }
            final String _tmpUDFName1;
            if (_cursor.isNull(_cursorIndexOfUDFName1)) {
              _tmpUDFName1 = null;
            } else {
              _tmpUDFName1 = _cursor.getString(_cursorIndexOfUDFName1);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            // Must stay in step with ProfileEntity's constructor and with getProfile's identical
            // mapping above.
            _result = new ProfileEntity(_tmpProfileId,_tmpId,_tmpExpiryDate,_tmpVerificationDate,_tmpEmail,_tmpRegistrationDate,_tmpBarcodeInline,_tmpSex,_tmpSendEmail,_tmpGroupID,_tmpMoney,_tmpPoints,_tmpCardType,_tmpGivenNames,_tmpPhone,_tmpDateOfBirth,_tmpVerifyPIN,_tmpCardsetID,_tmpSendSMS,_tmpMobile,_tmpLastEmailUpdate,_tmpActive,_tmpStoreID,_tmpUsername,_tmpBarcode,_tmpSurname,_tmpMemberNo,_tmpUDFName2,_tmpUDFName1,_tmpToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays bound so the next emission can reuse
          // it.
          _cursor.close();
        }
      }

      // The shared query is released only when this Callable object is finalized, that is after
      // nothing references the flow's callable any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Saves one balance row in its own transaction; a clashing row is replaced through OR REPLACE.
  @Override
  public Object saveBalance(final BalanceEntity balance, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is never reached and endTransaction
          // rolls the insert back.
          __insertionAdapterOfBalanceEntity.insert(balance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the first balance row, or null when the table is empty.
  @Override
  public Object getBalance(final Continuation<? super BalanceEntity> $completion) {
    // LIMIT 1 with no ORDER BY, so a table holding several rows yields one without a fixed choice.
    final String _sql = "SELECT * FROM balance LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BalanceEntity>() {
      @Override
      @Nullable
      public BalanceEntity call() throws Exception {
        // Runs on Room's query executor; the cursor is read directly without an in-memory copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPointsRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "points_redeemed");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfVerificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_date");
          final int _cursorIndexOfMoneyRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "money_redeemed");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfMoneyAccumulated = CursorUtil.getColumnIndexOrThrow(_cursor, "money_accumulated");
          final int _cursorIndexOfPointsAccumulated = CursorUtil.getColumnIndexOrThrow(_cursor, "points_accumulated");
          final BalanceEntity _result;
          // Empty table leads to the null branch, so no balance saved means null, not an
          // exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt and no null check, matching the primitive id the adapter
            // always binds.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPointsRedeemed;
            if (_cursor.isNull(_cursorIndexOfPointsRedeemed)) {
              _tmpPointsRedeemed = null;
            } else {
              _tmpPointsRedeemed = _cursor.getInt(_cursorIndexOfPointsRedeemed);
            }
            final Double _tmpMoney;
            if (_cursor.isNull(_cursorIndexOfMoney)) {
              _tmpMoney = null;
            } else {
              _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final String _tmpVerificationDate;
            if (_cursor.isNull(_cursorIndexOfVerificationDate)) {
              _tmpVerificationDate = null;
            } else {
              _tmpVerificationDate = _cursor.getString(_cursorIndexOfVerificationDate);
            }
            final Double _tmpMoneyRedeemed;
            if (_cursor.isNull(_cursorIndexOfMoneyRedeemed)) {
              _tmpMoneyRedeemed = null;
            } else {
              _tmpMoneyRedeemed = _cursor.getDouble(_cursorIndexOfMoneyRedeemed);
            }
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            final Double _tmpMoneyAccumulated;
            if (_cursor.isNull(_cursorIndexOfMoneyAccumulated)) {
              _tmpMoneyAccumulated = null;
            } else {
              _tmpMoneyAccumulated = _cursor.getDouble(_cursorIndexOfMoneyAccumulated);
            }
            final Integer _tmpPointsAccumulated;
            if (_cursor.isNull(_cursorIndexOfPointsAccumulated)) {
              _tmpPointsAccumulated = null;
            } else {
              _tmpPointsAccumulated = _cursor.getInt(_cursorIndexOfPointsAccumulated);
            }
            // Constructor arguments follow BalanceEntity's order; it must change together with the
            // adapter's column list.
            _result = new BalanceEntity(_tmpId,_tmpPointsRedeemed,_tmpMoney,_tmpPoints,_tmpVerificationDate,_tmpMoneyRedeemed,_tmpCardType,_tmpMoneyAccumulated,_tmpPointsAccumulated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveCoupons(final List<CouponEntity> coupons, final Continuation<? super Unit> $completion) {
    // Writes the whole list inside one transaction on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Either every coupon is stored or, if any insert throws, none is; an empty list commits
          // with no change. Two entries clashing on a key leave the later one stored, since OR
          // REPLACE overwrites in list order.
          __insertionAdapterOfCouponEntity.insert(coupons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Holds no SQL: runs the body declared in RedcatDao, reached through RedcatDao.DefaultImpls with
  // this instance as receiver, inside RoomDatabaseKt.withTransaction, so every DAO call that body
  // makes commits together when it returns or rolls back together if it throws.
  @Override
  public Object saveCoupon(final List<CouponEntity> coupons, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RedcatDao.DefaultImpls.saveCoupon(RedcatDao_Impl.this, coupons, __cont), $completion);
  }

  // Returns every coupon row, or an empty list, never null, when the table is empty.
  @Override
  public Object getAllCoupons(final Continuation<? super List<CouponEntity>> $completion) {
    // No ORDER BY, so the list follows whatever order SQLite returns.
    final String _sql = "SELECT * FROM coupon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag reads outside a transaction; the Callable builds the whole list before
    // resuming the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CouponEntity>>() {
      @Override
      @NonNull
      public List<CouponEntity> call() throws Exception {
        // Cursor read directly, without a copy, then closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemed");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfProgramID = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfLocationRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "location_restricted");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "location_list");
          final int _cursorIndexOfDiscountUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_usage");
          final int _cursorIndexOfAwardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "award_points");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfTimeLockPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "time_lock_period");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "program_name");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_type");
          final int _cursorIndexOfDiscountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_limit");
          final int _cursorIndexOfNumRedemptions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_redemptions");
          final int _cursorIndexOfIsRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_redeemed");
          // Sized from getCount before the loop; for example 12 rows give a 12-slot list that
          // never regrows.
          final List<CouponEntity> _result = new ArrayList<CouponEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the loop body runs once per row and not at
          // all for an empty table.
          while(_cursor.moveToNext()) {
            final CouponEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final Integer _tmpRedeemed;
            if (_cursor.isNull(_cursorIndexOfRedeemed)) {
              _tmpRedeemed = null;
            } else {
              _tmpRedeemed = _cursor.getInt(_cursorIndexOfRedeemed);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final Long _tmpProgramID;
            if (_cursor.isNull(_cursorIndexOfProgramID)) {
              _tmpProgramID = null;
            } else {
              _tmpProgramID = _cursor.getLong(_cursorIndexOfProgramID);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final Integer _tmpLocationRestricted;
            if (_cursor.isNull(_cursorIndexOfLocationRestricted)) {
              _tmpLocationRestricted = null;
            } else {
              _tmpLocationRestricted = _cursor.getInt(_cursorIndexOfLocationRestricted);
            }
            final Integer _tmpAvailable;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmpAvailable = null;
            } else {
              _tmpAvailable = _cursor.getInt(_cursorIndexOfAvailable);
            }
            final String _tmpLocationList;
            if (_cursor.isNull(_cursorIndexOfLocationList)) {
              _tmpLocationList = null;
            } else {
              _tmpLocationList = _cursor.getString(_cursorIndexOfLocationList);
            }
            final Integer _tmpDiscountUsage;
            if (_cursor.isNull(_cursorIndexOfDiscountUsage)) {
              _tmpDiscountUsage = null;
            } else {
              _tmpDiscountUsage = _cursor.getInt(_cursorIndexOfDiscountUsage);
            }
            // award_points comes back as a nullable Boolean: NULL null, 0 false, any other value
            // true.
            final Boolean _tmpAwardPoints;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAwardPoints)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAwardPoints);
            }
            if (_tmp == null) {
              _tmpAwardPoints = null;
            } else {
              _tmpAwardPoints = _tmp != 0;
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final Integer _tmpTimeLockPeriod;
            if (_cursor.isNull(_cursorIndexOfTimeLockPeriod)) {
              _tmpTimeLockPeriod = null;
            } else {
              _tmpTimeLockPeriod = _cursor.getInt(_cursorIndexOfTimeLockPeriod);
            }
            final String _tmpProgramName;
            if (_cursor.isNull(_cursorIndexOfProgramName)) {
              _tmpProgramName = null;
            } else {
              _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
            }
            final Double _tmpDiscountAmount;
            if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final Integer _tmpDiscountType;
            if (_cursor.isNull(_cursorIndexOfDiscountType)) {
              _tmpDiscountType = null;
            } else {
              _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
            }
            final Integer _tmpDiscountLimit;
            if (_cursor.isNull(_cursorIndexOfDiscountLimit)) {
              _tmpDiscountLimit = null;
            } else {
              _tmpDiscountLimit = _cursor.getInt(_cursorIndexOfDiscountLimit);
            }
            final Integer _tmpNumRedemptions;
            if (_cursor.isNull(_cursorIndexOfNumRedemptions)) {
              _tmpNumRedemptions = null;
            } else {
              _tmpNumRedemptions = _cursor.getInt(_cursorIndexOfNumRedemptions);
            }
            final boolean _tmpIsRedeemed;
            final int _tmp_1;
            // Read with no isNull check, matching the primitive boolean the adapter always writes;
            // any nonzero value is true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRedeemed);
            _tmpIsRedeemed = _tmp_1 != 0;
            // Argument order must match CouponEntity's constructor; the same mapping is repeated
            // in getCouponByProgramName and must stay in step with it.
            _item = new CouponEntity(_tmpId,_tmpExpiryDate,_tmpRedeemed,_tmpDescription,_tmpHash,_tmpProgramID,_tmpStartDate,_tmpLocationRestricted,_tmpAvailable,_tmpLocationList,_tmpDiscountUsage,_tmpAwardPoints,_tmpImageURL,_tmpTimeLockPeriod,_tmpProgramName,_tmpDiscountAmount,_tmpType,_tmpLongDescription,_tmpBarcode,_tmpDiscountType,_tmpDiscountLimit,_tmpNumRedemptions,_tmpIsRedeemed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The parameter code is compared with program_name. Returns the first matching coupon or null;
  // if several share the program name, only one comes back and no ORDER BY decides which.
  @Override
  public Object getCouponByProgramName(final String code, final Continuation<? super CouponEntity> $completion) {
    // Equality match, so the comparison follows the column's collation; with SQLite's default it
    // is case-sensitive, so 'Promo' does not match 'promo'.
    final String _sql = "SELECT * FROM coupon WHERE program_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound on the calling thread before the work is scheduled; a null code binds NULL, and
    // program_name = NULL is never true, so the result is then null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query on Room's executor outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CouponEntity>() {
      @Override
      @Nullable
      public CouponEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemed");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfProgramID = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfLocationRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "location_restricted");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "location_list");
          final int _cursorIndexOfDiscountUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_usage");
          final int _cursorIndexOfAwardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "award_points");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfTimeLockPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "time_lock_period");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "program_name");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_type");
          final int _cursorIndexOfDiscountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_limit");
          final int _cursorIndexOfNumRedemptions = CursorUtil.getColumnIndexOrThrow(_cursor, "num_redemptions");
          final int _cursorIndexOfIsRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_redeemed");
          final CouponEntity _result;
          // No matching row sends control to the null branch.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final Integer _tmpRedeemed;
            if (_cursor.isNull(_cursorIndexOfRedeemed)) {
              _tmpRedeemed = null;
            } else {
              _tmpRedeemed = _cursor.getInt(_cursorIndexOfRedeemed);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final Long _tmpProgramID;
            if (_cursor.isNull(_cursorIndexOfProgramID)) {
              _tmpProgramID = null;
            } else {
              _tmpProgramID = _cursor.getLong(_cursorIndexOfProgramID);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final Integer _tmpLocationRestricted;
            if (_cursor.isNull(_cursorIndexOfLocationRestricted)) {
              _tmpLocationRestricted = null;
            } else {
              _tmpLocationRestricted = _cursor.getInt(_cursorIndexOfLocationRestricted);
            }
            final Integer _tmpAvailable;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmpAvailable = null;
            } else {
              _tmpAvailable = _cursor.getInt(_cursorIndexOfAvailable);
            }
            final String _tmpLocationList;
            if (_cursor.isNull(_cursorIndexOfLocationList)) {
              _tmpLocationList = null;
            } else {
              _tmpLocationList = _cursor.getString(_cursorIndexOfLocationList);
            }
            final Integer _tmpDiscountUsage;
            if (_cursor.isNull(_cursorIndexOfDiscountUsage)) {
              _tmpDiscountUsage = null;
            } else {
              _tmpDiscountUsage = _cursor.getInt(_cursorIndexOfDiscountUsage);
            }
            final Boolean _tmpAwardPoints;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAwardPoints)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAwardPoints);
            }
            if (_tmp == null) {
              _tmpAwardPoints = null;
            } else {
              _tmpAwardPoints = _tmp != 0;
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final Integer _tmpTimeLockPeriod;
            if (_cursor.isNull(_cursorIndexOfTimeLockPeriod)) {
              _tmpTimeLockPeriod = null;
            } else {
              _tmpTimeLockPeriod = _cursor.getInt(_cursorIndexOfTimeLockPeriod);
            }
            final String _tmpProgramName;
            if (_cursor.isNull(_cursorIndexOfProgramName)) {
              _tmpProgramName = null;
            } else {
              _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
            }
            final Double _tmpDiscountAmount;
            if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
              _tmpDiscountAmount = null;
            } else {
              _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final Integer _tmpDiscountType;
            if (_cursor.isNull(_cursorIndexOfDiscountType)) {
              _tmpDiscountType = null;
            } else {
              _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
            }
            final Integer _tmpDiscountLimit;
            if (_cursor.isNull(_cursorIndexOfDiscountLimit)) {
              _tmpDiscountLimit = null;
            } else {
              _tmpDiscountLimit = _cursor.getInt(_cursorIndexOfDiscountLimit);
            }
            final Integer _tmpNumRedemptions;
            if (_cursor.isNull(_cursorIndexOfNumRedemptions)) {
              _tmpNumRedemptions = null;
            } else {
              _tmpNumRedemptions = _cursor.getInt(_cursorIndexOfNumRedemptions);
            }
            final boolean _tmpIsRedeemed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRedeemed);
            _tmpIsRedeemed = _tmp_1 != 0;
            // Same CouponEntity mapping as getAllCoupons, built from the single matching row.
            _result = new CouponEntity(_tmpId,_tmpExpiryDate,_tmpRedeemed,_tmpDescription,_tmpHash,_tmpProgramID,_tmpStartDate,_tmpLocationRestricted,_tmpAvailable,_tmpLocationList,_tmpDiscountUsage,_tmpAwardPoints,_tmpImageURL,_tmpTimeLockPeriod,_tmpProgramName,_tmpDiscountAmount,_tmpType,_tmpLongDescription,_tmpBarcode,_tmpDiscountType,_tmpDiscountLimit,_tmpNumRedemptions,_tmpIsRedeemed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after the single row is read; it is acquired anew on the next
          // call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empties balance in a transaction on Room's transaction executor; completes with Unit whether
  // or not any row existed.
  @Override
  public Object deleteAllBalance(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement is
        // handed back even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBalance.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is dropped, so callers cannot tell an empty table from one
            // that was just cleared.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllBalance.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties coupon in one transaction; a later getAllCoupons returns an empty list.
  @Override
  public Object deleteAllCoupons(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCoupons.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCoupons.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties profile; an active getProfileFlow then emits null.
  @Override
  public Object deleteAllProfiles(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfiles.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllProfiles.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties redcat_order; an active getAllRedcatOrderFlow then emits an empty list.
  @Override
  public Object deleteAllRedcatOrder(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRedcatOrder.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllRedcatOrder.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the order rows whose order_id equals orderId; an unknown or null id deletes nothing
  // and still completes normally.
  @Override
  public Object deleteRedcatOrderItem(final String orderId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRedcatOrderItem.acquire();
        // The single placeholder is rebound on every call, so a reused statement never carries the
        // previous caller's id.
        int _argIndex = 1;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRedcatOrderItem.release(_stmt);
        }
      }
    }, $completion);
  }

  // Keeps only the row whose order_id equals id and deletes all others; if id matches no row, all
  // of redcat_order is emptied, and if id is null nothing is deleted because a comparison with
  // NULL is never true.
  @Override
  public Object deleteAllRedcatOrderWithCode(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRedcatOrderWithCode.acquire();
        // Binding happens on the executor thread after acquire, then the delete runs in its own
        // transaction.
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllRedcatOrderWithCode.release(_stmt);
        }
      }
    }, $completion);
  }

  // No SQL here: runs RedcatDao's default reset body through RedcatDao.DefaultImpls inside one
  // withTransaction, so whatever DAO calls it makes commit or roll back as a unit.
  @Override
  public Object reset(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RedcatDao.DefaultImpls.reset(RedcatDao_Impl.this, __cont), $completion);
  }

  // Saves one order row in its own transaction; a row clashing on a key is replaced.
  @Override
  public Object saveRedcatOrder(final RedcatOrderEntity redcatOrderEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRedcatOrderEntity.insert(redcatOrderEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Saves a list of order rows atomically: all are written or, if any insert throws, none.
  @Override
  public Object saveRedcatOrders(final List<RedcatOrderEntity> redcatOrders, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound and executed in list order on the same statement; clashing
          // entries leave the last one stored.
          __insertionAdapterOfRedcatOrderEntity.insert(redcatOrders);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every redcat_order row, or an empty list when the table has none.
  @Override
  public Object getAllRedcatOrder(final Continuation<? super List<RedcatOrderEntity>> $completion) {
    final String _sql = "SELECT * FROM redcat_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read outside a transaction with a cancellation signal tied to the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RedcatOrderEntity>>() {
      @Override
      @NonNull
      public List<RedcatOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDishName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          // Sized from getCount so the list needs no regrowth while rows are added.
          final List<RedcatOrderEntity> _result = new ArrayList<RedcatOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RedcatOrderEntity _item;
            final String _tmpOrderId;
            // order_id, quantity and point are read without null checks, matching the non-null
            // values the adapter binds.
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpDishName;
            if (_cursor.isNull(_cursorIndexOfDishName)) {
              _tmpDishName = null;
            } else {
              _tmpDishName = _cursor.getString(_cursorIndexOfDishName);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpPoint;
            _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            // Argument order must match RedcatOrderEntity's constructor; this mapping is repeated
            // in the flow, the id lookup and the status query.
            _item = new RedcatOrderEntity(_tmpOrderId,_tmpDishName,_tmpQuantity,_tmpPoint,_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the full order list on collection and again after each write to redcat_order, including
  // single saves and every delete; an empty table emits an empty list.
  @Override
  public Flow<List<RedcatOrderEntity>> getAllRedcatOrderFlow() {
    final String _sql = "SELECT * FROM redcat_order";
    // Acquired once and held for the flow's life, since every emission re-runs this same
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only redcat_order is watched, so changes to other tables never trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"redcat_order"}, new Callable<List<RedcatOrderEntity>>() {
      @Override
      @NonNull
      public List<RedcatOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDishName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          // A fresh list is built for each emission, so collectors never see a list change after
          // it is emitted.
          final List<RedcatOrderEntity> _result = new ArrayList<RedcatOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RedcatOrderEntity _item;
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpDishName;
            if (_cursor.isNull(_cursorIndexOfDishName)) {
              _tmpDishName = null;
            } else {
              _tmpDishName = _cursor.getString(_cursorIndexOfDishName);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpPoint;
            _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item = new RedcatOrderEntity(_tmpOrderId,_tmpDishName,_tmpQuantity,_tmpPoint,_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query stays live for the next emission.
          _cursor.close();
        }
      }

      // Releases the shared query when this Callable object is finalized, once nothing references
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds the SQL per call because the number of placeholders depends on the list size; all
  // binding happens on the calling thread before the query is scheduled.
  @Override
  public Object getAllRedcatOrderItemsByIds(final List<String> orderIds, final Continuation<? super List<RedcatOrderEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM redcat_order WHERE order_id IN (");
    // size() is called directly, so the list itself must be non-null even though its elements may
    // be null.
    final int _inputSize = orderIds.size();
    // Appends one placeholder per id, comma-separated; for example three ids give SELECT * FROM
    // redcat_order WHERE order_id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id and none besides, so three ids give _argCount 3.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to exactly _argCount slots, which the loop below fills from index
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids to indexes 1 to n in list order; a null element binds NULL, which IN never
    // matches, and a repeated id matches the same row once, not twice.
    for (String _item : orderIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction; ids with no stored row are simply absent from the result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RedcatOrderEntity>>() {
      @Override
      @NonNull
      public List<RedcatOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDishName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          // Rows come back in SQLite's order, not in the order of orderIds.
          final List<RedcatOrderEntity> _result = new ArrayList<RedcatOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RedcatOrderEntity _item;
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpDishName;
            if (_cursor.isNull(_cursorIndexOfDishName)) {
              _tmpDishName = null;
            } else {
              _tmpDishName = _cursor.getString(_cursorIndexOfDishName);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpPoint;
            _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            // Same mapping as the other order readers, one entity per matched row.
            _item = new RedcatOrderEntity(_tmpOrderId,_tmpDishName,_tmpQuantity,_tmpPoint,_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No SQL here: runs RedcatDao's default redeemAllOrderItems body inside one withTransaction, so
  // its writes commit or roll back together.
  @Override
  public Object redeemAllOrderItems(final List<RedcatOrderEntity> orderItems, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RedcatDao.DefaultImpls.redeemAllOrderItems(RedcatDao_Impl.this, orderItems, __cont), $completion);
  }

  // Runs RedcatDao's default reloadAllRedcatOrderItemsByIds body inside one withTransaction and
  // returns the list that body produces; reads and writes inside it see one consistent state.
  @Override
  public Object reloadAllRedcatOrderItemsByIds(final List<String> itemIds, final Continuation<? super List<RedcatOrderEntity>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RedcatDao.DefaultImpls.reloadAllRedcatOrderItemsByIds(RedcatDao_Impl.this, itemIds, __cont), $completion);
  }

  // Returns the order row whose order_id equals orderId, or null when none matches.
  @Override
  public Object getRedcatOrderStatus(final String orderId, final Continuation<? super RedcatOrderEntity> $completion) {
    // Equality on order_id; if several rows matched, only the first one the cursor yields is
    // returned.
    final String _sql = "SELECT * FROM redcat_order WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null orderId binds NULL, which never equals any order_id, so the result is null.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RedcatOrderEntity>() {
      @Override
      @Nullable
      public RedcatOrderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfDishName = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_name");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final RedcatOrderEntity _result;
          // No matching row sends control to the null branch.
          if (_cursor.moveToFirst()) {
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpDishName;
            if (_cursor.isNull(_cursorIndexOfDishName)) {
              _tmpDishName = null;
            } else {
              _tmpDishName = _cursor.getString(_cursorIndexOfDishName);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final int _tmpPoint;
            _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            // Built with the same field order as every other order reader in this class.
            _result = new RedcatOrderEntity(_tmpOrderId,_tmpDishName,_tmpQuantity,_tmpPoint,_tmpCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column here maps to a SQLite type directly and the booleans are converted
  // inline, so no TypeConverter is needed for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
