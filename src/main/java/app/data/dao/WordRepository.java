/*
 * Stores, merges, filters and searches word cards through the injected WordDao2, adding light
 * normalization and in-memory logic around its queries. Writes go through addWordIfAbsent or
 * saveWord, which trim the front and replace null text fields with empty strings before the DAO
 * sees the row. mergeWords folds an imported list into existing rows: for each field group, the
 * string codes in a StatSnapshot choose between skip, overwrite, fill-if-default and combine.
 * filterWords turns a FilterModel into codes for the selectFilter query, then drops rows in memory
 * by per-method stat strings and orders them by a score it sets on each row. Most write methods
 * set the static AppConstants.flagEnabled before calling the DAO.
 */
package app.data.dao;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.card.model.BooleanFlag;
import app.card.model.CardStatus;
import app.card.model.DifficultyLevel;
import app.card.model.ExampleLength;
import app.card.model.PartOfSpeech;
import app.card.model.RepeatCount;
import app.card.model.ReviewStage;
import app.card.model.TextLength;
import app.filter.StatSnapshot;
import app.filter2.ScoredWord;
import app.util2.AppConstants;
import app.util2.AppHelpers;
import app.util2.JsonConverter;

import app.util2.ErrorLogger;
import app.time.Clock;

import soldalix.data.database.table.WordTable;
import soldalix.model.ExampleModel;
import soldalix.model.FilterModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Media;
import soldalix.model.filter_enums.TrainMethod;

/**
 * Holds no state besides the DAO, so every call reads the database afresh and results are not
 * cached between calls.
 */
public class WordRepository {

    /**
     * Every query and write in this class goes through this one DAO; callers may also reach it
     * directly because the field is public.
     */
    public final WordDao2 wordDao;

    public WordRepository(WordDao2 wordDao) {
        this.wordDao = wordDao;
    }

    /**
     * Returns the raw list type, so callers cast the elements to WordTable themselves, as
     * setHiddenAll and mergeWords do.
     */
    public List findAll() {
        return wordDao.select();
    }

    public int countAll() {
        // selectCount counts category links (tb_cate_rel), not cards.
        return wordDao.select().size();
    }

    public int countUnique() {
        return wordDao.selectUniqueCount();
    }

    public int countKnownUnique() {
        return wordDao.selectWordKnowUniqueCount();
    }

    public WordTable findByFront(String front) {
        return wordDao.select(front);
    }

    /**
     * A card is identified by front text, front language and part-of-speech type together;
     * mergeWords, addWordIfAbsent and countExisting all look up duplicates by this triple.
     */
    public WordTable findWord(String front, String frontLang, String type) {
        return wordDao.select(front, frontLang, type);
    }

    public WordTable findById(int id) {
        return wordDao.select(id);
    }

    /**
     * isFront picks which side's hidden flag is set, and the same value is applied to every stored
     * word.
     */
    public void setHiddenAll(boolean isFront, boolean hidden) {
        List<WordTable> list = findAll();
        for (WordTable w : list) {
            if (isFront) {
                w.setFrontHidden(hidden);
            } else {
                w.setBehindHidden(hidden);
            }
        }
        // Writes the whole list back in one batch update after the loop, so one DAO call covers
        // every row.
        wordDao.update(list);
    }

    /**
     * Sets the shared flag before writing and returns the DAO's result unchanged.
     */
    public int updateAll(List listUpdate) {
        AppConstants.flagEnabled = true;
        return wordDao.update(listUpdate);
    }

    /**
     * Inserts only when no card with the same front, language and type exists; it returns nothing,
     * so callers cannot tell an insert from a skip.
     */
    public void addWordIfAbsent(WordTable wordTable) {
        AppConstants.flagEnabled = true;
        // An unknown type is replaced by PartOfSpeech.DEFAULT before the duplicate lookup, so the
        // lookup and the insert use the normalized type. The argument is changed even when the
        // method then returns early.
        if (!PartOfSpeech.getList().contains(wordTable.getType())) {
            wordTable.setType(PartOfSpeech.DEFAULT);
        }
        // A null or empty front ends the call with no insert.
        if (wordTable.getFront() == null || wordTable.getFront().isEmpty()) {
            return;
        }
        // Trimming happens before the lookup, so " cat" and "cat" with the same language and type
        // count as one card.
        wordTable.setFront(wordTable.getFront().trim());
        // Null text fields become empty strings, so the stored row and the equals checks in
        // mergeWords never meet a null in these fields.
        wordTable.setBehind(wordTable.getBehind() == null ? "" : wordTable.getBehind());
        wordTable.setPhonetic(wordTable.getPhonetic() == null ? "" : wordTable.getPhonetic());
        wordTable.setDesc(wordTable.getDesc() == null ? "" : wordTable.getDesc());
        wordTable.setExampleList(wordTable.getExampleList() == null ? "" : wordTable.getExampleList());
        wordTable.setMediaList(wordTable.getMediaList() == null ? "" : wordTable.getMediaList());

        // Looks up the normalized values, so a word that matches only after trimming or type
        // correction is still treated as present.
        WordTable current = findWord(wordTable.getFront(), wordTable.getFrontLang(), wordTable.getType());
        if (current != null) {
            return;
        }
        wordDao.insert(wordTable);
    }

