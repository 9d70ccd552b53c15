/*
 * Runs one-time setup and ordered, version-gated upgrades of the app's stored data: the word,
 * category, statistics and quiz-pattern tables, plus the preference store. All storage goes
 * through the inherited loader's repository and preference factories. firstRunSetup makes sure a
 * category named "1" exists. On the first run only, it stamps every version preference with
 * schemaVersion and seeds the default quiz patterns through seedDefaultPatterns.
 * runVersionMigrations compares the stored migration version with a rising series of thresholds
 * and runs each block whose threshold is higher, so an old install passes through every block in
 * order. A fresh install, already stamped at 935, skips them all, and startServices only starts
 * the notification scheduler.
 */
package app.migration;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.card.model.BooleanFlag;
import app.card.model.DifficultyLevel;
import app.card.model.ExampleLength;
import app.card.model.IntervalDuration;
import app.card.model.Language;
import app.card.model.PartOfSpeech;
import app.card.model.RepeatCount;
import app.card.model.TextLength;
import app.card.model.WordCategory;
import app.card.model.WordStatus;

import app.util2.AppHelpers;
import app.util2.JsonConverter;

import soldalix.core.App;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.PatternTable;
import soldalix.data.database.table.StatTable;
import soldalix.data.database.table.WordTable;
import soldalix.data.database.table.WordTableOld;
import soldalix.model.ArrangeModelOld;
import soldalix.model.FilterModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Media;
import soldalix.model.filter_enums.FromAt;

import app.time.Clock;

import app.main.NotificationScheduler;

import filebrowser.StoragePermissionChecker;

import app.storage.StorageFolder;
import app.storage.FileFormat;

public class AppMigrator extends BasePresenter implements PresenterContract {
    /**
     * Matches the last threshold, 935, checked in runVersionMigrations, so an install stamped with
     * it by firstRunSetup skips every migration block; a block with a higher threshold would need
     * this raised too.
     */
    public final int schemaVersion=935;

    /**
     * The constructor refreshes widgets, records a launch and shows the learned-words count the
     * server last sent.
     */
    public AppMigrator(Context context, MigrationView view) {
        // Java requires the super call first; loader, which the next lines use, is inherited from
        // the base presenter.
        super(context, view);
        AppHelpers.updateWidgets(context);
        // Reports a count of one each time a migrator is constructed.
        App.container.profileReporter.reportEntryCounts(1);
        view.showLearnCount(loader.createPrefsManager().getUserLearned());
    }



    /**
     * Calls init before start on the scheduler singleton, passing the same context to both.
     */
    public void startServices(Context context){
        NotificationScheduler.getInstance().init(context);
        NotificationScheduler.getInstance().start(context);
    }

