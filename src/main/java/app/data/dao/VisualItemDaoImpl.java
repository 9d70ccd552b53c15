/*
 * Implements VisualItemDao on a Room database by binding VisualItemTable fields to SQL parameters
 * and mapping cursor rows back into new VisualItemTable objects. The constructor builds three
 * reusable helpers on the shared RoomDatabase: an insert adapter, an update adapter and a shared
 * delete statement. Every write runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached, so an exception rolls that write back. Every read acquires
 * a pooled query, runs it, copies rows out, and then closes the cursor and releases the query in a
 * finally block. Each method first asserts that it is not inside a suspending transaction.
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

import soldalix.data.database.table.VisualItemTable;

@SuppressWarnings("unchecked")
public final class VisualItemDaoImpl implements VisualItemDao {
  /**
   * Database shared by all three helpers and every query; it also provides the transaction calls
   * that each write wraps around its statement.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR IGNORE statement; the column order in createQuery must match
   * the parameter numbers used in bind.
   */
  public final EntityInsertionAdapter __insertionAdapterOfVisualItemTable;

  /**
   * Runs the UPDATE keyed on id, for one entity or a list.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfVisualItemTable;

  /**
   * Reusable DELETE statement; each acquire must be paired with a release so the compiled
   * statement can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VisualItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisualItemTable = new EntityInsertionAdapter<VisualItemTable>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a UNIQUE, NOT NULL or PRIMARY KEY
        // constraint instead of throwing, so such an insert silently writes nothing.
        return "INSERT OR IGNORE INTO `tb_visual_item` (`id`,`visual_id`,`position`,`text_learn`,`text_native`,`time_in`,`time_out`,`learn_stat`,`star`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisualItemTable value) {
        // Parameters are numbered from 1 in the same order as the column list; nullable fields are
        // bound as SQL NULL because bindLong and bindString take no null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getVisualId());
        stmt.bindLong(3, value.getPosition());
        if (value.getTextLearn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextLearn());
        }
        if (value.getTextNative() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextNative());
        }
        stmt.bindLong(6, value.getTimeIn());
        stmt.bindLong(7, value.getTimeOut());
        if (value.getLearnStat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLearnStat());
        }
        final int _tmp;
        // SQLite has no boolean type, so star is stored as 1 or 0; the readers turn any nonzero
        // value back into true.
        _tmp = value.isStar() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__updateAdapterOfVisualItemTable = new EntityDeletionOrUpdateAdapter<VisualItemTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this statement's changes on a constraint violation and throws, which
        // skips setTransactionSuccessful in the caller, so the whole transaction rolls back.
        return "UPDATE OR ABORT `tb_visual_item` SET `id` = ?,`visual_id` = ?,`position` = ?,`text_learn` = ?,`text_native` = ?,`time_in` = ?,`time_out` = ?,`learn_stat` = ?,`star` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisualItemTable value) {
        // Parameters 1 to 9 rewrite every column, including id itself with its current value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getVisualId());
        stmt.bindLong(3, value.getPosition());
        if (value.getTextLearn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextLearn());
        }
        if (value.getTextNative() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextNative());
        }
        stmt.bindLong(6, value.getTimeIn());
        stmt.bindLong(7, value.getTimeOut());
        if (value.getLearnStat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLearnStat());
        }
        final int _tmp;
        _tmp = value.isStar() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Parameter 10 is the WHERE key; a null id binds NULL, and id = NULL is never true in SQL,
        // so such an entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_visual_item";
        return _query;
      }
    };
  }

  // This DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete() {
    // Throws if a suspending transaction is active, because this blocking path runs its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when begin, execute or end throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the count of deleted rows that it returns is discarded.
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction is what makes the delete commit; if
        // executeUpdateDelete throws, this line is skipped and the delete is rolled back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(VisualItemTable visualItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE, a conflicting entity is skipped and no exception reaches here, so the
      // transaction still commits.
      __insertionAdapterOfVisualItemTable.insert(visualItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VisualItemTable> select() {
    final String _sql = "SELECT * FROM tb_visual_item";
    // Acquires a pooled query object with zero bind arguments; it is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVisualId = CursorUtil.getColumnIndexOrThrow(_cursor, "visual_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTextLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "text_learn");
      final int _cursorIndexOfTextNative = CursorUtil.getColumnIndexOrThrow(_cursor, "text_native");
      final int _cursorIndexOfTimeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "time_in");
      final int _cursorIndexOfTimeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "time_out");
      final int _cursorIndexOfLearnStat = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_stat");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      // The list is presized to the row count; with no rows the loop never runs and an empty list,
      // not null, is returned.
      final List<VisualItemTable> _result = new ArrayList<VisualItemTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisualItemTable _item;
        _item = new VisualItemTable();
        final Integer _tmpId;
        // Nullable columns are checked with isNull first, so a SQL NULL id becomes a Java null
        // rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpVisualId;
        // Primitive fields are read directly, with no null check.
        _tmpVisualId = _cursor.getInt(_cursorIndexOfVisualId);
        _item.setVisualId(_tmpVisualId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpTextLearn;
        if (_cursor.isNull(_cursorIndexOfTextLearn)) {
          _tmpTextLearn = null;
        } else {
          _tmpTextLearn = _cursor.getString(_cursorIndexOfTextLearn);
        }
        _item.setTextLearn(_tmpTextLearn);
        final String _tmpTextNative;
        if (_cursor.isNull(_cursorIndexOfTextNative)) {
          _tmpTextNative = null;
        } else {
          _tmpTextNative = _cursor.getString(_cursorIndexOfTextNative);
        }
        _item.setTextNative(_tmpTextNative);
        final long _tmpTimeIn;
        _tmpTimeIn = _cursor.getLong(_cursorIndexOfTimeIn);
        _item.setTimeIn(_tmpTimeIn);
        final long _tmpTimeOut;
        _tmpTimeOut = _cursor.getLong(_cursorIndexOfTimeOut);
        _item.setTimeOut(_tmpTimeOut);
        final String _tmpLearnStat;
        if (_cursor.isNull(_cursorIndexOfLearnStat)) {
          _tmpLearnStat = null;
        } else {
          _tmpLearnStat = _cursor.getString(_cursorIndexOfLearnStat);
        }
        _item.setLearnStat(_tmpLearnStat);
        final boolean _tmpStar;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStar);
        // Any nonzero stored value reads as true: 1 and 2 both give true, and 0 gives false.
        _tmpStar = _tmp != 0;
        _item.setStar(_tmpStar);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectCount() {
    final String _sql = "SELECT COUNT(*) FROM tb_visual_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, which gives 0; the moveToFirst fallback
      // also returns 0 if no row comes back.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(VisualItemTable visualItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and this void method drops it, so an entity
      // whose id matches no row passes as a silent no-op.
      __updateAdapterOfVisualItemTable.handle(visualItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<VisualItemTable> visualItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction; if any one aborts on a constraint, the
      // updates already made to earlier entities are rolled back too.
      __updateAdapterOfVisualItemTable.handleMultiple(visualItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<VisualItemTable> visualItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction; OR IGNORE skips conflicting rows, while any
      // other failure rolls back the entire batch.
      __insertionAdapterOfVisualItemTable.insert(visualItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VisualItemTable> select(int viusalId) {
    final String _sql = "SELECT * FROM tb_visual_item WHERE visual_id = ? ORDER BY position ASC";
    // One bind argument, the visual id at index 1; rows come back sorted by position in ascending
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viusalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVisualId = CursorUtil.getColumnIndexOrThrow(_cursor, "visual_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTextLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "text_learn");
      final int _cursorIndexOfTextNative = CursorUtil.getColumnIndexOrThrow(_cursor, "text_native");
      final int _cursorIndexOfTimeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "time_in");
      final int _cursorIndexOfTimeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "time_out");
      final int _cursorIndexOfLearnStat = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_stat");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      // Rows are mapped the same way as in select(); a visual id that matches nothing gives an
      // empty list.
      final List<VisualItemTable> _result = new ArrayList<VisualItemTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisualItemTable _item;
        _item = new VisualItemTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpVisualId;
        _tmpVisualId = _cursor.getInt(_cursorIndexOfVisualId);
        _item.setVisualId(_tmpVisualId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpTextLearn;
        if (_cursor.isNull(_cursorIndexOfTextLearn)) {
          _tmpTextLearn = null;
        } else {
          _tmpTextLearn = _cursor.getString(_cursorIndexOfTextLearn);
        }
        _item.setTextLearn(_tmpTextLearn);
        final String _tmpTextNative;
        if (_cursor.isNull(_cursorIndexOfTextNative)) {
          _tmpTextNative = null;
        } else {
          _tmpTextNative = _cursor.getString(_cursorIndexOfTextNative);
        }
        _item.setTextNative(_tmpTextNative);
        final long _tmpTimeIn;
        _tmpTimeIn = _cursor.getLong(_cursorIndexOfTimeIn);
        _item.setTimeIn(_tmpTimeIn);
        final long _tmpTimeOut;
        _tmpTimeOut = _cursor.getLong(_cursorIndexOfTimeOut);
        _item.setTimeOut(_tmpTimeOut);
        final String _tmpLearnStat;
        if (_cursor.isNull(_cursorIndexOfLearnStat)) {
          _tmpLearnStat = null;
        } else {
          _tmpLearnStat = _cursor.getString(_cursorIndexOfLearnStat);
        }
        _item.setLearnStat(_tmpLearnStat);
        final boolean _tmpStar;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStar);
        _tmpStar = _tmp != 0;
        _item.setStar(_tmpStar);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VisualItemTable select(int viusalId, int position, String textLearn) {
    final String _sql = "SELECT * FROM tb_visual_item WHERE visual_id = ? AND position = ? AND text_learn = ? LIMIT 1";
    // Three bind arguments, bound in placeholder order: visual id, position, then text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, viusalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, position);
    _argIndex = 3;
    // A null textLearn binds NULL, and text_learn = NULL is never true in SQL, so a null text
    // always yields null, even when a row's text_learn is NULL.
    if (textLearn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, textLearn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVisualId = CursorUtil.getColumnIndexOrThrow(_cursor, "visual_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTextLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "text_learn");
      final int _cursorIndexOfTextNative = CursorUtil.getColumnIndexOrThrow(_cursor, "text_native");
      final int _cursorIndexOfTimeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "time_in");
      final int _cursorIndexOfTimeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "time_out");
      final int _cursorIndexOfLearnStat = CursorUtil.getColumnIndexOrThrow(_cursor, "learn_stat");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final VisualItemTable _result;
      // LIMIT 1 allows at most one row; when nothing matched, moveToFirst fails and the method
      // returns null instead of an object.
      if(_cursor.moveToFirst()) {
        _result = new VisualItemTable();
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
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmpTextLearn;
        if (_cursor.isNull(_cursorIndexOfTextLearn)) {
          _tmpTextLearn = null;
        } else {
          _tmpTextLearn = _cursor.getString(_cursorIndexOfTextLearn);
        }
        _result.setTextLearn(_tmpTextLearn);
        final String _tmpTextNative;
        if (_cursor.isNull(_cursorIndexOfTextNative)) {
          _tmpTextNative = null;
        } else {
          _tmpTextNative = _cursor.getString(_cursorIndexOfTextNative);
        }
        _result.setTextNative(_tmpTextNative);
        final long _tmpTimeIn;
        _tmpTimeIn = _cursor.getLong(_cursorIndexOfTimeIn);
        _result.setTimeIn(_tmpTimeIn);
        final long _tmpTimeOut;
        _tmpTimeOut = _cursor.getLong(_cursorIndexOfTimeOut);
        _result.setTimeOut(_tmpTimeOut);
        final String _tmpLearnStat;
        if (_cursor.isNull(_cursorIndexOfLearnStat)) {
          _tmpLearnStat = null;
        } else {
          _tmpLearnStat = _cursor.getString(_cursorIndexOfLearnStat);
        }
        _result.setLearnStat(_tmpLearnStat);
        final boolean _tmpStar;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStar);
        _tmpStar = _tmp != 0;
        _result.setStar(_tmpStar);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
