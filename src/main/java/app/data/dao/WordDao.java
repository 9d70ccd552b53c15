/*
 * Stores and reads vocabulary records of type WordTableOld in the SQLite table tb_word through
 * Room. The constructor builds four reusable statement helpers on the same database: an insert, a
 * delete by id, a full-row update by id, and a category rename. Each write method wraps its helper
 * in a transaction that commits only if no exception escapes. Each read method runs a SELECT and
 * looks up column positions by name. It then copies every row into a fresh WordTableOld, turning
 * SQL NULL into Java null and 0/1 integers back into booleans.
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

import soldalix.data.database.table.WordTableOld;

/**
 * Implements WordOldDao on top of one RoomDatabase. The adapter and statement fields are built
 * once in the constructor and shared by every call, so instances are meant to live as long as the
 * database they were given.
 */
public final class WordDao implements WordOldDao {
    /**
     * All transactions, queries and adapters go through this instance; the adapters below are
     * bound to it in the constructor, so they cannot be pointed at another database afterwards.
     */
    public final RoomDatabase __db;
    /**
     * Writes one row per entity with INSERT OR ABORT: if a constraint on tb_word is violated, the
     * statement aborts and the insert throws, which makes insert roll back its transaction instead
     * of replacing the existing row.
     */
    public final EntityInsertionAdapter<WordTableOld> __insertionAdapterOfWordTable;
    public final EntityDeletionOrUpdateAdapter<WordTableOld> __deletionAdapterOfWordTable;
    public final EntityDeletionOrUpdateAdapter<WordTableOld> __updateAdapterOfWordTable;
    /**
     * Holds one compiled category-rename statement; callers must pair acquire with release, as
     * update(cate, newCate) does, so the statement can be handed out again.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateCate;

    public WordDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWordTable = new EntityInsertionAdapter<WordTableOld>(__db) {
            @Override
            public String createQuery() {
                // The 15 column names are listed in the same order as the placeholder numbers used
                // in bind below, so adding or moving a column requires changing both the list and
                // every bind index together.
                return "INSERT OR ABORT INTO `tb_word` (`id`,`cate`,`word`,`mean`,`phonetic`,`grammar`,`star`,`level`,`hard`,`show`,`time`,`train_time`,`word_hidden`,`mean_hidden`,`relate_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WordTableOld value) {
                // Each nullable boxed field is checked before binding, because unboxing a null
                // Integer, Long or Boolean for bindLong would throw NullPointerException; null is
                // written as SQL NULL instead.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getCate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCate());
                }
                if (value.getWord() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWord());
                }
                if (value.getMean() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMean());
                }
                if (value.getPhonetic() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhonetic());
                }
                if (value.getGrammar() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGrammar());
                }
                final Integer _tmp;
                // Star is a three-state Boolean: null stays NULL, true becomes 1 and false becomes
                // 0, so a later read can tell an unset flag from a false one.
                _tmp = value.isStar() == null ? null : (value.isStar() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                if (value.getLevel() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getLevel());
                }
                if (value.getHard() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getHard());
                }
                final Integer _tmp_1;
                // Show uses the same three-state encoding as star; for example Boolean.FALSE is
                // stored as 0, not NULL.
                _tmp_1 = value.isShow() == null ? null : (value.isShow() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                if (value.getTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getTime());
                }
                if (value.getTrainTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getTrainTime());
                }
                // Word_hidden and mean_hidden are bound without a null check, so every inserted
                // row stores exactly 0 or 1 in these two columns, which the read path relies on.
                stmt.bindLong(13, value.isWordHidden() ? 1L : 0L);

                stmt.bindLong(14, value.isMeanHidden() ? 1L : 0L);

                if (value.getRelateId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRelateId());
                }
            }
        };
        this.__deletionAdapterOfWordTable = new EntityDeletionOrUpdateAdapter<WordTableOld>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row to delete; every other field of the passed entity
                // is ignored. A null id binds NULL, and since id = NULL is never true in SQL,
                // nothing is deleted in that case.
                return "DELETE FROM `tb_word` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WordTableOld value) {
                // Placeholder 1 is the only parameter of the delete, so this is the whole binding;
                // an entity whose id matches no row deletes nothing and raises no error.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfWordTable = new EntityDeletionOrUpdateAdapter<WordTableOld>(__db) {
            @Override
            public String createQuery() {
                // Rewrites all 15 columns of the row whose id equals placeholder 16, so any field
                // left null on the entity overwrites the stored value with NULL rather than
                // keeping it. An entity whose id matches no row changes nothing.
                return "UPDATE OR ABORT `tb_word` SET `id` = ?,`cate` = ?,`word` = ?,`mean` = ?,`phonetic` = ?,`grammar` = ?,`star` = ?,`level` = ?,`hard` = ?,`show` = ?,`time` = ?,`train_time` = ?,`word_hidden` = ?,`mean_hidden` = ?,`relate_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WordTableOld value) {
                // Placeholders 1 to 15 are bound exactly as in the insert adapter, so the two bind
                // methods must be kept in step when columns change.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getCate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCate());
                }
                if (value.getWord() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWord());
                }
                if (value.getMean() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMean());
                }
                if (value.getPhonetic() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhonetic());
                }
                if (value.getGrammar() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGrammar());
                }
                final Integer _tmp;
                // Same three-state Boolean encoding as on insert: null to NULL, true to 1, false
                // to 0.
                _tmp = value.isStar() == null ? null : (value.isStar() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                if (value.getLevel() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getLevel());
                }
                if (value.getHard() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getHard());
                }
                final Integer _tmp_1;
                _tmp_1 = value.isShow() == null ? null : (value.isShow() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                if (value.getTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getTime());
                }
                if (value.getTrainTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getTrainTime());
                }
                // As on insert, the two hidden flags always receive 0 or 1 here, never NULL.
                stmt.bindLong(13, value.isWordHidden() ? 1L : 0L);

                stmt.bindLong(14, value.isMeanHidden() ? 1L : 0L);

                if (value.getRelateId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRelateId());
                }
                // Placeholder 16 feeds the WHERE clause with the same id bound to placeholder 1,
                // so the id column is rewritten with its own value and the row keeps its identity.
                if (value.getId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getId());
                }
            }
        };
        this.__preparedStmtOfUpdateCate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Moves every row whose category equals the old value to the new one in one
                // statement; the first placeholder is the new category and the second is the old
                // one.
                final String _query = "UPDATE tb_word SET cate = ? WHERE cate = ?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every column here maps straight to an SQL integer or text
     * value with no custom type conversion.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final WordTableOld item) {
        // Fails fast if this blocking call is made from inside a suspending (coroutine) Room
        // transaction, before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, for example on an aborted constraint, setTransactionSuccessful
            // is skipped and endTransaction below rolls the insert back.
            __insertionAdapterOfWordTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            // EndTransaction commits only when the transaction was marked successful; on any
            // exception it rolls back, and the finally makes sure the transaction is always
            // closed.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final WordTableOld item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Handle returns the number of rows deleted, which is discarded here, so a delete that
            // matched no row looks the same to the caller as one that did.
            __deletionAdapterOfWordTable.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final WordTableOld item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the single-row update inside its own transaction; like delete, the affected-row
            // count is dropped, so updating a missing id fails silently.
            __updateAdapterOfWordTable.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<WordTableOld> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // HandleMultiple runs the update once per list element within this one transaction. If
            // any element throws, the updates already done for earlier elements are rolled back
            // with it.
            __updateAdapterOfWordTable.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final String cate, final String newCate) {
        __db.assertNotSuspendingTransaction();
        // The shared rename statement is acquired before binding and released in the outer
        // finally, so it goes back to its holder even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCate.acquire();
        int _argIndex = 1;
        // Parameter order is swapped relative to the method signature: newCate fills placeholder 1
        // (the SET value) and cate fills placeholder 2 (the WHERE value). For example, update("a",
        // "b") turns every cate "a" into "b".
        if (newCate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newCate);
        }
        _argIndex = 2;
        // A null cate binds NULL, and cate = NULL matches no row, so passing null as the old
        // category changes nothing instead of selecting uncategorised rows.
        if (cate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cate);
        }
        try {
            __db.beginTransaction();
            try {
                // ExecuteUpdateDelete returns how many rows were renamed; the count is ignored, so
                // renaming a category with no rows completes without error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateCate.release(_stmt);
        }
    }

    @Override
    public void delete(final List<WordTableOld> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each listed entity by its id inside one transaction; a failure on one
            // element rolls back the deletions already done for earlier elements of the list.
            __deletionAdapterOfWordTable.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<WordTableOld> select() {
        final String _sql = "SELECT * FROM tb_word";
        // Takes a query object with zero bind arguments from Room's pool; it is handed back by
        // release in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false argument asks for the cursor as returned rather than a copied one, and null
        // means no cancellation signal, so the query cannot be cancelled from outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once, by name, before the loop, so the mapping does
            // not depend on the column order SELECT * returns. A missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfMean = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfGrammar = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar");
            final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfHard = CursorUtil.getColumnIndexOrThrow(_cursor, "hard");
            final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTrainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "train_time");
            final int _cursorIndexOfWordHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hidden");
            final int _cursorIndexOfMeanHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_hidden");
            final int _cursorIndexOfRelateId = CursorUtil.getColumnIndexOrThrow(_cursor, "relate_id");
            // Sized to the row count up front; an empty table yields an empty list, never null.
            final List<WordTableOld> _result = new ArrayList<WordTableOld>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WordTableOld _item;
                _item = new WordTableOld();
                final Integer _tmpId;
                // IsNull is checked before each getter because a numeric getter would read NULL as
                // a number; checking first keeps an unset field null in the entity.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    // The id is read with getInt although it is written with bindLong, so ids
                    // round-trip unchanged only while they fit in an int.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpCate;
                if (_cursor.isNull(_cursorIndexOfCate)) {
                    _tmpCate = null;
                } else {
                    _tmpCate = _cursor.getString(_cursorIndexOfCate);
                }
                _item.setCate(_tmpCate);
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                _item.setWord(_tmpWord);
                final String _tmpMean;
                if (_cursor.isNull(_cursorIndexOfMean)) {
                    _tmpMean = null;
                } else {
                    _tmpMean = _cursor.getString(_cursorIndexOfMean);
                }
                _item.setMean(_tmpMean);
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                _item.setPhonetic(_tmpPhonetic);
                final String _tmpGrammar;
                if (_cursor.isNull(_cursorIndexOfGrammar)) {
                    _tmpGrammar = null;
                } else {
                    _tmpGrammar = _cursor.getString(_cursorIndexOfGrammar);
                }
                _item.setGrammar(_tmpGrammar);
                final Boolean _tmpStar;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfStar)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfStar);
                }
                // Reverses the three-state encoding: NULL gives null, 0 gives false, and any other
                // integer gives true. For example, a stored 2 reads back as true, and then saves
                // back as 1 on the next write.
                _tmpStar = _tmp == null ? null : _tmp != 0;
                _item.setStar(_tmpStar);
                final Integer _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                }
                _item.setLevel(_tmpLevel);
                final Integer _tmpHard;
                if (_cursor.isNull(_cursorIndexOfHard)) {
                    _tmpHard = null;
                } else {
                    _tmpHard = _cursor.getInt(_cursorIndexOfHard);
                }
                _item.setHard(_tmpHard);
                final Boolean _tmpShow;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShow)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfShow);
                }
                // Show is decoded exactly like star, keeping null distinct from false.
                _tmpShow = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setShow(_tmpShow);
                final Long _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    // Time and train_time are read as long, matching the bindLong used when they
                    // were written.
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                }
                _item.setTime(_tmpTime);
                final Long _tmpTrainTime;
                if (_cursor.isNull(_cursorIndexOfTrainTime)) {
                    _tmpTrainTime = null;
                } else {
                    _tmpTrainTime = _cursor.getLong(_cursorIndexOfTrainTime);
                }
                _item.setTrainTime(_tmpTrainTime);
                final boolean _tmpWordHidden;
                // Read with no null check and mapped nonzero to true; this matches the write path,
                // which always stores 0 or 1 in the two hidden columns.
                _tmpWordHidden = _cursor.getInt(_cursorIndexOfWordHidden) != 0;
                _item.setWordHidden(_tmpWordHidden);
                final boolean _tmpMeanHidden;
                _tmpMeanHidden = _cursor.getInt(_cursorIndexOfMeanHidden) != 0;
                _item.setMeanHidden(_tmpMeanHidden);
                final String _tmpRelateId;
                if (_cursor.isNull(_cursorIndexOfRelateId)) {
                    _tmpRelateId = null;
                } else {
                    _tmpRelateId = _cursor.getString(_cursorIndexOfRelateId);
                }
                _item.setRelateId(_tmpRelateId);
                // Rows are appended in the order the cursor returns them; with no ORDER BY in this
                // query, that order is not specified by SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement in finally frees both even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public WordTableOld selectWord(final String cate, final String word) {
        // Looks up a single word by category and text together; if either argument is null it
        // binds NULL, which never matches under =, so the method then returns null.
        final String _sql = "SELECT * FROM tb_word WHERE cate = ? AND word = ?";
        // Two bind arguments are reserved here, one for each placeholder in the WHERE clause,
        // filled in below in the same order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (cate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cate);
        }
        _argIndex = 2;
        if (word == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, word);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are found by name, exactly as in select, so the per-column decoding
            // below is the same as there.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfMean = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfGrammar = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar");
            final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfHard = CursorUtil.getColumnIndexOrThrow(_cursor, "hard");
            final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTrainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "train_time");
            final int _cursorIndexOfWordHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hidden");
            final int _cursorIndexOfMeanHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_hidden");
            final int _cursorIndexOfRelateId = CursorUtil.getColumnIndexOrThrow(_cursor, "relate_id");
            final WordTableOld _result;
            // Only the first row is read; if several rows share the same cate and word, which one
            // comes first is not fixed because the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                // The entity is created only once a row exists, so no empty WordTableOld is ever
                // returned in place of a missing word.
                _result = new WordTableOld();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpCate;
                if (_cursor.isNull(_cursorIndexOfCate)) {
                    _tmpCate = null;
                } else {
                    _tmpCate = _cursor.getString(_cursorIndexOfCate);
                }
                _result.setCate(_tmpCate);
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                _result.setWord(_tmpWord);
                final String _tmpMean;
                if (_cursor.isNull(_cursorIndexOfMean)) {
                    _tmpMean = null;
                } else {
                    _tmpMean = _cursor.getString(_cursorIndexOfMean);
                }
                _result.setMean(_tmpMean);
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                _result.setPhonetic(_tmpPhonetic);
                final String _tmpGrammar;
                if (_cursor.isNull(_cursorIndexOfGrammar)) {
                    _tmpGrammar = null;
                } else {
                    _tmpGrammar = _cursor.getString(_cursorIndexOfGrammar);
                }
                _result.setGrammar(_tmpGrammar);
                final Boolean _tmpStar;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfStar)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfStar);
                }
                // Same decoding as in select: NULL stays null and any nonzero integer becomes
                // true.
                _tmpStar = _tmp == null ? null : _tmp != 0;
                _result.setStar(_tmpStar);
                final Integer _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                }
                _result.setLevel(_tmpLevel);
                final Integer _tmpHard;
                if (_cursor.isNull(_cursorIndexOfHard)) {
                    _tmpHard = null;
                } else {
                    _tmpHard = _cursor.getInt(_cursorIndexOfHard);
                }
                _result.setHard(_tmpHard);
                final Boolean _tmpShow;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShow)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfShow);
                }
                _tmpShow = _tmp_1 == null ? null : _tmp_1 != 0;
                _result.setShow(_tmpShow);
                final Long _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                }
                _result.setTime(_tmpTime);
                final Long _tmpTrainTime;
                if (_cursor.isNull(_cursorIndexOfTrainTime)) {
                    _tmpTrainTime = null;
                } else {
                    _tmpTrainTime = _cursor.getLong(_cursorIndexOfTrainTime);
                }
                _result.setTrainTime(_tmpTrainTime);
                final boolean _tmpWordHidden;
                // Like the list queries, the hidden flags are read without a null check and any
                // nonzero value becomes true.
                _tmpWordHidden = _cursor.getInt(_cursorIndexOfWordHidden) != 0;
                _result.setWordHidden(_tmpWordHidden);
                final boolean _tmpMeanHidden;
                _tmpMeanHidden = _cursor.getInt(_cursorIndexOfMeanHidden) != 0;
                _result.setMeanHidden(_tmpMeanHidden);
                final String _tmpRelateId;
                if (_cursor.isNull(_cursorIndexOfRelateId)) {
                    _tmpRelateId = null;
                } else {
                    _tmpRelateId = _cursor.getString(_cursorIndexOfRelateId);
                }
                _result.setRelateId(_tmpRelateId);
            } else {
                // No matching row gives null, so callers must check the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and pooled statement are released even when the lookup found nothing or
            // mapping failed.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<WordTableOld> selectRelated() {
        // Returns only rows whose relate_id is set and not an empty string, sorted by relate_id as
        // text, so rows sharing a relate_id come out next to each other. For example, relate_ids
        // b, a, a come back as a, a, b, while the order inside one group is not fixed.
        final String _sql = "SELECT * FROM tb_word WHERE relate_id IS NOT NULL AND relate_id != '' ORDER BY relate_id ASC";
        // No bind arguments are needed because the filter values are written directly into the SQL
        // text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name just as in select, so the row decoding below
            // works the same way.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfMean = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfGrammar = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar");
            final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfHard = CursorUtil.getColumnIndexOrThrow(_cursor, "hard");
            final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTrainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "train_time");
            final int _cursorIndexOfWordHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hidden");
            final int _cursorIndexOfMeanHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_hidden");
            final int _cursorIndexOfRelateId = CursorUtil.getColumnIndexOrThrow(_cursor, "relate_id");
            // An empty result, for example when no row has a relate_id, gives an empty list rather
            // than null.
            final List<WordTableOld> _result = new ArrayList<WordTableOld>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WordTableOld _item;
                _item = new WordTableOld();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpCate;
                if (_cursor.isNull(_cursorIndexOfCate)) {
                    _tmpCate = null;
                } else {
                    _tmpCate = _cursor.getString(_cursorIndexOfCate);
                }
                _item.setCate(_tmpCate);
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                _item.setWord(_tmpWord);
                final String _tmpMean;
                if (_cursor.isNull(_cursorIndexOfMean)) {
                    _tmpMean = null;
                } else {
                    _tmpMean = _cursor.getString(_cursorIndexOfMean);
                }
                _item.setMean(_tmpMean);
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                _item.setPhonetic(_tmpPhonetic);
                final String _tmpGrammar;
                if (_cursor.isNull(_cursorIndexOfGrammar)) {
                    _tmpGrammar = null;
                } else {
                    _tmpGrammar = _cursor.getString(_cursorIndexOfGrammar);
                }
                _item.setGrammar(_tmpGrammar);
                final Boolean _tmpStar;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfStar)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfStar);
                }
                // Star decoding is unchanged here: NULL to null, 0 to false, anything else to
                // true.
                _tmpStar = _tmp == null ? null : _tmp != 0;
                _item.setStar(_tmpStar);
                final Integer _tmpLevel;
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                }
                _item.setLevel(_tmpLevel);
                final Integer _tmpHard;
                if (_cursor.isNull(_cursorIndexOfHard)) {
                    _tmpHard = null;
                } else {
                    _tmpHard = _cursor.getInt(_cursorIndexOfHard);
                }
                _item.setHard(_tmpHard);
                final Boolean _tmpShow;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShow)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfShow);
                }
                _tmpShow = _tmp_1 == null ? null : _tmp_1 != 0;
                _item.setShow(_tmpShow);
                final Long _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                }
                _item.setTime(_tmpTime);
                final Long _tmpTrainTime;
                if (_cursor.isNull(_cursorIndexOfTrainTime)) {
                    _tmpTrainTime = null;
                } else {
                    _tmpTrainTime = _cursor.getLong(_cursorIndexOfTrainTime);
                }
                _item.setTrainTime(_tmpTrainTime);
                final boolean _tmpWordHidden;
                _tmpWordHidden = _cursor.getInt(_cursorIndexOfWordHidden) != 0;
                _item.setWordHidden(_tmpWordHidden);
                final boolean _tmpMeanHidden;
                _tmpMeanHidden = _cursor.getInt(_cursorIndexOfMeanHidden) != 0;
                _item.setMeanHidden(_tmpMeanHidden);
                final String _tmpRelateId;
                if (_cursor.isNull(_cursorIndexOfRelateId)) {
                    _tmpRelateId = null;
                } else {
                    _tmpRelateId = _cursor.getString(_cursorIndexOfRelateId);
                }
                // Every row that passed the filter carries a non-empty relate_id, so this value is
                // never null in this list.
                _item.setRelateId(_tmpRelateId);
                _result.add(_item);
            }
            // The list follows the ascending relate_id order set by the query.
            return _result;
        } finally {
            // The cursor and the pooled statement are released here whatever the outcome of the
            // loop.
            _cursor.close();
            _statement.release();
        }
    }
}
