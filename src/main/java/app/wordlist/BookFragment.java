/*
 * Shows a book's word list and connects a WordListPresenter to the screen's view binding. User
 * actions are passed to the presenter: clicks, search queries, sort and separate choices, and
 * range or select-all selection. The presenter calls back the WordListView methods here, which
 * rebuild the list adapter, update counts and switch bottom layouts. The fields adapter,
 * layoutManager, selectionController, bookCount, bottomBarShown and fabMenuOpen are shared by
 * these callbacks. showSortSheet must create selectionController before applyFilterResult runs,
 * because each new adapter is built from selectionController.selection. setTextScale supplies the
 * speech player that each later adapter receives.
 */
package app.wordlist;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.cate.CateFragment;
import app.cate.CatePresenter;
import app.context.ServiceFactory;
import app.filter.WordFilter;
import app.filter2.SearchController;
import app.filter2.SwipeCallback;
import app.filter2.WordMultiController;
import app.pattern.PatternFragment;
import app.range.RangeDialog;
import app.ui.binding.BookFragmentBinding;
import app.util2.AppConstants;
import app.util2.AppHelpers;
import app.util2.CategoryFilter;
import app.util2.EmptyGuideProvider;
import app.util2.SpeechPlayer;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import soldalix.data.database.table.WordTable;
import soldalix.features.add.AddDialog;
import soldalix.model.FilterModel;
import soldalix.model.enums.Filter;
import soldalix.model.filter_enums.FromAt;
import soldalix.utils.library.SelectSpinner;

import java.util.List;

