/*
 * Stores, finds and deletes purchase records in the PayPurchaseInfo table through Room, one row
 * per PayPurchaseInfo with eleven columns. An insert-or-replace adapter and a shared delete
 * statement are compiled once in the constructor and reused. Each write is wrapped in its own
 * transaction. Lookups and deletes are keyed on the purchase token, and the token lookup returns a
 * list because the query does not limit matches to one row. Reads acquire a pooled query and copy
 * each cursor row into a new PayPurchaseInfo, then close the cursor and release the query in
 * finally blocks.
 */
package com.veldedor.joy.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veldedor.joy.db.entity.PayPurchaseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayPurchaseDetailDaoImpl implements PayPurchaseDetailDao {
  private final RoomDatabase database;

  /**
   * Reused by every addItem call; it binds eleven bean properties to the eleven placeholders in
   * column order.
   */
  private final EntityInsertionAdapter<PayPurchaseInfo> insertAdapter;

  /**
   * Shared delete-by-purchaseToken statement, acquired and released around each
   * deleteByPurchaseToken call.
   */
  private final SharedSQLiteStatement deleteStatement;

  public PayPurchaseDetailDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<PayPurchaseInfo>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so a bean whose id is 0 writes NULL while
        // an id such as 7 is written as given. With OR REPLACE, a row that collides on a unique or
        // primary key replaces the old one.
        return "INSERT OR REPLACE INTO `PayPurchaseInfo` (`id`,`userId`,`storeId`,`productId`,`source`,`bookId`,`chapterId`,`packageName`,`purchaseToken`,`isSubscription`,`tempId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PayPurchaseInfo entity) {
        // Placeholders follow the column list: 1 is id (passed through nullif), 2 is userId, and
        // so on through 11 for tempId.
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        // storeId, goodsId and purchaseToken are bound without a null check, so the code treats
        // them as always set. The bean's goodsId is written to the productId column, and the
        // readers below read productId back into goodsId.
        statement.bindString(3, entity.getStoreId());
        statement.bindString(4, entity.getGoodsId());
        statement.bindLong(5, entity.getSource());
        // bookId and chapterId are Integers; a null is bound as SQL NULL rather than 0.
        if (entity.getBookId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBookId());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getChapterId());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPackageName());
        }
        statement.bindString(9, entity.getPurchaseToken());
        // SQLite has no boolean type, so isSubscription is stored as 1 for true and 0 for false.
        final int _tmp = entity.isSubscription() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getTempId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTempId());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from PayPurchaseInfo where  purchaseToken=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: the only non-direct mapping, the boolean, is done inline as 0
    // or 1.
    return Collections.emptyList();
  }

  @Override
  public void addItem(final PayPurchaseInfo t) {
    // Guards against running this blocking write inside a coroutine-based Room transaction. A
    // throwing insert skips setTransactionSuccessful, so endTransaction rolls the write back.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(t);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteByPurchaseToken(final String purchaseToken) {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally even when the delete or the
    // transaction fails, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    // A null token is bound as SQL NULL. Since purchaseToken=NULL matches no row in SQL, nothing
    // is deleted, though the transaction still commits.
    if (purchaseToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, purchaseToken);
    }
    try {
      this.database.beginTransaction();
      try {
        // Every row holding this token is removed, not just one; the returned count is ignored.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<PayPurchaseInfo> getAllPurchaseInfo() {
    // Returns all rows with no ORDER BY, so this query does not fix the order of the list.
    final String _sql = "select * from PayPurchaseInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal. The finally block closes the cursor and releases
    // the pooled query, which must not be used afterwards.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws, so
      // the result must carry all eleven names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      // Pre-sized to the row count; an empty table yields an empty list.
      final List<PayPurchaseInfo> _result = new ArrayList<PayPurchaseInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayPurchaseInfo _item;
        final long _tmpId;
        // id is read as a long, matching the bindLong used on insert.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final Integer _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        }
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpPurchaseToken;
        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        final boolean _tmpIsSubscription;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSubscription);
        // Any non-zero value reads as true, so a stored 1, or even 2, becomes true and only 0
        // becomes false.
        _tmpIsSubscription = _tmp != 0;
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        // Arguments follow the column order of the insert query, with the productId value passed
        // in the goodsId position.
        _item = new PayPurchaseInfo(_tmpId,_tmpUserId,_tmpStoreId,_tmpGoodsId,_tmpSource,_tmpBookId,_tmpChapterId,_tmpPackageName,_tmpPurchaseToken,_tmpIsSubscription,_tmpTempId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PayPurchaseInfo> getItemByPurchaseToken(final String purchaseToken) {
    // Several rows may share a token, so every match is returned in a list; no match, or a null
    // token, gives an empty list.
    final String _sql = "select * from PayPurchaseInfo where purchaseToken=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (purchaseToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, purchaseToken);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
      // Rows are copied exactly as in getAllPurchaseInfo.
      final List<PayPurchaseInfo> _result = new ArrayList<PayPurchaseInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayPurchaseInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpStoreId;
        _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        final Integer _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        }
        final Integer _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpPurchaseToken;
        _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
        final boolean _tmpIsSubscription;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSubscription);
        _tmpIsSubscription = _tmp != 0;
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item = new PayPurchaseInfo(_tmpId,_tmpUserId,_tmpStoreId,_tmpGoodsId,_tmpSource,_tmpBookId,_tmpChapterId,_tmpPackageName,_tmpPurchaseToken,_tmpIsSubscription,_tmpTempId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
