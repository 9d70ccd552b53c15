/*
 * Implements PatternDao over Room for the tb_pattern table, whose rows carry id, name, pattern and
 * position. The constructor builds one prepared-statement adapter per write shape:
 * insert-or-ignore, insert-or-replace, delete by id, update by id and clear table. Each write
 * method wraps its adapter call in a transaction on the shared RoomDatabase. Each read method
 * takes a pooled RoomSQLiteQuery, runs it through DBUtil.query and copies each cursor row into a
 * new PatternTable, closing the cursor and releasing the query in finally. Every entry point first
 * asserts it is not inside a coroutine-suspending transaction, so calling one from such a
 * transaction throws.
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

import soldalix.data.database.table.PatternTable;

public final class PatternDao2 implements PatternDao {
    /**
     * Database that all adapters and queries are bound to; it also supplies the transaction calls
     * and the assertion each method uses.
     */
    public final RoomDatabase __db;

    /**
     * Backs insert(): with INSERT OR IGNORE, a row that would break a constraint is skipped
     * instead of raising an error.
     */
    public final EntityInsertionAdapter<PatternTable> __insertionAdapterOfPatternTable;

    /**
     * Backs insertReplace(): with INSERT OR REPLACE, a conflicting existing row is deleted and the
     * new one is written in its place.
     */
    public final EntityInsertionAdapter<PatternTable> __insertionAdapterOfPatternTable_1;

    public final EntityDeletionOrUpdateAdapter<PatternTable> __deletionAdapterOfPatternTable;

    /**
     * Backs update(): rewrites all four columns of the row whose id equals the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<PatternTable> __updateAdapterOfPatternTable;

    /**
     * Backs delete(): a reusable statement that empties tb_pattern, so every acquire must be
     * paired with a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public PatternDao2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPatternTable = new EntityInsertionAdapter<PatternTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `tb_pattern` (`id`,`name`,`pattern`,`position`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PatternTable entity) {
                // Parameter order must match the column list in createQuery: id, name, pattern,
                // position. A null id binds SQL NULL, which leaves the id value to the table's
                // definition.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().intValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getPattern() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPattern());
                }
                // position is a primitive int, so it is always bound and has no null branch.
                statement.bindLong(4, entity.getPosition());
            }
        };
        // Binds exactly like the IGNORE adapter and differs only in the conflict clause, so any
        // change to one bind() must also be made here.
        this.__insertionAdapterOfPatternTable_1 = new EntityInsertionAdapter<PatternTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_pattern` (`id`,`name`,`pattern`,`position`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PatternTable entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().intValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getPattern() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPattern());
                }
                statement.bindLong(4, entity.getPosition());
            }
        };
        this.__deletionAdapterOfPatternTable = new EntityDeletionOrUpdateAdapter<PatternTable>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tb_pattern` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PatternTable entity) {
                // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity
                // deletes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().intValue());
                }
            }
        };
        this.__updateAdapterOfPatternTable = new EntityDeletionOrUpdateAdapter<PatternTable>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row whose new values would break a constraint stays unchanged
                // instead of aborting the statement.
                return "UPDATE OR IGNORE `tb_pattern` SET `id` = ?,`name` = ?,`pattern` = ?,`position` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PatternTable entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().intValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getPattern() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPattern());
                }
                statement.bindLong(4, entity.getPosition());
                // Parameter 5 is the WHERE key and reuses the id bound as parameter 1, so the id
                // column keeps its value. For id 7 both slots bind 7; with a null id the WHERE
                // clause matches no row and handle() reports 0.
                if (entity.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getId().intValue());
                }
            }
        };
        // Holds the unconditional DELETE that delete() runs; unlike the entity adapters, it has no
        // bind step.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tb_pattern";
                return _query;
            }
        };
    }

    @Override
    public long insert(final PatternTable PatternTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
            final long _result = __insertionAdapterOfPatternTable.insertAndReturnId(PatternTable);
            // Marking success before endTransaction is what commits; if the adapter throws, this
            // line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertReplace(final PatternTable patternTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the id of the written row; a conflicting row is removed first, so the
            // table's row count does not grow.
            final long _result = __insertionAdapterOfPatternTable_1.insertAndReturnId(patternTable);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final PatternTable PatternTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfPatternTable.handle(PatternTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final PatternTable PatternTable) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Number of rows changed: 1 when a row with that id exists and no constraint blocked
            // the update, otherwise 0.
            final int _total = __updateAdapterOfPatternTable.handle(PatternTable);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement, which may be reused from an earlier call; the outer
        // finally hands it back even if the transaction throws.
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
    public PatternTable select(final String name) {
        // COLLATE NOCASE makes the match ignore ASCII case, so 'Abc' finds a row named 'abc'.
        final String _sql = "SELECT * FROM tb_pattern WHERE name = ? COLLATE NOCASE";
        // Pooled query object sized for one bind argument; it is released only after the cursor
        // has been closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, and `name = NULL` matches nothing, so the method then returns
        // null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied, and null means no cancellation signal is
        // used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once, before any row is read; a missing column throws
            // instead of reading the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final PatternTable _result;
            // Only the first matching row is used; if several names match case-insensitively, the
            // others are ignored, and the query fixes no order among them.
            if (_cursor.moveToFirst()) {
                _result = new PatternTable();
                final Integer _tmpId;
                // Nullable columns are checked before reading, so a SQL NULL maps to a null
                // Integer or String.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpPattern;
                if (_cursor.isNull(_cursorIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _cursor.getString(_cursorIndexOfPattern);
                }
                _result.setPattern(_tmpPattern);
                _result.setPosition(_cursor.getInt(_cursorIndexOfPosition));
            } else {
                // With no matching row, callers get null rather than an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor closes before the query returns to the pool, and both happen on every
            // path, including exceptions.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PatternTable> select() {
        // There is no ORDER BY, so the list comes back in whatever order SQLite yields;
        // selectAll() gives position order.
        final String _sql = "SELECT * FROM tb_pattern";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            // Capacity is preset to the row count so the list does not grow while it fills; an
            // empty table yields an empty list, never null.
            final List<PatternTable> _result = new ArrayList<PatternTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PatternTable _item;
                _item = new PatternTable();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpPattern;
                if (_cursor.isNull(_cursorIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _cursor.getString(_cursorIndexOfPattern);
                }
                _item.setPattern(_tmpPattern);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PatternTable> selectAll() {
        // Ascending position gives the display order; rows that share a position have no defined
        // order among themselves.
        final String _sql = "SELECT * FROM tb_pattern ORDER BY position ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final List<PatternTable> _result = new ArrayList<PatternTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PatternTable _item;
                _item = new PatternTable();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpPattern;
                if (_cursor.isNull(_cursorIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _cursor.getString(_cursorIndexOfPattern);
                }
                _item.setPattern(_tmpPattern);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PatternTable> selectNotNull() {
        // Same result as selectAll(), but rows with a NULL name are left out.
        final String _sql = "SELECT * FROM tb_pattern WHERE name IS NOT NULL ORDER BY position ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final List<PatternTable> _result = new ArrayList<PatternTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PatternTable _item;
                _item = new PatternTable();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpPattern;
                if (_cursor.isNull(_cursorIndexOfPattern)) {
                    _tmpPattern = null;
                } else {
                    _tmpPattern = _cursor.getString(_cursorIndexOfPattern);
                }
                _item.setPattern(_tmpPattern);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> selectNamesNotNull() {
        // Only the name column is selected, so the cursor holds it at index 0 and no column lookup
        // is needed.
        final String _sql = "SELECT name FROM tb_pattern WHERE name IS NOT NULL ORDER BY position ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // The WHERE clause already drops NULL names, so this branch only guards the
                // mapping.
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

    /**
     * Room asks for the type converters this DAO depends on; none are needed because every column
     * maps to Integer, String or int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
