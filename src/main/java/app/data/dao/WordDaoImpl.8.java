package app.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import soldalix.data.database.table.WordTable;

/**
 * Room data access for tb_card. Each query maps at most one row into a WordTable and returns null
 * when nothing matches.
 */
public final class WordDaoImpl implements WordDao2 {
  public final RoomDatabase __db;

  // Reads the first card whose word and language match, ignoring case; null when none does.
  @Override
  public WordTable select(final String word, final String wordLang) {
    // There is no ORDER BY, so when several cards match, which one comes back is up to SQLite and
    // not fixed. NOCASE folds only ASCII letters: "Apple" matches "apple", but accented or
    // non-Latin letters must match exactly.
    final String _sql = "SELECT * FROM tb_card WHERE word = ? COLLATE NOCASE AND word_lang = ? COLLATE NOCASE";
    // The count 2 must equal the number of ? placeholders. The statement comes from a shared pool,
    // which is why it has to be released at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based: position 1 is word and position 2 is word_lang, in the order of
    // the ? marks.
    int _argIndex = 1;
    // A null word binds SQL NULL, and "word = NULL" is never true, so a null argument always
    // yields no row and a null result.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    if (wordLang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wordLang);
    }
    // Room throws here when this blocking call runs on a thread that currently holds a suspending
    // transaction. This keeps the read from deadlocking against that transaction.
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor instead of a copied one, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    WordTable _result = null;
    try {
      // Every lookup throws IllegalArgumentException if the column is absent from the result. This
      // happens before any row is read, so renaming a column in tb_card breaks this method even
      // when no card matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomSort = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sort");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCates = CursorUtil.getColumnIndexOrThrow(_cursor, "cates");
      final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
      // The field and column names differ here: front is read from "word" and behind from "mean".
      // Only the quoted column string has to follow the table.
      final int _cursorIndexOfFront = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfBehind = CursorUtil.getColumnIndexOrThrow(_cursor, "mean");
      final int _cursorIndexOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "issue");
      final int _cursorIndexOfPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic");
      // desc is filled from the "grammar" column, not from a column named desc.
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
      // The hidden flag for the behind side is the "mean_hidden" column, while its stat column is
      // "behind_stat". The two prefixes differ on purpose of the table, not of this code.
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
      // createFrom comes from "from_at" and createBy from "pack". Both are read as plain ints
      // further down.
      final int _cursorIndexOfCreateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_at");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "word_level");
      final int _cursorIndexOfWordHard = CursorUtil.getColumnIndexOrThrow(_cursor, "word_hard");
      // moveToFirst returns false on an empty result, which leaves the result null. Only the first
      // row is ever mapped, and any further matches are dropped.
      if (_cursor.moveToFirst()) {
        _result = new WordTable();
        final Integer _tmpId;
        // id keeps SQL NULL as a Java null because the field is an Integer, unlike the primitive
        // int columns next to it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpCustomSort;
        // Primitive fields use no isNull check. Android cursors return 0 for a NULL cell, so a
        // NULL custom_sort becomes 0 rather than failing.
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
        // Booleans are stored as integers. Any non-zero value reads as true, and NULL or 0 reads
        // as false.
        _tmpFrontHidden = _cursor.getInt(_cursorIndexOfFrontHidden) != 0;
        _result.setFrontHidden(_tmpFrontHidden);
        final long _tmpFrontTrainAt;
        // Times are read as long. A NULL time becomes 0, so 0 cannot be told apart from a missing
        // value.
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
        _tmpBehindHidden = _cursor.getInt(_cursorIndexOfBehindHidden) != 0;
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
        _tmpStar = _cursor.getInt(_cursorIndexOfStar) != 0;
        _result.setStar(_tmpStar);
        final boolean _tmpShow;
        _tmpShow = _cursor.getInt(_cursorIndexOfShow) != 0;
        _result.setShow(_tmpShow);
        final int _tmpCreateFrom;
        // from_at is read as an int, so a larger stored value would be cut to 32 bits.
        _tmpCreateFrom = _cursor.getInt(_cursorIndexOfCreateFrom);
        _result.setCreateFrom(_tmpCreateFrom);
        final int _tmpCreateBy;
        _tmpCreateBy = _cursor.getInt(_cursorIndexOfCreateBy);
        _result.setCreateBy(_tmpCreateBy);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _result.setCreateAt(_tmpCreateAt);
        // word_level and word_hard stay null when NULL in the table. Callers must not unbox them
        // without a check.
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
      // The finally block runs even when a column lookup throws. It closes the cursor and then
      // hands the statement back to Room's pool. Neither may be touched after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first card whose media list contains the given text, ignoring case; null when none does.
  @Override
  public WordTable select(final String mediaKeyword) {
    // The bound text goes between two % wildcards, so any % or _ inside the keyword also acts as a
    // wildcard. A null keyword makes the whole pattern NULL and matches nothing, so the method
    // returns null. An empty keyword gives '%%', which matches every card whose media_list is not
    // NULL.
    final String _sql = "SELECT * FROM tb_card WHERE media_list LIKE '%' || ? COLLATE NOCASE || '%'";
    // One ? placeholder, so the argument count is 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mediaKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaKeyword);
    }
    // Same guard as in the word lookup: a blocking read is refused inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    WordTable _result = null;
    try {
      // The column list and mapping below are identical to the word lookup. A change to tb_card
      // has to be made in both methods.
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
      // Only the first matching row is mapped. Several cards can share a media text, and which one
      // wins is not fixed, because there is no ORDER BY.
      if (_cursor.moveToFirst()) {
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
        _tmpFrontHidden = _cursor.getInt(_cursorIndexOfFrontHidden) != 0;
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
        _tmpBehindHidden = _cursor.getInt(_cursorIndexOfBehindHidden) != 0;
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
        _tmpStar = _cursor.getInt(_cursorIndexOfStar) != 0;
        _result.setStar(_tmpStar);
        final boolean _tmpShow;
        _tmpShow = _cursor.getInt(_cursorIndexOfShow) != 0;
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
      // The cursor is closed before the statement returns to the pool, on both the normal and the
      // throwing path.
      _cursor.close();
      _statement.release();
    }
  }
}
