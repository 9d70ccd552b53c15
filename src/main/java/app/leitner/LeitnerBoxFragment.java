/*
 * Bottom sheet that shows, for one Leitner mode (OTHER, TEMP or KNOW), how many words each stored
 * setting removes from a base word list. onViewCreated fills stepValues with the three step
 * categories of the mode and then posts refreshAll, which fills every count row in turn. Most bind
 * methods rebuild the shared adapter field through initAdapter, add one more filter and show total
 * minus the count left, so bindTotal has to run before them to set total. bindSafeSteps builds its
 * own WordListFilter with all stored filters combined, and bindPatternFilters shows the count left
 * rather than the count dropped.
 */
package app.leitner;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.LeitnerBoxSheetBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.card.model.BooleanFlag;
import app.card.model.WordCategory;
import app.card.model.WordStatus;

import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.WordListFilter;

import soldalix.core.App;
import soldalix.data.database.table.PatternTable;
import soldalix.model.FilterModel;

public class LeitnerBoxFragment extends BaseBottomSheetFragment<PresenterContract, LeitnerBoxSheetBinding> {

    /**
     * Step category values of the current mode: three entries once onViewCreated has run for
     * OTHER, TEMP or KNOW, and empty for any other mode. initAdapter and bindFilteredSteps pass
     * this list to the filter as the steps to keep.
     */
    public final List<String> stepValues = new ArrayList<>();
    public WordStatus mode;
    /**
     * Shared filter that each initAdapter call replaces with a fresh one, so the filters set by
     * one bind method never carry over to the next.
     */
    public WordListFilter adapter;
    /**
     * Base count set by bindTotal; the drop counts subtract from it, so it reads 0 until bindTotal
     * has run.
     */
    public int total;

    public static LeitnerBoxFragment newInstance(FragmentManager manager, WordStatus mode) {
        // A sheet already registered under this tag is reused as it is, and the given mode is then
        // ignored. Only a new sheet gets setMode before show, so mode is set before its
        // onViewCreated runs.
        LeitnerBoxFragment sheet = (LeitnerBoxFragment) manager.findFragmentByTag("LeitnerBoxFragment");
        if (sheet == null) {
            sheet = new LeitnerBoxFragment();
            sheet.setMode(mode);
            sheet.show(manager, "LeitnerBoxFragment");
        }
        return sheet;
    }

    public final void setMode(WordStatus mode) {
        this.mode = mode;
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedState) {
        super.onViewCreated(contentView, savedState);

        // A sheet that the framework recreates is a fresh instance on which setMode was never
        // called, so mode is null and the sheet closes instead of counting.
        if (mode == null) {
            dismiss();
            return;
        }
        if (mode == WordStatus.OTHER) {
            stepValues.add(WordCategory.OTHER_1.value);
            stepValues.add(WordCategory.OTHER_2.value);
            stepValues.add(WordCategory.OTHER_3.value);
        } else if (mode == WordStatus.TEMP) {
            stepValues.add(WordCategory.TEMP_1.value);
            stepValues.add(WordCategory.TEMP_2.value);
            stepValues.add(WordCategory.TEMP_3.value);
        } else if (mode == WordStatus.KNOW) {
            stepValues.add(WordCategory.KNOW_1.value);
            stepValues.add(WordCategory.KNOW_2.value);
            stepValues.add(WordCategory.KNOW_3.value);
        }

        // The counts are filled 300 ms later on the main handler, after stepValues is complete,
        // since every bind method reads stepValues through initAdapter.
        App.mainHandler.postDelayed(this::refreshAll, 300);
    }

    private void refreshAll() {
        // bindTotal runs first because bindAllPatterns, bindPatternList, bindIntervalHours,
        // bindFlagged, bindFinishedSteps and bindFilteredSteps subtract their counts from total.
        bindTotal();
        bindSafeSteps();
        bindAllPatterns();
        bindPatternFilters();
        bindPatternList();
        bindIntervalHours();
        bindFlagged();
        bindFinishedSteps();
        bindFilteredSteps();
    }

    /**
     * Number of words dropped when the list is limited to the available items.
     */
    public final void bindPatternList() {
        initAdapter();
        adapter.setWords(AppHelpers.keepAvailableItems(loader, loader.createPrefsManager().getWordItems()));
        // Example: with total 120 and 90 words left after keeping the available items, the row
        // shows 30.
        binding.tvLeitnerBoxArchiveCount.setText(String.valueOf(total - adapter.count()));
        binding.tvLeitnerBoxArchiveCount.setVisibility(View.VISIBLE);
        binding.pbLeitnerBoxArchive.setVisibility(View.GONE);
    }

