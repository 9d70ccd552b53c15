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

import soldalix.data.database.table.WordTable;

/**
 * Room DAO for the tb_card table, mapping its rows to WordTable. Several column names differ from
 * the WordTable properties they fill: "word" feeds front, "mean" feeds behind, "grammar" feeds
 * desc, "from_at" feeds createFrom, "pack" feeds createBy and "create_time" feeds createAt.
 * Renaming either side means updating every mapping below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDaoImpl implements WordDao2 {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WordTable> __insertionAdapterOfWordTable;

  public final EntityDeletionOrUpdateAdapter<WordTable> __deletionAdapterOfWordTable;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Returns the shared immutable empty list, so callers that try to add to it get
  // UnsupportedOperationException.
  public static List<WordTable> emptyWordList() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to a WordTable; columns missing from the cursor are skipped.
   */
  public final WordTable entityFromCursor(Cursor _cursor) {
    // getColumnIndex returns -1 for a column the cursor lacks. Each -1 check below then leaves
    // that WordTable field at its default, so a partial projection still maps without throwing.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfCustomSort = CursorUtil.getColumnIndex(_cursor, "custom_sort");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
    final int _cursorIndexOfCates = CursorUtil.getColumnIndex(_cursor, "cates");
    final int _cursorIndexOfCate = CursorUtil.getColumnIndex(_cursor, "cate");
    final int _cursorIndexOfFront = CursorUtil.getColumnIndex(_cursor, "word");
    final int _cursorIndexOfBehind = CursorUtil.getColumnIndex(_cursor, "mean");
    final int _cursorIndexOfIssue = CursorUtil.getColumnIndex(_cursor, "issue");
    final int _cursorIndexOfPhonetic = CursorUtil.getColumnIndex(_cursor, "phonetic");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "grammar");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
    final int _cursorIndexOfExampleList = CursorUtil.getColumnIndex(_cursor, "example_list");
    final int _cursorIndexOfMediaList = CursorUtil.getColumnIndex(_cursor, "media_list");
    final int _cursorIndexOfFrontLang = CursorUtil.getColumnIndex(_cursor, "word_lang");
    final int _cursorIndexOfFrontStat = CursorUtil.getColumnIndex(_cursor, "word_stat");
    final int _cursorIndexOfFrontHidden = CursorUtil.getColumnIndex(_cursor, "word_hidden");
    final int _cursorIndexOfFrontTrainTime = CursorUtil.getColumnIndex(_cursor, "word_train_time");
    final int _cursorIndexOfG5FrontLevel = CursorUtil.getColumnIndex(_cursor, "g5_level");
    final int _cursorIndexOfG5FrontTrainAt = CursorUtil.getColumnIndex(_cursor, "g5_train_at");
    final int _cursorIndexOfBehindStat = CursorUtil.getColumnIndex(_cursor, "behind_stat");
    final int _cursorIndexOfBehindHidden = CursorUtil.getColumnIndex(_cursor, "mean_hidden");
    final int _cursorIndexOfBehindTrainTime = CursorUtil.getColumnIndex(_cursor, "mean_train_time");
    final int _cursorIndexOfG5BehindLevel = CursorUtil.getColumnIndex(_cursor, "g5_behind_level");
    final int _cursorIndexOfG5BehindTrainAt = CursorUtil.getColumnIndex(_cursor, "g5_behind_train_at");
    final int _cursorIndexOfSpellStat = CursorUtil.getColumnIndex(_cursor, "spell_stat");
    final int _cursorIndexOfSpellTrainTime = CursorUtil.getColumnIndex(_cursor, "spell_train_time");
    final int _cursorIndexOfG5SpellLevel = CursorUtil.getColumnIndex(_cursor, "g5_spell_level");
    final int _cursorIndexOfG5SpellTrainAt = CursorUtil.getColumnIndex(_cursor, "g5_spell_train_at");
    final int _cursorIndexOfAccentStat = CursorUtil.getColumnIndex(_cursor, "accent_stat");
    final int _cursorIndexOfAccentTrainTime = CursorUtil.getColumnIndex(_cursor, "accent_train_time");
    final int _cursorIndexOfG5AccentLevel = CursorUtil.getColumnIndex(_cursor, "g5_accent_level");
    final int _cursorIndexOfG5AccentTrainAt = CursorUtil.getColumnIndex(_cursor, "g5_accent_train_at");
    final int _cursorIndexOfRelateKey = CursorUtil.getColumnIndex(_cursor, "relate_key");
    final int _cursorIndexOfStar = CursorUtil.getColumnIndex(_cursor, "star");
    final int _cursorIndexOfShow = CursorUtil.getColumnIndex(_cursor, "show");
    final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndex(_cursor, "from_at");
    final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndex(_cursor, "pack");
    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndex(_cursor, "create_time");
    final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndex(_cursor, "word_level");
    final int _cursorIndexOfWordHard = CursorUtil.getColumnIndex(_cursor, "word_hard");
    final WordTable _entity = new WordTable();
    // id, word_level and word_hard are the only numeric columns read as nullable Integer. Every
    // other int, long and boolean column goes through getInt or getLong directly.
    if (_cursorIndexOfId != -1) {
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
    }
    if (_cursorIndexOfCustomSort != -1) {
      // On a SQLite-backed cursor getInt returns 0 for NULL, so a NULL in any primitive column
      // arrives as 0 rather than failing.
      _entity.setCustomSort(_cursor.getInt(_cursorIndexOfCustomSort));
    }
    if (_cursorIndexOfPosition != -1) {
      _entity.setPosition(_cursor.getInt(_cursorIndexOfPosition));
    }
    if (_cursorIndexOfCates != -1) {
      _entity.setCates(_cursor.isNull(_cursorIndexOfCates) ? null : _cursor.getString(_cursorIndexOfCates));
    }
    if (_cursorIndexOfCate != -1) {
      _entity.setCate(_cursor.isNull(_cursorIndexOfCate) ? null : _cursor.getString(_cursorIndexOfCate));
    }
    if (_cursorIndexOfFront != -1) {
      _entity.setFront(_cursor.isNull(_cursorIndexOfFront) ? null : _cursor.getString(_cursorIndexOfFront));
    }
    if (_cursorIndexOfBehind != -1) {
      _entity.setBehind(_cursor.isNull(_cursorIndexOfBehind) ? null : _cursor.getString(_cursorIndexOfBehind));
    }
    if (_cursorIndexOfIssue != -1) {
      _entity.setIssue(_cursor.isNull(_cursorIndexOfIssue) ? null : _cursor.getString(_cursorIndexOfIssue));
    }
    if (_cursorIndexOfPhonetic != -1) {
      _entity.setPhonetic(_cursor.isNull(_cursorIndexOfPhonetic) ? null : _cursor.getString(_cursorIndexOfPhonetic));
    }
    if (_cursorIndexOfDesc != -1) {
      _entity.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
    }
    if (_cursorIndexOfType != -1) {
      _entity.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfExampleList != -1) {
      _entity.setExampleList(_cursor.isNull(_cursorIndexOfExampleList) ? null : _cursor.getString(_cursorIndexOfExampleList));
    }
    if (_cursorIndexOfMediaList != -1) {
      _entity.setMediaList(_cursor.isNull(_cursorIndexOfMediaList) ? null : _cursor.getString(_cursorIndexOfMediaList));
    }
    if (_cursorIndexOfFrontLang != -1) {
      _entity.setFrontLang(_cursor.isNull(_cursorIndexOfFrontLang) ? null : _cursor.getString(_cursorIndexOfFrontLang));
    }
    if (_cursorIndexOfFrontStat != -1) {
      _entity.setFrontStat(_cursor.isNull(_cursorIndexOfFrontStat) ? null : _cursor.getString(_cursorIndexOfFrontStat));
    }
    if (_cursorIndexOfFrontHidden != -1) {
      // Booleans are stored as integers: any nonzero value is true, and 0 or NULL is false.
      _entity.setFrontHidden(_cursor.getInt(_cursorIndexOfFrontHidden) != 0);
    }
    if (_cursorIndexOfFrontTrainTime != -1) {
      // The column is "word_train_time" but the setter is frontTrainAt. The same Time/At naming
      // split applies to the mean, spell and accent train columns below.
      _entity.setFrontTrainAt(_cursor.getLong(_cursorIndexOfFrontTrainTime));
    }
    if (_cursorIndexOfG5FrontLevel != -1) {
      // "g5_level" and "g5_train_at" have no "front" in their names, unlike the behind, spell and
      // accent g5 columns that follow.
      _entity.setG5FrontLevel(_cursor.getInt(_cursorIndexOfG5FrontLevel));
    }
    if (_cursorIndexOfG5FrontTrainAt != -1) {
      _entity.setG5FrontTrainAt(_cursor.getLong(_cursorIndexOfG5FrontTrainAt));
    }
    if (_cursorIndexOfBehindStat != -1) {
      _entity.setBehindStat(_cursor.isNull(_cursorIndexOfBehindStat) ? null : _cursor.getString(_cursorIndexOfBehindStat));
    }
    if (_cursorIndexOfBehindHidden != -1) {
      _entity.setBehindHidden(_cursor.getInt(_cursorIndexOfBehindHidden) != 0);
    }
    if (_cursorIndexOfBehindTrainTime != -1) {
      _entity.setBehindTrainAt(_cursor.getLong(_cursorIndexOfBehindTrainTime));
    }
    if (_cursorIndexOfG5BehindLevel != -1) {
      _entity.setG5BehindLevel(_cursor.getInt(_cursorIndexOfG5BehindLevel));
    }
    if (_cursorIndexOfG5BehindTrainAt != -1) {
      _entity.setG5BehindTrainAt(_cursor.getLong(_cursorIndexOfG5BehindTrainAt));
    }
    if (_cursorIndexOfSpellStat != -1) {
      _entity.setSpellStat(_cursor.isNull(_cursorIndexOfSpellStat) ? null : _cursor.getString(_cursorIndexOfSpellStat));
    }
    if (_cursorIndexOfSpellTrainTime != -1) {
      _entity.setSpellTrainAt(_cursor.getLong(_cursorIndexOfSpellTrainTime));
    }
    if (_cursorIndexOfG5SpellLevel != -1) {
      _entity.setG5SpellLevel(_cursor.getInt(_cursorIndexOfG5SpellLevel));
    }
    if (_cursorIndexOfG5SpellTrainAt != -1) {
      _entity.setG5SpellTrainAt(_cursor.getLong(_cursorIndexOfG5SpellTrainAt));
    }
    if (_cursorIndexOfAccentStat != -1) {
      _entity.setAccentStat(_cursor.isNull(_cursorIndexOfAccentStat) ? null : _cursor.getString(_cursorIndexOfAccentStat));
    }
    if (_cursorIndexOfAccentTrainTime != -1) {
      _entity.setAccentTrainAt(_cursor.getLong(_cursorIndexOfAccentTrainTime));
    }
    if (_cursorIndexOfG5AccentLevel != -1) {
      _entity.setG5AccentLevel(_cursor.getInt(_cursorIndexOfG5AccentLevel));
    }
    if (_cursorIndexOfG5AccentTrainAt != -1) {
      _entity.setG5AccentTrainAt(_cursor.getLong(_cursorIndexOfG5AccentTrainAt));
    }
    if (_cursorIndexOfRelateKey != -1) {
      _entity.setRelateKey(_cursor.isNull(_cursorIndexOfRelateKey) ? null : _cursor.getString(_cursorIndexOfRelateKey));
    }
    if (_cursorIndexOfStar != -1) {
      _entity.setStar(_cursor.getInt(_cursorIndexOfStar) != 0);
    }
    if (_cursorIndexOfShow != -1) {
      _entity.setShow(_cursor.getInt(_cursorIndexOfShow) != 0);
    }
    if (_cursorIndexOfCreateFrom != -1) {
      _entity.setCreateFrom(_cursor.getInt(_cursorIndexOfCreateFrom));
    }
    if (_cursorIndexOfCreateBy != -1) {
      _entity.setCreateBy(_cursor.getInt(_cursorIndexOfCreateBy));
    }
    if (_cursorIndexOfCreateAt != -1) {
      _entity.setCreateAt(_cursor.getLong(_cursorIndexOfCreateAt));
    }
    if (_cursorIndexOfWordLevel != -1) {
      _entity.setWordLevel(_cursor.isNull(_cursorIndexOfWordLevel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWordLevel)));
    }
    if (_cursorIndexOfWordHard != -1) {
      _entity.setWordHard(_cursor.isNull(_cursorIndexOfWordHard) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWordHard)));
    }
    return _entity;
  }

  @Override
  public void delete(final WordTable word) {
    // Room throws here if this blocking call is made while a suspending transaction is active,
    // instead of risking a deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows deleted. That count is dropped here, so deleting a row
      // that is not in the table does nothing and raises no error.
      __deletionAdapterOfWordTable.handle(word);
      // If handle() throws, this line is skipped, and endTransaction then rolls the transaction
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. The outer try/finally returns it to the pool
    // even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // This runs with no WHERE binding, so it clears every row the prepared statement targets
        // in a single transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public boolean existWordWithDiffType(final String word, final String type) {
    // COLLATE NOCASE folds only ASCII letters, so words that differ only in non-ASCII case still
    // count as different. A null word or type binds SQL NULL, which makes "=" and "!=" unknown, so
    // the result is then always false. Rows whose own type is NULL also never match the "!=" test.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM tb_card WHERE word = ? COLLATE NOCASE AND type != ? COLLATE NOCASE)";
    // The 2 is the number of "?" placeholders in _sql. It must change whenever a parameter is
    // added or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, and the cursor is not copied, so it must be closed here
    // before the statement is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // SELECT EXISTS always yields exactly one row holding 0 or 1. The else branch only guards
      // against an empty cursor.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Close the cursor before release(), because release() hands the query object back to Room's
      // pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordTable> getWordTypes(final String word, final String lang, final String type) {
    // All three comparisons use NOCASE. A null argument matches nothing, so a null word, lang or
    // type returns an empty list. Rows with a NULL word_lang or type are also excluded.
    final String _sql = "SELECT * FROM tb_card WHERE word = ? COLLATE NOCASE AND word_lang = ? COLLATE NOCASE AND type != ? COLLATE NOCASE";
    // The 3 must match the number of "?" placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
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
      // Unlike entityFromCursor, getColumnIndexOrThrow throws IllegalArgumentException when a
      // column is missing. SELECT * is expected to return every column listed here.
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
      final int _cursorIndexOfFrontTrainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "word_train_time");
      final int _cursorIndexOfG5FrontLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_level");
      final int _cursorIndexOfG5FrontTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_train_at");
      final int _cursorIndexOfBehindStat = CursorUtil.getColumnIndexOrThrow(_cursor, "behind_stat");
      final int _cursorIndexOfBehindHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_hidden");
      final int _cursorIndexOfBehindTrainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_train_time");
      final int _cursorIndexOfG5BehindLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_behind_level");
      final int _cursorIndexOfG5BehindTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_behind_train_at");
      final int _cursorIndexOfSpellStat = CursorUtil.getColumnIndexOrThrow(_cursor, "spell_stat");
      final int _cursorIndexOfSpellTrainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "spell_train_time");
      final int _cursorIndexOfG5SpellLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_spell_level");
      final int _cursorIndexOfG5SpellTrainAt = CursorUtil.getColumnIndexOrThrow(_cursor, "g5_spell_train_at");
      final int _cursorIndexOfAccentStat = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_stat");
      final int _cursorIndexOfAccentTrainTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_train_time");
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
      // The list is presized from the cursor's row count. An empty match returns an empty,
      // modifiable ArrayList, never null.
      final List<WordTable> _result = new ArrayList<WordTable>(_cursor.getCount());
      // The per-row mapping repeats entityFromCursor with unconditional indexes. A column added to
      // WordTable has to be added to both places.
      while (_cursor.moveToNext()) {
        final WordTable _item;
        _item = new WordTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // Boxing happens only for non-NULL ids, so the entity can tell a NULL id apart from 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpCustomSort;
        // custom_sort and position are read with getInt, so NULL becomes 0 here.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFrontHidden);
        // word_hidden, mean_hidden, star and show are integer flags. Any nonzero value is true,
        // and 0 or NULL is false.
        _tmpFrontHidden = _tmp != 0;
        _item.setFrontHidden(_tmpFrontHidden);
        final long _tmpFrontTrainAt;
        // Train timestamps are read as long. A NULL column yields 0.
        _tmpFrontTrainAt = _cursor.getLong(_cursorIndexOfFrontTrainTime);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBehindHidden);
        _tmpBehindHidden = _tmp_1 != 0;
        _item.setBehindHidden(_tmpBehindHidden);
        final long _tmpBehindTrainAt;
        _tmpBehindTrainAt = _cursor.getLong(_cursorIndexOfBehindTrainTime);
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
        _tmpSpellTrainAt = _cursor.getLong(_cursorIndexOfSpellTrainTime);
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
        _tmpAccentTrainAt = _cursor.getLong(_cursorIndexOfAccentTrainTime);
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStar);
        _tmpStar = _tmp_2 != 0;
        _item.setStar(_tmpStar);
        final boolean _tmpShow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
        _tmpShow = _tmp_3 != 0;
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
        // word_level and word_hard stay null when the column is NULL, unlike the primitive level
        // columns above.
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
      // The cursor is closed and the statement released even if mapping throws partway through the
      // rows. Any partially built list is discarded.
      _cursor.close();
      _statement.release();
    }
  }
}
