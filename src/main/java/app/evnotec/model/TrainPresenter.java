/*
 * Runs a spaced-review training session over words stored per training method, using five stage
 * buckets that each have an all-words list and a due list. startSession loads words for four
 * methods through classifyWords, which advances stage levels by elapsed days and fills the
 * buckets. It then shuffles the due lists and puts a resumed or undone word first. selectNextWord
 * shows the head of the highest non-empty due bucket, and submitAnswer calls recordAnswer to
 * rescore that word, move it between buckets, save it and log progress before the next word is
 * picked. undoLastAnswer and markWordsForReview write words back and rerun startSession.
 */
package app.evnotec.model;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.card.model.CardStatus;
import app.card.model.ReviewStage;
import app.card.model.WordCategory;
import app.card.model.WordStatus;
import app.filter2.ScoredWord;
import app.main.NotificationScheduler;
import app.main.TargetFragment;
import app.time.CalendarHelper;
import app.time.Clock;
import app.ui.affix.PatternFilter;
import app.ui.affix.WordRules;
import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.StringSimilarity;
import app.util2.WordListFilter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.enums.Snack;
import soldalix.model.filter_enums.TrainMethod;

public class TrainPresenter extends BasePresenter implements PresenterContract {
    /**
     * Each stage has a pair of lists: the Words list holds every loaded word of that stage and the
     * Due list holds the subset to review now. A due word sits in both lists, so showStats counts
     * due words inside the total.
     */
    public List<WordTable> levelOneWords = new ArrayList<>();
    public List<WordTable> levelOneDue = new ArrayList<>();

    public List<WordTable> levelTwoWords = new ArrayList<>();
    public List<WordTable> levelTwoDue = new ArrayList<>();

    public List<WordTable> levelThreeWords = new ArrayList<>();
    public List<WordTable> levelThreeDue = new ArrayList<>();

    public List<WordTable> levelFourWords = new ArrayList<>();
    public List<WordTable> levelFourDue = new ArrayList<>();

    public List<WordTable> levelFiveWords = new ArrayList<>();
    public List<WordTable> levelFiveDue = new ArrayList<>();

    public WordRules hintSource;
    /**
     * The filters are built in startSession. showCurrentWord runs frontHints and behindHints, and
     * their last results are what requestFrontHints and requestBehindHints show.
     */
    public PatternFilter frontHints, behindHints, phoneticHints;
    /**
     * currentWord is the due-list head chosen by selectNextWord and must be set before
     * recordAnswer, setIssue or setStar. backupWord holds its state from before the last answer
     * and is used by undoLastAnswer.
     */
    public WordTable currentWord, backupWord;
    /**
     * Built from the method stat of currentWord; recordAnswer reads its last character as the
     * starting score delta.
     */
    public ScoredWord currentState;

    /**
     * Set by undoLastAnswer so that the next startSession puts backupWord at the head of its due
     * list; it is cleared once used.
     */
    public boolean restoreBackup = false;
    /**
     * Holds up to four recently answered words, oldest first, and is shown through showHistory.
     */
    public List<WordTable> recentWords = new ArrayList<>();

    public TrainPresenter(Context context, TrainView view) {
        super(context, view);
    }

    /**
     * Once the stored word count reaches the stored limit, raises the limit to the next multiple
     * of 20 above the count and asks the view to reload. For example, 40 words with a limit of 40
     * sets the limit to 60, while 39 words change nothing.
     */
    private void ensureWordsLoaded() {
        // Count all words
        int total = loader.createDatabaseHelper().createPaymentRepository().countAll();
        if (total < loader.createPrefsManager().getWordLimit()) return;
        // Plus 20 words for next load
        loader.createPrefsManager().setWordLimit(((total / 20) + 1) * 20);
        // Reload
        ((TrainView) view).reloadWords();
    }

    /**
     * Reports whether any word that findSimilar returns for this word's id has a front at least
     * 0.7 similar to this one. A front that is null, empty or 50 characters or longer skips the
     * query and gives false.
     */
    private boolean hasSimilarWord(WordTable word1) {
        List<WordTable> list = new ArrayList<>();
        // Empty or too long front
        if (word1.getFront() == null || word1.getFront().isEmpty() || word1.getFront().length() >= 50) return false;
        // Get other words
        list = loader.createDatabaseHelper().createPaymentRepository().findSimilar(word1.getId());
        // Calculate similarity for all
        for (WordTable word2 : list) {
            if (StringSimilarity.similarity(word1.getFront(), word2.getFront()) >= 0.7) return true;
        }
        return false;
    }