    /**
     * Inserts five default quiz patterns, each a FilterModel serialized with Gson into a
     * PatternTable under a name from string resources. One PatternTable instance is reused for all
     * five inserts, with only its name and pattern replaced between calls. The names of the
     * second, third and fourth patterns are also saved in preferences; the first and fifth are
     * not. It is called on the first run and again when the 929 block empties the pattern table.
     */
    public final void seedDefaultPatterns() {
        PatternTable pattern=new PatternTable();
        FilterModel filter=new FilterModel();
        // First pattern: shown cards with gFives false, difficulties from DIFFIC_M_3 through
        // DIFFIC_3, and the OTHER and TEMP steps plus KNOW_1 and KNOW_2. Every value is stored in
        // its string form.
        filter.setShows(Collections.singletonList(BooleanFlag.TRUE.value));
        filter.setGFives(Collections.singletonList(BooleanFlag.FALSE.value));
        filter.setDiffics(Arrays.asList(
                String.valueOf(DifficultyLevel.DIFFIC_M_3.value),
                String.valueOf(DifficultyLevel.DIFFIC_M_2.value),
                String.valueOf(DifficultyLevel.DIFFIC_1.value),
                String.valueOf(DifficultyLevel.DIFFIC_2.value),
                String.valueOf(DifficultyLevel.DIFFIC_3.value)));
        filter.setSteps(Arrays.asList(
                String.valueOf(WordCategory.OTHER_1.value),
                String.valueOf(WordCategory.OTHER_2.value),
                String.valueOf(WordCategory.OTHER_3.value),
                String.valueOf(WordCategory.TEMP_1.value),
                String.valueOf(WordCategory.TEMP_2.value),
                String.valueOf(WordCategory.TEMP_3.value),
                String.valueOf(WordCategory.KNOW_1.value),
                String.valueOf(WordCategory.KNOW_2.value)));
        pattern.setName(getString2(R.string.pattern_def_1));
        pattern.setPattern(new Gson().toJson(filter));
        loader.createDatabaseHelper().createQuizRepository().insertNew(pattern);

        // Second pattern: KNOW_1 to KNOW_3 steps, text lengths 1 and 2, shown cards only, and no
        // difficulty criterion. A new FilterModel for each pattern keeps the previous pattern's
        // criteria out of this one.
        filter=new FilterModel();
        filter.setSteps(Arrays.asList(
                String.valueOf(WordCategory.KNOW_1.value),
                String.valueOf(WordCategory.KNOW_2.value),
                String.valueOf(WordCategory.KNOW_3.value)));
        filter.setLengths(Arrays.asList(
                String.valueOf(TextLength.LENGTH_1.value),
                String.valueOf(TextLength.LENGTH_2.value)));
        filter.setShows(Collections.singletonList(BooleanFlag.TRUE.value));
        String name=getString2(R.string.pattern_def_2);
        pattern.setName(name);
        pattern.setPattern(new Gson().toJson(filter));
        loader.createDatabaseHelper().createQuizRepository().insertNew(pattern);
        // Stores the exact name just written to the row, so the preference and the row hold the
        // same text.
        loader.createPrefsManager().setSecondDefaultPatternName(name);

        // Third pattern: shown cards in the OTHER and TEMP steps, with LENGTH_1 text and examples
        // of lengths 1 to 3. The 905 block inserts this same filter again under the same name.
        filter=new FilterModel();
        filter.setShows(Collections.singletonList(BooleanFlag.TRUE.value));
        filter.setSteps(Arrays.asList(
                String.valueOf(WordCategory.OTHER_1.value),
                String.valueOf(WordCategory.OTHER_2.value),
                String.valueOf(WordCategory.OTHER_3.value),
                String.valueOf(WordCategory.TEMP_1.value),
                String.valueOf(WordCategory.TEMP_2.value),
                String.valueOf(WordCategory.TEMP_3.value)));
        filter.setLengths(Collections.singletonList(String.valueOf(TextLength.LENGTH_1.value)));
        filter.setMeanLengths(Arrays.asList(
                String.valueOf(ExampleLength.LENGTH_1.value),
                String.valueOf(ExampleLength.LENGTH_2.value),
                String.valueOf(ExampleLength.LENGTH_3.value)));
        name=getString2(R.string.pattern_def_3);
        pattern.setName(name);
        pattern.setPattern(new Gson().toJson(filter));
        loader.createDatabaseHelper().createQuizRepository().insertNew(pattern);
        loader.createPrefsManager().setThirdDefaultPatternName(name);


        // Fourth pattern narrows the third to the OTHER steps only and adds a train count of
        // COUNT_2.
        filter=new FilterModel();
        filter.setShows(Collections.singletonList(BooleanFlag.TRUE.value));
        filter.setSteps(Arrays.asList(
                String.valueOf(WordCategory.OTHER_1.value),
                String.valueOf(WordCategory.OTHER_2.value),
                String.valueOf(WordCategory.OTHER_3.value)));
        filter.setTrainCounts(Collections.singletonList(String.valueOf(RepeatCount.COUNT_2.value)));
        filter.setLengths(Collections.singletonList(String.valueOf(TextLength.LENGTH_1.value)));
        filter.setMeanLengths(Arrays.asList(
                String.valueOf(ExampleLength.LENGTH_1.value),
                String.valueOf(ExampleLength.LENGTH_2.value),
                String.valueOf(ExampleLength.LENGTH_3.value)));
        name=getString2(R.string.pattern_def_4);
        pattern.setName(name);
        pattern.setPattern(new Gson().toJson(filter));
        loader.createDatabaseHelper().createQuizRepository().insertNew(pattern);
        loader.createPrefsManager().setFourthDefaultPatternName(name);

        // Fifth pattern: OTHER and TEMP steps with difficulties M_2, M_3 and M_4, and no shows
        // criterion. The steps go in as the enum values directly; value is a String, as the 904
        // block's List<String> shows, so this equals the String.valueOf form used elsewhere.
        filter=new FilterModel();
        filter.setSteps(Arrays.asList(
                WordCategory.OTHER_1.value,
                WordCategory.OTHER_2.value,
                WordCategory.OTHER_3.value,
                WordCategory.TEMP_1.value,
                WordCategory.TEMP_2.value,
                WordCategory.TEMP_3.value));
        filter.setDiffics(Arrays.asList(
                String.valueOf(DifficultyLevel.DIFFIC_M_2.value),
                String.valueOf(DifficultyLevel.DIFFIC_M_3.value),
                String.valueOf(DifficultyLevel.DIFFIC_M_4.value)));
        // No preference records this name.
        pattern.setName(getString2(R.string.pattern_def_5));
        pattern.setPattern(new Gson().toJson(filter));
        loader.createDatabaseHelper().createQuizRepository().insertNew(pattern);
    }

    /**
     * The category step runs on every call, before the first-run check. Only the first-run branch
     * depends on the stored flag.
     */
    public void firstRunSetup(){
        // A category still under the old text name is renamed in place to "1", keeping its row.
        // Otherwise a new one named "1" is inserted only when no "1" exists, so repeated calls add
        // no duplicates.
        CateTable cate=loader.createDatabaseHelper().createUserRepository().findByName("عمومی");
        if (cate!=null){
            cate.setName(String.valueOf(1));
            loader.createDatabaseHelper().createUserRepository().update(cate);
        }else if(loader.createDatabaseHelper().createUserRepository().findByName(String.valueOf(1))==null){
            cate=new CateTable();
            cate.setName(String.valueOf(1));
            loader.createDatabaseHelper().createUserRepository().insertIfAbsent(cate);
        }

        // Every version preference gets schemaVersion, so runVersionMigrations treats a new
        // install as already up to date and runs none of its blocks.
        if (!loader.createPrefsManager().isFirstRunDone()){
            loader.createPrefsManager().setFirstRunDone(true);
            loader.createPrefsManager().setInstallTime(Clock.now());
            loader.createPrefsManager().setSchemaVersion(schemaVersion);
            loader.createPrefsManager().setMigrationVersion(schemaVersion);
            loader.createPrefsManager().setCardVersion(schemaVersion);
            loader.createPrefsManager().setInstallTime(Clock.now());
            App.container.profileReporter.reportUi(1);
            context.getResources().getConfiguration().getLocales().get(0);
            // Locale.toString gives language and country joined by an underscore, for example
            // en_US, and that text is reported as the device language.
            String tag = Locale.getDefault().toString();
            App.container.profileReporter.reportDeviceLanguage(tag);
            // Seeding comes after the first-run flag is set, so if seeding throws, the next call
            // finds the flag set and does not seed again.
            seedDefaultPatterns();
        }
    }

