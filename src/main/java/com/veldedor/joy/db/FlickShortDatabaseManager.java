package com.veldedor.joy.db;

import android.content.Context;

import androidx.room.Room;

import com.veldedor.joy.db.dao.DramaRecordDao;
import com.veldedor.joy.db.dao.PayPurchaseDetailDao;
import com.veldedor.joy.db.dao.ProductDetailDao;

/** Holds the app's Room database; the Application calls init before any DAO is used. */
public final class FlickShortDatabaseManager {
  private static volatile FlickShortDatabaseManager instance;

  private final FlickShortDatabase database;

  private FlickShortDatabaseManager(Context context) {
    // Callers read and write on the main thread (view models, the player activity).
    database = Room.databaseBuilder(context.getApplicationContext(), FlickShortDatabase.class,
        "flick_short.db").allowMainThreadQueries().build();
  }

  public static void init(Context context) {
    instance = new FlickShortDatabaseManager(context);
  }

  public static FlickShortDatabaseManager getInstance() {
    return instance;
  }

  public DramaRecordDao getDramaRecordDao() {
    return database.dramaRecordDao();
  }

  public PayPurchaseDetailDao getPayPurchaseTokenDao() {
    return database.payPurchaseDetailDao();
  }

  public ProductDetailDao getGoodDetailDao() {
    return database.productDetailDao();
  }
}
