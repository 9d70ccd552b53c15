/*
 * Migrates backup data between format versions, and each upgrade method sets its target version
 * number on the model it returns. convertLegacyBackup builds a version 2 model from the old backup
 * shape, and upgradeToVersion3 builds a fresh model around regrouped stats; the other steps change
 * the given model in place and return it. Several steps parse each stored pattern's JSON into a
 * FilterModel, rewrite its fields, and write the JSON back into the same pattern row. The injected
 * holder supplies settings defaults and the front language filled into older records.
 */
package app.backup;

import com.google.gson.Gson;

import app.filter.WordHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.card.model.DifficultyLevel;
import app.card.model.IssueType;
import app.card.model.TextLength;
import app.card.model.WordStatus;
import app.card.model.WordCategory;
import app.card.model.IntervalDuration;
import app.card.model.PartOfSpeech;
import app.card.model.Language;

import app.storage.FileFormat;

import app.util2.AppHelpers;
import app.util2.JsonConverter;

import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.PatternTable;
import soldalix.data.database.table.StatTable;
import soldalix.data.database.table.WordTable;
import soldalix.data.database.table.WordTableOld;
import soldalix.features.export_import.backup.util.BackupModel;
import soldalix.features.export_import.backup.util.BackupModelOld;
import soldalix.model.ArrangeModelOld;
import soldalix.model.FilterModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.SettingsModel;
import soldalix.model.enums.Media;
import soldalix.model.filter_enums.FromAt;

public class BackupUpgrader {


    /**
     * Source of defaults: getEntry() builds or repairs SettingsModel in versions 8, 10 and 11, and
     * getWord() fills the front language in version 7.
     */
    public final WordHolder contextProvider;