    /**
     * The totals are plain sums of list sizes, and the ten lists are passed to the view as they
     * are.
     */
    private void showStats() {
        // Count all
        int totalWords = levelOneWords.size() + levelTwoWords.size()
                + levelThreeWords.size() + levelFourWords.size() + levelFiveWords.size();
        int dueWords = levelOneDue.size() + levelTwoDue.size()
                + levelThreeDue.size() + levelFourDue.size() + levelFiveDue.size();
        // Show statistics
        ((TrainView) view).showStatistics(
                TargetFragment.buildTargetModel(loader),
                totalWords, dueWords, levelOneWords, levelOneDue, levelTwoWords, levelTwoDue,
                levelThreeWords, levelThreeDue, levelFourWords, levelFourDue, levelFiveWords, levelFiveDue);
    }


    /**
     * Scores the answer for currentWord under its current method and moves the word between
     * stages. OTHER sends it back to ONE_1, TEMP steps it down one stage (FIVE_15 to FOUR_8,
     * FOUR_8 to THREE_4 and so on, anything else to ONE_1), and any other answer raises the level
     * by one. It needs currentWord and currentState set, which showCurrentWord does.
     */
    public void recordAnswer(String answer) {
        // Save train time
        long now = Clock.now();

        // Backup word
        backupWord = (WordTable) new JsonConverter(WordTable.class).roundTrip(currentWord);

        // Get recent words mode
        int memorySize = loader.createPrefsManager().getRecentList();

        // Remember the word in the recent list depending on the mode
        if (!recentWords.contains(currentWord)) {
            // Mode 1 never records, mode 0 records every answer, mode 2 records TEMP and OTHER
            // answers, and mode 3 records OTHER only. A word already in the list is not added
            // again.
            if (memorySize != 1 && (memorySize == 0 || (memorySize == 2 && (answer.equals(WordStatus.TEMP.value)
                    || answer.equals(WordStatus.OTHER.value))) || (memorySize == 3 && answer.equals(WordStatus.OTHER.value)))) {
                recentWords.add(currentWord);
                // Keep last 4 elements only
                if (recentWords.size() > 4) recentWords.remove(0);
            }
        }

        int currentLevel = TrainMethod.getEvnoTecLevel(currentWord, currentWord.getMethod());
        // The delta starts as the number in the last character of the state and is then moved by
        // one. For example, a last character of 2 with a TEMP answer gives 1, unless that
        // character equals OTHER_1's value, in which case it stays 2. A right answer that takes
        // the level past ReviewStage.getMax() raises the delta to at least KNOW_1's value.
        int methodScore = Integer.parseInt(currentState.getLastChar());
        int nextLevel = 0;

        // Advance word
        if (answer.equals(WordStatus.OTHER.value)) {
            // Back to the first level
            nextLevel = ReviewStage.ONE_1.value;
            // Decrement if wasn't wrong
            if (!currentState.getLastChar().equals(WordCategory.OTHER_1.value)) methodScore--;
        } else if (answer.equals(WordStatus.TEMP.value)) {
            // Do backward
            if (currentLevel == ReviewStage.FIVE_15.value) nextLevel = ReviewStage.FOUR_8.value;
            else if (currentLevel == ReviewStage.FOUR_8.value) nextLevel = ReviewStage.THREE_4.value;
            else if (currentLevel == ReviewStage.THREE_4.value) nextLevel = ReviewStage.TWO_2.value;
            else if (currentLevel == ReviewStage.TWO_2.value) nextLevel = ReviewStage.ONE_1.value;
            else nextLevel = ReviewStage.ONE_1.value;
            // Decrement if wasn't wrong
            if (!currentState.getLastChar().equals(WordCategory.OTHER_1.value)) methodScore--;
        } else {
            // Advance +1
            nextLevel = currentLevel + 1;
            // Increment if wasn't right
            if (!currentState.getLastChar().equals(WordCategory.KNOW_3.value)) methodScore++;
            // Limit to min score
            if (nextLevel > ReviewStage.getMax() && methodScore < Integer.parseInt(WordCategory.KNOW_1.value))
                methodScore = Integer.parseInt(WordCategory.KNOW_1.value);
        }

        // Set the new level
        TrainMethod.setEvnoTecLevel(currentWord, currentWord.getMethod(), nextLevel);
        // The stored stat grows by the delta rather than being replaced. currentState is then
        // rebuilt from the new stat, so a repeated answer starts from it.
        TrainMethod.setMethodStat(currentWord, currentWord.getMethod(),
                TrainMethod.getMethodStat(currentWord, currentWord.getMethod()) + methodScore);
        currentState = new ScoredWord(TrainMethod.getMethodStat(currentWord, currentWord.getMethod()));

        // Update learned count
        if (nextLevel > ReviewStage.getMax()) loader.createDatabaseHelper().createProgressRepository().addProgress(2, 1);
        // Forgot
        else if (currentLevel > ReviewStage.FIVE_1.value && answer.equals(WordStatus.OTHER.value))
            loader.createDatabaseHelper().createProgressRepository().addProgress(3, 1);

        // Update word counter
        loader.createDatabaseHelper().createProgressRepository().addProgress(1, 1);

        // Update elapsed time
        loader.createDatabaseHelper().createProgressRepository().addProgress(5, computeElapsedSeconds());

        // Save last train time
        loader.createPrefsManager().setLastTrainAt(now);

        // Record train time
        TrainMethod.setEvnoTecTrainAt(currentWord, currentWord.getMethod(), now);
        TrainMethod.setTrainAt(currentWord, currentWord.getMethod(), now);

        // The word is removed from every list so it cannot be picked again from a due list. Below,
        // it is re-added only to the all-words list of its new stage, and a level beyond
        // ReviewStage.getMax() puts it in no list at all.
        levelOneWords.remove(currentWord);
        levelOneDue.remove(currentWord);

        levelTwoWords.remove(currentWord);
        levelTwoDue.remove(currentWord);

        levelThreeWords.remove(currentWord);
        levelThreeDue.remove(currentWord);

        levelFourWords.remove(currentWord);
        levelFourDue.remove(currentWord);

        levelFiveWords.remove(currentWord);
        levelFiveDue.remove(currentWord);

        // Any other entries that share currentWord's id, such as the same word loaded under
        // another method, get its content plus its new level, stat and times for currentWord's
        // method.
        updateWordInList(levelOneDue, nextLevel, methodScore, now);
        updateWordInList(levelTwoDue, nextLevel, methodScore, now);
        updateWordInList(levelThreeDue, nextLevel, methodScore, now);
        updateWordInList(levelFourDue, nextLevel, methodScore, now);
        updateWordInList(levelFiveDue, nextLevel, methodScore, now);

        if (nextLevel == ReviewStage.ONE_1.value) levelOneWords.add(currentWord);
        if (nextLevel >= ReviewStage.TWO_1.value && nextLevel <= ReviewStage.TWO_2.value) levelTwoWords.add(currentWord);
        if (nextLevel >= ReviewStage.THREE_1.value && nextLevel <= ReviewStage.THREE_4.value) levelThreeWords.add(currentWord);
        if (nextLevel >= ReviewStage.FOUR_1.value &&  nextLevel <= ReviewStage.FOUR_8.value) levelFourWords.add(currentWord);
        if (nextLevel >= ReviewStage.FIVE_1.value &&  nextLevel <= ReviewStage.FIVE_15.value) levelFiveWords.add(currentWord);

        // Only currentWord is saved; entries changed through updateWordInList change only in
        // memory.
        loader.createDatabaseHelper().createPaymentRepository().saveWord(currentWord, false);
    }

