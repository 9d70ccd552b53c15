/*
 * Narrows a word list to the entries matching a FilterModel and, when splitting is on, sorts and
 * groups the result into labelled sections. The word list and the filter are shared state. The
 * per-field setters write straight into the current filter, and loadWords itself rewrites the
 * filter's source list for non-VIP users when filters are active. loadWords hands the words, the
 * filter and the review flag to the payment repository's filterWords, then passes the result to
 * applySeparation, which sorts it in place and marks the first item of each section with its label
 * and size. matchesFilter tests one WordTable in memory against the same filter sets, and the
 * static comparators supply the sort orders.
 */
package app.util2;

import android.content.Context;

import app.context.ServiceFactory;
import app.card.model.BooleanFlag;
import app.card.model.DifficultyLevel;
import app.card.model.PartOfSpeech;
import app.card.model.RepeatCount;
import app.filter.WordFilter;
import app.filter2.ScoredWord;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.enums.Separate;
import soldalix.model.filter_enums.FromAt;
import soldalix.model.filter_enums.TrainMethod;

import app.time.Clock;

public class WordListFilter {

    public final Context context;
    public final ServiceFactory dataStore;
    /**
     * Input words given to the repository query; the first constructor fills it with names from
     * the user repository, the second with the WordFilter's word items.
     */
    public List words;
    public FilterModel filter;
    /**
     * When true, loadWords runs applySeparation on the query result; it is set through setSplit2.
     */
    public boolean split = false;
    /**
     * Passed unchanged as the third argument of filterWords.
     */
    public boolean reviewOnly = false;

    /**
     * Together with a non-VIP user, this makes loadWords restrict the filter's source list before
     * querying.
     */
    public boolean filtersActive = false;


    public WordListFilter(Context context) {
        this.context = context;
        dataStore = new ServiceFactory(context);
        // Arrays.asList gives a fixed-size view, so sorting or setting elements works but adding
        // or removing throws UnsupportedOperationException.
        words = Arrays.asList(dataStore.createDatabaseHelper().createUserRepository().getNames());
        filter = new FilterModel();
    }

    public WordListFilter(Context context, WordFilter wf) {
        this.context = context;
        dataStore = new ServiceFactory(context);
        words = wf.getWordItems();
        // The filter is a new FilterModel built from the WordFilter's model and this instance's
        // data store, not the same object.
        filter = new FilterModel(wf.getFilterModel(), dataStore);
    }

    public FilterModel getFilter() {
        return filter;
    }

    public void setWords(List words) {
        this.words = words;
    }

    public void setFiltersActive(boolean filtersActive) {
        this.filtersActive = filtersActive;
    }

    public void setFilter(FilterModel filter) {
        // Stores a new FilterModel built from the argument and the data store, so later changes
        // made by this class land on that new object, not on the caller's. Setters such as
        // setMethods that ran before this call acted on the replaced model.
        this.filter = new FilterModel(filter, dataStore);
    }

    public void setReviewOnly(boolean reviewOnly) {
        this.reviewOnly = reviewOnly;
    }

    public void setMethods(List methods) {
        // This setter and the ones below write into whatever filter object is current, so they
        // only affect a filter installed by an earlier setFilter.
        filter.setMethods(methods);
    }

    public void setTrainTimes(List trainTimes) {
        filter.setTrainTimes(trainTimes);
    }

    public void setGFives(List gfives) {
        filter.setGFives(gfives);
    }

    public void setSteps(List steps) {
        filter.setSteps(steps);
    }

    public void setFromAts(List fromAts) {
        filter.setFromAts(fromAts);
    }

    public void setShows(List shows) {
        filter.setShows(shows);
    }

    public void setSplit2(boolean v) {
        split = v;
    }

    /**
     * Runs the full loadWords, with the repository query and, when split is on, the sort and
     * grouping, only to take the size; the grouping never changes the size.
     */
    public int count() {
        return loadWords().size();
    }

