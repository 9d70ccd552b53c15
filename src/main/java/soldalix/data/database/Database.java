/*
 * Defines the Room database that stores cards, categories, stats, patterns, packs and video
 * subtitle items, and hands out one shared instance that is built on the first request. The
 * builder registers sixteen migrations that form an unbroken chain from schema version 1 to 17.
 * Room runs them one after another from whatever version is installed, and each step receives the
 * database as the previous step left it. Each migration is raw SQL against SQLite. It must leave
 * tables, columns, defaults and indexes matching what the annotated entity classes describe.
 */
package soldalix.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.dao.CateDao;
import app.data.dao.CateRelationDao;
import app.data.dao.PackItemDao;
import app.data.dao.StatDao;
import app.data.dao.VisualDao;
import app.data.dao.VisualItemDao;
import app.data.dao.WordDao2;
import app.data.dao.WordOldDao;

import app.card.model.IssueType;
import app.card.model.PartOfSpeech;
import app.card.model.Language;

import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.PackBoxTable;
import soldalix.data.database.table.PackItemTable;
import soldalix.data.database.table.PatternTable;
import soldalix.data.database.table.StatTable;
import soldalix.data.database.table.VisualItemTable;
import soldalix.data.database.table.VisualTable;
import soldalix.data.database.table.WordTable;
import soldalix.data.database.table.WordTableOld;
import soldalix.utils.CPPConst;

import app.data.dao.PackBoxDao;
import app.data.dao.PatternDao;

/**
 * Version 17 must equal the target of the last registered migration. After migrating, Room
 * compares the resulting schema with these entity classes and throws if a table, column or index
 * differs. With exportSchema false, no schema file is written at build time.
 */
@androidx.room.Database(entities = {WordTable.class, StatTable.class, CateTable.class, CateRelationTable.class, PatternTable.class, WordTableOld.class, PackBoxTable.class, PackItemTable.class, VisualTable.class, VisualItemTable.class}, exportSchema = false, version = 17)
public abstract class Database extends RoomDatabase {

    // Stays null until getInstance builds the database, then holds that object for every later
    // call.
    public static Database instance;
    // Room generates the implementation of each abstract DAO accessor, so callers obtain DAOs
    // through the shared instance rather than constructing them.
    public abstract WordDao2 wordDao();
    public abstract StatDao statDao();
    public abstract CateDao cateDao();
    public abstract CateRelationDao cateRelationDao();
    public abstract PatternDao patternDao();
    public abstract PackBoxDao packBoxDao();
    public abstract PackItemDao packItemDao();
    public abstract VisualDao visualDao();
    public abstract VisualItemDao visualItemDao();
    public abstract WordOldDao wordOldDao();

