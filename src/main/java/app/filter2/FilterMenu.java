/*
 * Keeps a word-filter selection in a FilterModel and rebuilds the dialogs that edit it.
 * refreshCounts computes the length, media and content sub-labels first, because they set the
 * per-group counts that the main labels then read. It then builds a fresh set of SelectSpinner
 * dialogs seeded from the current model. Picking an entry in the main chooser opens a per-field
 * spinner or a group sub-chooser. Confirming a spinner goes through a per-field handler into
 * applyFilter, which changes one field, rebuilds everything through refreshCounts and then hands
 * the model to the FilterListener.
 */
package app.filter2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;
import android.view.View;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Collections;
import java.util.List;

import app.util2.AppHelpers;

import app.context.ServiceFactory;
import soldalix.model.FilterModel;
import soldalix.model.enums.Filter;
import soldalix.utils.library.SelectSpinner;

/**
 * Holds one mutable FilterModel plus derived counts. Every change to the model goes through
 * applyFilter, which ends in refreshCounts, so counts, labels and dialog defaults always reflect
 * the model as it was at the last refresh.
 */
public class FilterMenu {
    /**
     * Callbacks through which the host screen learns about this menu. Every call site checks
     * listener for null first, so a menu built without a listener still works but reports nothing.
     */
    public interface FilterListener {
        /**
         * Receives the main chooser built by showFilterDialog. Because every refresh builds a new
         * chooser, this fires on construction and again after every applied filter, and the host
         * must replace any chooser it kept earlier.
         */
        void onDialogCreated(SelectSpinner spinner);
        /**
         * Forwarded from the chooser's action listener via onDialogVisibilityChanged with the same
         * dialog and flag.
         */
        void onDialogVisibility(Dialog dialog, boolean visible);
        /**
         * Called from refreshCounts with the total number of non-null filter fields. The pattern
         * is not part of this total, and a group entry adds its sub-filters individually rather
         * than as one.
         */
        void onFilterCountChanged(int count);
        /**
         * Called last in applyFilter, after counts and dialogs have been rebuilt. The model passed
         * may be a new object for PATTERN and NONE, so the host should use this argument rather
         * than an older reference.
         */
        void onFilterApplied(FilterModel filter);
    }

    public final Context context;
    public final ServiceFactory host;
    public final View anchorView;
    /**
     * Resolved once from context. The label methods call context.getResources() directly instead,
     * so both paths must be backed by the same resources.
     */
    public final Resources resources;
    /**
     * Not final: applyFilter replaces it with a new instance for PATTERN and NONE. Every other
     * filter mutates it in place.
     */
    public FilterModel filterModel;
    /**
     * Passed to the main chooser's style flags on each rebuild, so it applies to every chooser
     * this menu creates.
     */
    public final boolean cancelable;
    /**
     * May be null; each callback site guards against that.
     */
    public final FilterListener listener;

    // Total number of active filters, plus per-group counts shown on the group entries
    public int activeFilterCount = 0;
    /**
     * Number of active sub-filters in the length group, not the number of selected items. For
     * example, lengths plus meanLengths both set gives 2 however many values each holds. Set by
     * lengthSubLabels and read by bookFilterLabels.
     */
    public int lengthFilterCount = 0;
    /**
     * Same as lengthFilterCount for the four media fields; recomputed by mediaSubLabels.
     */
    public int mediaFilterCount = 0;
    /**
     * Same as lengthFilterCount for the three content fields; recomputed by contentSubLabels.
     */
    public int contentFilterCount = 0;

    /**
     * Runs refreshCounts as its last step, so the listener already gets onFilterCountChanged and
     * onDialogCreated during construction. Every field, including listener and resources, must be
     * assigned before that call.
     */
    public FilterMenu(Context context, ServiceFactory host, View anchorView, FilterModel filterModel,
               boolean cancelable, FilterListener listener) {
        this.context = context;
        this.host = host;
        this.anchorView = anchorView;
        this.resources = context.getResources();
        this.filterModel = filterModel;
        this.cancelable = cancelable;
        this.listener = listener;
        // Must stay after all assignments, because refreshCounts reads filterModel and resources
        // and calls back into listener.
        refreshCounts();
    }