    /**
     * Loads the words matching the filter, split into sections when enabled.
     *
     * @return list of Wordtables
     */
    public List loadWords() {
        // For non-VIP users with filters active, the source list is cut down to the book, widget
        // and extension sources that the filter already selects, and every other source value is
        // dropped. Example: a filter selecting book and one other source leaves only book.
        if (filtersActive && !dataStore.createPrefsManager().isVip()) {
            List<String> fromAts = new ArrayList<>();
            // keep only the chosen book, widget and extension sources
            if (filter == null || filter.getSafeFromAts().contains(String.valueOf(FromAt.BOOK.value))) {
                fromAts.add(String.valueOf(FromAt.BOOK.value));
            }
            if (filter == null || filter.getSafeFromAts().contains(String.valueOf(FromAt.WIDGET.value))) {
                fromAts.add(String.valueOf(FromAt.WIDGET.value));
            }
            if (filter == null || filter.getSafeFromAts().contains(String.valueOf(FromAt.EXTENTION.value))) {
                fromAts.add(String.valueOf(FromAt.EXTENTION.value));
            }
            // Writes the narrowed list back into the shared filter, so it stays in effect for
            // getFilter and for later calls, not only for this query.
            filter.setFromAts(fromAts);
        }

        // The matching itself happens in the payment repository's filterWords, which receives the
        // input words, the current filter and the review flag.
        List filterWords = dataStore.createDatabaseHelper().createPaymentRepository().filterWords(words, filter, reviewOnly);
        if (split) {
            return applySeparation(filterWords);
        }
        return filterWords;

    }