    /**
     * Sets each word's method and sorts the word into a stage bucket by its level, skipping words
     * above FIVE_15 or outside every stage range. The days since the word's last training under
     * that method are added to its level. In stages two to five, a sum past the stage's top is
     * clamped to the top and marks the word due; for example, a level one below TWO_2 becomes
     * TWO_2 and due after two days. A level-one word becomes due once any day has passed. On a
     * first load nothing becomes due and the sum is kept unclamped. All level changes here are in
     * memory only.
     */
    public final void classifyWords(List<WordTable> wordList, String method, boolean isFirstLoad) {
        List<WordTable> list = wordList;
        int level = 0;
        long diffDays = 0;

        for (WordTable word : list) {
            word.setMethod(method);
            level = TrainMethod.getEvnoTecLevel(word, method);

            if (level <= ReviewStage.FIVE_15.value) {
                try {
                    diffDays = AppHelpers.dayDifference(Clock.now(), TrainMethod.getEvnoTecTrainAt(word, method));
                    // Values of 86400 or more are divided by 86400, so 172800 gives 2. Smaller
                    // values count as one day when the last training was not today, and as zero
                    // otherwise.
                    if (diffDays >= 86400) diffDays = diffDays / 86400;
                    else if (!AppHelpers.isToday(TrainMethod.getEvnoTecTrainAt(word, method))) diffDays = 1;
                    else diffDays = 0;
                } catch (Exception ignored) {
                    // A failing time lookup counts as no days passed, so the word keeps its level
                    // and is not due.
                    diffDays = 0;
                }

                // Get level 1 words
                if (level == ReviewStage.ONE_1.value) {
                    levelOneWords.add(word);
                    if (diffDays > 0 && isFirstLoad == false) levelOneDue.add(word);
                }
                // Get level 2 words
                else if (level >= ReviewStage.TWO_1.value && level <= ReviewStage.TWO_2.value) {
                    if ((level + diffDays) > ReviewStage.TWO_2.value && isFirstLoad == false) {
                        TrainMethod.setEvnoTecLevel(word, method, ReviewStage.TWO_2.value);
                        levelTwoDue.add(word);
                    } else {
                        TrainMethod.setEvnoTecLevel(word, method, (int) (level + diffDays));
                    }
                    levelTwoWords.add(word);
                }
                // Get level 3 words
                else if (level >= ReviewStage.THREE_1.value && level <= ReviewStage.THREE_4.value) {
                    if ((level + diffDays) > ReviewStage.THREE_4.value && isFirstLoad == false) {
                        TrainMethod.setEvnoTecLevel(word, method, ReviewStage.THREE_4.value);
                        levelThreeDue.add(word);
                    } else {
                        TrainMethod.setEvnoTecLevel(word, method, (int) (level + diffDays));
                    }
                    levelThreeWords.add(word);
                }
                // Get level 4 words
                else if (level >= ReviewStage.FOUR_1.value && level <= ReviewStage.FOUR_8.value) {
                    if ((level + diffDays) > ReviewStage.FOUR_8.value && isFirstLoad == false) {
                        TrainMethod.setEvnoTecLevel(word, method, ReviewStage.FOUR_8.value);
                        levelFourDue.add(word);
                    } else {
                        TrainMethod.setEvnoTecLevel(word, method, (int) (level + diffDays));
                    }
                    levelFourWords.add(word);
                }
                // Get level 5 words
                else if (level >= ReviewStage.FIVE_1.value && level <= ReviewStage.FIVE_15.value) {
                    if ((level + diffDays) > ReviewStage.FIVE_15.value && isFirstLoad == false) {
                        TrainMethod.setEvnoTecLevel(word, method, ReviewStage.FIVE_15.value);
                        levelFiveDue.add(word);
                    } else {
                        TrainMethod.setEvnoTecLevel(word, method, (int) (level + diffDays));
                    }
                    levelFiveWords.add(word);
                }
            }
        }
    }

