/*
 * Drives the pack browsing screen as the view half of a presenter pair. It builds the presenter,
 * wires clicks, the search bar and the loading view, then asks for tags. The presenter calls back
 * into the show methods to fill three horizontal rows and a three-column result grid.
 * setFilterVisible switches between the row overview in svPack and the result grid in rvPack, and
 * filterVisible records which one is showing. Filtering starts from a top-level spinner that
 * either applies a filter at once or opens one of three multi-select spinners.
 */
package app.pack.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.ui.binding.PackageFragmentBinding;

import java.util.Collections;
import java.util.List;

import app.util2.EmptyGuideProvider;

import soldalix.model.PackFilterSelectedModel;
import soldalix.model.enums.PackFilter;
import soldalix.utils.library.SelectSpinner;

import app.filter2.SearchController;

import ir.english_pocket.hvm.english_pocket.R;

public class PackFragment extends BaseFragment<PackListPresenter, PackageFragmentBinding> implements PackView {

    /**
     * Created in onViewCreated and null before it, which is why handleBack checks it before each
     * use.
     */
    public SearchController filterPopup;
    /**
     * Mirrors the last value passed to setFilterVisible: true while the result grid is shown
     * instead of the overview rows.
     */
    public boolean filterVisible = false;

    /**
     * Retry action given to the loading view; it repeats the first request made at the end of
     * onViewCreated.
     */
    private void reload() {
        presenter.loadTags();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // There is no data yet, so the view starts in its loading state with the global empty
        // guide, and reload runs when the user retries.
        binding.cvPackLoading.setDataAndShowLoading(null, new EmptyGuideProvider().getGlobalGuide(context), this::reload);
        // All five click targets route to this fragment's onClick, which tells them apart by view
        // id.
        binding.ivPackBack.setOnClickListener(this);
        binding.llPackSeeAll.setOnClickListener(this);
        binding.tvPackPopularAll.setOnClickListener(this);
        binding.tvPackCardAll.setOnClickListener(this);
        binding.tvPackVisualAll.setOnClickListener(this);
        // Every query change goes straight to the presenter; dismissing the search triggers
        // nothing extra here.
        filterPopup = new SearchController(this, binding.layPackSearch, new SearchController.SearchListener() {
            @Override
            public void onQueryChanged(String query) {
                presenter.search(query);
            }

            @Override
            public void onDismiss() {
            }
        });

        // Starts the first load; results arrive later through the show methods.
        presenter.loadTags();

    }

    @Override
    public void showCounts(int packCount, int deckCount) {
        // Zero or negative counts leave the label unchanged. Integer division shows the count in
        // whole thousands with a fixed suffix, so 12345 becomes "+12.000".
        if (packCount > 0) {
            binding.tvPackStatNumber2.setText("+" + packCount / 1000 + ".000");
        }
        if (deckCount > 0) {
            binding.tvPackStatNumber1.setText("+" + deckCount / 1000 + ".000");
        }
    }

    /**
     * Returns false when one of the steps below consumed the back press, and true only when
     * nothing was open. Each press undoes one level: first the typed query, then the open search,
     * then the result grid. So a user deep in a search may need three presses before true is
     * returned.
     */
    public boolean handleBack() {
        // Search state 2: clear the typed query first.
        if (filterPopup != null && filterPopup.currentState() == 2) {
            filterPopup.clearQuery();
            return false;
        }

        // Search state 1: close the search.
        if (filterPopup != null && filterPopup.currentState() == 1) {
            filterPopup.closeSearch(true);
            return false;
        }

        // Leaving result mode asks the presenter to refresh the filter view before the overview is
        // shown again.
        if (filterVisible) {
            presenter.updateFilterView();
            setFilterVisible(false);
            return false;
        }

        return true;
    }

    /**
     * Listener of the type multi-select spinner built in showFilterDialog; it receives the chosen
     * values and ignores the title. The tag and language methods below follow the same pattern
     * with their own PackFilter.
     */
    public final void applyTypeFilter(String title, List values) {
        presenter.applyFilter(PackFilter.TYPE, values);
        releaseResources();
    }

    public final void applyTagFilter(String title, List values) {
        presenter.applyFilter(PackFilter.TAG, values);
        releaseResources();
    }

    public final void applyLangFilter(String title, List values) {
        presenter.applyFilter(PackFilter.LANGUAGE, values);
        releaseResources();
    }

    /**
     * Listener of the top-level filter spinner. value is compared with PackFilter names, so it
     * must not be null. NONE, FAVORITE and POPULAR apply at once with no values. TYPE, TAG and
     * LANGUAGE only open the matching multi-select spinner, whose listener applies the filter
     * later. A value that matches none of these applies nothing but still reaches
     * releaseResources.
     */
    public final void onFilterChosen(SelectSpinner typeSpinner,
                                     SelectSpinner tagSpinner,
                                     SelectSpinner langSpinner,
                                     String title,
                                     String value) {
        if (value.equals(PackFilter.NONE.name())) {
            presenter.applyFilter(PackFilter.NONE, null);
        } else if (value.equals(PackFilter.FAVORITE.name())) {
            presenter.applyFilter(PackFilter.FAVORITE, null);
        } else if (value.equals(PackFilter.POPULAR.name())) {
            presenter.applyFilter(PackFilter.POPULAR, null);
        } else if (value.equals(PackFilter.TYPE.name())) {
            typeSpinner.show();
        } else if (value.equals(PackFilter.TAG.name())) {
            tagSpinner.show();
        } else if (value.equals(PackFilter.LANGUAGE.name())) {
            langSpinner.show();
        }
        releaseResources();
    }