    /**
     * Builds the two entries of the length sub-chooser. A non-null field gets its selected item
     * count appended, and lengthFilterCount plus activeFilterCount are raised once for it.
     * Position 0 is tied to lengths and position 1 to meanLengths, so the resource array must list
     * them in that order.
     */
    public final String[] lengthSubLabels() {
        // Only the group count is reset here. activeFilterCount is reset by refreshCounts, so
        // calling this method on its own adds to the previous total.
        lengthFilterCount = 0;
        String[] items = context.getResources().getStringArray(R.array.filter_length_sub_label);

        // Null means inactive. The change handlers turn an empty selection into null, so a
        // non-null list here normally has at least one item.
        if (filterModel.getLengths() != null) {
            // With two length values chosen, the first label becomes the resource text followed by
            // " (2)".
            items[0] += " (" + filterModel.getLengths().size() + ")";
            lengthFilterCount++;
            activeFilterCount++;
        }
        if (filterModel.getMeanLengths() != null) {
            items[1] += " (" + filterModel.getMeanLengths().size() + ")";
            lengthFilterCount++;
            activeFilterCount++;
        }

        return items;
    }

    /**
     * Fills the media sub-chooser labels: position 0 videos, 1 gifs, 2 images, 3 sounds. Each
     * non-null field appends its item count and adds one to both mediaFilterCount and
     * activeFilterCount.
     */
    public final String[] mediaSubLabels() {
        mediaFilterCount = 0;
        String[] labels = context.getResources().getStringArray(R.array.filter_media_sub_label);

        if (filterModel.getVideos() != null) {
            labels[0] += " (" + filterModel.getVideos().size() + ")";
            mediaFilterCount++;
            activeFilterCount++;
        }
        if (filterModel.getGifs() != null) {
            labels[1] += " (" + filterModel.getGifs().size() + ")";
            mediaFilterCount++;
            activeFilterCount++;
        }
        if (filterModel.getImages() != null) {
            labels[2] += " (" + filterModel.getImages().size() + ")";
            mediaFilterCount++;
            activeFilterCount++;
        }
        if (filterModel.getSounds() != null) {
            labels[3] += " (" + filterModel.getSounds().size() + ")";
            mediaFilterCount++;
            activeFilterCount++;
        }

        return labels;
    }

    /**
     * Fills the content sub-chooser labels: position 0 phonetics, 1 descs, 2 examples. Each
     * non-null field appends its item count and adds one to contentFilterCount and
     * activeFilterCount.
     */
    public final String[] contentSubLabels() {
        contentFilterCount = 0;
        String[] labels = context.getResources().getStringArray(R.array.filter_content_sub_label);

        if (filterModel.getPhonetics() != null) {
            labels[0] += " (" + filterModel.getPhonetics().size() + ")";
            contentFilterCount++;
            activeFilterCount++;
        }
        if (filterModel.getDescs() != null) {
            labels[1] += " (" + filterModel.getDescs().size() + ")";
            contentFilterCount++;
            activeFilterCount++;
        }
        if (filterModel.getExamples() != null) {
            labels[2] += " (" + filterModel.getExamples().size() + ")";
            contentFilterCount++;
            activeFilterCount++;
        }

        return labels;
    }

    /**
     * Builds the main chooser labels. Single fields append their item count and raise
     * activeFilterCount. The length, media and content group entries (positions 6, 12 and 13) show
     * their group count and do not raise the total again. Positions 0 and 1 are never decorated.
     */
    public final String[] bookFilterLabels() {
        String[] labels = context.getResources().getStringArray(R.array.book_filter_label);

        // Labels are tied to positions, so the book_filter_label array must line up with
        // book_filter_value and with this index mapping. Here methods go at 2, stars at 3, steps
        // at 4, diffics at 5, and so on.
        if (filterModel.getMethods() != null) {
            labels[2] += " (" + filterModel.getMethods().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getStars() != null) {
            labels[3] += " (" + filterModel.getStars().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getSteps() != null) {
            labels[4] += " (" + filterModel.getSteps().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getDiffics() != null) {
            labels[5] += " (" + filterModel.getDiffics().size() + ")";
            activeFilterCount++;
        }
        // Reads the count set by lengthSubLabels, so this method has to run after the three
        // sub-label methods. With only meanLengths set, entry 6 gets " (1)".
        if (lengthFilterCount > 0) {
            labels[6] += " (" + lengthFilterCount + ")";
        }
        if (filterModel.getTrainTimes() != null) {
            labels[7] += " (" + filterModel.getTrainTimes().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getTrainCounts() != null) {
            labels[8] += " (" + filterModel.getTrainCounts().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getWordLangs() != null) {
            labels[9] += " (" + filterModel.getWordLangs().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getTypes() != null) {
            labels[10] += " (" + filterModel.getTypes().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getIssues() != null) {
            labels[11] += " (" + filterModel.getIssues().size() + ")";
            activeFilterCount++;
        }
        // The media and content group entries also show how many sub-filters are active, not how
        // many values are selected.
        if (mediaFilterCount > 0) {
            labels[12] += " (" + mediaFilterCount + ")";
        }
        if (contentFilterCount > 0) {
            labels[13] += " (" + contentFilterCount + ")";
        }
        if (filterModel.getRelates() != null) {
            labels[14] += " (" + filterModel.getRelates().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getCateCounts() != null) {
            labels[15] += " (" + filterModel.getCateCounts().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getTypeDiffs() != null) {
            labels[16] += " (" + filterModel.getTypeDiffs().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getGFives() != null) {
            labels[17] += " (" + filterModel.getGFives().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getFromAts() != null) {
            labels[18] += " (" + filterModel.getFromAts().size() + ")";
            activeFilterCount++;
        }
        if (filterModel.getShows() != null) {
            labels[19] += " (" + filterModel.getShows().size() + ")";
            activeFilterCount++;
        }

        return labels;
    }

