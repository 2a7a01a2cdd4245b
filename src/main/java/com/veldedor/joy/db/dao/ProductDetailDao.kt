package com.veldedor.joy.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veldedor.joy.db.entity.ProductPriceInfo

@Dao
interface ProductDetailDao {
    // No row gives null; GooglePayViewModel reads the fields inside a try/catch.
    @Query("select * from ProductPriceInfo where goodsId=:goodsId")
    fun getProductPriceInfo(goodsId: String): ProductPriceInfo

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductPriceDetail(entity: ProductPriceInfo)
}
