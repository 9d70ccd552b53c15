/*
 * Stores and reads rows of the tb_card table through Room, converting each row to or from a
 * WordTable. The constructor prepares six entity adapters and one shared delete-all statement, and
 * every write method runs one of them between beginTransaction and endTransaction, so a thrown
 * error rolls the change back. Most reads bind their arguments into a pooled RoomSQLiteQuery, run
 * it on the shared database, and copy the result into new WordTable objects, a count or a flag.
 * Each read then closes the cursor and releases the query in finally. selectFilter builds its SQL
 * at call time because four list arguments change the placeholder count.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soldalix.data.database.table.WordTable;

/**
 * Room DAO for the tb_card table, mapping its rows to WordTable. Several column names differ from
 * the WordTable properties they fill: "word" feeds front, "mean" feeds behind, "grammar" feeds
 * desc, "from_at" feeds createFrom, "pack" feeds createBy and "create_time" feeds createAt.
 * Renaming either side means updating every mapping below: otherwise getColumnIndexOrThrow throws
 * when the query runs.
 *
 * <p>Reads and writes WordTable rows through Room. Every read builds a fresh WordTable, copies the
 * row column by column, and closes its cursor before returning, even when mapping throws. In the
 * typed reads a column missing from the result fails the whole call instead of leaving a field at
 * its default; entityFromCursor (used by selectQuery) skips it instead. The single-row queries
 * return null when nothing matches. selectFilter builds the filtered word query, binds its
 * arguments in order, and converts the matching rows into word tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDaoImpl implements WordDao2 {
  /**
   * Database shared by every method; all reads, writes and transactions go through it. Each method
   * acquires, uses and releases its own statement and cursor, so no state is kept between calls.
   * The blocking reads below must not run inside a suspending transaction.
   */
  public final RoomDatabase __db;

  // Writes a new row with INSERT OR IGNORE. When the row would break a table constraint, such as a
  // duplicate key, SQLite drops it without raising an error. insert therefore leaves any existing
  // row as it was and gives no sign that nothing was written. Its bind method fills placeholders 1
  // to 40 in the order of the column list in createQuery. A column that is added, removed or moved
  // must change both the SQL and the binder, or values land in the wrong columns.
  public final EntityInsertionAdapter<WordTable> __insertionAdapterOfWordTable;

  // Writes a row with INSERT OR REPLACE. On a constraint conflict SQLite deletes the clashing row
  // and then inserts the new one. Every column of the old row is overwritten by the object's
  // values, including fields the caller never set, rather than merged. Its SQL and binder mirror
  // the IGNORE adapter column for column.
  public final EntityInsertionAdapter<WordTable> __insertionAdapterOfReplaceWordTable;

  // Deletes by id only, because its SQL has a single placeholder. Two WordTable objects with equal
  // ids delete the same row whatever their other fields hold. handle and handleMultiple return the
  // number of rows removed, and both delete methods here discard that count.
  public final EntityDeletionOrUpdateAdapter<WordTable> __deletionAdapterOfWordTable;

  // Updates the row whose id matches with UPDATE OR IGNORE, rewriting all 40 columns. If the new
  // values would break a constraint, SQLite skips that row without an error. The count returned
  // through updateIgnore therefore includes only rows that were actually changed.
  public final EntityDeletionOrUpdateAdapter<WordTable> __updateIgnoreAdapterOfWordTable;

  // Updates by id with UPDATE OR REPLACE. When the new values collide with a unique value held by
  // a different row, SQLite deletes that other row and then applies the update. A call that
  // succeeds can therefore also remove a second row from tb_card.
  public final EntityDeletionOrUpdateAdapter<WordTable> __updateReplaceAdapterOfWordTable;

  // Updates by id with UPDATE OR ABORT, which is SQLite's default conflict rule. A constraint
  // violation throws out of handleMultiple and undoes that statement. update(List) runs inside one
  // transaction, so the throw also skips setTransactionSuccessful and the whole batch is rolled
  // back.
  public final EntityDeletionOrUpdateAdapter<WordTable> __updateAdapterOfWordTable;

  // Holds the fixed SQL that empties tb_card. A SharedSQLiteStatement lends out one compiled
  // statement and builds a fresh one while that one is in use. Every acquire in deleteAll must
  // therefore be paired with a release, and the method does that in an outer finally.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Keeps the database that every method uses and prepares the six adapters and the shared delete
  // statement. These objects hold only SQL text and bind logic, and Room compiles each statement
  // when it is first acquired. Building this DAO therefore runs no SQL.
  public WordDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfWordTable = new EntityInsertionAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // Lists 40 columns and 40 placeholders, and the position of a column name is the index its
        // value must be bound at. For example, word is the sixth name, so bind puts front at index
        // 6. word_hard is the fortieth name, so wordHard goes to index 40.
        return "INSERT OR IGNORE INTO `tb_card` (`id`,`custom_sort`,`position`,`cates`,`cate`,`word`,`mean`,`issue`,`phonetic`,`grammar`,`type`,`example_list`,`media_list`,`word_lang`,`word_stat`,`word_hidden`,`word_train_time`,`g5_level`,`g5_train_at`,`behind_stat`,`mean_hidden`,`mean_train_time`,`g5_behind_level`,`g5_behind_train_at`,`spell_stat`,`spell_train_time`,`g5_spell_level`,`g5_spell_train_at`,`accent_stat`,`accent_train_time`,`g5_accent_level`,`g5_accent_train_at`,`relate_key`,`star`,`show`,`from_at`,`pack`,`create_time`,`word_level`,`word_hard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // EntityInsertionAdapter.insert calls this once per insert with an acquired statement. Each
      // of the 40 indexes below is bound on every call, so no value from an earlier row can remain
      // in this one. Indexes follow the SQL column list, not the order of the WordTable getters.
      @Override
      public void bind(SupportSQLiteStatement stmt, WordTable value) {
        // id is a boxed Integer that may be null, and a null id is bound as SQL NULL. Unboxing a
        // null into bindLong would throw NullPointerException before the insert started. What a
        // NULL id then means depends on how the table declares id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // custom_sort and position are bound straight from their getters with no null check, so
        // these two columns never receive NULL from this binder.
        stmt.bindLong(2, value.getCustomSort());
        stmt.bindLong(3, value.getPosition());
        // Each text column is guarded because bindString does not accept null. A null field
        // becomes SQL NULL, and the reads turn NULL back into null through their isNull checks, so
        // a null string survives the round trip.
        if (value.getCates() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCates());
        }
        if (value.getCate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCate());
        }
        // front is bound into the word column at 6 and behind into mean at 7. selectFilter's word
        // and mean tests, and selectSearch, read these same two columns.
        if (value.getFront() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFront());
        }
        if (value.getBehind() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBehind());
        }
        if (value.getIssue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIssue());
        }
        if (value.getPhonetic() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhonetic());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getExampleList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExampleList());
        }
        if (value.getMediaList() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMediaList());
        }
        if (value.getFrontLang() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFrontLang());
        }
        if (value.getFrontStat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrontStat());
        }
        // Booleans are stored as 1 for true and 0 for false. The reads treat any nonzero value as
        // true, so a flag written here reads back unchanged.
        final int tmp = value.isFrontHidden() ? 1 : 0;
        stmt.bindLong(16, tmp);
        // Time values are bound as long and read back with getLong, so values beyond the int
        // range, such as millisecond counts, keep their full width.
        stmt.bindLong(17, value.getFrontTrainAt());
        // Index 18 is g5_level, which selectFilter tests when levelTypes contains 1. Index 17,
        // word_train_time, is the key for selectFilter's train_time sorts.
        stmt.bindLong(18, value.getG5FrontLevel());
        stmt.bindLong(19, value.getG5FrontTrainAt());
        if (value.getBehindStat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBehindStat());
        }
        final int tmp_1 = value.isBehindHidden() ? 1 : 0;
        stmt.bindLong(21, tmp_1);
        stmt.bindLong(22, value.getBehindTrainAt());
        stmt.bindLong(23, value.getG5BehindLevel());
        stmt.bindLong(24, value.getG5BehindTrainAt());
        if (value.getSpellStat() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpellStat());
        }
        stmt.bindLong(26, value.getSpellTrainAt());
        stmt.bindLong(27, value.getG5SpellLevel());
        stmt.bindLong(28, value.getG5SpellTrainAt());
        if (value.getAccentStat() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAccentStat());
        }
        stmt.bindLong(30, value.getAccentTrainAt());
        stmt.bindLong(31, value.getG5AccentLevel());
        stmt.bindLong(32, value.getG5AccentTrainAt());
        if (value.getRelateKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRelateKey());
        }
        // star and show at 34 and 35 use the same 1/0 encoding as the hidden flags. selectFilter's
        // star IN and show IN lists are compared against these stored values.
        final int tmp_2 = value.isStar() ? 1 : 0;
        stmt.bindLong(34, tmp_2);
        final int tmp_3 = value.isShow() ? 1 : 0;
        stmt.bindLong(35, tmp_3);
        stmt.bindLong(36, value.getCreateFrom());
        stmt.bindLong(37, value.getCreateBy());
        stmt.bindLong(38, value.getCreateAt());
        // word_level and word_hard, the last two columns, are nullable Integers like id. Unlike
        // the level and time columns above they can store NULL, and the reads keep that NULL as
        // null through isNull.
        if (value.getWordLevel() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getWordLevel());
        }
        if (value.getWordHard() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getWordHard());
        }
      }
    };
    // Same binder as the IGNORE adapter, index for index; only the conflict clause in createQuery
    // differs. Five adapters repeat this binding code. A change to the card columns must therefore
    // be made in each of them and in every read's column lookups.
    this.__insertionAdapterOfReplaceWordTable = new EntityInsertionAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // The column list and the placeholder list must stay identical to those of the IGNORE
        // adapter, because both adapters share the same 40-index bind layout.
        return "INSERT OR REPLACE INTO `tb_card` (`id`,`custom_sort`,`position`,`cates`,`cate`,`word`,`mean`,`issue`,`phonetic`,`grammar`,`type`,`example_list`,`media_list`,`word_lang`,`word_stat`,`word_hidden`,`word_train_time`,`g5_level`,`g5_train_at`,`behind_stat`,`mean_hidden`,`mean_train_time`,`g5_behind_level`,`g5_behind_train_at`,`spell_stat`,`spell_train_time`,`g5_spell_level`,`g5_spell_train_at`,`accent_stat`,`accent_train_time`,`g5_accent_level`,`g5_accent_train_at`,`relate_key`,`star`,`show`,`from_at`,`pack`,`create_time`,`word_level`,`word_hard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // custom_sort at 2 and position at 3 are the keys of selectFilter's custom and random
        // sorts. Writing them through REPLACE also replaces whatever sort values the old row had.
        stmt.bindLong(2, value.getCustomSort());
        stmt.bindLong(3, value.getPosition());
        if (value.getCates() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCates());
        }
        if (value.getCate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCate());
        }
        if (value.getFront() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFront());
        }
        if (value.getBehind() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBehind());
        }
        if (value.getIssue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIssue());
        }
        if (value.getPhonetic() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhonetic());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getExampleList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExampleList());
        }
        if (value.getMediaList() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMediaList());
        }
        if (value.getFrontLang() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFrontLang());
        }
        if (value.getFrontStat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrontStat());
        }
        // Index 16 is word_hidden and index 21 is mean_hidden. A card whose front is hidden but
        // whose behind is shown binds 1 at 16 and 0 at 21.
        final int tmp = value.isFrontHidden() ? 1 : 0;
        stmt.bindLong(16, tmp);
        stmt.bindLong(17, value.getFrontTrainAt());
        stmt.bindLong(18, value.getG5FrontLevel());
        stmt.bindLong(19, value.getG5FrontTrainAt());
        if (value.getBehindStat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBehindStat());
        }
        final int tmp_1 = value.isBehindHidden() ? 1 : 0;
        stmt.bindLong(21, tmp_1);
        stmt.bindLong(22, value.getBehindTrainAt());
        stmt.bindLong(23, value.getG5BehindLevel());
        stmt.bindLong(24, value.getG5BehindTrainAt());
        if (value.getSpellStat() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpellStat());
        }
        stmt.bindLong(26, value.getSpellTrainAt());
        stmt.bindLong(27, value.getG5SpellLevel());
        stmt.bindLong(28, value.getG5SpellTrainAt());
        if (value.getAccentStat() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAccentStat());
        }
        stmt.bindLong(30, value.getAccentTrainAt());
        stmt.bindLong(31, value.getG5AccentLevel());
        stmt.bindLong(32, value.getG5AccentTrainAt());
        if (value.getRelateKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRelateKey());
        }
        final int tmp_2 = value.isStar() ? 1 : 0;
        stmt.bindLong(34, tmp_2);
        final int tmp_3 = value.isShow() ? 1 : 0;
        stmt.bindLong(35, tmp_3);
        stmt.bindLong(36, value.getCreateFrom());
        stmt.bindLong(37, value.getCreateBy());
        stmt.bindLong(38, value.getCreateAt());
        // The nullable word_level and word_hard keep a NULL through REPLACE as well, since REPLACE
        // writes the object's values exactly as given.
        if (value.getWordLevel() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getWordLevel());
        }
        if (value.getWordHard() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getWordHard());
        }
      }
    };
    this.__deletionAdapterOfWordTable = new EntityDeletionOrUpdateAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // The WHERE clause matches id exactly and has no other condition. A null id binds NULL,
        // and id = NULL is never true in SQL, so such an object deletes nothing and adds 0 to the
        // count.
        return "DELETE FROM `tb_card` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateIgnoreAdapterOfWordTable = new EntityDeletionOrUpdateAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // SET rewrites all 40 columns, and WHERE id = ? adds a 41st placeholder. Index 1 and index
        // 41 both take getId, so the id written equals the id matched and the row keeps its key.
        // Every other column takes the object's value, even where the object still holds defaults.
        return "UPDATE OR IGNORE `tb_card` SET `id` = ?,`custom_sort` = ?,`position` = ?,`cates` = ?,`cate` = ?,`word` = ?,`mean` = ?,`issue` = ?,`phonetic` = ?,`grammar` = ?,`type` = ?,`example_list` = ?,`media_list` = ?,`word_lang` = ?,`word_stat` = ?,`word_hidden` = ?,`word_train_time` = ?,`g5_level` = ?,`g5_train_at` = ?,`behind_stat` = ?,`mean_hidden` = ?,`mean_train_time` = ?,`g5_behind_level` = ?,`g5_behind_train_at` = ?,`spell_stat` = ?,`spell_train_time` = ?,`g5_spell_level` = ?,`g5_spell_train_at` = ?,`accent_stat` = ?,`accent_train_time` = ?,`g5_accent_level` = ?,`g5_accent_train_at` = ?,`relate_key` = ?,`star` = ?,`show` = ?,`from_at` = ?,`pack` = ?,`create_time` = ?,`word_level` = ?,`word_hard` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 40 are bound exactly as in the two insert adapters. The same WordTable
      // therefore writes identical column values whether it is inserted or updated.
      @Override
      public void bind(SupportSQLiteStatement stmt, WordTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCustomSort());
        stmt.bindLong(3, value.getPosition());
        if (value.getCates() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCates());
        }
        if (value.getCate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCate());
        }
        if (value.getFront() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFront());
        }
        if (value.getBehind() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBehind());
        }
        if (value.getIssue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIssue());
        }
        if (value.getPhonetic() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhonetic());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getExampleList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExampleList());
        }
        if (value.getMediaList() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMediaList());
        }
        if (value.getFrontLang() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFrontLang());
        }
        if (value.getFrontStat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrontStat());
        }
        final int tmp = value.isFrontHidden() ? 1 : 0;
        stmt.bindLong(16, tmp);
        stmt.bindLong(17, value.getFrontTrainAt());
        stmt.bindLong(18, value.getG5FrontLevel());
        stmt.bindLong(19, value.getG5FrontTrainAt());
        if (value.getBehindStat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBehindStat());
        }
        final int tmp_1 = value.isBehindHidden() ? 1 : 0;
        stmt.bindLong(21, tmp_1);
        stmt.bindLong(22, value.getBehindTrainAt());
        stmt.bindLong(23, value.getG5BehindLevel());
        stmt.bindLong(24, value.getG5BehindTrainAt());
        if (value.getSpellStat() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpellStat());
        }
        stmt.bindLong(26, value.getSpellTrainAt());
        stmt.bindLong(27, value.getG5SpellLevel());
        stmt.bindLong(28, value.getG5SpellTrainAt());
        if (value.getAccentStat() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAccentStat());
        }
        stmt.bindLong(30, value.getAccentTrainAt());
        stmt.bindLong(31, value.getG5AccentLevel());
        stmt.bindLong(32, value.getG5AccentTrainAt());
        if (value.getRelateKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRelateKey());
        }
        final int tmp_2 = value.isStar() ? 1 : 0;
        stmt.bindLong(34, tmp_2);
        final int tmp_3 = value.isShow() ? 1 : 0;
        stmt.bindLong(35, tmp_3);
        stmt.bindLong(36, value.getCreateFrom());
        stmt.bindLong(37, value.getCreateBy());
        stmt.bindLong(38, value.getCreateAt());
        if (value.getWordLevel() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getWordLevel());
        }
        if (value.getWordHard() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getWordHard());
        }
        // Index 41 feeds the WHERE clause. Binding it from the same getId as index 1 stops this
        // statement from moving a row to a new id. A null id matches no row, so the update count
        // is 0.
        if (value.getId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getId());
        }
      }
    };
    this.__updateReplaceAdapterOfWordTable = new EntityDeletionOrUpdateAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // Uses the same 41-placeholder layout as the IGNORE update; only OR REPLACE differs. That
        // clause deletes any other row that holds a unique value the update would duplicate.
        return "UPDATE OR REPLACE `tb_card` SET `id` = ?,`custom_sort` = ?,`position` = ?,`cates` = ?,`cate` = ?,`word` = ?,`mean` = ?,`issue` = ?,`phonetic` = ?,`grammar` = ?,`type` = ?,`example_list` = ?,`media_list` = ?,`word_lang` = ?,`word_stat` = ?,`word_hidden` = ?,`word_train_time` = ?,`g5_level` = ?,`g5_train_at` = ?,`behind_stat` = ?,`mean_hidden` = ?,`mean_train_time` = ?,`g5_behind_level` = ?,`g5_behind_train_at` = ?,`spell_stat` = ?,`spell_train_time` = ?,`g5_spell_level` = ?,`g5_spell_train_at` = ?,`accent_stat` = ?,`accent_train_time` = ?,`g5_accent_level` = ?,`g5_accent_train_at` = ?,`relate_key` = ?,`star` = ?,`show` = ?,`from_at` = ?,`pack` = ?,`create_time` = ?,`word_level` = ?,`word_hard` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCustomSort());
        stmt.bindLong(3, value.getPosition());
        if (value.getCates() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCates());
        }
        if (value.getCate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCate());
        }
        if (value.getFront() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFront());
        }
        if (value.getBehind() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBehind());
        }
        if (value.getIssue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIssue());
        }
        if (value.getPhonetic() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhonetic());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getExampleList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExampleList());
        }
        if (value.getMediaList() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMediaList());
        }
        if (value.getFrontLang() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFrontLang());
        }
        if (value.getFrontStat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrontStat());
        }
        final int tmp = value.isFrontHidden() ? 1 : 0;
        stmt.bindLong(16, tmp);
        stmt.bindLong(17, value.getFrontTrainAt());
        stmt.bindLong(18, value.getG5FrontLevel());
        stmt.bindLong(19, value.getG5FrontTrainAt());
        if (value.getBehindStat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBehindStat());
        }
        final int tmp_1 = value.isBehindHidden() ? 1 : 0;
        stmt.bindLong(21, tmp_1);
        stmt.bindLong(22, value.getBehindTrainAt());
        stmt.bindLong(23, value.getG5BehindLevel());
        stmt.bindLong(24, value.getG5BehindTrainAt());
        if (value.getSpellStat() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpellStat());
        }
        stmt.bindLong(26, value.getSpellTrainAt());
        stmt.bindLong(27, value.getG5SpellLevel());
        stmt.bindLong(28, value.getG5SpellTrainAt());
        if (value.getAccentStat() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAccentStat());
        }
        stmt.bindLong(30, value.getAccentTrainAt());
        stmt.bindLong(31, value.getG5AccentLevel());
        stmt.bindLong(32, value.getG5AccentTrainAt());
        if (value.getRelateKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRelateKey());
        }
        final int tmp_2 = value.isStar() ? 1 : 0;
        stmt.bindLong(34, tmp_2);
        final int tmp_3 = value.isShow() ? 1 : 0;
        stmt.bindLong(35, tmp_3);
        stmt.bindLong(36, value.getCreateFrom());
        stmt.bindLong(37, value.getCreateBy());
        stmt.bindLong(38, value.getCreateAt());
        if (value.getWordLevel() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getWordLevel());
        }
        if (value.getWordHard() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getWordHard());
        }
        // As in the other updates, the id bound at 41 equals the one at 1. The REPLACE rule
        // therefore only applies when the SET values clash with a different row.
        if (value.getId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getId());
        }
      }
    };
    this.__updateAdapterOfWordTable = new EntityDeletionOrUpdateAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT is SQLite's default behaviour. On a clash the statement stops, its
        // partial changes are undone, and an exception reaches the caller.
        return "UPDATE OR ABORT `tb_card` SET `id` = ?,`custom_sort` = ?,`position` = ?,`cates` = ?,`cate` = ?,`word` = ?,`mean` = ?,`issue` = ?,`phonetic` = ?,`grammar` = ?,`type` = ?,`example_list` = ?,`media_list` = ?,`word_lang` = ?,`word_stat` = ?,`word_hidden` = ?,`word_train_time` = ?,`g5_level` = ?,`g5_train_at` = ?,`behind_stat` = ?,`mean_hidden` = ?,`mean_train_time` = ?,`g5_behind_level` = ?,`g5_behind_train_at` = ?,`spell_stat` = ?,`spell_train_time` = ?,`g5_spell_level` = ?,`g5_spell_train_at` = ?,`accent_stat` = ?,`accent_train_time` = ?,`g5_accent_level` = ?,`g5_accent_train_at` = ?,`relate_key` = ?,`star` = ?,`show` = ?,`from_at` = ?,`pack` = ?,`create_time` = ?,`word_level` = ?,`word_hard` = ? WHERE `id` = ?";
      }

      // handle and handleMultiple call this once per element and re-bind all 41 indexes each time.
      // Values from the previous element are always overwritten.
      @Override
      public void bind(SupportSQLiteStatement stmt, WordTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCustomSort());
        stmt.bindLong(3, value.getPosition());
        if (value.getCates() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCates());
        }
        if (value.getCate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCate());
        }
        if (value.getFront() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFront());
        }
        if (value.getBehind() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBehind());
        }
        if (value.getIssue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIssue());
        }
        if (value.getPhonetic() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhonetic());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesc());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getExampleList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExampleList());
        }
        if (value.getMediaList() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMediaList());
        }
        if (value.getFrontLang() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFrontLang());
        }
        if (value.getFrontStat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrontStat());
        }
        final int tmp = value.isFrontHidden() ? 1 : 0;
        stmt.bindLong(16, tmp);
        stmt.bindLong(17, value.getFrontTrainAt());
        stmt.bindLong(18, value.getG5FrontLevel());
        stmt.bindLong(19, value.getG5FrontTrainAt());
        if (value.getBehindStat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBehindStat());
        }
        final int tmp_1 = value.isBehindHidden() ? 1 : 0;
        stmt.bindLong(21, tmp_1);
        stmt.bindLong(22, value.getBehindTrainAt());
        stmt.bindLong(23, value.getG5BehindLevel());
        stmt.bindLong(24, value.getG5BehindTrainAt());
        if (value.getSpellStat() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpellStat());
        }
        stmt.bindLong(26, value.getSpellTrainAt());
        stmt.bindLong(27, value.getG5SpellLevel());
        stmt.bindLong(28, value.getG5SpellTrainAt());
        if (value.getAccentStat() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAccentStat());
        }
        stmt.bindLong(30, value.getAccentTrainAt());
        stmt.bindLong(31, value.getG5AccentLevel());
        stmt.bindLong(32, value.getG5AccentTrainAt());
        if (value.getRelateKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRelateKey());
        }
        final int tmp_2 = value.isStar() ? 1 : 0;
        stmt.bindLong(34, tmp_2);
        final int tmp_3 = value.isShow() ? 1 : 0;
        stmt.bindLong(35, tmp_3);
        stmt.bindLong(36, value.getCreateFrom());
        stmt.bindLong(37, value.getCreateBy());
        stmt.bindLong(38, value.getCreateAt());
        if (value.getWordLevel() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getWordLevel());
        }
        if (value.getWordHard() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getWordHard());
        }
        // This is the final WHERE argument. handleMultiple repeats this bind for each list element
        // on the same compiled statement and adds up the affected-row counts.
        if (value.getId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executeUpdateDelete removes every row in tb_card and
        // reports how many it removed.
        final String _query = "DELETE FROM tb_card";
        return _query;
      }
    };
  }


  // Returns an empty list because every column is read and written with the cursor's and
  // statement's own string, int and long calls. This DAO needs no TypeConverter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to a WordTable; columns missing from the cursor are skipped.
   */
  public final WordTable entityFromCursor(Cursor _cursor) {
    // getColumnIndex returns -1 for a name the cursor lacks, unlike the OrThrow variant the typed
    // reads use. Example: a query selecting only id and word maps to an entity with id and front
    // set. Every other field is left as new WordTable() made it.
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
    // A new object is built for each call, so entities in a result list never share state.
    final WordTable _entity = new WordTable();
    if (_cursorIndexOfId != -1) {
      // id keeps a NULL as null by checking isNull first. A bare getInt could not tell a NULL
      // apart from a number.
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
    }
    if (_cursorIndexOfCustomSort != -1) {
      // Primitive fields are read with getInt or getLong alone, with no isNull check, so a NULL in
      // these columns does not reach the entity as null.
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
      // Any nonzero integer reads as true, so 1 and 2 both give true and only 0 gives false. The
      // binders only ever store 1 or 0.
      _entity.setFrontHidden(_cursor.getInt(_cursorIndexOfFrontHidden) != 0);
    }
    if (_cursorIndexOfFrontTrainTime != -1) {
      // word_train_time fills frontTrainAt and mean_train_time fills behindTrainAt. These are two
      // more pairs whose names differ, and a rename on either side must keep each pair in step.
      _entity.setFrontTrainAt(_cursor.getLong(_cursorIndexOfFrontTrainTime));
    }
    if (_cursorIndexOfG5FrontLevel != -1) {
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
      // word_level and word_hard map NULL to null, like id. The remaining numeric fields cannot
      // hold null.
      _entity.setWordLevel(_cursor.isNull(_cursorIndexOfWordLevel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWordLevel)));
    }
    if (_cursorIndexOfWordHard != -1) {
      _entity.setWordHard(_cursor.isNull(_cursorIndexOfWordHard) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWordHard)));
    }
    // The cursor stays on the same row, so the caller controls iteration and closing.
    return _entity;
  }

  // Deletes one card by id in its own transaction. The deleted-row count from handle is discarded,
  // so a missing row or a null id passes silently.
  @Override
  public void delete(final WordTable word) {
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the try, so the endTransaction in finally only runs for a
    // transaction that really began.
    __db.beginTransaction();
    try {
      __deletionAdapterOfWordTable.handle(word);
      // Marks success only after handle returns. If handle throws, this line is skipped and
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. It commits if the transaction was marked successful and rolls
      // back otherwise.
      __db.endTransaction();
    }
  }

  // Removes every row from tb_card inside one transaction, using the shared statement rather than
  // an entity adapter.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It
    // returns to the shared slot even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The inner try ends the transaction and the outer try releases the statement. The two
      // cleanups therefore run in the reverse order of acquisition.
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is dropped here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the compiled statement back to the shared slot, so the next deleteAll can reuse it
      // without recompiling.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reports whether any row has the same word, ignoring case, but a type different from the given
  // type. Example: with rows 'Run'/'verb' and 'run'/'noun', asking for 'run' and 'verb' returns
  // true because of the noun row. With only 'Run'/'verb' in the table it returns false.
  @Override
  public boolean existWordWithDiffType(final String word, final String type) {
    // EXISTS lets SQLite stop at the first match and returns one row holding 1 or 0. A null word
    // or type binds NULL, and neither = nor != is true against NULL, so the answer is then false.
    // Rows whose own type is NULL never count either.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM tb_card WHERE word = ? COLLATE NOCASE AND type != ? COLLATE NOCASE)";
    // Takes a pooled query object sized for two arguments. The release in finally puts it back, so
    // the acquire and release stay balanced on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // The check runs after binding but before the query, so a disallowed caller fails before any
    // SQL executes.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal. The cursor stays open on the database until finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // moveToFirst is false only for an empty result, which EXISTS does not produce. The else
      // branch keeps _result definitely assigned.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Runs on success and on failure alike, so neither the cursor nor the pooled query leaks
      // when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every card with the given word and language, both matched ignoring case, whose type
  // differs from the given type. Example: for 'run', 'en' and 'verb' it returns 'Run'/'en'/'noun'.
  // It does not return 'run'/'fr'/'noun' or 'RUN'/'en'/'VERB'.
  @Override
  public List<WordTable> getWordTypes(final String word, final String lang, final String type) {
    // COLLATE NOCASE makes each comparison ignore ASCII case only; letters outside ASCII still
    // compare exactly.
    final String _sql = "SELECT * FROM tb_card WHERE word = ? COLLATE NOCASE AND word_lang = ? COLLATE NOCASE AND type != ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Null arguments bind NULL, and any comparison with NULL fails, so a null word, lang or type
    // gives an empty list.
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
      // Every column is looked up by name before the first row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if one is missing, so a schema change that drops or
      // renames a column fails here even for an empty result.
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
      // The list is sized to the row count up front. An empty result yields an empty list, never
      // null.
      final List<WordTable> _result = new ArrayList<WordTable>(_cursor.getCount());
      // A new cursor starts before the first row. moveToNext reaches row 1 on its first call and
      // returns false after the last row.
      while (_cursor.moveToNext()) {
        final WordTable _item;
        // A new WordTable is made per row and filled setter by setter. Any field not set below
        // keeps the value its constructor gave it.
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
        final int _tmp;
        // word_hidden is read as an int and converted the same way as in entityFromCursor: nonzero
        // means true.
        _tmp = _cursor.getInt(_cursorIndexOfFrontHidden);
        _tmpFrontHidden = _tmp != 0;
        _item.setFrontHidden(_tmpFrontHidden);
        final long _tmpFrontTrainAt;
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
      // The entities are plain objects already copied out of the cursor, so closing it in finally
      // does not affect what is returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Inserts one card with INSERT OR IGNORE inside a transaction. The method returns nothing, so a
  // skipped insert and a written one look the same to the caller.
  @Override
  public void insert(WordTable word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This overload of insert acquires, binds, executes and releases the statement itself, and
      // returns nothing.
      __insertionAdapterOfWordTable.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or overwrites one card with INSERT OR REPLACE. A row clashing on a unique value is
  // deleted first, so the call does not fail on a duplicate but may discard the old row's data.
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

  // Returns true when tb_card holds at least one row.
  @Override
  public boolean isTableNotEmpty() {
    // EXISTS stops at the first row it finds, so the cost stays small even for a large table. The
    // single result row holds 1 or 0.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM tb_card LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // _result starts as false, so an empty cursor, which EXISTS does not give, would still read
      // as an empty table.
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

  // Loads every card into one list. With no LIMIT, the whole table is held in memory at once.
  @Override
  public List<WordTable> select() {
    // There is no ORDER BY, so the order is whatever SQLite's scan produces and can change when
    // the table or its indexes change.
    final String _sql = "SELECT * FROM tb_card";
    // There are zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indexes depend only on the column set of SELECT *. They are computed once and reused
      // for every row.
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
      while(_cursor.moveToNext()) {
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFrontHidden);
        _tmpFrontHidden = _tmp != 0;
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in tb_cate_rel, the table that selectFilter joins to tb_card.
  @Override
  public int selectCount() {
    // COUNT(*) with no GROUP BY returns exactly one row, so the else branch that yields 0 is only
    // a guard.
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

  // Returns the first card with exactly this word, language and type, or null. The SQL has no
  // COLLATE NOCASE, so each comparison uses the column's declared collation. Under SQLite's
  // default BINARY collation, 'Run' and 'run' would not match.
  @Override
  public WordTable selectByCase(final String word, final String lang, final String type) {
    final String _sql = "SELECT * FROM tb_card WHERE word = ? AND word_lang = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds NULL, and = NULL is never true, so a null word, language or type gives
    // null.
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
      // Declared final and set in both branches, so every path assigns it exactly once.
      final WordTable _result;
      // Only the first row is mapped. When several cards match, the rest are ignored, and which
      // one comes first is up to SQLite.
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
        // No match gives null rather than an empty WordTable, so callers must check the result
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


    // Returns cards that pass every filter below, one per case-insensitive word, language and
    // type, ordered by sortOrder. Each scalar argument is bound into fixed placeholders, some more
    // than once because the SQL repeats them. Each list argument expands to one placeholder per
    // element inside an IN clause. A null list expands to one NULL placeholder, and IN (NULL) is
    // never true, so a null issues, stars, shows or fromAts filters out every row.
    @Override
    public List selectFilter(String cateKeyword, String sortOrder, String levelTypes, String excludedMean,
            String exampleKeyword, String exampleExcludedKeyword, String mediaKeyword1,
            String mediaExcludedKeyword1, String mediaKeyword2, String mediaExcludedKeyword2,
            String mediaKeyword3, String mediaExcludedKeyword3, String mediaKeyword4,
            String mediaExcludedKeyword4, String langKeyword, String typeKeyword, List issues,
            List stars, List shows, List fromAts, int cateCountEquals, int cateCountAtLeast, int phoneticMin,
            int phoneticMax, int grammarMin, int grammarMax, int relateMin, int relateMax, int levelEquals,
            int levelFrom, int levelAtLeast, int wordSpaces1Min, int wordSpaces1Max, int wordSpaces2Min,
            int wordSpaces2Max, int wordSpacesAbove, int meanLength, int meanSpaces1Min, int meanSpaces1Max,
            int meanSpaces2Min, int meanSpaces2Max, int meanSpacesAbove) {
        // The inner query joins each card to its tb_cate_rel rows, matching word, language and
        // type while ignoring case, so a card with no relation row is dropped. Its WHERE keeps
        // relation rows whose cate_key appears in cateKeyword, whose language appears in
        // langKeyword and whose type appears in typeKeyword. GROUP BY then merges one card's
        // surviving rows into a single row, whose cates column holds their cate_keys joined by
        // commas in no guaranteed order.
        final String _sql = "SELECT *, cate_key COLLATE NOCASE as cate FROM (SELECT GROUP_CONCAT(cate_key COLLATE NOCASE) as cates, * FROM tb_card INNER JOIN tb_cate_rel ON tb_card.word = tb_cate_rel.word_key COLLATE NOCASE AND tb_card.word_lang = tb_cate_rel.word_lang_key COLLATE NOCASE AND tb_card.type = tb_cate_rel.type_key COLLATE NOCASE WHERE (" + "?" + " COLLATE NOCASE LIKE tb_cate_rel.cate_key || ',%' OR " + "?" + " COLLATE NOCASE LIKE '%,' || tb_cate_rel.cate_key || ',%') AND " + "?" + " COLLATE NOCASE LIKE '%' || tb_cate_rel.word_lang_key || ',%' AND " + "?" + " COLLATE NOCASE LIKE '%' || tb_cate_rel.type_key || ',%' GROUP BY word COLLATE NOCASE, word_lang COLLATE NOCASE, type COLLATE NOCASE) WHERE word != '' AND word IS NOT NULL AND mean IS NOT NULL AND mean != " + "?" + " COLLATE NOCASE AND ((LENGTH(cates) - LENGTH(`replace`(cates,',','')) = " + "?" + " COLLATE NOCASE) OR (LENGTH(cates) - LENGTH(`replace`(cates,',','')) >= " + "?" + " COLLATE NOCASE)) AND issue COLLATE NOCASE IN (";
        // The fixed text is copied into a builder because the IN lists that follow need a
        // placeholder count known only at call time. Cards that differ only in letter case fall
        // into the same group, and SQLite takes that group's card columns from one of its rows.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(_sql);
        // A null list still reserves one placeholder, which is later bound to NULL. An empty list
        // reserves none. Each size also shifts every later argument index, so _inputSize and its
        // three siblings appear in all the index sums below.
        final int _inputSize = issues == null ? 1 : issues.size();
        // appendPlaceholders writes n question marks separated by commas; for example, three gives
        // ?,?,?.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND star IN (");
        // Each list keeps its own size variable because the binding code needs all four sizes to
        // compute later offsets.
        final int _inputSize_1 = stars == null ? 1 : stars.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") AND show IN (");
        final int _inputSize_2 = shows == null ? 1 : shows.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(") AND from_at IN (");
        final int _inputSize_3 = fromAts == null ? 1 : fromAts.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
        // A card passes the phonetic test when its phonetic is non-null and its length lies in
        // [phoneticMin, phoneticMax]. It also passes when phonetic is NULL and 0 lies in that
        // range. Example: min 0 and max 5 accept a NULL phonetic and lengths 0 to 5, while min 1
        // rejects a NULL.
        _stringBuilder.append(") AND ((phonetic IS NOT NULL AND (LENGTH(phonetic) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        // 0 BETWEEN min AND max is how a NULL column is judged, as if its length were 0. Without
        // this branch, LENGTH(NULL) would make the test NULL and drop the row.
        _stringBuilder.append(")) OR (phonetic IS NULL AND 0 BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        // The grammar column, which holds desc, uses the same length-or-NULL rule with grammarMin
        // and grammarMax. Each range appears twice in the SQL, so each bound is bound twice.
        _stringBuilder.append(")) AND ((grammar IS NOT NULL AND (LENGTH(grammar) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(")) OR (grammar IS NULL AND 0 BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        // relate_key uses the same rule with relateMin and relateMax. BETWEEN is inclusive at both
        // ends, so min 2 with max 2 accepts exactly length 2.
        _stringBuilder.append(")) AND ((relate_key IS NOT NULL AND (LENGTH(relate_key) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(")) OR (relate_key IS NULL AND 0 BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        // Four level blocks follow: 1 tests g5_level, 2 g5_behind_level, 3 g5_spell_level and 4
        // g5_accent_level. Wrapping levelTypes in commas lets LIKE find whole entries, so '1,3'
        // becomes ',1,3,' and matches '%,1,%' and '%,3,%' but not '%,2,%'. A card passes when any
        // enabled block passes. A null levelTypes makes each wrapped string NULL, so every row is
        // dropped.
        _stringBuilder.append(")) AND (((',' || ");
        _stringBuilder.append("?");
        // Within a block, the level passes when it equals levelEquals, lies between levelFrom and
        // 30 inclusive, or is at least levelAtLeast. Example: levelEquals 0, levelFrom 5 and
        // levelAtLeast 40 accept level 0, levels 5 through 30, and anything from 40 up.
        _stringBuilder.append(" || ',' LIKE '%,1,%') AND ((g5_level = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (g5_level BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND 30) OR (g5_level >= ");
        _stringBuilder.append("?");
        _stringBuilder.append("))) OR ((',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,2,%') AND ((g5_behind_level = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (g5_behind_level BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND 30) OR (g5_behind_level >= ");
        _stringBuilder.append("?");
        _stringBuilder.append("))) OR ((',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,3,%') AND ((g5_spell_level = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (g5_spell_level BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND 30) OR (g5_spell_level >= ");
        _stringBuilder.append("?");
        _stringBuilder.append("))) OR ((',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,4,%') AND ((g5_accent_level = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (g5_accent_level BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND 30) OR (g5_accent_level >= ");
        _stringBuilder.append("?");
        // Spaces in word are counted as its length minus its length with spaces removed, so 'ice
        // cream cone' gives 14 minus 12, which is 2. The card passes when that count lies in the
        // first range or in the second range, or exceeds wordSpacesAbove.
        _stringBuilder.append(")))) AND ((LENGTH(word) - LENGTH(`replace`(word,' ','')) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (LENGTH(word) - LENGTH(`replace`(word,' ','')) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        // The third word test uses > rather than BETWEEN, so the bound itself fails. Two spaces
        // fail with wordSpacesAbove 2 and pass with wordSpacesAbove 1.
        _stringBuilder.append(") OR (LENGTH(word) - LENGTH(`replace`(word,' ','')) > ");
        _stringBuilder.append("?");
        // The mean test passes when mean's length equals meanLength, when its space count lies in
        // either range, or when that count exceeds meanSpacesAbove. The space count is worked out
        // as for word, so 'a red fruit' counts 2.
        _stringBuilder.append(")) AND ((LENGTH(mean) = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (LENGTH(mean) - LENGTH(`replace`(mean,' ','')) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (LENGTH(mean) - LENGTH(`replace`(mean,' ','')) BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (LENGTH(mean) - LENGTH(`replace`(mean,' ','')) > ");
        _stringBuilder.append("?");
        // example_list passes when it contains exampleKeyword or does not contain
        // exampleExcludedKeyword. Example: 'I ate apples' with keyword 'apple' passes. With
        // keyword 'kiwi' and excluded 'ate' it fails both tests and is dropped. A null keyword
        // makes its LIKE NULL, so if both arguments are null the row is dropped.
        _stringBuilder.append(")) AND ((example_list IS NOT NULL AND (example_list LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR example_list NOT LIKE '%' || ");
        _stringBuilder.append("?");
        // A NULL example_list is tested as the literal '' instead. The keyword pair still decides
        // the result, rather than the missing list turning the test into NULL.
        _stringBuilder.append(" COLLATE NOCASE || '%')) OR (example_list IS NULL AND ('' LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR '' NOT LIKE '%' || ");
        _stringBuilder.append("?");
        // Four media blocks follow, each fed by its own keyword pair, and all four test the same
        // media_list. A card must pass every block, so each pair narrows the result further.
        _stringBuilder.append(" COLLATE NOCASE || '%'))) AND ((media_list IS NOT NULL AND (media_list LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%')) OR (media_list IS NULL AND ('' LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR '' NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%'))) AND ((media_list IS NOT NULL AND (media_list LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%')) OR (media_list IS NULL AND ('' LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR '' NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%'))) AND ((media_list IS NOT NULL AND (media_list LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%')) OR (media_list IS NULL AND ('' LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR '' NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%'))) AND ((media_list IS NOT NULL AND (media_list LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR media_list NOT LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%')) OR (media_list IS NULL AND ('' LIKE '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" COLLATE NOCASE || '%' OR '' NOT LIKE '%' || ");
        _stringBuilder.append("?");
        // Each CASE in the ordering returns a key only when sortOrder equals its name, and NULL
        // otherwise. Every inactive term is the same NULL for all rows and so has no effect.
        // Example: 'wordASC' sorts by word ascending and 'time' sorts by create_time descending. A
        // sortOrder that matches no name applies no ordering.
        _stringBuilder.append(" COLLATE NOCASE || '%'))) ORDER BY CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'timeASC' THEN create_time END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'time' THEN create_time END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'wordASC' THEN word END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'word' THEN word END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        // The train_time variants sort by word_train_time alone, the front-side time, whatever
        // levelTypes selects.
        _stringBuilder.append(" = 'train_timeASC' THEN word_train_time END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'train_time' THEN word_train_time END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        // The train-count key repeats the same four levelTypes tests as the level filter, so a
        // skill left out of filtering is also left out of the count.
        _stringBuilder.append(" = 'train_countASC' THEN (CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,1,%') THEN LENGTH(word_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,2,%') THEN LENGTH(behind_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,3,%') THEN LENGTH(spell_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,4,%') THEN LENGTH(accent_stat) ELSE 0 END) END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'train_count' THEN (CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,1,%') THEN LENGTH(word_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,2,%') THEN LENGTH(behind_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,3,%') THEN LENGTH(spell_stat) ELSE 0 END + CASE WHEN (',' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || ',' LIKE '%,4,%') THEN LENGTH(accent_stat) ELSE 0 END) END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        // 'lengthASC' and 'length' sort by the number of characters in word, ascending or
        // descending.
        _stringBuilder.append(" = 'lengthASC' THEN LENGTH(word) END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'length' THEN LENGTH(word) END DESC, CASE WHEN ");
        _stringBuilder.append("?");
        // 'custom' and 'customASC' both sort custom_sort ascending. There is no descending
        // variant, and sortOrder is bound twice here for the two names.
        _stringBuilder.append(" = 'custom' OR ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'customASC' THEN custom_sort END ASC, CASE WHEN ");
        _stringBuilder.append("?");
        // 'random' and 'randomASC' sort the stored position column ascending, so the order is
        // whatever the position values already hold; no random function is called.
        _stringBuilder.append(" = 'random' OR ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 'randomASC' THEN position END ASC");
        // There are 88 fixed placeholders plus one per list element. Example: issues of size 2,
        // stars and shows of size 1, and fromAts of size 3 add 7, giving 95 arguments. Stars then
        // begin at 10, shows at 11, fromAts at 12 to 14, and phoneticMin at 15.
        final int _argCount = 88 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        // The SQL text differs with the list sizes, so it is built fresh on each call. The pooled
        // query object is released in the finally at the end.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        // cateKeyword fills both category tests. Example: 'verbs,food,' matches cate_key 'verbs'
        // through LIKE 'verbs,%' and 'food' through LIKE '%,food,%'. It matches 'foo' in neither,
        // because each key must be followed by a comma.
        int _argIndex = 1;
        if (cateKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cateKeyword);
        }
        // Index 2 takes cateKeyword again, for the second LIKE, which finds keys after a comma.
        _argIndex = 2;
        if (cateKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cateKeyword);
        }
        // langKeyword and typeKeyword are each tested as text that contains the relation's key
        // followed by a comma. For example, langKeyword 'en,ja,' keeps word_lang_key 'ja'.
        _argIndex = 3;
        if (langKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, langKeyword);
        }
        _argIndex = 4;
        if (typeKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, typeKeyword);
        }
        // excludedMean drops cards whose mean equals it, ignoring case. A null excludedMean makes
        // mean != NULL unknown for every row, so nothing is returned.
        _argIndex = 5;
        if (excludedMean == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, excludedMean);
        }
        // cateCountEquals and cateCountAtLeast are compared with the number of commas in cates,
        // which is the number of merged categories minus one. 'fruit,food,sweet' has 2 commas, so
        // it passes cateCountEquals 2 or cateCountAtLeast 1.
        _argIndex = 6;
        _statement.bindLong(_argIndex, cateCountEquals);
        _argIndex = 7;
        _statement.bindLong(_argIndex, cateCountAtLeast);
        _argIndex = 8;
        // A null list binds one NULL into its single reserved placeholder, which matches the count
        // reserved when the SQL was built.
        if (issues == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The raw list is cast to List<String>, so an element of another type throws
            // ClassCastException when the loop reaches it. A null element binds NULL, which
            // matches nothing, so the other elements alone decide the IN test.
            for (String _item : (List<String>) issues) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                // _argIndex advances once per element, so the list fills consecutive placeholders
                // starting at 8.
                _argIndex++;
            }
        }
        // Each list's start is recomputed from the sizes instead of taken from the loop counter. A
        // null issues list bound one NULL at 8, and _inputSize was 1, so stars still start at 9.
        _argIndex = 8 + _inputSize;
        if (stars == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item_1 : (List<String>) stars) {
                if (_item_1 == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item_1);
                }
                _argIndex++;
            }
        }
        // shows start after issues and stars; with sizes 2 and 1 that is index 11.
        _argIndex = 8 + _inputSize + _inputSize_1;
        if (shows == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item_2 : (List<String>) shows) {
                if (_item_2 == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item_2);
                }
                _argIndex++;
            }
        }
        // fromAts start after the three earlier lists; in the 95-argument example that is index
        // 12.
        _argIndex = 8 + _inputSize + _inputSize_1 + _inputSize_2;
        if (fromAts == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item_3 : (List<String>) fromAts) {
                if (_item_3 == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item_3);
                }
                _argIndex++;
            }
        }
        // From here every index is a fixed number plus the four list sizes, following the
        // placeholder order in the built SQL. In the 95-argument example, phoneticMin lands at 15
        // and the final sortOrder at 95.
        _argIndex = 8 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, phoneticMin);
        _argIndex = 9 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, phoneticMax);
        // phoneticMin and phoneticMax are bound again for the NULL-phonetic branch, where the SQL
        // checks 0 against the same range.
        _argIndex = 10 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, phoneticMin);
        _argIndex = 11 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, phoneticMax);
        _argIndex = 12 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, grammarMin);
        _argIndex = 13 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, grammarMax);
        _argIndex = 14 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, grammarMin);
        _argIndex = 15 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, grammarMax);
        _argIndex = 16 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, relateMin);
        _argIndex = 17 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, relateMax);
        _argIndex = 18 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, relateMin);
        _argIndex = 19 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, relateMax);
        // levelTypes, levelEquals, levelFrom and levelAtLeast are bound as a group of four for
        // each of the four skill blocks, at offsets 20 to 35.
        _argIndex = 20 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 21 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelEquals);
        _argIndex = 22 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelFrom);
        _argIndex = 23 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelAtLeast);
        _argIndex = 24 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 25 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelEquals);
        _argIndex = 26 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelFrom);
        _argIndex = 27 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelAtLeast);
        _argIndex = 28 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 29 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelEquals);
        _argIndex = 30 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelFrom);
        _argIndex = 31 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelAtLeast);
        _argIndex = 32 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 33 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelEquals);
        _argIndex = 34 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelFrom);
        _argIndex = 35 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, levelAtLeast);
        // The word space ranges fill offsets 36 to 40 in SQL order: the first range, then the
        // second range, then the strict lower bound.
        _argIndex = 36 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, wordSpaces1Min);
        _argIndex = 37 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, wordSpaces1Max);
        _argIndex = 38 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, wordSpaces2Min);
        _argIndex = 39 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, wordSpaces2Max);
        _argIndex = 40 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, wordSpacesAbove);
        // meanLength comes first at offset 41, then the two mean space ranges, then
        // meanSpacesAbove at 46.
        _argIndex = 41 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanLength);
        _argIndex = 42 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanSpaces1Min);
        _argIndex = 43 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanSpaces1Max);
        _argIndex = 44 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanSpaces2Min);
        _argIndex = 45 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanSpaces2Max);
        _argIndex = 46 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        _statement.bindLong(_argIndex, meanSpacesAbove);
        // The example keyword pair is bound twice: once for the non-null branch and once for the
        // NULL branch that tests ''.
        _argIndex = 47 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (exampleKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, exampleKeyword);
        }
        _argIndex = 48 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (exampleExcludedKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, exampleExcludedKeyword);
        }
        _argIndex = 49 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (exampleKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, exampleKeyword);
        }
        _argIndex = 50 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (exampleExcludedKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, exampleExcludedKeyword);
        }
        // Offsets 51 to 66 hold the four media keyword pairs. Each pair is bound twice, for the
        // same two branches as the example test.
        _argIndex = 51 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword1);
        }
        _argIndex = 52 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword1);
        }
        _argIndex = 53 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword1);
        }
        _argIndex = 54 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword1);
        }
        _argIndex = 55 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword2);
        }
        _argIndex = 56 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword2);
        }
        _argIndex = 57 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword2);
        }
        _argIndex = 58 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword2);
        }
        _argIndex = 59 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword3);
        }
        _argIndex = 60 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword3);
        }
        _argIndex = 61 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword3);
        }
        _argIndex = 62 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword3);
        }
        _argIndex = 63 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword4);
        }
        _argIndex = 64 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword4);
        }
        _argIndex = 65 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaKeyword4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaKeyword4);
        }
        _argIndex = 66 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (mediaExcludedKeyword4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaExcludedKeyword4);
        }
        // sortOrder is used in fourteen comparisons. Offsets 67 to 73 run from timeASC through the
        // ascending train-count switch, 78 holds the descending train-count switch, and 83 to 88
        // hold the length, custom and random switches.
        _argIndex = 67 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 68 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 69 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 70 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 71 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 72 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        // Offset 73 switches on the ascending train-count key, whose four skill tests take
        // levelTypes at 74 to 77.
        _argIndex = 73 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        // The train count is the sum of the lengths of the stat columns picked by levelTypes. For
        // example, word_stat of length 3, behind_stat of length 2 and levelTypes "1,2" give 3 + 2 = 5.
        // A NULL in any summed stat makes the whole key NULL, and SQLite sorts NULL before every
        // other value in ascending order.
        _argIndex = 74 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 75 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 76 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 77 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        // Offset 78 switches on the descending train-count key; its four levelTypes tests follow
        // at 79 to 82.
        _argIndex = 78 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 79 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 80 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 81 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        _argIndex = 82 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (levelTypes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, levelTypes);
        }
        // Offsets 83 and 84 select the two length sorts.
        _argIndex = 83 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 84 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 85 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 86 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        _argIndex = 87 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        // Offset 88 plus the sizes equals _argCount, so this is the last placeholder and every
        // reserved slot has now been bound.
        _argIndex = 88 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
        if (sortOrder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOrder);
        }
        this.__db.assertNotSuspendingTransaction();
        // The query runs only after all arguments are bound; SQLite would treat any unbound slot
        // as NULL.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCates = CursorUtil.getColumnIndexOrThrow(_cursor, "cates");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomSort = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sort");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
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
            // Each surviving group becomes one WordTable, filled the same way as in the other list
            // reads.
            final List<WordTable> _result = new ArrayList<WordTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WordTable _item_4;
                _item_4 = new WordTable();
                final String _tmpCates;
                if (_cursor.isNull(_cursorIndexOfCates)) {
                    _tmpCates = null;
                } else {
                    _tmpCates = _cursor.getString(_cursorIndexOfCates);
                }
                _item_4.setCates(_tmpCates);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item_4.setId(_tmpId);
                final int _tmpCustomSort;
                _tmpCustomSort = _cursor.getInt(_cursorIndexOfCustomSort);
                _item_4.setCustomSort(_tmpCustomSort);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item_4.setPosition(_tmpPosition);
                final String _tmpCate;
                if (_cursor.isNull(_cursorIndexOfCate)) {
                    _tmpCate = null;
                } else {
                    _tmpCate = _cursor.getString(_cursorIndexOfCate);
                }
                _item_4.setCate(_tmpCate);
                final String _tmpFront;
                if (_cursor.isNull(_cursorIndexOfFront)) {
                    _tmpFront = null;
                } else {
                    _tmpFront = _cursor.getString(_cursorIndexOfFront);
                }
                _item_4.setFront(_tmpFront);
                final String _tmpBehind;
                if (_cursor.isNull(_cursorIndexOfBehind)) {
                    _tmpBehind = null;
                } else {
                    _tmpBehind = _cursor.getString(_cursorIndexOfBehind);
                }
                _item_4.setBehind(_tmpBehind);
                final String _tmpIssue;
                if (_cursor.isNull(_cursorIndexOfIssue)) {
                    _tmpIssue = null;
                } else {
                    _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
                }
                _item_4.setIssue(_tmpIssue);
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                _item_4.setPhonetic(_tmpPhonetic);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item_4.setDesc(_tmpDesc);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item_4.setType(_tmpType);
                final String _tmpExampleList;
                if (_cursor.isNull(_cursorIndexOfExampleList)) {
                    _tmpExampleList = null;
                } else {
                    _tmpExampleList = _cursor.getString(_cursorIndexOfExampleList);
                }
                _item_4.setExampleList(_tmpExampleList);
                final String _tmpMediaList;
                if (_cursor.isNull(_cursorIndexOfMediaList)) {
                    _tmpMediaList = null;
                } else {
                    _tmpMediaList = _cursor.getString(_cursorIndexOfMediaList);
                }
                _item_4.setMediaList(_tmpMediaList);
                final String _tmpFrontLang;
                if (_cursor.isNull(_cursorIndexOfFrontLang)) {
                    _tmpFrontLang = null;
                } else {
                    _tmpFrontLang = _cursor.getString(_cursorIndexOfFrontLang);
                }
                _item_4.setFrontLang(_tmpFrontLang);
                final String _tmpFrontStat;
                if (_cursor.isNull(_cursorIndexOfFrontStat)) {
                    _tmpFrontStat = null;
                } else {
                    _tmpFrontStat = _cursor.getString(_cursorIndexOfFrontStat);
                }
                _item_4.setFrontStat(_tmpFrontStat);
                final boolean _tmpFrontHidden;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFrontHidden);
                _tmpFrontHidden = _tmp != 0;
                _item_4.setFrontHidden(_tmpFrontHidden);
                final long _tmpFrontTrainAt;
                _tmpFrontTrainAt = _cursor.getLong(_cursorIndexOfFrontTrainAt);
                _item_4.setFrontTrainAt(_tmpFrontTrainAt);
                final int _tmpG5FrontLevel;
                _tmpG5FrontLevel = _cursor.getInt(_cursorIndexOfG5FrontLevel);
                _item_4.setG5FrontLevel(_tmpG5FrontLevel);
                final long _tmpG5FrontTrainAt;
                _tmpG5FrontTrainAt = _cursor.getLong(_cursorIndexOfG5FrontTrainAt);
                _item_4.setG5FrontTrainAt(_tmpG5FrontTrainAt);
                final String _tmpBehindStat;
                if (_cursor.isNull(_cursorIndexOfBehindStat)) {
                    _tmpBehindStat = null;
                } else {
                    _tmpBehindStat = _cursor.getString(_cursorIndexOfBehindStat);
                }
                _item_4.setBehindStat(_tmpBehindStat);
                final boolean _tmpBehindHidden;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBehindHidden);
                _tmpBehindHidden = _tmp_1 != 0;
                _item_4.setBehindHidden(_tmpBehindHidden);
                final long _tmpBehindTrainAt;
                _tmpBehindTrainAt = _cursor.getLong(_cursorIndexOfBehindTrainAt);
                _item_4.setBehindTrainAt(_tmpBehindTrainAt);
                final int _tmpG5BehindLevel;
                _tmpG5BehindLevel = _cursor.getInt(_cursorIndexOfG5BehindLevel);
                _item_4.setG5BehindLevel(_tmpG5BehindLevel);
                final long _tmpG5BehindTrainAt;
                _tmpG5BehindTrainAt = _cursor.getLong(_cursorIndexOfG5BehindTrainAt);
                _item_4.setG5BehindTrainAt(_tmpG5BehindTrainAt);
                final String _tmpSpellStat;
                if (_cursor.isNull(_cursorIndexOfSpellStat)) {
                    _tmpSpellStat = null;
                } else {
                    _tmpSpellStat = _cursor.getString(_cursorIndexOfSpellStat);
                }
                _item_4.setSpellStat(_tmpSpellStat);
                final long _tmpSpellTrainAt;
                _tmpSpellTrainAt = _cursor.getLong(_cursorIndexOfSpellTrainAt);
                _item_4.setSpellTrainAt(_tmpSpellTrainAt);
                final int _tmpG5SpellLevel;
                _tmpG5SpellLevel = _cursor.getInt(_cursorIndexOfG5SpellLevel);
                _item_4.setG5SpellLevel(_tmpG5SpellLevel);
                final long _tmpG5SpellTrainAt;
                _tmpG5SpellTrainAt = _cursor.getLong(_cursorIndexOfG5SpellTrainAt);
                _item_4.setG5SpellTrainAt(_tmpG5SpellTrainAt);
                final String _tmpAccentStat;
                if (_cursor.isNull(_cursorIndexOfAccentStat)) {
                    _tmpAccentStat = null;
                } else {
                    _tmpAccentStat = _cursor.getString(_cursorIndexOfAccentStat);
                }
                _item_4.setAccentStat(_tmpAccentStat);
                final long _tmpAccentTrainAt;
                _tmpAccentTrainAt = _cursor.getLong(_cursorIndexOfAccentTrainAt);
                _item_4.setAccentTrainAt(_tmpAccentTrainAt);
                final int _tmpG5AccentLevel;
                _tmpG5AccentLevel = _cursor.getInt(_cursorIndexOfG5AccentLevel);
                _item_4.setG5AccentLevel(_tmpG5AccentLevel);
                final long _tmpG5AccentTrainAt;
                _tmpG5AccentTrainAt = _cursor.getLong(_cursorIndexOfG5AccentTrainAt);
                _item_4.setG5AccentTrainAt(_tmpG5AccentTrainAt);
                final String _tmpRelateKey;
                if (_cursor.isNull(_cursorIndexOfRelateKey)) {
                    _tmpRelateKey = null;
                } else {
                    _tmpRelateKey = _cursor.getString(_cursorIndexOfRelateKey);
                }
                _item_4.setRelateKey(_tmpRelateKey);
                final boolean _tmpStar;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStar);
                _tmpStar = _tmp_2 != 0;
                _item_4.setStar(_tmpStar);
                final boolean _tmpShow;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
                _tmpShow = _tmp_3 != 0;
                _item_4.setShow(_tmpShow);
                final int _tmpCreateFrom;
                _tmpCreateFrom = _cursor.getInt(_cursorIndexOfCreateFrom);
                _item_4.setCreateFrom(_tmpCreateFrom);
                final int _tmpCreateBy;
                _tmpCreateBy = _cursor.getInt(_cursorIndexOfCreateBy);
                _item_4.setCreateBy(_tmpCreateBy);
                final long _tmpCreateAt;
                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                _item_4.setCreateAt(_tmpCreateAt);
                final Integer _tmpWordLevel;
                if (_cursor.isNull(_cursorIndexOfWordLevel)) {
                    _tmpWordLevel = null;
                } else {
                    _tmpWordLevel = _cursor.getInt(_cursorIndexOfWordLevel);
                }
                _item_4.setWordLevel(_tmpWordLevel);
                final Integer _tmpWordHard;
                if (_cursor.isNull(_cursorIndexOfWordHard)) {
                    _tmpWordHard = null;
                } else {
                    _tmpWordHard = _cursor.getInt(_cursorIndexOfWordHard);
                }
                _item_4.setWordHard(_tmpWordHard);
                // _item_4 is only renamed to _item before it is added; both names refer to the
                // same object.
                final WordTable _item;
                _item = _item_4;
                _result.add(_item);
            }
            // The list keeps the order produced by the SQL ORDER BY.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


  // Lists cards other than the one with this id whose word is shorter than length characters.
  // Example: id 5 and length 4 return every other card whose word has 0 to 3 characters. Cards
  // with a NULL word are left out, because LENGTH(NULL) is NULL.
  @Override
  public List<WordTable> selectForSimilar(final int id, final int length) {
    // The length bound is strict: length 4 keeps words of 3 characters but not of 4.
    final String _sql = "SELECT * FROM tb_card WHERE id != ? AND LENGTH(word) < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id and length are ints bound as longs, so neither has a null case.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, length);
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFrontHidden);
        _tmpFrontHidden = _tmp != 0;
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first card, matched on word, language and type ignoring case, whose word_stat ends
  // in 7, 8 or 9. Returns null when no card qualifies.
  @Override
  public WordTable selectLearnedCount(final String front, final String frontLang, final String type) {
    // SUBSTR(word_stat, -1) takes the last character. '1237' ends in '7' and passes, '79' ends in
    // '9' and passes, and '70' ends in '0' and fails. A NULL word_stat gives NULL, which IN never
    // matches.
    final String _sql = "SELECT * FROM tb_card WHERE word = ? COLLATE NOCASE AND word_lang = ? COLLATE NOCASE AND type = ? COLLATE NOCASE AND SUBSTR(word_stat, -1) in ('7','8','9')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Null arguments bind NULL and then match no row, so the method returns null.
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
      // Only one row is mapped, even when several rows qualify.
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and maps each row with entityFromCursor. The query's columns must be
   * ones that helper can read.
   */
  @Override
  public List<WordTable> selectQuery(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so this method closes the cursor but does not
    // release the query, unlike the fixed reads.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<WordTable> _result = new ArrayList<WordTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordTable _item;
        // entityFromCursor looks the column indexes up again for every row, because it must handle
        // any cursor shape. The typed reads look them up only once.
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }


    // Lists cards that share relateKey, compared ignoring case, except the card with wordID.
    // Example: if cards 3, 7 and 9 share relate key 'k1', wordID 7 returns cards 3 and 9. A null
    // relateKey binds NULL, and relate_key = NULL never holds, so the result is then empty.
    @Override
    public List<WordTable> selectRelateWithoutSelf(int wordID, String relateKey) {
        final String _sql = "SELECT * FROM tb_card WHERE relate_key = ? COLLATE NOCASE AND id != ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (relateKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, relateKey);
        }
        // wordID goes into the second placeholder. The index numbers are written out directly here
        // instead of through _argIndex.
        _statement.bindLong(2, wordID);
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
                // The boolean is computed in one step here; the result is the same as the two-step
                // form in the other reads.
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

    // Finds cards whose word or mean equals key, ignoring case, and both placeholders take the
    // same key. Example: key 'Apple' finds a card with word 'apple' and another with mean 'APPLE'.
    // A null key gives an empty list.
    @Override
    public List<WordTable> selectSearch(String key) {
        final String _sql = "SELECT * FROM tb_card WHERE word = ? COLLATE NOCASE OR mean = ? COLLATE NOCASE";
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

    // Counts distinct word and language pairs, ignoring case. type is not grouped, so 'run'/'en'
    // stored as both a verb and a noun counts once. Example: 'Apple'/'en', 'apple'/'en' and
    // 'apple'/'fr' give 2.
    @Override
    public int selectUniqueCount() {
        // The inner GROUP BY makes one row per pair, and the outer COUNT(*) counts those rows.
        final String _sql = "SELECT COUNT(*) FROM (SELECT * FROM tb_card GROUP BY word COLLATE NOCASE, word_lang COLLATE NOCASE)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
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

    // Counts cards whose from_at is neither '1' nor '2' under SQLite's comparison rules. A card
    // with a NULL from_at is not counted, because NOT IN gives NULL for it.
    @Override
    public int selectVIPWordCount() {
        // The inner SELECT * only filters; the outer COUNT(*) counts the rows it keeps.
        final String _sql = "SELECT COUNT(*) FROM (SELECT * FROM tb_card WHERE from_at NOT IN ('1','2'))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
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


  // Updates each card in data by id inside one transaction and returns the total number of rows
  // changed. Under the ABORT rule a constraint clash throws and setTransactionSuccessful is
  // skipped. Every update in the list is then rolled back, not only the failing one.
  @Override
  public int update(final List<WordTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one statement for all elements and sums each executeUpdateDelete,
      // and a card with no matching id adds 0. Example: three cards of which one id is absent
      // return 2.
      int _total = __updateAdapterOfWordTable.handleMultiple(data);
      __db.setTransactionSuccessful();
      // Returning inside the try still runs finally, so the transaction is ended and committed
      // before the count reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one card by id under the IGNORE rule and returns the number of rows changed. It
  // returns 0 when the id matched nothing or when a constraint clash made SQLite skip the row.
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

  // Updates one card by id under the REPLACE rule and returns the rows changed. Other rows that
  // clash with the new values are deleted within the same transaction.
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

  // Deletes every card in data by id within one transaction, so if any delete throws, none of them
  // is kept. The summed count from handleMultiple is discarded.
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

  // Returns the card with this id, or null when none has it; only the first row is mapped.
  @Override
  public WordTable select(final int id) {
    final String _sql = "SELECT * FROM tb_card WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is an int, so there is no null case to bind.
    _statement.bindLong(_argIndex, id);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first card whose word, language and type all match ignoring case, or null.
  // selectByCase performs the same lookup without NOCASE.
  @Override
  public WordTable select(final String front, final String frontLang, final String type) {
    // Because each comparison ignores ASCII case, 'RUN', 'EN' and 'VERB' find a card stored as
    // 'run', 'en' and 'verb'.
    final String _sql = "SELECT * FROM tb_card WHERE word = ? COLLATE NOCASE AND word_lang = ? COLLATE NOCASE AND type = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
      _cursor.close();
      _statement.release();
    }
  }

  // Counts distinct words (per language) whose word_stat ends in 7, 8 or 9.
  @Override
  public int selectWordKnowUniqueCount() {
    // Filtering happens before grouping, so a pair counts when any one of its rows qualifies. Rows
    // 'Go'/'en' with word_stat '127' and 'go'/'en' with '3' count once. A NULL word_stat never
    // qualifies.
    final String _sql = "SELECT COUNT(*) FROM (SELECT * FROM tb_card WHERE SUBSTR(word_stat, -1) in ('7','8','9') GROUP BY word COLLATE NOCASE, word_lang COLLATE NOCASE)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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


  // Reads the first card whose word and language match, ignoring case; null when none does.
  @Override
  public WordTable select(final String word, final String wordLang) {
    // type is not tested, so when a word exists under several types, only one of those cards is
    // returned.
    final String _sql = "SELECT * FROM tb_card WHERE word = ? COLLATE NOCASE AND word_lang = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // _result starts as null and is overwritten only when a row exists; the else branch below sets
    // it to null again.
    WordTable _result = null;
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
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first card whose media list contains the given text, ignoring case; null when none does.
  @Override
  public WordTable select(final String mediaKeyword) {
    // The keyword is wrapped in % on both sides, so it matches anywhere inside media_list, and any
    // % or _ it contains acts as a LIKE wildcard. A null keyword makes the pattern NULL, so
    // nothing matches and the method returns null.
    final String _sql = "SELECT * FROM tb_card WHERE media_list LIKE '%' || ? COLLATE NOCASE || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mediaKeyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaKeyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    WordTable _result = null;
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
      // Only the first matching card is mapped, so a keyword that appears in several media lists
      // returns just one of them.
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
      // The value is computed before finally closes the cursor and releases the query, so the
      // caller receives an object that no longer depends on either.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