    /**
     * Sorts the list in place by the filter's separate mode and marks section heads. The first
     * item of each section gets its label through setSplit, and once the section ends it gets the
     * section size through setSplitCount. Other items are left unchanged. An empty list, mode NONE
     * or any mode not handled below returns the list untouched and unsorted. The same list object
     * is returned.
     */
    public final List applySeparation(List wordItems) {
        String categ = "";
        // counter counts the items since the current section head, and index is that head's
        // position. index starts at 0, so items before the first labelled one are counted onto
        // item 0.
        int counter = 0;
        int index = 0;
        if (wordItems.size() > 0) {
            if (!filter.getSafeSeparate().equals(Separate.NONE.name())) {
                // set Category
                if (filter.getSafeSeparate().equals(Separate.CATE.name())) {
                    Collections.sort(wordItems, (o1, o2) -> compareByCate((WordTable) o1, (WordTable) o2));
                    for (int i = 0; i < wordItems.size(); i++) {
                        if (wordItems.get(i) != null && ((WordTable) wordItems.get(i)).getCate() != null && !((WordTable) wordItems.get(i)).getCate().isEmpty()) {
                            // Sections are compared by display label, not by raw category, so
                            // adjacent categories that map to the same label share one section.
                            if (!categ.equals(AppHelpers.getCategoryLabel(context, ((WordTable) wordItems.get(i)).getCate()))) {
                                categ = AppHelpers.getCategoryLabel(context, ((WordTable) wordItems.get(i)).getCate());
                                ((WordTable) wordItems.get(i)).setSplit(categ);

                                ((WordTable) wordItems.get(index)).setSplitCount(counter);
                                // Before the new section starts, the finished section's size goes
                                // to its head. On a first label at i = 0 this writes 0 to item 0,
                                // which the next boundary or the end-of-loop write then replaces.
                                counter = 0;
                                index = i;
                            }
                        }
                        // Every item is counted, including null entries and those with an empty
                        // key, which join the current section. Example for sorted categories a, a,
                        // b: item 0 heads a, item 2 heads b, item 0 gets count 2 at i = 2, and
                        // item 2 gets 1 after the loop.
                        counter = counter + 1;
                    }
                    // Closes the last section, whose size no later boundary writes.
                    if (wordItems.get(index) != null)
                        ((WordTable) wordItems.get(index)).setSplitCount(counter);

                } else if (filter.getSafeSeparate().equals(Separate.ALPHABET.name())) {
                    // set alphabet
                    Collections.sort(wordItems, (o1, o2) -> compareByFront((WordTable) o1, (WordTable) o2));
                    for (int i = 0; i < wordItems.size(); i++) {
                        if (wordItems.get(i) != null && ((WordTable) wordItems.get(i)).getFront() != null && !((WordTable) wordItems.get(i)).getFront().isEmpty()) {
                            // First letters are compared ignoring case, so words starting with a
                            // and A share one section, labelled with the uppercase letter.
                            if (!categ.equalsIgnoreCase(Character.toString(((WordTable) wordItems.get(i)).getFront().charAt(0)))) {
                                categ = Character.toString(((WordTable) wordItems.get(i)).getFront().charAt(0));
                                ((WordTable) wordItems.get(i)).setSplit(categ.toUpperCase());

                                ((WordTable) wordItems.get(index)).setSplitCount(counter);
                                counter = 0;
                                index = i;
                            }
                        }
                        counter = counter + 1;
                    }
                    if (wordItems.get(index) != null)
                        ((WordTable) wordItems.get(index)).setSplitCount(counter);

                } else if (filter.getSafeSeparate().equals(Separate.WORD_LANG.name())) {
                    // set by WORD Language
                    Collections.sort(wordItems, (o1, o2) -> compareByFrontLang((WordTable) o1, (WordTable) o2));
                    for (int i = 0; i < wordItems.size(); i++) {
                        if (wordItems.get(i) != null && ((WordTable) wordItems.get(i)).getFrontLang() != null && !((WordTable) wordItems.get(i)).getFrontLang().isEmpty()) {
                            // Here the key test is case-sensitive while the sort ignores case, so
                            // languages differing only in case form separate sections; the label
                            // is the language code uppercased.
                            if (!categ.equals((((WordTable) wordItems.get(i)).getFrontLang()))) {
                                categ = ((WordTable) wordItems.get(i)).getFrontLang();
                                ((WordTable) wordItems.get(i)).setSplit((((WordTable) wordItems.get(i)).getFrontLang()).toUpperCase());

                                ((WordTable) wordItems.get(index)).setSplitCount(counter);
                                counter = 0;
                                index = i;
                            }
                        }
                        counter = counter + 1;
                    }
                    if (wordItems.get(index) != null)
                        ((WordTable) wordItems.get(index)).setSplitCount(counter);

                } else if (filter.getSafeSeparate().equals(Separate.TYPE.name())) {
                    // set part of speech
                    Collections.sort(wordItems, (o1, o2) -> compareByType((WordTable) o1, (WordTable) o2));
                    categ = "";
                    for (int i = 0; i < wordItems.size(); i++) {
                        if (wordItems.get(i) != null && ((WordTable) wordItems.get(i)).getType() != null && !((WordTable) wordItems.get(i)).getType().isEmpty()) {
                            if (!categ.equals((((WordTable) wordItems.get(i)).getType()))) {
                                // The label comes from PartOfSpeech.fromType on the uppercased
                                // type, with an empty string as the third argument.
                                categ = ((WordTable) wordItems.get(i)).getType();
                                ((WordTable) wordItems.get(i)).setSplit(PartOfSpeech.fromType(context, categ.toUpperCase(), ""));

                                ((WordTable) wordItems.get(index)).setSplitCount(counter);
                                counter = 0;
                                index = i;
                            }
                        }
                        counter = counter + 1;
                    }
                    if (wordItems.get(index) != null)
                        ((WordTable) wordItems.get(index)).setSplitCount(counter);

                } else if (filter.getSafeSeparate().equals(Separate.ISSUE.name())) {
                    // set issue
                    Collections.sort(wordItems, (o1, o2) -> compareByIssue((WordTable) o1, (WordTable) o2));
                    for (int i = 0; i < wordItems.size(); i++) {
                        if (wordItems.get(i) != null && ((WordTable) wordItems.get(i)).getIssue() != null && !((WordTable) wordItems.get(i)).getIssue().isEmpty()) {
                            // Issues are compared ignoring case and labelled in uppercase.
                            if (!categ.equalsIgnoreCase((((WordTable) wordItems.get(i)).getIssue()))) {
                                categ = ((WordTable) wordItems.get(i)).getIssue();
                                ((WordTable) wordItems.get(i)).setSplit(categ.toUpperCase());

                                ((WordTable) wordItems.get(index)).setSplitCount(counter);
                                counter = 0;
                                index = i;
                            }
                        }
                        counter = counter + 1;
                    }
                    if (wordItems.get(index) != null)
                        ((WordTable) wordItems.get(index)).setSplitCount(counter);

                } else if (filter.getSafeSeparate().equals(Separate.RELATE.name())) {
                    // sort by relate

                    Collections.sort(wordItems, (o1, o2) -> compareByRelateKey((WordTable) o1, (WordTable) o2));
                    // Starting from a sentinel rather than an empty string lets an empty relate
                    // key differ from it and still open a section, labelled with the relate_none
                    // string. Items with a null relate key are counted but never head a section.
                    categ = "*#*";
                    for (int i = 0; i < wordItems.size(); i++) {
                        if (wordItems.get(i) != null && ((WordTable) wordItems.get(i)).getRelateKey() != null) {
                            if (!categ.equals(((WordTable) wordItems.get(i)).getRelateKey())) {
                                categ = ((WordTable) wordItems.get(i)).getRelateKey();
                                // A non-empty key is labelled with the head item's front text, cut
                                // to 15 characters plus an ellipsis when it is longer:
                                // "extraordinarily long" becomes "extraordinarily" followed by the
                                // ellipsis.
                                if (categ.isEmpty())
                                    ((WordTable) wordItems.get(i)).setSplit(context.getString(R.string.relate_none));
                                else
                                    ((WordTable) wordItems.get(i)).setSplit(((WordTable) wordItems.get(i)).getFront().length() > 15 ? ((WordTable) wordItems.get(i)).getFront().substring(0, 15) + "\u2026" : ((WordTable) wordItems.get(i)).getFront());

                                ((WordTable) wordItems.get(index)).setSplitCount(counter);
                                counter = 0;
                                index = i;
                            }
                        }
                        counter = counter + 1;
                    }
                    if (wordItems.get(index) != null)
                        ((WordTable) wordItems.get(index)).setSplitCount(counter);

                } else if (filter.getSafeSeparate().equals(Separate.TIME_CREAT.name())) {
                    // set create date
                    Collections.sort(wordItems, (o1, o2) -> compareByCreateAt((WordTable) o1, (WordTable) o2));
                    for (int i = 0; i < wordItems.size(); i++) {
                        if (wordItems.get(i) != null) {
                            // Sections are creation days formatted as yyyy-MM-dd, newest first
                            // because of the descending sort; the TIME_TRAIN branch below does the
                            // same with the front training time.
                            if (!categ.equals(new Clock().format("yyyy-MM-dd", ((WordTable) wordItems.get(i)).getCreateAt()))) {
                                categ = new Clock().format("yyyy-MM-dd", ((WordTable) wordItems.get(i)).getCreateAt());
                                ((WordTable) wordItems.get(i)).setSplit(categ);

                                ((WordTable) wordItems.get(index)).setSplitCount(counter);
                                counter = 0;
                                index = i;
                            }
                        }
                        counter = counter + 1;
                    }
                    if (wordItems.get(index) != null)
                        ((WordTable) wordItems.get(index)).setSplitCount(counter);

                } else if (filter.getSafeSeparate().equals(Separate.TIME_TRAIN.name())) {
                    // last training
                    Collections.sort(wordItems, (o1, o2) -> compareByFrontTrainAt((WordTable) o1, (WordTable) o2));
                    for (int i = 0; i < wordItems.size(); i++) {
                        if (wordItems.get(i) != null) {
                            if (!categ.equals(new Clock().format("yyyy-MM-dd", ((WordTable) wordItems.get(i)).getFrontTrainAt()))) {
                                categ = new Clock().format("yyyy-MM-dd", ((WordTable) wordItems.get(i)).getFrontTrainAt());
                                ((WordTable) wordItems.get(i)).setSplit(categ);

                                ((WordTable) wordItems.get(index)).setSplitCount(counter);
                                counter = 0;
                                index = i;
                            }
                        }
                        counter = counter + 1;
                    }
                    if (wordItems.get(index) != null)
                        ((WordTable) wordItems.get(index)).setSplitCount(counter);

                }
            }
        }
        return wordItems;
    }

