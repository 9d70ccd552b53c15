/*
 * Implements PackBoxDao over tb_pack_box. The constructor compiles the insert, update and
 * delete-all statements once, and every read maps rows through entityFromCursor. Insert and update
 * use OR REPLACE, so a conflicting row is replaced rather than skipped. The reads cover lookup by
 * id, a text search over four columns, a query built by the caller, two type filters, and a
 * popularity ranking that joins download counts from tb_pack_item. Each method asserts that no
 * suspending transaction is open before it runs.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soldalix.data.database.table.PackBoxTable;

/**
 * Implementation of PackBoxDao over tb_pack_box, the word-pack catalogue. Insert and update use
 * REPLACE. Every read maps rows through entityFromCursor, which also serves the raw filter query.
 */
public final class PackBoxDaoImpl implements PackBoxDao {
  /**
   * Every statement and query runs against this database, and each write commits or rolls back on
   * it.
   */
  public final RoomDatabase __db;

  /**
   * With INSERT OR REPLACE, a pack whose id already exists has its old row deleted and the new one
   * written, so insert works as an upsert.
   */
  public final EntityInsertionAdapter<PackBoxTable> __insertionAdapterOfPackBoxTable;

  /**
   * Placeholders 1 to 17 take the new values and placeholder 18 takes the id for the WHERE clause.
   * A null id binds NULL there and changes nothing.
   */
  public final EntityDeletionOrUpdateAdapter<PackBoxTable> __updateAdapterOfPackBoxTable;