    /**
     * Single-select pattern handler. An empty value becomes null, so choosing nothing removes the
     * pattern; any other value is wrapped as a one-item list for applyFilter.
     */
    public final void onPatternChanged(String key, String value) {
        applyFilter(Filter.PATTERN, value.isEmpty() ? null : Collections.singletonList(value));
    }

    /**
     * Every multi-select handler below follows this shape: an empty list is passed as null, so
     * deselecting everything clears the field and drops it from the counts.
     */
    public final void onMethodChanged(String key, List<String> items) {
        applyFilter(Filter.METHOD, items.isEmpty() ? null : items);
    }

    public final void onTypeChanged(String key, List<String> items) {
        applyFilter(Filter.TYPE, items.isEmpty() ? null : items);
    }

    public final void onIssueChanged(String key, List<String> items) {
        applyFilter(Filter.ISSUE, items.isEmpty() ? null : items);
    }

    public final void onPhoneticChanged(String key, List<String> items) {
        applyFilter(Filter.PHONETIC, items.isEmpty() ? null : items);
    }

    public final void onDescChanged(String key, List<String> items) {
        applyFilter(Filter.DESC, items.isEmpty() ? null : items);
    }

    public final void onExampleChanged(String key, List<String> items) {
        applyFilter(Filter.EXAMPLE, items.isEmpty() ? null : items);
    }

    public final void onVideoChanged(String key, List<String> items) {
        applyFilter(Filter.VIDEO, items.isEmpty() ? null : items);
    }

    public final void onGifChanged(String key, List<String> items) {
        applyFilter(Filter.GIF, items.isEmpty() ? null : items);
    }

    public final void onImageChanged(String key, List<String> items) {
        applyFilter(Filter.IMAGE, items.isEmpty() ? null : items);
    }

    public final void onSoundChanged(String key, List<String> items) {
        applyFilter(Filter.SOUND, items.isEmpty() ? null : items);
    }

    public final void onRelateChanged(String key, List<String> items) {
        applyFilter(Filter.RELATE, items.isEmpty() ? null : items);
    }

    public final void onStarChanged(String key, List<String> items) {
        applyFilter(Filter.STAR, items.isEmpty() ? null : items);
    }

    public final void onCateCountChanged(String key, List<String> items) {
        applyFilter(Filter.CATE_COUNT, items.isEmpty() ? null : items);
    }

    public final void onTypeDiffChanged(String key, List<String> items) {
        applyFilter(Filter.TYPE_DIFF, items.isEmpty() ? null : items);
    }

    /**
     * EVNOTEC is stored through setGFives, so the gFives field is what bookFilterLabels shows at
     * position 17.
     */
    public final void onEvnoTecChanged(String key, List<String> items) {
        applyFilter(Filter.EVNOTEC, items.isEmpty() ? null : items);
    }

    public final void onFromAtChanged(String key, List<String> items) {
        applyFilter(Filter.FROM_AT, items.isEmpty() ? null : items);
    }

    public final void onShowChanged(String key, List<String> items) {
        applyFilter(Filter.SHOW, items.isEmpty() ? null : items);
    }

    /**
     * LEVEL is stored in the steps field, which bookFilterLabels shows at position 4.
     */
    public final void onLevelChanged(String key, List<String> items) {
        applyFilter(Filter.LEVEL, items.isEmpty() ? null : items);
    }

    public final void onDifficChanged(String key, List<String> items) {
        applyFilter(Filter.DIFFIC, items.isEmpty() ? null : items);
    }

