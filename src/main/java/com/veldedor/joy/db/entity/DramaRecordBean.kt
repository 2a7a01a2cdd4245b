/*
 * Room entity holding one watch record per drama, keyed by bookId.
 */
package com.veldedor.joy.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DramaRecordBean(
    @PrimaryKey val bookId: Int,
    val bookName: String?,
    val chapterId: Int,
    val chapterOrder: Int?,
    val chapterName: String,
    val coverUrl: String?,
    val updateTime: String,
    val chapters: Int
)