    @Override
    public PackageFragmentBinding createBinding() {
        return PackageFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setFilterVisible(boolean visible) {
        this.filterVisible = visible;
        // The loading view is switched to content first, so an earlier loading, error or empty
        // state does not cover either mode.
        binding.cvPackLoading.showContent();
        if (!visible) {
            binding.ivPackBack.setVisibility(View.GONE);
            binding.svPack.setVisibility(View.VISIBLE);
            binding.rvPack.setVisibility(View.GONE);
            binding.vPackHeaderLine.setVisibility(View.GONE);
        } else {
            binding.ivPackBack.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the overview's space in the layout while the grid
            // is shown.
            binding.svPack.setVisibility(View.INVISIBLE);
            binding.rvPack.setVisibility(View.VISIBLE);
            binding.vPackHeaderLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public PackListPresenter createPresenter() {
        return new PackListPresenter(context, this);
    }

    @Override
    public void showTypes(List packBoxes) {
        // Every call replaces both the adapter and the layout manager, so the row is rebuilt from
        // the new list rather than updated in place.
        binding.rvPackVisual.setAdapter(new PackHorizontalAdapter(activity, packBoxes));
        binding.rvPackVisual.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvPackVisual.setNestedScrollingEnabled(true);
        binding.rvPackVisual.setFocusable(false);
    }

    @Override
    public void showStatus(String status) {
        binding.cvPackLoading.showError(status);
    }

    @Override
    public void showPacks(List packList) {
        binding.rvPack.setAdapter(new PackGridAdapter(activity, packList));
        // Three columns, with nested scrolling off here while the horizontal rows keep it on.
        binding.rvPack.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvPack.setNestedScrollingEnabled(false);
        binding.rvPack.setFocusable(false);
        // The adapter is still set for an empty list; then the loading view switches to its empty
        // state.
        if (packList.isEmpty()) binding.cvPackLoading.showEmpty();
    }

    @Override
    public void showTags(List tags) {
        binding.rvPackPopular.setAdapter(new PackHorizontalAdapter(activity, tags));
        binding.rvPackPopular.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvPackPopular.setNestedScrollingEnabled(true);
        binding.rvPackPopular.setFocusable(false);
    }

    @Override
    public void showFilterDialog(PackFilterSelectedModel selectedModel,
                                 String[] tagNames,
                                 String[] filterValues) {

        // The three multi-select spinners get a null anchor and are only shown from
        // onFilterChosen. Each starts with the selection stored in selectedModel.
        SelectSpinner typeFilter = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter_type))
                .setDefaultValues(selectedModel.getTypes())
                .setMultiSelect(true)
                .setEntries(context.getResources().getStringArray(R.array.pack_type_label))
                .setValues(context.getResources().getStringArray(R.array.pack_type_value))
                .setMultiValueListener(this::applyTypeFilter).build();

        // Tag names serve as both labels and values, so the tag filter receives the names
        // themselves.
        SelectSpinner tagFilter = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter_tag))
                .setDefaultValues(selectedModel.getTags())
                .setMultiSelect(true)
                .setEntries(tagNames)
                .setValues(tagNames)
                .setMultiValueListener(this::applyTagFilter).build();

        SelectSpinner langFilter = new SelectSpinner.Builder(context, null)
                .setTitle(context.getString(R.string.select_filter_lang))
                .setDefaultValues(selectedModel.getLangs())
                .setMultiSelect(true)
                .setEntries(context.getResources().getStringArray(R.array.pack_lang_label))
                .setValues(context.getResources().getStringArray(R.array.pack_lang_value))
                .setMultiValueListener(this::applyLangFilter).build();

        // Only this spinner is anchored to ivPackFilter. Its labels come from filterValues and its
        // values from pack_filter_value, and onFilterChosen compares each value with PackFilter
        // names.
        new SelectSpinner.Builder(context, binding.ivPackFilter)
                .setTitle(context.getString(R.string.select_filter_choose))
                .setRequired(true)
                .setEntries(filterValues)
                .setValues(context.getResources().getStringArray(R.array.pack_filter_value))
                .setSingleValueListener((title, value) ->
                        onFilterChosen(typeFilter, tagFilter, langFilter, title, value)
                ).build();
    }

    @Override
    public void showLanguages(List packs) {
        binding.rvPackCard.setAdapter(new PackHorizontalAdapter(activity, packs));
        binding.rvPackCard.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvPackCard.setNestedScrollingEnabled(true);
        binding.rvPackCard.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the ids below are the five views registered in
        // onViewCreated.
        super.onClick(v);
        if (v.getId() == R.id.ivPackBack) {
            // The back button leaves searching mode and reloads the overview rows.
            presenter.setSearching(false);
            presenter.loadTags();
        } else if (v.getId() == R.id.llPackSeeAll) {
            // Each see-all link sets searching mode before applying its filter. see-all applies no
            // filter and the popular link applies POPULAR. The card row applies TYPE with the
            // single value "1" and the visual row applies TYPE with "2".
            presenter.setSearching(true);
            presenter.applyFilter(PackFilter.NONE, null);
        } else if (v.getId() == R.id.tvPackPopularAll) {
            presenter.setSearching(true);
            presenter.applyFilter(PackFilter.POPULAR, null);
        } else if (v.getId() == R.id.tvPackCardAll) {
            presenter.setSearching(true);
            presenter.applyFilter(PackFilter.TYPE, Collections.singletonList("1"));
        } else if (v.getId() == R.id.tvPackVisualAll) {
            presenter.setSearching(true);
            presenter.applyFilter(PackFilter.TYPE, Collections.singletonList("2"));
        }
    }

    @Override
    public void showCount(int newDecks) {
        // Shows newDecks as a plain number, unlike showCounts, which rounds to thousands.
        binding.tvPackFilterCount.setText(String.valueOf(newDecks));
    }
}