    /**
     * Number of words dropped when the list is limited to the available items plus the extra word list.
     */
    public final void bindAllPatterns() {
        initAdapter();
        List allWords = AppHelpers.keepAvailableItems(loader, loader.createPrefsManager().getWordItems());
        // The available items and the archive names form one word list, so a word found in either
        // one is kept.
        allWords.addAll(Arrays.asList(loader.createDatabaseHelper().createUserRepository().getArchiveNames()));
        adapter.setWords(allWords);
        binding.tvLeitnerBoxCateCount.setText(String.valueOf(total - adapter.count()));
        binding.tvLeitnerBoxCateCount.setVisibility(View.VISIBLE);
        binding.pbLeitnerBoxCate.setVisibility(View.GONE);
    }

    /**
     * Number of words dropped by the stored review-only setting.
     */
    public final void bindFlagged() {
        initAdapter();
        adapter.setReviewOnly(loader.createPrefsManager().isTrainEmpty());
        binding.tvLeitnerBoxMeanCount.setText(String.valueOf(total - adapter.count()));
        binding.tvLeitnerBoxMeanCount.setVisibility(View.VISIBLE);
        binding.pbLeitnerBoxMean.setVisibility(View.GONE);
    }

    /**
     * Number of words dropped by the saved filter.
     */
    public final void bindFilteredSteps() {
        initAdapter();
        // initAdapter already sets review-only, the method and the steps, so the saved FilterModel
        // is the only new filter counted in this row.
        adapter.setReviewOnly(true);
        // The stored value is parsed as FilterModel JSON here; bindPatternFilters reads its pattern id.
        adapter.setFilter((FilterModel) new JsonConverter(FilterModel.class).toObject(loader.createPrefsManager().getFilterJson()));
        adapter.setMethods(Collections.singletonList(loader.createPrefsManager().getMethod()));
        adapter.setSteps(stepValues);
        binding.tvLeitnerBoxPatternCount.setText(String.valueOf(total - adapter.count()));
        binding.tvLeitnerBoxPatternCount.setVisibility(View.VISIBLE);
        binding.pbLeitnerBoxPattern.setVisibility(View.GONE);
    }

    /**
     * Number of words dropped when only words marked as shown are kept.
     */
    public final void bindFinishedSteps() {
        initAdapter();
        adapter.setShows(Collections.singletonList(BooleanFlag.TRUE.value));
        binding.tvLeitnerBoxShowCount.setText(String.valueOf(total - adapter.count()));
        binding.tvLeitnerBoxShowCount.setVisibility(View.VISIBLE);
        binding.pbLeitnerBoxShow.setVisibility(View.GONE);
    }

    /**
     * Number of words dropped by the train-time interval (in hours) of the current mode.
     */
    public final void bindIntervalHours() {
        initAdapter();
        // The interval is stored in hours and passed as seconds: for example, 24 hours becomes
        // "86400". A mode outside the three sets no train time at all.
        if (mode == WordStatus.OTHER)
            adapter.setTrainTimes(Collections.singletonList(String.valueOf(loader.createPrefsManager().getTimingOther() * 3600)));
        else if (mode == WordStatus.TEMP)
            adapter.setTrainTimes(Collections.singletonList(String.valueOf(loader.createPrefsManager().getTimingTemp() * 3600)));
        else if (mode == WordStatus.KNOW)
            adapter.setTrainTimes(Collections.singletonList(String.valueOf(loader.createPrefsManager().getTimingKnow() * 3600)));
        binding.tvLeitnerBoxTimingCount.setText(String.valueOf(total - adapter.count()));
        binding.tvLeitnerBoxTimingCount.setVisibility(View.VISIBLE);
        binding.pbLeitnerBoxTiming.setVisibility(View.GONE);
    }

    /**
     * Applies the from-ats of the saved pattern, then shows the count left, or zero when
     * canShowPrompt returns false.
     */
    public final void bindPatternFilters() {
        initAdapter();
        // The lookup is skipped when the id is null or equals "1". When no stored pattern has that
        // name or its JSON does not parse to a filter, only the base filter applies.
        String id = ((FilterModel) new JsonConverter(FilterModel.class).toObject(loader.createPrefsManager().getFilterJson())).getPattern();
        if (id != null && !id.equals("1")) {
            PatternTable pattern = loader.createDatabaseHelper().createQuizRepository().findByName(id);
            if (pattern != null) {
                FilterModel filter = (FilterModel) new JsonConverter(FilterModel.class).toObject(pattern.getPattern());
                if (filter != null)
                    adapter.setFromAts(filter.getSafeFromAts());
            }
        }
        if (AppHelpers.canShowPrompt(loader, 0))
            binding.tvLeitnerBoxVipCount.setText(String.valueOf(adapter.count()));
        else
            binding.tvLeitnerBoxVipCount.setText("0");
        binding.tvLeitnerBoxVipCount.setVisibility(View.VISIBLE);
        binding.pbLeitnerBoxVip.setVisibility(View.GONE);
    }

