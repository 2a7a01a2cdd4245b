/*
 * Declares the Room database over three entity tables: watch records, stored purchases and product
 * prices. Room instantiates FlickShortDatabase_Impl for it, whose accessors each return one lazily
 * made DAO.
 */
package com.veldedor.joy.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.veldedor.joy.db.dao.DramaRecordDao
import com.veldedor.joy.db.dao.PayPurchaseDetailDao
import com.veldedor.joy.db.dao.ProductDetailDao
import com.veldedor.joy.db.entity.DramaRecordBean
import com.veldedor.joy.db.entity.PayPurchaseInfo
import com.veldedor.joy.db.entity.ProductPriceInfo

@Database(entities = [DramaRecordBean::class, PayPurchaseInfo::class, ProductPriceInfo::class], version = 1, exportSchema = false)
abstract class FlickShortDatabase : RoomDatabase() {
    abstract fun dramaRecordDao(): DramaRecordDao
    abstract fun payPurchaseDetailDao(): PayPurchaseDetailDao
    abstract fun productDetailDao(): ProductDetailDao
}
