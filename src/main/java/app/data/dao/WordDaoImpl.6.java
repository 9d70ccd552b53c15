package app.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.WordTable;

// Query methods that read word rows from the tb_card table, map each row to a WordTable, and count words.
public final class WordDaoImpl implements WordDao {
    /**
     * Every query runs against this database. Each method acquires, uses and releases its own
     * statement and cursor, so no state is kept between calls.
     */
    public final RoomDatabase database;

    /**
     * Returns every row that shares relateKey with the given word, ignoring case, except the row
     * whose id equals wordID. A null relateKey binds SQL NULL, and "relate_key = NULL" is never
     * true, so it yields an empty list, not the rows that have no key. Rows whose id is NULL are
     * dropped too, because "id != ?" is then not true either.
     */
    @Override
    public List<WordTable> selectRelateWithoutSelf(int wordID, String relateKey) {
        // COLLATE NOCASE folds only ASCII letters. "Run" matches "run", but accented or non-Latin
        // letters must match exactly.
        final String _sql = "SELECT * FROM tb_card WHERE relate_key = ? COLLATE NOCASE AND id != ?";
        // The argument count must equal the number of placeholders. Bind indexes are 1-based, so
        // relate_key is 1 and id is 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null key is bound as NULL instead of passed to bindString.
        if (relateKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, relateKey);
        }
        // wordID is widened to long. SQLite compares it numerically with the integer id column.
        _statement.bindLong(2, wordID);
        // Room rejects this blocking call when the thread is tied to a suspending transaction it
        // cannot join, instead of letting the query run outside that transaction.
        database.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied, so rows are read from the database as the loop
        // advances. null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are resolved once by name, before the loop. A renamed or missing column
            // throws IllegalArgumentException here, before any row is read, so it fails loudly
            // rather than reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomSort = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sort");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfCates = CursorUtil.getColumnIndexOrThrow(_cursor, "cates");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            // Column names differ from the WordTable property names. word feeds front, mean feeds
            // behind, grammar feeds desc, from_at feeds createFrom and pack feeds createBy. A
            // rename on either side must keep these pairs, or a row maps into the wrong field.
            final int _cursorIndexOfFront = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfBehind = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "issue");
            final int _cursorIndexOfPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfExampleList = CursorUtil.getColumnIndexOrThrow(_cursor, "example_list");
            final int _cursorIndexOfMediaList = CursorUtil.getColumnIndexOrThrow(_cursor, "media_list");
            final int _cursorIndexOfFrontLang = CursorUtil.getColumnIndexOrThrow(_cursor, "word_lang");
            final int _cursorIndexOfFrontStat = CursorUtil.getColumnIndexOrThrow(_cursor, "word_stat");
            final int _cursorIndexOfFrontHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hidden");
            final int _cursorIndexOfFrontTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "word_train_time");
            // The front-side g5 columns have no word prefix. g5_level and g5_train_at go with
            // word_*, while the other sides use g5_behind_*, g5_spell_* and g5_accent_*.
            final int _cursorIndexOfG5FrontLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_level");
            final int _cursorIndexOfG5FrontTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_train_at");
            // The back side mixes prefixes: behind_stat, but mean_hidden and mean_train_time.
            final int _cursorIndexOfBehindStat = CursorUtil.getColumnIndexOrThrow(_cursor, "behind_stat");
            final int _cursorIndexOfBehindHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_hidden");
            final int _cursorIndexOfBehindTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_train_time");
            final int _cursorIndexOfG5BehindLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_behind_level");
            final int _cursorIndexOfG5BehindTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_behind_train_at");
            final int _cursorIndexOfSpellStat = CursorUtil.getColumnIndexOrThrow(_cursor, "spell_stat");
            final int _cursorIndexOfSpellTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "spell_train_time");
            final int _cursorIndexOfG5SpellLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_spell_level");
            final int _cursorIndexOfG5SpellTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_spell_train_at");
            final int _cursorIndexOfAccentStat = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_stat");
            final int _cursorIndexOfAccentTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_train_time");
            final int _cursorIndexOfG5AccentLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_accent_level");
            final int _cursorIndexOfG5AccentTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_accent_train_at");
            final int _cursorIndexOfRelateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "relate_key");
            final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
            final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_at");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "word_level");
            final int _cursorIndexOfWordHard = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hard");
            // getCount only presizes the list. The loop still stops on moveToNext, so no matching
            // rows gives an empty list, never null.
            final List<WordTable> _result = new ArrayList<WordTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WordTable _item;
                _item = new WordTable();
                // id is nullable and guarded with isNull, so a NULL id reaches the entity as null
                // rather than as a number.
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                // custom_sort, position and the other int, long and boolean columns are read
                // without an isNull check, so the entity has no way to carry NULL for them. The
                // schema is expected to keep them non-null.
                final int _tmpCustomSort;
                _tmpCustomSort = _cursor.getInt(_cursorIndexOfCustomSort);
                _item.setCustomSort(_tmpCustomSort);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final String _tmpCates;
                if (_cursor.isNull(_cursorIndexOfCates)) {
                    _tmpCates = null;
                } else {
                    _tmpCates = _cursor.getString(_cursorIndexOfCates);
                }
                _item.setCates(_tmpCates);
                final String _tmpCate;
                if (_cursor.isNull(_cursorIndexOfCate)) {
                    _tmpCate = null;
                } else {
                    _tmpCate = _cursor.getString(_cursorIndexOfCate);
                }
                _item.setCate(_tmpCate);
                final String _tmpFront;
                if (_cursor.isNull(_cursorIndexOfFront)) {
                    _tmpFront = null;
                } else {
                    _tmpFront = _cursor.getString(_cursorIndexOfFront);
                }
                _item.setFront(_tmpFront);
                final String _tmpBehind;
                if (_cursor.isNull(_cursorIndexOfBehind)) {
                    _tmpBehind = null;
                } else {
                    _tmpBehind = _cursor.getString(_cursorIndexOfBehind);
                }
                _item.setBehind(_tmpBehind);
                final String _tmpIssue;
                if (_cursor.isNull(_cursorIndexOfIssue)) {
                    _tmpIssue = null;
                } else {
                    _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
                }
                _item.setIssue(_tmpIssue);
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                _item.setPhonetic(_tmpPhonetic);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpExampleList;
                if (_cursor.isNull(_cursorIndexOfExampleList)) {
                    _tmpExampleList = null;
                } else {
                    _tmpExampleList = _cursor.getString(_cursorIndexOfExampleList);
                }
                _item.setExampleList(_tmpExampleList);
                final String _tmpMediaList;
                if (_cursor.isNull(_cursorIndexOfMediaList)) {
                    _tmpMediaList = null;
                } else {
                    _tmpMediaList = _cursor.getString(_cursorIndexOfMediaList);
                }
                _item.setMediaList(_tmpMediaList);
                final String _tmpFrontLang;
                if (_cursor.isNull(_cursorIndexOfFrontLang)) {
                    _tmpFrontLang = null;
                } else {
                    _tmpFrontLang = _cursor.getString(_cursorIndexOfFrontLang);
                }
                _item.setFrontLang(_tmpFrontLang);
                final String _tmpFrontStat;
                if (_cursor.isNull(_cursorIndexOfFrontStat)) {
                    _tmpFrontStat = null;
                } else {
                    _tmpFrontStat = _cursor.getString(_cursorIndexOfFrontStat);
                }
                _item.setFrontStat(_tmpFrontStat);
                // Stored as an integer. Any nonzero value reads as true: 1 or 2 become true and
                // only 0 becomes false.
                final boolean _tmpFrontHidden;
                _tmpFrontHidden = _cursor.getInt(_cursorIndexOfFrontHidden) != 0;
                _item.setFrontHidden(_tmpFrontHidden);
                final long _tmpFrontTrainAt;
                _tmpFrontTrainAt = _cursor.getLong(_cursorIndexOfFrontTrainAt);
                _item.setFrontTrainAt(_tmpFrontTrainAt);
                final int _tmpG5FrontLevel;
                _tmpG5FrontLevel = _cursor.getInt(_cursorIndexOfG5FrontLevel);
                _item.setG5FrontLevel(_tmpG5FrontLevel);
                final long _tmpG5FrontTrainAt;
                _tmpG5FrontTrainAt = _cursor.getLong(_cursorIndexOfG5FrontTrainAt);
                _item.setG5FrontTrainAt(_tmpG5FrontTrainAt);
                final String _tmpBehindStat;
                if (_cursor.isNull(_cursorIndexOfBehindStat)) {
                    _tmpBehindStat = null;
                } else {
                    _tmpBehindStat = _cursor.getString(_cursorIndexOfBehindStat);
                }
                _item.setBehindStat(_tmpBehindStat);
                final boolean _tmpBehindHidden;
                _tmpBehindHidden = _cursor.getInt(_cursorIndexOfBehindHidden) != 0;
                _item.setBehindHidden(_tmpBehindHidden);
                final long _tmpBehindTrainAt;
                _tmpBehindTrainAt = _cursor.getLong(_cursorIndexOfBehindTrainAt);
                _item.setBehindTrainAt(_tmpBehindTrainAt);
                final int _tmpG5BehindLevel;
                _tmpG5BehindLevel = _cursor.getInt(_cursorIndexOfG5BehindLevel);
                _item.setG5BehindLevel(_tmpG5BehindLevel);
                final long _tmpG5BehindTrainAt;
                _tmpG5BehindTrainAt = _cursor.getLong(_cursorIndexOfG5BehindTrainAt);
                _item.setG5BehindTrainAt(_tmpG5BehindTrainAt);
                final String _tmpSpellStat;
                if (_cursor.isNull(_cursorIndexOfSpellStat)) {
                    _tmpSpellStat = null;
                } else {
                    _tmpSpellStat = _cursor.getString(_cursorIndexOfSpellStat);
                }
                _item.setSpellStat(_tmpSpellStat);
                final long _tmpSpellTrainAt;
                _tmpSpellTrainAt = _cursor.getLong(_cursorIndexOfSpellTrainAt);
                _item.setSpellTrainAt(_tmpSpellTrainAt);
                final int _tmpG5SpellLevel;
                _tmpG5SpellLevel = _cursor.getInt(_cursorIndexOfG5SpellLevel);
                _item.setG5SpellLevel(_tmpG5SpellLevel);
                final long _tmpG5SpellTrainAt;
                _tmpG5SpellTrainAt = _cursor.getLong(_cursorIndexOfG5SpellTrainAt);
                _item.setG5SpellTrainAt(_tmpG5SpellTrainAt);
                final String _tmpAccentStat;
                if (_cursor.isNull(_cursorIndexOfAccentStat)) {
                    _tmpAccentStat = null;
                } else {
                    _tmpAccentStat = _cursor.getString(_cursorIndexOfAccentStat);
                }
                _item.setAccentStat(_tmpAccentStat);
                final long _tmpAccentTrainAt;
                _tmpAccentTrainAt = _cursor.getLong(_cursorIndexOfAccentTrainAt);
                _item.setAccentTrainAt(_tmpAccentTrainAt);
                final int _tmpG5AccentLevel;
                _tmpG5AccentLevel = _cursor.getInt(_cursorIndexOfG5AccentLevel);
                _item.setG5AccentLevel(_tmpG5AccentLevel);
                final long _tmpG5AccentTrainAt;
                _tmpG5AccentTrainAt = _cursor.getLong(_cursorIndexOfG5AccentTrainAt);
                _item.setG5AccentTrainAt(_tmpG5AccentTrainAt);
                final String _tmpRelateKey;
                if (_cursor.isNull(_cursorIndexOfRelateKey)) {
                    _tmpRelateKey = null;
                } else {
                    _tmpRelateKey = _cursor.getString(_cursorIndexOfRelateKey);
                }
                _item.setRelateKey(_tmpRelateKey);
                final boolean _tmpStar;
                _tmpStar = _cursor.getInt(_cursorIndexOfStar) != 0;
                _item.setStar(_tmpStar);
                final boolean _tmpShow;
                _tmpShow = _cursor.getInt(_cursorIndexOfShow) != 0;
                _item.setShow(_tmpShow);
                final int _tmpCreateFrom;
                _tmpCreateFrom = _cursor.getInt(_cursorIndexOfCreateFrom);
                _item.setCreateFrom(_tmpCreateFrom);
                final int _tmpCreateBy;
                _tmpCreateBy = _cursor.getInt(_cursorIndexOfCreateBy);
                _item.setCreateBy(_tmpCreateBy);
                final long _tmpCreateAt;
                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                _item.setCreateAt(_tmpCreateAt);
                // word_level and word_hard keep NULL as null, unlike the plain int columns above
                // them.
                final Integer _tmpWordLevel;
                if (_cursor.isNull(_cursorIndexOfWordLevel)) {
                    _tmpWordLevel = null;
                } else {
                    _tmpWordLevel = _cursor.getInt(_cursorIndexOfWordLevel);
                }
                _item.setWordLevel(_tmpWordLevel);
                final Integer _tmpWordHard;
                if (_cursor.isNull(_cursorIndexOfWordHard)) {
                    _tmpWordHard = null;
                } else {
                    _tmpWordHard = _cursor.getInt(_cursorIndexOfWordHard);
                }
                _item.setWordHard(_tmpWordHard);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs both on return and on any exception from column lookup or row reading. The
            // cursor closes first, then the statement goes back to Room's shared pool and must not
            // be bound or read after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches key exactly against either word or mean, ignoring ASCII case. This is not a
     * substring or prefix search. A null key binds NULL to both placeholders and returns an empty
     * list.
     */
    @Override
    public List<WordTable> selectSearch(String key) {
        final String _sql = "SELECT * FROM tb_card WHERE word = ? COLLATE NOCASE OR mean = ? COLLATE NOCASE";
        // Both placeholders take the same key, so key is bound twice below, once for word and once
        // for mean.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        if (key == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, key);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Same column-to-property mapping as selectRelateWithoutSelf. A schema change must
            // update both methods the same way.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomSort = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sort");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfCates = CursorUtil.getColumnIndexOrThrow(_cursor, "cates");
            final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
            final int _cursorIndexOfFront = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfBehind = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "issue");
            final int _cursorIndexOfPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfExampleList = CursorUtil.getColumnIndexOrThrow(_cursor, "example_list");
            final int _cursorIndexOfMediaList = CursorUtil.getColumnIndexOrThrow(_cursor, "media_list");
            final int _cursorIndexOfFrontLang = CursorUtil.getColumnIndexOrThrow(_cursor, "word_lang");
            final int _cursorIndexOfFrontStat = CursorUtil.getColumnIndexOrThrow(_cursor, "word_stat");
            final int _cursorIndexOfFrontHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hidden");
            final int _cursorIndexOfFrontTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "word_train_time");
            final int _cursorIndexOfG5FrontLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_level");
            final int _cursorIndexOfG5FrontTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_train_at");
            final int _cursorIndexOfBehindStat = CursorUtil.getColumnIndexOrThrow(_cursor, "behind_stat");
            final int _cursorIndexOfBehindHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_hidden");
            final int _cursorIndexOfBehindTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_train_time");
            final int _cursorIndexOfG5BehindLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_behind_level");
            final int _cursorIndexOfG5BehindTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_behind_train_at");
            final int _cursorIndexOfSpellStat = CursorUtil.getColumnIndexOrThrow(_cursor, "spell_stat");
            final int _cursorIndexOfSpellTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "spell_train_time");
            final int _cursorIndexOfG5SpellLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_spell_level");
            final int _cursorIndexOfG5SpellTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_spell_train_at");
            final int _cursorIndexOfAccentStat = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_stat");
            final int _cursorIndexOfAccentTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_train_time");
            final int _cursorIndexOfG5AccentLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_accent_level");
            final int _cursorIndexOfG5AccentTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_accent_train_at");
            final int _cursorIndexOfRelateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "relate_key");
            final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
            final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_at");
            final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "word_level");
            final int _cursorIndexOfWordHard = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hard");
            final List<WordTable> _result = new ArrayList<WordTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WordTable _item;
                _item = new WordTable();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final int _tmpCustomSort;
                _tmpCustomSort = _cursor.getInt(_cursorIndexOfCustomSort);
                _item.setCustomSort(_tmpCustomSort);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final String _tmpCates;
                if (_cursor.isNull(_cursorIndexOfCates)) {
                    _tmpCates = null;
                } else {
                    _tmpCates = _cursor.getString(_cursorIndexOfCates);
                }
                _item.setCates(_tmpCates);
                final String _tmpCate;
                if (_cursor.isNull(_cursorIndexOfCate)) {
                    _tmpCate = null;
                } else {
                    _tmpCate = _cursor.getString(_cursorIndexOfCate);
                }
                _item.setCate(_tmpCate);
                final String _tmpFront;
                if (_cursor.isNull(_cursorIndexOfFront)) {
                    _tmpFront = null;
                } else {
                    _tmpFront = _cursor.getString(_cursorIndexOfFront);
                }
                _item.setFront(_tmpFront);
                final String _tmpBehind;
                if (_cursor.isNull(_cursorIndexOfBehind)) {
                    _tmpBehind = null;
                } else {
                    _tmpBehind = _cursor.getString(_cursorIndexOfBehind);
                }
                _item.setBehind(_tmpBehind);
                final String _tmpIssue;
                if (_cursor.isNull(_cursorIndexOfIssue)) {
                    _tmpIssue = null;
                } else {
                    _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
                }
                _item.setIssue(_tmpIssue);
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                _item.setPhonetic(_tmpPhonetic);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpExampleList;
                if (_cursor.isNull(_cursorIndexOfExampleList)) {
                    _tmpExampleList = null;
                } else {
                    _tmpExampleList = _cursor.getString(_cursorIndexOfExampleList);
                }
                _item.setExampleList(_tmpExampleList);
                final String _tmpMediaList;
                if (_cursor.isNull(_cursorIndexOfMediaList)) {
                    _tmpMediaList = null;
                } else {
                    _tmpMediaList = _cursor.getString(_cursorIndexOfMediaList);
                }
                _item.setMediaList(_tmpMediaList);
                final String _tmpFrontLang;
                if (_cursor.isNull(_cursorIndexOfFrontLang)) {
                    _tmpFrontLang = null;
                } else {
                    _tmpFrontLang = _cursor.getString(_cursorIndexOfFrontLang);
                }
                _item.setFrontLang(_tmpFrontLang);
                final String _tmpFrontStat;
                if (_cursor.isNull(_cursorIndexOfFrontStat)) {
                    _tmpFrontStat = null;
                } else {
                    _tmpFrontStat = _cursor.getString(_cursorIndexOfFrontStat);
                }
                _item.setFrontStat(_tmpFrontStat);
                final boolean _tmpFrontHidden;
                _tmpFrontHidden = _cursor.getInt(_cursorIndexOfFrontHidden) != 0;
                _item.setFrontHidden(_tmpFrontHidden);
                final long _tmpFrontTrainAt;
                _tmpFrontTrainAt = _cursor.getLong(_cursorIndexOfFrontTrainAt);
                _item.setFrontTrainAt(_tmpFrontTrainAt);
                final int _tmpG5FrontLevel;
                _tmpG5FrontLevel = _cursor.getInt(_cursorIndexOfG5FrontLevel);
                _item.setG5FrontLevel(_tmpG5FrontLevel);
                final long _tmpG5FrontTrainAt;
                _tmpG5FrontTrainAt = _cursor.getLong(_cursorIndexOfG5FrontTrainAt);
                _item.setG5FrontTrainAt(_tmpG5FrontTrainAt);
                final String _tmpBehindStat;
                if (_cursor.isNull(_cursorIndexOfBehindStat)) {
                    _tmpBehindStat = null;
                } else {
                    _tmpBehindStat = _cursor.getString(_cursorIndexOfBehindStat);
                }
                _item.setBehindStat(_tmpBehindStat);
                final boolean _tmpBehindHidden;
                _tmpBehindHidden = _cursor.getInt(_cursorIndexOfBehindHidden) != 0;
                _item.setBehindHidden(_tmpBehindHidden);
                final long _tmpBehindTrainAt;
                _tmpBehindTrainAt = _cursor.getLong(_cursorIndexOfBehindTrainAt);
                _item.setBehindTrainAt(_tmpBehindTrainAt);
                final int _tmpG5BehindLevel;
                _tmpG5BehindLevel = _cursor.getInt(_cursorIndexOfG5BehindLevel);
                _item.setG5BehindLevel(_tmpG5BehindLevel);
                final long _tmpG5BehindTrainAt;
                _tmpG5BehindTrainAt = _cursor.getLong(_cursorIndexOfG5BehindTrainAt);
                _item.setG5BehindTrainAt(_tmpG5BehindTrainAt);
                final String _tmpSpellStat;
                if (_cursor.isNull(_cursorIndexOfSpellStat)) {
                    _tmpSpellStat = null;
                } else {
                    _tmpSpellStat = _cursor.getString(_cursorIndexOfSpellStat);
                }
                _item.setSpellStat(_tmpSpellStat);
                final long _tmpSpellTrainAt;
                _tmpSpellTrainAt = _cursor.getLong(_cursorIndexOfSpellTrainAt);
                _item.setSpellTrainAt(_tmpSpellTrainAt);
                final int _tmpG5SpellLevel;
                _tmpG5SpellLevel = _cursor.getInt(_cursorIndexOfG5SpellLevel);
                _item.setG5SpellLevel(_tmpG5SpellLevel);
                final long _tmpG5SpellTrainAt;
                _tmpG5SpellTrainAt = _cursor.getLong(_cursorIndexOfG5SpellTrainAt);
                _item.setG5SpellTrainAt(_tmpG5SpellTrainAt);
                final String _tmpAccentStat;
                if (_cursor.isNull(_cursorIndexOfAccentStat)) {
                    _tmpAccentStat = null;
                } else {
                    _tmpAccentStat = _cursor.getString(_cursorIndexOfAccentStat);
                }
                _item.setAccentStat(_tmpAccentStat);
                final long _tmpAccentTrainAt;
                _tmpAccentTrainAt = _cursor.getLong(_cursorIndexOfAccentTrainAt);
                _item.setAccentTrainAt(_tmpAccentTrainAt);
                final int _tmpG5AccentLevel;
                _tmpG5AccentLevel = _cursor.getInt(_cursorIndexOfG5AccentLevel);
                _item.setG5AccentLevel(_tmpG5AccentLevel);
                final long _tmpG5AccentTrainAt;
                _tmpG5AccentTrainAt = _cursor.getLong(_cursorIndexOfG5AccentTrainAt);
                _item.setG5AccentTrainAt(_tmpG5AccentTrainAt);
                final String _tmpRelateKey;
                if (_cursor.isNull(_cursorIndexOfRelateKey)) {
                    _tmpRelateKey = null;
                } else {
                    _tmpRelateKey = _cursor.getString(_cursorIndexOfRelateKey);
                }
                _item.setRelateKey(_tmpRelateKey);
                final boolean _tmpStar;
                _tmpStar = _cursor.getInt(_cursorIndexOfStar) != 0;
                _item.setStar(_tmpStar);
                final boolean _tmpShow;
                _tmpShow = _cursor.getInt(_cursorIndexOfShow) != 0;
                _item.setShow(_tmpShow);
                final int _tmpCreateFrom;
                _tmpCreateFrom = _cursor.getInt(_cursorIndexOfCreateFrom);
                _item.setCreateFrom(_tmpCreateFrom);
                final int _tmpCreateBy;
                _tmpCreateBy = _cursor.getInt(_cursorIndexOfCreateBy);
                _item.setCreateBy(_tmpCreateBy);
                final long _tmpCreateAt;
                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                _item.setCreateAt(_tmpCreateAt);
                final Integer _tmpWordLevel;
                if (_cursor.isNull(_cursorIndexOfWordLevel)) {
                    _tmpWordLevel = null;
                } else {
                    _tmpWordLevel = _cursor.getInt(_cursorIndexOfWordLevel);
                }
                _item.setWordLevel(_tmpWordLevel);
                final Integer _tmpWordHard;
                if (_cursor.isNull(_cursorIndexOfWordHard)) {
                    _tmpWordHard = null;
                } else {
                    _tmpWordHard = _cursor.getInt(_cursorIndexOfWordHard);
                }
                _item.setWordHard(_tmpWordHard);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts distinct (word, word_lang) pairs, ignoring ASCII case. For example, rows ("Apple",
     * "en"), ("apple", "EN") and ("apple", "fr") give 2. All NULLs in one column fall into the
     * same group, so rows with a NULL word count once per word_lang.
     */
    @Override
    public int selectUniqueCount() {
        // The outer COUNT sees one row per group. A plain COUNT(*) on tb_card would count case
        // variants of the same word twice.
        final String _sql = "SELECT COUNT(*) FROM (SELECT * FROM tb_card GROUP BY word COLLATE NOCASE, word_lang COLLATE NOCASE)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row even on an empty table, so 0 normally comes from that row.
            // The else branch covers a cursor with no rows at all.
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

    /**
     * Counts rows whose from_at is neither 1 nor 2. A row with a NULL from_at is not counted,
     * because NOT IN against NULL is not true.
     */
    @Override
    public int selectVIPWordCount() {
        // The list holds text literals, but from_at is read as an int in the mappers. The match
        // relies on SQLite converting the literals by the column's affinity, so the column's
        // declared type must stay numeric for these rows to be excluded.
        final String _sql = "SELECT COUNT(*) FROM (SELECT * FROM tb_card WHERE from_at NOT IN ('1','2'))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // Same single-row COUNT result as selectUniqueCount, with 0 when the cursor has no
            // row.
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
