/*
 * Room entity for a stored purchase; the default id 0 lets Room assign a key on insert, and
 * goodsId is stored as productId.
 */
package com.veldedor.joy.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PayPurchaseInfo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val userId: String?,
    val storeId: String,
    @ColumnInfo(name = "productId") val goodsId: String,
    val source: Int,
    val bookId: Int?,
    val chapterId: Int?,
    val packageName: String?,
    val purchaseToken: String,
    val isSubscription: Boolean = false,
    val tempId: String?
)
