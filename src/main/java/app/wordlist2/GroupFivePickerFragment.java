/*
 * Bottom sheet that lets the user pick words from a paged list and hands the result to a
 * PickerListener, with its controls laid out by an integer mode. show reuses a sheet already
 * registered under its tag, or creates one, calls configure on it and shows it. onViewCreated then
 * passes the mode to PickerPresenter, lays out the controls and loads the initial selection. The
 * presenter drives the sheet back through the WordListView callbacks: showRecent fills the list,
 * showCount relabels the buttons, and showWordSet or showWords deliver the chosen words to the
 * listener.
 */
package app.wordlist2;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBottomSheetFragment;
import app.context.ServiceFactory;
import app.filter.WordFilter;
import app.filter2.FilterMenu;
import app.ui.binding.CardPickerSheetBinding;
import app.util2.CategoryFilter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

public class GroupFivePickerFragment extends BaseBottomSheetFragment<PickerPresenter, CardPickerSheetBinding> implements WordListView {

	/**
	 * Items appended per loadNextPage call; with 40 words the pages cover 0 to 15, 15 to 30 and 30
	 * to 40.
	 */
	public final int pageSize = 15;
	/**
	 * Picker mode from configure, also handed to the presenter; setupModeLayout reads 1 to 5, and
	 * any other value keeps the default layout.
	 */
	public int mode;
	/**
	 * Number of pages already appended to the adapter; showRecent resets it to 0.
	 */
	public int pageIndex;
	/**
	 * Full list from the presenter's last showRecent call; the adapter holds only the pages
	 * appended so far.
	 */
	public List allWords;
	public WordListAdapter adapter;
	/**
	 * Words handed to the presenter in onViewCreated; a null list makes the presenter load words
	 * through its filter instead.
	 */
	public List initialSelection;
	public FilterMenu loadCallback;
	/**
	 * Receives the picked words; only configure sets it.
	 */
	public PickerListener listener;

	public GroupFivePickerFragment() {
		allWords = new ArrayList();
		initialSelection = new ArrayList<>();
		pageIndex = 0;
		mode = 0;
	}

	private void onSelectAllChanged(CompoundButton compoundButton, boolean checked) {
		presenter.onSelectAll(checked);
	}

	/**
	 * The lookup by tag comes first, so a call made while a sheet is already registered returns
	 * that sheet and ignores the new mode, selection and listener.
	 */
	public static GroupFivePickerFragment show(FragmentManager fragmentManager, int mode, List initialSelection, PickerListener pickerListener) {
		GroupFivePickerFragment groupFivePickerFragment = (GroupFivePickerFragment) fragmentManager.findFragmentByTag("EvnoTecPickerFragment");
		if (groupFivePickerFragment == null) {
			groupFivePickerFragment = new GroupFivePickerFragment();
			groupFivePickerFragment.configure(mode, initialSelection, pickerListener);
			groupFivePickerFragment.show(fragmentManager, "EvnoTecPickerFragment");
		}
		return groupFivePickerFragment;
	}