    /**
     * Copies currentWord's content fields onto every entry in the list that has the same id. It
     * also writes the given level, the given trainAt and currentWord's stat under currentWord's
     * method. Entries with other ids are left alone.
     */
    public final void updateWordInList(List<WordTable> list, int level, int methodScore, long trainAt) {
        for (WordTable word : list) {
            if (word.getId().equals(currentWord.getId())) {
                word.setFront(currentWord.getFront());
                word.setBehind(currentWord.getBehind());
                word.setDesc(currentWord.getDesc());
                word.setRelateKey(currentWord.getRelateKey());
                word.setExampleList(currentWord.getExampleList());
                word.setMediaList(currentWord.getMediaList());
                word.setIssue(currentWord.getIssue());
                word.setStar(currentWord.isStar());
                word.setPhonetic(currentWord.getPhonetic());
                word.setFrontLang(currentWord.getFrontLang());
                word.setShow(currentWord.isShow());
                word.setType(currentWord.getType());
                TrainMethod.setEvnoTecLevel(word, currentWord.getMethod(), level);
                TrainMethod.setMethodStat(word, currentWord.getMethod(), TrainMethod.getMethodStat(currentWord, currentWord.getMethod()));
                TrainMethod.setEvnoTecTrainAt(word, currentWord.getMethod(), trainAt);
                TrainMethod.setTrainAt(word, currentWord.getMethod(), trainAt);
            }
        }
    }

