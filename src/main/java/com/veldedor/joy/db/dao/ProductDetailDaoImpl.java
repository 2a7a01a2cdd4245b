/*
 * Stores product prices in the ProductPriceInfo table through Room, one row per goodsId with its
 * countryCode and price, all as text. Writes use an insert-or-replace adapter compiled once in the
 * constructor, so a row that collides on a unique or primary key is overwritten. Reads fetch a
 * single row by goodsId.
 */
package com.veldedor.joy.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veldedor.joy.db.entity.ProductPriceInfo;

import java.util.Collections;
import java.util.List;

public final class ProductDetailDaoImpl implements ProductDetailDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ProductPriceInfo> insertAdapter;

  public ProductDetailDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ProductPriceInfo>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // Three placeholders are bound in the order goodsId, countryCode, price, each as a string
        // with no null check.
        return "INSERT OR REPLACE INTO `ProductPriceInfo` (`goodsId`,`countryCode`,`price`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductPriceInfo entity) {
        statement.bindString(1, entity.getGoodsId());
        statement.bindString(2, entity.getCountryCode());
        statement.bindString(3, entity.getPrice());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is a plain String.
    return Collections.emptyList();
  }

  @Override
  public ProductPriceInfo getProductPriceInfo(final String goodsId) {
    final String _sql = "select * from ProductPriceInfo where goodsId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // goodsId is bound with no null branch, unlike the readers in the other DAOs, so the code
    // treats it as non-null.
    _statement.bindString(_argIndex, goodsId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final ProductPriceInfo _result;
      // Only the first matching row is used; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _result = new ProductPriceInfo(_tmpGoodsId,_tmpCountryCode,_tmpPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertProductPriceDetail(final ProductPriceInfo entity) {
    this.database.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction; if it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls it back.
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(entity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