    public final void onLengthChanged(String key, List<String> items) {
        applyFilter(Filter.LENGTH, items.isEmpty() ? null : items);
    }

    /**
     * BEHIND_LENGTH writes meanLengths, the second entry of the length group.
     */
    public final void onBehindLengthChanged(String key, List<String> items) {
        applyFilter(Filter.BEHIND_LENGTH, items.isEmpty() ? null : items);
    }

    public final void onTrainTimeChanged(String key, List<String> items) {
        applyFilter(Filter.TRAIN_TIME, items.isEmpty() ? null : items);
    }

    public final void onTrainCountChanged(String key, List<String> items) {
        applyFilter(Filter.TRAIN_COUNT, items.isEmpty() ? null : items);
    }

    /**
     * FRONT_LANG writes wordLangs, shown at position 9 of the main chooser.
     */
    public final void onFrontLangChanged(String key, List<String> items) {
        applyFilter(Filter.FRONT_LANG, items.isEmpty() ? null : items);
    }

    // Opens the sub-dialog that belongs to the entry picked in the main filter dialog
    public final void dispatchFilterClick(SelectSpinner patternSpinner, SelectSpinner methodSpinner,
                                     SelectSpinner starSpinner, SelectSpinner levelSpinner,
                                     SelectSpinner difficSpinner, SelectSpinner lengthSpinner,
                                     SelectSpinner trainTimeSpinner, SelectSpinner trainCountSpinner,
                                     SelectSpinner frontLangSpinner, SelectSpinner typeSpinner,
                                     SelectSpinner issueSpinner, SelectSpinner mediaSpinner,
                                     SelectSpinner contentSpinner, SelectSpinner relateSpinner,
                                     SelectSpinner cateCountSpinner, SelectSpinner typeDiffSpinner,
                                     SelectSpinner gfivespinner, SelectSpinner fromAtSpinner,
                                     SelectSpinner showSpinner, String key, String value) {
        // The chooser reports the value string of the picked entry, which is matched against
        // Filter constant names. A value that matches no branch opens nothing.
        if (value.equals(Filter.PATTERN.name())) {
            patternSpinner.show();
        } else if (value.equals(Filter.NONE.name())) {
            // NONE is the one entry that acts right away instead of opening a spinner; it resets
            // the model through applyFilter.
            applyFilter(Filter.NONE, null);
        } else if (value.equals(Filter.METHOD.name())) {
            methodSpinner.show();
        } else if (value.equals(Filter.STAR.name())) {
            starSpinner.show();
        } else if (value.equals(Filter.LEVEL.name())) {
            levelSpinner.show();
        } else if (value.equals(Filter.DIFFIC.name())) {
            difficSpinner.show();
        } else if (value.equals(Filter.LENGTH_SUB.name())) {
            // The group entries (LENGTH_SUB, MEDIA_SUB, CONTENT_SUB) open a sub-chooser. In the
            // wiring built by showFilterDialog, the lengthSpinner parameter receives the length
            // sub-chooser, not the LENGTH spinner.
            lengthSpinner.show();
        } else if (value.equals(Filter.TRAIN_TIME.name())) {
            trainTimeSpinner.show();
        } else if (value.equals(Filter.TRAIN_COUNT.name())) {
            trainCountSpinner.show();
        } else if (value.equals(Filter.FRONT_LANG.name())) {
            frontLangSpinner.show();
        } else if (value.equals(Filter.TYPE.name())) {
            typeSpinner.show();
        } else if (value.equals(Filter.ISSUE.name())) {
            issueSpinner.show();
        } else if (value.equals(Filter.MEDIA_SUB.name())) {
            mediaSpinner.show();
        } else if (value.equals(Filter.CONTENT_SUB.name())) {
            contentSpinner.show();
        } else if (value.equals(Filter.RELATE.name())) {
            relateSpinner.show();
        } else if (value.equals(Filter.CATE_COUNT.name())) {
            cateCountSpinner.show();
        } else if (value.equals(Filter.TYPE_DIFF.name())) {
            typeDiffSpinner.show();
        } else if (value.equals(Filter.EVNOTEC.name())) {
            // The EVNOTEC entry opens the spinner passed in the gfivespinner position, which
            // showFilterDialog fills with evnotecSpinner.
            gfivespinner.show();
        } else if (value.equals(Filter.FROM_AT.name())) {
            fromAtSpinner.show();
        } else if (value.equals(Filter.SHOW.name())) {
            showSpinner.show();
        }
        // Runs after every pick, including values that matched no branch.
        AppHelpers.trackSessionTime(host);
    }

