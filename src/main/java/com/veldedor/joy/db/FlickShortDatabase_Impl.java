/*
 * Implements the abstract database as Room expects: createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and checks the three tables, and each DAO accessor builds its
 * implementation once. Schema checks compare each live table with the column strings parsed by
 * validate. clearAllTables empties all tables in one transaction, then checkpoints and vacuums.
 */
package com.veldedor.joy.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.veldedor.joy.db.dao.DramaRecordDao;
import com.veldedor.joy.db.dao.DramaRecordDaoImpl;
import com.veldedor.joy.db.dao.PayPurchaseDetailDao;
import com.veldedor.joy.db.dao.PayPurchaseDetailDaoImpl;
import com.veldedor.joy.db.dao.ProductDetailDao;
import com.veldedor.joy.db.dao.ProductDetailDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** Written by hand as room-compiler would generate it; Room.databaseBuilder finds it by name. */
public final class FlickShortDatabase_Impl extends FlickShortDatabase {
  /**
   * Stored in Room's master table on creation and given as both identity and legacy hash, so a
   * file stamped with another hash fails to open.
   */
  private static final String HASH = "f5928fdcb607ca660e0cc01d26c22ecf";

  /**
   * Volatile, like the two fields below, so the lock-free read in each accessor sees a fully built
   * DAO.
   */
  private volatile DramaRecordDao _dramaRecordDao;

  private volatile PayPurchaseDetailDao _payPurchaseDetailDao;

  private volatile ProductDetailDao _productDetailDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 matches the @Database version; RoomOpenHelper checks it against the file to choose
    // between create, migrate and plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Non-null Kotlin fields become NOT NULL columns and nullable ones such as bookName stay
        // nullable; bookId as the key allows one record per drama.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DramaRecordBean` (`bookId` INTEGER NOT NULL, `bookName` TEXT, `chapterId` INTEGER NOT NULL, `chapterOrder` INTEGER, `chapterName` TEXT NOT NULL, `coverUrl` TEXT, `updateTime` TEXT NOT NULL, `chapters` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        // AUTOINCREMENT gives a row inserted with id 0 a fresh key; the entity field goodsId is
        // stored as productId and the Boolean isSubscription as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PayPurchaseInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `storeId` TEXT NOT NULL, `productId` TEXT NOT NULL, `source` INTEGER NOT NULL, `bookId` INTEGER, `chapterId` INTEGER, `packageName` TEXT, `purchaseToken` TEXT NOT NULL, `isSubscription` INTEGER NOT NULL, `tempId` TEXT)");
        // With goodsId as the key, a second price for the same goods replaces the row under the
        // DAO's REPLACE insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductPriceInfo` (`goodsId` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `price` TEXT NOT NULL, PRIMARY KEY(`goodsId`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Written in the same pass as the tables, so a new file already carries HASH for later
        // identity checks.
        db.execSQL(RoomMasterTable.createInsertQuery(HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DramaRecordBean`");
        db.execSQL("DROP TABLE IF EXISTS `PayPurchaseInfo`");
        db.execSQL("DROP TABLE IF EXISTS `ProductPriceInfo`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open handle in RoomDatabase's field, then sets up invalidation tracking on
        // that same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // bookId is the sole key column (position 1); chapterOrder, nullable in the entity, has
        // notNull 0.
        RoomOpenHelper.ValidationResult _result = validate(db, "DramaRecordBean", "bookId INTEGER 1 1",
            "bookName TEXT 0 0", "chapterId INTEGER 1 0", "chapterOrder INTEGER 0 0",
            "chapterName TEXT 1 0", "coverUrl TEXT 0 0", "updateTime TEXT 1 0", "chapters INTEGER 1 0");
        // Later tables are checked only while earlier ones passed, so the returned message names
        // the first mismatching table.
        if (_result.isValid) {
          _result = validate(db, "PayPurchaseInfo", "id INTEGER 1 1", "userId TEXT 0 0",
              "storeId TEXT 1 0", "productId TEXT 1 0", "source INTEGER 1 0", "bookId INTEGER 0 0",
              "chapterId INTEGER 0 0", "packageName TEXT 0 0", "purchaseToken TEXT 1 0",
              "isSubscription INTEGER 1 0", "tempId TEXT 0 0");
        }
        if (_result.isValid) {
          _result = validate(db, "ProductPriceInfo", "goodsId TEXT 1 1", "countryCode TEXT 1 0",
              "price TEXT 1 0");
        }
        return _result;
      }
    }, HASH, HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /** Compares a table with the entity's columns, each given as "name type notNull primaryKeyPosition". */
  private static RoomOpenHelper.ValidationResult validate(final SupportSQLiteDatabase db,
      final String table, final String... columns) {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<>();
    for (final String column : columns) {
      // Splits on single spaces, so each string needs four fields: "id INTEGER 1 1" gives name id,
      // type INTEGER, notNull true and key position 1.
      final String[] _parts = column.split(" ");
      _columns.put(_parts[0], new TableInfo.Column(_parts[0], _parts[1], "1".equals(_parts[2]),
          Integer.parseInt(_parts[3]), null, TableInfo.CREATED_FROM_ENTITY));
    }
    // The foreign-key and index sets are empty, so the live table must have no foreign keys or
    // created indices either to compare equal.
    final TableInfo _info = new TableInfo(table, _columns, new HashSet<>(), new HashSet<>());
    final TableInfo _existing = TableInfo.read(db, table);
    if (!_info.equals(_existing)) {
      return new RoomOpenHelper.ValidationResult(false, table + "(com.veldedor.joy.db.entity."
          + table + ").\n Expected:\n" + _info + "\n Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no shadow tables or views; writes to the three named tables notify
    // observers.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
        "DramaRecordBean", "PayPurchaseInfo", "ProductPriceInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread only when main-thread queries are not allowed;
    // FlickShortDatabaseManager allows them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DramaRecordBean`");
      _db.execSQL("DELETE FROM `PayPurchaseInfo`");
      _db.execSQL("DELETE FROM `ProductPriceInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Runs in finally, even after a failed delete; SQLite cannot VACUUM inside a transaction, so
      // it is skipped while an outer one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(DramaRecordDao.class, DramaRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PayPurchaseDetailDao.class, PayPurchaseDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProductDetailDao.class, ProductDetailDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DramaRecordDao dramaRecordDao() {
    // Lock-free once built; the second null check under the lock stops two racing threads from
    // each making a DAO, as in the two accessors below.
    if (_dramaRecordDao != null) {
      return _dramaRecordDao;
    }
    synchronized (this) {
      if (_dramaRecordDao == null) {
        _dramaRecordDao = new DramaRecordDaoImpl(this);
      }
      return _dramaRecordDao;
    }
  }

  @Override
  public PayPurchaseDetailDao payPurchaseDetailDao() {
    if (_payPurchaseDetailDao != null) {
      return _payPurchaseDetailDao;
    }
    synchronized (this) {
      if (_payPurchaseDetailDao == null) {
        _payPurchaseDetailDao = new PayPurchaseDetailDaoImpl(this);
      }
      return _payPurchaseDetailDao;
    }
  }

  @Override
  public ProductDetailDao productDetailDao() {
    if (_productDetailDao != null) {
      return _productDetailDao;
    }
    synchronized (this) {
      if (_productDetailDao == null) {
        _productDetailDao = new ProductDetailDaoImpl(this);
      }
      return _productDetailDao;
    }
  }
}
