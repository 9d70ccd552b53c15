package cards;

import android.content.Context;

import app.card.model.BooleanFlag;
import app.card.model.WordCategory;
import app.card.model.WordStatus;

import app.context.ServiceFactory;

import app.filter2.ScoredWord;

import app.settings.AppSettings;

import app.time.Clock;

import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.WordListFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.filter_enums.TrainMethod;

/**
 * Leitner training engine over three boxes (other, temp, know), each with three steps. A card's
 * state for a method is its stat string: one WordCategory digit per answer, the last one being its
 * current step. The due cards of each box are drawn through WordListFilter with the box's stored
 * interval (hours), and a session serves them mixed by the stored box percentages. An answer
 * appends the new step and the train time, and moves the card into the answered box.
 */
public class CardManager {

    public interface CardManagerListener {
        void onReady();

        void onCardLoaded(WordTable card, ScoredWord scoredWord);

        /**
         * The free-use limit is reached; no card is drawn.
         */
        void onEmpty();

        void onFinished();

        void onCardNotFound();
    }

    public static final List<String> OTHER_STEPS = Arrays.asList(WordCategory.OTHER_1.value, WordCategory.OTHER_2.value, WordCategory.OTHER_3.value);
    public static final List<String> TEMP_STEPS = Arrays.asList(WordCategory.TEMP_1.value, WordCategory.TEMP_2.value, WordCategory.TEMP_3.value);
    public static final List<String> KNOW_STEPS = Arrays.asList(WordCategory.KNOW_1.value, WordCategory.KNOW_2.value, WordCategory.KNOW_3.value);
    // Recent answers kept for the list under the card
    public static final int RECENT_SIZE = 4;

    public final ServiceFactory loader;
    public final Random random = new Random();
    public Context context;
    public CardManagerListener listener;
    public boolean limitReached;
    public boolean reloadPending;
    public boolean restoreRequested;
    public String method = TrainMethod.getDefault();

    // Every card of the filtered set, by box
    public final List<WordTable> otherCards = new ArrayList<>();
    public final List<WordTable> tempCards = new ArrayList<>();
    public final List<WordTable> knowCards = new ArrayList<>();
    // The session: due cards still to answer, the shown card first
    public final List<WordTable> dueCards = new ArrayList<>();
    public final List<WordTable> recentWords = new ArrayList<>();
    public WordTable currentCard;
    // The last answered card as it was before the answer
    public WordTable previousCard;
    public long shownAt;

    public CardManager(ServiceFactory loader) {
        this.loader = loader;
    }

    /**
     * limitReached is the free-use limit check; when true the next load only reports onEmpty.
     */
    public void prepare(Context context, boolean limitReached, CardManagerListener listener) {
        this.context = context;
        this.limitReached = limitReached;
        this.listener = listener;
        this.reloadPending = true;
    }

    /**
     * After prepare it draws the session from the data layer; isWordChanged keeps the shown card
     * (or, after hasChanged, the restored previous card) first. Otherwise it shows the next card.
     */
    public void load(boolean isWordChanged) {
        if (!reloadPending) {
            showNext();
            return;
        }
        reloadPending = false;
        if (limitReached) {
            listener.onEmpty();
            return;
        }
        AppSettings prefs = loader.createPrefsManager();
        method = prefs.getMethod();

        Integer frontId = null;
        if (isWordChanged && restoreRequested && previousCard != null) {
            restorePrevious();
            frontId = previousCard.getId();
            previousCard = null;
        } else if (isWordChanged && currentCard != null) {
            frontId = currentCard.getId();
        }
        restoreRequested = false;
        currentCard = null;

        otherCards.clear();
        tempCards.clear();
        knowCards.clear();
        for (Object item : createFilter().loadWords()) {
            WordTable card = (WordTable) item;
            boxOf(new ScoredWord(TrainMethod.getMethodStat(card, method)).getType()).add(card);
        }

        List<WordTable> otherDue = loadDue(OTHER_STEPS, prefs.getTimingOther());
        List<WordTable> tempDue = loadDue(TEMP_STEPS, prefs.getTimingTemp());
        List<WordTable> knowDue = loadDue(KNOW_STEPS, prefs.getTimingKnow());
        dueCards.clear();
        while (!otherDue.isEmpty() || !tempDue.isEmpty() || !knowDue.isEmpty()) {
            // Know cards wait until the other boxes are done when the setting asks for it.
            boolean knowAllowed = !prefs.isKnowSelectLast() || (otherDue.isEmpty() && tempDue.isEmpty());
            int otherWeight = otherDue.isEmpty() ? 0 : Math.max(prefs.getLevelOther(), 0);
            int tempWeight = tempDue.isEmpty() ? 0 : Math.max(prefs.getLevelTemp(), 0);
            int knowWeight = knowDue.isEmpty() || !knowAllowed ? 0 : Math.max(prefs.getLevelKnow(), 0);
            int total = otherWeight + tempWeight + knowWeight;
            List<WordTable> box;
            if (total == 0)
                box = !otherDue.isEmpty() ? otherDue : !tempDue.isEmpty() ? tempDue : knowDue;
            else {
                int pick = random.nextInt(total);
                box = pick < otherWeight ? otherDue : pick < otherWeight + tempWeight ? tempDue : knowDue;
            }
            dueCards.add(box.remove(0));
        }
        if (frontId != null)
            for (int i = 0; i < dueCards.size(); i++)
                if (frontId.equals(dueCards.get(i).getId())) {
                    dueCards.add(0, dueCards.remove(i));
                    break;
                }

        if (dueCards.isEmpty())
            listener.onFinished();
        else
            listener.onReady();
    }