  /**
   * Compiled DELETE of every pack row. delete() must release it after use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public PackBoxDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfPackBoxTable = new EntityInsertionAdapter<PackBoxTable>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_pack_box` (`id`,`type`,`position`,`image`,`title`,`detail`,`info`,`issue`,`part_count`,`card_count`,`front_lang`,`behind_lang`,`tag`,`skill`,`author`,`create_at`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackBoxTable value) {
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfPackBoxTable = new EntityDeletionOrUpdateAdapter<PackBoxTable>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tb_pack_box` SET `id` = ?,`type` = ?,`position` = ?,`image` = ?,`title` = ?,`detail` = ?,`info` = ?,`issue` = ?,`part_count` = ?,`card_count` = ?,`front_lang` = ?,`behind_lang` = ?,`tag` = ?,`skill` = ?,`author` = ?,`create_at` = ?,`favorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackBoxTable value) {
        bindColumns(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_pack_box";
        return _query;
      }
    };
  }

  /** Binds the 17 columns in table order, as the insert and update statements list them. */
  private static void bindColumns(SupportSQLiteStatement stmt, PackBoxTable value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getType() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getType());
    }
    // The nullable numeric columns, including position, the two counts and create_at, bind NULL
    // instead of 0. entityFromCursor turns NULL back into null.
    if (value.getPosition() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getPosition());
    }
    if (value.getImage() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getImage());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getTitle());
    }
    if (value.getDetail() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getDetail());
    }
    if (value.getInfo() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getInfo());
    }
    if (value.getIssue() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getIssue());
    }
    if (value.getPartCount() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.getPartCount());
    }
    if (value.getCardCount() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.getCardCount());
    }
    if (value.getFrontLang() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getFrontLang());
    }
    if (value.getBehindLang() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getBehindLang());
    }
    if (value.getTag() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getTag());
    }
    if (value.getSkill() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getSkill());
    }
    if (value.getAuthor() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getAuthor());
    }
    if (value.getCreateAt() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.getCreateAt());
    }
    // favorite is stored as 1 or 0. It is read back without a null check, so a NULL reads as
    // false.
    final int _tmp = value.isFavorite() ? 1 : 0;
    stmt.bindLong(17, _tmp);
  }

  // tb_pack_box needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to a PackBoxTable; columns missing from the cursor are skipped,
   * so the partial projections and raw queries map without throwing.
   */
  public final PackBoxTable entityFromCursor(Cursor _cursor) {
    // Indexes are looked up by name, so a projection of any column order, such as pb.* in
    // selectPopular, maps correctly.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
    final int _cursorIndexOfDetail = CursorUtil.getColumnIndex(_cursor, "detail");
    final int _cursorIndexOfInfo = CursorUtil.getColumnIndex(_cursor, "info");
    final int _cursorIndexOfIssue = CursorUtil.getColumnIndex(_cursor, "issue");
    final int _cursorIndexOfPartCount = CursorUtil.getColumnIndex(_cursor, "part_count");
    final int _cursorIndexOfCardCount = CursorUtil.getColumnIndex(_cursor, "card_count");
    final int _cursorIndexOfFrontLang = CursorUtil.getColumnIndex(_cursor, "front_lang");
    final int _cursorIndexOfBehindLang = CursorUtil.getColumnIndex(_cursor, "behind_lang");
    final int _cursorIndexOfTag = CursorUtil.getColumnIndex(_cursor, "tag");
    final int _cursorIndexOfSkill = CursorUtil.getColumnIndex(_cursor, "skill");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(_cursor, "author");
    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndex(_cursor, "create_at");
    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "favorite");
    final PackBoxTable _entity = new PackBoxTable();
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
    }
    if (_cursorIndexOfType != -1) {
      _entity.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(_cursor.isNull(_cursorIndexOfPosition) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPosition)));
    }
    if (_cursorIndexOfImage != -1) {
      _entity.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
    }
    if (_cursorIndexOfDetail != -1) {
      _entity.setDetail(_cursor.isNull(_cursorIndexOfDetail) ? null : _cursor.getString(_cursorIndexOfDetail));
    }
    if (_cursorIndexOfInfo != -1) {
      _entity.setInfo(_cursor.isNull(_cursorIndexOfInfo) ? null : _cursor.getString(_cursorIndexOfInfo));
    }
    if (_cursorIndexOfIssue != -1) {
      _entity.setIssue(_cursor.isNull(_cursorIndexOfIssue) ? null : _cursor.getString(_cursorIndexOfIssue));
    }
    if (_cursorIndexOfPartCount != -1) {
      _entity.setPartCount(_cursor.isNull(_cursorIndexOfPartCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPartCount)));
    }
    if (_cursorIndexOfCardCount != -1) {
      _entity.setCardCount(_cursor.isNull(_cursorIndexOfCardCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCardCount)));
    }
    if (_cursorIndexOfFrontLang != -1) {
      _entity.setFrontLang(_cursor.isNull(_cursorIndexOfFrontLang) ? null : _cursor.getString(_cursorIndexOfFrontLang));
    }
    if (_cursorIndexOfBehindLang != -1) {
      _entity.setBehindLang(_cursor.isNull(_cursorIndexOfBehindLang) ? null : _cursor.getString(_cursorIndexOfBehindLang));
    }
    if (_cursorIndexOfTag != -1) {
      _entity.setTag(_cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag));
    }
    if (_cursorIndexOfSkill != -1) {
      _entity.setSkill(_cursor.isNull(_cursorIndexOfSkill) ? null : _cursor.getString(_cursorIndexOfSkill));
    }
    if (_cursorIndexOfAuthor != -1) {
      _entity.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
    }
    if (_cursorIndexOfCreateAt != -1) {
      // create_at is read as a long and compared with the timestamp passed to selectPopular.
      _entity.setCreateAt(_cursor.isNull(_cursorIndexOfCreateAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreateAt)));
    }
    if (_cursorIndexOfFavorite != -1) {
      _entity.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
    }
    return _entity;
  }

  @Override
  public void insert(final PackBoxTable packBox) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Plain insert is used, not insertAndReturnId, so the caller gets no row id.
      __insertionAdapterOfPackBoxTable.insert(packBox);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PackBoxTable select(final int id) {
    final String _sql = "SELECT * FROM tb_pack_box WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound as a long. A missing id gives null from the moveToFirst check.
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PackBoxTable _result;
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

  /**
   * text is the LIKE pattern as given, so the caller supplies the wildcards. "%verb%" matches
   * packs whose title, detail, info or tag contains "verb" in any ASCII case, while "verb" alone
   * matches only a whole column equal to it.
   */
  @Override
  public List<PackBoxTable> select(final String text) {
    // The same text fills all four placeholders.
    final String _sql = "SELECT * FROM tb_pack_box WHERE LOWER(title) LIKE LOWER(?) OR LOWER(detail) LIKE LOWER(?) OR LOWER(info) LIKE LOWER(?) OR LOWER(tag) LIKE LOWER(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    for (int _argIndex = 1; _argIndex <= 4; _argIndex++) {
      // A null text binds NULL in all four slots. LIKE NULL is never true, so the result is empty.
      if (text == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, text);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PackBoxTable> _result = new ArrayList<PackBoxTable>(_cursor.getCount());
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
  public List<PackBoxTable> select(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so only the cursor is closed here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PackBoxTable> _result = new ArrayList<PackBoxTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<PackBoxTable> selectVisuals() {
    // Keeps rows whose type is 2, ordered by position. Rows with a NULL position sort first in
    // SQLite.
    final String _sql = "SELECT * FROM tb_pack_box WHERE type = 2 ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PackBoxTable> _result = new ArrayList<PackBoxTable>(_cursor.getCount());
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
  public List<PackBoxTable> selectCards() {
    // Keeps rows whose type is 1, ordered by position, as in selectVisuals.
    final String _sql = "SELECT * FROM tb_pack_box WHERE type = 1 ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PackBoxTable> _result = new ArrayList<PackBoxTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Ranks each pack by total downloads divided by its age in whole days, with the age clamped to
   * 1..60. The divisor 86400 treats currentTimestamp and create_at as seconds. For example, 300
   * downloads at 10 days scores 30, 900 downloads at 100 days is capped to 60 days and scores 15,
   * and a pack 3 hours old counts as 1 day. Only packs with create_at set are ranked, and at most
   * 18 are returned.
   */
  @Override
  public List<PackBoxTable> selectPopular(final long currentTimestamp) {
    // :currentTimestamp appears three times, so it is bound to all three placeholders.
    final String _sql = "SELECT pb.* FROM tb_pack_box pb LEFT JOIN (SELECT pack_box_id, COALESCE(SUM(download_count), 0) AS total_downloads FROM tb_pack_item GROUP BY pack_box_id) pi ON pb.id = pi.pack_box_id WHERE pb.create_at IS NOT NULL ORDER BY (pi.total_downloads * 1.0 / CASE WHEN ((? - pb.create_at) / 86400) < 1 THEN 1 WHEN ((? - pb.create_at) / 86400) > 60 THEN 60 ELSE ((? - pb.create_at) / 86400) END ) DESC LIMIT 18";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, currentTimestamp);
    _statement.bindLong(2, currentTimestamp);
    _statement.bindLong(3, currentTimestamp);
    __db.assertNotSuspendingTransaction();
    // A pack with no tb_pack_item rows gets a NULL total from the LEFT JOIN and so a NULL score.
    // SQLite sorts NULL below every number, so such packs come after all scored ones.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PackBoxTable> _result = new ArrayList<PackBoxTable>(_cursor.getCount());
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
  public List<PackBoxTable> select() {
    // No ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM tb_pack_box";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PackBoxTable> _result = new ArrayList<PackBoxTable>(_cursor.getCount());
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
  public void update(final PackBoxTable packBoxTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, if the new values clash with another row's unique constraint, that other
      // row is deleted so the update can go through.
      __updateAdapterOfPackBoxTable.handle(packBoxTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isTableNotEmpty() {
    // EXISTS always returns exactly one row, holding 1 when the table has a row and 0 when it is
    // empty.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM tb_pack_box LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Defaults to false, which covers a cursor that has no row.
      boolean _result = false;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // is returned even if the delete throws.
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
}