    /**
     * This setter and setStar change currentWord and save it right away, so both need a word on
     * screen.
     */
    public void setIssue(String issue) {
        currentWord.setIssue(issue);
        loader.createDatabaseHelper().createPaymentRepository().saveWord(currentWord, false);
    }

    public void setStar(boolean star) {
        currentWord.setStar(star);
        loader.createDatabaseHelper().createPaymentRepository().saveWord(currentWord, false);
    }

    /**
     * Returns the seconds since the stored last-train time when that gap is between 1 and 59, and
     * 5 otherwise. For example, a gap of 30 seconds gives 30, while 0, a negative gap or 300
     * seconds gives 5. recordAnswer calls this before saving the new last-train time, so the gap
     * runs from the previous answer.
     */
    public final int computeElapsedSeconds() {
        // The last answer's time is when the current card was shown
        long fromTime = loader.createPrefsManager().getLastTrainAt();
        // Compute diff between then and now (in seconds)
        int seconds = (int) (Clock.now() - fromTime);
        if (seconds < 60 && seconds > 0) {
            return seconds;
        } else {
            return 5;
        }
    }

    /**
     * The order matters. The word limit is checked first, and recordAnswer needs the word to still
     * be current. Stats are shown after the buckets change, and selectNextWord replaces
     * currentWord before the history and reminder are refreshed.
     */
    public void submitAnswer(String status) {
        // Load new words if needed
        ensureWordsLoaded();
        // Record answer
        recordAnswer(status);
        // Update stats
        showStats();
        // Get new word
        selectNextWord();
        // Recent words
        ((TrainView) view).showHistory(recentWords);
        // Reset schedule alarm
        NotificationScheduler.getInstance().scheduleReminder(context);
    }

