/*
 * Declares Room queries over the watch records, one row per bookId.
 */
package com.veldedor.joy.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veldedor.joy.db.entity.DramaRecordBean

@Dao
interface DramaRecordDao {
    /**
     * REPLACE overwrites the stored record of a drama rather than failing on the duplicate bookId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(t: DramaRecordBean)

    @Query("delete from DramaRecordBean where bookId=:bookId")
    fun deleteItemByBookId(bookId: Int)

    @Query("select * from DramaRecordBean ")
    fun getDramaRecordList(): List<DramaRecordBean>

    /**
     * A null bookId matches no row, since SQL equality with NULL is never true.
     */
    @Query("select * from DramaRecordBean where bookId=:bookId")
    fun getItemByBookId(bookId: Int?): DramaRecordBean?

    @Query("select * from DramaRecordBean order by :descColum limit :limitStart,:limitEnd")
    fun getQueryByDesc(descColum: String?, limitStart: Int, limitEnd: Int): List<DramaRecordBean>
}
