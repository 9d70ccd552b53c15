/*
 * Reads and writes rows of the tb_cate_rel table, each linking a cate_key to a word identified by
 * word_key, word_lang_key and type_key, by implementing CateRelationDao directly over Room's
 * statement helpers. The constructor prepares one insertion adapter, one update adapter and one
 * shared delete statement against the same RoomDatabase, and the write methods run these inside
 * their own transactions. Queries borrow a RoomSQLiteQuery, bind each argument by position with
 * NULL for null values, map the cursor by hand, and close the cursor and release the query in
 * finally. Every key comparison uses COLLATE NOCASE, so matching ignores ASCII letter case.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soldalix.data.database.table.CateRelationTable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CateRelationDao2 implements CateRelationDao {
  // Database that every adapter and query in this class runs against; it also supplies the
  // transaction calls that the write methods wrap around each statement.
  public final RoomDatabase __db;

  // Writes one or many CateRelationTable rows with INSERT OR IGNORE; both insert overloads use it.
  public final EntityInsertionAdapter<CateRelationTable> __insertionAdapterOfCateRelationTable;

  // Rewrites a whole row located by its id; update uses it and returns how many rows changed.
  public final EntityDeletionOrUpdateAdapter<CateRelationTable> __updateAdapterOfCateRelationTable;

  // Delete-by-word statement held for reuse: acquire hands out the cached statement when it is
  // free, and release must follow each use so the next caller can have it.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CateRelationDao2(@androidx.annotation.NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCateRelationTable = new EntityInsertionAdapter<CateRelationTable>(__db) {
      @Override
      @androidx.annotation.NonNull
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a uniqueness or other constraint
        // instead of failing, so on a clash the stored row stays as it was and the call still
        // returns normally.
        return "INSERT OR IGNORE INTO `tb_cate_rel` (`id`,`cate_key`,`word_key`,`word_lang_key`,`type_key`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@androidx.annotation.NonNull final SupportSQLiteStatement statement,
          @androidx.annotation.NonNull final CateRelationTable entity) {
        // Parameter positions follow the column list above: id, cate_key, the entity's front key
        // into word_key, its front language key into word_lang_key, then type_key; a null field is
        // stored as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCateKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCateKey());
        }
        if (entity.getFrontKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFrontKey());
        }
        if (entity.getFrontLangKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFrontLangKey());
        }
        if (entity.getTypeKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeKey());
        }
      }
    };
    this.__updateAdapterOfCateRelationTable = new EntityDeletionOrUpdateAdapter<CateRelationTable>(__db) {
      @Override
      @androidx.annotation.NonNull
      public String createQuery() {
        // Every column, id included, is overwritten with the entity's values; OR IGNORE skips the
        // row instead of failing if the new values would break a constraint.
        return "UPDATE OR IGNORE `tb_cate_rel` SET `id` = ?,`cate_key` = ?,`word_key` = ?,`word_lang_key` = ?,`type_key` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@androidx.annotation.NonNull final SupportSQLiteStatement statement,
          @androidx.annotation.NonNull final CateRelationTable entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCateKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCateKey());
        }
        if (entity.getFrontKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFrontKey());
        }
        if (entity.getFrontLangKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFrontLangKey());
        }
        if (entity.getTypeKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeKey());
        }
        // The sixth parameter feeds WHERE `id` = ?; a null id binds NULL, which equals nothing in
        // SQL, so the update touches no row and update returns 0.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @androidx.annotation.NonNull
      public String createQuery() {
        // Matches on the three word columns only, so every category link of that word is removed
        // whatever its cate_key; NOCASE lets "Run" match a stored "run".
        final String _query = "DELETE FROM tb_cate_rel WHERE word_key = ? COLLATE NOCASE AND word_lang_key = ? COLLATE NOCASE AND type_key = ? COLLATE NOCASE";
        return _query;
      }
    };
  }

  // No type converters are needed because every column maps to an Integer or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CateRelationTable table) {
    // Room's check that this blocking call is not made while a suspending transaction is active on
    // this thread; it throws if one is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCateRelationTable.insert(table);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CateRelationTable table) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the statement changed, and _total starts at 0, so an id
      // that matches nothing yields 0.
      _total +=__updateAdapterOfCateRelationTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(final String frontKey, final String frontLangKey, final String typeKey) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is reused between calls, so all three parameters are bound again each
    // time before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (frontKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, frontKey);
    }
    _argIndex = 2;
    if (frontLangKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, frontLangKey);
    }
    _argIndex = 3;
    if (typeKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, typeKey);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes any number of rows, including none; the count is not passed back to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is handed back even when the delete
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // The whole list goes into one transaction: an exception on any row rolls back the rows written
  // before it, while rows skipped by OR IGNORE do not stop the rest.
  @Override
  public void insert(final List<CateRelationTable> table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCateRelationTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> select(final String frontKey, final String frontLangKey,
      final String typeKey) {
    // Returns the cate_key of each link for one word, one entry per matching row, so a cate linked
    // twice appears twice; the list is empty when nothing matches.
    final String _sql = "SELECT cate_key FROM tb_cate_rel WHERE word_key = ? COLLATE NOCASE AND word_lang_key = ? COLLATE NOCASE AND type_key = ? COLLATE NOCASE";
    // Takes a pooled query object sized for three arguments; it must be released after use, which
    // the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (frontKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frontKey);
    }
    _argIndex = 2;
    if (frontLangKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frontLangKey);
    }
    _argIndex = 3;
    if (typeKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count only presizes the list; rows are still added one at a time as the
      // cursor advances.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A stored NULL cate_key is passed through as a null list element instead of being
        // skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query in finally frees both even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CateRelationTable> select() {
    final String _sql = "SELECT * FROM tb_cate_rel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws at
      // once instead of letting wrong data be read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_key");
      final int _cursorIndexOfFrontKey = CursorUtil.getColumnIndexOrThrow(_cursor, "word_key");
      final int _cursorIndexOfFrontLangKey = CursorUtil.getColumnIndexOrThrow(_cursor, "word_lang_key");
      final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "type_key");
      final List<CateRelationTable> _result = new ArrayList<CateRelationTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CateRelationTable _item;
        _item = new CateRelationTable();
        final Integer _tmpId;
        // Each nullable column is checked before reading so SQL NULL becomes a Java null instead
        // of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCateKey;
        if (_cursor.isNull(_cursorIndexOfCateKey)) {
          _tmpCateKey = null;
        } else {
          _tmpCateKey = _cursor.getString(_cursorIndexOfCateKey);
        }
        _item.setCateKey(_tmpCateKey);
        final String _tmpFrontKey;
        if (_cursor.isNull(_cursorIndexOfFrontKey)) {
          _tmpFrontKey = null;
        } else {
          _tmpFrontKey = _cursor.getString(_cursorIndexOfFrontKey);
        }
        // word_key fills the entity's front key and word_lang_key its front language key,
        // mirroring the binding used for inserts.
        _item.setFrontKey(_tmpFrontKey);
        final String _tmpFrontLangKey;
        if (_cursor.isNull(_cursorIndexOfFrontLangKey)) {
          _tmpFrontLangKey = null;
        } else {
          _tmpFrontLangKey = _cursor.getString(_cursorIndexOfFrontLangKey);
        }
        _item.setFrontLangKey(_tmpFrontLangKey);
        final String _tmpTypeKey;
        if (_cursor.isNull(_cursorIndexOfTypeKey)) {
          _tmpTypeKey = null;
        } else {
          _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
        }
        _item.setTypeKey(_tmpTypeKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts link rows whose cate_key is in the list, ignoring case. The IN list is built at run
  // time with one placeholder per key: for ["a", "b"] the SQL ends in IN (?,?) and the keys bind
  // to positions 1 and 2.
  @Override
  public int selectCount(final List<String> cateKeys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM tb_cate_rel WHERE cate_key COLLATE NOCASE IN (");
    // A null list still gets one placeholder, bound to NULL below; NULL matches nothing in IN, so
    // the count is 0.
    final int _inputSize = cateKeys == null ? 1 : cateKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list, so the argument count equals the number of
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (cateKeys == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : cateKeys) {
        // A null element binds NULL and never matches, but it still takes its position so later
        // keys keep theirs.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT yields one row even when nothing matches, so the 0 fallback applies only if the
      // cursor holds no row at all.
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

  // Counts tb_card rows whose word equals a link's word_key ignoring case, whose word_stat ends in
  // 7, 8 or 9, and whose link's cate_key is in the list. The join uses the word text alone, so a
  // card is counted once for each matching link row; null and list handling are the same as in
  // selectCount.
  @Override
  public int selectCountKnow(final List<String> cateKeys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(c.id) FROM tb_card c JOIN tb_cate_rel r ON c.word COLLATE NOCASE = r.word_key COLLATE NOCASE WHERE SUBSTR(c.word_stat, -1) in ('7', '8', '9') AND r.cate_key COLLATE NOCASE IN (");
    final int _inputSize = cateKeys == null ? 1 : cateKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (cateKeys == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : cateKeys) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Finds the link whose four keys all match, ignoring case; LIMIT 1 keeps only the first if
  // several exist. A null argument binds NULL and matches no row, so the result is then null.
  @Override
  public CateRelationTable select(final String cateKey, final String frontKey,
      final String frontLangKey, final String typeKey) {
    final String _sql = "SELECT * FROM tb_cate_rel WHERE cate_key = ? COLLATE NOCASE AND word_key = ? COLLATE NOCASE AND word_lang_key = ? COLLATE NOCASE AND type_key = ? COLLATE NOCASE LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (cateKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cateKey);
    }
    _argIndex = 2;
    if (frontKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frontKey);
    }
    _argIndex = 3;
    if (frontLangKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frontLangKey);
    }
    _argIndex = 4;
    if (typeKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_key");
      final int _cursorIndexOfFrontKey = CursorUtil.getColumnIndexOrThrow(_cursor, "word_key");
      final int _cursorIndexOfFrontLangKey = CursorUtil.getColumnIndexOrThrow(_cursor, "word_lang_key");
      final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "type_key");
      final CateRelationTable _result;
      // With no row the method returns null instead of an empty entity; callers test for null to
      // learn whether the link exists.
      if (_cursor.moveToFirst()) {
        _result = new CateRelationTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCateKey;
        if (_cursor.isNull(_cursorIndexOfCateKey)) {
          _tmpCateKey = null;
        } else {
          _tmpCateKey = _cursor.getString(_cursorIndexOfCateKey);
        }
        _result.setCateKey(_tmpCateKey);
        final String _tmpFrontKey;
        if (_cursor.isNull(_cursorIndexOfFrontKey)) {
          _tmpFrontKey = null;
        } else {
          _tmpFrontKey = _cursor.getString(_cursorIndexOfFrontKey);
        }
        _result.setFrontKey(_tmpFrontKey);
        final String _tmpFrontLangKey;
        if (_cursor.isNull(_cursorIndexOfFrontLangKey)) {
          _tmpFrontLangKey = null;
        } else {
          _tmpFrontLangKey = _cursor.getString(_cursorIndexOfFrontLangKey);
        }
        _result.setFrontLangKey(_tmpFrontLangKey);
        final String _tmpTypeKey;
        if (_cursor.isNull(_cursorIndexOfTypeKey)) {
          _tmpTypeKey = null;
        } else {
          _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
        }
        _result.setTypeKey(_tmpTypeKey);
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
