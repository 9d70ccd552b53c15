/*
 * Stores and reads StatTable rows through Room on the one RoomDatabase passed to the constructor.
 * The constructor builds the write statements once: two insert variants, an update by id, and
 * three deletes. Each write method reuses one of them, while each read acquires a fresh
 * RoomSQLiteQuery, binds its arguments and runs it. Row reads go through entityFromCursor, and the
 * counting, summing and averaging reads return one int from the first column. bindColumns serves
 * both insert adapters and the update adapter, so the column lists in their SQL must keep the same
 * order. The last query counts rows of tb_card rather than tb_stat.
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

import soldalix.data.database.table.StatTable;

/**
 * Implementation of StatDao over tb_stat (one row per day, keyed by the unique daystamp). Each
 * write runs in its own transaction. Each read closes its cursor and releases its query in
 * finally. Aggregates are read with getInt(0), so a NULL (no matching row) reads as 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatDaoImpl implements StatDao {
  // Shared by every adapter, statement and query below, and every transaction here begins and ends
  // on it.
  public final RoomDatabase __db;

  // Used by insert(): OR IGNORE keeps a stored row for the same day and returns -1.
  public final EntityInsertionAdapter<StatTable> __insertionAdapterOfStatTable;

  // Used by insertReplace(): OR REPLACE deletes the clashing row and writes this one.
  public final EntityInsertionAdapter<StatTable> __insertionAdapterOfStatTable_1;

  // Used by update(): it binds all 11 columns and then the id again as the WHERE argument. OR
  // ABORT makes a constraint clash throw instead of changing rows, and that exception leaves the
  // transaction without success.
  public final EntityDeletionOrUpdateAdapter<StatTable> __updateAdapterOfStatTable;

  // Used by delete(). It is acquired per call and handed back in finally so the compiled statement
  // can be reused.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // Used by deleteExtra(). The SQL has no arguments, so nothing is bound before it runs.
  public final SharedSQLiteStatement __preparedStmtOfDeleteExtra;

  // Used by deleteOlder(). Its single placeholder is rebound on each call before the statement
  // runs.
  public final SharedSQLiteStatement __preparedStmtOfDeleteOlder;

  // Builds the adapters and shared statements over the same database; each write method then picks
  // exactly one of them.
  public StatDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfStatTable = new EntityInsertionAdapter<StatTable>(database) {
      @Override
      public String createQuery() {
        // The eleven placeholders map to positions 1 to 11 of bindColumns. Adding or reordering a
        // column means changing this string, the REPLACE and UPDATE strings, and bindColumns
        // together.
        return "INSERT OR IGNORE INTO `tb_stat` (`id`,`daystamp`,`type`,`count`,`forget`,`train`,`know`,`activate`,`interval`,`total_know`,`day_stamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatTable value) {
        // Binds exactly as the REPLACE adapter does; only the conflict clause in createQuery
        // differs between the two.
        bindColumns(stmt, value);
      }
    };
    this.__insertionAdapterOfStatTable_1 = new EntityInsertionAdapter<StatTable>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_stat` (`id`,`daystamp`,`type`,`count`,`forget`,`train`,`know`,`activate`,`interval`,`total_know`,`day_stamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatTable value) {
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfStatTable = new EntityDeletionOrUpdateAdapter<StatTable>(database) {
      @Override
      public String createQuery() {
        // SET writes id from the same getId() value that the 12th placeholder matches in WHERE, so
        // an updated row keeps its id.
        return "UPDATE OR ABORT `tb_stat` SET `id` = ?,`daystamp` = ?,`type` = ?,`count` = ?,`forget` = ?,`train` = ?,`know` = ?,`activate` = ?,`interval` = ?,`total_know` = ?,`day_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatTable value) {
        bindColumns(stmt, value);
        if (value.getId() == null) {
          // A null id binds NULL, and id = NULL is never true in SQL, so such an entity updates no
          // row and raises no error.
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_stat";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExtra = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Rows whose day_stamp is NULL survive. Only rows carrying a text day stamp are removed,
        // whatever their numeric daystamp.
        final String _query = "DELETE FROM tb_stat WHERE day_stamp IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlder = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // deleteOlder binds a string here, so the comparison follows text order. Stored stamps
        // must be in a form whose string order matches time order for the cut-off to mean older.
        final String _query = "DELETE FROM tb_stat WHERE day_stamp < ?";
        return _query;
      }
    };
  }

  /** Binds the 11 columns in table order, as the insert and update statements list them. */
  private static void bindColumns(SupportSQLiteStatement stmt, StatTable value) {
    // Positions 1 to 4 hold wrapper values and bind NULL when unset, so a stored row keeps NULL
    // rather than 0 for them.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getDaystamp() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getDaystamp());
    }
    if (value.getType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getType());
    }
    if (value.getCount() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getCount());
    }
    // Positions 5 to 10 are bound directly without a null check, unlike the wrapper fields above.
    stmt.bindLong(5, value.getForget());
    stmt.bindLong(6, value.getTrain());
    stmt.bindLong(7, value.getKnow());
    stmt.bindLong(8, value.getActivate());
    stmt.bindLong(9, value.getInterval());
    stmt.bindLong(10, value.getTotalKnow());
    // day_stamp at position 11 is a text column, separate from the numeric daystamp at position 2;
    // every insert and update writes both.
    if (value.getDayStamp() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getDayStamp());
    }
  }

  // tb_stat needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to a StatTable; columns missing from the cursor are skipped,
   * so the partial projections and raw queries map without throwing.
   */
  public final StatTable entityFromCursor(Cursor _cursor) {
    // Indexes are resolved by name on each call, so the mapping does not depend on column order in
    // the SELECT. The MIN and MAX queries rely on this by aliasing their aggregate back to the
    // plain column name.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfDaystamp = CursorUtil.getColumnIndex(_cursor, "daystamp");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
    final int _cursorIndexOfForget = CursorUtil.getColumnIndex(_cursor, "forget");
    final int _cursorIndexOfTrain = CursorUtil.getColumnIndex(_cursor, "train");
    final int _cursorIndexOfKnow = CursorUtil.getColumnIndex(_cursor, "know");
    final int _cursorIndexOfActivate = CursorUtil.getColumnIndex(_cursor, "activate");
    final int _cursorIndexOfInterval = CursorUtil.getColumnIndex(_cursor, "interval");
    final int _cursorIndexOfTotalKnow = CursorUtil.getColumnIndex(_cursor, "total_know");
    final int _cursorIndexOfDayStamp = CursorUtil.getColumnIndex(_cursor, "day_stamp");
    final StatTable _entity = new StatTable();
    if (_cursorIndexOfId != -1) {
      // Nullable columns check isNull first, so a stored NULL becomes a null field rather than a
      // number.
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
    }
    if (_cursorIndexOfDaystamp != -1) {
      _entity.setDaystamp(_cursor.isNull(_cursorIndexOfDaystamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDaystamp)));
    }
    if (_cursorIndexOfType != -1) {
      _entity.setType(_cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfType)));
    }
    if (_cursorIndexOfCount != -1) {
      _entity.setCount(_cursor.isNull(_cursorIndexOfCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCount)));
    }
    if (_cursorIndexOfForget != -1) {
      // The six count columns are read without isNull, so what a NULL becomes here is left to the
      // cursor's getInt.
      _entity.setForget(_cursor.getInt(_cursorIndexOfForget));
    }
    if (_cursorIndexOfTrain != -1) {
      _entity.setTrain(_cursor.getInt(_cursorIndexOfTrain));
    }
    if (_cursorIndexOfKnow != -1) {
      _entity.setKnow(_cursor.getInt(_cursorIndexOfKnow));
    }
    if (_cursorIndexOfActivate != -1) {
      _entity.setActivate(_cursor.getInt(_cursorIndexOfActivate));
    }
    if (_cursorIndexOfInterval != -1) {
      _entity.setInterval(_cursor.getInt(_cursorIndexOfInterval));
    }
    if (_cursorIndexOfTotalKnow != -1) {
      _entity.setTotalKnow(_cursor.getInt(_cursorIndexOfTotalKnow));
    }
    if (_cursorIndexOfDayStamp != -1) {
      // day_stamp is read as text, matching the bindString used at position 11 on write.
      _entity.setDayStamp(_cursor.isNull(_cursorIndexOfDayStamp) ? null : _cursor.getString(_cursorIndexOfDayStamp));
    }
    return _entity;
  }

  @Override
  public long insert(final StatTable statTable) {
    // Room rejects this blocking call while a suspending transaction is open. The check runs
    // before beginTransaction so it sees the caller's state.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStatTable.insertAndReturnId(statTable);
      // Marking success before endTransaction is what commits. If insertAndReturnId throws, this
      // line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertReplace(final StatTable statTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole replace, which removes the clashing row and then inserts, sits in one
      // transaction, so a failure leaves the old row in place.
      final long _result = __insertionAdapterOfStatTable_1.insertAndReturnId(statTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StatTable statTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity. Its count of changed rows is dropped, so an id
      // with no matching row passes silently.
      __updateAdapterOfStatTable.handle(statTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns for reuse even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row of tb_stat. The deleted-row count that executeUpdateDelete returns is
        // not passed back to the caller.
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
  public List<StatTable> select() {
    final String _sql = "SELECT * FROM tb_stat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. The query has no ORDER BY, so rows come back in whatever
      // order SQLite yields.
      final List<StatTable> _result = new ArrayList<StatTable>(_cursor.getCount());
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
  public StatTable select(final long daystamp) {
    final String _sql = "SELECT * FROM tb_stat WHERE daystamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Matches on the numeric daystamp column, not on the text day_stamp.
    _statement.bindLong(1, daystamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StatTable _result;
      // Only the first matching row is mapped. A day with no row gives null, which callers must
      // handle.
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
  public StatTable select(final int type, final String dayStamp) {
    final String _sql = "SELECT * FROM tb_stat WHERE type = ? AND day_stamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, type);
    // A null dayStamp binds NULL, and day_stamp = NULL never matches, so the method returns null
    // in that case.
    if (dayStamp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, dayStamp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StatTable _result;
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
  public int selectTrainDays() {
    // Only days with train above 10 count here, a stricter cut than the train > 0 used by the
    // ranged methods. For example, train values 5, 12 and 30 give 2.
    final String _sql = "SELECT COUNT(train) FROM tb_stat WHERE train > 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public int selectTrainDays(final long lastMonth, final long today) {
    // BETWEEN includes both bounds, so rows at exactly lastMonth and today are counted. A
    // lastMonth greater than today matches nothing and gives 0.
    final String _sql = "SELECT COUNT(train) FROM tb_stat WHERE train > 0 AND daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, lastMonth);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public StatTable selectFirstTrain() {
    // With one MIN and no GROUP BY, SQLite fills the bare columns from the row holding the
    // smallest daystamp, so the whole earliest row comes back. This aggregate yields one row even
    // for an empty table, so the result is then an entity built from NULLs rather than null.
    final String _sql = "SELECT id, MIN(daystamp) as daystamp, type, count, forget, train , know, activate, interval,total_know, day_stamp FROM tb_stat LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StatTable _result;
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
  public int selectSumActivate() {
    // Sums activate only over days with train > 0. For example, rows (train 0, activate 5) and
    // (train 3, activate 2) give 2.
    final String _sql = "SELECT SUM(activate) FROM tb_stat WHERE train > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public StatTable selectMaxForget() {
    // The same bare-column rule as selectFirstTrain applies: the row with the largest forget
    // supplies the other fields. For forget values 3, 9 and 4 the row with 9 returns, and on ties
    // SQLite takes one of the tied rows.
    final String _sql = "SELECT id, daystamp, type, count, MAX(forget) as forget, train, know, activate, interval,total_know, day_stamp FROM tb_stat LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StatTable _result;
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
  public StatTable selectMaxTrain() {
    // Returns the whole row holding the largest train value, by the same MAX rule, and an entity
    // of NULLs for an empty table.
    final String _sql = "SELECT id, daystamp, type, count, forget, MAX(train) as train, know, activate, interval,total_know, day_stamp FROM tb_stat LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StatTable _result;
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
  public StatTable selectMaxActive() {
    // Returns the whole row with the largest activate. For activate values 2, 7 and 5, the row
    // with 7 comes back.
    final String _sql = "SELECT id, daystamp, type, count, forget, train, know, MAX(activate) as activate, interval,total_know, day_stamp FROM tb_stat LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StatTable _result;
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
  public StatTable selectMaxKnow() {
    // Returns the whole row with the largest know, built the same way as the other MAX queries.
    final String _sql = "SELECT id, daystamp, type, count, forget, train, MAX(know) as know, activate, interval,total_know, day_stamp FROM tb_stat LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final StatTable _result;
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
  public List<StatTable> selectFrom(final long dur, final long today) {
    // Uses the same inclusive range as the ranged counts, with dur as the lower daystamp bound and
    // today as the upper.
    final String _sql = "SELECT * FROM tb_stat WHERE daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, dur);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Without ORDER BY the list order is whatever SQLite returns, so callers that need days in
      // sequence must sort.
      final List<StatTable> _result = new ArrayList<StatTable>(_cursor.getCount());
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
  public int selectSumActivate(final long dur, final long today) {
    // Unlike the no-argument selectSumActivate, this one has no train filter, so days without
    // training still add their activate.
    final String _sql = "SELECT SUM(activate) FROM tb_stat WHERE daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, dur);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public int selectSumKnow(final long dur, final long today) {
    // Sums know over every day in the inclusive range, with no train filter.
    final String _sql = "SELECT SUM(know) FROM tb_stat WHERE daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, dur);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public int selectSumTrain() {
    // Days with train of 10 or less are left out of the total. For example, 8, 12 and 30 sum to
    // 42.
    final String _sql = "SELECT SUM(train) FROM tb_stat WHERE train > 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public int selectSumTrain(final long dur, final long today) {
    // Unlike the no-argument version, this has no train threshold; every day in the inclusive
    // range adds its train.
    final String _sql = "SELECT SUM(train) FROM tb_stat WHERE daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, dur);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public int selectIntervalAvg(final long lastMonth, final long today) {
    // Divides the totals rather than averaging per-day ratios. For example, rows (interval 100,
    // train 10) and (interval 150, train 30) give 250 / 40, and integer sums divide as integers in
    // SQLite, so the result is 6, not 6.25. The train > 0 filter keeps the divisor above zero
    // whenever a row matches.
    final String _sql = "SELECT SUM(interval) / SUM(train) FROM tb_stat WHERE train > 0 AND interval > 0 AND daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, lastMonth);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public int selectTrainAvg(final long lastMonth, final long today) {
    // AVG returns a floating value, read here through getInt. Days with train 0 are left out so
    // they do not lower the mean.
    final String _sql = "SELECT AVG(train) FROM tb_stat WHERE train > 0 AND daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, lastMonth);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public int selectTrainMax(final long lastMonth, final long today) {
    // Because of the train > 0 filter, a range where every day has train 0 has no matching rows at
    // all.
    final String _sql = "SELECT MAX(train) FROM tb_stat WHERE train > 0 AND daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, lastMonth);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public int selectForgetAvg(final long lastMonth, final long today) {
    // Averages forget only over days that trained, so idle days with forget 0 do not pull the mean
    // down.
    final String _sql = "SELECT AVG(forget) FROM tb_stat WHERE train > 0 AND daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, lastMonth);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public int selectKnowAvg(final long lastMonth, final long today) {
    // Averages know over training days in the inclusive range, with the same filter as
    // selectForgetAvg.
    final String _sql = "SELECT AVG(know) FROM tb_stat WHERE train > 0 AND daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, lastMonth);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public int selectActivateAvg(final long lastMonth, final long today) {
    // Also drops days with activate 0. For example, activate values 0, 4 and 8 on training days
    // average 4 and 8 to 6.
    final String _sql = "SELECT AVG(activate) FROM tb_stat WHERE train > 0 AND activate > 0 AND daystamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, lastMonth);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
  public void deleteExtra() {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, transaction and release order as delete().
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtra.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExtra.release(_stmt);
    }
  }

  @Override
  public void deleteOlder(final String monthAgo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlder.acquire();
    // A null monthAgo binds NULL, and day_stamp < NULL is never true, so nothing is deleted.
    // Binding happens before the transaction begins.
    if (monthAgo == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, monthAgo);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOlder.release(_stmt);
    }
  }

  @Override
  public int selectTrainWords(final long daysAgo, final long today) {
    // Reads tb_card, not tb_stat. It counts cards whose word_train_time falls in the inclusive
    // range, skipping cards whose train time equals their create time or where either time is
    // NULL, since such a comparison is not true.
    final String _sql = "SELECT COUNT(id) FROM tb_card WHERE word_train_time BETWEEN ? AND ? AND (create_time != word_train_time)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, daysAgo);
    _statement.bindLong(2, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate over no rows gives NULL, which getInt reads as 0.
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
}