	/**
	 * The add button passes the selection to the presenter, which answers through showWordSet; in
	 * modes 2 and 3 the button first enters its loading state, which clearInput ends, and mode 1
	 * dismisses right after. The delete button's selection reaches the listener through showWords.
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == R.id.tvPickQuset) {
			binding.descriptionLayout.toggle();
		} else if (view.getId() == R.id.tvPickLoad) {
			loadNextPage();
		} else if (view.getId() == R.id.btPickAdd) {
			if (mode == 2 || mode == 3) {
				binding.addButton.enterLoadingState();
			}
			presenter.addSelected();
			if (mode == 1) {
				dismiss();
			}
		} else if (view.getId() == R.id.btPickDelete) {
			presenter.deleteSelected();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Only configure sets listener, so a sheet built without it could never deliver results.
		// It goes through dismiss instead of wiring its views.
		if (listener == null) {
			dismiss();
		} else {
			releaseResources();
			// setMode must come before loadSelection, because the presenter's setWords branches on
			// its own mode.
			presenter.setMode(mode);
			setupModeLayout();
			binding.container.setOnClickListener(null);
			binding.questionIcon.setOnClickListener(this);
			binding.loadText.setOnClickListener(this);
			binding.addButton.setOnClickListener(this);
			binding.deleteButton.setOnClickListener(this);
			binding.selectAllCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> onSelectAllChanged(compoundButton, checked));
			// Starts the presenter's load, which calls back showFilter and, through refreshList,
			// showRecent.
			loadSelection(initialSelection);
		}
	}

	@Override
	public void showCount(int count) {
		// With a count of 0 the add button reads as close and the delete button shows its plain
		// label; otherwise both labels include the count.
		binding.addButton.setText(count == 0 ? context.getString(R.string.label_close) : context.getString(R.string.card_picker_count, new Object[]{count}));
		binding.deleteButton.setText(count == 0 ? context.getString(R.string.label_delete) : context.getString(R.string.card_delete_count, new Object[]{count}));
	}

	@Override
	public void showWords(List wordItems) {
		// An empty list shows a failure snack instead of calling onAdded.
		if (wordItems.size() > 0) {
			PickerListener pickerListener = listener;
			if (pickerListener != null) {
				pickerListener.onAdded(this, wordItems);
			}
		} else {
			showSnack(Snack.FAIL, context.getString(R.string.card_picker_error_selection));
		}
	}

	@Override
	public void showEmptyState() {
		FilterMenu filterMenu = loadCallback;
		if (filterMenu != null) {
			filterMenu.refreshCounts();
		}
	}

	@Override
	public void showFilter(ServiceFactory serviceFactory, WordFilter wordFilter) {
		CategoryFilter.FilterListener filterListener = new CategoryFilter.FilterListener() {

			@Override
			public void onCategoriesChanged(List list) {
				presenter.onSelectionChanged(list);
			}

			@Override
			public void onFilterChanged(FilterModel filterModel) {
				presenter.onFilterChanged(filterModel);
			}
		};
		// Builds the category filter over the category spinner; its callbacks feed category and
		// filter changes back to the presenter, and the flag passed is true only in mode 4.
		new CategoryFilter(context, serviceFactory, binding.categorySpinner, binding.categorySpinner, wordFilter, (mode == 4), filterListener);
	}

	@Override
	public void showWordSet(List wordTables, List wordItems, String trainMethod) {
		if (wordTables.size() > 0) {
			if (listener != null) {
				// The listener gets the trimmed input text, the selected words, the first of the
				// presenter's word items and the training method.
				listener.onPicked(this, binding.inputField.getText().toString().trim(), wordTables, (String) wordItems.get(0), trainMethod);
			}
		} else {
			// An empty selection skips the listener and goes through dismiss.
			dismiss();
		}
	}

	@Override
	public void showRecent(List list) {
		allWords = list;
		// The adapter starts empty and loadNextPage fills it, so each showRecent call replaces the
		// adapter and restarts paging at page 0.
		adapter = new WordListAdapter(context, new ArrayList(), (wordTable) -> onWordTableClicked(wordTable));
		binding.pickList.setVisibility(0);
		binding.pickList.setAdapter(adapter);
		binding.pickList.setLayoutManager(new LinearLayoutManager(context));
		binding.pickList.setNestedScrollingEnabled(false);
		binding.pickList.setFocusable(false);
		// Visibility 0 is VISIBLE and 8 is GONE: the empty image shows only for an empty list and
		// the load button only for a non-empty one, though loadNextPage may hide it again at once.
		binding.emptyImage.setVisibility(list.isEmpty() ? 0 : 8);
		binding.loadText.setVisibility(!list.isEmpty() ? 0 : 8);
		pageIndex = 0;
		loadNextPage();
	}

	@Override
	public CardPickerSheetBinding createBinding() {
		return CardPickerSheetBinding.inflate(getLayoutInflater());
	}

	@Override
	public PickerPresenter createPresenter() {
		return new PickerPresenter(context, this);
	}

	/**
	 * Returns the add button from the loading state that onClick enters in modes 2 and 3.
	 */
	public void clearInput() {
		binding.addButton.restoreIdleState();
	}

	/**
	 * Must run before the sheet's view is created, since onViewCreated dismisses a sheet whose
	 * listener is still null.
	 */
	public void configure(int pickerMode, List selection, PickerListener pickerListener) {
		mode = pickerMode;
		initialSelection = selection;
		listener = pickerListener;
	}

	@Override
	public void onDestroy() {
		// Interrupts and forgets the presenter's search thread before the base teardown.
		presenter.stopSearch();
		super.onDestroy();
	}

	public void loadSelection(List list) {
		// Clearing the shown words first makes setWords rebuild the list from the given words
		// rather than keep the old ones.
		presenter.clearShown();
		presenter.setWords(list);
	}

	public final void addSearchWatcher() {
		binding.inputField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable editable) {
				// Each edit starts a new lowercased search; the presenter interrupts the previous
				// thread, and an empty field makes it reload words through the filter.
				presenter.searchAsync(binding.inputField.getText().toString().toLowerCase());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
	}

	public final void onMethodPicked(String label, String method) {
		// Changing the method clears the selection and reloads the list.
		presenter.setTrainMethod(method);
		releaseResources();
	}

	public final void onWordTableClicked(WordTable wordTable) {
		// The presenter adds or removes the word according to its selected flag.
		presenter.toggleSelection(wordTable);
	}