    /**
     * Normalizes exactly as addWordIfAbsent does but writes without a duplicate lookup, and
     * returns the DAO's long result or -1 when the front is null or empty.
     */
    public long saveWord(WordTable wordTable, boolean mWordCurrentExistsWordId) {
        AppConstants.flagEnabled = true;
        if (!PartOfSpeech.getList().contains(wordTable.getType())) {
            wordTable.setType(PartOfSpeech.DEFAULT);
        }
        if (wordTable.getFront() == null || wordTable.getFront().isEmpty()) {
            return -1;
        }
        wordTable.setFront(wordTable.getFront().trim());
        wordTable.setBehind(wordTable.getBehind() == null ? "" : wordTable.getBehind());
        wordTable.setPhonetic(wordTable.getPhonetic() == null ? "" : wordTable.getPhonetic());
        wordTable.setDesc(wordTable.getDesc() == null ? "" : wordTable.getDesc());
        wordTable.setExampleList(wordTable.getExampleList() == null ? "" : wordTable.getExampleList());
        wordTable.setMediaList(wordTable.getMediaList() == null ? "" : wordTable.getMediaList());

        // The boolean only chooses which DAO write method runs; mergeWords always passes false, so
        // its updates go through updateIgnore.
        return mWordCurrentExistsWordId ? wordDao.updateReplace(wordTable) : wordDao.updateIgnore(wordTable);
    }

