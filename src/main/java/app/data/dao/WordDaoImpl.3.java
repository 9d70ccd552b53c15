package app.data.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.WordTable;

/**
 * Reads and writes WordTable rows through Room. Every read maps columns to WordTable setters by
 * name and closes its cursor before returning, even when mapping throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDaoImpl implements WordDao2 {
  // Database shared by every method; all reads, writes and transactions go through it.
  public final RoomDatabase __db;

  // Adapter used only by insert.
  public final EntityInsertionAdapter<WordTable> __insertionAdapterOfWordTable;

  // Adapter used only by insertReplace.
  public final EntityInsertionAdapter<WordTable> __insertionAdapterOfReplaceWordTable;

  // Inserts one row through the first adapter inside its own transaction. How a row with an
  // existing id is handled is decided by that adapter, not here. If the caller already holds a
  // transaction, this one nests inside it, and a failure here makes the whole outer transaction
  // roll back.
  @Override
  public void insert(WordTable word) {
    // Room throws IllegalStateException here if this thread is running a suspending (coroutine)
    // transaction; blocking DAO calls must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfWordTable.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same steps as insert but through the second adapter, so the two methods differ only in how
  // that adapter writes the row.
  @Override
  public void insertReplace(final WordTable word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReplaceWordTable.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isTableNotEmpty() {
    // EXISTS always yields exactly one row holding 0 or 1. LIMIT 1 stops the inner scan at the
    // first card found.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM tb_card LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false lets Room hand back the live cursor without copying it, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Stays false if the cursor has no row at all.
      boolean _result = false;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordTable> select() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite produces; callers
    // cannot rely on it.
    final String _sql = "SELECT * FROM tb_card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before any row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent, so renaming a column in tb_card fails
      // here. Several columns feed differently named properties: word to front, mean to behind,
      // grammar to desc, mean_hidden to behindHidden, g5_level to g5FrontLevel, from_at to
      // createFrom and pack to createBy.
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
      // The capacity is only a hint taken from the row count. An empty table yields an empty list,
      // never null.
      final List<WordTable> _result = new ArrayList<WordTable>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and detects the end.
      while(_cursor.moveToNext()) {
        final WordTable _item;
        _item = new WordTable();
        // id, word_level and word_hard are the only numeric columns checked with isNull first, so
        // they alone can come back as a Java null.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // Android's SQLite cursor returns 0 for NULL through getInt and getLong. A NULL in this or
        // any other primitive column therefore becomes 0, or false for the boolean ones, and is
        // not reported as missing.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFrontHidden);
        // Any nonzero value counts as true, so a stored 2 or -1 reads as true. The same rule holds
        // for mean_hidden, star and show.
        _tmpFrontHidden = _tmp != 0;
        _item.setFrontHidden(_tmpFrontHidden);
        // Train times and create_time are read with getLong so values past the int range survive;
        // getInt would cut them down to 32 bits.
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
        // Each row gets its own WordTable, so later changes to one item never affect another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectCount() {
    // Counts the rows of tb_cate_rel. COUNT(*) returns one row even for an empty table, so the
    // fallback of 0 below only applies if the cursor has no row at all.
    final String _sql = "SELECT COUNT(*) FROM tb_cate_rel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Looks up a card by word, word language and type. If several rows match, only the first row the
  // cursor yields is mapped and the rest are ignored. With no ORDER BY, the query does not define
  // which row that is. Returns null when nothing matches.
  @Override
  public WordTable selectByCase(final String word, final String lang, final String type) {
    final String _sql = "SELECT * FROM tb_card WHERE word = ? AND word_lang = ? AND type = ?";
    // 3 is the number of ? placeholders. Bind indexes start at 1 and must stay in step with the
    // order of the columns in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding null makes the clause "word = NULL", which SQL never treats as true. A null argument
    // here, or for lang or type, therefore always yields no row and the method returns null; it
    // never matches rows whose column is NULL.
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
      // Same column-to-property mapping as in select; a column change has to be made in both
      // methods or one of them throws.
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
      // moveToFirst is false when nothing matched, which leads to the null result below.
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
        // Callers must handle null here; no exception is thrown for a missing card.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
