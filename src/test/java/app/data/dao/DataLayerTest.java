/*
 * Exercises the repositories over a real SQLite file, each test starting from a deleted database
 * and a fresh singleton. Words, categories, category links, day stats and pack boxes go through
 * their repository classes, and the tests check what is stored. The last test rewrites the file to
 * schema 16 by hand and reopens it so the migration to 17 runs. Setup and teardown share the
 * static Database.instance; clearing it around every test is what makes getInstance build a new
 * database rather than hand back a closed or stale one.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.filter.StatSnapshot;
import app.time.Clock;
import app.util2.AppHelpers;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.PackBoxTable;
import soldalix.data.database.table.StatTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.PackFilterSelectedModel;
import soldalix.utils.CPPConst;

/** The Room database under Robolectric (real SQLite), reached through Database.getInstance. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private Context context;
    private Database db;
    private WordRepository words;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // Clearing the singleton before deleting the file keeps getInstance from returning a
        // handle on the deleted database.
        Database.instance = null;
        context.deleteDatabase(CPPConst.databaseName());
        db = Database.getInstance(context);
        words = new WordRepository(db.wordDao());
    }

    @After
    public void close() {
        // Closing releases the SQLite file so that the next test's deleteDatabase can remove it.
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
    }

    private static WordTable card(String front, String lang, String behind) {
        WordTable card = new WordTable();
        card.setFront(front);
        card.setFrontLang(lang);
        card.setBehind(behind);
        return card;
    }

    /**
     * Sorting makes comparisons independent of the order in which the query returns rows.
     */
    private static List<String> fronts(List<WordTable> cards) {
        List<String> fronts = new ArrayList<>();
        for (WordTable card : cards) fronts.add(card.getFront());
        Collections.sort(fronts);
        return fronts;
    }

    @Test
    public void cardRoundTripThroughWordRepository() {
        words.addWordIfAbsent(card("apple", "en", "sib"));
        // The lookup with "APPLE" finds the card stored as "apple", so the front is matched
        // without regard to case; the card never had a type set, yet the lookup with "noun" still
        // succeeds.
        WordTable found = words.findWord("APPLE", "en", "noun");
        assertNotNull(found);
        assertEquals("sib", found.getBehind());

        found.setBehind("red");
        // saveWord reports 1 for the single updated card, and a reread by id shows the new behind.
        assertEquals(1, words.saveWord(found, false));
        assertEquals("red", words.findById(found.getId()).getBehind());

        // Behind mode "3" appends the incoming text to a matched card; an unmatched card is added.
        StatSnapshot snapshot = new StatSnapshot(true);
        snapshot.setStat2("3");
        // Two cards go in but mergeWords returns 1, while countAll rises to 2 and apple's behind
        // becomes "red, fruit", joined with a comma and a space.
        assertEquals(1, words.mergeWords(Arrays.asList(card("apple", "en", "fruit"), card("pear", "en", "golabi")), snapshot));
        assertEquals("red, fruit", words.findWord("apple", "en", "noun").getBehind());
        assertEquals(2, words.countAll());

        words.deleteWord(words.findWord("apple", "en", "noun"));
        assertNull(words.findWord("apple", "en", "noun"));
        // After the delete only pear remains, so deleteWord removed just the matched card.
        assertEquals(Collections.singletonList("pear"), fronts(words.findAll()));
    }

    @Test
    public void trainingFilterAndCategoryCounts() {
        CateRepository cates = new CateRepository(db.cateDao());
        CateRelationRepository relations = new CateRelationRepository(db.cateRelationDao(), db.cateDao(), db.wordDao());
        CateTable a = new CateTable("A");
        a.setPosition(5);
        CateTable b = new CateTable("B");
        b.setPosition(6);
        cates.insertIfAbsent(a);
        cates.insertIfAbsent(b);
        words.addWordIfAbsent(card("one", "en", "1"));
        words.addWordIfAbsent(card("two", "de", "2"));
        WordTable known = card("three", "en", "3");
        // The front stat "1239" makes this card count as known: countKnownCards gives 1 for B,
        // while A's two plain cards give 0.
        known.setFrontStat("1239");
        words.addWordIfAbsent(known);
        relations.addIfValid(new CateRelationTable("A", "one", "en", "noun"));
        relations.addIfValid(new CateRelationTable("A", "two", "de", "noun"));
        relations.addIfValid(new CateRelationTable("B", "three", "en", "noun"));

        // countCates counts the cards linked to the listed categories: A holds one and two, and
        // adding B brings in three.
        assertEquals(2, relations.countCates(Collections.singletonList("A")));
        assertEquals(3, relations.countCates(Arrays.asList("A", "B")));
        assertEquals(0, relations.countKnownCards(Collections.singletonList("A")));
        assertEquals(1, relations.countKnownCards(Collections.singletonList("B")));
        // getNames lists a "1" before A and B, so the fresh database already holds a category
        // named "1"; A and B follow in the order of their positions 5 and 6.
        assertEquals(Arrays.asList("1", "A", "B"), Arrays.asList(cates.getNames()));

        // An empty FilterModel narrows nothing, so every card linked to the picked category comes
        // back.
        assertEquals(Arrays.asList("one", "two"), fronts(words.filterWords(Collections.singletonList("A"), new FilterModel(), false)));
        // "B" ends the name "AB" but is not picked, so its card stays out
        assertEquals(Arrays.asList("one", "two"), fronts(words.filterWords(Arrays.asList("A", "AB"), new FilterModel(), false)));
        FilterModel german = new FilterModel();
        german.setWordLangs(Collections.singletonList("de"));
        // Setting wordLangs to "de" narrows the three cards of A and B to the one German card.
        assertEquals(Collections.singletonList("two"), fronts(words.filterWords(Arrays.asList("A", "B"), german, false)));
    }

    @Test
    public void dayStatIncreaseAndStreakQueries() {
        StatRepository stats = new StatRepository(db.statDao(), db.wordDao());
        // Stat rows are keyed by day number and consecutive days are 86400 apart here, so today -
        // 86400 is yesterday's key.
        long today = AppHelpers.currentDayNumber();
        // The first argument picks the counter: the two calls with 1 add 4 and 8 into train 12,
        // and the call with 2 sets know to 1.
        stats.addProgress(1, 4);
        stats.addProgress(1, 8);
        stats.addProgress(2, 1);
        StatTable row = stats.findByDay(today);
        assertEquals(12, row.getTrain());
        assertEquals(1, row.getKnow());

        StatTable yesterday = new StatTable(today - 86400L);
        yesterday.setTrain(3);
        stats.insertStat(yesterday);
        // Yesterday's row (train 3) and today's give two training days in the last month, yet
        // countTrainDays returns 1; sumTrainSince adds 12 and 3 into 15.
        assertEquals(2, stats.trainDaysLastMonth());
        assertEquals(1, stats.countTrainDays());
        assertEquals(15, stats.sumTrainSince(1, Clock.now()));
        // maxTrain picks today's row, since 12 beats yesterday's 3.
        assertEquals(12, stats.maxTrain().getTrain());
        // A day with no row comes back as null, not as an empty row.
        assertNull(stats.findByDay(today - 2 * 86400L));
    }

    @Test
    public void packFilterWithNoTagTicked() {
        PackBoxRepository boxes = new PackBoxRepository(db.packBoxDao());
        boxes.add(box(1, ""));
        boxes.add(box(2, "travel"));
        PackFilterSelectedModel filter = new PackFilterSelectedModel();
        filter.setTypes(Collections.singletonList("1"));
        filter.setLangs(Collections.singletonList("en"));
        filter.setTags(Collections.singletonList("trav"));
        // With the tag "trav" both boxes come back, the untagged one included; with no tag ticked,
        // only box 1 with its empty tag is returned.
        assertEquals(2, boxes.selectByFilter(filter).size());
        filter.setTags(Collections.<String>emptyList());
        List<PackBoxTable> untagged = boxes.selectByFilter(filter);
        assertEquals(1, untagged.size());
        assertEquals(Integer.valueOf(1), untagged.get(0).getId());
    }

    private static PackBoxTable box(int id, String tag) {
        PackBoxTable box = new PackBoxTable();
        box.setId(id);
        box.setType("1");
        box.setFrontLang("en");
        box.setTag(tag);
        return box;
    }

    @Test
    public void migratesVersion16To17() {
        // Writing a card before closing gives the migration a row whose old and re-added columns
        // can be checked afterwards.
        words.addWordIfAbsent(card("apple", "en", "sib"));
        db.close();
        // Clearing the instance lets the raw SQLiteDatabase open the file alone and makes the
        // reopen below go through getInstance again.
        Database.instance = null;

        // Turn the file back into schema 16: tb_card and tb_visual without the columns 16 -> 17 adds.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath(CPPConst.databaseName()).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        dropColumns(old, "tb_card", "spell_stat", "accent_stat", "spell_train_time", "accent_train_time", "g5_behind_level",
                "g5_spell_level", "g5_accent_level", "g5_behind_train_at", "g5_spell_train_at", "g5_accent_train_at");
        dropColumns(old, "tb_visual", "language");
        // Setting user_version to 16 makes the next open see the old schema and run the step to
        // 17.
        old.setVersion(16);
        old.close();

        db = Database.getInstance(context);
        WordTable migrated = new WordRepository(db.wordDao()).findWord("apple", "en", "noun");
        assertEquals("sib", migrated.getBehind());
        // The migrated card reads "1" for spell stat and 0 for the G5 spell level, values filled
        // into the columns the migration adds back.
        assertEquals("1", migrated.getSpellStat());
        assertEquals(0, migrated.getG5SpellLevel());
    }

    /**
     * Rebuilds a table without the given columns. It reads the table's CREATE statement and its
     * index statements from sqlite_master and strips each column from the CREATE text. It then
     * copies the remaining columns into the rebuilt table and recreates the indexes.
     */
    private static void dropColumns(SQLiteDatabase d, String table, String... columns) {
        List<String> ddl = new ArrayList<>();
        // Ordering by type descending puts the "table" row before the "index" rows, so entry 0 is
        // the CREATE TABLE and the rest are index statements.
        try (Cursor c = d.rawQuery("SELECT sql FROM sqlite_master WHERE tbl_name = ? AND sql IS NOT NULL ORDER BY type DESC", new String[]{table})) {
            while (c.moveToNext()) ddl.add(c.getString(0));
        }
        String create = ddl.remove(0);
        List<String> keep = new ArrayList<>();
        try (Cursor c = d.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (c.moveToNext()) keep.add("`" + c.getString(1) + "`");
        }
        for (String column : columns) {
            // The pattern removes a leading comma, the backquoted name and everything up to the
            // next comma or closing parenthesis, so ", `language` TEXT" drops out; a column listed
            // first has no leading comma and would not match.
            create = create.replaceAll(",\\s*`" + column + "`[^,)]*", "");
            keep.remove("`" + column + "`");
        }
        String kept = String.join(", ", keep);
        // Other tables' foreign keys keep naming this table.
        d.execSQL("PRAGMA legacy_alter_table = ON");
        // Renaming first frees the name for the stripped CREATE, whose text still names the
        // original table.
        d.execSQL("ALTER TABLE `" + table + "` RENAME TO `old_" + table + "`");
        d.execSQL(create);
        // Only the kept columns are copied, listed in table order on both sides of the INSERT ...
        // SELECT.
        d.execSQL("INSERT INTO `" + table + "` (" + kept + ") SELECT " + kept + " FROM `old_" + table + "`");
        d.execSQL("DROP TABLE `old_" + table + "`");
        // Index statements run after the old table is dropped, because until then its indexes
        // still hold those names.
        for (String index : ddl) d.execSQL(index);
    }
}