    /**
     * Second-level dispatch for the length group. It only opens the chosen spinner; the filter
     * changes later, when that spinner reports its selection.
     */
    public static void dispatchLengthClick(SelectSpinner lengthSpinner, SelectSpinner behindLengthSpinner,
                                     String key, String value) {
        if (value.equals(Filter.LENGTH.name())) {
            lengthSpinner.show();
        } else if (value.equals(Filter.BEHIND_LENGTH.name())) {
            behindLengthSpinner.show();
        }
    }

    /**
     * Second-level dispatch for the media group. The value must equal a Filter name, or nothing
     * opens.
     */
    public static void dispatchMediaClick(SelectSpinner videoSpinner, SelectSpinner gifSpinner,
                                           SelectSpinner imageSpinner, SelectSpinner soundSpinner,
                                           String key, String value) {
        if (value.equals(Filter.VIDEO.name())) {
            videoSpinner.show();
        } else if (value.equals(Filter.GIF.name())) {
            gifSpinner.show();
        } else if (value.equals(Filter.IMAGE.name())) {
            imageSpinner.show();
        } else if (value.equals(Filter.SOUND.name())) {
            soundSpinner.show();
        }
    }

    /**
     * Second-level dispatch for the content group. Branches test values, not positions, so the
     * content sub-value array may list these three in any order.
     */
    public static void dispatchContentClick(SelectSpinner phoneticSpinner, SelectSpinner exampleSpinner,
                                             SelectSpinner descSpinner, String key, String value) {
        if (value.equals(Filter.PHONETIC.name())) {
            phoneticSpinner.show();
        } else if (value.equals(Filter.EXAMPLE.name())) {
            exampleSpinner.show();
        } else if (value.equals(Filter.DESC.name())) {
            descSpinner.show();
        }
    }

    /**
     * Static entry that forwards every argument unchanged to dispatchFilterClick on the given
     * menu. Its spinner parameters follow the same order as the arguments LargeActionCallback is
     * built with in showFilterDialog.
     */
    public static void dispatchAllClicks(FilterMenu self, SelectSpinner patternSpinner,
                                          SelectSpinner methodSpinner, SelectSpinner starSpinner,
                                          SelectSpinner levelSpinner, SelectSpinner difficSpinner,
                                          SelectSpinner lengthSpinner, SelectSpinner trainTimeSpinner,
                                          SelectSpinner trainCountSpinner, SelectSpinner frontLangSpinner,
                                          SelectSpinner typeSpinner, SelectSpinner issueSpinner,
                                          SelectSpinner mediaSpinner, SelectSpinner contentSpinner,
                                          SelectSpinner relateSpinner, SelectSpinner cateCountSpinner,
                                          SelectSpinner typeDiffSpinner, SelectSpinner gfivespinner,
                                          SelectSpinner fromAtSpinner, SelectSpinner showSpinner,
                                          String key, String value) {
        self.dispatchFilterClick(patternSpinner, methodSpinner, starSpinner, levelSpinner, difficSpinner,
                lengthSpinner, trainTimeSpinner, trainCountSpinner, frontLangSpinner,
                typeSpinner, issueSpinner, mediaSpinner, contentSpinner, relateSpinner, cateCountSpinner,
                typeDiffSpinner, gfivespinner, fromAtSpinner, showSpinner, key, value);
    }