	// Appends the next page of words to the list and hides the load button once all are shown.
	public final void loadNextPage() {
		int start = pageIndex * pageSize;
		// end is clamped to the list size, e.g. with 40 words pageIndex 2 gives start 30 and end
		// 40; once end reaches the size, visibility 4 (INVISIBLE) hides the load button, which
		// also covers an empty list where start and end are both 0.
		int end = Math.min(start + pageSize, allWords.size());
		if (start < end) {
			List list = allWords.subList(start, end);
			adapter.addItems(list);
			pageIndex++;
		}
		if (end == allWords.size()) {
			binding.loadText.setVisibility(4);
		}
	}

	// Shows the controls of the current mode and moves the load button to fit them.
	public final void setupModeLayout() {
		androidx.constraintlayout.widget.ConstraintSet constraintLayout = new androidx.constraintlayout.widget.ConstraintSet();
		constraintLayout.clone(binding.container);
		// Side 4 is BOTTOM and 0 is the parent: the load button is pinned to the parent's bottom
		// with a margin that modes 2 and 5 replace with a smaller one.
		constraintLayout.connect(binding.loadText.getId(), 4, 0, 4, getResources().getDimensionPixelSize(R.dimen._194sdp));

		// Defaults for every mode: only the select-all box shows, and each branch below reveals
		// its own controls.
		binding.questionIcon.setVisibility(8);
		binding.selectAllCheckBox.setVisibility(0);
		binding.inputField.setVisibility(8);
		binding.categorySpinner.setVisibility(8);
		binding.methodSpinner.setVisibility(8);
		binding.deleteButton.setVisibility(8);
		if (mode == 1) {
			binding.questionIcon.setVisibility(0);
			binding.inputField.setVisibility(8);
			binding.categorySpinner.setVisibility(0);
			binding.methodSpinner.setVisibility(0);
			binding.methodSpinner.setHint(context.getString(R.string.select_method));
			binding.deleteButton.setVisibility(8);
		} else if (mode == 2) {
			constraintLayout.connect(binding.loadText.getId(), 4, 0, 4, getResources().getDimensionPixelSize(R.dimen._153sdp));
			binding.questionIcon.setVisibility(8);
			binding.inputField.setVisibility(0);
			binding.inputField.setHint(context.getString(R.string.card_picker_input));
			// Input type 2 is the numeric class, and the length filter caps the entry at two
			// characters.
			binding.inputField.setInputType(2);
			binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
			binding.categorySpinner.setVisibility(8);
			binding.methodSpinner.setVisibility(8);
			binding.deleteButton.setVisibility(8);
		} else if (mode == 3) {
			binding.questionIcon.setVisibility(8);
			binding.inputField.setVisibility(8);
			binding.categorySpinner.setVisibility(0);
			binding.methodSpinner.setVisibility(0);
			binding.deleteButton.setVisibility(8);
		} else if (mode == 4) {
			binding.questionIcon.setVisibility(8);
			binding.inputField.setVisibility(8);
			binding.categorySpinner.setVisibility(0);
			binding.methodSpinner.setVisibility(8);
			binding.deleteButton.setVisibility(0);
			binding.descriptionLayout.setExpanded(true);
			binding.descriptionText.setText(context.getString(R.string.card_picker_extension_desc));
		} else if (mode == 5) {
			constraintLayout.connect(binding.loadText.getId(), 4, 0, 4, getResources().getDimensionPixelSize(R.dimen._105sdp));
			binding.questionIcon.setVisibility(8);
			binding.selectAllCheckBox.setVisibility(8);
			binding.inputField.setVisibility(0);
			binding.inputField.setHint(context.getString(R.string.book_search));
			// Mode 5 is the text search mode: up to 30 characters, no select-all box, and a
			// watcher that searches on each edit.
			binding.inputField.setInputType(1);
			binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
			binding.categorySpinner.setVisibility(8);
			binding.methodSpinner.setVisibility(8);
			binding.deleteButton.setVisibility(8);
			addSearchWatcher();
		}
		// The constraint changes take effect only once applied back to the container.
		constraintLayout.applyTo(binding.container);
	}

	@Override
	public void showLanguageOptions(String[] labels, String[] values) {
		// Picking an entry passes its label and value to onMethodPicked.
		new SelectSpinner.Builder(context, binding.methodSpinner)
		.setImageValueView(binding.methodSpinner)
		.setTitle(context.getString(R.string.select_method))
		.setEntries(labels)
		.setValues(values)
		.setSingleValueListener((label, method) -> onMethodPicked(label, method))
		.build();
	}

	/**
	 * onAdded receives the selection sent through showWords, and onPicked the one sent through
	 * showWordSet.
	 */
	public interface PickerListener {

		void onAdded(GroupFivePickerFragment pickerFragment, List words);

		void onPicked(GroupFivePickerFragment pickerFragment, String inputText, List words, String wordItem, String trainMethod);
	}
}
