/*
 * Declares Room access to stored purchases, found and removed by purchase token rather than by
 * their generated id.
 */
package com.veldedor.joy.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veldedor.joy.db.entity.PayPurchaseInfo

@Dao
interface PayPurchaseDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(t: PayPurchaseInfo)

    @Query("delete from PayPurchaseInfo where  purchaseToken=:purchaseToken")
    fun deleteByPurchaseToken(purchaseToken: String?)

    @Query("select * from PayPurchaseInfo")
    fun getAllPurchaseInfo(): List<PayPurchaseInfo>

    /**
     * Returns a list because nothing makes purchaseToken unique, so one token can match several
     * rows.
     */
    @Query("select * from PayPurchaseInfo where purchaseToken=:purchaseToken")
    fun getItemByPurchaseToken(purchaseToken: String?): List<PayPurchaseInfo>
}