    /**
     * Rereads the stored migration version before each block, so each block's own
     * setMigrationVersion call decides which later blocks still run; an install at 903, for
     * example, runs the 904 block onward. Blocks up to 905 store their version after their work,
     * so an exception escaping one leaves the version unchanged and that block repeats on the next
     * call. Blocks from 916 on store it first and are not repeated.
     */
    public void runVersionMigrations(){
        // Converts old-table words into WordTable rows and category links, in three passes over
        // the old table.
        if(loader.createPrefsManager().getMigrationVersion()<722){
            WordTableOld wordTableOld;
            Set<String> duplicate=new HashSet<>();
            String mainId=null;
            // Rows are taken in getRelated order. A relate id seen for the first time makes that
            // row's word the current main id, and every row gets the current main id as its relate
            // id. Example: rows (a, r1), (b, r1), (c, r2) end with relate ids a, a, c. The first
            // row always adds to the empty set, so mainId is set before its first use.
            List<WordTableOld> allOldNormalWord=loader.createDatabaseHelper().createMediaRepository().getRelated();
            for (int i = 0; i < allOldNormalWord.size(); i++) {
                wordTableOld= allOldNormalWord.get(i);
                if (duplicate.add(wordTableOld.getRelateId())){
                    mainId=wordTableOld.getWord();
                }
                wordTableOld.setRelateId(mainId);
                loader.createDatabaseHelper().createMediaRepository().update(wordTableOld);
            }

            // The old rows are read again after the relate-id updates, so the new rows carry the
            // grouped keys. Fields map across as word to front, mean to behind and grammar to
            // desc.
            List<WordTableOld> allOldWord=loader.createDatabaseHelper().createMediaRepository().getAll();
            for (int i = 0; i<allOldWord.size();i++){
                wordTableOld=allOldWord.get(i);
                WordTable wordTable=new WordTable();
                wordTable.setFront(wordTableOld.getWord());
                wordTable.setBehind(wordTableOld.getMean());
                wordTable.setDesc(wordTableOld.getGrammar());
                wordTable.setWordLevel(wordTableOld.getLevel());
                wordTable.setWordHard(wordTableOld.getHard());
                wordTable.setFrontHidden(wordTableOld.isWordHidden());
                wordTable.setBehindHidden(wordTableOld.isMeanHidden());
                wordTable.setFrontTrainAt(wordTableOld.getTrainTime());
                wordTable.setRelateKey(wordTableOld.getRelateId());
                wordTable.setStar(wordTableOld.isStar());
                wordTable.setShow(wordTableOld.isShow());
                wordTable.setCreateAt(wordTableOld.getTime());
                loader.createDatabaseHelper().createPaymentRepository().addWordIfAbsent(wordTable);
            }

            // A third read links each old word to its old category with the default language and
            // the noun part of speech, passing each link to addIfValid.
            allOldWord=loader.createDatabaseHelper().createMediaRepository().getAll();
            for (int i=0;i<allOldWord.size();i++){
                wordTableOld=allOldWord.get(i);
                loader.createDatabaseHelper().createCourseRepository().addIfValid(new CateRelationTable(
                        wordTableOld.getCate(),
                        wordTableOld.getWord(),
                        Language.DEFAULT,
                        PartOfSpeech.NOUN.value));
            }
            loader.createPrefsManager().setMigrationVersion(722);
        }

        // Folds the old statistics, one row per type, into one row per day stamp with separate
        // train, know, forget and activate columns.
        if(loader.createPrefsManager().getMigrationVersion()<767){
            StatTable newstat;
            StatTable stat2;
            List<StatTable> allOldStat=loader.createDatabaseHelper().createProgressRepository().listAll();
            for (int i = 0; i<allOldStat.size(); i++) {
                StatTable statTable=allOldStat.get(i);
                // Rows without a day stamp are skipped. The stamp is text parsed with
                // Long.parseLong, which throws on non-numeric text; the exception leaves the block
                // before 767 is stored.
                if (statTable.getDayStamp()!=null){
                    // The first old row of a day creates the day row, and later rows of that day
                    // fill another column of it. Example: type 1 with count 5 and type 2 with
                    // count 3 on one day give one row with train 5 and know 3. A second row of the
                    // same type replaces the earlier count, and a type outside 1 to 4 sets no
                    // column but still inserts or updates the row.
                    stat2=loader.createDatabaseHelper().createProgressRepository().findByDay(Long.parseLong(statTable.getDayStamp()));
                    if (stat2==null){
                        newstat=new StatTable();
                        newstat.setDaystamp(Long.parseLong(statTable.getDayStamp()));
                        if (statTable.getType() == 1) {
                            newstat.setTrain(statTable.getCount());
                        } else if (statTable.getType() == 2) {
                            newstat.setKnow(statTable.getCount());
                        } else if (statTable.getType() == 3) {
                            newstat.setForget(statTable.getCount());
                        } else if (statTable.getType() == 4) {
                            newstat.setActivate(statTable.getCount());
                        }
                        loader.createDatabaseHelper().createProgressRepository().insertStat(newstat);
                    }else {
                        if (statTable.getType() == 1) {
                            stat2.setTrain(statTable.getCount());
                        } else if (statTable.getType() == 2) {
                            stat2.setKnow(statTable.getCount());
                        } else if (statTable.getType() == 3) {
                            stat2.setForget(statTable.getCount());
                        } else if (statTable.getType() == 4) {
                            stat2.setActivate(statTable.getCount());
                        }
                        loader.createDatabaseHelper().createProgressRepository().updateStat(stat2);
                    }
                }
            }
            loader.createDatabaseHelper().createProgressRepository().deleteExtra();
            loader.createPrefsManager().setMigrationVersion(767);
        }

        // Builds each word's front stat from its old hard value and level, converts the saved
        // patterns from the old arrange model to FilterModel, and round-trips the saved filter
        // preference.
        if(loader.createPrefsManager().getMigrationVersion()<901){
            List<WordTable> words=loader.createDatabaseHelper().createPaymentRepository().findAll();
            for (WordTable word : words) {
                // Appends one "1" for each step from 0 to the hard value inclusive, so a hard
                // value of 2 adds "111" and a negative one adds nothing.
                for (int i = 0; i <= word.getWordHard(); i++) {
                    word.setFrontStat(word.getFrontStat() + "1");
                }
                // The level then goes to replaceTrailingChar: level 3 with OTHER_2, level 2 with
                // TEMP_2 and level 1 with KNOW_2. Any other level keeps the string of ones
                // unchanged.
                if (word.getWordLevel() == 3) {
                    word.setFrontStat(AppHelpers.replaceTrailingChar(word.getFrontStat(), WordCategory.OTHER_2.value));
                } else if (word.getWordLevel() == 2) {
                    word.setFrontStat(AppHelpers.replaceTrailingChar(word.getFrontStat(), WordCategory.TEMP_2.value));
                } else if (word.getWordLevel() == 1) {
                    word.setFrontStat(AppHelpers.replaceTrailingChar(word.getFrontStat(), WordCategory.KNOW_2.value));
                }
            }
            // All words are written in a single updateAll call after the loop.
            loader.createDatabaseHelper().createPaymentRepository().updateAll(words);

            List<PatternTable> patterns = loader.createDatabaseHelper().createQuizRepository().listAll();
            for (PatternTable pattern : patterns) {
                // Each pattern converts inside its own try. A pattern that fails is reported under
                // the tag updatePatterns and left as it was, while the others still convert.
                try {
                    JsonConverter jsonConverter = new JsonConverter(ArrangeModelOld.class);
                    ArrangeModelOld oldpattern = (ArrangeModelOld) jsonConverter.toObject(pattern.getPattern());
                    FilterModel filter = new FilterModel();
                    filter.setSort(oldpattern.getSort());
                    filter.setSeparate(oldpattern.getSeparate());
                    filter.setStars(oldpattern.getStars());
                    filter.setDescs(oldpattern.getDescs());
                    filter.setRelates(oldpattern.getRelates());
                    filter.setPhonetics(oldpattern.getPhonetics());
                    filter.setShows(oldpattern.getShows());

                    // Old levels "3", "2" and "1" map to the OTHER, TEMP and KNOW statuses, in
                    // that order. Other values are dropped.
                    List<String> oldlevels = oldpattern.getLevels();
                    List<String> newSteps = new ArrayList<>();
                    if (oldlevels.contains("3")) newSteps.add(WordStatus.OTHER.value);
                    if (oldlevels.contains("2")) newSteps.add(WordStatus.TEMP.value);
                    if (oldlevels.contains("1")) newSteps.add(WordStatus.KNOW.value);
                    filter.setSteps(newSteps);

                    // Old hard values 6, 4, 3 and 0 map to DIFFIC_M_4, M_3, M_2 and 1, and
                    // DIFFIC_2, 3 and 4 are added whatever the old list holds. Example: an old
                    // list of 0 and 4 gives M_3, 1, 2, 3, 4.
                    List<String> oldHards = oldpattern.getHards();
                    List<String> newHards = new ArrayList<>();
                    if (oldHards.contains("6")) newHards.add(String.valueOf(DifficultyLevel.DIFFIC_M_4.value));
                    if (oldHards.contains("4")) newHards.add(String.valueOf(DifficultyLevel.DIFFIC_M_3.value));
                    if (oldHards.contains("3")) newHards.add(String.valueOf(DifficultyLevel.DIFFIC_M_2.value));
                    if (oldHards.contains("0")) newHards.add(String.valueOf(DifficultyLevel.DIFFIC_1.value));
                    newHards.add(String.valueOf(DifficultyLevel.DIFFIC_2.value));
                    newHards.add(String.valueOf(DifficultyLevel.DIFFIC_3.value));
                    newHards.add(String.valueOf(DifficultyLevel.DIFFIC_4.value));
                    filter.setDiffics(newHards);

                    // Old length 6 maps to LENGTH_3, both 2 and 4 map to a single LENGTH_2, and 0
                    // maps to LENGTH_1. Other values are dropped.
                    List<String> oldLengths = oldpattern.getLengths();
                    List<String> newLengths = new ArrayList<>();
                    if (oldLengths.contains("6")) newLengths.add(String.valueOf(TextLength.LENGTH_3.value));
                    if (oldLengths.contains("2") || oldLengths.contains("4")) newLengths.add(String.valueOf(TextLength.LENGTH_2.value));
                    if (oldLengths.contains("0")) newLengths.add(String.valueOf(TextLength.LENGTH_1.value));
                    filter.setLengths(newLengths);

                    // Only the fields copied above survive the conversion. This block writes the
                    // pattern with Gson, while later blocks use FilterModel.toJson.
                    pattern.setPattern(new Gson().toJson(filter));
                    loader.createDatabaseHelper().createQuizRepository().update(pattern);
                } catch (Exception exception) {
                    AppHelpers.reportError("updatePatterns", exception);
                }
            }

            // The saved filter preference is parsed as a FilterModel and written back through its
            // toJson.
            JsonConverter jsonConverter = new JsonConverter(FilterModel.class);
            FilterModel oldFilterModel = (FilterModel) jsonConverter.toObject(loader.createPrefsManager().getFilterJson());
            loader.createPrefsManager().setFilterJson(oldFilterModel.toJson());

            loader.createPrefsManager().setMigrationVersion(901);
        }

        // Raises the card version first, then writes every word back unchanged through updateAll.
        if(loader.createPrefsManager().getMigrationVersion()<902){
            loader.createPrefsManager().setCardVersion(902);

            List<WordTable> words=loader.createDatabaseHelper().createPaymentRepository().findAll();
            loader.createDatabaseHelper().createPaymentRepository().updateAll(words);
            loader.createPrefsManager().setMigrationVersion(902);
        }

        // Stamps every word and every category with the current front-language preference, writes
        // that preference back to itself, and round-trips the saved filter as the 901 block does.
        if(loader.createPrefsManager().getMigrationVersion()<903){
            List<WordTable> words=loader.createDatabaseHelper().createPaymentRepository().findAll();
            for (WordTable w:words){
                w.setFrontLang(loader.createPrefsManager().getFrontLang());
            }
            loader.createDatabaseHelper().createPaymentRepository().updateAll(words);

            List<CateTable> cateTables=loader.createDatabaseHelper().createUserRepository().getAll();
            for (CateTable cateTable : cateTables) {
                cateTable.setFrontLang(loader.createPrefsManager().getFrontLang());
            }
            loader.createDatabaseHelper().createUserRepository().updateAll(cateTables);
            loader.createPrefsManager().setFrontLang(loader.createPrefsManager().getFrontLang());


            JsonConverter jsonConverter = new JsonConverter(FilterModel.class);
            FilterModel oldFilterModel = (FilterModel) jsonConverter.toObject(loader.createPrefsManager().getFilterJson());
            loader.createPrefsManager().setFilterJson(oldFilterModel.toJson());

            loader.createPrefsManager().setMigrationVersion(903);
        }

        // Changes the description-tag separator from & to a comma, so "a&b" becomes "a,b". It then
        // expands each pattern's coarse steps into the finer categories.
        if(loader.createPrefsManager().getMigrationVersion()<904){
            String oldDecs=loader.createPrefsManager().getDescTags();
            // The tag preference is left alone when it is null.
            if (oldDecs!=null){
                loader.createPrefsManager().setDescTags(oldDecs.replace("&",","));
            }

            List<PatternTable> patterns=loader.createDatabaseHelper().createQuizRepository().listAll();
            JsonConverter jsonConverter;
            for (PatternTable pattern : patterns) {
                try {
                    jsonConverter=new JsonConverter(FilterModel.class);
                    FilterModel newpattern=(FilterModel) jsonConverter.toObject(pattern.getPattern());
                    // Each coarse status found by getSafeSteps adds its three finer categories, so
                    // OTHER and KNOW give OTHER_1 to 3 and KNOW_1 to 3. Anything else in the old
                    // steps is dropped.
                    List<String> oldsteps=newpattern.getSafeSteps();
                    List<String> newSteps=new ArrayList<>();
                    if (oldsteps.contains(WordStatus.OTHER.value)){
                        newSteps.add(WordCategory.OTHER_1.value);
                        newSteps.add(WordCategory.OTHER_2.value);
                        newSteps.add(WordCategory.OTHER_3.value);
                    }
                    if (oldsteps.contains(WordStatus.TEMP.value)){
                        newSteps.add(WordCategory.TEMP_1.value);
                        newSteps.add(WordCategory.TEMP_2.value);
                        newSteps.add(WordCategory.TEMP_3.value);
                    }
                    if (oldsteps.contains(WordStatus.KNOW.value)){
                        newSteps.add(WordCategory.KNOW_1.value);
                        newSteps.add(WordCategory.KNOW_2.value);
                        newSteps.add(WordCategory.KNOW_3.value);
                    }
                    newpattern.setSteps(newSteps);
                    // TIME_7 and TIME_8 are added to the train times, and TEXT to the types, only
                    // when those lists exist and lack them, so a pattern without such a list still
                    // has none. The lists are changed in place through their getters.
                    if (newpattern.getTrainTimes()!=null){
                        if(!newpattern.getTrainTimes().contains(String.valueOf(IntervalDuration.TIME_7.value)))
                            newpattern.getTrainTimes().add(String.valueOf(IntervalDuration.TIME_7.value));
                    }
                    if (newpattern.getTrainTimes()!=null){
                        if(!newpattern.getTrainTimes().contains(String.valueOf(IntervalDuration.TIME_8.value)))
                            newpattern.getTrainTimes().add(String.valueOf(IntervalDuration.TIME_8.value));
                    }
                    if (newpattern.getTypes()!=null){
                        if(!newpattern.getTypes().contains(String.valueOf(PartOfSpeech.TEXT.value)))
                            newpattern.getTypes().add(String.valueOf(PartOfSpeech.TEXT.value));
                    }

                    pattern.setPattern(newpattern.toJson());
                    loader.createDatabaseHelper().createQuizRepository().update(pattern);
                }catch (Exception exception){
                    AppHelpers.reportError("updatePatterns2", exception);
                }
            }
            loader.createPrefsManager().setMigrationVersion(904);
        }

        // Turns pattern issue codes into text labels and inserts the third and fourth default
        // patterns again. It then renames media types and extensions, turns word issue codes into
        // labels, renames media files on disk and resets the filter preference.
        if(loader.createPrefsManager().getMigrationVersion()<905){
            List<PatternTable> patterns=loader.createDatabaseHelper().createQuizRepository().listAll();
            for (PatternTable pattern : patterns) {
                // This loop has no try, so an exception here leaves the block and the stored
                // version stays below 905.
                FilterModel filterModel=(FilterModel) new JsonConverter(FilterModel.class).toObject(pattern.getPattern());
                List<String> issueKey=new ArrayList<>();
                // Each code from "1" to "4", or its text label if already present, adds that label
                // once, so running this on converted data gives the same list. Example: issues "1"
                // and "3" become the first and third labels.
                if (filterModel.getSafeIssues().contains("1")
                        ||filterModel.getSafeIssues().contains("معنی"))
                    issueKey.add("معنی");
                if (filterModel.getSafeIssues().contains("2")
                        ||filterModel.getSafeIssues().contains("تلفظ"))
                    issueKey.add("تلفظ");
                if (filterModel.getSafeIssues().contains("3")
                        ||filterModel.getSafeIssues().contains("نوشتن"))
                    issueKey.add("نوشتن");
                if (filterModel.getSafeIssues().contains("4")
                        ||filterModel.getSafeIssues().contains("شنیدن"))
                    issueKey.add("شنیدن");
                filterModel.setIssues(issueKey);
                pattern.setPattern(filterModel.toJson());
                loader.createDatabaseHelper().createQuizRepository().update(pattern);
            }


            // The same filters and preference names as the third and fourth patterns in
            // seedDefaultPatterns. One PatternTable object is inserted twice, with its name and
            // pattern replaced in between.
            PatternTable pattern=new PatternTable();
            FilterModel filter=new FilterModel();
            filter.setShows(Collections.singletonList(BooleanFlag.TRUE.value));
            filter.setSteps(Arrays.asList(
                    String.valueOf(WordCategory.OTHER_1.value),
                    String.valueOf(WordCategory.OTHER_2.value),
                    String.valueOf(WordCategory.OTHER_3.value),
                    String.valueOf(WordCategory.TEMP_1.value),
                    String.valueOf(WordCategory.TEMP_2.value),
                    String.valueOf(WordCategory.TEMP_3.value)));
            filter.setLengths(Collections.singletonList(String.valueOf(TextLength.LENGTH_1.value)));
            filter.setMeanLengths(Arrays.asList(
                    String.valueOf(ExampleLength.LENGTH_1.value),
                    String.valueOf(ExampleLength.LENGTH_2.value),
                    String.valueOf(ExampleLength.LENGTH_3.value)));
            String name=getString2(R.string.pattern_def_3);
            pattern.setName(name);
            pattern.setPattern(new Gson().toJson(filter));
            loader.createDatabaseHelper().createQuizRepository().insertNew(pattern);
            loader.createPrefsManager().setThirdDefaultPatternName(name);

            filter=new FilterModel();
            filter.setShows(Collections.singletonList(BooleanFlag.TRUE.value));
            filter.setSteps(Arrays.asList(
                    String.valueOf(WordCategory.OTHER_1.value),
                    String.valueOf(WordCategory.OTHER_2.value),
                    String.valueOf(WordCategory.OTHER_3.value)));
            filter.setTrainCounts(Collections.singletonList(String.valueOf(RepeatCount.COUNT_2.value)));
            filter.setLengths(Collections.singletonList(String.valueOf(TextLength.LENGTH_1.value)));
            filter.setMeanLengths(Arrays.asList(
                    String.valueOf(ExampleLength.LENGTH_1.value),
                    String.valueOf(ExampleLength.LENGTH_2.value),
                    String.valueOf(ExampleLength.LENGTH_3.value)));
            name=getString2(R.string.pattern_def_4);
            pattern.setName(name);
            pattern.setPattern(new Gson().toJson(filter));
            loader.createDatabaseHelper().createQuizRepository().insertNew(pattern);
            loader.createPrefsManager().setFourthDefaultPatternName(name);


            List<WordTable> words=loader.createDatabaseHelper().createPaymentRepository().findAll();
            for (WordTable w : words) {
                // Each word's media list is read with toList and written back as a MediaBaseModel
                // holding that list, serialized by Gson.
                MediaBaseModel mediaBaseModel=new MediaBaseModel();
                JsonConverter jsonConverter=new JsonConverter(MediaModel.class);
                List<MediaModel> medias=jsonConverter.toList(w.getMediaList());
                for (MediaModel m : medias) {
                    // The type is renamed first, so former VOICE entries reach the sound branch. A
                    // name lacking its source format has every occurrence of "pls" replaced by
                    // that format, since String.replace replaces them all.
                    m.setType(m.getType().replace("VOICE", Media.SOUND.name()));
                    if (m.getType().contains(Media.IMAGE.name()) && ! m.getName().contains(FileFormat.SOURCE_IMAGE.format())){
                        m.setName(m.getName().replace("pls", FileFormat.SOURCE_IMAGE.format()));
                    }
                    else if (m.getType().contains(Media.SOUND.name()) && ! m.getName().contains(FileFormat.SOURCE_SOUND.format())){
                        m.setName(m.getName().replace("pls", FileFormat.SOURCE_SOUND.format()));
                    }
                }
                mediaBaseModel.setMedias(medias);
                w.setMediaList(new Gson().toJson(mediaBaseModel));
                // Every word's createFrom becomes the WIDGET value, whatever it held before.
                w.setCreateFrom(FromAt.WIDGET.value);

                // Issue codes "1" to "4" become their text labels. Any other value is kept.
                if (w.getIssue().equalsIgnoreCase("1")) w.setIssue("معنی");
                else if (w.getIssue().equalsIgnoreCase("2")) w.setIssue("تلفظ");
                else if (w.getIssue().equalsIgnoreCase("3")) w.setIssue("نوشتن");
                else if (w.getIssue().equalsIgnoreCase("4")) w.setIssue("شنیدن");
            }
            loader.createDatabaseHelper().createPaymentRepository().updateAll(words);

            // Files are renamed only when storage permission is granted. Without it, the block
            // still finishes and stores 905, so these renames are not tried again.
            if(StoragePermissionChecker.hasStoragePermission(context)){
                File imageFolder = StorageFolder.FOLDER_SOURCE_IMAGE.getFile();
                if (imageFolder.exists() && imageFolder.isDirectory()) {
                    File[] imageFiles = imageFolder.listFiles();
                    // A path lacking the format gets ".pls" replaced by a dot and the format, so
                    // x.pls becomes x followed by that extension. A path without ".pls" keeps its
                    // name as the rename target.
                    for (File imageFile : imageFiles) {
                        if (!imageFile.getPath().contains(FileFormat.SOURCE_IMAGE.format())) {
                            File newFile = new File(imageFile.getPath().replace(".pls", "."+FileFormat.SOURCE_IMAGE.format()));
                            imageFile.renameTo(newFile);
                        }
                    }
                }
                File soundFolder = StorageFolder.FOLDER_SOURCE_SOUND.getFile();
                if (soundFolder.exists() && soundFolder.isDirectory()) {
                    File[] soundFiles = soundFolder.listFiles();
                    for (File soundFile : soundFiles) {
                        if (!soundFile.getPath().contains(FileFormat.SOURCE_SOUND.format())) {
                            File newFile = new File(soundFile.getPath().replace(".pls", "."+FileFormat.SOURCE_SOUND.format()));
                            soundFile.renameTo(newFile);
                        }
                    }
                }
            }

            // The active filter is reset to the default rather than converted.
            loader.createPrefsManager().setFilterJson(loader.createPrefsManager().defaultFilterJson);

            loader.createPrefsManager().setMigrationVersion(905);
        }

        // Strips every Q and S from each word's front stat, so "1Q1S" becomes "11". Each word is
        // saved separately through saveWord with false.
        if (loader.createPrefsManager().getMigrationVersion()<916) {
            loader.createPrefsManager().setMigrationVersion(916);
            List<WordTable> words=loader.createDatabaseHelper().createPaymentRepository().findAll();
            for (WordTable w:words){
                w.setFrontStat(w.getFrontStat().replace("Q","").replace("S",""));
                loader.createDatabaseHelper().createPaymentRepository().saveWord(w,false);
            }
        }

        // Turns the 905 text labels back into codes "1" to "4" and resets both filter preferences.
        // It renames the old default category to "1" and replaces that old name in each stored
        // category list.
        if (loader.createPrefsManager().getMigrationVersion()<925) {
            loader.createPrefsManager().setMigrationVersion(925);
            loader.createPrefsManager().setFilterJson(loader.createPrefsManager().defaultFilterJson);
            loader.createPrefsManager().setSavedFilterJson(loader.createPrefsManager().defaultFilterJson);

            // Repeats only the rename step of firstRunSetup; no category is inserted here.
            CateTable cate=loader.createDatabaseHelper().createUserRepository().findByName("عمومی");
            if (cate!=null){
                cate.setName(String.valueOf(1));
                loader.createDatabaseHelper().createUserRepository().update(cate);
            }

            List<PatternTable> patterns=loader.createDatabaseHelper().createQuizRepository().listAll();
            for (PatternTable pattern : patterns) {
                FilterModel filterModel=(FilterModel) new JsonConverter(FilterModel.class).toObject(pattern.getPattern());
                List<String> issueKey=new ArrayList<>();
                // Only the four text labels are matched, so a pattern whose issues are already
                // codes ends with an empty issue list. Every pattern also gets the full FromAt
                // list.
                if (filterModel.getSafeIssues().contains("معنی"))
                    issueKey.add("1");
                if (filterModel.getSafeIssues().contains("تلفظ"))
                    issueKey.add("2");
                if (filterModel.getSafeIssues().contains("نوشتن"))
                    issueKey.add("3");
                if (filterModel.getSafeIssues().contains("شنیدن"))
                    issueKey.add("4");
                filterModel.setIssues(issueKey);
                filterModel.setFromAts(FromAt.getList());
                pattern.setPattern(filterModel.toJson());
                loader.createDatabaseHelper().createQuizRepository().update(pattern);
            }

            List<WordTable> words=loader.createDatabaseHelper().createPaymentRepository().findAll();
            for (WordTable w : words) {
                // Word issue labels map back to codes. Any other value, including an existing
                // code, is kept.
                if (w.getIssue().equalsIgnoreCase("معنی")) w.setIssue("1");
                else if (w.getIssue().equalsIgnoreCase("تلفظ")) w.setIssue("2");
                else if (w.getIssue().equalsIgnoreCase("نوشتن")) w.setIssue("3");
                else if (w.getIssue().equalsIgnoreCase("شنیدن")) w.setIssue("4");
            }
            loader.createDatabaseHelper().createPaymentRepository().updateAll(words);


            // Each of the seven category lists in preferences has the first occurrence of the old
            // default name, found by indexOf, replaced by "1". Later occurrences stay, and each
            // list is saved back even when nothing changed.
            List<String> widgetCategory=loader.createPrefsManager().getWidgetCategories();
            int foundIndex = widgetCategory.indexOf("عمومی");
            if (foundIndex != -1) {
                widgetCategory.set(foundIndex, "1");
            }
            loader.createPrefsManager().setWidgetCategories(widgetCategory);


            List<String> reminderCategory=loader.createPrefsManager().getReminderCategories();
            foundIndex = reminderCategory.indexOf("عمومی");
            if (foundIndex != -1) {
                reminderCategory.set(foundIndex, "1");
            }
            loader.createPrefsManager().setReminderCategories(reminderCategory);


            List<String> kw1Category=loader.createPrefsManager().getKnow1Categories();
            foundIndex = kw1Category.indexOf("عمومی");
            if (foundIndex != -1) {
                kw1Category.set(foundIndex, "1");
            }
            loader.createPrefsManager().setKnow1Categories(kw1Category);


            List<String> kw2Category=loader.createPrefsManager().getKnow2Categories();
            foundIndex = kw2Category.indexOf("عمومی");
            if (foundIndex != -1) {
                kw2Category.set(foundIndex, "1");
            }
            loader.createPrefsManager().setKnow2Categories(kw2Category);


            List<String> kw3Category=loader.createPrefsManager().getKnow3Categories();
            foundIndex = kw3Category.indexOf("عمومی");
            if (foundIndex != -1) {
                kw3Category.set(foundIndex, "1");
            }
            loader.createPrefsManager().setKnow3Categories(kw3Category);


            List<String> beh1Category=loader.createPrefsManager().getBehind1Categories();
            foundIndex = beh1Category.indexOf("عمومی");
            if (foundIndex != -1) {
                beh1Category.set(foundIndex, "1");
            }
            loader.createPrefsManager().setBehind1Categories(beh1Category);


            List<String> frontCategory=loader.createPrefsManager().getFrontCategories();
            foundIndex = frontCategory.indexOf("عمومی");
            if (foundIndex != -1) {
                frontCategory.set(foundIndex, "1");
            }
            loader.createPrefsManager().setFrontCategories(frontCategory);
        }

        // Stores the combined count of both word repositories and rebuilds the pattern table from
        // the defaults. It resets the font scale and, for installs older than a fixed cutoff,
        // fills in earlier days' total-known counts.
        if (loader.createPrefsManager().getMigrationVersion()<929) {
            loader.createPrefsManager().setMigrationVersion(929);

            loader.createPrefsManager().setTotalWordCount(loader.createDatabaseHelper().createPaymentRepository().countAll()+loader.createDatabaseHelper().createSettingsRepository().count());

            //remove old patterns and recreate them
            loader.createDatabaseHelper().createQuizRepository().deleteAll();
            // The table is emptied first, so seedDefaultPatterns refills it with its five
            // patterns.
            seedDefaultPatterns();


            loader.createPrefsManager().setFontScale(1.0F);


            // Installs whose stored time is at or above this constant skip the backfill.
            if (loader.createPrefsManager().getInstallTime()<1718915400L){
                StatTable firstTrainCount= loader.createDatabaseHelper().createProgressRepository().firstTrain();
                if (firstTrainCount!=null && firstTrainCount.getDaystamp()!=null){
                    long toDay=AppHelpers.currentDayNumber();
                    long startDay=firstTrainCount.getDaystamp();
                    try {
                        // Backfill the total-known count of earlier days, spread evenly up to the first recorded value
                        int totaldays=(int)((toDay-startDay)/86400)+1;
                        int todayknow=0;
                        int daycount=0;
                        // Walks forward from startDay one day at a time and stops at the first day
                        // row with a nonzero total known, taking its value as todayknow. daycount
                        // counts the days before it, including days with no row. Example: totals
                        // 0, 0, 0 and then 30 on the fourth day give todayknow 30 and daycount 3.
                        for (int i=0;i<totaldays;i++){
                            StatTable day=loader.createDatabaseHelper().createProgressRepository().findByDay((i*86400L)+startDay);
                            if (((i*86400L)+startDay)>toDay) break;
                            if (day!=null && day.getTotalKnow()!=0){
                                todayknow=day.getTotalKnow();
                                break;
                            }
                            else {
                                daycount++;
                            }
                        }

                        // Integer division spreads todayknow over daycount minus one steps, so 30
                        // / (3 - 1) gives 15. With daycount 1 the divisor is zero, and the
                        // ArithmeticException reaches the empty catch with no day changed.
                        int differ=todayknow/(daycount-1);

                        // Day i gets i times differ, so differ 15 over three days gives 0, 15 and
                        // 30. Only existing rows whose total is zero are updated, missing days
                        // stay missing, and the guard keeps each value at or below todayknow.
                        for (int i=0;i<daycount;i++){
                            StatTable pastday=loader.createDatabaseHelper().createProgressRepository().findByDay((i*86400L)+startDay);
                            if (((i*86400L)+startDay)>toDay) break;
                            if (pastday!=null && pastday.getTotalKnow()==0){
                                int ke=i*differ;
                                if (ke<=todayknow){
                                    pastday.setTotalKnow(ke);
                                    loader.createDatabaseHelper().createProgressRepository().updateStat(pastday);
                                }
                            }
                        }
                    }catch (Exception exception){
                    }
                }
            }
        }

        // The version is stored first, so this block runs at most once. It reports an old user's
        // registration when a mobile number is stored but no token is.
        if (loader.createPrefsManager().getMigrationVersion()<935) {
            loader.createPrefsManager().setMigrationVersion(935);

            if(!loader.createPrefsManager().getUserMobile().isEmpty() && loader.createPrefsManager().getToken().isEmpty()){
                App.container.eventReporter.reportOldUserRegistration(loader.createPrefsManager().getUserMobile());
            }
        }
    }

}
