/*
 * Implements CateDao over tb_cate. The constructor compiles the insert, update, delete-by-row and
 * delete-all statements once against the given database, and later calls reuse them. Each read
 * acquires a RoomSQLiteQuery, binds its arguments and maps every row through entityFromCursor.
 * insert and update share bindColumns, so both list the five columns in one order. Every method
 * first asserts that no suspending transaction is open on the database.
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

import soldalix.data.database.table.CateTable;

/**
 * Implementation of CateDao over tb_cate. Each write runs in its own transaction. Each read closes
 * its cursor and releases its query in finally. The list reads come back in position order.
 */
public final class CateDaoImpl implements CateDao {
  /**
   * All adapters, shared statements and reads run against this database, and every write opens and
   * closes its transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Used by insert(). On a clash with a stored name, INSERT OR IGNORE leaves the stored row
   * untouched and insertAndReturnId returns -1 instead of throwing.
   */
  public final EntityInsertionAdapter<CateTable> __insertionAdapterOfCateTable;

  /**
   * Deletes by id alone, so the row's other fields are ignored. A null id binds NULL, and id =
   * NULL is never true in SQL, so nothing is deleted.
   */
  public final EntityDeletionOrUpdateAdapter<CateTable> __deletionAdapterOfCateTable;

  /**
   * Placeholders 1 to 5 take the row's values and placeholder 6 takes its id again for the WHERE
   * clause. With OR IGNORE, an update that breaks a constraint is skipped and counts as 0 changed
   * rows.
   */
  public final EntityDeletionOrUpdateAdapter<CateTable> __updateAdapterOfCateTable;

  /**
   * Compiled statement that empties tb_cate. delete() acquires it and must release it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CateDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfCateTable = new EntityInsertionAdapter<CateTable>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tb_cate` (`id`,`name`,`position`,`word_lang`,`archive`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CateTable value) {
        bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfCateTable = new EntityDeletionOrUpdateAdapter<CateTable>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_cate` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CateTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCateTable = new EntityDeletionOrUpdateAdapter<CateTable>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `tb_cate` SET `id` = ?,`name` = ?,`position` = ?,`word_lang` = ?,`archive` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CateTable value) {
        bindColumns(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_cate";
        return _query;
      }
    };
  }

  /** Binds the 5 columns in table order, as the insert and update statements list them. */
  private static void bindColumns(SupportSQLiteStatement stmt, CateTable value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    // position is bound without a null branch, unlike the id, name and language columns.
    stmt.bindLong(3, value.getPosition());
    if (value.getFrontLang() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getFrontLang());
    }
    // archive is stored as 1 or 0. The archive filters in the reads compare against exactly these
    // values.
    final int _tmp = value.isArchive() ? 1 : 0;
    stmt.bindLong(5, _tmp);
  }

  // tb_cate needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to a CateTable; columns missing from the cursor are skipped,
   * so the partial projections and raw queries map without throwing.
   */
  public final CateTable entityFromCursor(Cursor _cursor) {
    // Column indexes are looked up by name on every call. -1 marks a column missing from the
    // projection.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
    final int _cursorIndexOfFrontLang = CursorUtil.getColumnIndex(_cursor, "word_lang");
    final int _cursorIndexOfArchive = CursorUtil.getColumnIndex(_cursor, "archive");
    final CateTable _entity = new CateTable();
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfPosition != -1) {
      // position and archive are read without an isNull check, so a NULL in either column maps to
      // 0 or false.
      _entity.setPosition(_cursor.getInt(_cursorIndexOfPosition));
    }
    if (_cursorIndexOfFrontLang != -1) {
      _entity.setFrontLang(_cursor.isNull(_cursorIndexOfFrontLang) ? null : _cursor.getString(_cursorIndexOfFrontLang));
    }
    if (_cursorIndexOfArchive != -1) {
      _entity.setArchive(_cursor.getInt(_cursorIndexOfArchive) != 0);
    }
    return _entity;
  }

  @Override
  public long insert(final CateTable cate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCateTable.insertAndReturnId(cate);
      // Marking success before the return lets endTransaction in finally commit. If
      // insertAndReturnId throws, the mark is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CateTable cate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows: 1 when the id exists and nothing clashes,
      // otherwise 0.
      final int _total = __updateAdapterOfCateTable.handle(cate);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<CateTable> cates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and sums the counts inside one
      // transaction. For three rows with one clash the result is 2, and an exception rolls back
      // all three.
      final int _total = __updateAdapterOfCateTable.handleMultiple(cates);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CateTable cate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result of handle is discarded, so the caller cannot tell whether any row matched.
      __deletionAdapterOfCateTable.handle(cate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<CateTable> select() {
    final String _sql = "SELECT * FROM tb_cate ORDER BY position ASC";
    // The second argument of acquire is the number of bind arguments, here 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list in advance. An empty table gives an empty list, never null.
      final List<CateTable> _result = new ArrayList<CateTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CateTable select(final String name) {
    // COLLATE NOCASE lets "Verbs" find a stored "verbs". If two names differ only in case, the
    // first row the cursor returns wins.
    final String _sql = "SELECT * FROM tb_cate WHERE name = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, which matches no row, so the method returns null.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CateTable _result;
      // Only the first row is mapped. With no rows the result is null.
      if (_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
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
  public CateTable selectByCase(final String name) {
    // Exact comparison, so "Verbs" does not find "verbs", unlike select(String).
    final String _sql = "SELECT * FROM tb_cate WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CateTable _result;
      if (_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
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
  public List<CateTable> selectNotNull() {
    // Same as select(), except rows with a null name are left out.
    final String _sql = "SELECT * FROM tb_cate WHERE name IS NOT NULL ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CateTable> _result = new ArrayList<CateTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> selectNamesNotNull() {
    final String _sql = "SELECT name FROM tb_cate WHERE name IS NOT NULL ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The projection has one column, so index 0 is the name.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CateTable> selectActiveNotNull() {
    // archive = 0 keeps only the categories that are not archived, still in position order.
    final String _sql = "SELECT * FROM tb_cate WHERE name IS NOT NULL AND archive = 0 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CateTable> _result = new ArrayList<CateTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> selectActiveNamesNotNull() {
    // Gives the names of the rows selectActiveNotNull returns, in the same order.
    final String _sql = "SELECT name FROM tb_cate WHERE name IS NOT NULL AND archive = 0 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CateTable> selectArchiveNotNull() {
    // archive = 1 keeps only the archived categories.
    final String _sql = "SELECT * FROM tb_cate WHERE name IS NOT NULL AND archive = 1 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CateTable> _result = new ArrayList<CateTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> selectArchiveNamesNotNull() {
    // Gives the names of the rows selectArchiveNotNull returns, in the same order.
    final String _sql = "SELECT name FROM tb_cate WHERE name IS NOT NULL AND archive = 1 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