    /**
     * Sets one model field from the given list, where null clears it, then applies rules shared by
     * all filters. A PATTERN selection only keeps the pattern. Any other filter, NONE included,
     * clears the pattern afterwards. The method then records mission flags, rebuilds counts and
     * dialogs, and reports the model last, so listeners see onFilterCountChanged and
     * onDialogCreated before onFilterApplied.
     */
    public final void applyFilter(Filter filter, List<String> items) {
        switch (filter) {
            case PATTERN:
                // Only the first item is used; a null or empty list removes the pattern.
                filterModel.setPattern(items == null || items.isEmpty() ? null : items.get(0));
                // The model is replaced by one built from the current model and host. Anything
                // still holding the previous object does not see later changes.
                filterModel = new FilterModel(filterModel, host);
                break;
            case NONE:
                // Sort and separate are read before the model is replaced, so clearing every
                // filter keeps the current ordering settings.
                String sort = filterModel.getSafeSort();
                String separate = filterModel.getSafeSeparate();
                // A fresh FilterModel has every filter field unset, so after refreshCounts the
                // total drops to 0.
                filterModel = new FilterModel();
                filterModel.setSort(sort);
                filterModel.setSeparate(separate);
                break;
            case METHOD:
                // Each remaining case stores the list as given. A non-null list makes the field
                // active, and its size becomes the label suffix.
                filterModel.setMethods(items);
                break;
            case STAR:
                filterModel.setStars(items);
                break;
            case LEVEL:
                // LEVEL maps to the steps field, matching onLevelChanged and the level spinner's
                // defaults.
                filterModel.setSteps(items);
                break;
            case DIFFIC:
                filterModel.setDiffics(items);
                break;
            case LENGTH:
                filterModel.setLengths(items);
                break;
            case BEHIND_LENGTH:
                filterModel.setMeanLengths(items);
                break;
            case TRAIN_TIME:
                filterModel.setTrainTimes(items);
                break;
            case TRAIN_COUNT:
                filterModel.setTrainCounts(items);
                break;
            case FRONT_LANG:
                filterModel.setWordLangs(items);
                break;
            case TYPE:
                filterModel.setTypes(items);
                break;
            case ISSUE:
                filterModel.setIssues(items);
                break;
            case CATE_COUNT:
                filterModel.setCateCounts(items);
                break;
            case EXAMPLE:
                filterModel.setExamples(items);
                break;
            case PHONETIC:
                filterModel.setPhonetics(items);
                break;
            case DESC:
                filterModel.setDescs(items);
                break;
            case VIDEO:
                filterModel.setVideos(items);
                break;
            case GIF:
                filterModel.setGifs(items);
                break;
            case IMAGE:
                filterModel.setImages(items);
                break;
            case SOUND:
                filterModel.setSounds(items);
                break;
            case RELATE:
                filterModel.setRelates(items);
                break;
            case TYPE_DIFF:
                filterModel.setTypeDiffs(items);
                break;
            case EVNOTEC:
                filterModel.setGFives(items);
                break;
            case FROM_AT:
                filterModel.setFromAts(items);
                break;
            case SHOW:
                filterModel.setShows(items);
                break;
            // Filter members without a case, such as the group entries, change no field but still
            // run the shared steps below.
            default:
                break;
        }

        // Pattern and the other filters do not combine here. Changing any other filter, or
        // resetting with NONE, removes a pattern set earlier.
        if (!filter.equals(Filter.PATTERN)) {
            filterModel.setPattern(null);
        } else if (filterModel.getPattern() != null) {
            // Recorded only when a pattern was actually set, not when it was cleared.
            AppHelpers.markMissionFlag(host, "UsePattern");
        }

        // Recorded for every call, whatever the filter or list.
        AppHelpers.markMissionFlag(host, "UseFilter");
        // Recomputes counts and builds new dialogs whose defaults reflect the change just made.
        // Without it, labels and preselected values would show the old state.
        refreshCounts();
        // The model is read from the field after refreshCounts, so PATTERN and NONE report the
        // replacement instance.
        if (listener != null) {
            listener.onFilterApplied(filterModel);
        }
    }

    /**
     * Relays the chooser's visibility changes. showFilterDialog attaches it through
     * setActionListener on each new chooser.
     */
    public final void onDialogVisibilityChanged(Dialog dialog, boolean visible) {
        if (listener != null) {
            listener.onDialogVisibility(dialog, visible);
        }
    }