    public void start() {
        showNext();
    }

    /**
     * Records the answer (a WordStatus value) for the shown card and moves it into that box.
     */
    public void search(String status) {
        if (currentCard == null)
            return;
        previousCard = new JsonConverter<>(WordTable.class).roundTrip(currentCard);
        previousCard.setMethod(method);

        String stat = TrainMethod.getMethodStat(currentCard, method);
        ScoredWord state = new ScoredWord(stat);
        String nextStep = nextStep(state, status);
        long now = Clock.now();
        TrainMethod.setMethodStat(currentCard, method, stat + nextStep);
        TrainMethod.setTrainAt(currentCard, method, now);

        // Recent mode 0 keeps every answer, 1 none, 2 temp or other answers, 3 other answers only.
        int recentMode = loader.createPrefsManager().getRecentList();
        if (recentMode == 0 || (recentMode == 2 && !status.equals(WordStatus.KNOW.value))
                || (recentMode == 3 && status.equals(WordStatus.OTHER.value))) {
            removeById(recentWords, currentCard.getId());
            recentWords.add(0, currentCard);
            if (recentWords.size() > RECENT_SIZE)
                recentWords.remove(RECENT_SIZE);
        }

        if (nextStep.equals(WordCategory.KNOW_3.value) && !state.getLastChar().equals(WordCategory.KNOW_3.value))
            loader.createDatabaseHelper().createProgressRepository().addProgress(2, 1);
        else if (state.getType().equals(WordStatus.KNOW.value) && status.equals(WordStatus.OTHER.value))
            loader.createDatabaseHelper().createProgressRepository().addProgress(3, 1);
        loader.createDatabaseHelper().createProgressRepository().addProgress(1, 1);
        loader.createDatabaseHelper().createProgressRepository().addProgress(5, elapsedSeconds(now));
        loader.createPrefsManager().setLastTrainAt(now);

        removeById(otherCards, currentCard.getId());
        removeById(tempCards, currentCard.getId());
        removeById(knowCards, currentCard.getId());
        boxOf(status).add(currentCard);
        dueCards.remove(currentCard);

        loader.createDatabaseHelper().createPaymentRepository().saveWord(currentCard, false);
        currentCard = null;
    }

    /**
     * True when there is a previous answer to take back; the next load(true) restores it.
     */
    public boolean hasChanged() {
        if (previousCard == null) {
            if (listener != null)
                listener.onCardNotFound();
            return false;
        }
        restoreRequested = true;
        return true;
    }

    public WordTable getCurrentCard() {
        return currentCard;
    }

    public List getWords() {
        return new ArrayList<>(recentWords);
    }

    public int countByStatus(String status) {
        return boxOf(status).size();
    }

    /**
     * Mixes the cards still to come and shows the shown card again, read back from the database
     * after an edit.
     */
    public void shuffle() {
        if (currentCard == null) {
            Collections.shuffle(dueCards, random);
            return;
        }
        dueCards.remove(currentCard);
        Collections.shuffle(dueCards, random);
        WordTable stored = loader.createDatabaseHelper().createPaymentRepository().findById(currentCard.getId());
        if (stored != null) {
            replaceById(otherCards, stored);
            replaceById(tempCards, stored);
            replaceById(knowCards, stored);
            currentCard = stored;
        }
        dueCards.add(0, currentCard);
        showNext();
    }