    /**
     * Rebuilds the whole session from storage. It creates fresh hint filters and lists, then loads
     * and classifies words for FRONT, BEHIND, SPELL and ACCENT in that order. Next it shuffles the
     * due lists and moves a restored or resumed word to the head of its due list. New list objects
     * are assigned, so lists handed to the view earlier are no longer updated.
     */
    public void startSession() {
        // Update progress
        ((TrainView) view).setHandDirection(loader.createPrefsManager().getHandDirection());

        hintSource = new WordRules();
        frontHints = new PatternFilter(hintSource.affixRules());
        behindHints = new PatternFilter(hintSource.spellingRules());
        phoneticHints = new PatternFilter(hintSource.phonemeRules());

        levelOneWords = new ArrayList<>();
        levelOneDue = new ArrayList<>();

        levelTwoWords = new ArrayList<>();
        levelTwoDue = new ArrayList<>();

        levelThreeWords = new ArrayList<>();
        levelThreeDue = new ArrayList<>();

        levelFourWords = new ArrayList<>();
        levelFourDue = new ArrayList<>();

        levelFiveWords = new ArrayList<>();
        levelFiveDue = new ArrayList<>();

        WordListFilter filter = new WordListFilter(context);
        filter.setWords(Arrays.asList(loader.createDatabaseHelper().createUserRepository().getNames()));
        filter.setSplit2(false);
        filter.setGFives(Collections.singletonList(CardStatus.INSIDE.value));

        // isFirstLoad also stops classifyWords from marking anything due. On a first load every
        // due list is therefore empty, and the empty state is shown alongside the tutorial.
        boolean isFirstLoad = AppHelpers.canShowPrompt(loader, 0);

        // The filter keeps its other settings across the four loads; only the method changes
        // between them.
        filter.setMethods(Collections.singletonList(TrainMethod.FRONT.value));
        classifyWords(filter.loadWords(), TrainMethod.FRONT.value, isFirstLoad);

        filter.setMethods(Collections.singletonList(TrainMethod.BEHIND.value));
        classifyWords(filter.loadWords(), TrainMethod.BEHIND.value, isFirstLoad);

        filter.setMethods(Collections.singletonList(TrainMethod.SPELL.value));
        classifyWords(filter.loadWords(), TrainMethod.SPELL.value, isFirstLoad);

        filter.setMethods(Collections.singletonList(TrainMethod.ACCENT.value));
        classifyWords(filter.loadWords(), TrainMethod.ACCENT.value, isFirstLoad);

        // Randomize
        Collections.shuffle(levelOneDue);
        // Shuffling happens before the moves below, so a resumed or restored word stays at the
        // head.
        Collections.shuffle(levelTwoDue);
        Collections.shuffle(levelThreeDue);
        Collections.shuffle(levelFourDue);
        Collections.shuffle(levelFiveDue);

        // Restore the undone word
        if (restoreBackup && backupWord != null) {
            // Only the first entry with the same id and method in each list is moved. The flags
            // are then cleared, so a later startSession resumes normally.
            moveToFront(levelFiveDue, backupWord);
            moveToFront(levelFourDue, backupWord);
            moveToFront(levelThreeDue, backupWord);
            moveToFront(levelTwoDue, backupWord);
            moveToFront(levelOneDue, backupWord);
            backupWord = null;
            restoreBackup = false;
        }
        // Resume the last shown word
        else {
            // Temp card
            WordTable word = new WordTable();
            // A bare card with only an id and a method is enough, because moveToFront compares
            // only those two. These are the values that showCurrentWord persisted.
            word.setId(loader.createPrefsManager().getCurrentWordId());
            word.setMethod(loader.createPrefsManager().getCurrentMethod());
            // Move up if exist in due words
            moveToFront(levelFiveDue, word);
            moveToFront(levelFourDue, word);
            moveToFront(levelThreeDue, word);
            moveToFront(levelTwoDue, word);
            moveToFront(levelOneDue, word);
        }

        showStats();

        // With nothing due, speech, vibration and sound are turned off and no word is selected.
        if (levelOneDue.isEmpty() && levelTwoDue.isEmpty() && levelThreeDue.isEmpty() && levelFourDue.isEmpty() && levelFiveDue.isEmpty()) {
            ((TrainView) view).setAutoSpeechEnabled(false);
            ((TrainView) view).setVibrationEnabled(false);
            ((TrainView) view).setSoundEnabled(false);
            ((TrainView) view).showEmptyState();
        } else {
            // Speech rate of the card speaker
            ((TrainView) view).setSpeechRate(loader.createPrefsManager().getSpeedSpeech());
            // Set button states

            ((TrainView) view).setAutoSpeechEnabled(loader.createPrefsManager().isAutoSpeech());
            ((TrainView) view).setVibrationEnabled(loader.createPrefsManager().isActiveVibrate());
            ((TrainView) view).setSoundEnabled(loader.createPrefsManager().isActiveSound());
            // Show button states and card
            ((TrainView) view).showContent();
            // Show a word
            selectNextWord();
        }

        // Show tutorial
        if (isFirstLoad) ((TrainView) view).showTutorial();
    }

    /**
     * Moves the first entry that matches both id and method to index 0 and stops. A list with no
     * match is left unchanged.
     */
    public final void moveToFront(List<WordTable> dueList, WordTable word) {
        for (int i = 0; i < dueList.size(); i++) {
            if (dueList.get(i).getId().equals(word.getId()) && dueList.get(i).getMethod().equals(word.getMethod())) {
                dueList.add(0, dueList.remove(i));
                break;
            }
        }
    }

    /**
     * Picks the head of the highest non-empty due stage, from five down to one, so higher stages
     * are always reviewed first. When all due lists are empty, currentWord becomes null and the
     * empty state is shown.
     */
    public final void selectNextWord() {
        currentWord = null;

        if (!levelFiveDue.isEmpty()) {
            currentWord = levelFiveDue.get(0);
        } else if (!levelFourDue.isEmpty()) {
            currentWord = levelFourDue.get(0);
        } else if (!levelThreeDue.isEmpty()) {
            currentWord = levelThreeDue.get(0);
        } else if (!levelTwoDue.isEmpty()) {
            currentWord = levelTwoDue.get(0);
        } else if (!levelOneDue.isEmpty()) {
            currentWord = levelOneDue.get(0);
        }

        if (currentWord != null) {
            showCurrentWord();
        } else {
            ((TrainView) view).showEmptyState();
        }
    }