public class BookFragment extends BaseFragment<WordListPresenter, BookFragmentBinding>
    implements WordListView, WordListAdapter.ItemListener {

  public SearchController searchBar;
  public LinearLayoutManager layoutManager;
  public WordListAdapter adapter;
  public WordMultiController selectionController;
  /**
   * Last count passed to updateWordCount; onCountChanged uses it to decide whether hideLayout may
   * be shown.
   */
  public int bookCount = 0;
  /**
   * Created by setTextScale and null until then; each adapter built afterwards receives it, and
   * onPause stops it.
   */
  public SpeechPlayer pagerHelper;

  /**
   * Built by restoreFilter and shown by refreshView, so refreshView needs restoreFilter to have
   * run first.
   */
  public SelectSpinner optionDialog;
  /**
   * Replaced on every filter result; the previous helper is detached from the list before the new
   * one is attached.
   */
  public ItemTouchHelper itemTouchHelper;
  /**
   * Selection-bar visibility last reported to onCountChanged, so the bars are switched only when
   * that visibility flips.
   */
  public boolean bottomBarShown = false;
  /**
   * True while the three floating menu labels are shown; back press and touches on addLayout close
   * the menu first.
   */
  public boolean fabMenuOpen = false;
  /**
   * Set when the category dialog is opened; dismissCateDialog reaches its presenter through it.
   */
  public CateFragment cateDialogController;
  /**
   * Kept so the previous listener can be removed before a new one is added; otherwise every filter
   * result would stack another listener on the list.
   */
  private RecyclerView.OnScrollListener scrollListener;
  /**
   * List view that already has a fast scroller, compared by reference so a second scroller is
   * never built on the same view.
   */
  private RecyclerView fastScrollerList;

  @Override
  public void showWordList(List cateNames) {
    WordTable word = new WordTable();
    word.setCreateFrom(FromAt.BOOK.value);
    if (cateNames.size() == 1) {
      word.setCate((String) cateNames.get(0));
      startActivity(
          new Intent(activity, AddDialog.class)
              .putExtra("DEFAULT_CARD", new Gson().toJson(word)));
    } else {
      startActivity(new Intent(activity, AddDialog.class));
    }
  }

  @Override
  public String getScreenName() {
    return "BookFragment";
  }

  @Override
  public WordListPresenter createPresenter() {
    return new WordListPresenter(context, this);
  }

  @Override
  public BookFragmentBinding createBinding() {
    return BookFragmentBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The loading view gets the book guide content, shown when updateWordCount reports an empty
    // list.
    binding.loadingView.setData(null, new EmptyGuideProvider().getBookGuides(context), null);

    binding.categoryText.setOnClickListener(this);
    binding.patternText.setOnClickListener(this);
    binding.selectFromToText.setOnClickListener(this);
    binding.selectAllText.setOnClickListener(this);
    binding.hideLeftText.setOnClickListener(this);
    binding.hideRightText.setOnClickListener(this);
    binding.spinnerSeparateImage.setOnClickListener(this);

    binding.importAddButton.setOnClickListener(this);
    binding.importCardText.setOnClickListener(this);
    // Touches on addLayout are consumed only while the menu is open, and they close it.
    binding.addLayout.setOnTouchListener(this::consumeTouchWhenMenuOpen);

    // Query text goes straight to presenter.startSearch. Dismissing the search sets the global
    // AppConstants flag and asks the presenter to run any pending reload.
    searchBar =
        new SearchController(
            this,
            binding.searchBinding,
            new SearchController.SearchListener() {
              @Override
              public void onQueryChanged(String query) {
                presenter.startSearch(query);
              }

              @Override
              public void onDismiss() {
                AppConstants.flagEnabled = true;
                presenter.consumeReloadPending();
              }
            });

    // Marks a reload as pending; onResume and search dismissal later call consumeReloadPending.
    presenter.setReloadPending();
  }

  @Override
  public void setTextScale(float scale) {
    // A new player is made on each call, so only adapters created after this call receive it.
    pagerHelper = new SpeechPlayer(context, scale, null);
  }

  @Override
  public void showFilterSheet(ServiceFactory factory, WordFilter filter) {
    new CategoryFilter(
        context,
        factory,
        binding.spinnerCateTitleText,
        binding.spinnerCateTitleText,
        filter,
        false,
        new app.util2.CategoryFilter.FilterListener() {
            @Override
            public void onCategoriesChanged(List cateTables) {
                presenter.applySelection(cateTables);
            }

            @Override
            public void onFilterChanged(FilterModel filterModel) {
                presenter.applyFilter(filterModel);
            }
        });
  }

  @Override
  public void showSortSheet(ServiceFactory factory, WordFilter filter) {
    if (isAdded() && context != null) {
      if (selectionController == null) {
        selectionController =
            new WordMultiController(
                activity,
                this,
                binding,
                factory,
                filter.getWordItems(),
                filter.getFilterModel(),
                new WordMultiController.Listener() {
                  @Override
                  public void onItemsChanged(List<WordTable> words) {
                    // Words reported by the controller are removed from the adapter, and then the
                    // presenter recounts.
                    updateWords(words);
                    presenter.updateCount();
                  }

                  @Override
                  public void onItemChanged(WordTable wt) {
                    presenter.removeDuplicate(wt);
                  }

                  @Override
                  public void onCountChanged(int count) {
                    // Acts only when selection visibility flips. For example, count going from 0
                    // to 3 with bottomBarShown false gives isVisible true: the selection bar
                    // slides in while hideLayout and the add button slide out.
                    boolean isVisible = count > 0;
                    if (isVisible != bottomBarShown) {
                      // Both layouts are made visible first so either slide animation has a
                      // visible view to play on.
                      binding.multiSelectLayout.setVisibility(View.VISIBLE);
                      binding.hideLayout.setVisibility(bookCount > 0 ? View.VISIBLE : View.GONE);
                      // isAnimationEnabled returns the base darkTheme flag, so the slides play
                      // only in dark theme.
                      if (isAnimationEnabled(BookFragment.this)) {

                        YoYo.with(isVisible ? Techniques.SlideInUp : Techniques.SlideOutDown)
                            .duration(500)
                            .playOn(binding.multiSelectLayout);

                        YoYo.with(isVisible ? Techniques.SlideOutDown : Techniques.SlideInUp)
                            .duration(500)
                            .playOn(binding.hideLayout);

                        YoYo.with(isVisible ? Techniques.SlideOutDown : Techniques.SlideInUp)
                            .duration(500)
                            .playOn(binding.importAddButton);
                      } else {
                          binding.multiSelectLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                          // Without animation, hideLayout shows only when there are books and no
                          // selection is active.
                          binding.hideLayout.setVisibility(bookCount > 0 && !isVisible ? View.VISIBLE : View.GONE);
                      }
                    }
                    // Stored after the comparison so the next count change is measured against
                    // this one.
                    bottomBarShown = isVisible;
                  }
                });
      } else {
        selectionController.initDialogs();
      }
    }
  }

  @Override
  public void applyFilterModel(FilterModel filterModel) {
    if (isAdded() && context != null) {
      String[] sortLabels = context.getResources().getStringArray(R.array.book_sort_label);
      String[] sortValues = context.getResources().getStringArray(R.array.book_sort_value);
      for (int i = 0; i < sortLabels.length; i++) {
        if ((filterModel.getSafeSort().replace(Filter.getSortASC(), "") + Filter.getSortASC())
                .equals(sortValues[i])
            && !filterModel.getSafeSort().contains(Filter.getSortASC())) {
          sortLabels[i] = sortLabels[i].replace("↓", "↑");
          sortValues[i] = filterModel.getSafeSort();
        }
      }
      // The icon is chosen from the literal "ASC" substring, not from Filter.getSortASC().
      binding.spinnerSortImage.setImageResource(
          filterModel.getSafeSort().contains("ASC")
              ? R.mipmap.ic_sort_asc
              : R.mipmap.ic_sort_desc);
      new SelectSpinner.Builder(this.context, binding.spinnerSortImage)
          .setTitle(this.context.getString(R.string.select_sort))
          .setDefaultValue(filterModel.getSafeSort())
          .setEntries(sortLabels)
          .setValues(sortValues)
          .setSingleValueListener(this::onSortSelected)
          .build();
    }
  }

  @Override
  public void restoreFilter(FilterModel filterModel) {
    if (isAdded() && context != null) {
      optionDialog =
          new SelectSpinner.Builder(this.context, null)
              .setTitle(this.context.getString(R.string.select_separate))
              .setDefaultValue(filterModel.getSafeSeparate())
              .setEntries(this.context.getResources().getStringArray(R.array.book_separate_label))
              .setValues(this.context.getResources().getStringArray(R.array.book_separate_value))
              .setSingleValueListener(this::onSeparateSelected)
              .build();
    }
  }

  /**
   * Forwards the chosen sort value, then calls the base releaseResources.
   */
  public final void onSortSelected(String key, String value) {
    presenter.applySort(value);
    releaseResources();
  }

  /**
   * Forwards the chosen separate value, then calls the base releaseResources.
   */
  public final void onSeparateSelected(String key, String value) {
    presenter.applySeparate(value);
    releaseResources();
  }

  @Override
  public void onItemBound(int pos) {
    // Updates the position bubble that the scroll listener fades in and out.
    binding.positionText.setText(String.valueOf(pos));
  }

  @Override
  public void applyFilterResult(
      List words, List filteredWords, String sort, boolean animate) {
    // The visible count is the filtered list's size, not the full word list's.
    updateWordCount(filteredWords.size());
    // Each filter result rebuilds the adapter, layout manager and touch helper. The fast scroller
    // is built once per list view.
    // selectionController must already exist, which means showSortSheet has run.
    adapter =
        new WordListAdapter(
            activity,
            this,
            selectionController.selection,
            words,
            pagerHelper,
            filteredWords,
            sort,
            this);
    // A fresh layout manager each time; the scroll listener reads this field, so it always queries
    // the current one.
    layoutManager = new LinearLayoutManager(context);
    binding.bookList.setAdapter(adapter);
    binding.bookList.setLayoutManager(layoutManager);
    binding.bookList.setNestedScrollingEnabled(false);
    binding.bookList.setFocusable(false);
    if (scrollListener != null) {
      binding.bookList.removeOnScrollListener(scrollListener);
    }
    scrollListener =
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // While dragging, the bubble is made fully opaque unless it already is. When scrolling
            // stops it is faded to zero, and the fade animations play only when isFadeInEnabled or
            // isFadeOutEnabled allow them.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
              if (binding.positionText.getAlpha() != 1f) {
                if (isFadeInEnabled(BookFragment.this)) {
                  YoYo.with(Techniques.FadeIn).duration(100).playOn(binding.positionText);
                } else {
                  binding.positionText.setAlpha(1f);
                }
              }
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              if (binding.positionText.getAlpha() != 0f) {
                if (isFadeOutEnabled(BookFragment.this)) {
                  YoYo.with(Techniques.FadeOut).duration(300).playOn(binding.positionText);
                } else {
                  binding.positionText.setAlpha(0f);
                }
              }
            }
          }

          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // On each scroll event the presenter receives the last visible adapter position as its
            // limit.
            int position = layoutManager.findLastVisibleItemPosition();
            presenter.setLimit(position);
          }
        };
    binding.bookList.addOnScrollListener(scrollListener);

    if (fastScrollerList != binding.bookList) {
      fastScrollerList = binding.bookList;
      FastScrollerBuilder fastScrollerBuilder = new FastScrollerBuilder(binding.bookList);
      fastScrollerBuilder
          .setPopupStyle(view -> BookFragment.this.styleIndicator(view))
          .build();
    }

    SwipeCallback mItemTouchHelperCallback =
        new SwipeCallback(adapter, context, true, true);
    // Detaching the old helper keeps a single swipe and drag handler on the list.
    if (itemTouchHelper != null) {
      itemTouchHelper.attachToRecyclerView(null);
    }
    itemTouchHelper = new ItemTouchHelper(mItemTouchHelperCallback);
    itemTouchHelper.attachToRecyclerView(binding.bookList);
    // The fade and layout animation run only when the caller asks for animation.
    if (animate) {
      AppHelpers.animateFade(binding.bookList, true);
      binding.bookList.scheduleLayoutAnimation();
    }
  }

  @Override
  public void startDrag(RecyclerView.ViewHolder viewHolder) {
    // Needs the helper created by applyFilterResult.
    itemTouchHelper.startDrag(viewHolder);
  }

  @Override
  public void onSelectionChanged(WordTable wt) {
    selectionController.toggleSelection(wt);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs any reload marked pending, including the one set in onViewCreated.
    presenter.consumeReloadPending();
  }

  @Override
  public void updateWordCount(int count) {
    bookCount = count;
    binding.spinnerCateCountText.setText(String.valueOf(count));
    binding.spinnerCateCountText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    binding.searchEmptyImage.setVisibility(View.GONE);
    if (searchBar.currentState() == 1) {
      binding.searchEmptyImage.setVisibility(View.VISIBLE);
    } else if (count == 0) {
      binding.loadingView.showEmpty();
    } else {
      binding.loadingView.showContent();
    }
    binding.importAddButton.setSize(count <= 0 ? 0 : 1);
    binding.importAddButton.setVisibility(View.VISIBLE);
    binding.hideLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void refreshView() {
    optionDialog.show();
  }

  @Override
  public void setSortAndSeparate(String sortKey, String separateKey) {
    if (adapter != null) {
      adapter.setSortAndGroup(separateKey, sortKey);
    }
  }

  @Override
  public void reloadData() {
    if (isAdded() && context != null && selectionController != null) {
      selectionController.clearSelection();
    }
  }

  @Override
  public void setFaceVisibility(boolean hideTable1, boolean hideTable2) {
    // Needs an adapter built by applyFilterResult.
    adapter.setFaceHidden(hideTable1, hideTable2);
  }

  public void notifyAdapterChanged() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Removes the given words from the adapter; it is called from the controller's onItemsChanged.
   */
  public void updateWords(List<WordTable> words) {
    if (adapter != null) {
      adapter.removeWords(words);
    }
  }

  /**
   * Each press undoes one thing in this order: open menu, active selection, search state 2 (query
   * cleared), search state 1 (search closed). It returns false when the press was used here and
   * true when the caller may handle it.
   */
  public boolean handleBackPress() {
    if (fabMenuOpen) {
      hideFabMenu();
      return false;
    }
    if (selectionController != null && selectionController.selection.isNotEmpty()) {
      reloadData();
      return false;
    }
    if (searchBar != null && searchBar.currentState() == 2) {
      searchBar.clearQuery();
      return false;
    }
    if (searchBar != null && searchBar.currentState() == 1) {
      searchBar.closeSearch(true);
      return false;
    }
    return true;
  }

  @Override
  public void onDestroy() {
    // Search is stopped before the base class tears the fragment down.
    presenter.stopSearch();
    super.onDestroy();
  }

  @Override
  public void scrollToPosition(int pos) {
    if (isAdded() && context != null && layoutManager != null) {
      // Offset 0 puts the item at the top of the list.
      layoutManager.scrollToPositionWithOffset(pos, 0);
    }
  }

  @Override
  public void showEmptyState() {
    if (isAdded() && context != null) {
      searchBar.closeSearch(false);
    }
  }

  @Override
  public void onPause() {
    // Speech is stopped when the screen pauses so it does not go on in the background.
    if (pagerHelper != null) {
      pagerHelper.stopSpeaking();
    }
    super.onPause();
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    // The add button toggles the menu. Opening makes the labels visible before animating them 10
    // px up and to full opacity.
    if (v.getId() == R.id.fabBookImportAdd) {
      if (fabMenuOpen) {
        hideFabMenu();
      } else {
        binding.importCardText.setVisibility(View.VISIBLE);
        binding.categoryText.setVisibility(View.VISIBLE);
        binding.patternText.setVisibility(View.VISIBLE);
        binding.importCardText.animate().translationY(-10f).alpha(1f).setDuration(200).start();
        binding.categoryText.animate().translationY(-10f).alpha(1f).setDuration(200).start();
        binding.patternText.animate().translationY(-10f).alpha(1f).setDuration(200).start();
        fabMenuOpen = true;
      }
    } else if (v.getId() == R.id.tvBookImportCard) {
      hideFabMenu();
      // Each menu item closes the menu before acting; the import label asks the presenter to
      // refresh words.
      presenter.refreshWords();
    } else if (v.getId() == R.id.tvBookCate) {
      hideFabMenu();
      // The callback re-runs onResume, so a pending reload is consumed when the dialog reports
      // back.
      cateDialogController =
          CateFragment.showCateDialog(
              activity.getSupportFragmentManager(), () -> this.onResume());
    } else if (v.getId() == R.id.tvBookPattern) {
      hideFabMenu();
      PatternFragment.obtain(activity.getSupportFragmentManager(), () -> this.onResume());
    } else if (v.getId() == R.id.tvBookSelectFromTo) {
      // The chosen start and end positions come back through selectRange.
      RangeDialog.showRangeDialog(activity.getSupportFragmentManager(), this::selectRange);
    } else if (v.getId() == R.id.tvBookSelectAll) {
      if (adapter != null) {
        // A non-null adapter implies applyFilterResult ran, so selectionController exists here.
        selectionController.addToSelection(adapter.selectAll());
      }
    } else if (v.getId() == R.id.tvBookHideLeft) {
      presenter.toggleBackFlag();
    } else if (v.getId() == R.id.tvBookHideRight) {
      presenter.toggleFrontFlag();
    } else if (v.getId() == R.id.ivBookSpnSeparate) {
      presenter.openSeparateDialog();
    }
  }

  @Override
  public void setCardVisibility(boolean hideBack, boolean hideFront) {
    if (isAdded() && context != null) {
      binding.hideLeftText.setSelected(hideBack);
      binding.hideRightText.setSelected(hideFront);
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
  }

  public void refreshBooks() {
    // Runs a pending reload only when the presenter exists.
    if (presenter != null) {
      presenter.consumeReloadPending();
    }
  }

  public void dismissCateDialog() {
    // Does not dismiss anything; it asks the open category dialog's presenter to reload its
    // tables.
    if (cateDialogController != null) {
      ((CatePresenter) cateDialogController.presenter).loadTables();
    }
  }

  public final void selectRange(int start, int end) {
    // Scrolls to the start first, then the adapter picks the words from start to end, and they are
    // added to the selection.
    binding.bookList.scrollToPosition(start);
    if (adapter != null) {
      List<WordTable> rangeList = adapter.selectRange(start, end);
      selectionController.addToSelection(rangeList);
    }
    releaseResources();
  }

  public final void hideFabMenu() {
    // Labels are hidden at once; the animation resets translation and alpha so the next open
    // starts from 0.
    binding.importCardText.setVisibility(View.GONE);
    binding.categoryText.setVisibility(View.GONE);
    binding.patternText.setVisibility(View.GONE);
    binding.importCardText.animate().translationY(0f).alpha(0f).setDuration(200).start();
    binding.categoryText.animate().translationY(0f).alpha(0f).setDuration(200).start();
    binding.patternText.animate().translationY(0f).alpha(0f).setDuration(200).start();
    fabMenuOpen = false;
  }

  /**
   * Styles the fast scroller's popup text: colour, background, padding, font, pixel text size and
   * a single line.
   */
  public final void styleIndicator(TextView pos) {
    pos.setTextColor(context.getColor(R.color.colorOpposite));
    pos.setBackgroundResource(R.drawable.bg_indicator_touch);
    pos.setPaddingRelative(
            context.getResources().getDimensionPixelSize(R.dimen._20sdp),
            context.getResources().getDimensionPixelSize(R.dimen._3sdp),
            context.getResources().getDimensionPixelSize(R.dimen._20sdp),
            context.getResources().getDimensionPixelSize(R.dimen._3sdp));

    pos.setTypeface(ResourcesCompat.getFont(context, R.font.isans5_fa));
    pos.setTextSize(
        TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10ssp));
    pos.setSingleLine();

    ViewGroup.MarginLayoutParams params =
            new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // Margin on the start side, mirrored for right-to-left layouts
    params.setMargins(
            (!AppHelpers.isLtr(context)) ? 0 : context.getResources().getDimensionPixelSize(R.dimen._50sdp),
            0,
            (!AppHelpers.isLtr(context)) ? context.getResources().getDimensionPixelSize(R.dimen._50sdp) : 0,
            0);
    pos.setLayoutParams(params);
  }

  /**
   * Returning true consumes the touch; it is consumed only when it closed the menu.
   */
  public final boolean consumeTouchWhenMenuOpen(View view, MotionEvent v) {
    if (fabMenuOpen) {
      hideFabMenu();
      return true;
    }
    return false;
  }

  /**
   * This and the next two checks all return the base darkTheme flag, so fades and slides play only
   * in dark theme.
   */
  public static boolean isFadeInEnabled(BookFragment fragment) {
    return fragment.darkTheme;
  }

  public static boolean isFadeOutEnabled(BookFragment fragment) {
    return fragment.darkTheme;
  }

  public static boolean isAnimationEnabled(BookFragment fragment) {
    return fragment.darkTheme;
  }

  public static int getBookCount(BookFragment fragment) {
    return fragment.bookCount;
  }

  public static boolean isBottomBarShown(BookFragment fragment) {
    return fragment.bottomBarShown;
  }

  /**
   * Sets the flag and returns the value just set.
   */
  public static boolean setBottomBarShown(BookFragment fragment, boolean bottomBarShown) {
    fragment.bottomBarShown = bottomBarShown;
    return bottomBarShown;
  }

}