    public void setPrimaryOption(boolean star) {
        if (currentCard == null)
            return;
        currentCard.setStar(star);
        loader.createDatabaseHelper().createPaymentRepository().saveWord(currentCard, false);
    }

    public void setSecondaryOption(boolean show) {
        if (currentCard == null)
            return;
        currentCard.setShow(show);
        loader.createDatabaseHelper().createPaymentRepository().saveWord(currentCard, false);
    }

    public void setSearchText(String issue) {
        if (currentCard == null)
            return;
        currentCard.setIssue(issue);
        loader.createDatabaseHelper().createPaymentRepository().saveWord(currentCard, false);
    }

    public final void showNext() {
        if (dueCards.isEmpty()) {
            currentCard = null;
            listener.onFinished();
            return;
        }
        currentCard = dueCards.get(0);
        shownAt = Clock.now();
        loader.createPrefsManager().setCurrentWordId(currentCard.getId());
        listener.onCardLoaded(currentCard, new ScoredWord(TrainMethod.getMethodStat(currentCard, method)));
    }

    /**
     * Same box: one step up, at most the third. Another box: its first step.
     */
    public static String nextStep(ScoredWord state, String status) {
        List<String> steps = stepsOf(status);
        if (state.getType().equals(status)) {
            int index = steps.indexOf(state.getLastChar());
            return steps.get(Math.min(index + 1, steps.size() - 1));
        }
        return steps.get(0);
    }

    public static List<String> stepsOf(String status) {
        if (WordStatus.KNOW.value.equals(status))
            return KNOW_STEPS;
        if (WordStatus.TEMP.value.equals(status))
            return TEMP_STEPS;
        return OTHER_STEPS;
    }

    public final List<WordTable> boxOf(String status) {
        if (WordStatus.KNOW.value.equals(status))
            return knowCards;
        if (WordStatus.TEMP.value.equals(status))
            return tempCards;
        return otherCards;
    }

    /**
     * The stored training filter: chosen categories, saved filter, empty-meaning setting and the
     * training method.
     */
    public final WordListFilter createFilter() {
        AppSettings prefs = loader.createPrefsManager();
        WordListFilter filter = new WordListFilter(context);
        filter.setSplit2(false);
        filter.setWords(AppHelpers.keepAvailableItems(loader, prefs.getWordItems()));
        filter.setFilter((FilterModel) new JsonConverter<>(FilterModel.class).toObject(prefs.getFilterJson()));
        filter.setReviewOnly(prefs.isTrainEmpty());
        filter.setMethods(Collections.singletonList(method));
        return filter;
    }

    /**
     * Shown cards of one box whose last training is older than the box interval (hours), or that
     * were never trained. Only the box steps the saved filter allows are asked for.
     */
    public final List<WordTable> loadDue(List<String> boxSteps, int hours) {
        WordListFilter filter = createFilter();
        filter.setShows(Collections.singletonList(BooleanFlag.TRUE.value));
        List<String> steps = new ArrayList<>();
        for (String step : boxSteps)
            if (filter.getFilter().getSafeSteps().contains(step))
                steps.add(step);
        filter.setSteps(steps);
        filter.setTrainTimes(Collections.singletonList(String.valueOf(hours * 3600)));
        List<WordTable> due = new ArrayList<>();
        for (Object item : filter.loadWords())
            due.add((WordTable) item);
        return due;
    }

    public final void restorePrevious() {
        WordTable stored = loader.createDatabaseHelper().createPaymentRepository().findById(previousCard.getId());
        if (stored == null)
            return;
        String answeredMethod = previousCard.getMethod();
        TrainMethod.setMethodStat(stored, answeredMethod, TrainMethod.getMethodStat(previousCard, answeredMethod));
        TrainMethod.setTrainAt(stored, answeredMethod, TrainMethod.getTrainAt(previousCard, answeredMethod));
        loader.createDatabaseHelper().createPaymentRepository().saveWord(stored, false);
    }

    /**
     * Gaps of 1 to 59 seconds count as they are; others count as 5, like the five-box screen.
     */
    public final int elapsedSeconds(long now) {
        int seconds = (int) (now - shownAt);
        return seconds > 0 && seconds < 60 ? seconds : 5;
    }

    public static void removeById(List<WordTable> list, Integer id) {
        for (int i = list.size() - 1; i >= 0; i--)
            if (list.get(i).getId().equals(id))
                list.remove(i);
    }

    public static void replaceById(List<WordTable> list, WordTable card) {
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getId().equals(card.getId()))
                list.set(i, card);
    }
}