    /**
     * Restores the answered word from its stored row, keeping the row's content but putting back
     * the method stat, train times and level saved in backupWord. It then reruns startSession with
     * restoreBackup set, so that word is shown first. Without a backup, only a failure snack is
     * shown.
     */
    public void undoLastAnswer() {
        if (backupWord != null) {
            // Load backup card
            WordTable word = loader.createDatabaseHelper().createPaymentRepository().findById(backupWord.getId());
            // Set method
            word.setMethod(backupWord.getMethod());
            TrainMethod.setMethodStat(word, word.getMethod(), TrainMethod.getMethodStat(backupWord, backupWord.getMethod()));
            TrainMethod.setTrainAt(word, word.getMethod(), TrainMethod.getTrainAt(backupWord, backupWord.getMethod()));
            // Restore levels
            TrainMethod.setEvnoTecLevel(word, word.getMethod(), TrainMethod.getEvnoTecLevel(backupWord, backupWord.getMethod()));
            TrainMethod.setEvnoTecTrainAt(word, word.getMethod(), TrainMethod.getEvnoTecTrainAt(backupWord, backupWord.getMethod()));
            // Save backup
            loader.createDatabaseHelper().createPaymentRepository().saveWord(word, false);
            // Set restore flag
            restoreBackup = true;
            startSession();
        } else {
            ((TrainView) view).showSnack(Snack.FAIL, getString2(R.string.leitner_recent_card_404));
        }
    }

    /**
     * Persists the word's id and method so the next startSession can resume it. It then rebuilds
     * currentState and runs the front and behind filters on the word's front, and the filters keep
     * these results for the hint requests. hasSimilarWord queries the database on every call.
     */
    public final void showCurrentWord() {
        loader.createPrefsManager().setCurrentWordId(currentWord.getId());
        loader.createPrefsManager().setCurrentMethod(currentWord.getMethod());

        currentState = new ScoredWord(TrainMethod.getMethodStat(currentWord, currentWord.getMethod()));

        List<String> frontHintList = frontHints.filter(currentWord.getFront());
        List<String> behindHintList = behindHints.filter(currentWord.getFront());
        ((TrainView) view).showWordCard(currentWord, currentState, frontHintList, behindHintList, hasSimilarWord(currentWord));
    }

    /**
     * This method and the next two only set a mission flag under the given name.
     */
    public void openTrainDictionary() {
        AppHelpers.markMissionFlag(loader, "TrainDictionary");
    }

    public void openSlowSpeech() {
        AppHelpers.markMissionFlag(loader, "SlowSpeech");
    }

    public void openUsePad() {
        AppHelpers.markMissionFlag(loader, "UsePad");
    }

    public void requestFrontHints() {
        ((TrainView) view).showFrontHints(frontHints.getResults());
    }

    /**
     * Unlike the other two hint requests, this one runs its filter on demand, and it does nothing
     * when there is no word or no phonetic text.
     */
    public void requestPhoneticHints() {
        // Check null
        if (currentWord == null || currentWord.getPhonetic() == null) return;
        // Filter the word
        phoneticHints.filter(currentWord.getPhonetic());
        // Show result
        ((TrainView) view).showPhoneticHints(phoneticHints.getResults());
    }

    public void requestBehindHints() {
        ((TrainView) view).showBehindHints(behindHints.getResults());
    }

    /**
     * Showing the word again also persists it again and reruns the hint filters.
     */
    public void reloadCurrentWord() {
        showCurrentWord();
    }

    /**
     * Resets each word whose level for the method is NONE or beyond ReviewStage.getMax() to ONE_1,
     * with a train time 86400 seconds back. classifyWords then sees the word as not trained today
     * and puts it in the level-one due list, unless it is a first load. All the given words are
     * saved, changed or not, and the session is rebuilt.
     */
    public void markWordsForReview(List<WordTable> wordList, String method) {
        // Mark words due to Leitner
        for (WordTable word : wordList) {
            if (TrainMethod.getEvnoTecLevel(word, method) == ReviewStage.NONE.value
                    || (TrainMethod.getEvnoTecLevel(word, method) > ReviewStage.getMax())) {
                // Set due
                TrainMethod.setEvnoTecLevel(word, method, ReviewStage.ONE_1.value);
                // Set yesterday for make it due faster
                CalendarHelper calendar = new CalendarHelper();
                TrainMethod.setEvnoTecTrainAt(
                        word, method, calendar.fromTime(Clock.now() - 86400).getSeconds());
            }
        }
        loader.createDatabaseHelper().createPaymentRepository().updateAll(new ArrayList<>(wordList));
        // Reload all
        startSession();
    }
}
