/*
 * Implements the Room database for ten tables: it supplies their SQLite schema, checks an existing
 * file against that schema, and hands out one lazily built DAO per getter. createOpenHelper wraps
 * a RoomOpenHelper delegate whose callbacks create the tables, drop them for destructive
 * migration, validate them table by table, turn on foreign-key enforcement and start the
 * invalidation tracker on each open. The same ten table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, and these lists
 * must stay in step. The DAO getters all lock on this instance and cache their DAO in a volatile
 * field, so repeated calls return the same object.
 */
package soldalix.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CateDao;
import app.data.dao.CateDaoImpl;
import app.data.dao.CateRelationDao;
import app.data.dao.CateRelationDao2;
import app.data.dao.PackBoxDao;
import app.data.dao.PackBoxDaoImpl;
import app.data.dao.PackItemDao;
import app.data.dao.PackItemDaoImpl;
import app.data.dao.PatternDao;
import app.data.dao.PatternDao2;
import app.data.dao.StatDao;
import app.data.dao.StatDaoImpl;
import app.data.dao.VisualDao;
import app.data.dao.VisualDaoImpl;
import app.data.dao.VisualItemDao;
import app.data.dao.VisualItemDaoImpl;
import app.data.dao.WordDao;
import app.data.dao.WordDao2;
import app.data.dao.WordDaoImpl;
import app.data.dao.WordOldDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Database whose DAO getters and Room hooks are all filled in below; the instance itself
 * is also the monitor each DAO getter locks on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Each field caches the object returned by the getter of the same DAO type, whatever the field
  // is called. For example, this one backs wordOldDao. The fields are volatile so that the
  // double-checked locking in the getters publishes a fully built DAO to other threads.
  public volatile WordOldDao cardDao;

  // Holds the WordDaoImpl handed out by wordDao().
  public volatile WordDao2 statDao;

  // Holds the StatDaoImpl handed out by statDao().
  public volatile StatDao cateRelDao;

  // Holds the CateDaoImpl handed out by cateDao().
  public volatile CateDao wordOldDao;

  // Holds the CateRelationDao2 handed out by cateRelationDao().
  public volatile CateRelationDao cateDao;

  // Holds the PatternDao2 handed out by patternDao().
  public volatile PatternDao patternDao;

  public volatile PackBoxDao packBoxDao;

  public volatile PackItemDao packItemDao;

  public volatile VisualDao visualDao;

  public volatile VisualItemDao visualItemDao;

  // Builds the SQLite open helper for this database. The RoomOpenHelper receives SQLite's create,
  // upgrade and open events and forwards them to the anonymous delegate, and the factory from the
  // configuration wraps it with this database's context and file name, so the delegate's callbacks
  // are the only place tables are made, dropped or checked.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 17 is the schema version given to the delegate; a file with a lower stored version is
    // upgraded through the migrations in the configuration, and the schema below must describe
    // version 17 exactly.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      // Runs for a new or destructively reset file; every statement uses IF NOT EXISTS, so running
      // it over tables that already exist adds nothing and alters no columns.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Cards are keyed by id and, through a unique index below, by word, language and type.
        // word_train_time, g5_train_at, mean_train_time and create_time are NOT NULL with no
        // default, so every insert must supply them; the other NOT NULL columns fall back to their
        // defaults. The issue default literal is repeated in onValidateSchema; keep the two copies
        // identical.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `custom_sort` INTEGER NOT NULL DEFAULT 0, `position` INTEGER NOT NULL DEFAULT 0, `cates` TEXT DEFAULT '', `cate` TEXT DEFAULT '', `word` TEXT NOT NULL DEFAULT '', `mean` TEXT NOT NULL DEFAULT '', `issue` TEXT NOT NULL DEFAULT 'معنی', `phonetic` TEXT DEFAULT '', `grammar` TEXT DEFAULT '', `type` TEXT NOT NULL DEFAULT 'noun', `example_list` TEXT DEFAULT '', `media_list` TEXT DEFAULT '', `word_lang` TEXT NOT NULL DEFAULT 'en', `word_stat` TEXT NOT NULL DEFAULT '1', `word_hidden` INTEGER NOT NULL DEFAULT 1, `word_train_time` INTEGER NOT NULL, `g5_level` INTEGER NOT NULL DEFAULT 0, `g5_train_at` INTEGER NOT NULL, `behind_stat` TEXT NOT NULL DEFAULT '1', `mean_hidden` INTEGER NOT NULL DEFAULT 1, `mean_train_time` INTEGER NOT NULL, `g5_behind_level` INTEGER NOT NULL DEFAULT 0, `g5_behind_train_at` INTEGER NOT NULL DEFAULT 0, `spell_stat` TEXT NOT NULL DEFAULT '1', `spell_train_time` INTEGER NOT NULL DEFAULT 0, `g5_spell_level` INTEGER NOT NULL DEFAULT 0, `g5_spell_train_at` INTEGER NOT NULL DEFAULT 0, `accent_stat` TEXT NOT NULL DEFAULT '1', `accent_train_time` INTEGER NOT NULL DEFAULT 0, `g5_accent_level` INTEGER NOT NULL DEFAULT 0, `g5_accent_train_at` INTEGER NOT NULL DEFAULT 0, `relate_key` TEXT NOT NULL DEFAULT '', `star` INTEGER NOT NULL DEFAULT 0, `show` INTEGER NOT NULL DEFAULT 1, `from_at` INTEGER NOT NULL DEFAULT 2, `pack` INTEGER NOT NULL DEFAULT 0, `create_time` INTEGER NOT NULL, `word_level` INTEGER, `word_hard` INTEGER)");
        // id is already the primary key; this separate unique index is also listed in the
        // validation set, so removing it here alone makes the tb_card check fail.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_card_id` ON `tb_card` (`id`)");
        // No two cards may share word, word_lang and type: inserting run/en/noun twice violates
        // it, while run/en/verb is accepted. This index also gives tb_cate_rel's three-column
        // foreign key the unique parent key SQLite requires.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_card_word_word_lang_type` ON `tb_card` (`word`, `word_lang`, `type`)");
        // Two day columns coexist, an INTEGER daystamp and a TEXT day_stamp; forget, train, know,
        // activate, interval and total_know are NOT NULL with no default, so inserts must set all
        // six.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_stat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `daystamp` INTEGER, `type` INTEGER, `count` INTEGER, `forget` INTEGER NOT NULL, `train` INTEGER NOT NULL, `know` INTEGER NOT NULL, `activate` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `total_know` INTEGER NOT NULL, `day_stamp` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_stat_id` ON `tb_stat` (`id`)");
        // At most one row per daystamp value; SQLite treats NULLs as distinct in a unique index,
        // so any number of rows with a NULL daystamp are accepted.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_stat_daystamp` ON `tb_stat` (`daystamp`)");
        // Categories default to position 1000, word_lang en and archive 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_cate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL DEFAULT '', `position` INTEGER NOT NULL DEFAULT 1000, `word_lang` TEXT NOT NULL DEFAULT 'en', `archive` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cate_id_name` ON `tb_cate` (`id`, `name`)");
        // Makes name unique on its own, which both rejects duplicate category names and serves as
        // the parent key for tb_cate_rel.cate_key; the composite id and name index above could not
        // serve as that parent key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cate_name` ON `tb_cate` (`name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_cate_rel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cate_key` TEXT NOT NULL DEFAULT '', `word_key` TEXT NOT NULL DEFAULT '', `word_lang_key` TEXT NOT NULL DEFAULT 'en', `type_key` TEXT NOT NULL DEFAULT 'noun', FOREIGN KEY(`word_key`, `word_lang_key`, `type_key`) REFERENCES `tb_card`(`word`, `word_lang`, `type`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`cate_key`) REFERENCES `tb_cate`(`name`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cate_rel_id` ON `tb_cate_rel` (`id`)");
        // One link per card and category pair: a card may sit in many categories, but adding it to
        // the same category twice fails.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cate_rel_word_key_word_lang_key_type_key_cate_key` ON `tb_cate_rel` (`word_key`, `word_lang_key`, `type_key`, `cate_key`)");
        // name and pattern are nullable; position defaults to 1000 as in tb_cate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_pattern` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `pattern` TEXT, `position` INTEGER NOT NULL DEFAULT 1000)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_pattern_id_name` ON `tb_pattern` (`id`, `name`)");
        // Names are unique, but NULL names are never equal to each other, so several unnamed
        // patterns can coexist.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_pattern_name` ON `tb_pattern` (`name`)");
        // Unlike tb_card, nearly every column here is nullable with no default; only word_hidden
        // and mean_hidden are NOT NULL, and they have no default, so inserts must set them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cate` TEXT, `word` TEXT, `mean` TEXT, `phonetic` TEXT, `grammar` TEXT, `star` INTEGER, `level` INTEGER, `hard` INTEGER, `show` INTEGER, `time` INTEGER, `train_time` INTEGER, `word_hidden` INTEGER NOT NULL, `mean_hidden` INTEGER NOT NULL, `relate_id` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_word_id_word` ON `tb_word` (`id`, `word`)");
        // id is made the key by a table-level PRIMARY KEY without AUTOINCREMENT, unlike the card,
        // stat and category tables; favorite is the only NOT NULL column and defaults to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_pack_box` (`id` INTEGER, `type` TEXT, `position` INTEGER, `image` TEXT, `title` TEXT, `detail` TEXT, `info` TEXT, `issue` TEXT, `part_count` INTEGER, `card_count` INTEGER, `front_lang` TEXT, `behind_lang` TEXT, `tag` TEXT, `skill` TEXT, `author` TEXT, `create_at` INTEGER, `favorite` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_pack_box_id` ON `tb_pack_box` (`id`)");
        // Same id rule as tb_pack_box; install_version is the only NOT NULL column and defaults to
        // 1, while install_at stays NULL unless written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_pack_item` (`id` INTEGER, `pack_box_id` INTEGER, `version` INTEGER, `position` INTEGER, `title` TEXT, `card_count` INTEGER, `sample_cards` TEXT, `pack` TEXT, `pack_size` INTEGER, `download_count` INTEGER, `create_at` INTEGER, `install_version` INTEGER NOT NULL DEFAULT 1, `install_at` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_pack_item_id` ON `tb_pack_item` (`id`)");
        // id is declared NOT NULL as well as AUTOINCREMENT, which is why its validation entry
        // marks id as not null while the other tables' ids are nullable. visual_id and create_at
        // have no defaults and must be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_visual` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visual_id` INTEGER NOT NULL, `name` TEXT NOT NULL DEFAULT '', `video` TEXT NOT NULL DEFAULT '', `language` TEXT NOT NULL DEFAULT '', `sequence_count` INTEGER NOT NULL DEFAULT 0, `complete_percent` INTEGER NOT NULL DEFAULT 0, `last_position` INTEGER NOT NULL DEFAULT 0, `sett_resize` INTEGER NOT NULL DEFAULT 0, `sett_speed_speech` REAL NOT NULL DEFAULT 1, `sett_next_type` TEXT NOT NULL DEFAULT '1', `sett_stop_each` INTEGER NOT NULL DEFAULT 1, `sett_sub_hide` INTEGER NOT NULL DEFAULT 1, `sett_sub_sync` INTEGER NOT NULL DEFAULT 0, `sett_stretch` INTEGER NOT NULL DEFAULT 0, `create_at` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_visual_id` ON `tb_visual` (`id`)");
        // Allows only one row per visual_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_visual_visual_id` ON `tb_visual` (`visual_id`)");
        // Names are unique and their default is a non-NULL value, so two rows that both take the
        // default name collide, unlike the nullable name in tb_pattern.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_visual_name` ON `tb_visual` (`name`)");
        // visual_id has no unique index here, so many items may share one visual_id; position,
        // time_in and time_out have no defaults and must be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_visual_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visual_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `text_learn` TEXT NOT NULL DEFAULT '', `text_native` TEXT NOT NULL DEFAULT '', `time_in` INTEGER NOT NULL, `time_out` INTEGER NOT NULL, `learn_stat` TEXT NOT NULL DEFAULT '1', `star` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_visual_item_id` ON `tb_visual_item` (`id`)");
        // Room's bookkeeping table, holding the identity hash that RoomOpenHelper compares with
        // its expected hash on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row. The hash literal equals the first
        // hash passed to RoomOpenHelper below; if the schema changes, both must change together or
        // opening fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4a804ea3aa568b97922fc4bedc515c7')");
      }

      // Used for destructive migration: drops all ten tables, then notifies each registered
      // callback. room_master_table is not dropped; its row is rewritten when createAllTables runs
      // again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_card`");
        db.execSQL("DROP TABLE IF EXISTS `tb_stat`");
        db.execSQL("DROP TABLE IF EXISTS `tb_cate`");
        db.execSQL("DROP TABLE IF EXISTS `tb_cate_rel`");
        db.execSQL("DROP TABLE IF EXISTS `tb_pattern`");
        db.execSQL("DROP TABLE IF EXISTS `tb_word`");
        db.execSQL("DROP TABLE IF EXISTS `tb_pack_box`");
        db.execSQL("DROP TABLE IF EXISTS `tb_pack_item`");
        db.execSQL("DROP TABLE IF EXISTS `tb_visual`");
        db.execSQL("DROP TABLE IF EXISTS `tb_visual_item`");
        // mCallbacks is read once into a local so the null check and the loop see the same list; a
        // null list skips notification entirely.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called once a new file's tables exist; it only relays the event to registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration, and must finish its setup before the
      // callbacks get the connection.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Keeps the open connection in the inherited mDatabase field before the tracker and
        // callbacks run.
        mDatabase = db;
        // SQLite starts each connection with foreign keys off, so this must run on every open;
        // without it the cascades declared on tb_cate_rel would be ignored.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker, before any callback may write.
        internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before migrations run, drops any Room FTS content-sync triggers; createAllTables itself
      // defines no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty, so nothing extra happens once migrations have run.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks each table in turn: it builds the TableInfo the code expects, reads the real one
      // with TableInfo.read and compares them. It returns at the first mismatch, so later tables
      // are not examined, and an invalid result makes opening fail with the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column takes name, declared type, NOT NULL flag, primary-key position (0 when not
        // in the key) and default as SQL text; for id that is INTEGER, nullable, key position 1,
        // no default. The map is sized 40, one slot per tb_card column.
        final HashMap<String, TableInfo.Column> _columnsTbCard = new HashMap<String, TableInfo.Column>(40);
        _columnsTbCard.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("custom_sort", new TableInfo.Column("custom_sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("cates", new TableInfo.Column("cates", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("cate", new TableInfo.Column("cate", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("word", new TableInfo.Column("word", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("mean", new TableInfo.Column("mean", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // The default keeps its SQL quotes, matching the literal in the CREATE TABLE statement.
        _columnsTbCard.put("issue", new TableInfo.Column("issue", "TEXT", true, 0, "'معنی'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("phonetic", new TableInfo.Column("phonetic", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("grammar", new TableInfo.Column("grammar", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("type", new TableInfo.Column("type", "TEXT", true, 0, "'noun'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("example_list", new TableInfo.Column("example_list", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("media_list", new TableInfo.Column("media_list", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("word_lang", new TableInfo.Column("word_lang", "TEXT", true, 0, "'en'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("word_stat", new TableInfo.Column("word_stat", "TEXT", true, 0, "'1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("word_hidden", new TableInfo.Column("word_hidden", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // A null default records that the column has no DEFAULT clause, as for the other NOT NULL
        // columns an insert must supply.
        _columnsTbCard.put("word_train_time", new TableInfo.Column("word_train_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("g5_level", new TableInfo.Column("g5_level", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("g5_train_at", new TableInfo.Column("g5_train_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("behind_stat", new TableInfo.Column("behind_stat", "TEXT", true, 0, "'1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("mean_hidden", new TableInfo.Column("mean_hidden", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("mean_train_time", new TableInfo.Column("mean_train_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("g5_behind_level", new TableInfo.Column("g5_behind_level", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("g5_behind_train_at", new TableInfo.Column("g5_behind_train_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("spell_stat", new TableInfo.Column("spell_stat", "TEXT", true, 0, "'1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("spell_train_time", new TableInfo.Column("spell_train_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("g5_spell_level", new TableInfo.Column("g5_spell_level", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("g5_spell_train_at", new TableInfo.Column("g5_spell_train_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("accent_stat", new TableInfo.Column("accent_stat", "TEXT", true, 0, "'1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("accent_train_time", new TableInfo.Column("accent_train_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("g5_accent_level", new TableInfo.Column("g5_accent_level", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("g5_accent_train_at", new TableInfo.Column("g5_accent_train_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("relate_key", new TableInfo.Column("relate_key", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("star", new TableInfo.Column("star", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("show", new TableInfo.Column("show", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("from_at", new TableInfo.Column("from_at", "INTEGER", true, 0, "2", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("pack", new TableInfo.Column("pack", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("word_level", new TableInfo.Column("word_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCard.put("word_hard", new TableInfo.Column("word_hard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tb_card has no outgoing foreign keys; the keys that point at it are checked under
        // tb_cate_rel.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCard = new HashSet<TableInfo.Index>(2);
        _indicesTbCard.add(new TableInfo.Index("index_tb_card_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTbCard.add(new TableInfo.Index("index_tb_card_word_word_lang_type", true, Arrays.asList("word", "word_lang", "type"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoTbCard = new TableInfo("tb_card", _columnsTbCard, _foreignKeysTbCard, _indicesTbCard);
        // Reads the columns, foreign keys and indices of the live table from the open file.
        final TableInfo _existingTbCard = TableInfo.read(db, "tb_card");
        if (!_infoTbCard.equals(_existingTbCard)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // differing column or index can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "tb_card(soldalix.data.database.table.WordTable).\n"
                  + " Expected:\n" + _infoTbCard + "\n"
                  + " Found:\n" + _existingTbCard);
        }
        // Eleven columns; id is the only key column, and day_stamp is a separate nullable TEXT
        // column next to the INTEGER daystamp.
        final HashMap<String, TableInfo.Column> _columnsTbStat = new HashMap<String, TableInfo.Column>(11);
        _columnsTbStat.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbStat.put("daystamp", new TableInfo.Column("daystamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbStat.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbStat.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These six counters are NOT NULL with no default, matching the CREATE TABLE statement.
        _columnsTbStat.put("forget", new TableInfo.Column("forget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbStat.put("train", new TableInfo.Column("train", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbStat.put("know", new TableInfo.Column("know", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbStat.put("activate", new TableInfo.Column("activate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbStat.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbStat.put("total_know", new TableInfo.Column("total_know", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbStat.put("day_stamp", new TableInfo.Column("day_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbStat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbStat = new HashSet<TableInfo.Index>(2);
        _indicesTbStat.add(new TableInfo.Index("index_tb_stat_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTbStat.add(new TableInfo.Index("index_tb_stat_daystamp", true, Arrays.asList("daystamp"), Arrays.asList("ASC")));
        final TableInfo _infoTbStat = new TableInfo("tb_stat", _columnsTbStat, _foreignKeysTbStat, _indicesTbStat);
        final TableInfo _existingTbStat = TableInfo.read(db, "tb_stat");
        if (!_infoTbStat.equals(_existingTbStat)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_stat(soldalix.data.database.table.StatTable).\n"
                  + " Expected:\n" + _infoTbStat + "\n"
                  + " Found:\n" + _existingTbStat);
        }
        // Only name and the two indices on it matter to other tables; the rest are plain defaults.
        final HashMap<String, TableInfo.Column> _columnsTbCate = new HashMap<String, TableInfo.Column>(5);
        _columnsTbCate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCate.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCate.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "1000", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCate.put("word_lang", new TableInfo.Column("word_lang", "TEXT", true, 0, "'en'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCate.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbCate = new HashSet<TableInfo.Index>(2);
        _indicesTbCate.add(new TableInfo.Index("index_tb_cate_id_name", true, Arrays.asList("id", "name"), Arrays.asList("ASC", "ASC")));
        _indicesTbCate.add(new TableInfo.Index("index_tb_cate_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoTbCate = new TableInfo("tb_cate", _columnsTbCate, _foreignKeysTbCate, _indicesTbCate);
        final TableInfo _existingTbCate = TableInfo.read(db, "tb_cate");
        if (!_infoTbCate.equals(_existingTbCate)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_cate(soldalix.data.database.table.CateTable).\n"
                  + " Expected:\n" + _infoTbCate + "\n"
                  + " Found:\n" + _existingTbCate);
        }
        // The relation table is the only one with foreign keys to validate.
        final HashMap<String, TableInfo.Column> _columnsTbCateRel = new HashMap<String, TableInfo.Column>(5);
        _columnsTbCateRel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCateRel.put("cate_key", new TableInfo.Column("cate_key", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCateRel.put("word_key", new TableInfo.Column("word_key", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCateRel.put("word_lang_key", new TableInfo.Column("word_lang_key", "TEXT", true, 0, "'en'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbCateRel.put("type_key", new TableInfo.Column("type_key", "TEXT", true, 0, "'noun'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbCateRel = new HashSet<TableInfo.ForeignKey>(2);
        // Child and parent columns are listed in matching order: word_key to word, word_lang_key
        // to word_lang, type_key to type; the two CASCADE strings are the delete and update
        // actions.
        _foreignKeysTbCateRel.add(new TableInfo.ForeignKey("tb_card", "CASCADE", "CASCADE", Arrays.asList("word_key", "word_lang_key", "type_key"), Arrays.asList("word", "word_lang", "type")));
        _foreignKeysTbCateRel.add(new TableInfo.ForeignKey("tb_cate", "CASCADE", "CASCADE", Arrays.asList("cate_key"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesTbCateRel = new HashSet<TableInfo.Index>(2);
        _indicesTbCateRel.add(new TableInfo.Index("index_tb_cate_rel_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTbCateRel.add(new TableInfo.Index("index_tb_cate_rel_word_key_word_lang_key_type_key_cate_key", true, Arrays.asList("word_key", "word_lang_key", "type_key", "cate_key"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoTbCateRel = new TableInfo("tb_cate_rel", _columnsTbCateRel, _foreignKeysTbCateRel, _indicesTbCateRel);
        final TableInfo _existingTbCateRel = TableInfo.read(db, "tb_cate_rel");
        if (!_infoTbCateRel.equals(_existingTbCateRel)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_cate_rel(soldalix.data.database.table.CateRelationTable).\n"
                  + " Expected:\n" + _infoTbCateRel + "\n"
                  + " Found:\n" + _existingTbCateRel);
        }
        // Only position is NOT NULL here, with default 1000.
        final HashMap<String, TableInfo.Column> _columnsTbPattern = new HashMap<String, TableInfo.Column>(4);
        _columnsTbPattern.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPattern.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPattern.put("pattern", new TableInfo.Column("pattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPattern.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "1000", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPattern = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPattern = new HashSet<TableInfo.Index>(2);
        _indicesTbPattern.add(new TableInfo.Index("index_tb_pattern_id_name", true, Arrays.asList("id", "name"), Arrays.asList("ASC", "ASC")));
        _indicesTbPattern.add(new TableInfo.Index("index_tb_pattern_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoTbPattern = new TableInfo("tb_pattern", _columnsTbPattern, _foreignKeysTbPattern, _indicesTbPattern);
        final TableInfo _existingTbPattern = TableInfo.read(db, "tb_pattern");
        if (!_infoTbPattern.equals(_existingTbPattern)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_pattern(soldalix.data.database.table.PatternTable).\n"
                  + " Expected:\n" + _infoTbPattern + "\n"
                  + " Found:\n" + _existingTbPattern);
        }
        // Only word_hidden and mean_hidden are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTbWord = new HashMap<String, TableInfo.Column>(15);
        _columnsTbWord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("cate", new TableInfo.Column("cate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("mean", new TableInfo.Column("mean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("phonetic", new TableInfo.Column("phonetic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("grammar", new TableInfo.Column("grammar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("star", new TableInfo.Column("star", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("hard", new TableInfo.Column("hard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("show", new TableInfo.Column("show", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("train_time", new TableInfo.Column("train_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("word_hidden", new TableInfo.Column("word_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("mean_hidden", new TableInfo.Column("mean_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbWord.put("relate_id", new TableInfo.Column("relate_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbWord = new HashSet<TableInfo.Index>(1);
        _indicesTbWord.add(new TableInfo.Index("index_tb_word_id_word", true, Arrays.asList("id", "word"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTbWord = new TableInfo("tb_word", _columnsTbWord, _foreignKeysTbWord, _indicesTbWord);
        final TableInfo _existingTbWord = TableInfo.read(db, "tb_word");
        if (!_infoTbWord.equals(_existingTbWord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_word(soldalix.data.database.table.WordTableOld).\n"
                  + " Expected:\n" + _infoTbWord + "\n"
                  + " Found:\n" + _existingTbWord);
        }
        // Only favorite is expected NOT NULL, with default 0.
        final HashMap<String, TableInfo.Column> _columnsTbPackBox = new HashMap<String, TableInfo.Column>(17);
        _columnsTbPackBox.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("issue", new TableInfo.Column("issue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("part_count", new TableInfo.Column("part_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("card_count", new TableInfo.Column("card_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("front_lang", new TableInfo.Column("front_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("behind_lang", new TableInfo.Column("behind_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("skill", new TableInfo.Column("skill", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackBox.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPackBox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPackBox = new HashSet<TableInfo.Index>(1);
        _indicesTbPackBox.add(new TableInfo.Index("index_tb_pack_box_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTbPackBox = new TableInfo("tb_pack_box", _columnsTbPackBox, _foreignKeysTbPackBox, _indicesTbPackBox);
        final TableInfo _existingTbPackBox = TableInfo.read(db, "tb_pack_box");
        if (!_infoTbPackBox.equals(_existingTbPackBox)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_pack_box(soldalix.data.database.table.PackBoxTable).\n"
                  + " Expected:\n" + _infoTbPackBox + "\n"
                  + " Found:\n" + _existingTbPackBox);
        }
        // Only install_version is expected NOT NULL, with default 1.
        final HashMap<String, TableInfo.Column> _columnsTbPackItem = new HashMap<String, TableInfo.Column>(13);
        _columnsTbPackItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("pack_box_id", new TableInfo.Column("pack_box_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("card_count", new TableInfo.Column("card_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("sample_cards", new TableInfo.Column("sample_cards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("pack", new TableInfo.Column("pack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("pack_size", new TableInfo.Column("pack_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("download_count", new TableInfo.Column("download_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("create_at", new TableInfo.Column("create_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("install_version", new TableInfo.Column("install_version", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPackItem.put("install_at", new TableInfo.Column("install_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPackItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPackItem = new HashSet<TableInfo.Index>(1);
        _indicesTbPackItem.add(new TableInfo.Index("index_tb_pack_item_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTbPackItem = new TableInfo("tb_pack_item", _columnsTbPackItem, _foreignKeysTbPackItem, _indicesTbPackItem);
        final TableInfo _existingTbPackItem = TableInfo.read(db, "tb_pack_item");
        if (!_infoTbPackItem.equals(_existingTbPackItem)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_pack_item(soldalix.data.database.table.PackItemTable).\n"
                  + " Expected:\n" + _infoTbPackItem + "\n"
                  + " Found:\n" + _existingTbPackItem);
        }
        final HashMap<String, TableInfo.Column> _columnsTbVisual = new HashMap<String, TableInfo.Column>(16);
        // id is expected NOT NULL here, matching the explicit NOT NULL in its CREATE TABLE.
        _columnsTbVisual.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("visual_id", new TableInfo.Column("visual_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("video", new TableInfo.Column("video", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("language", new TableInfo.Column("language", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("sequence_count", new TableInfo.Column("sequence_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("complete_percent", new TableInfo.Column("complete_percent", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("last_position", new TableInfo.Column("last_position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("sett_resize", new TableInfo.Column("sett_resize", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The only REAL column in the schema; its default is compared as the SQL text 1.
        _columnsTbVisual.put("sett_speed_speech", new TableInfo.Column("sett_speed_speech", "REAL", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("sett_next_type", new TableInfo.Column("sett_next_type", "TEXT", true, 0, "'1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("sett_stop_each", new TableInfo.Column("sett_stop_each", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("sett_sub_hide", new TableInfo.Column("sett_sub_hide", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("sett_sub_sync", new TableInfo.Column("sett_sub_sync", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("sett_stretch", new TableInfo.Column("sett_stretch", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisual.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbVisual = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbVisual = new HashSet<TableInfo.Index>(3);
        _indicesTbVisual.add(new TableInfo.Index("index_tb_visual_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTbVisual.add(new TableInfo.Index("index_tb_visual_visual_id", true, Arrays.asList("visual_id"), Arrays.asList("ASC")));
        _indicesTbVisual.add(new TableInfo.Index("index_tb_visual_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoTbVisual = new TableInfo("tb_visual", _columnsTbVisual, _foreignKeysTbVisual, _indicesTbVisual);
        final TableInfo _existingTbVisual = TableInfo.read(db, "tb_visual");
        if (!_infoTbVisual.equals(_existingTbVisual)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_visual(soldalix.data.database.table.VisualTable).\n"
                  + " Expected:\n" + _infoTbVisual + "\n"
                  + " Found:\n" + _existingTbVisual);
        }
        // Only the id index is expected; visual_id is deliberately not unique in this table.
        final HashMap<String, TableInfo.Column> _columnsTbVisualItem = new HashMap<String, TableInfo.Column>(9);
        _columnsTbVisualItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisualItem.put("visual_id", new TableInfo.Column("visual_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisualItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisualItem.put("text_learn", new TableInfo.Column("text_learn", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisualItem.put("text_native", new TableInfo.Column("text_native", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisualItem.put("time_in", new TableInfo.Column("time_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisualItem.put("time_out", new TableInfo.Column("time_out", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisualItem.put("learn_stat", new TableInfo.Column("learn_stat", "TEXT", true, 0, "'1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVisualItem.put("star", new TableInfo.Column("star", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbVisualItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbVisualItem = new HashSet<TableInfo.Index>(1);
        _indicesTbVisualItem.add(new TableInfo.Index("index_tb_visual_item_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTbVisualItem = new TableInfo("tb_visual_item", _columnsTbVisualItem, _foreignKeysTbVisualItem, _indicesTbVisualItem);
        final TableInfo _existingTbVisualItem = TableInfo.read(db, "tb_visual_item");
        if (!_infoTbVisualItem.equals(_existingTbVisualItem)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_visual_item(soldalix.data.database.table.VisualItemTable).\n"
                  + " Expected:\n" + _infoTbVisualItem + "\n"
                  + " Found:\n" + _existingTbVisualItem);
        }
        // Reached only when all ten tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d4a804ea3aa568b97922fc4bedc515c7", "4d1b8285b68ed586de30cdde92656491");
    // The RoomOpenHelper is registered as the SQLite callback, so lifecycle events from the file
    // reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openHelper).build();
    // The factory comes from the database configuration, so the concrete SQLite helper is chosen
    // when the database is built.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes observers can watch; a table left out would never notify
  // observers of its writes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_card","tb_stat","tb_cate","tb_cate_rel","tb_pattern","tb_word","tb_pack_box","tb_pack_item","tb_visual","tb_visual_item");
  }

  // Deletes every row from all ten tables but keeps the schema, then reclaims file space; it needs
  // a writable connection.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes and VACUUM can take a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part-way leaves every table as it was.
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so the order of the DELETEs cannot trip a
      // constraint part-way; with every table emptied, nothing is left to violate at commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, this also cascades to the tb_cate_rel rows that point at the deleted
      // cards.
      _db.execSQL("DELETE FROM `tb_card`");
      _db.execSQL("DELETE FROM `tb_stat`");
      _db.execSQL("DELETE FROM `tb_cate`");
      _db.execSQL("DELETE FROM `tb_cate_rel`");
      _db.execSQL("DELETE FROM `tb_pattern`");
      _db.execSQL("DELETE FROM `tb_word`");
      _db.execSQL("DELETE FROM `tb_pack_box`");
      _db.execSQL("DELETE FROM `tb_pack_item`");
      _db.execSQL("DELETE FROM `tb_visual`");
      _db.execSQL("DELETE FROM `tb_visual_item`");
      // Without this mark, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a DELETE threw, so the transaction is closed on every path.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main file before VACUUM; the
      // returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open on the connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares; the keys
  // are the interface types the getters return.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // WordOldDao is backed by WordDao, matching wordOldDao below.
    _typeConvertersMap.put(WordOldDao.class, WordDao.getRequiredConverters());
    // The rest follow the same pairing the getters use, for example WordDao2 with WordDaoImpl as
    // in wordDao().
    _typeConvertersMap.put(WordDao2.class, WordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StatDao.class, StatDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CateDao.class, CateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CateRelationDao.class, CateRelationDao2.getRequiredConverters());
    _typeConvertersMap.put(PatternDao.class, PatternDao2.getRequiredConverters());
    _typeConvertersMap.put(PackBoxDao.class, PackBoxDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PackItemDao.class, PackItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VisualDao.class, VisualDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VisualItemDao.class, VisualItemDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty, as the schema declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations are contributed, so any upgrade to version 17 depends on migrations
  // supplied through the database configuration.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Builds a WordDao on the first call and returns that cached instance afterwards.
  @Override
  public WordOldDao wordOldDao() {
    // Fast path: once the volatile field is set, no lock is taken.
    if (cardDao != null) {
      return cardDao;
    } else {
      // Two threads can both see null above; the lock and the second check let only the first one
      // create the DAO.
      synchronized(this) {
        if(cardDao == null) {
          cardDao = new WordDao(this);
        }
        // Returned inside the lock so a caller that lost the race still gets the single instance
        // already stored.
        return cardDao;
      }
    }
  }

  // Same double-checked caching, building a WordDaoImpl stored in statDao.
  @Override
  public WordDao2 wordDao() {
    if (statDao != null) {
      return statDao;
    } else {
      synchronized(this) {
        if(statDao == null) {
          statDao = new WordDaoImpl(this);
        }
        return statDao;
      }
    }
  }

  // Same double-checked caching, building a StatDaoImpl stored in cateRelDao.
  @Override
  public StatDao statDao() {
    if (cateRelDao != null) {
      return cateRelDao;
    } else {
      synchronized(this) {
        if(cateRelDao == null) {
          cateRelDao = new StatDaoImpl(this);
        }
        return cateRelDao;
      }
    }
  }

  // Same double-checked caching, building a CateDaoImpl stored in wordOldDao.
  @Override
  public CateDao cateDao() {
    if (wordOldDao != null) {
      return wordOldDao;
    } else {
      synchronized(this) {
        if(wordOldDao == null) {
          wordOldDao = new CateDaoImpl(this);
        }
        return wordOldDao;
      }
    }
  }

  // Same double-checked caching, building a CateRelationDao2 stored in cateDao.
  @Override
  public CateRelationDao cateRelationDao() {
    if (cateDao != null) {
      return cateDao;
    } else {
      synchronized(this) {
        if(cateDao == null) {
          cateDao = new CateRelationDao2(this);
        }
        return cateDao;
      }
    }
  }

  // Same double-checked caching, building a PatternDao2 stored in patternDao.
  @Override
  public PatternDao patternDao() {
    if (patternDao != null) {
      return patternDao;
    } else {
      synchronized(this) {
        if(patternDao == null) {
          patternDao = new PatternDao2(this);
        }
        return patternDao;
      }
    }
  }

  // Same double-checked caching, building a PackBoxDaoImpl.
  @Override
  public PackBoxDao packBoxDao() {
    if (packBoxDao != null) {
      return packBoxDao;
    } else {
      synchronized(this) {
        if(packBoxDao == null) {
          packBoxDao = new PackBoxDaoImpl(this);
        }
        return packBoxDao;
      }
    }
  }

  // Same double-checked caching, building a PackItemDaoImpl.
  @Override
  public PackItemDao packItemDao() {
    if (packItemDao != null) {
      return packItemDao;
    } else {
      synchronized(this) {
        if(packItemDao == null) {
          packItemDao = new PackItemDaoImpl(this);
        }
        return packItemDao;
      }
    }
  }

  // Same double-checked caching, building a VisualDaoImpl.
  @Override
  public VisualDao visualDao() {
    if (visualDao != null) {
      return visualDao;
    } else {
      synchronized(this) {
        if(visualDao == null) {
          visualDao = new VisualDaoImpl(this);
        }
        return visualDao;
      }
    }
  }

  // Same double-checked caching, building a VisualItemDaoImpl; like every getter it shares this
  // instance's lock with the others.
  @Override
  public VisualItemDao visualItemDao() {
    if (visualItemDao != null) {
      return visualItemDao;
    } else {
      synchronized(this) {
        if(visualItemDao == null) {
          visualItemDao = new VisualItemDaoImpl(this);
        }
        return visualItemDao;
      }
    }
  }
}