    /**
     * Returns how many source words matched an existing card by front, language and type; words
     * inserted as new are not counted. stat supplies one code per field group: "0" skips the
     * group, "1" overwrites with the source value, "2" copies only when the existing value still
     * equals a fresh WordTable's value and the source's does not, and "3", where handled, combines
     * both.
     */
    public int mergeWords(List listSource, StatSnapshot stat) {
        AppConstants.flagEnabled = true;
        int countAffected = 0;
        // A freshly constructed WordTable whose field values serve as the reference "unset" values
        // that mode "2" and mode "3" compare against; it is never saved.
        WordTable wGlobalDraft = new WordTable();
        for (WordTable wSaved : (List<WordTable>) listSource) {
            try {
                // Each word runs inside its own try, so a failure on one word is logged and the
                // loop moves on. Changes already made to wExisting for that word are dropped,
                // because saveWord at the end of the block is not reached.
                WordTable wExisting = findWord(wSaved.getFront(), wSaved.getFrontLang(), wSaved.getType());
                // Unknown words go to addWordIfAbsent, which applies its own normalization and
                // skips words with a blank front.
                if (wExisting == null) {
                    addWordIfAbsent(wSaved);
                } else {
                    // Counted even when stat is disabled, in which case nothing is changed and
                    // nothing is saved for that word.
                    countAffected++;
                    if (stat.isEnabled()) {
                        // 1. sync statistics
                        if (!stat.getStat1().equals("0")) {
                            if (stat.getStat1().equals("1")) {
                                // Mode "1" copies all four stat strings, all four train times and
                                // all eight G5 level and time values from the source, whatever
                                // their current values.
                                wExisting.setFrontStat(wSaved.getFrontStat());
                                wExisting.setBehindStat(wSaved.getBehindStat());
                                wExisting.setSpellStat(wSaved.getSpellStat());
                                wExisting.setAccentStat(wSaved.getAccentStat());
                                wExisting.setFrontTrainAt(wSaved.getFrontTrainAt());
                                wExisting.setBehindTrainAt(wSaved.getBehindTrainAt());
                                wExisting.setSpellTrainAt(wSaved.getSpellTrainAt());
                                wExisting.setAccentTrainAt(wSaved.getAccentTrainAt());

                                wExisting.setG5FrontLevel(wSaved.getG5FrontLevel());
                                wExisting.setG5BehindLevel(wSaved.getG5BehindLevel());
                                wExisting.setG5SpellLevel(wSaved.getG5SpellLevel());
                                wExisting.setG5AccentLevel(wSaved.getG5AccentLevel());
                                wExisting.setG5FrontTrainAt(wSaved.getG5FrontTrainAt());
                                wExisting.setG5BehindTrainAt(wSaved.getG5BehindTrainAt());
                                wExisting.setG5SpellTrainAt(wSaved.getG5SpellTrainAt());
                                wExisting.setG5AccentTrainAt(wSaved.getG5AccentTrainAt());
                            } else if (stat.getStat1().equals("2")) {
                                // In mode "2" each stat is taken with its own train time, and only
                                // when the existing stat still equals the draft default while the
                                // source stat does not. Example: existing frontStat at its default
                                // and source frontStat set means both frontStat and frontTrainAt
                                // are copied, while behindStat is left alone if it is already set.
                                if (wExisting.getFrontStat().equals(wGlobalDraft.getFrontStat()) && !wSaved.getFrontStat().equals(wGlobalDraft.getFrontStat())) {
                                    wExisting.setFrontStat(wSaved.getFrontStat());
                                    wExisting.setFrontTrainAt(wSaved.getFrontTrainAt());
                                }
                                if (wExisting.getBehindStat().equals(wGlobalDraft.getBehindStat()) && !wSaved.getBehindStat().equals(wGlobalDraft.getBehindStat())) {
                                    wExisting.setBehindStat(wSaved.getBehindStat());
                                    wExisting.setBehindTrainAt(wSaved.getBehindTrainAt());
                                }
                                if (wExisting.getSpellStat().equals(wGlobalDraft.getSpellStat()) && !wSaved.getSpellStat().equals(wGlobalDraft.getSpellStat())) {
                                    wExisting.setSpellStat(wSaved.getSpellStat());
                                    wExisting.setSpellTrainAt(wSaved.getSpellTrainAt());
                                }
                                if (wExisting.getAccentStat().equals(wGlobalDraft.getAccentStat()) && !wSaved.getAccentStat().equals(wGlobalDraft.getAccentStat())) {
                                    wExisting.setAccentStat(wSaved.getAccentStat());
                                    wExisting.setAccentTrainAt(wSaved.getAccentTrainAt());
                                }

                                // The G5 levels follow the same fill-if-default rule, but they are
                                // compared with ==, so they are primitive values here, unlike the
                                // stats above, which are compared with equals.
                                if (wExisting.getG5FrontLevel() == wGlobalDraft.getG5FrontLevel() && wSaved.getG5FrontLevel() != wGlobalDraft.getG5FrontLevel()) {
                                    wExisting.setG5FrontLevel(wSaved.getG5FrontLevel());
                                    wExisting.setG5FrontTrainAt(wSaved.getG5FrontTrainAt());
                                }
                                if (wExisting.getG5BehindLevel() == wGlobalDraft.getG5BehindLevel() && wSaved.getG5BehindLevel() != wGlobalDraft.getG5BehindLevel()) {
                                    wExisting.setG5BehindLevel(wSaved.getG5BehindLevel());
                                    wExisting.setG5BehindTrainAt(wSaved.getG5BehindTrainAt());
                                }
                                if (wExisting.getG5SpellLevel() == wGlobalDraft.getG5SpellLevel() && wSaved.getG5SpellLevel() != wGlobalDraft.getG5SpellLevel()) {
                                    wExisting.setG5SpellLevel(wSaved.getG5SpellLevel());
                                    wExisting.setG5SpellTrainAt(wSaved.getG5SpellTrainAt());
                                }
                                if (wExisting.getG5AccentLevel() == wGlobalDraft.getG5AccentLevel() && wSaved.getG5AccentLevel() != wGlobalDraft.getG5AccentLevel()) {
                                    wExisting.setG5AccentLevel(wSaved.getG5AccentLevel());
                                    wExisting.setG5AccentTrainAt(wSaved.getG5AccentTrainAt());
                                }
                            }
                        }
                        // 2. sync behind
                        if (!stat.getStat2().equals("0")) {
                            if (stat.getStat2().equals("1")) {
                                wExisting.setBehind(wSaved.getBehind());
                            } else if (stat.getStat2().equals("2")) {
                                // Mode "2" replaces the meaning only when the source has one and
                                // the existing meaning is still the default.
                                if (!wSaved.getBehind().equals(wGlobalDraft.getBehind())) {
                                    if (wExisting.getBehind().equals(wGlobalDraft.getBehind())) {
                                        wExisting.setBehind(wSaved.getBehind());
                                    }
                                }
                            } else if (stat.getStat2().equals("3")) {
                                if (!wSaved.getBehind().equals(wGlobalDraft.getBehind()) && !wExisting.getBehind().equals(wSaved.getBehind())) {
                                    // Mode "3" appends the source meaning after ", " unless the
                                    // source one is the default or is already identical. Example:
                                    // "cat" merged with "kitty" gives "cat, kitty", and repeating
                                    // the merge appends "kitty" again because the combined text no
                                    // longer equals "kitty".
                                    wExisting.setBehind(wExisting.getBehind() + ", " + wSaved.getBehind());
                                }
                            }
                        }
                        // 3. sync sort
                        if (!stat.getStat3().equals("0")) {
                            if (stat.getStat3().equals("1")) {
                                wExisting.setCustomSort(wSaved.getCustomSort());
                            } else if (stat.getStat3().equals("2")) {
                                // Sort order has only modes "1" and "2"; any other non-"0" code
                                // leaves it unchanged.
                                if (wSaved.getCustomSort() != wGlobalDraft.getCustomSort() && wExisting.getCustomSort() == wGlobalDraft.getCustomSort()) {
                                    wExisting.setCustomSort(wSaved.getCustomSort());
                                }
                            }
                        }
                        // 4. sync phonetic
                        if (!stat.getStat4().equals("0")) {
                            if (stat.getStat4().equals("1")) {
                                wExisting.setPhonetic(wSaved.getPhonetic());
                            } else if (stat.getStat4().equals("2")) {
                                // Phonetic has no combine mode; mode "2" fills it only when it is
                                // still empty by the draft's standard.
                                if (!wSaved.getPhonetic().equals(wGlobalDraft.getPhonetic()) && wExisting.getPhonetic().equals(wGlobalDraft.getPhonetic())) {
                                    wExisting.setPhonetic(wSaved.getPhonetic());
                                }
                            }
                        }
                        // 5. sync desc
                        if (!stat.getStat5().equals("0")) {
                            if (stat.getStat5().equals("1")) {
                                wExisting.setDesc(wSaved.getDesc());
                            } else if (stat.getStat5().equals("2")) {
                                if (!wSaved.getDesc().equals(wGlobalDraft.getDesc())) {
                                    if (wExisting.getDesc().equals(wGlobalDraft.getDesc())) {
                                        wExisting.setDesc(wSaved.getDesc());
                                    }
                                }
                            } else if (stat.getStat5().equals("3")) {
                                if (!wSaved.getDesc().equals(wGlobalDraft.getDesc()) && !wExisting.getDesc().equals(wSaved.getDesc())) {
                                    // Descriptions are combined with a newline plus a space, under
                                    // the same identical-text check as the meaning.
                                    wExisting.setDesc(wExisting.getDesc() + "\n " + wSaved.getDesc());
                                }
                            }
                        }
                        // 6. sync relate key
                        if (!stat.getStat8().equals("0")) {
                            if (stat.getStat8().equals("1")) {
                                wExisting.setRelateKey(wSaved.getRelateKey());
                            } else if (stat.getStat8().equals("2")) {
                                if (!wSaved.getRelateKey().equals(wGlobalDraft.getRelateKey()) && wExisting.getRelateKey().equals(wGlobalDraft.getRelateKey())) {
                                    wExisting.setRelateKey(wSaved.getRelateKey());
                                }
                            }
                        }
                        // 7. sync sentence
                        if (!stat.getStat6().equals("0")) {
                            if (stat.getStat6().equals("1")) {
                                wExisting.setExampleList(wSaved.getExampleList());
                            } else if (stat.getStat6().equals("2")) {
                                if (!wSaved.getExampleList().equals(wGlobalDraft.getExampleList())) {
                                    // Mode "2" for examples tests emptiness on the parsed list,
                                    // not on the raw JSON string, and copies the source JSON as is
                                    // when the existing list has no entries.
                                    List<ExampleModel> sentenceListExists = new JsonConverter<>(ExampleModel.class).toList(wExisting.getExampleList());
                                    if (sentenceListExists.size() == 0) {
                                        wExisting.setExampleList(wSaved.getExampleList());
                                    }
                                }
                            } else if (stat.getStat6().equals("3")) {
                                if (!wSaved.getExampleList().equals(wGlobalDraft.getExampleList())) {
                                    // Mode "3" merges by sentence text. Source examples whose
                                    // sentence already exists are skipped, and because added items
                                    // join the list scanned by later iterations, repeats within
                                    // the source list are added only once.
                                    List<ExampleModel> sentenceListExists = new JsonConverter<>(ExampleModel.class).toList(wExisting.getExampleList());
                                    List<ExampleModel> exsFromList = new JsonConverter<>(ExampleModel.class).toList(wSaved.getExampleList());
                                    for (ExampleModel exs : exsFromList) {
                                        boolean isExist = false;
                                        for (ExampleModel exs1 : sentenceListExists) {
                                            if (exs1.getSentence().equals(exs.getSentence())) {
                                                isExist = true;
                                            }
                                        }
                                        if (!isExist) {
                                            sentenceListExists.add(exs);
                                        }
                                    }
                                    wExisting.setExampleList(new JsonConverter<>(ExampleModel.class).toJson(sentenceListExists));
                                }
                            }
                        }
                        // 8. sync media
                        if (!stat.getStat7().equals("0")) {
                            if (stat.getStat7().equals("1")) {
                                wExisting.setMediaList(wSaved.getMediaList());
                            } else if (stat.getStat7().equals("2")) {
                                // Mode "2" for media replaces the whole media JSON only when the
                                // existing object parses to an empty media list and the source
                                // JSON differs from the default.
                                if (!wSaved.getMediaList().equals(wGlobalDraft.getMediaList()) && new JsonConverter<>(MediaBaseModel.class).toObject(wExisting.getMediaList()).getMedias().size() == 0) {
                                    wExisting.setMediaList(wSaved.getMediaList());
                                }
                            } else if (stat.getStat7().equals("3")) {
                                if (!wSaved.getMediaList().equals(wGlobalDraft.getMediaList())) {
                                    // Mode "3" keeps every existing media entry and appends source
                                    // entries whose name is not already present; the merged object
                                    // is written back with toJson2, not the toJson used for
                                    // examples.
                                    MediaBaseModel mbmExists = new JsonConverter<>(MediaBaseModel.class).toObject(wExisting.getMediaList());
                                    MediaBaseModel mbmFromList = new JsonConverter<>(MediaBaseModel.class).toObject(wSaved.getMediaList());
                                    for (MediaModel m : mbmFromList.getMedias()) {
                                        boolean isExist = false;
                                        for (MediaModel m1 : mbmExists.getMedias()) {
                                            if (m1.getName().equals(m.getName())) {
                                                isExist = true;
                                            }
                                        }
                                        if (!isExist) {
                                            mbmExists.getMedias().add(m);
                                        }
                                    }
                                    wExisting.setMediaList(new JsonConverter<>(MediaBaseModel.class).toJson2(mbmExists));
                                }
                            }
                        }
                        // 9. sync shows
                        if (!stat.getStat9().equals("0")) {
                            if (stat.getStat9().equals("1")) {
                                wExisting.setShow(wSaved.isShow());
                            } else if (stat.getStat9().equals("2")) {
                                if (!wSaved.isShow() == wGlobalDraft.isShow() && wExisting.isShow() == wGlobalDraft.isShow()) {
                                    wExisting.setShow(wSaved.isShow());
                                }
                            }
                        }

                        // All chosen changes are written together here, once per matched word,
                        // after every group has been applied.
                        saveWord(wExisting, false);
                    }
                }
            } catch (Exception e) {
                // Only the message is logged, and the loop continues with the next source word.
                ErrorLogger.log(e.getMessage());
            }

        }
        return countAffected;
    }