    public boolean matchesFilter(WordTable wt) {
        // Wraps each of the four per-method stats in a ScoredWord, whose last index, last char and
        // back score the checks below read.
        ScoredWord sWord = new ScoredWord(wt.getFrontStat());
        ScoredWord sBack = new ScoredWord(wt.getBehindStat());
        ScoredWord sSpell = new ScoredWord(wt.getSpellStat());
        ScoredWord sAccent = new ScoredWord(wt.getAccentStat());
        // Builds the accepted back scores from the selected difficulty values plus the scores each
        // level covers; for example, selecting DIFFIC_1 also accepts -2, -1, 1 and 2.
        List<String> gFives = new ArrayList<>(filter.getSafeDiffics());
        if (filter.getSafeDiffics().contains(String.valueOf(DifficultyLevel.DIFFIC_M_3.value))) {
            gFives.add("-8");
            gFives.add("-7");
        }
        if (filter.getSafeDiffics().contains(String.valueOf(DifficultyLevel.DIFFIC_M_2.value))) {
            gFives.add("-5");
            gFives.add("-4");
        }
        if (filter.getSafeDiffics().contains(String.valueOf(DifficultyLevel.DIFFIC_1.value))) {
            gFives.add("-2");
            gFives.add("-1");
            gFives.add("1");
            gFives.add("2");
        }
        if (filter.getSafeDiffics().contains(String.valueOf(DifficultyLevel.DIFFIC_2.value))) {
            gFives.add("4");
            gFives.add("5");
        }
        if (filter.getSafeDiffics().contains(String.valueOf(DifficultyLevel.DIFFIC_3.value))) {
            gFives.add("7");
            gFives.add("8");
        }
        long moment = Clock.nowMillis() + 10;
        // cnt ends as the smallest selected train time, or stays 999999999 when none is selected.
        // Example: train times 3600000 and 60000 give 60000. A non-numeric entry makes
        // Integer.parseInt throw NumberFormatException.
        int cnt = 999999999;
        for (String trCnt : filter.getSafeTrainTimes()) {
            cnt = Math.min(Integer.parseInt(trCnt), cnt);
        }

        // True when any selected method was never trained (last index 0) or was last trained more
        // than cnt before the reference time, in Clock.nowMillis units. Example: with cnt 60000
        // and front trained two minutes ago, about 120010 > 60000, so FRONT passes.
        boolean trainTime = ((filter.getSafeMethods().contains(TrainMethod.FRONT.value) && (sWord.getLastIndex() == 0 || (moment - wt.getFrontTrainAt()) > cnt))
                || (filter.getSafeMethods().contains(TrainMethod.BEHIND.value) && (sBack.getLastIndex() == 0 || (moment - wt.getBehindTrainAt()) > cnt))
                || (filter.getSafeMethods().contains(TrainMethod.SPELL.value) && (sSpell.getLastIndex() == 0 || (moment - wt.getSpellTrainAt()) > cnt))
                || (filter.getSafeMethods().contains(TrainMethod.ACCENT.value) && (sAccent.getLastIndex() == 0 || (moment - wt.getAccentTrainAt()) > cnt)));
        // For each selected method, the last index falls into one band: exactly COUNT_1, from
        // COUNT_2 up to but not including COUNT_3, or COUNT_3 and above. A band counts only when
        // its value is among the selected train counts.
        boolean trainCount = (filter.getSafeMethods().contains(TrainMethod.FRONT.value) &&
                ((filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_1.value)) && sWord.getLastIndex() == RepeatCount.COUNT_1.value)
                        || (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_2.value)) && sWord.getLastIndex() >= RepeatCount.COUNT_2.value && sWord.getLastIndex() < RepeatCount.COUNT_3.value)
                        || (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_3.value)) && sWord.getLastIndex() >= RepeatCount.COUNT_3.value)))
                ||
                (filter.getSafeMethods().contains(TrainMethod.BEHIND.value) &&
                        ((filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_1.value)) && sBack.getLastIndex() == RepeatCount.COUNT_1.value)
                                || (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_2.value)) && sBack.getLastIndex() >= RepeatCount.COUNT_2.value && sBack.getLastIndex() < RepeatCount.COUNT_3.value)
                                || (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_3.value)) && sBack.getLastIndex() >= RepeatCount.COUNT_3.value)))
                ||
                (filter.getSafeMethods().contains(TrainMethod.SPELL.value) &&
                        ((filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_1.value)) && sSpell.getLastIndex() == RepeatCount.COUNT_1.value)
                                || (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_2.value)) && sSpell.getLastIndex() >= RepeatCount.COUNT_2.value && sSpell.getLastIndex() < RepeatCount.COUNT_3.value)
                                || (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_3.value)) && sSpell.getLastIndex() >= RepeatCount.COUNT_3.value)))
                ||
                (filter.getSafeMethods().contains(TrainMethod.ACCENT.value) &&
                        ((filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_1.value)) && sAccent.getLastIndex() == RepeatCount.COUNT_1.value)
                                || (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_2.value)) && sAccent.getLastIndex() >= RepeatCount.COUNT_2.value && sAccent.getLastIndex() < RepeatCount.COUNT_3.value)
                                || (filter.getSafeTrainCounts().contains(String.valueOf(RepeatCount.COUNT_3.value)) && sAccent.getLastIndex() >= RepeatCount.COUNT_3.value)));

        // Passes when some selected method's last char is among the selected steps.
        boolean trainStep = ((filter.getSafeMethods().contains(TrainMethod.FRONT.value) && filter.getSafeSteps().contains(sWord.getLastChar()))
                || (filter.getSafeMethods().contains(TrainMethod.BEHIND.value) && filter.getSafeSteps().contains(sBack.getLastChar()))
                || (filter.getSafeMethods().contains(TrainMethod.SPELL.value) && filter.getSafeSteps().contains(sSpell.getLastChar()))
                || (filter.getSafeMethods().contains(TrainMethod.ACCENT.value) && filter.getSafeSteps().contains(sAccent.getLastChar())));

        // Passes when some selected method's back score, as a string, is among the accepted scores
        // built above.
        boolean gradeFive = ((filter.getSafeMethods().contains(TrainMethod.FRONT.value) && gFives.contains(String.valueOf(sWord.getBackScore())))
                || (filter.getSafeMethods().contains(TrainMethod.BEHIND.value) && gFives.contains(String.valueOf(sBack.getBackScore())))
                || (filter.getSafeMethods().contains(TrainMethod.SPELL.value) && gFives.contains(String.valueOf(sSpell.getBackScore())))
                || (filter.getSafeMethods().contains(TrainMethod.ACCENT.value) && gFives.contains(String.valueOf(sAccent.getBackScore()))));

        // Each of the four train checks is its own OR over the methods, so a word can pass the
        // step test through one method and the score test through another. The desc, issue, star
        // and show sets are matched by value, and desc must be non-null because isEmpty is called
        // on it.
        return trainStep && gradeFive && trainTime && trainCount
                && filter.getSafeDescs().contains((wt.getDesc().isEmpty() ? BooleanFlag.FALSE : BooleanFlag.TRUE).value)
                && filter.getSafeIssues().contains(wt.getIssue())
                && filter.getSafeStars().contains((wt.isStar() ? BooleanFlag.TRUE : BooleanFlag.FALSE).value)
                && filter.getSafeShows().contains((wt.isShow() ? BooleanFlag.TRUE : BooleanFlag.FALSE).value);
    }


    /**
     * The text comparators order by key ignoring case, calling compareToIgnoreCase on the left
     * key, which must be non-null.
     */
    public static int compareByCate(WordTable left, WordTable right) {
        return left.getCate().compareToIgnoreCase(right.getCate());
    }

    public static int compareByFront(WordTable left, WordTable right) {
        return left.getFront().compareToIgnoreCase(right.getFront());
    }

    public static int compareByFrontLang(WordTable left, WordTable right) {
        return left.getFrontLang().compareToIgnoreCase(right.getFrontLang());
    }

    public static int compareByType(WordTable left, WordTable right) {
        return left.getType().compareToIgnoreCase(right.getType());
    }

    public static int compareByIssue(WordTable left, WordTable right) {
        return left.getIssue().compareToIgnoreCase(right.getIssue());
    }

    public static int compareByRelateKey(WordTable left, WordTable right) {
        return left.getRelateKey().compareToIgnoreCase(right.getRelateKey());
    }

    /**
     * The arguments are swapped, so later creation times sort first; compareByFrontTrainAt below
     * does the same for front training time.
     */
    public static int compareByCreateAt(WordTable left, WordTable right) {
        return Long.compare(right.getCreateAt(), left.getCreateAt());
    }

    public static int compareByFrontTrainAt(WordTable left, WordTable right) {
        return Long.compare(right.getFrontTrainAt(), left.getFrontTrainAt());
    }

}
