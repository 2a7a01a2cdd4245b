/*
 * Reads and writes DramaRecordBean rows through Room, one row per record with eight columns.
 * Writes use two compiled statements built once in the constructor and then reused: an
 * insert-or-replace adapter that saves a bean, and a shared delete keyed on bookId. Each write
 * runs in its own transaction. Reads acquire a pooled query, run it for a Cursor and copy each
 * row's columns into a new bean. The cursor is closed and the query released in a finally block
 * whether or not the read succeeds. Every DAO method first checks that it is not running inside a
 * suspending Room transaction, so all of them are blocking calls.
 */
package com.veldedor.joy.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veldedor.joy.db.entity.DramaRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DramaRecordDaoImpl implements DramaRecordDao {
  private final RoomDatabase database;

  /**
   * Built once and reused by every addItem call; it binds a bean's eight properties to the eight
   * placeholders in column order.
   */
  private final EntityInsertionAdapter<DramaRecordBean> insertAdapter;

  /**
   * Compiled delete-by-bookId statement shared across calls; deleteItemByBookId acquires it and
   * must release it after each use.
   */
  private final SharedSQLiteStatement deleteStatement;

  public DramaRecordDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<DramaRecordBean>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a bean that collides with an existing row on a unique or primary key
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `DramaRecordBean` (`bookId`,`bookName`,`chapterId`,`chapterOrder`,`chapterName`,`coverUrl`,`updateTime`,`chapters`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DramaRecordBean entity) {
        // Placeholder indexes start at 1 and must follow the column list above: 1 is bookId, 2 is
        // bookName, and so on up to 8 for chapters.
        statement.bindLong(1, entity.getBookId());
        // bookName, chapterOrder and coverUrl are the nullable columns and are bound as SQL NULL
        // when absent; chapterOrder is an Integer, so a null is not turned into 0.
        if (entity.getBookName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBookName());
        }
        statement.bindLong(3, entity.getChapterId());
        if (entity.getChapterOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getChapterOrder());
        }
        // chapterName and updateTime are bound with no null check, so the code treats them as
        // always present on the bean.
        statement.bindString(5, entity.getChapterName());
        if (entity.getCoverUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoverUrl());
        }
        statement.bindString(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getChapters());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The single ? is filled with bookId each time the shared statement is acquired.
        final String _query = "delete from DramaRecordBean where bookId=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps directly to an int, Integer or
    // String.
    return Collections.emptyList();
  }

  @Override
  public void addItem(final DramaRecordBean t) {
    // Guards against running this blocking write from inside a coroutine-based Room transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      this.insertAdapter.insert(t);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteItemByBookId(final int bookId) {
    this.database.assertNotSuspendingTransaction();
    // Acquiring reuses the compiled statement. The outer finally releases it even if the delete or
    // the transaction fails, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    try {
      this.database.beginTransaction();
      try {
        // The count of deleted rows is ignored; a bookId that has no row deletes nothing and the
        // transaction still commits.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<DramaRecordBean> getDramaRecordList() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite yields and callers
    // should not rely on it.
    final String _sql = "select * from DramaRecordBean ";
    // Pooled query with zero argument slots; the finally block returns it to the pool, so it must
    // not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null means no cancellation signal; the cursor stays
    // open until the finally block.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A lookup throws if its
      // column is missing, so the result must carry all eight names.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      // Pre-sized to the row count; an empty table gives an empty list, never null.
      final List<DramaRecordBean> _result = new ArrayList<DramaRecordBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DramaRecordBean _item;
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpBookName;
        // Nullable columns are checked with isNull first so that a NULL becomes a Java null;
        // chapterOrder in particular stays null rather than being read as an int.
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final Integer _tmpChapterOrder;
        if (_cursor.isNull(_cursorIndexOfChapterOrder)) {
          _tmpChapterOrder = null;
        } else {
          _tmpChapterOrder = _cursor.getInt(_cursorIndexOfChapterOrder);
        }
        final String _tmpChapterName;
        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final int _tmpChapters;
        _tmpChapters = _cursor.getInt(_cursorIndexOfChapters);
        // Arguments go in the same order as the column list of the insert query.
        _item = new DramaRecordBean(_tmpBookId,_tmpBookName,_tmpChapterId,_tmpChapterOrder,_tmpChapterName,_tmpCoverUrl,_tmpUpdateTime,_tmpChapters);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DramaRecordBean getItemByBookId(final Integer bookId) {
    final String _sql = "select * from DramaRecordBean where bookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookId is bound as SQL NULL, and bookId=NULL never matches in SQL, so the method then
    // returns null.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, bookId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      final DramaRecordBean _result;
      // Only the first matching row is read; with no match the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final Integer _tmpChapterOrder;
        if (_cursor.isNull(_cursorIndexOfChapterOrder)) {
          _tmpChapterOrder = null;
        } else {
          _tmpChapterOrder = _cursor.getInt(_cursorIndexOfChapterOrder);
        }
        final String _tmpChapterName;
        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final int _tmpChapters;
        _tmpChapters = _cursor.getInt(_cursorIndexOfChapters);
        _result = new DramaRecordBean(_tmpBookId,_tmpBookName,_tmpChapterId,_tmpChapterOrder,_tmpChapterName,_tmpCoverUrl,_tmpUpdateTime,_tmpChapters);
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
  public List<DramaRecordBean> getQueryByDesc(final String descColum, final int limitStart,
      final int limitEnd) {
    // In SQLite's limit a,b form, a is the number of rows skipped and b the most rows returned. So
    // limitStart 20 and limitEnd 10 give at most the 21st to 30th rows of the result.
    // A column name cannot be bound as a value, so the bound name picks the column in a case.
    final String _sql = "select * from DramaRecordBean order by case ? when 'bookId' then bookId"
        + " when 'bookName' then bookName when 'chapterId' then chapterId when 'chapterOrder' then chapterOrder"
        + " when 'chapterName' then chapterName when 'coverUrl' then coverUrl when 'updateTime' then updateTime"
        + " when 'chapters' then chapters end desc limit ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (descColum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descColum);
    }
    // Argument indexes follow the ? positions: 1 is the column to order by, 2 the offset and 3 the
    // row count.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limitStart);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limitEnd);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      // Rows are copied the same way as in getDramaRecordList; an offset past the last row gives
      // an empty list.
      final List<DramaRecordBean> _result = new ArrayList<DramaRecordBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DramaRecordBean _item;
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        final Integer _tmpChapterOrder;
        if (_cursor.isNull(_cursorIndexOfChapterOrder)) {
          _tmpChapterOrder = null;
        } else {
          _tmpChapterOrder = _cursor.getInt(_cursorIndexOfChapterOrder);
        }
        final String _tmpChapterName;
        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final int _tmpChapters;
        _tmpChapters = _cursor.getInt(_cursorIndexOfChapters);
        _item = new DramaRecordBean(_tmpBookId,_tmpBookName,_tmpChapterId,_tmpChapterOrder,_tmpChapterName,_tmpCoverUrl,_tmpUpdateTime,_tmpChapters);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
