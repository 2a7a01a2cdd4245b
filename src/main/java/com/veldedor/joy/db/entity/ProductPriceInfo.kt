/*
 * Room entity caching one country code and price per goods id.
 */
package com.veldedor.joy.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductPriceInfo(
    @PrimaryKey val goodsId: String,
    val countryCode: String,
    val price: String
)