    // Builds the database on the first call and returns the same object afterwards, ignoring the
    // context passed on later calls. No destructive fallback is configured, so if the installed
    // version has no path to 17 through these migrations, Room throws when the database is first
    // opened and does not wipe data.
    public static Database getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the instance does not keep a passed Activity or
            // Service alive. allowMainThreadQueries lets DAO calls run on the UI thread without
            // Room's main-thread check throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(), Database.class, CPPConst.databaseName())
                    .allowMainThreadQueries()
                    .addMigrations(migration1To2)
                    .addMigrations(migration2To3)
                    .addMigrations(migration3To4)
                    .addMigrations(migration4To5)
                    .addMigrations(migration5To6)
                    .addMigrations(migration6To7)
                    .addMigrations(migration7To8)
                    .addMigrations(migration8To9)
                    .addMigrations(migration9To10)
                    .addMigrations(migration10To11)
                    .addMigrations(migration11To12)
                    .addMigrations(migration12To13)
                    .addMigrations(migration13To14)
                    .addMigrations(migration14To15)
                    .addMigrations(migration15To16)
                    .addMigrations(migration16To17)
                    .build();
        }
        return instance;
    }

    // Creates the daily chart table, which the step to version 5 reshapes and renames to tb_stat.
    public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_chart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `day_stamp` TEXT, `count` INTEGER)");
            database.execSQL("CREATE UNIQUE INDEX `index_tb_chart_id_day_stamp` ON `tb_chart` (`id`, `day_stamp`)");
        }
    };
    // No default is given, so every existing word row gets NULL in relate_id.
    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE tb_word ADD COLUMN relate_id TEXT");
        }
    };
    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Second word table, created empty here. The step to version 16 copies its rows into
            // tb_card and then drops it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_word_2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `mean` TEXT, `phonetic` TEXT, `grammar` TEXT, `word_level` INTEGER, `mean_level` INTEGER, `word_hard` INTEGER, `mean_hard` INTEGER, `word_hidden` INTEGER NOT NULL, `mean_hidden` INTEGER NOT NULL, `word_train_time` INTEGER, `mean_train_time` INTEGER, `relate_key` TEXT, `star` INTEGER NOT NULL, `show` INTEGER NOT NULL, `create_time` INTEGER)");
            database.execSQL("CREATE UNIQUE INDEX `index_tb_word_2_id` ON `tb_word_2`(`id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_tb_word_2_word` ON `tb_word_2`(`word`)");
            // Building a unique index over existing rows needs the category names already stored
            // to be distinct; otherwise the statement fails with a constraint error and the
            // migration aborts.
            database.execSQL("CREATE UNIQUE INDEX `index_tb_cate_name` ON `tb_cate`(`name`)");
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
            // existing categories get archive 0.
            database.execSQL("ALTER TABLE `tb_cate` ADD COLUMN `archive` INTEGER NOT NULL DEFAULT 0");
            // Links words to categories by text keys rather than ids. The parent columns word and
            // name carry unique indexes, which SQLite needs for these foreign keys to be usable.
            // Renaming or deleting a word or category cascades to its links.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_cate_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_key` TEXT, `cate_key` TEXT, FOREIGN KEY(`word_key`) REFERENCES `tb_word_2`(`word`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`cate_key`) REFERENCES `tb_cate`(`name`) ON UPDATE CASCADE ON DELETE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX `index_tb_cate_relation_id` ON `tb_cate_relation`(`id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_tb_cate_relation_word_key_cate_key` ON `tb_cate_relation`(`word_key`,`cate_key`)");
        }
    };
    // Moves the chart table to an integer day stamp with counters and renames it. The old text
    // day_stamp column stays in the table.
    public static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Left nullable, so every existing row holds NULL here. That lets the unique daystamp
            // index below build, because SQLite treats NULLs as distinct in a unique index.
            // Example: three old rows, all with NULL daystamp, still satisfy
            // index_tb_chart_daystamp.
            database.execSQL("ALTER TABLE `tb_chart` ADD COLUMN `daystamp` INTEGER");
            database.execSQL("ALTER TABLE `tb_chart` ADD COLUMN `forget` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_chart` ADD COLUMN `train` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_chart` ADD COLUMN `know` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_chart` ADD COLUMN `activate` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_chart` ADD COLUMN `interval` INTEGER NOT NULL DEFAULT 0");

            // The old composite index is removed before the rename. Indexes follow a renamed table
            // in SQLite, so the two new indexes end up on tb_stat while keeping their tb_chart
            // names.
            database.execSQL("DROP INDEX IF EXISTS `index_tb_chart_id_day_stamp`");
            database.execSQL("CREATE UNIQUE INDEX `index_tb_chart_id` ON `tb_chart`(`id`)");
            database.execSQL("CREATE UNIQUE INDEX `index_tb_chart_daystamp` ON `tb_chart`(`daystamp`)");

            database.execSQL("ALTER TABLE `tb_chart` RENAME TO `tb_stat`");
        }
    };
    // Existing categories all receive position 1000, the same value the pattern table uses as its
    // default in the next step.
    public static final Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `word_hard_max` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `mean_hard_max` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `train_count` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_cate` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 1000");
        }
    };
    public static final Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Names are unique on their own, so the (id, name) index is also satisfied by any row
            // that passes the name index.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_pattern` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `pattern` TEXT, `position` INTEGER NOT NULL DEFAULT 1000)");
            database.execSQL("CREATE UNIQUE INDEX `index_tb_pattern_name` ON `tb_pattern`(`name`)");
            database.execSQL("CREATE UNIQUE INDEX `index_tb_pattern_id_name` ON `tb_pattern`(`id`,`name`)");

            // pack defaults to 0 and cate defaults to empty text, so existing words never hold
            // NULL in either column.
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `pack` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `cate` TEXT DEFAULT ''");
        }
    };
    // Stored as text; existing words start at '1'. Later steps use the same '1' default for
    // behind_stat, spell_stat and accent_stat.
    public static final Migration migration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `word_stat` TEXT DEFAULT '1'");
        }
    };
    // Makes a word's identity the triple of word, language and part of speech instead of the word
    // alone. It then rebuilds the relation table so its foreign key points at that triple.
    public static final Migration migration8To9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `position` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `type` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `issue` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `example_list` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `media_list` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `word_lang` TEXT DEFAULT ''");

            // At this moment every row holds '' in word_lang and type. The triple is therefore
            // unique exactly when word was, and the new index builds on existing data.
            database.execSQL("DROP INDEX IF EXISTS `index_tb_word_2_word`");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_word_2_word_word_lang_type` ON `tb_word_2`(`word`,`word_lang`,`type`)");

            database.execSQL("ALTER TABLE `tb_cate` ADD COLUMN `word_lang` TEXT DEFAULT ''");

            database.execSQL("ALTER TABLE `tb_cate_relation` ADD COLUMN `word_lang_key` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE `tb_cate_relation` ADD COLUMN `type_key` TEXT DEFAULT ''");

            // SQLite cannot change a table's foreign keys in place. So a new table is created with
            // the composite key, filled from the old one, and renamed over it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_cate_relation_new` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`word_key` TEXT DEFAULT '', " +
                    "`word_lang_key` TEXT DEFAULT '', " +
                    "`type_key` TEXT DEFAULT '', " +
                    "`cate_key` TEXT DEFAULT '', " +
                    "FOREIGN KEY(`word_key`,`word_lang_key`,`type_key`) REFERENCES `tb_word_2`(`word`,`word_lang`,`type`) ON UPDATE CASCADE ON DELETE CASCADE, " +
                    "FOREIGN KEY(`cate_key`) REFERENCES `tb_cate`(`name`) ON UPDATE CASCADE ON DELETE CASCADE)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cate_relation_new_id` ON `tb_cate_relation_new`(`id`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cate_relation_new_word_key_word_lang_key_type_key_cate_key` ON `tb_cate_relation_new`(`word_key`,`word_lang_key`,`type_key`,`cate_key`)");

            // These values are concatenated into the SQL below as quoted literals, so they must
            // not contain a single quote or the statements will not parse.
            final String DEFAULT_LANGUAGE = Language.DEFAULT;
            final String DEFAULT_PART_OF_SPEECH = PartOfSpeech.DEFAULT;
            // Old relation rows keep their ids and their word and category keys, and each one gets
            // the default language and part of speech. Example: relation (5, 'run', 'verbs')
            // becomes (5, 'run', 'verbs', DEFAULT_LANGUAGE, DEFAULT_PART_OF_SPEECH).
            database.execSQL("INSERT INTO `tb_cate_relation_new` (`id`, `word_key`, `cate_key`, `word_lang_key`, `type_key`) SELECT `id` as `id`, `word_key` as `word_key`, `cate_key` as `cate_key`, '" + DEFAULT_LANGUAGE + "' as `word_lang_key`, '" + DEFAULT_PART_OF_SPEECH + "' as `type_key` FROM `tb_cate_relation`");
            // Gives all words the same language and part of speech. Each copied relation's key
            // triple then matches its word's (word, word_lang, type). Because word was unique, the
            // triple index stays satisfied.
            database.execSQL("UPDATE `tb_word_2` SET word_lang = '" + DEFAULT_LANGUAGE + "', type = '" + DEFAULT_PART_OF_SPEECH + "', issue = '" + IssueType.DEFAULT + "'");
            database.execSQL("UPDATE `tb_cate` SET word_lang = '" + DEFAULT_LANGUAGE + "'");
            // The old table is dropped only after its rows are copied. The rename then gives the
            // new table the name the entities use, while its indexes keep their _new names.
            database.execSQL("DROP TABLE `tb_cate_relation`");
            database.execSQL("ALTER TABLE `tb_cate_relation_new` RENAME TO `tb_cate_relation`");
        }
    };
    // Existing words get an empty cates value rather than NULL.
    public static final Migration migration9To10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `cates` TEXT DEFAULT ''");
        }
    };
    public static final Migration migration10To11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Pack rows are unique by code as well as by id. The step to version 16 drops this
            // table entirely.
            String createItemTable = "CREATE TABLE IF NOT EXISTS `tb_pack` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`code` INTEGER NOT NULL, " +
                    "`version` INTEGER NOT NULL, " +
                    "`install_version` INTEGER NOT NULL, " +
                    "`title` TEXT DEFAULT '', " +
                    "`install_at` INTEGER)";
            database.execSQL(createItemTable);
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_pack_id` ON `tb_pack`(`id`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_pack_code` ON `tb_pack`(`code`)");
            // Rows present before this step get from_at 1 and keep that value when copied into
            // tb_card. Rows inserted into tb_card later without a value get its default of 2.
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `from_at` INTEGER NOT NULL DEFAULT 1");
        }
    };
    public static final Migration migration11To12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `g5_level` INTEGER NOT NULL DEFAULT 0");
            // Nullable with no default, so existing rows hold NULL here. The copy into tb_card in
            // the step to version 16 turns those NULLs into 0.
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `g5_train_at` INTEGER");
        }
    };
    public static final Migration migration12To13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `custom_sort` INTEGER NOT NULL DEFAULT 0");
            // Targets tb_stat, the name the chart table received in the step to version 5.
            database.execSQL("ALTER TABLE `tb_stat` ADD COLUMN `total_know` INTEGER NOT NULL DEFAULT 0");
        }
    };
    // Existing words start with behind_stat '1', the same text default used for word_stat.
    public static final Migration migration13To14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `tb_word_2` ADD COLUMN `behind_stat` TEXT DEFAULT '1'");
        }
    };
    // Adds the video and subtitle tables and recreates the pack box table. Video rows are kept
    // unique by id, by visual_id and by name.
    public static final Migration migration14To15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // create_at is NOT NULL with no default, which is accepted here because the table
            // starts empty; each later insert must supply it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_visual` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visual_id` INTEGER NOT NULL, `name` TEXT NOT NULL DEFAULT '', `video` TEXT NOT NULL DEFAULT '', `sequence_count` INTEGER NOT NULL DEFAULT 0, `complete_percent` INTEGER NOT NULL DEFAULT 0, `last_position` INTEGER NOT NULL DEFAULT 0, `sett_resize` INTEGER NOT NULL DEFAULT 0, `sett_speed_speech` REAL NOT NULL DEFAULT 1, `sett_next_type` TEXT NOT NULL DEFAULT '1', `sett_stop_each` INTEGER NOT NULL DEFAULT 1, `sett_sub_hide` INTEGER NOT NULL DEFAULT 1, `sett_sub_sync` INTEGER NOT NULL DEFAULT 0, `sett_stretch` INTEGER NOT NULL DEFAULT 0, `create_at` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_visual_id` ON `tb_visual`(`id`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_visual_visual_id` ON `tb_visual`(`visual_id`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_visual_name` ON `tb_visual`(`name`)");

            // Items refer to a video only through visual_id, with no foreign key, so removing a
            // tb_visual row does not remove its items.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_visual_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visual_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `text_learn` TEXT NOT NULL DEFAULT '', `text_native` TEXT NOT NULL DEFAULT '', `time_in` INTEGER NOT NULL, `time_out` INTEGER NOT NULL, `learn_stat` TEXT NOT NULL DEFAULT '1', `star` INTEGER NOT NULL DEFAULT 0)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_visual_item_id` ON `tb_visual_item`(`id`)");

            // Any existing tb_pack_box is dropped together with its rows before being created in
            // the current shape, so this step always leaves the table empty.
            database.execSQL("DROP TABLE IF EXISTS `tb_pack_box`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_pack_box` (`id` INTEGER PRIMARY KEY, `type` TEXT, `position` INTEGER, `image` TEXT, `title` TEXT, `detail` TEXT, `info` TEXT, `issue` TEXT, `part_count` INTEGER, `card_count` INTEGER, `front_lang` TEXT, `behind_lang` TEXT, `tag` TEXT, `skill` TEXT, `author` TEXT, `create_at` INTEGER, `favorite` INTEGER NOT NULL DEFAULT 0)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_pack_box_id` ON `tb_pack_box`(`id`)");
            // Unlike tb_pack_box, tb_pack_item is created only if absent, so an existing table of
            // that name keeps its rows and columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_pack_item` (`id` INTEGER PRIMARY KEY, `pack_box_id` INTEGER, `version` INTEGER, `position` INTEGER, `title` TEXT, `card_count` INTEGER, `sample_cards` TEXT, `pack` TEXT, `pack_size` INTEGER, `download_count` INTEGER, `create_at` INTEGER, `install_version` INTEGER NOT NULL DEFAULT 1, `install_at` INTEGER)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_pack_item_id` ON `tb_pack_item`(`id`)");
        }
    };
    // Rebuilds words into tb_card and recreates categories and their links with case-insensitive
    // text columns. It removes rows that collide under the new rules before building the unique
    // indexes.
    public static final Migration migration15To16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ********** Init Temp Table for migration
            database.execSQL("ALTER TABLE `tb_cate` RENAME TO `tb_cate_temp`");

            // ********** Create New Tables with New Names
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_card` (id INTEGER PRIMARY KEY AUTOINCREMENT, custom_sort INTEGER NOT NULL DEFAULT 0, position INTEGER NOT NULL DEFAULT 0, cates TEXT DEFAULT '', cate TEXT DEFAULT '', word TEXT NOT NULL DEFAULT '' COLLATE NOCASE, mean TEXT NOT NULL DEFAULT '' COLLATE NOCASE, issue TEXT NOT NULL DEFAULT 'معنی' COLLATE NOCASE, phonetic TEXT DEFAULT '', grammar TEXT DEFAULT '', type TEXT NOT NULL DEFAULT 'noun' COLLATE NOCASE, example_list TEXT DEFAULT '', media_list TEXT DEFAULT '', word_lang TEXT NOT NULL DEFAULT 'en' COLLATE NOCASE, word_stat TEXT NOT NULL DEFAULT '1', word_hidden INTEGER NOT NULL DEFAULT 1, word_train_time INTEGER NOT NULL, behind_stat TEXT NOT NULL DEFAULT '1', mean_hidden INTEGER NOT NULL DEFAULT 1, mean_train_time INTEGER NOT NULL, relate_key TEXT NOT NULL DEFAULT '' COLLATE NOCASE, g5_level INTEGER NOT NULL DEFAULT 0, g5_train_at INTEGER NOT NULL, star INTEGER NOT NULL DEFAULT 0, show INTEGER NOT NULL DEFAULT 1, from_at INTEGER NOT NULL DEFAULT 2, pack INTEGER NOT NULL DEFAULT 0, create_time INTEGER NOT NULL, word_level INTEGER, word_hard INTEGER)");
            // The new tb_cate can take the old name only because the old table was renamed to
            // tb_cate_temp just before.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_cate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL DEFAULT '' COLLATE NOCASE, `position` INTEGER NOT NULL DEFAULT 1000, `word_lang` TEXT NOT NULL DEFAULT 'en' COLLATE NOCASE, `archive` INTEGER NOT NULL DEFAULT 0)");
            // Uses the same keys as the previous relation table, but now points at tb_card and
            // compares the keys without regard to case.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tb_cate_rel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cate_key` TEXT NOT NULL DEFAULT '' COLLATE NOCASE, `word_key` TEXT NOT NULL DEFAULT '' COLLATE NOCASE, `word_lang_key` TEXT NOT NULL DEFAULT 'en' COLLATE NOCASE, `type_key` TEXT NOT NULL DEFAULT 'noun' COLLATE NOCASE, FOREIGN KEY(`word_key`, `word_lang_key`, `type_key`) REFERENCES `tb_card`(`word`, `word_lang`, `type`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`cate_key`) REFERENCES `tb_cate`(`name`) ON UPDATE CASCADE ON DELETE CASCADE)");

            // ********** Copy rows from the old tables
            database.execSQL("INSERT INTO `tb_card` (id, custom_sort, position, cates, cate, word, mean, issue, phonetic, grammar, type, example_list, media_list, word_lang, word_stat, word_hidden, word_train_time, behind_stat, mean_hidden, mean_train_time, relate_key, g5_level, g5_train_at, star, show, from_at, pack, create_time, word_level, word_hard) SELECT id, custom_sort, position, cates, cate, word, mean, issue, phonetic, grammar, type, example_list, media_list, word_lang, word_stat, word_hidden, word_train_time, behind_stat, mean_hidden, mean_train_time, COALESCE(`relate_key`, ''), g5_level, COALESCE(`g5_train_at`, 0), star, show, from_at, pack, create_time, word_level, word_hard FROM `tb_word_2`");
            // The tb_card copy just above wraps relate_key and g5_train_at in COALESCE, because
            // both can be NULL in tb_word_2 while tb_card declares them NOT NULL. Example: a word
            // whose g5_train_at was never set is copied with 0. Category ids are copied unchanged.
            database.execSQL("INSERT INTO `tb_cate` (`id`, `name`, `position`, `word_lang`, `archive`) SELECT `id`, `name`, `position`, `word_lang`, `archive` FROM `tb_cate_temp`");
            // Names that differed only by case now compare equal under COLLATE NOCASE. Only the
            // lowest id of each group is kept, before any relation rows exist.
            database.execSQL("DELETE FROM `tb_cate` WHERE `id` NOT IN (SELECT MIN(`id`) FROM `tb_cate` GROUP BY `name`)");
            // Relation rows keep their ids. The later delete groups them by the four keys and
            // keeps the lowest id of each group.
            database.execSQL("INSERT INTO `tb_cate_rel` (`id`, `cate_key`, `word_key`, `word_lang_key`, `type_key`) SELECT `id`, `cate_key`, `word_key`, `word_lang_key`, `type_key` FROM `tb_cate_relation`");

            // ********** Delete duplicate items to prevent error SQLiteConstraintException
            database.execSQL("DELETE FROM `tb_card` WHERE `id` NOT IN (SELECT MIN(`id`) FROM `tb_card` GROUP BY `word`, `word_lang`, `type`)");
            // Under NOCASE, the tb_card grouping just above treats ('Apple', 'en', 'noun') and
            // ('apple', 'EN', 'noun') as one group. With ids 3 and 7, only row 3 survives. These
            // deletes must run before the unique indexes at the end, because CREATE UNIQUE INDEX
            // fails while any colliding pair remains.
            database.execSQL("DELETE FROM `tb_cate_rel` WHERE `id` NOT IN (SELECT MIN(`id`) FROM `tb_cate_rel` GROUP BY `word_key`, `word_lang_key`, `type_key`, `cate_key`)");

            // ********** Drop Old Tables
            database.execSQL("DROP TABLE IF EXISTS `tb_pack`");
            // Dropping the old tables also drops their indexes, including index_tb_cate_name,
            // which moved with tb_cate_temp. Without that, the IF NOT EXISTS creation of
            // index_tb_cate_name below would be skipped, and the new tb_cate would have no index
            // under that name.
            database.execSQL("DROP TABLE IF EXISTS `tb_word_2`");
            database.execSQL("DROP TABLE IF EXISTS `tb_cate_temp`");
            database.execSQL("DROP TABLE IF EXISTS `tb_cate_relation`");

            // ********** Create Indexes
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_card_id` ON `tb_card` (`id`)");
            // Built only after the duplicate rows are deleted, so the uniqueness check over
            // existing rows passes.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_card_word_word_lang_type` ON `tb_card` (`word`, `word_lang`, `type`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cate_id_name` ON `tb_cate` (`id`, `name`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cate_name` ON `tb_cate` (`name`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cate_rel_id` ON `tb_cate_rel` (`id`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_cate_rel_word_key_word_lang_key_type_key_cate_key` ON `tb_cate_rel` (`word_key`, `word_lang_key`, `type_key`, `cate_key`)");
        }
    };
    // Adds a language column to tb_visual and per-mode stats, train times and levels to tb_card.
    // Each column is NOT NULL with a default, which SQLite requires when adding such a column to a
    // table that may already hold rows.
    public static final Migration migration16To17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `tb_visual` ADD COLUMN `language` TEXT NOT NULL DEFAULT ''");
            // Existing cards start the spell and accent stats at '1', matching the text default
            // used by word_stat and behind_stat.
            database.execSQL("ALTER TABLE `tb_card` ADD COLUMN `spell_stat` TEXT NOT NULL DEFAULT '1'");
            database.execSQL("ALTER TABLE `tb_card` ADD COLUMN `accent_stat` TEXT NOT NULL DEFAULT '1'");
            database.execSQL("ALTER TABLE `tb_card` ADD COLUMN `spell_train_time` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_card` ADD COLUMN `accent_train_time` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_card` ADD COLUMN `g5_behind_level` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_card` ADD COLUMN `g5_spell_level` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_card` ADD COLUMN `g5_accent_level` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_card` ADD COLUMN `g5_behind_train_at` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_card` ADD COLUMN `g5_spell_train_at` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `tb_card` ADD COLUMN `g5_accent_train_at` INTEGER NOT NULL DEFAULT 0");
        }
    };
}