    /**
     * Builds every filter spinner, the three group sub-choosers and the main chooser. Each
     * spinner's defaults come from the current filterModel. The chooser is not shown here; it is
     * handed to the listener through onDialogCreated, and the caller decides when to open it. The
     * four label arrays must come from the label methods in the same refresh so that their counts
     * match.
     */
    public final void showFilterDialog(String[] labels, String[] lengthSubLabels, final String[] mediaSubLabels,
                                  final String[] contentSubLabels) {
        // Same object as this. The lambdas and LargeActionCallback route selections back through
        // it into the change handlers and dispatch methods.
        final FilterMenu self = this;
        // Supplies the language spinner's entries (first) and values (second), so both halves must
        // have the same length.
        Pair<String[], String[]> trainWordLang = AppHelpers.buildLanguageFilter(context, host);

        // The only single-select filter spinner. Its values are the raw names from the quiz
        // repository and its entries are their translations, so the picked value, not the shown
        // text, reaches onPatternChanged.
        SelectSpinner patternSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_pattern))
                .setDefaultValue(filterModel.getPattern())
                .setSelectAllEnabled(false)
                .setEntries(AppHelpers.translatePatterns(context, host.createDatabaseHelper().createQuizRepository().getNameArray()))
                .setValues(host.createDatabaseHelper().createQuizRepository().getNameArray())
                .setSingleValueListener((key, value) -> self.onPatternChanged(key, value))
                .build();

        // Multi-select spinners keep select-all off and preselect the model's current list.
        // Confirming reports the chosen values, and an empty choice clears the field.
        SelectSpinner methodSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getMethods())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_method_label))
                .setValues(AppHelpers.rangeAsStrings(1, 4))
                .setMultiValueListener((key, values) -> self.onMethodChanged(key, values))
                .build();

        // Several yes/no style spinners share filter_boolean_value as their values, so the stored
        // lists hold those shared value strings and are told apart only by which field holds them.
        SelectSpinner starSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getStars())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_star_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onStarChanged(key, values))
                .build();

        // Level choices are written to the steps field via onLevelChanged.
        SelectSpinner levelSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getSteps())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_level_label))
                .setValues(resources.getStringArray(R.array.filter_level_value))
                .setMultiValueListener((key, values) -> self.onLevelChanged(key, values))
                .build();

        SelectSpinner difficSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getDiffics())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_diffic_label))
                .setValues(resources.getStringArray(R.array.filter_diffic_value))
                .setMultiValueListener((key, values) -> self.onDifficChanged(key, values))
                .build();

        // This spinner and behindLengthSpinner are opened only from the length sub-chooser, not
        // from the main chooser directly.
        SelectSpinner lengthSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter_card))
                .setDefaultValues(filterModel.getLengths())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_length_label))
                .setValues(resources.getStringArray(R.array.filter_length_value))
                .setMultiValueListener((key, values) -> self.onLengthChanged(key, values))
                .build();

        // Edits meanLengths, the second length sub-filter.
        SelectSpinner behindLengthSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter_card))
                .setDefaultValues(filterModel.getMeanLengths())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_mean_length_label))
                .setValues(resources.getStringArray(R.array.filter_mean_length_value))
                .setMultiValueListener((key, values) -> self.onBehindLengthChanged(key, values))
                .build();

        SelectSpinner trainTimeSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_retry_train))
                .setDefaultValues(filterModel.getTrainTimes())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_train_time_label))
                .setValues(resources.getStringArray(R.array.filter_train_time_value))
                .setMultiValueListener((key, values) -> self.onTrainTimeChanged(key, values))
                .build();

        SelectSpinner trainCountSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getTrainCounts())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_train_count_label))
                .setValues(resources.getStringArray(R.array.filter_train_count_value))
                .setMultiValueListener((key, values) -> self.onTrainCountChanged(key, values))
                .build();

        // Built from the runtime language pair rather than a fixed resource array.
        SelectSpinner frontLangSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getWordLangs())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(trainWordLang.first)
                .setValues(trainWordLang.second)
                .setMultiValueListener((key, values) -> self.onFrontLangChanged(key, values))
                .build();

        SelectSpinner typeSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getTypes())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_type_label))
                .setValues(resources.getStringArray(R.array.filter_type_value))
                .setMultiValueListener((key, values) -> self.onTypeChanged(key, values))
                .build();

        SelectSpinner issueSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getIssues())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_issue_label))
                .setValues(resources.getStringArray(R.array.filter_issue_value))
                .setMultiValueListener((key, values) -> self.onIssueChanged(key, values))
                .build();

        // The phonetic, desc and example spinners are reached through the content sub-chooser,
        // which dispatchContentClick maps by value.
        SelectSpinner phoneticSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getPhonetics())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_phonetic_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onPhoneticChanged(key, values))
                .build();

        SelectSpinner descSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getDescs())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_desc_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onDescChanged(key, values))
                .build();

        SelectSpinner exampleSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getExamples())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_example_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onExampleChanged(key, values))
                .build();

        SelectSpinner videoSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getVideos())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_video_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onVideoChanged(key, values))
                .build();

        SelectSpinner gifSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getGifs())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_gif_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onGifChanged(key, values))
                .build();

        SelectSpinner imageSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getImages())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_image_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onImageChanged(key, values))
                .build();

        SelectSpinner soundSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getSounds())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_sound_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onSoundChanged(key, values))
                .build();

        SelectSpinner relateSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getRelates())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_relate_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onRelateChanged(key, values))
                .build();

        SelectSpinner cateCountSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getCateCounts())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_cate_count_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onCateCountChanged(key, values))
                .build();

        SelectSpinner typeDiffSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getTypeDiffs())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_type_diff_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onTypeDiffChanged(key, values))
                .build();

        // Reads and writes the gFives field via onEvnoTecChanged, and is passed in the
        // gfivespinner position of the chooser callback.
        SelectSpinner evnotecSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getGFives())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_evnotec_label))
                .setValues(resources.getStringArray(R.array.filter_evnotec_value))
                .setMultiValueListener((key, values) -> self.onEvnoTecChanged(key, values))
                .build();

        SelectSpinner fromAtSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getFromAts())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_from_at_label))
                .setValues(resources.getStringArray(R.array.filter_from_at_value))
                .setMultiValueListener((key, values) -> self.onFromAtChanged(key, values))
                .build();

        SelectSpinner showSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setDefaultValues(filterModel.getShows())
                .setMultiSelect(true)
                .setSelectAllEnabled(false)
                .setEntries(resources.getStringArray(R.array.filter_show_label))
                .setValues(resources.getStringArray(R.array.filter_boolean_value))
                .setMultiValueListener((key, values) -> self.onShowChanged(key, values))
                .build();

        // Group sub-chooser whose labels carry the counts from lengthSubLabels. A pick only opens
        // the length or mean-length spinner, without changing the model.
        SelectSpinner lengthSubSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setEntries(lengthSubLabels)
                .setValues(resources.getStringArray(R.array.filter_length_sub_value))
                .setSingleValueListener((key, value) -> dispatchLengthClick(lengthSpinner, behindLengthSpinner, key, value))
                .build();

        SelectSpinner mediaSubSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setEntries(mediaSubLabels)
                .setValues(resources.getStringArray(R.array.filter_media_sub_value))
                .setSingleValueListener((key, value) -> dispatchMediaClick(videoSpinner, gifSpinner, imageSpinner, soundSpinner, key, value))
                .build();

        SelectSpinner contentSubSpinner = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter))
                .setEntries(contentSubLabels)
                .setValues(resources.getStringArray(R.array.filter_content_sub_value))
                .setSingleValueListener((key, value) -> dispatchContentClick(phoneticSpinner, exampleSpinner, descSpinner, key, value))
                .build();

        // Main chooser. It is anchored to anchorView, while every other spinner gets null. It is
        // required and has a divider after the first two entries. Its labels must match
        // book_filter_value position by position.
        SelectSpinner chooserDialog = new SelectSpinner.Builder(context, anchorView)
                .setTitle(context.getString(R.string.select_filter_choose))
                .setStyleFlags(cancelable, false)
                .setRequired(true)
                .setDividerPosition(2)
                .setEntries(labels)
                .setValues(resources.getStringArray(R.array.book_filter_value))
                .setSingleValueListener(
                        new LargeActionCallback(self, patternSpinner, methodSpinner, starSpinner, levelSpinner,
                                difficSpinner, lengthSubSpinner, trainTimeSpinner, trainCountSpinner,
                                frontLangSpinner, typeSpinner, issueSpinner, mediaSubSpinner,
                                contentSubSpinner, relateSpinner, cateCountSpinner, typeDiffSpinner,
                                evnotecSpinner, fromAtSpinner, showSpinner))
                .build();

        // Set after build, on the chooser only, so visibility callbacks come from the main dialog
        // and not from sub-spinners.
        chooserDialog.setActionListener((dialog, visible) -> self.onDialogVisibilityChanged(dialog, visible));

        // This is the only way the newly built chooser leaves this method; without a listener, it
        // is built and then dropped.
        if (listener != null) {
            listener.onDialogCreated(chooserDialog);
        }
    }

    /**
     * Full recompute and rebuild. activeFilterCount is reset here, and the group counts inside
     * each sub-label method. It then reports the total and builds new dialogs. Called from the
     * constructor and at the end of every applyFilter.
     */
    public void refreshCounts() {
        // The label methods only add to this field, so without the reset the total would grow with
        // every refresh.
        activeFilterCount = 0;
        String[] lengthSubLabels = lengthSubLabels();
        String[] mediaSubLabels = mediaSubLabels();
        String[] contentSubLabels = contentSubLabels();
        // Must run after the three sub-label calls, because it reads the group counts they just
        // set.
        String[] labels = bookFilterLabels();
        if (listener != null) {
            listener.onFilterCountChanged(activeFilterCount);
        }
        // Runs after the count callback, so the listener learns the new total before it receives
        // the rebuilt chooser.
        showFilterDialog(labels, lengthSubLabels, mediaSubLabels, contentSubLabels);
    }

}