    public BackupUpgrader(WordHolder contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Orders stats by day stamp descending, compared as case-insensitive text, so rows with equal
     * day stamps end up next to each other for the grouping loops below.
     */
    public static int compareStatsByDayStamp(StatTable s1, StatTable s2) {
        return s2.getDayStamp().compareToIgnoreCase(s1.getDayStamp());
    }

    /**
     * Orders old words by relate id descending, with a null id compared as the empty string so it
     * sorts after every non-empty id; words with equal ids become adjacent.
     */
    public static int compareWordsByRelateId(WordTableOld w1, WordTableOld w2) {
        return (w2.getRelateId() == null ? "" : w2.getRelateId()).compareToIgnoreCase(w1.getRelateId() == null ? "" : w1.getRelateId());
    }

    /**
     * Same ordering as compareStatsByDayStamp, used for the charts list in upgradeToVersion3.
     */
    public static int compareChartsByDayStamp(StatTable s1, StatTable s2) {
        return s2.getDayStamp().compareToIgnoreCase(s1.getDayStamp());
    }


    //*************************goty ver 11
    public BackupModel upgradeToVersion11(BackupModel backupModel) {
        // Patterns are reset to an empty list, dropping any stored ones, and settings are replaced
        // by a freshly built SettingsModel whatever was there before.
        backupModel.setVersion(11);
        backupModel.setPatterns(new ArrayList<>());
        final SettingsModel settings = new SettingsModel(contextProvider.getEntry());
        backupModel.setSettings(settings);
        return backupModel;
    }


    //------------------------------goty ver 2-0
    //convert old backup model to new arch
    //to migration need following operation
    // 1. trim and lowerCase the strings
    // 2. regenerate the relate ids
    // 3. convert old models (wordTable,chartTable...) to new ones and add they to single class
    // 4. fill the new fields
    public BackupModel convertLegacyBackup(BackupModelOld backupOld) {
        // Settings are never set on this model; only patterns, categories, stats, words and
        // relations are filled.
        BackupModel backupModel = new BackupModel();
        backupModel.setVersion(2);
        backupModel.setPatterns(new ArrayList<>());
        for (CateTable cateModel : backupOld.getCateTableList()) {
            // Every category loses its id and is marked as not archived before the list is handed
            // to the new model.
            cateModel.setId(null);
            cateModel.setArchive(false);
        }
        backupModel.setCates(backupOld.getCateTableList());
        // Sorting puts all rows of one day next to each other; without it a day seen again later
        // would fail the daysTest check and its counts would be written into whichever day is
        // currently open.
        Collections.sort(backupOld.getChartTableList(), (s1, s2) -> BackupUpgrader.compareStatsByDayStamp(s1, s2));
        final HashSet<String> daysTest = new HashSet();
        final List<StatTable> myStats = new ArrayList<>();
        // Placeholder with no numeric day stamp, so the first flush is skipped and it is never
        // added.
        StatTable outCharts = new StatTable();
        // Worked example: rows (20, type 1, count 5), (20, type 2, count 3), (19, type 1, count 2)
        // yield two stats, day 20 with train 5 and know 3, then day 19 with train 2; types outside
        // 1 to 4 add nothing and a repeated type on the same day overwrites the earlier count.
        for (StatTable inCharts : backupOld.getChartTableList()) {
            // A new day stamp closes the open StatTable and starts one for this day; the text day
            // stamp and count are cleared before saving, so only the parsed numeric day and the
            // four type columns remain. Long.parseLong throws on a non-numeric day stamp and
            // nothing here catches it.
            if (daysTest.add(inCharts.getDayStamp())) {
                if (outCharts.getDaystamp() != null) {
                    outCharts.setDayStamp(null);
                    outCharts.setCount(null);
                    myStats.add(outCharts);
                }
                outCharts = new StatTable();
                outCharts.setDaystamp(Long.parseLong(inCharts.getDayStamp()));
            }
            //1=>train, 2=>know, 3=>forget, 4=>active
            if (inCharts.getType() == 1)
                outCharts.setTrain(inCharts.getCount());
            else if (inCharts.getType() == 2)
                outCharts.setKnow(inCharts.getCount());
            else if (inCharts.getType() == 3)
                outCharts.setForget(inCharts.getCount());
            else if (inCharts.getType() == 4)
                outCharts.setActivate(inCharts.getCount());
        }
        // the last day is still pending after the loop
        if (outCharts.getDaystamp() != null) {
            outCharts.setDayStamp(null);
            outCharts.setCount(null);
            myStats.add(outCharts);
        }
        // With no chart rows the placeholder never gets a day and the stats list stays empty.
        backupModel.setStats(myStats);
        // Sorting makes words with the same relate id adjacent, which the grouping loop relies on;
        // it also fixes the order of the converted word and relation lists.
        Collections.sort(backupOld.getWordTableList(), (w1, w2) -> BackupUpgrader.compareWordsByRelateId(w1, w2));
        final HashSet<String> wordTest = new HashSet();
        // words sharing a relate id get the key of the first word of their group
        String relateKey = null;
        for (WordTableOld word : backupOld.getWordTableList()) {
            if (word.getRelateId() == null || word.getRelateId().isEmpty())
                continue;
            // The set accepts only the first word of each relate-id group, and that word's trimmed
            // lower-case text becomes the key written over every id in the group; for example,
            // words sharing id 7 whose first entry is " Apple " all get "apple". Null or empty ids
            // are skipped and stay as they were.
            if (wordTest.add(word.getRelateId()))
                relateKey = word.getWord() == null ? "" : word.getWord().toLowerCase().trim();
            word.setRelateId(relateKey);
        }
        final List<WordTable> myWords = new ArrayList<>();
        for (WordTableOld inWord : backupOld.getWordTableList()) {
            WordTable outWord = new WordTable();
            // Text fields are lower-cased and trimmed, with null becoming the empty string,
            // matching how relate keys and category relation keys are formed.
            outWord.setFront(inWord.getWord() == null ? "" : inWord.getWord().toLowerCase().trim());
            outWord.setBehind(inWord.getMean() == null ? "" : inWord.getMean().toLowerCase().trim());
            outWord.setDesc(inWord.getGrammar() == null ? "" : inWord.getGrammar().toLowerCase().trim());
            outWord.setWordLevel(inWord.getLevel());
            outWord.setWordHard(inWord.getHard());
            outWord.setFrontHidden(inWord.isWordHidden());
            outWord.setBehindHidden(inWord.isMeanHidden());
            outWord.setFrontTrainAt(inWord.getTrainTime());
            // Carries the group key written above, or the original null or empty id for ungrouped
            // words.
            outWord.setRelateKey(inWord.getRelateId());
            outWord.setStar(inWord.isStar());
            outWord.setShow(inWord.isShow());
            outWord.setCreateAt(inWord.getTime());
            myWords.add(outWord);
        }
        backupModel.setWords(myWords);
        final List<CateRelationTable> myCateRelat = new ArrayList<>();
        // One relation per old word, including words with no category, which get an empty category
        // key; language and part of speech take their defaults.
        for (WordTableOld inWord : backupOld.getWordTableList()) {
            CateRelationTable outCateRelat = new CateRelationTable(
                    inWord.getCate() == null ? "" : inWord.getCate().toLowerCase().trim(),
                    inWord.getWord() == null ? "" : inWord.getWord().toLowerCase().trim(),
                    Language.DEFAULT,
                    PartOfSpeech.DEFAULT);
            myCateRelat.add(outCateRelat);
        }
        backupModel.setCateRelations(myCateRelat);
        return backupModel;
    }


    //------------------------------goty ver 3-0
    public BackupModel upgradeToVersion3(BackupModel backupModel) {
        // Builds a new model instead of changing the old one: categories, words and relations are
        // carried over, patterns are emptied, settings are not copied, and the old charts list is
        // regrouped into stats.
        final BackupModel newBackupModel = new BackupModel();
        newBackupModel.setVersion(3);
        newBackupModel.setCates(backupModel.getCates());
        newBackupModel.setWords(backupModel.getWords());
        newBackupModel.setCateRelations(backupModel.getCateRelations());
        newBackupModel.setPatterns(new ArrayList<>());

        // Same grouping as in convertLegacyBackup: the sort makes each day's rows adjacent, then
        // types 1 to 4 are folded into one StatTable per day.
        Collections.sort(backupModel.getCharts(), (s1, s2) -> BackupUpgrader.compareChartsByDayStamp(s1, s2));
        final HashSet<String> daysTest = new HashSet();
        final List<StatTable> myStats = new ArrayList<>();
        StatTable outCharts = new StatTable();
        for (StatTable inCharts : backupModel.getCharts()) {
            if (daysTest.add(inCharts.getDayStamp())) {
                if (outCharts.getDaystamp() != null) {
                    outCharts.setDayStamp(null);
                    outCharts.setCount(null);
                    myStats.add(outCharts);
                }
                outCharts = new StatTable();
                outCharts.setDaystamp(Long.parseLong(inCharts.getDayStamp()));
            }
            //1=>train, 2=>know, 3=>forget, 4=>active
            if (inCharts.getType() == 1)
                outCharts.setTrain(inCharts.getCount());
            else if (inCharts.getType() == 2)
                outCharts.setKnow(inCharts.getCount());
            else if (inCharts.getType() == 3)
                outCharts.setForget(inCharts.getCount());
            else if (inCharts.getType() == 4)
                outCharts.setActivate(inCharts.getCount());
        }
        // Saves the last open day, which the loop only flushes when a later day begins.
        if (outCharts.getDaystamp() != null) {
            outCharts.setDayStamp(null);
            outCharts.setCount(null);
            myStats.add(outCharts);
        }
        newBackupModel.setStats(myStats);
        return newBackupModel;
    }


    //******************************* version 4<== 3
    public BackupModel upgradeToVersion4(BackupModel backupModel) {
        backupModel.setVersion(4);
        // Any patterns in the model are discarded at this step.
        backupModel.setPatterns(new ArrayList<>());
        return backupModel;
    }


    //******************************* version 5<== 4
    public BackupModel upgradeToVersion5(BackupModel backupModel) {
        backupModel.setVersion(5);

        // The front stat gets "1" appended wordHard + 1 times, e.g. three times for wordHard 2,
        // and is then passed to replaceTrailingChar with a category value picked by the old level;
        // levels other than 1 to 3 leave it as built.
        for (WordTable wordTable : backupModel.getWords()) {
            for (int i = 0; i <= wordTable.getWordHard(); i++) {
                wordTable.setFrontStat(wordTable.getFrontStat() + "1");
            }
            if (wordTable.getWordLevel() == 3)
                wordTable.setFrontStat((AppHelpers.replaceTrailingChar(wordTable.getFrontStat(), WordCategory.OTHER_2.value)));
            else if (wordTable.getWordLevel() == 2)
                wordTable.setFrontStat((AppHelpers.replaceTrailingChar(wordTable.getFrontStat(), WordCategory.TEMP_2.value)));
            else if (wordTable.getWordLevel() == 1)
                wordTable.setFrontStat((AppHelpers.replaceTrailingChar(wordTable.getFrontStat(), WordCategory.KNOW_2.value)));
        }

        // Each pattern's old arrange JSON is turned into the FilterModel shape; any failure,
        // including a null levels, hards or lengths list, is reported under the migration_4_5 tag,
        // leaves that pattern's text unchanged, and the loop moves on.
        for (PatternTable patternTable : backupModel.getPatterns()) {
            try {
                ArrangeModelOld arrangeModelOld = new JsonConverter<ArrangeModelOld>(ArrangeModelOld.class).toObject(patternTable.getPattern());
                FilterModel filterModel = new FilterModel();
                filterModel.setSort(arrangeModelOld.getSort());
                filterModel.setSeparate(arrangeModelOld.getSeparate());
                filterModel.setStars(arrangeModelOld.getStars());
                filterModel.setDescs(arrangeModelOld.getDescs());
                filterModel.setRelates(arrangeModelOld.getRelates());
                filterModel.setPhonetics(arrangeModelOld.getPhonetics());
                filterModel.setShows(arrangeModelOld.getShows());

                // Old level codes 3, 2 and 1 map to the OTHER, TEMP and KNOW statuses; any other
                // code is dropped.
                final List<String> levels = arrangeModelOld.getLevels();
                final List<String> steps = new ArrayList<>();
                if (levels.contains("3"))
                    steps.add(WordStatus.OTHER.value);
                if (levels.contains("2"))
                    steps.add(WordStatus.TEMP.value);
                if (levels.contains("1"))
                    steps.add(WordStatus.KNOW.value);
                filterModel.setSteps(steps);

                // Old hard codes 6, 4, 3 and 0 add DIFFIC_M_4, DIFFIC_M_3, DIFFIC_M_2 and DIFFIC_1
                // when present, while DIFFIC_2, DIFFIC_3 and DIFFIC_4 are added to every pattern.
                final List<String> hards = arrangeModelOld.getHards();
                final List<String> diffics = new ArrayList<>();
                if (hards.contains("6"))
                    diffics.add(String.valueOf(DifficultyLevel.DIFFIC_M_4.value));
                if (hards.contains("4"))
                    diffics.add(String.valueOf(DifficultyLevel.DIFFIC_M_3.value));
                if (hards.contains("3"))
                    diffics.add(String.valueOf(DifficultyLevel.DIFFIC_M_2.value));
                if (hards.contains("0"))
                    diffics.add(String.valueOf(DifficultyLevel.DIFFIC_1.value));
                diffics.add(String.valueOf(DifficultyLevel.DIFFIC_2.value));
                diffics.add(String.valueOf(DifficultyLevel.DIFFIC_3.value));
                diffics.add(String.valueOf(DifficultyLevel.DIFFIC_4.value));
                filterModel.setDiffics(diffics);

                // Old lengths 2 and 4 both collapse into LENGTH_2, so a pattern holding either or
                // both gets a single entry.
                final List<String> lengths = arrangeModelOld.getLengths();
                final List<String> words = new ArrayList<>();
                if (lengths.contains("6"))
                    words.add(String.valueOf(TextLength.LENGTH_3.value));
                if (lengths.contains("2") || lengths.contains("4"))
                    words.add(String.valueOf(TextLength.LENGTH_2.value));
                if (lengths.contains("0"))
                    words.add(String.valueOf(TextLength.LENGTH_1.value));
                filterModel.setLengths(words);

                patternTable.setPattern(new Gson().toJson(filterModel));
            } catch (Exception exc) {
                AppHelpers.reportError("migration_4_5", exc);
            }

        }

        return backupModel;
    }


    //******************************* version 6<== 5
    public BackupModel upgradeToVersion6(BackupModel backupModel) {
        // Version number only; the content is left unchanged.
        backupModel.setVersion(6);
        return backupModel;
    }


    //******************************* version 7<== 6
    public BackupModel upgradeToVersion7(BackupModel backupModel) {
        backupModel.setVersion(7);
        // Fills fields older words lack: default part of speech and issue, the holder's front
        // language, and empty example and media strings.
        for (WordTable word : backupModel.getWords()) {
            word.setType(PartOfSpeech.DEFAULT);
            word.setIssue(IssueType.DEFAULT);
            word.setFrontLang(contextProvider.getWord());
            word.setExampleList("");
            word.setMediaList("");
        }
        // Categories and category relations get the same front language as the words, and
        // relations get the default part-of-speech key.
        for (CateTable cate : backupModel.getCates()) {
            cate.setFrontLang(contextProvider.getWord());
        }
        for (CateRelationTable cateRelation : backupModel.getCateRelations()) {
            cateRelation.setFrontLangKey(contextProvider.getWord());
            cateRelation.setTypeKey(PartOfSpeech.DEFAULT);
        }
        return backupModel;
    }


    //******************************* version 8<== 7
    public BackupModel upgradeToVersion8(BackupModel backupModel) {
        backupModel.setVersion(8);
        // Existing settings are repaired with toSafe against the holder's entry; missing settings
        // are created from it.
        if (backupModel.getSettings() != null)
            backupModel.getSettings().toSafe(contextProvider.getEntry());
        else {
            final SettingsModel settings = new SettingsModel(contextProvider.getEntry());
            backupModel.setSettings(settings);
        }
        for (PatternTable patternTable : backupModel.getPatterns()) {
            try {
                final FilterModel filterModel = new JsonConverter<FilterModel>(FilterModel.class).toObject(patternTable.getPattern());
                // Each coarse status expands into its three categories, so a pattern holding only
                // TEMP ends with TEMP_1, TEMP_2 and TEMP_3; the new list replaces the old steps
                // entirely.
                final List<String> oldSteps = filterModel.getSafeSteps();
                final List<String> steps = new ArrayList<>();
                if (oldSteps.contains(WordStatus.OTHER.value)) {
                    steps.add(WordCategory.OTHER_1.value);
                    steps.add(WordCategory.OTHER_2.value);
                    steps.add(WordCategory.OTHER_3.value);
                }
                if (oldSteps.contains(WordStatus.TEMP.value)) {
                    steps.add(WordCategory.TEMP_1.value);
                    steps.add(WordCategory.TEMP_2.value);
                    steps.add(WordCategory.TEMP_3.value);
                }
                if (oldSteps.contains(WordStatus.KNOW.value)) {
                    steps.add(WordCategory.KNOW_1.value);
                    steps.add(WordCategory.KNOW_2.value);
                    steps.add(WordCategory.KNOW_3.value);
                }
                filterModel.setSteps(steps);

                // TIME_7 and TIME_8 are appended only when the list exists and lacks them, so
                // repeated runs add no duplicates and a null list stays null; the types list gets
                // TEXT by the same rule.
                if (filterModel.getTrainTimes() != null)
                    if (!filterModel.getTrainTimes().contains(String.valueOf(IntervalDuration.TIME_7.value)))
                        filterModel.getTrainTimes().add(String.valueOf(IntervalDuration.TIME_7.value));
                if (filterModel.getTrainTimes() != null)
                    if (!filterModel.getTrainTimes().contains(String.valueOf(IntervalDuration.TIME_8.value)))
                        filterModel.getTrainTimes().add(String.valueOf(IntervalDuration.TIME_8.value));

                if (filterModel.getTypes() != null)
                    if (!filterModel.getTypes().contains(String.valueOf(PartOfSpeech.TEXT.value)))
                        filterModel.getTypes().add(String.valueOf(PartOfSpeech.TEXT.value));
                // A parse or write failure is reported under migration_7_8 and that pattern keeps
                // its previous JSON.
                patternTable.setPattern(filterModel.toJson());
            } catch (Exception exc) {
                AppHelpers.reportError("migration_7_8", exc);
            }
        }


        return backupModel;
    }

    //******************************* version 9<== 8
    public BackupModel upgradeToVersion9(BackupModel backupModel) {
        backupModel.setVersion(9);
        // Parse failures in this loop are not caught, so the exception leaves the method.
        for (PatternTable patternTable : backupModel.getPatterns()) {
            final FilterModel filterModel = new JsonConverter<FilterModel>(FilterModel.class).toObject(patternTable.getPattern());
            final List<String> issues = new ArrayList<>();
            // Issue filters are normalised to the four text labels: numeric code 1 to 4 or its
            // label maps to the same label in fixed order and unknown entries are dropped; for
            // example "2" and "1" become the labels for 1 then 2.
            if (filterModel.getSafeIssues().contains("1") || filterModel.getSafeIssues().contains("معنی"))
                issues.add("معنی");
            if (filterModel.getSafeIssues().contains("2") || filterModel.getSafeIssues().contains("تلفظ"))
                issues.add("تلفظ");
            if (filterModel.getSafeIssues().contains("3") || filterModel.getSafeIssues().contains("نوشتن"))
                issues.add("نوشتن");
            if (filterModel.getSafeIssues().contains("4") || filterModel.getSafeIssues().contains("شنیدن"))
                issues.add("شنیدن");
            filterModel.setIssues(issues);
            patternTable.setPattern(filterModel.toJson());
        }
        for (WordTable word : backupModel.getWords()) {
            final MediaBaseModel oldMedias = new MediaBaseModel();
            // VOICE in a media type becomes the SOUND name; image or sound names lacking their
            // source format have the substring pls replaced by that format, and the list is
            // wrapped in a MediaBaseModel before being stored as JSON.
            final List<MediaModel> myMedias = new JsonConverter<MediaModel>(MediaModel.class).toList(word.getMediaList());
            for (MediaModel media : myMedias) {
                media.setType(media.getType().replace("VOICE", Media.SOUND.name()));
                if (media.getType().contains(Media.IMAGE.name()) && !media.getName().contains(FileFormat.SOURCE_IMAGE.format())){
                    media.setName(media.getName().replace("pls",FileFormat.SOURCE_IMAGE.format()));
                } else if (media.getType().contains(Media.SOUND.name()) && !media.getName().contains(FileFormat.SOURCE_SOUND.format())){
                    media.setName(media.getName().replace("pls",FileFormat.SOURCE_SOUND.format()));
                }
            }
            oldMedias.setMedias(myMedias);
            word.setMediaList(new Gson().toJson(oldMedias));
            // Every word is stamped as created from WIDGET.
            word.setCreateFrom(FromAt.WIDGET.value);


            // Numeric issue codes 1 to 4 become their labels; any other value is kept.
            if (word.getIssue().equalsIgnoreCase("1")) {
                word.setIssue("معنی");
            } else if (word.getIssue().equalsIgnoreCase("2")) {
                word.setIssue("تلفظ");
            } else if (word.getIssue().equalsIgnoreCase("3")) {
                word.setIssue("نوشتن");
            } else if (word.getIssue().equalsIgnoreCase("4")) {
                word.setIssue("شنیدن");
            }
        }
        return backupModel;
    }


    //******************************* version 10<== 9
    public BackupModel upgradeToVersion10(BackupModel backupModel) {
        // Reverses version 9's issue encoding back to codes 1 to 4, and replaces the named default
        // category label with "1" wherever a category is referenced.
        backupModel.setVersion(10);
        if (backupModel.getSettings() != null)
            backupModel.getSettings().toSafe(contextProvider.getEntry());
        else {
            final SettingsModel settings = new SettingsModel(contextProvider.getEntry());
            backupModel.setSettings(settings);
        }

        for (CateTable cate : backupModel.getCates()) {
            // Categories, relations and the settings lists below all get the same rename so their
            // category references still agree.
            if (cate.getName().equals("عمومی"))
                cate.setName(String.valueOf(1));
        }
        for (CateRelationTable cateRelation : backupModel.getCateRelations()) {
            if (cateRelation.getCateKey().equals("عمومی"))
                cateRelation.setCateKey(String.valueOf(1));
        }
        // Each pattern's issue labels become codes 1 to 4 in fixed order, unknown entries are
        // dropped, and its source filter is reset to every FromAt value.
        if (backupModel.getPatterns() != null) {
            for (PatternTable patternTable : backupModel.getPatterns()) {
                final FilterModel filterModel = new JsonConverter<FilterModel>(FilterModel.class).toObject(patternTable.getPattern());
                List<String> issues = new ArrayList<>();
                if (filterModel.getSafeIssues().contains("معنی"))
                    issues.add("1");
                if (filterModel.getSafeIssues().contains("تلفظ"))
                    issues.add("2");
                if (filterModel.getSafeIssues().contains("نوشتن"))
                    issues.add("3");
                if (filterModel.getSafeIssues().contains("شنیدن"))
                    issues.add("4");
                filterModel.setIssues(issues);

                filterModel.setFromAts(FromAt.getList());

                patternTable.setPattern(filterModel.toJson());
            }
        }
        // Word issue labels become codes 1 to 4; other values pass through unchanged.
        for (WordTable word : backupModel.getWords()) {
            if (word.getIssue().equalsIgnoreCase("معنی")) {
                word.setIssue("1");
            } else if (word.getIssue().equalsIgnoreCase("تلفظ")) {
                word.setIssue("2");
            } else if (word.getIssue().equalsIgnoreCase("نوشتن")) {
                word.setIssue("3");
            } else if (word.getIssue().equalsIgnoreCase("شنیدن")) {
                word.setIssue("4");
            }
        }
        // In each of the five settings lists only the first occurrence of the label is replaced,
        // since indexOf returns the first index; null lists are skipped.
        if (backupModel.getSettings() != null) {
            List<String> step1o = backupModel.getSettings().getG5CateList();
            if (step1o != null) {
                int index = step1o.indexOf("عمومی");
                if (index != -1)
                    step1o.set(index, "1");
            }

            List<String> step2o = backupModel.getSettings().getReviewCateList();
            if (step2o != null) {
                int index = step2o.indexOf("عمومی");
                if (index != -1)
                    step2o.set(index, "1");
            }

            List<String> step3o = backupModel.getSettings().getCompetExamCateList();
            if (step3o != null) {
                int index = step3o.indexOf("عمومی");
                if (index != -1)
                    step3o.set(index, "1");
            }

            List<String> step4o = backupModel.getSettings().getMentionCateList1();
            if (step4o != null) {
                int index = step4o.indexOf("عمومی");
                if (index != -1)
                    step4o.set(index, "1");
            }

            List<String> step5o = backupModel.getSettings().getMentionCateList2();
            if (step5o != null) {
                int index = step5o.indexOf("عمومی");
                if (index != -1)
                    step5o.set(index, "1");
            }
        }

        return backupModel;
    }
}