    /**
     * Counts the words left after all stored filters, limited to the safe steps of the current mode;
     * shows zero when canShowPrompt returns true.
     */
    public final void bindSafeSteps() {
        // A local WordListFilter, not the shared field, so this row neither uses nor changes the
        // adapter of the other rows. split2 is turned off, and the words come from the available
        // items rather than from the user repository names.
        WordListFilter adapter = new WordListFilter(context);
        adapter.setSplit2(false);
        adapter.setWords(AppHelpers.keepAvailableItems(loader, loader.createPrefsManager().getWordItems()));
        adapter.setFilter((FilterModel) new JsonConverter(FilterModel.class).toObject(loader.createPrefsManager().getFilterJson()));
        adapter.setReviewOnly(loader.createPrefsManager().isTrainEmpty());
        adapter.setMethods(Collections.singletonList(loader.createPrefsManager().getMethod()));
        adapter.setShows(Collections.singletonList(BooleanFlag.TRUE.value));

        // build interval
        List<String> steps = new ArrayList<>();
        // The train-time interval of the current mode, as in bindIntervalHours.
        int hours = mode == WordStatus.TEMP ? loader.createPrefsManager().getTimingTemp()
                : mode == WordStatus.KNOW ? loader.createPrefsManager().getTimingKnow()
                : loader.createPrefsManager().getTimingOther();
        adapter.setTrainTimes(Collections.singletonList(String.valueOf(hours * 3600)));
        // Only the mode's step categories that the saved filter lists as safe are kept, in the
        // order 1, 2, 3. For example, safe steps holding TEMP_1 and TEMP_3 in TEMP mode give
        // [TEMP_1, TEMP_3]. When none match, steps stays empty.
        if (mode == WordStatus.OTHER) {
            if (adapter.getFilter().getSafeSteps().contains(WordCategory.OTHER_1.value))
                steps.add(WordCategory.OTHER_1.value);
            if (adapter.getFilter().getSafeSteps().contains(WordCategory.OTHER_2.value))
                steps.add(WordCategory.OTHER_2.value);
            if (adapter.getFilter().getSafeSteps().contains(WordCategory.OTHER_3.value))
                steps.add(WordCategory.OTHER_3.value);
        } else if (mode == WordStatus.TEMP) {
            if (adapter.getFilter().getSafeSteps().contains(WordCategory.TEMP_1.value))
                steps.add(WordCategory.TEMP_1.value);
            if (adapter.getFilter().getSafeSteps().contains(WordCategory.TEMP_2.value))
                steps.add(WordCategory.TEMP_2.value);
            if (adapter.getFilter().getSafeSteps().contains(WordCategory.TEMP_3.value))
                steps.add(WordCategory.TEMP_3.value);
        } else if (mode == WordStatus.KNOW) {
            if (adapter.getFilter().getSafeSteps().contains(WordCategory.KNOW_1.value))
                steps.add(WordCategory.KNOW_1.value);
            if (adapter.getFilter().getSafeSteps().contains(WordCategory.KNOW_2.value))
                steps.add(WordCategory.KNOW_2.value);
            if (adapter.getFilter().getSafeSteps().contains(WordCategory.KNOW_3.value))
                steps.add(WordCategory.KNOW_3.value);
        }
        adapter.setSteps(steps);

        if (AppHelpers.canShowPrompt(loader, 0))
            binding.tvLeitnerBoxTrainableCount.setText("0");
        else
            binding.tvLeitnerBoxTrainableCount.setText(String.valueOf(adapter.count()));
        adapter.setSteps(stepValues);
        binding.tvLeitnerBoxTrainableCount.setVisibility(View.VISIBLE);
        binding.pbLeitnerBoxTrainable.setVisibility(View.GONE);
    }

    /**
     * Counts the words matching the base filter and keeps it as the total.
     */
    public final void bindTotal() {
        initAdapter();
        // total uses only the base filter from initAdapter: review-only, the user repository
        // names, the stored method and stepValues.
        total = adapter.count();
        binding.tvLeitnerBoxTotalCount.setText(String.valueOf(total));
        binding.tvLeitnerBoxTotalCount.setVisibility(View.VISIBLE);
        binding.pbLeitnerBoxTotal.setVisibility(View.GONE);
    }

    /**
     * Builds the base filter that every row except bindSafeSteps starts from; callers add their
     * one extra filter after this.
     */
    public final void initAdapter() {
        adapter = new WordListFilter(context);
        adapter.setReviewOnly(true);
        adapter.setWords(Arrays.asList(loader.createDatabaseHelper().createUserRepository().getNames()));
        adapter.setMethods(Collections.singletonList(loader.createPrefsManager().getMethod()));
        adapter.setSteps(stepValues);
    }

    @Override
    public LeitnerBoxSheetBinding createBinding() {
        return LeitnerBoxSheetBinding.inflate(getLayoutInflater());
    }
}
