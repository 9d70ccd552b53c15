package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.List;

import soldalix.data.database.table.WordTable;

/**
 * Room DAO for table tb_card that maps each row to WordTable. Several columns fill properties with
 * other names: word to front, mean to behind, grammar to desc, from_at to createFrom, pack to
 * createBy, word_train_time to frontTrainAt, mean_hidden to behindHidden. Renaming a column means
 * changing the matching string here as well; otherwise getColumnIndexOrThrow throws when the query
 * runs.
 */
public final class WordDaoImpl implements WordDao2 {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter<WordTable> __deletionAdapterOfWordTable;

  public final EntityDeletionOrUpdateAdapter<WordTable> __updateIgnoreAdapterOfWordTable;

  public final EntityDeletionOrUpdateAdapter<WordTable> __updateReplaceAdapterOfWordTable;

  public final EntityDeletionOrUpdateAdapter<WordTable> __updateAdapterOfWordTable;

  /**
   * Updates every row in data inside one transaction and returns how many rows changed. A row with
   * no matching key adds 0 to the total. If the adapter throws part way, endTransaction runs
   * without the success mark and the whole batch is rolled back.
   */
  @Override
  public int update(final List<WordTable> data) {
    // Room rejects this blocking call while a suspending transaction is open on the same database,
    // so the two transaction styles are never mixed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfWordTable.handleMultiple(data);
      // This must come after the adapter call and before endTransaction. Reaching endTransaction
      // without it rolls back everything done since beginTransaction.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as update, for one row. How a conflicting row is handled comes from
   * __updateIgnoreAdapterOfWordTable, whose SQL is fixed where that field is built.
   */
  @Override
  public int updateIgnore(final WordTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateIgnoreAdapterOfWordTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern for one row through __updateReplaceAdapterOfWordTable. The returned
   * count is whatever that adapter reports for the single statement.
   */
  @Override
  public int updateReplace(final WordTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateReplaceAdapterOfWordTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows in data atomically, so a failure part way also undoes the earlier deletions
   * in the list. No count is returned, so callers cannot tell whether any row existed.
   */
  @Override
  public void delete(final List<WordTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWordTable.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one card by id. Returns null when no row has that id, rather than throwing.
   */
  @Override
  public WordTable select(final int id) {
    final String _sql = "SELECT * FROM tb_card WHERE id = ?";
    // The count passed to acquire must equal the number of ? placeholders. The statement comes
    // from a shared pool and is handed back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based, so the single placeholder is position 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indices are resolved before moving to a row. A missing column therefore throws
      // IllegalArgumentException even when no row matches the id.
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
      final WordTable _result;
      if(_cursor.moveToFirst()) {
        _result = new WordTable();
        final Integer _tmpId;
        // id is nullable, so a NULL id stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpCustomSort;
        // Non-nullable int and long columns are read without a NULL check, so a NULL stored in the
        // database arrives in WordTable as 0.
        _tmpCustomSort = _cursor.getInt(_cursorIndexOfCustomSort);
        _result.setCustomSort(_tmpCustomSort);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmpCates;
        if (_cursor.isNull(_cursorIndexOfCates)) {
          _tmpCates = null;
        } else {
          _tmpCates = _cursor.getString(_cursorIndexOfCates);
        }
        _result.setCates(_tmpCates);
        final String _tmpCate;
        if (_cursor.isNull(_cursorIndexOfCate)) {
          _tmpCate = null;
        } else {
          _tmpCate = _cursor.getString(_cursorIndexOfCate);
        }
        _result.setCate(_tmpCate);
        final String _tmpFront;
        if (_cursor.isNull(_cursorIndexOfFront)) {
          _tmpFront = null;
        } else {
          _tmpFront = _cursor.getString(_cursorIndexOfFront);
        }
        _result.setFront(_tmpFront);
        final String _tmpBehind;
        if (_cursor.isNull(_cursorIndexOfBehind)) {
          _tmpBehind = null;
        } else {
          _tmpBehind = _cursor.getString(_cursorIndexOfBehind);
        }
        _result.setBehind(_tmpBehind);
        final String _tmpIssue;
        if (_cursor.isNull(_cursorIndexOfIssue)) {
          _tmpIssue = null;
        } else {
          _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
        }
        _result.setIssue(_tmpIssue);
        final String _tmpPhonetic;
        if (_cursor.isNull(_cursorIndexOfPhonetic)) {
          _tmpPhonetic = null;
        } else {
          _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
        }
        _result.setPhonetic(_tmpPhonetic);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpExampleList;
        if (_cursor.isNull(_cursorIndexOfExampleList)) {
          _tmpExampleList = null;
        } else {
          _tmpExampleList = _cursor.getString(_cursorIndexOfExampleList);
        }
        _result.setExampleList(_tmpExampleList);
        final String _tmpMediaList;
        if (_cursor.isNull(_cursorIndexOfMediaList)) {
          _tmpMediaList = null;
        } else {
          _tmpMediaList = _cursor.getString(_cursorIndexOfMediaList);
        }
        _result.setMediaList(_tmpMediaList);
        final String _tmpFrontLang;
        if (_cursor.isNull(_cursorIndexOfFrontLang)) {
          _tmpFrontLang = null;
        } else {
          _tmpFrontLang = _cursor.getString(_cursorIndexOfFrontLang);
        }
        _result.setFrontLang(_tmpFrontLang);
        final String _tmpFrontStat;
        if (_cursor.isNull(_cursorIndexOfFrontStat)) {
          _tmpFrontStat = null;
        } else {
          _tmpFrontStat = _cursor.getString(_cursorIndexOfFrontStat);
        }
        _result.setFrontStat(_tmpFrontStat);
        final boolean _tmpFrontHidden;
        final int _tmp;
        // Flags are stored as integers. Any nonzero value, for example 2, maps to true, while 0 or
        // NULL maps to false.
        _tmp = _cursor.getInt(_cursorIndexOfFrontHidden);
        _tmpFrontHidden = _tmp != 0;
        _result.setFrontHidden(_tmpFrontHidden);
        final long _tmpFrontTrainAt;
        _tmpFrontTrainAt = _cursor.getLong(_cursorIndexOfFrontTrainAt);
        _result.setFrontTrainAt(_tmpFrontTrainAt);
        final int _tmpG5FrontLevel;
        _tmpG5FrontLevel = _cursor.getInt(_cursorIndexOfG5FrontLevel);
        _result.setG5FrontLevel(_tmpG5FrontLevel);
        final long _tmpG5FrontTrainAt;
        _tmpG5FrontTrainAt = _cursor.getLong(_cursorIndexOfG5FrontTrainAt);
        _result.setG5FrontTrainAt(_tmpG5FrontTrainAt);
        final String _tmpBehindStat;
        if (_cursor.isNull(_cursorIndexOfBehindStat)) {
          _tmpBehindStat = null;
        } else {
          _tmpBehindStat = _cursor.getString(_cursorIndexOfBehindStat);
        }
        _result.setBehindStat(_tmpBehindStat);
        final boolean _tmpBehindHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBehindHidden);
        _tmpBehindHidden = _tmp_1 != 0;
        _result.setBehindHidden(_tmpBehindHidden);
        final long _tmpBehindTrainAt;
        _tmpBehindTrainAt = _cursor.getLong(_cursorIndexOfBehindTrainAt);
        _result.setBehindTrainAt(_tmpBehindTrainAt);
        final int _tmpG5BehindLevel;
        _tmpG5BehindLevel = _cursor.getInt(_cursorIndexOfG5BehindLevel);
        _result.setG5BehindLevel(_tmpG5BehindLevel);
        final long _tmpG5BehindTrainAt;
        _tmpG5BehindTrainAt = _cursor.getLong(_cursorIndexOfG5BehindTrainAt);
        _result.setG5BehindTrainAt(_tmpG5BehindTrainAt);
        final String _tmpSpellStat;
        if (_cursor.isNull(_cursorIndexOfSpellStat)) {
          _tmpSpellStat = null;
        } else {
          _tmpSpellStat = _cursor.getString(_cursorIndexOfSpellStat);
        }
        _result.setSpellStat(_tmpSpellStat);
        final long _tmpSpellTrainAt;
        _tmpSpellTrainAt = _cursor.getLong(_cursorIndexOfSpellTrainAt);
        _result.setSpellTrainAt(_tmpSpellTrainAt);
        final int _tmpG5SpellLevel;
        _tmpG5SpellLevel = _cursor.getInt(_cursorIndexOfG5SpellLevel);
        _result.setG5SpellLevel(_tmpG5SpellLevel);
        final long _tmpG5SpellTrainAt;
        _tmpG5SpellTrainAt = _cursor.getLong(_cursorIndexOfG5SpellTrainAt);
        _result.setG5SpellTrainAt(_tmpG5SpellTrainAt);
        final String _tmpAccentStat;
        if (_cursor.isNull(_cursorIndexOfAccentStat)) {
          _tmpAccentStat = null;
        } else {
          _tmpAccentStat = _cursor.getString(_cursorIndexOfAccentStat);
        }
        _result.setAccentStat(_tmpAccentStat);
        final long _tmpAccentTrainAt;
        _tmpAccentTrainAt = _cursor.getLong(_cursorIndexOfAccentTrainAt);
        _result.setAccentTrainAt(_tmpAccentTrainAt);
        final int _tmpG5AccentLevel;
        _tmpG5AccentLevel = _cursor.getInt(_cursorIndexOfG5AccentLevel);
        _result.setG5AccentLevel(_tmpG5AccentLevel);
        final long _tmpG5AccentTrainAt;
        _tmpG5AccentTrainAt = _cursor.getLong(_cursorIndexOfG5AccentTrainAt);
        _result.setG5AccentTrainAt(_tmpG5AccentTrainAt);
        final String _tmpRelateKey;
        if (_cursor.isNull(_cursorIndexOfRelateKey)) {
          _tmpRelateKey = null;
        } else {
          _tmpRelateKey = _cursor.getString(_cursorIndexOfRelateKey);
        }
        _result.setRelateKey(_tmpRelateKey);
        final boolean _tmpStar;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStar);
        _tmpStar = _tmp_2 != 0;
        _result.setStar(_tmpStar);
        final boolean _tmpShow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
        _tmpShow = _tmp_3 != 0;
        _result.setShow(_tmpShow);
        final int _tmpCreateFrom;
        _tmpCreateFrom = _cursor.getInt(_cursorIndexOfCreateFrom);
        _result.setCreateFrom(_tmpCreateFrom);
        final int _tmpCreateBy;
        _tmpCreateBy = _cursor.getInt(_cursorIndexOfCreateBy);
        _result.setCreateBy(_tmpCreateBy);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result.setCreateAt(_tmpCreateAt);
        final Integer _tmpWordLevel;
        // word_level and word_hard keep NULL as null, unlike the int columns above, so callers can
        // tell "unset" apart from 0.
        if (_cursor.isNull(_cursorIndexOfWordLevel)) {
          _tmpWordLevel = null;
        } else {
          _tmpWordLevel = _cursor.getInt(_cursorIndexOfWordLevel);
        }
        _result.setWordLevel(_tmpWordLevel);
        final Integer _tmpWordHard;
        if (_cursor.isNull(_cursorIndexOfWordHard)) {
          _tmpWordHard = null;
        } else {
          _tmpWordHard = _cursor.getInt(_cursorIndexOfWordHard);
        }
        _result.setWordHard(_tmpWordHard);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws. After release
      // the pooled statement may serve another query, so nothing may touch _statement past this
      // point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the card for one word in a given language and type, ignoring case. Returns null when
   * none matches.
   */
  @Override
  public WordTable select(final String front, final String frontLang, final String type) {
    // COLLATE NOCASE on each comparison makes the match case-insensitive for ASCII letters only.
    // SQLite's NOCASE folds no other letters, so "Apple" matches "apple", but two spellings that
    // differ only in the case of a non-ASCII letter do not match.
    final String _sql = "SELECT * FROM tb_card WHERE word = ? COLLATE NOCASE AND word_lang = ? COLLATE NOCASE AND type = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and "= NULL" is never true. Passing null for any of
    // the three arguments therefore always finds no row and returns null.
    if (front == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, front);
    }
    // Positions follow the placeholder order in the SQL: word, then word_lang, then type.
    // Reordering the WHERE clause requires moving these bindings with it.
    _argIndex = 2;
    if (frontLang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frontLang);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final WordTable _result;
      // There is no ORDER BY. When several rows share the same word, language and type ignoring
      // case, which one comes first is not defined, and only that one row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new WordTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpCustomSort;
        _tmpCustomSort = _cursor.getInt(_cursorIndexOfCustomSort);
        _result.setCustomSort(_tmpCustomSort);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final String _tmpCates;
        if (_cursor.isNull(_cursorIndexOfCates)) {
          _tmpCates = null;
        } else {
          _tmpCates = _cursor.getString(_cursorIndexOfCates);
        }
        _result.setCates(_tmpCates);
        final String _tmpCate;
        if (_cursor.isNull(_cursorIndexOfCate)) {
          _tmpCate = null;
        } else {
          _tmpCate = _cursor.getString(_cursorIndexOfCate);
        }
        _result.setCate(_tmpCate);
        final String _tmpFront;
        if (_cursor.isNull(_cursorIndexOfFront)) {
          _tmpFront = null;
        } else {
          _tmpFront = _cursor.getString(_cursorIndexOfFront);
        }
        _result.setFront(_tmpFront);
        final String _tmpBehind;
        if (_cursor.isNull(_cursorIndexOfBehind)) {
          _tmpBehind = null;
        } else {
          _tmpBehind = _cursor.getString(_cursorIndexOfBehind);
        }
        _result.setBehind(_tmpBehind);
        final String _tmpIssue;
        if (_cursor.isNull(_cursorIndexOfIssue)) {
          _tmpIssue = null;
        } else {
          _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
        }
        _result.setIssue(_tmpIssue);
        final String _tmpPhonetic;
        if (_cursor.isNull(_cursorIndexOfPhonetic)) {
          _tmpPhonetic = null;
        } else {
          _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
        }
        _result.setPhonetic(_tmpPhonetic);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpExampleList;
        if (_cursor.isNull(_cursorIndexOfExampleList)) {
          _tmpExampleList = null;
        } else {
          _tmpExampleList = _cursor.getString(_cursorIndexOfExampleList);
        }
        _result.setExampleList(_tmpExampleList);
        final String _tmpMediaList;
        if (_cursor.isNull(_cursorIndexOfMediaList)) {
          _tmpMediaList = null;
        } else {
          _tmpMediaList = _cursor.getString(_cursorIndexOfMediaList);
        }
        _result.setMediaList(_tmpMediaList);
        final String _tmpFrontLang;
        if (_cursor.isNull(_cursorIndexOfFrontLang)) {
          _tmpFrontLang = null;
        } else {
          _tmpFrontLang = _cursor.getString(_cursorIndexOfFrontLang);
        }
        _result.setFrontLang(_tmpFrontLang);
        final String _tmpFrontStat;
        if (_cursor.isNull(_cursorIndexOfFrontStat)) {
          _tmpFrontStat = null;
        } else {
          _tmpFrontStat = _cursor.getString(_cursorIndexOfFrontStat);
        }
        _result.setFrontStat(_tmpFrontStat);
        final boolean _tmpFrontHidden;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFrontHidden);
        _tmpFrontHidden = _tmp != 0;
        _result.setFrontHidden(_tmpFrontHidden);
        final long _tmpFrontTrainAt;
        _tmpFrontTrainAt = _cursor.getLong(_cursorIndexOfFrontTrainAt);
        _result.setFrontTrainAt(_tmpFrontTrainAt);
        final int _tmpG5FrontLevel;
        _tmpG5FrontLevel = _cursor.getInt(_cursorIndexOfG5FrontLevel);
        _result.setG5FrontLevel(_tmpG5FrontLevel);
        final long _tmpG5FrontTrainAt;
        _tmpG5FrontTrainAt = _cursor.getLong(_cursorIndexOfG5FrontTrainAt);
        _result.setG5FrontTrainAt(_tmpG5FrontTrainAt);
        final String _tmpBehindStat;
        if (_cursor.isNull(_cursorIndexOfBehindStat)) {
          _tmpBehindStat = null;
        } else {
          _tmpBehindStat = _cursor.getString(_cursorIndexOfBehindStat);
        }
        _result.setBehindStat(_tmpBehindStat);
        final boolean _tmpBehindHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBehindHidden);
        _tmpBehindHidden = _tmp_1 != 0;
        _result.setBehindHidden(_tmpBehindHidden);
        final long _tmpBehindTrainAt;
        _tmpBehindTrainAt = _cursor.getLong(_cursorIndexOfBehindTrainAt);
        _result.setBehindTrainAt(_tmpBehindTrainAt);
        final int _tmpG5BehindLevel;
        _tmpG5BehindLevel = _cursor.getInt(_cursorIndexOfG5BehindLevel);
        _result.setG5BehindLevel(_tmpG5BehindLevel);
        final long _tmpG5BehindTrainAt;
        _tmpG5BehindTrainAt = _cursor.getLong(_cursorIndexOfG5BehindTrainAt);
        _result.setG5BehindTrainAt(_tmpG5BehindTrainAt);
        final String _tmpSpellStat;
        if (_cursor.isNull(_cursorIndexOfSpellStat)) {
          _tmpSpellStat = null;
        } else {
          _tmpSpellStat = _cursor.getString(_cursorIndexOfSpellStat);
        }
        _result.setSpellStat(_tmpSpellStat);
        final long _tmpSpellTrainAt;
        _tmpSpellTrainAt = _cursor.getLong(_cursorIndexOfSpellTrainAt);
        _result.setSpellTrainAt(_tmpSpellTrainAt);
        final int _tmpG5SpellLevel;
        _tmpG5SpellLevel = _cursor.getInt(_cursorIndexOfG5SpellLevel);
        _result.setG5SpellLevel(_tmpG5SpellLevel);
        final long _tmpG5SpellTrainAt;
        _tmpG5SpellTrainAt = _cursor.getLong(_cursorIndexOfG5SpellTrainAt);
        _result.setG5SpellTrainAt(_tmpG5SpellTrainAt);
        final String _tmpAccentStat;
        if (_cursor.isNull(_cursorIndexOfAccentStat)) {
          _tmpAccentStat = null;
        } else {
          _tmpAccentStat = _cursor.getString(_cursorIndexOfAccentStat);
        }
        _result.setAccentStat(_tmpAccentStat);
        final long _tmpAccentTrainAt;
        _tmpAccentTrainAt = _cursor.getLong(_cursorIndexOfAccentTrainAt);
        _result.setAccentTrainAt(_tmpAccentTrainAt);
        final int _tmpG5AccentLevel;
        _tmpG5AccentLevel = _cursor.getInt(_cursorIndexOfG5AccentLevel);
        _result.setG5AccentLevel(_tmpG5AccentLevel);
        final long _tmpG5AccentTrainAt;
        _tmpG5AccentTrainAt = _cursor.getLong(_cursorIndexOfG5AccentTrainAt);
        _result.setG5AccentTrainAt(_tmpG5AccentTrainAt);
        final String _tmpRelateKey;
        if (_cursor.isNull(_cursorIndexOfRelateKey)) {
          _tmpRelateKey = null;
        } else {
          _tmpRelateKey = _cursor.getString(_cursorIndexOfRelateKey);
        }
        _result.setRelateKey(_tmpRelateKey);
        final boolean _tmpStar;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStar);
        _tmpStar = _tmp_2 != 0;
        _result.setStar(_tmpStar);
        final boolean _tmpShow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
        _tmpShow = _tmp_3 != 0;
        _result.setShow(_tmpShow);
        final int _tmpCreateFrom;
        _tmpCreateFrom = _cursor.getInt(_cursorIndexOfCreateFrom);
        _result.setCreateFrom(_tmpCreateFrom);
        final int _tmpCreateBy;
        _tmpCreateBy = _cursor.getInt(_cursorIndexOfCreateBy);
        _result.setCreateBy(_tmpCreateBy);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result.setCreateAt(_tmpCreateAt);
        final Integer _tmpWordLevel;
        if (_cursor.isNull(_cursorIndexOfWordLevel)) {
          _tmpWordLevel = null;
        } else {
          _tmpWordLevel = _cursor.getInt(_cursorIndexOfWordLevel);
        }
        _result.setWordLevel(_tmpWordLevel);
        final Integer _tmpWordHard;
        if (_cursor.isNull(_cursorIndexOfWordHard)) {
          _tmpWordHard = null;
        } else {
          _tmpWordHard = _cursor.getInt(_cursorIndexOfWordHard);
        }
        _result.setWordHard(_tmpWordHard);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as the id lookup. Both calls run whether a row was found, none was found, or
      // a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts distinct words (per language) whose word_stat ends in 7, 8 or 9.
  @Override
  public int selectWordKnowUniqueCount() {
    // SUBSTR with -1 takes the last character, so word_stat "1237" counts and "1372" does not. A
    // NULL word_stat gives NULL and an empty one gives '', and neither is in the list. Grouping
    // with NOCASE puts "Apple"/"en" and "apple"/"EN" in one group, so they count once.
    final String _sql = "SELECT COUNT(*) FROM (SELECT * FROM tb_card WHERE SUBSTR(word_stat, -1) in ('7','8','9') GROUP BY word COLLATE NOCASE, word_lang COLLATE NOCASE)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the other reads: this blocking query is refused inside an open suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The outer COUNT(*) has no GROUP BY, so it always yields exactly one row and this branch is
      // the one taken. An empty table or no matching rows gives 0.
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
