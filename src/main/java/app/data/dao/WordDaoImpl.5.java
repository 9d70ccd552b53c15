package app.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.WordTable;

/**
 * Reads rows of tb_card into WordTable objects. Each read builds a fresh WordTable and copies the
 * row column by column. A column missing from the result fails the whole call instead of leaving a
 * field at its default.
 */
public final class WordDaoImpl implements WordDao2 {
  /**
   * Every query here goes through this database. The blocking reads below must not run inside a
   * suspending transaction.
   */
  public final RoomDatabase __db;

  /**
   * Returns every row whose id differs from the given one and whose word is strictly shorter than
   * length characters. The result list is never null and is empty when nothing matches.
   */
  @Override
  public List<WordTable> selectForSimilar(final int id, final int length) {
    // "<" is strict, so with length 5 the word "cat" (3) is kept but "apple" (5) is not. A row
    // with a NULL word has a NULL LENGTH and never passes the filter. A row with a NULL id never
    // passes "id != ?" either.
    final String _sql = "SELECT * FROM tb_card WHERE id != ? AND LENGTH(word) < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // SQLite arguments are numbered from 1, in the order the placeholders appear in the SQL text.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, length);
    // Room throws here if the calling thread is inside a suspending transaction, because this
    // blocking query would run outside that transaction's connection.
    this.__db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it stays tied to the statement
    // until both are closed below. null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor sits inside this try, so the cursor and statement are freed
    // even when a column lookup or a conversion throws.
    try {
      // Each lookup throws if the named column is absent. A renamed column in tb_card therefore
      // fails here rather than silently yielding defaults.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomSort = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sort");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCates = CursorUtil.getColumnIndexOrThrow(_cursor, "cates");
      final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
      // Several properties read columns with other names: front from word, behind from mean, desc
      // from grammar, createFrom from from_at and createBy from pack. Keep these pairs together
      // when renaming either side.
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
      // Unlike the other behind fields, this one reads behind_stat, while the hidden flag and
      // train time read mean_hidden and mean_train_time.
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
      // Sizing the list by the row count avoids regrowth. getCount() may step through the whole
      // result before the loop starts.
      final List<WordTable> _result = new ArrayList<WordTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordTable _item;
        _item = new WordTable();
        final Integer _tmpId;
        // id is kept as a nullable Integer, so a NULL id stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpCustomSort;
        // Primitive fields skip the null check. A NULL in such a column reaches the setter as 0,
        // or as false for the flags below.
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
        // Flags are stored as integers. Any nonzero value, not just 1, reads as true.
        _tmpFrontHidden = _tmp != 0;
        _item.setFrontHidden(_tmpFrontHidden);
        final long _tmpFrontTrainAt;
        // Train times and create_time are read as long so values beyond the int range are not
        // truncated.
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBehindHidden);
        _tmpBehindHidden = _tmp_1 != 0;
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
        // word_level and word_hard are nullable like id, so "not set" stays distinct from 0.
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
      // The list order follows SQLite's row order, because the query has no ORDER BY.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. After release() the statement
      // object may be handed to another query, so it must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most one row: the first one that matches word, language and type ignoring case and
   * whose word_stat ends in 7, 8 or 9. Returns null when no row matches.
   */
  @Override
  public WordTable selectLearnedCount(final String front, final String frontLang, final String type) {
    // SUBSTR(x, -1) takes the last character. For example "0147" ends in '7' and matches, while
    // "45" does not. A NULL word_stat gives NULL and never matches. NOCASE in SQLite folds only
    // ASCII letters, so non-ASCII words must match case exactly.
    final String _sql = "SELECT * FROM tb_card WHERE word = ? COLLATE NOCASE AND word_lang = ? COLLATE NOCASE AND type = ? COLLATE NOCASE AND SUBSTR(word_stat, -1) in ('7','8','9')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since "word = NULL" is never true, a null front,
    // frontLang or type makes the method return null.
    if (front == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, front);
    }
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
    // Same transaction check as in selectForSimilar: a blocking read must not run inside a
    // suspending transaction.
    this.__db.assertNotSuspendingTransaction();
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
      // Only the first row is read. With several matches and no ORDER BY, which one comes first is
      // up to SQLite.
      if (_cursor.moveToFirst()) {
        // The object is created only after a row exists, so callers get either a fully filled
        // WordTable or null, never an empty one.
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
        // No matching row. Callers must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and maps each row with readWordTable. The query's columns must be
   * ones that helper can read.
   */
  @Override
  public List<WordTable> selectQuery(final sql.RawSqlQuery query) {
    // Same blocking-read rule as the typed queries above.
    this.__db.assertNotSuspendingTransaction();
    // The query object is passed in by the caller, so this method never releases it. Only the
    // cursor it opened is its to close.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Returns an empty list, never null, when the query matches nothing.
      final List<WordTable> _result = new ArrayList<WordTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordTable _item;
        _item = readWordTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even if mapping a row throws partway through the loop.
      _cursor.close();
    }
  }

}