    public void deleteWord(WordTable wordTable) {
        AppConstants.flagEnabled = true;
        wordDao.delete(wordTable);
    }

    public void deleteWords(List listWord) {
        AppConstants.flagEnabled = true;
        wordDao.delete(listWord);
    }

    public void deleteAllWords() {
        AppConstants.flagEnabled = true;
        wordDao.deleteAll();
    }

    /**
     * Asks the DAO for similar words with a fixed limit argument of 50.
     */
    public List findSimilar(int wordKey) {
        return wordDao.selectForSimilar(wordKey, 50);
    }

    /**
     * Used by filterWords for every candidate row when the type-difference filter is narrowed, so
     * each such row costs one extra query.
     */
    public boolean hasWordWithDiffType(String front, String currentType) {
        return wordDao.existWordWithDiffType(front, currentType);
    }

    /**
     * Runs in two stages. First it converts the filter into codes and ranges for
     * wordDao.selectFilter. Then, in memory, it drops rows that fail any of six checks on the
     * per-method stat strings and type, sets a sort score on each row, and optionally sorts by
     * that score. The in-memory checks keep a row when any selected training method satisfies
     * them.
     */
    public List filterWords(List ignoredWords, FilterModel filter, boolean isByDrawer) {
        // List filters are passed to the query as comma-joined strings, and the ignored words are
        // passed the same way.
        String wordsIgnore = AppHelpers.joinWithComma(ignoredWords);
        String filterLangs = AppHelpers.joinWithComma(filter.getSafeWordLangs());
        String filterTypes = AppHelpers.joinWithComma(filter.getSafeTypes());
        // Each flag flips between two values depending on whether the filter holds the matching
        // option. Example: with FALSE absent, phoneticFalseFlag is -1; with TRUE present,
        // phoneticTrueFlag is 1.
        int phoneticFalseFlag = !filter.getSafeCateCounts().contains(String.valueOf(BooleanFlag.FALSE.value)) ? -1 : 0;
        int phoneticTrueFlag = !filter.getSafeCateCounts().contains(String.valueOf(BooleanFlag.TRUE.value)) ? 1000 : 1;

        // Each length bucket becomes a pair of bounds. An unselected bucket gets 1000 for both
        // bounds, and a selected one gets its own pair: 0 and 1 for LENGTH_1, 2 and 5 for
        // LENGTH_2, 5 for LENGTH_3.
        int stepMin1 = !filter.getSafeLengths().contains(String.valueOf(TextLength.LENGTH_1.value)) ? 1000 : 0;
        int stepMax1 = !filter.getSafeLengths().contains(String.valueOf(TextLength.LENGTH_1.value)) ? 1000 : 1;
        int stepMin2 = !filter.getSafeLengths().contains(String.valueOf(TextLength.LENGTH_2.value)) ? 1000 : 2;
        int stepMax2 = !filter.getSafeLengths().contains(String.valueOf(TextLength.LENGTH_2.value)) ? 1000 : 5;
        int stepInf3 = !filter.getSafeLengths().contains(String.valueOf(TextLength.LENGTH_3.value)) ? 1000 : 5;

        // Example-length buckets follow the same scheme: selected buckets get 0, 0 and 2, 2 and 5,
        // and 5, and unselected ones get 1000.
        int stepMean0 = !filter.getSafeMeanLengths().contains(String.valueOf(ExampleLength.LENGTH_0.value)) ? 1000 : 0;
        int stepMeanMin1 = !filter.getSafeMeanLengths().contains(String.valueOf(ExampleLength.LENGTH_1.value)) ? 1000 : 0;
        int stepMeanMax1 = !filter.getSafeMeanLengths().contains(String.valueOf(ExampleLength.LENGTH_1.value)) ? 1000 : 2;
        int stepMeanMin2 = !filter.getSafeMeanLengths().contains(String.valueOf(ExampleLength.LENGTH_2.value)) ? 1000 : 2;
        int stepMeanMax2 = !filter.getSafeMeanLengths().contains(String.valueOf(ExampleLength.LENGTH_2.value)) ? 1000 : 5;
        int stepMeanInf3 = !filter.getSafeMeanLengths().contains(String.valueOf(ExampleLength.LENGTH_3.value)) ? 1000 : 5;

        // Takes the smallest selected train time. Example: times "3600" and "60" give 60. With no
        // times, the starting 999999999 remains. A non-numeric entry makes Integer.parseInt throw.
        long currentTime = Clock.now();
        int minTimeBetweenTrain = 999999999;
        for (String s : filter.getSafeTrainTimes()) {
            minTimeBetweenTrain = Math.min(Integer.parseInt(s), minTimeBetweenTrain);
        }

        // The two codes of each pair are chosen in opposite senses. The first is 1 when FALSE is
        // absent and -1 when present; the second is 1000 when TRUE is present and 1 otherwise.
        int phoneticNftCode = !filter.getSafePhonetics().contains(BooleanFlag.FALSE.value) ? 1 : -1;
        int phoneticFtCode = filter.getSafePhonetics().contains(BooleanFlag.TRUE.value) ? 1000 : 1;

        int descNftCode = !filter.getSafeDescs().contains(BooleanFlag.FALSE.value) ? 1 : -1;
        int descFtCode = filter.getSafeDescs().contains(BooleanFlag.TRUE.value) ? 1000 : 1;

        int relateNftCode = !filter.getSafeRelates().contains(BooleanFlag.FALSE.value) ? 1 : -1;
        int relateFtCode = filter.getSafeRelates().contains(BooleanFlag.TRUE.value) ? 1000 : 1;

        // When the filter holds neither TRUE nor FALSE, the first branch applies, so an empty
        // selection behaves like the one with only FALSE.
        int sameTypeFlag;
        if (!filter.getSafeTypeDiffs().contains(String.valueOf(BooleanFlag.TRUE.value))) {
            sameTypeFlag = 3; // only words without another type
        } else if (!filter.getSafeTypeDiffs().contains(String.valueOf(BooleanFlag.FALSE.value))) {
            sameTypeFlag = 2; // only words that also exist with another type
        } else {
            sameTypeFlag = 1; // no restriction
        }

        // A card-status option that is not selected gets 100; a selected one gets its ReviewStage
        // value, and the exit code uses one past ReviewStage.getMax().
        int newCardCode = !filter.getSafeGFives().contains(CardStatus.NEW.value) ? 100 : ReviewStage.NONE.value;
        int insideCardCode = !filter.getSafeGFives().contains(CardStatus.INSIDE.value) ? 100 : ReviewStage.ONE_1.value;
        int insideExitCode = !filter.getSafeGFives().contains(CardStatus.EXIT.value) ? 100 : ReviewStage.getMax() + 1;

        // Passed to the query as is; only its presence or absence depends on isByDrawer.
        String drawerCode = isByDrawer ? "_#." : "";

        String sentenceNftCode = "";
        String sentenceFtCode = "";
        // When the selection holds every BooleanFlag value, both codes stay empty. TRUE alone sets
        // only the first code to "sentence"; FALSE alone sets "_#." and "sentence". An empty
        // selection also leaves both codes empty.
        if (filter.getSafeExamples().size() != BooleanFlag.size()) {
            if (filter.getSafeExamples().contains(BooleanFlag.TRUE.value)) {
                sentenceNftCode = "sentence";
            } else if (filter.getSafeExamples().contains(BooleanFlag.FALSE.value)) {
                sentenceNftCode = "_#.";
                sentenceFtCode = "sentence";
            }
        }

        // Video, GIF, image and sound follow the same three-way rule as sentences, using the Media
        // enum constant names as the codes.
        String videoNftCode = "";
        String videoFtCode = "";
        if (filter.getSafeVideos().size() != BooleanFlag.size()) {
            if (filter.getSafeVideos().contains(BooleanFlag.TRUE.value)) {
                videoNftCode = Media.VIDEO.name();
            } else if (filter.getSafeVideos().contains(BooleanFlag.FALSE.value)) {
                videoNftCode = "_#.";
                videoFtCode = Media.VIDEO.name();
            }
        }

        String gifNftCode = "";
        String gifFtCode = "";
        if (filter.getSafeGifs().size() != BooleanFlag.size()) {
            if (filter.getSafeGifs().contains(BooleanFlag.TRUE.value)) {
                gifNftCode = Media.GIF.name();
            } else if (filter.getSafeGifs().contains(BooleanFlag.FALSE.value)) {
                gifNftCode = "_#.";
                gifFtCode = Media.GIF.name();
            }
        }

        String imgNftCode = "";
        String imgFtCode = "";
        if (filter.getSafeImages().size() != BooleanFlag.size()) {
            if (filter.getSafeImages().contains(BooleanFlag.TRUE.value)) {
                imgNftCode = Media.IMAGE.name();
            } else if (filter.getSafeImages().contains(BooleanFlag.FALSE.value)) {
                imgNftCode = "_#.";
                imgFtCode = Media.IMAGE.name();
            }
        }

        String soundNftCode = "";
        String soundFtCode = "";
        if (filter.getSafeSounds().size() != BooleanFlag.size()) {
            if (filter.getSafeSounds().contains(BooleanFlag.TRUE.value)) {
                soundNftCode = Media.SOUND.name();
            } else if (filter.getSafeSounds().contains(BooleanFlag.FALSE.value)) {
                soundNftCode = "_#.";
                soundFtCode = Media.SOUND.name();
            }
        }
        // Passes the sort key and the selected methods through unchanged; sorting by difficulty
        // still happens in memory below, because the score used for it is set on the rows after
        // the query.
        List<WordTable> listFiltered = wordDao.selectFilter(wordsIgnore, filter.getSafeSort(), String.join(",", filter.getSafeMethods()), drawerCode,
                sentenceNftCode, sentenceFtCode, videoNftCode, videoFtCode, gifNftCode, gifFtCode, imgNftCode, imgFtCode, soundNftCode, soundFtCode,
                filterLangs, filterTypes, filter.getSafeIssues(), filter.getSafeStars(), filter.getSafeShows(),
                filter.getSafeFromAts(), phoneticFalseFlag, phoneticTrueFlag,
                phoneticNftCode, phoneticFtCode, descNftCode, descFtCode, relateNftCode, relateFtCode,
                newCardCode, insideCardCode, insideExitCode,
                stepMin1, stepMax1, stepMin2, stepMax2, stepInf3,
                stepMean0, stepMeanMin1, stepMeanMax1, stepMeanMin2, stepMeanMax2, stepMeanInf3
        );

        // Copies the selected difficulty values and adds the raw scores each level also matches.
        // Example: selecting DIFFIC_2 adds "4" and "5", so a back score of 4 or 5 passes the
        // difficulty check.
        List difficIncludes = new ArrayList<>(filter.getSafeDiffics());
        if (filter.getSafeDiffics().contains(String.valueOf(DifficultyLevel.DIFFIC_M_3.value))) {
            difficIncludes.add("-8");
            difficIncludes.add("-7");
        }
        if (filter.getSafeDiffics().contains(String.valueOf(DifficultyLevel.DIFFIC_M_2.value))) {
            difficIncludes.add("-5");
            difficIncludes.add("-4");
        }
        if (filter.getSafeDiffics().contains(String.valueOf(DifficultyLevel.DIFFIC_1.value))) {
            difficIncludes.add("-2");
            difficIncludes.add("-1");
            difficIncludes.add("1");
            difficIncludes.add("2");
        }
        if (filter.getSafeDiffics().contains(String.valueOf(DifficultyLevel.DIFFIC_2.value))) {
            difficIncludes.add("4");
            difficIncludes.add("5");
        }
        if (filter.getSafeDiffics().contains(String.valueOf(DifficultyLevel.DIFFIC_3.value))) {
            difficIncludes.add("7");
            difficIncludes.add("8");
        }

        // Rows to drop are collected and removed after the loop, because removing from
        // listFiltered inside the for-each would throw ConcurrentModificationException; a row may
        // be collected more than once.
        List<WordTable> wordTableRemoved = new ArrayList<>();
        for (WordTable wordTable2 : listFiltered) {
            // prepare steps
            ScoredWord frontScoredWord = new ScoredWord(wordTable2.getFrontStat());
            ScoredWord backScoredWord = new ScoredWord(wordTable2.getBehindStat());
            ScoredWord spellScoredWord = new ScoredWord(wordTable2.getSpellStat());
            ScoredWord accentScoredWord = new ScoredWord(wordTable2.getAccentStat());
            // step
            if ((filter.getSafeMethods().contains(TrainMethod.FRONT.value) && filter.getSafeSteps().contains(frontScoredWord.getLastChar())) || (filter.getSafeMethods().contains(TrainMethod.BEHIND.value) && filter.getSafeSteps().contains(backScoredWord.getLastChar())) || (filter.getSafeMethods().contains(TrainMethod.SPELL.value) && filter.getSafeSteps().contains(spellScoredWord.getLastChar())) || (filter.getSafeMethods().contains(TrainMethod.ACCENT.value) && filter.getSafeSteps().contains(accentScoredWord.getLastChar()))) {
            } else {
                // Step check: a row stays only when, for some selected method, the last character
                // of that method's stat is one of the selected steps.
                wordTableRemoved.add(wordTable2);
            }
            // difficulty
            if ((filter.getSafeMethods().contains(TrainMethod.FRONT.value) && difficIncludes.contains(String.valueOf(frontScoredWord.getBackScore()))) || (filter.getSafeMethods().contains(TrainMethod.BEHIND.value) && difficIncludes.contains(String.valueOf(backScoredWord.getBackScore()))) || (filter.getSafeMethods().contains(TrainMethod.SPELL.value) && difficIncludes.contains(String.valueOf(spellScoredWord.getBackScore()))) || (filter.getSafeMethods().contains(TrainMethod.ACCENT.value) && difficIncludes.contains(String.valueOf(accentScoredWord.getBackScore())))) {
            } else {
                // Difficulty check: a row stays only when, for some selected method, that method's
                // back score appears in difficIncludes.
                wordTableRemoved.add(wordTable2);
            }
            // score used when sorting by difficulty
            if (filter.getSafeMethods().contains(TrainMethod.FRONT.value) && difficIncludes.contains(String.valueOf(frontScoredWord.getBackScore()))) {
                // The branches test the same conditions as the difficulty check, in FRONT, BEHIND,
                // SPELL, ACCENT priority, so every row that survives that check gets a score here,
                // and the difficulty sorts below never compare rows left unscored by this call.
                wordTable2.setSortOutOfQuery(frontScoredWord.getFrontScore());
            } else if (filter.getSafeMethods().contains(TrainMethod.BEHIND.value) && difficIncludes.contains(String.valueOf(backScoredWord.getBackScore()))) {
                wordTable2.setSortOutOfQuery(backScoredWord.getFrontScore());
            } else if (filter.getSafeMethods().contains(TrainMethod.SPELL.value) && difficIncludes.contains(String.valueOf(spellScoredWord.getBackScore()))) {
                wordTable2.setSortOutOfQuery(spellScoredWord.getFrontScore());
            } else if (filter.getSafeMethods().contains(TrainMethod.ACCENT.value) && difficIncludes.contains(String.valueOf(accentScoredWord.getBackScore()))) {
                wordTable2.setSortOutOfQuery(accentScoredWord.getFrontScore());
            }
            // time pass
            if ((filter.getSafeMethods().contains(TrainMethod.FRONT.value) && (frontScoredWord.getLastIndex() == 0 || currentTime - wordTable2.getFrontTrainAt() > minTimeBetweenTrain)) || (filter.getSafeMethods().contains(TrainMethod.BEHIND.value) && (backScoredWord.getLastIndex() == 0 || currentTime - wordTable2.getBehindTrainAt() > minTimeBetweenTrain)) || (filter.getSafeMethods().contains(TrainMethod.SPELL.value) && (spellScoredWord.getLastIndex() == 0 || currentTime - wordTable2.getSpellTrainAt() > minTimeBetweenTrain)) || (filter.getSafeMethods().contains(TrainMethod.ACCENT.value) && (accentScoredWord.getLastIndex() == 0 || currentTime - wordTable2.getAccentTrainAt() > minTimeBetweenTrain))) {
            } else {
                // Time check: a row stays when, for some selected method, that method has a last
                // index of 0 or more time has passed since its train time than
                // minTimeBetweenTrain.
                wordTableRemoved.add(wordTable2);
            }
            // train count
            boolean isIncludeCount = false;
            // Train-count check: COUNT_1 needs an exact match of the last index, COUNT_2 accepts
            // values from COUNT_2 up to but not including COUNT_3, and COUNT_3 accepts COUNT_3 and
            // above. The methods are tried in turn until one matches.
            if (filter.getSafeMethods().contains(TrainMethod.FRONT.value)) {
                if (
                        ((filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_1.value)) && frontScoredWord.getLastIndex() == RepeatCount.COUNT_1.value)) ||
                                (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_2.value)) && frontScoredWord.getLastIndex() >= RepeatCount.COUNT_2.value && frontScoredWord.getLastIndex() < RepeatCount.COUNT_3.value) ||
                                (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_3.value)) && frontScoredWord.getLastIndex() >= RepeatCount.COUNT_3.value)) {
                    isIncludeCount = true;
                }
            }
            if (!isIncludeCount) {
                if (filter.getSafeMethods().contains(TrainMethod.BEHIND.value)) {
                    if (
                            ((filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_1.value)) && backScoredWord.getLastIndex() == RepeatCount.COUNT_1.value)) ||
                                    (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_2.value)) && backScoredWord.getLastIndex() >= RepeatCount.COUNT_2.value && backScoredWord.getLastIndex() < RepeatCount.COUNT_3.value) ||
                                    (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_3.value)) && backScoredWord.getLastIndex() >= RepeatCount.COUNT_3.value)) {
                        isIncludeCount = true;
                    }
                }
            }
            if (!isIncludeCount) {
                if (filter.getSafeMethods().contains(TrainMethod.SPELL.value)) {
                    if (
                            ((filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_1.value)) && spellScoredWord.getLastIndex() == RepeatCount.COUNT_1.value)) ||
                                    (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_2.value)) && spellScoredWord.getLastIndex() >= RepeatCount.COUNT_2.value && spellScoredWord.getLastIndex() < RepeatCount.COUNT_3.value) ||
                                    (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_3.value)) && spellScoredWord.getLastIndex() >= RepeatCount.COUNT_3.value)) {
                        isIncludeCount = true;
                    }
                }
            }
            if (!isIncludeCount) {
                if (filter.getSafeMethods().contains(TrainMethod.ACCENT.value)) {
                    if (
                            ((filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_1.value)) && accentScoredWord.getLastIndex() == RepeatCount.COUNT_1.value)) ||
                                    (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_2.value)) && accentScoredWord.getLastIndex() >= RepeatCount.COUNT_2.value && accentScoredWord.getLastIndex() < RepeatCount.COUNT_3.value) ||
                                    (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_3.value)) && accentScoredWord.getLastIndex() >= RepeatCount.COUNT_3.value)) {
                        isIncludeCount = true;
                    }
                }
            }
            if (!isIncludeCount) {
                // Dropped when no selected method's last index fell in a selected count bucket,
                // including when no method or count is selected.
                wordTableRemoved.add(wordTable2);
            }
            // same type diff
            if (sameTypeFlag == 1) {
                // no restriction
            } else {
                if (sameTypeFlag == 2) { // keep only words that also exist with another type
                    // Mode 2 keeps a row only if the same front also exists under a different
                    // type.
                    if (!hasWordWithDiffType(wordTable2.getFront(), wordTable2.getType())) {
                        wordTableRemoved.add(wordTable2);
                    }
                } else if (sameTypeFlag == 3) { // keep only words without another type
                    // Mode 3 keeps a row only if its front exists under no other type.
                    if (hasWordWithDiffType(wordTable2.getFront(), wordTable2.getType())) {
                        wordTableRemoved.add(wordTable2);
                    }
                } else {
                    wordTableRemoved.add(wordTable2);
                }
            }
        }
        // Applies all removals at once, so the order of the checks above does not affect which
        // rows remain.
        listFiltered.removeAll(wordTableRemoved);

        // ascending by difficulty score
        if (filter.getSafeSort().equals("difficASC")) {
            // Sorts by the sortOutOfQuery value set in the loop; any other sort key keeps the
            // order returned by the query.
            Collections.sort(listFiltered, (wordTable1, wordTable2) -> {
                return compareByQuerySort(wordTable1, wordTable2);
            });
        } else if (filter.getSafeSort().equals("diffic")) { // descending by difficulty score
            Collections.sort(listFiltered, (wordTable1, wordTable2) -> {
                return compareByQuerySortDesc(wordTable1, wordTable2);
            });
        }

        return listFiltered;
    }

    /**
     * Compares the sortOutOfQuery values with their own compareTo, giving ascending order.
     */
    public static int compareByQuerySort(WordTable wordTable1, WordTable wordTable2) {
        return wordTable1.getSortOutOfQuery().compareTo(wordTable2.getSortOutOfQuery());
    }

    /**
     * Swaps the arguments of compareByQuerySort to give descending order.
     */
    public static int compareByQuerySortDesc(WordTable wordTable1, WordTable wordTable2) {
        return wordTable2.getSortOutOfQuery().compareTo(wordTable1.getSortOutOfQuery());
    }

    /**
     * Runs one lookup per item by front, language and type, without the trimming or type
     * normalization that the write methods apply.
     */
    public int countExisting(List src) {
        int countExist = 0;
        for (WordTable w : (List<WordTable>) src) {
            WordTable wExists = wordDao.select(w.getFront(), w.getFrontLang(), w.getType());
            if (wExists != null) {
                countExist++;
            }
        }
        return countExist;
    }

    /**
     * Counts items for which selectLearnedCount returns any non-null value.
     */
    public int countLearned(List src) {
        int countLearned = 0;
        for (WordTable w : (List<WordTable>) src) {
            if (wordDao.selectLearnedCount(w.getFront(), w.getFrontLang(), w.getType()) != null) {
                countLearned++;
            }
        }
        return countLearned;
    }

    /**
     * The DAO receives the word id to leave out along with the relate key.
     */
    public List findRelatedWords(int excludeWordId, String keyRelate) {
        return wordDao.selectRelateWithoutSelf(excludeWordId, keyRelate);
    }

    /**
     * Matches cards whose word or meaning equals the text, contains it, or contains every one of
     * its characters, and ranks exact word matches first, then word substrings, then exact meaning
     * matches, then meaning substrings. q must be non-null, because the escaped result is
     * dereferenced below.
     */
    public LinkedList searchWords(String q) {
        String query = escapeSql(q);
        // Empty input returns an empty list without running a query.
        if (query.isEmpty()) {
            return new LinkedList();
        }
        // The exact-match text only doubles quotes, because it is used with = where % and _ have
        // no special meaning; the LIKE patterns use the fully escaped query.
        String exact = q.replace("'", "''");
        // each character is escaped on its own so that it stays inside its literal
        char[] queryChar = q.toCharArray();
        StringBuilder queryCharWord = new StringBuilder();
        StringBuilder queryCharMean = new StringBuilder();
        // The clauses are joined with AND inside the word group and inside the meaning group.
        // Because SQL binds AND tighter than OR, "ab" becomes word contains a AND word contains b,
        // OR meaning contains a AND meaning contains b.
        for (int i = 0; i < queryChar.length; i++) {
            if (i != 0) {
                queryCharWord.append("AND ");
                queryCharMean.append("AND ");
            }
            String escapedChar = escapeSql(String.valueOf(queryChar[i]));
            // ESCAPE '\' makes the backslashes added by escapeSql mark % and _ as literal
            // characters in the pattern.
            queryCharWord.append("word COLLATE NOCASE LIKE '%' || '" + escapedChar + "' || '%' ESCAPE '\\' ");
            queryCharMean.append("mean COLLATE NOCASE LIKE '%' || '" + escapedChar + "' || '%' ESCAPE '\\' ");
        }
        // The WHERE clauses use COLLATE NOCASE, but the ORDER BY comparisons do not, so ranking
        // depends on the columns' own collation.
        String sql = "SELECT * FROM tb_card "
                + "WHERE (word COLLATE NOCASE = '" + exact + "' OR mean COLLATE NOCASE = '" + exact + "') "
                + "OR (word COLLATE NOCASE LIKE '%' || '" + query + "' || '%' ESCAPE '\\' OR mean COLLATE NOCASE LIKE '%' || '" + query + "' || '%' ESCAPE '\\') "
                + "OR (" + queryCharWord + "OR " + queryCharMean + ") "
                + "ORDER BY "
                + "word = '" + exact + "' DESC, "
                + "word LIKE '%' || '" + query + "' || '%' ESCAPE '\\' DESC, "
                + "mean = '" + exact + "' DESC, "
                + "mean LIKE '%' || '" + query + "' || '%' ESCAPE '\\' DESC";
        // The whole statement is built as one string, so the query object receives no bound
        // arguments.
        SimpleSQLiteQuery rawQuery = new SimpleSQLiteQuery(sql);
        List list = wordDao.selectQuery(rawQuery);
        return new LinkedList(list);
    }

    /**
     * Backslashes are escaped first so that the backslashes added for %, _ and " are not doubled
     * again. Example: 50%_a'b becomes 50\%\_a''b. Null input returns null.
     */
    public final String escapeSql(String str) {
        if (str == null) {
            return null;
        }
        return str.replace("\\", "\\\\").replace("'", "''").replace("%", "\\%")
                .replace("_", "\\_").replace("\"", "\\\"");
    }
}
