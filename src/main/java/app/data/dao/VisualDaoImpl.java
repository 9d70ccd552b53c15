/*
 * Stores and reads rows of the tb_visual table as VisualTable objects through a Room RoomDatabase.
 * The constructor builds four reusable statements: insert, delete by id, full-row update and
 * delete all. Each write method runs one of them inside its own transaction and commits only after
 * the statement finishes. Each read method acquires a pooled query, runs it to a cursor, copies
 * every column into a new VisualTable through its setters, and closes the cursor and releases the
 * query in a finally block. Conversions match in both directions: id and the string fields map to
 * SQL NULL when null, the two flags to 0/1, speech speed to a floating value, and the rest to
 * integers.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soldalix.data.database.table.VisualTable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VisualDaoImpl implements VisualDao {
  // Database that every statement and query here runs against, and whose transactions the write
  // methods open and close; the adapters below are built on it, so it must be set before they are
  // created.
  public final RoomDatabase __db;

  // Compiled once and rebound for each insert; the column order in its SQL must match the 1 to 16
  // bind positions in its bind method.
  public final EntityInsertionAdapter<VisualTable> __insertionAdapterOfVisualTable;

  // Deletes a single row chosen only by the entity's id; no other field takes part.
  public final EntityDeletionOrUpdateAdapter<VisualTable> __deletionAdapterOfVisualTable;

  // Rewrites every column of the row whose id matches the entity's id.
  public final EntityDeletionOrUpdateAdapter<VisualTable> __updateAdapterOfVisualTable;

  // Parameterless statement that empties the whole table; shared and reused across calls through
  // acquire and release.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public VisualDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE means a row that breaks a uniqueness or other constraint is skipped
    // silently instead of throwing. The insert method then gets no new row id back.
    this.__insertionAdapterOfVisualTable = new EntityInsertionAdapter<VisualTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tb_visual` (`id`,`visual_id`,`name`,`video`,`language`,`sequence_count`,`complete_percent`,`last_position`,`sett_resize`,`sett_speed_speech`,`sett_next_type`,`sett_stop_each`,`sett_sub_hide`,`sett_sub_sync`,`sett_stretch`,`create_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VisualTable entity) {
        // id is a nullable Integer, so a missing id is written as SQL NULL rather than failing on
        // unboxing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // visualId and the other plain-number getters are bound directly, with no null check,
        // because they return primitives.
        statement.bindLong(2, entity.getVisualId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getVideo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVideo());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
        statement.bindLong(6, entity.getSequenceCount());
        statement.bindLong(7, entity.getCompletePercent());
        statement.bindLong(8, entity.getLastPosition());
        statement.bindLong(9, entity.getSettResize());
        // Speech speed is held as a float and bound as a double; widening is exact, so reading it
        // back with getFloat returns the same value, for example 1.25 stays 1.25.
        statement.bindDouble(10, entity.getSettSpeedSpeech());
        if (entity.getSettNextType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSettNextType());
        }
        // The flag is stored as an integer, true as 1 and false as 0; the read paths turn any
        // nonzero value back into true.
        final int _tmp = entity.isSettStopEach() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.isSettSubHide() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getSettSubSync());
        statement.bindLong(15, entity.getSettStretch());
        statement.bindLong(16, entity.getCreateAt());
      }
    };
    // The statement binds only the id, so an entity's other fields do not matter when it is
    // deleted.
    this.__deletionAdapterOfVisualTable = new EntityDeletionOrUpdateAdapter<VisualTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_visual` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VisualTable entity) {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so deleting an entity
        // without an id removes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation throw; the update method then never marks its
    // transaction successful, so the change is rolled back.
    this.__updateAdapterOfVisualTable = new EntityDeletionOrUpdateAdapter<VisualTable>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET at position 1 and once in WHERE at position 17. Both
        // come from the same entity, so the row keeps its id.
        return "UPDATE OR ABORT `tb_visual` SET `id` = ?,`visual_id` = ?,`name` = ?,`video` = ?,`language` = ?,`sequence_count` = ?,`complete_percent` = ?,`last_position` = ?,`sett_resize` = ?,`sett_speed_speech` = ?,`sett_next_type` = ?,`sett_stop_each` = ?,`sett_sub_hide` = ?,`sett_sub_sync` = ?,`sett_stretch` = ?,`create_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VisualTable entity) {
        // Positions 1 to 16 are bound in the same order and with the same conversions as the
        // insert adapter; a change to one bind method must be mirrored in the other.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getVisualId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getVideo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVideo());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
        statement.bindLong(6, entity.getSequenceCount());
        statement.bindLong(7, entity.getCompletePercent());
        statement.bindLong(8, entity.getLastPosition());
        statement.bindLong(9, entity.getSettResize());
        statement.bindDouble(10, entity.getSettSpeedSpeech());
        if (entity.getSettNextType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSettNextType());
        }
        final int _tmp = entity.isSettStopEach() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.isSettSubHide() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getSettSubSync());
        statement.bindLong(15, entity.getSettStretch());
        statement.bindLong(16, entity.getCreateAt());
        // The WHERE id is bound again at position 17; a null id matches no row, so handle then
        // reports 0 rows updated.
        if (entity.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getId());
        }
      }
    };
    // Has no parameters, so acquire returns a statement that is ready to run without any binding.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in tb_visual is removed.
        final String _query = "DELETE FROM tb_visual";
        return _query;
      }
    };
  }

  // Returns an empty list because every field maps straight onto an SQLite type (integer, real or
  // text), so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes the row whose id equals item's id; it does not report how many rows were affected.
  @Override
  public void delete(final VisualTable item) {
    // Rejects being called while a suspending transaction is active, so this blocking call does
    // not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds item into the DELETE statement and runs it; an exception here skips
      // setTransactionSuccessful, so endTransaction rolls back.
      __deletionAdapterOfVisualTable.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in every case: it commits when the transaction was marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Adds item as a new row and returns the row id that the insert statement reports.
  @Override
  public long insert(final VisualTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the insert is OR IGNORE, a conflicting row is not inserted; Android's
      // executeInsert then reports -1 instead of a row id.
      final long _result = __insertionAdapterOfVisualTable.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row as a VisualTable, oldest create_at first; an empty table gives an empty
  // list, never null.
  @Override
  public List<VisualTable> select() {
    // Only create_at orders the rows, so rows that share a create_at value come back in no
    // guaranteed order relative to each other.
    final String _sql = "SELECT * FROM tb_visual ORDER BY create_at ASC";
    // The second argument is the number of bind parameters, here zero; the pooled query must be
    // released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks not to copy the cursor, and null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws at
      // this point, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVisualId = CursorUtil.getColumnIndexOrThrow(_cursor, "visual_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSequenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_count");
      final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_percent");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_position");
      final int _cursorIndexOfSettResize = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_resize");
      final int _cursorIndexOfSettSpeedSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_speed_speech");
      final int _cursorIndexOfSettNextType = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_next_type");
      final int _cursorIndexOfSettStopEach = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_stop_each");
      final int _cursorIndexOfSettSubHide = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_sub_hide");
      final int _cursorIndexOfSettSubSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_sub_sync");
      final int _cursorIndexOfSettStretch = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_stretch");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      // Sized from the cursor's row count so that the list does not need to grow while rows are
      // added.
      final List<VisualTable> _result = new ArrayList<VisualTable>(_cursor.getCount());
      // moveToNext starts before the first row, so with zero rows the loop body never runs.
      while (_cursor.moveToNext()) {
        final VisualTable _item;
        _item = new VisualTable();
        final Integer _tmpId;
        // A NULL id becomes a null Integer instead of 0, which would be indistinguishable from a
        // real id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpVisualId;
        _tmpVisualId = _cursor.getInt(_cursorIndexOfVisualId);
        _item.setVisualId(_tmpVisualId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        _item.setVideo(_tmpVideo);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final int _tmpSequenceCount;
        _tmpSequenceCount = _cursor.getInt(_cursorIndexOfSequenceCount);
        _item.setSequenceCount(_tmpSequenceCount);
        final int _tmpCompletePercent;
        _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
        _item.setCompletePercent(_tmpCompletePercent);
        final long _tmpLastPosition;
        _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        _item.setLastPosition(_tmpLastPosition);
        final int _tmpSettResize;
        _tmpSettResize = _cursor.getInt(_cursorIndexOfSettResize);
        _item.setSettResize(_tmpSettResize);
        final float _tmpSettSpeedSpeech;
        // Written as a double and read as a float; values that started as floats survive the round
        // trip exactly.
        _tmpSettSpeedSpeech = _cursor.getFloat(_cursorIndexOfSettSpeedSpeech);
        _item.setSettSpeedSpeech(_tmpSettSpeedSpeech);
        final String _tmpSettNextType;
        if (_cursor.isNull(_cursorIndexOfSettNextType)) {
          _tmpSettNextType = null;
        } else {
          _tmpSettNextType = _cursor.getString(_cursorIndexOfSettNextType);
        }
        _item.setSettNextType(_tmpSettNextType);
        final boolean _tmpSettStopEach;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSettStopEach);
        // Any nonzero integer becomes true, so a stored 2 reads back as true, the same as 1.
        _tmpSettStopEach = _tmp != 0;
        _item.setSettStopEach(_tmpSettStopEach);
        final boolean _tmpSettSubHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSettSubHide);
        _tmpSettSubHide = _tmp_1 != 0;
        _item.setSettSubHide(_tmpSettSubHide);
        final int _tmpSettSubSync;
        _tmpSettSubSync = _cursor.getInt(_cursorIndexOfSettSubSync);
        _item.setSettSubSync(_tmpSettSubSync);
        final int _tmpSettStretch;
        _tmpSettStretch = _cursor.getInt(_cursorIndexOfSettStretch);
        _item.setSettStretch(_tmpSettStretch);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmpCreateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when reading a row throws;
      // the order is close first, then release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the average complete_percent over rows that are below 100, truncated to an int, or -1
  // when no row is below 100.
  @Override
  public int selectAvePercent() {
    // Rows at 100 or more are left out, and so are rows whose complete_percent is NULL, because a
    // comparison with NULL is not true. Example: rows at 40, 55 and 100 give AVG(40, 55) = 47.5.
    // If every row is at 100, COUNT(*) is 0 and the CASE gives -1.
    final String _sql = "SELECT CASE WHEN COUNT(*) > 0 THEN AVG(complete_percent) ELSE -1 END AS average_value FROM tb_visual WHERE complete_percent < 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields exactly one row, so this branch normally runs.
      if (_cursor.moveToFirst()) {
        // getInt on the real average truncates toward zero, so 47.5 becomes 47; the -1 from the
        // CASE passes through unchanged.
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all, in which case the method returns 0 rather
        // than the -1 used for an empty set.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the non-null names of all rows in the order SQLite returns them, with duplicates kept;
  // an empty table gives an empty list.
  @Override
  public List<String> selectNames() {
    // The IS NOT NULL filter means the null branch in the loop below is not reached for this
    // query, so the list holds no nulls.
    final String _sql = "SELECT name FROM tb_visual WHERE name IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, name, so it is read by position without a name
        // lookup.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose visual_id equals the argument, or null when there is none.
  @Override
  public VisualTable selectVisualId(final int visualId) {
    // LIMIT 1 with no ORDER BY means that, if several rows share a visual_id, which of them comes
    // back is not defined.
    final String _sql = "SELECT * FROM tb_visual WHERE visual_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1; the int is widened to a long for binding.
    _statement.bindLong(_argIndex, visualId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVisualId = CursorUtil.getColumnIndexOrThrow(_cursor, "visual_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSequenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_count");
      final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_percent");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_position");
      final int _cursorIndexOfSettResize = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_resize");
      final int _cursorIndexOfSettSpeedSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_speed_speech");
      final int _cursorIndexOfSettNextType = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_next_type");
      final int _cursorIndexOfSettStopEach = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_stop_each");
      final int _cursorIndexOfSettSubHide = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_sub_hide");
      final int _cursorIndexOfSettSubSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_sub_sync");
      final int _cursorIndexOfSettStretch = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_stretch");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final VisualTable _result;
      // moveToFirst is false for an empty result, and that is how the method decides to return
      // null instead of an object.
      if (_cursor.moveToFirst()) {
        _result = new VisualTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpVisualId;
        _tmpVisualId = _cursor.getInt(_cursorIndexOfVisualId);
        _result.setVisualId(_tmpVisualId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        _result.setVideo(_tmpVideo);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final int _tmpSequenceCount;
        _tmpSequenceCount = _cursor.getInt(_cursorIndexOfSequenceCount);
        _result.setSequenceCount(_tmpSequenceCount);
        final int _tmpCompletePercent;
        _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
        _result.setCompletePercent(_tmpCompletePercent);
        final long _tmpLastPosition;
        _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        _result.setLastPosition(_tmpLastPosition);
        final int _tmpSettResize;
        _tmpSettResize = _cursor.getInt(_cursorIndexOfSettResize);
        _result.setSettResize(_tmpSettResize);
        final float _tmpSettSpeedSpeech;
        _tmpSettSpeedSpeech = _cursor.getFloat(_cursorIndexOfSettSpeedSpeech);
        _result.setSettSpeedSpeech(_tmpSettSpeedSpeech);
        final String _tmpSettNextType;
        if (_cursor.isNull(_cursorIndexOfSettNextType)) {
          _tmpSettNextType = null;
        } else {
          _tmpSettNextType = _cursor.getString(_cursorIndexOfSettNextType);
        }
        _result.setSettNextType(_tmpSettNextType);
        final boolean _tmpSettStopEach;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSettStopEach);
        _tmpSettStopEach = _tmp != 0;
        _result.setSettStopEach(_tmpSettStopEach);
        final boolean _tmpSettSubHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSettSubHide);
        _tmpSettSubHide = _tmp_1 != 0;
        _result.setSettSubHide(_tmpSettSubHide);
        final int _tmpSettSubSync;
        _tmpSettSubSync = _cursor.getInt(_cursorIndexOfSettSubSync);
        _result.setSettSubSync(_tmpSettSubSync);
        final int _tmpSettStretch;
        _tmpSettStretch = _cursor.getInt(_cursorIndexOfSettStretch);
        _result.setSettStretch(_tmpSettStretch);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result.setCreateAt(_tmpCreateAt);
      } else {
        // null means no row matched; callers must check for it before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Overwrites every column of the row whose id equals item's id and returns the number of rows
  // changed: 0 when the id is null or matches nothing, otherwise 1 when id is unique.
  @Override
  public int update(final VisualTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of rows that the UPDATE changed; the count is kept so it can be
      // returned after the commit.
      final int _total = __updateAdapterOfVisualTable.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction; it does not return the number of deleted rows.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before opening the transaction, and the outer finally gives it
    // back, so it is released even if the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      // The transaction is nested inside the acquire/release pair: endTransaction runs first, then
      // release, so the statement is freed only after the commit or rollback.
      __db.beginTransaction();
      try {
        // Runs the DELETE; its count of removed rows is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared holder so that the next call can reuse it instead of
      // compiling it again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the row whose id equals the argument, or null when there is none.
  @Override
  public VisualTable select(final int id) {
    // LIMIT 1 stops the scan after the first match; no ORDER BY is given, so with duplicate ids
    // the row chosen is undefined.
    final String _sql = "SELECT * FROM tb_visual WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVisualId = CursorUtil.getColumnIndexOrThrow(_cursor, "visual_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSequenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_count");
      final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_percent");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_position");
      final int _cursorIndexOfSettResize = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_resize");
      final int _cursorIndexOfSettSpeedSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_speed_speech");
      final int _cursorIndexOfSettNextType = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_next_type");
      final int _cursorIndexOfSettStopEach = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_stop_each");
      final int _cursorIndexOfSettSubHide = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_sub_hide");
      final int _cursorIndexOfSettSubSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_sub_sync");
      final int _cursorIndexOfSettStretch = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_stretch");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final VisualTable _result;
      // The row-to-object mapping below repeats the one in the other read methods; a new column
      // needs the same change in each of them.
      if (_cursor.moveToFirst()) {
        _result = new VisualTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpVisualId;
        _tmpVisualId = _cursor.getInt(_cursorIndexOfVisualId);
        _result.setVisualId(_tmpVisualId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        _result.setVideo(_tmpVideo);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final int _tmpSequenceCount;
        _tmpSequenceCount = _cursor.getInt(_cursorIndexOfSequenceCount);
        _result.setSequenceCount(_tmpSequenceCount);
        final int _tmpCompletePercent;
        _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
        _result.setCompletePercent(_tmpCompletePercent);
        final long _tmpLastPosition;
        _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        _result.setLastPosition(_tmpLastPosition);
        final int _tmpSettResize;
        _tmpSettResize = _cursor.getInt(_cursorIndexOfSettResize);
        _result.setSettResize(_tmpSettResize);
        final float _tmpSettSpeedSpeech;
        _tmpSettSpeedSpeech = _cursor.getFloat(_cursorIndexOfSettSpeedSpeech);
        _result.setSettSpeedSpeech(_tmpSettSpeedSpeech);
        final String _tmpSettNextType;
        if (_cursor.isNull(_cursorIndexOfSettNextType)) {
          _tmpSettNextType = null;
        } else {
          _tmpSettNextType = _cursor.getString(_cursorIndexOfSettNextType);
        }
        _result.setSettNextType(_tmpSettNextType);
        final boolean _tmpSettStopEach;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSettStopEach);
        _tmpSettStopEach = _tmp != 0;
        _result.setSettStopEach(_tmpSettStopEach);
        final boolean _tmpSettSubHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSettSubHide);
        _tmpSettSubHide = _tmp_1 != 0;
        _result.setSettSubHide(_tmpSettSubHide);
        final int _tmpSettSubSync;
        _tmpSettSubSync = _cursor.getInt(_cursorIndexOfSettSubSync);
        _result.setSettSubSync(_tmpSettSubSync);
        final int _tmpSettStretch;
        _tmpSettStretch = _cursor.getInt(_cursorIndexOfSettStretch);
        _result.setSettStretch(_tmpSettStretch);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result.setCreateAt(_tmpCreateAt);
      } else {
        // null signals that no row has this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row by name, ignoring ASCII case, and returns it or null.
  @Override
  public VisualTable select(final String name) {
    // COLLATE NOCASE folds only ASCII letters, so "Clip" matches "CLIP", but non-ASCII letters
    // must match case exactly. With several matches the row returned is not defined.
    final String _sql = "SELECT * FROM tb_visual WHERE name = ? COLLATE NOCASE LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `name = NULL` is never true, so a null argument always returns
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVisualId = CursorUtil.getColumnIndexOrThrow(_cursor, "visual_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSequenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_count");
      final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_percent");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_position");
      final int _cursorIndexOfSettResize = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_resize");
      final int _cursorIndexOfSettSpeedSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_speed_speech");
      final int _cursorIndexOfSettNextType = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_next_type");
      final int _cursorIndexOfSettStopEach = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_stop_each");
      final int _cursorIndexOfSettSubHide = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_sub_hide");
      final int _cursorIndexOfSettSubSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_sub_sync");
      final int _cursorIndexOfSettStretch = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_stretch");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final VisualTable _result;
      if (_cursor.moveToFirst()) {
        _result = new VisualTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpVisualId;
        _tmpVisualId = _cursor.getInt(_cursorIndexOfVisualId);
        _result.setVisualId(_tmpVisualId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        _result.setVideo(_tmpVideo);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final int _tmpSequenceCount;
        _tmpSequenceCount = _cursor.getInt(_cursorIndexOfSequenceCount);
        _result.setSequenceCount(_tmpSequenceCount);
        final int _tmpCompletePercent;
        _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
        _result.setCompletePercent(_tmpCompletePercent);
        final long _tmpLastPosition;
        _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        _result.setLastPosition(_tmpLastPosition);
        final int _tmpSettResize;
        _tmpSettResize = _cursor.getInt(_cursorIndexOfSettResize);
        _result.setSettResize(_tmpSettResize);
        final float _tmpSettSpeedSpeech;
        _tmpSettSpeedSpeech = _cursor.getFloat(_cursorIndexOfSettSpeedSpeech);
        _result.setSettSpeedSpeech(_tmpSettSpeedSpeech);
        final String _tmpSettNextType;
        if (_cursor.isNull(_cursorIndexOfSettNextType)) {
          _tmpSettNextType = null;
        } else {
          _tmpSettNextType = _cursor.getString(_cursorIndexOfSettNextType);
        }
        _result.setSettNextType(_tmpSettNextType);
        final boolean _tmpSettStopEach;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSettStopEach);
        _tmpSettStopEach = _tmp != 0;
        _result.setSettStopEach(_tmpSettStopEach);
        final boolean _tmpSettSubHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSettSubHide);
        _tmpSettSubHide = _tmp_1 != 0;
        _result.setSettSubHide(_tmpSettSubHide);
        final int _tmpSettSubSync;
        _tmpSettSubSync = _cursor.getInt(_cursorIndexOfSettSubSync);
        _result.setSettSubSync(_tmpSettSubSync);
        final int _tmpSettStretch;
        _tmpSettStretch = _cursor.getInt(_cursorIndexOfSettStretch);
        _result.setSettStretch(_tmpSettStretch);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result.setCreateAt(_tmpCreateAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with this exact video and create_at pair, or null when there is none.
  @Override
  public VisualTable select(final String video, final long createAt) {
    // Both conditions must hold; video is compared exactly, with the default case-sensitive
    // collation.
    final String _sql = "SELECT * FROM tb_visual WHERE video = ? AND create_at = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null video binds NULL, which matches no row, so the result is then null whatever createAt
    // is.
    if (video == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, video);
    }
    // The second placeholder is create_at, so the index moves to 2 before createAt is bound.
    _argIndex = 2;
    _statement.bindLong(_argIndex, createAt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVisualId = CursorUtil.getColumnIndexOrThrow(_cursor, "visual_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSequenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_count");
      final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_percent");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_position");
      final int _cursorIndexOfSettResize = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_resize");
      final int _cursorIndexOfSettSpeedSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_speed_speech");
      final int _cursorIndexOfSettNextType = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_next_type");
      final int _cursorIndexOfSettStopEach = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_stop_each");
      final int _cursorIndexOfSettSubHide = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_sub_hide");
      final int _cursorIndexOfSettSubSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_sub_sync");
      final int _cursorIndexOfSettStretch = CursorUtil.getColumnIndexOrThrow(_cursor, "sett_stretch");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final VisualTable _result;
      // An empty cursor skips the mapping and leads to the null result below.
      if (_cursor.moveToFirst()) {
        _result = new VisualTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpVisualId;
        _tmpVisualId = _cursor.getInt(_cursorIndexOfVisualId);
        _result.setVisualId(_tmpVisualId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        _result.setVideo(_tmpVideo);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final int _tmpSequenceCount;
        _tmpSequenceCount = _cursor.getInt(_cursorIndexOfSequenceCount);
        _result.setSequenceCount(_tmpSequenceCount);
        final int _tmpCompletePercent;
        _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
        _result.setCompletePercent(_tmpCompletePercent);
        final long _tmpLastPosition;
        _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        _result.setLastPosition(_tmpLastPosition);
        final int _tmpSettResize;
        _tmpSettResize = _cursor.getInt(_cursorIndexOfSettResize);
        _result.setSettResize(_tmpSettResize);
        final float _tmpSettSpeedSpeech;
        _tmpSettSpeedSpeech = _cursor.getFloat(_cursorIndexOfSettSpeedSpeech);
        _result.setSettSpeedSpeech(_tmpSettSpeedSpeech);
        final String _tmpSettNextType;
        if (_cursor.isNull(_cursorIndexOfSettNextType)) {
          _tmpSettNextType = null;
        } else {
          _tmpSettNextType = _cursor.getString(_cursorIndexOfSettNextType);
        }
        _result.setSettNextType(_tmpSettNextType);
        final boolean _tmpSettStopEach;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSettStopEach);
        _tmpSettStopEach = _tmp != 0;
        _result.setSettStopEach(_tmpSettStopEach);
        final boolean _tmpSettSubHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSettSubHide);
        _tmpSettSubHide = _tmp_1 != 0;
        _result.setSettSubHide(_tmpSettSubHide);
        final int _tmpSettSubSync;
        _tmpSettSubSync = _cursor.getInt(_cursorIndexOfSettSubSync);
        _result.setSettSubSync(_tmpSettSubSync);
        final int _tmpSettStretch;
        _tmpSettStretch = _cursor.getInt(_cursorIndexOfSettStretch);
        _result.setSettStretch(_tmpSettStretch);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result.setCreateAt(_tmpCreateAt);
      } else {
        // null means no row had both this video and this create_at.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
