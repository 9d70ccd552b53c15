package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import soldalix.data.database.table.WordTable;

/**
 * The adapter fields below are declared with raw types while the instances are typed on WordTable,
 * so the unchecked warnings are silenced here.
 */
@SuppressWarnings("unchecked")
public final class WordDaoImpl implements WordDao2 {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertAdapter;

  public final EntityInsertionAdapter insertReplaceAdapter;

  public final EntityDeletionOrUpdateAdapter deleteAdapter;

  public final EntityDeletionOrUpdateAdapter updateIgnoreAdapter;

  public final EntityDeletionOrUpdateAdapter updateReplaceAdapter;

  public final EntityDeletionOrUpdateAdapter updateAbortAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * All six adapters and the delete-all statement work through the database passed in here. The
   * two insert adapters and the three update adapters each repeat the same 40-column mapping, so
   * any column change has to be made in all five copies.
   */
  public WordDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that collides with an existing primary key or unique value, keeps
        // the stored row as it was, and raises no error. The 40 placeholders must match the 40
        // listed columns, and bind must fill indices 1 to 40 in the same order.
        return "INSERT OR IGNORE INTO `tb_card` (`id`,`custom_sort`,`position`,`cates`,`cate`,`word`,`mean`,`issue`,`phonetic`,`grammar`,`type`,`example_list`,`media_list`,`word_lang`,`word_stat`,`word_hidden`,`word_train_time`,`g5_level`,`g5_train_at`,`behind_stat`,`mean_hidden`,`mean_train_time`,`g5_behind_level`,`g5_behind_train_at`,`spell_stat`,`spell_train_time`,`g5_spell_level`,`g5_spell_train_at`,`accent_stat`,`accent_train_time`,`g5_accent_level`,`g5_accent_train_at`,`relate_key`,`star`,`show`,`from_at`,`pack`,`create_time`,`word_level`,`word_hard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per entity, binding every index from 1 to 40 in the order of the column list
      // above.
      @Override
      public void bind(SupportSQLiteStatement stmt, WordTable value) {
        // getId returns a boxed value. Passing null straight to bindLong would throw on unboxing,
        // so a missing id is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Sort order and position are bound as numbers without a null check, unlike id, word_level
        // and word_hard.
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
        // Getter and column names differ here: getFront fills `word` and getBehind fills `mean`.
        // Only the position in the column list ties a getter to a column, so reordering either the
        // SQL list or these binds moves data into the wrong column without any error.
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
        // getDesc fills `grammar`, the tenth column in the list.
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
        // The front-side group, which covers language, stat, hidden flag, train time, g5 level and
        // g5 time, is stored at indices 14 to 19 under the `word_` and plain `g5_` column names.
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
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        // Queries that filter on these columns must compare against those integers.
        final int tmp = value.isFrontHidden() ? 1 : 0;
        stmt.bindLong(16, tmp);
        // getFrontTrainAt fills `word_train_time`, and getG5FrontLevel fills `g5_level`.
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
        // These three fill columns whose names do not follow the getters: getCreateFrom goes to
        // `from_at` (index 36), getCreateBy to `pack` (37), and getCreateAt to `create_time` (38).
        stmt.bindLong(36, value.getCreateFrom());
        stmt.bindLong(37, value.getCreateBy());
        stmt.bindLong(38, value.getCreateAt());
        // word_level and word_hard are the only numeric columns that get a null check. A null
        // value is stored as NULL, not as 0, so readers must treat NULL and 0 as different states.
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
    // Same binding as insertAdapter. Only the conflict clause in the SQL differs.
    this.insertReplaceAdapter = new EntityInsertionAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that clashes on the primary key or a unique value,
        // then inserts this one. The old row is dropped whole, not merged with the new values.
        return "INSERT OR REPLACE INTO `tb_card` (`id`,`custom_sort`,`position`,`cates`,`cate`,`word`,`mean`,`issue`,`phonetic`,`grammar`,`type`,`example_list`,`media_list`,`word_lang`,`word_stat`,`word_hidden`,`word_train_time`,`g5_level`,`g5_train_at`,`behind_stat`,`mean_hidden`,`mean_train_time`,`g5_behind_level`,`g5_behind_train_at`,`spell_stat`,`spell_train_time`,`g5_spell_level`,`g5_spell_train_at`,`accent_stat`,`accent_train_time`,`g5_accent_level`,`g5_accent_train_at`,`relate_key`,`star`,`show`,`from_at`,`pack`,`create_time`,`word_level`,`word_hard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
      }
    };
    // The row is matched by id alone. No other field of the entity takes part in the delete.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_card` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordTable value) {
        // A null id binds NULL, and `id` = NULL never matches in SQL, so deleting an entity that
        // has no id removes nothing instead of throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.updateIgnoreAdapter = new EntityDeletionOrUpdateAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // UPDATE OR IGNORE: if the new values collide with another row's unique value, this row is
        // left as it was and no error is raised.
        return "UPDATE OR IGNORE `tb_card` SET `id` = ?,`custom_sort` = ?,`position` = ?,`cates` = ?,`cate` = ?,`word` = ?,`mean` = ?,`issue` = ?,`phonetic` = ?,`grammar` = ?,`type` = ?,`example_list` = ?,`media_list` = ?,`word_lang` = ?,`word_stat` = ?,`word_hidden` = ?,`word_train_time` = ?,`g5_level` = ?,`g5_train_at` = ?,`behind_stat` = ?,`mean_hidden` = ?,`mean_train_time` = ?,`g5_behind_level` = ?,`g5_behind_train_at` = ?,`spell_stat` = ?,`spell_train_time` = ?,`g5_spell_level` = ?,`g5_spell_train_at` = ?,`accent_stat` = ?,`accent_train_time` = ?,`g5_accent_level` = ?,`g5_accent_train_at` = ?,`relate_key` = ?,`star` = ?,`show` = ?,`from_at` = ?,`pack` = ?,`create_time` = ?,`word_level` = ?,`word_hard` = ? WHERE `id` = ?";
      }

      // Indices 1 to 40 mirror the insert binding exactly. Only the trailing index 41 for the
      // WHERE clause is added.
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
        // Index 41 feeds the WHERE clause and reads the same getter as index 1. The row is found
        // by the entity's id, and its id column is rewritten with that same value. A null id binds
        // NULL here, and `id` = NULL is never true in SQL, so the update touches no row and raises
        // no error.
        if (value.getId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getId());
        }
      }
    };
    this.updateReplaceAdapter = new EntityDeletionOrUpdateAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values collide with another row's unique value, that other
        // row is deleted so this update can go through.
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
        // Same WHERE binding as in the ignore variant: a null id matches no row, so nothing is
        // updated or replaced.
        if (value.getId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getId());
        }
      }
    };
    this.updateAbortAdapter = new EntityDeletionOrUpdateAdapter<WordTable>(database) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint collision raises an error and rolls back only this
        // statement. Changes made earlier in the same transaction stay in place.
        return "UPDATE OR ABORT `tb_card` SET `id` = ?,`custom_sort` = ?,`position` = ?,`cates` = ?,`cate` = ?,`word` = ?,`mean` = ?,`issue` = ?,`phonetic` = ?,`grammar` = ?,`type` = ?,`example_list` = ?,`media_list` = ?,`word_lang` = ?,`word_stat` = ?,`word_hidden` = ?,`word_train_time` = ?,`g5_level` = ?,`g5_train_at` = ?,`behind_stat` = ?,`mean_hidden` = ?,`mean_train_time` = ?,`g5_behind_level` = ?,`g5_behind_train_at` = ?,`spell_stat` = ?,`spell_train_time` = ?,`g5_spell_level` = ?,`g5_spell_train_at` = ?,`accent_stat` = ?,`accent_train_time` = ?,`g5_accent_level` = ?,`g5_accent_train_at` = ?,`relate_key` = ?,`star` = ?,`show` = ?,`from_at` = ?,`pack` = ?,`create_time` = ?,`word_level` = ?,`word_hard` = ? WHERE `id` = ?";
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
        // Same WHERE binding as the other updates: a null id matches no row, so nothing is updated
        // and no abort is raised.
        if (value.getId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getId());
        }
      }
    };
    // A shared statement can be compiled once and reused across calls instead of being prepared
    // each time.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of tb_card is removed. On an empty table it deletes zero
        // rows and still succeeds.
        final String _query = "DELETE FROM tb_card";
        return _query;
      }
    };
  }
}
