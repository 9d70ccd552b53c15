/*
 * Presenter behind the word picker: it keeps the words to show, the user's selection and the
 * filter state, and reports back through WordListView. setWords creates the selection and the
 * filter, so it must run before any method that touches the selection. refreshList then rebuilds
 * the shown list either from a given word list or, when that list is null, from the filter, and
 * marks the words already selected. Searches run on a worker thread and apply their result on the
 * main thread, and in mode 1 the filter and word items are read from and saved to preferences.
 */
package app.wordlist2;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.card.model.CardStatus;
import app.filter.WordFilter;
import app.util2.AppHelpers;
import app.util2.ItemCollection;
import app.util2.JsonConverter;
import app.util2.WordListFilter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import soldalix.core.App;
import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;
import soldalix.model.filter_enums.TrainMethod;

public class PickerPresenter extends BasePresenter implements PresenterContract {

	/**
	 * When null, refreshList loads words through the filter; otherwise it shows this list.
	 */
	public List words;
	/**
	 * Latest search thread; a finished search drops its result if this field has since been set to
	 * another thread.
	 */
	public Thread searchThread;
	/**
	 * Created in setWords with showCount as its change callback.
	 */
	public ItemCollection selection;
	public WordFilter filterState;
	public int mode;
	/**
	 * Words last passed to showRecent; refreshList resets and recomputes their selected flags.
	 */
	public List shownWords;
	/**
	 * Starts at TrainMethod's default; in mode 1, refreshList limits the loaded words to this
	 * method.
	 */
	public String trainMethod;

	public PickerPresenter(Context context, WordListView wordListView) {
		super(context, wordListView);
		shownWords = new ArrayList();
		mode = 0;
		filterState = new WordFilter();
		trainMethod = TrainMethod.getDefault();
	}

	public void setWords(List list) {
		words = list;
		selection = new ItemCollection(((WordListView) view)::showCount);
		filterState.setWords(loader.createDatabaseHelper().createUserRepository().getNames());
		// Mode 1 restores the saved word items and filter from preferences and offers the method
		// choices; other modes start with all names and an empty FilterModel.
		if (mode == 1) {
			filterState.setWordItems(AppHelpers.keepAvailableItems(loader, loader.createPrefsManager().getPickerWordItems()));
			FilterModel filterModel = (FilterModel) new JsonConverter(FilterModel.class).toObject(loader.createPrefsManager().getPickerFilterJson());
			filterState.setFilterModel(filterModel);
			((WordListView) view).showLanguageOptions(context.getResources().getStringArray(R.array.filter_method_label), AppHelpers.rangeAsStrings(1, 4));
		} else {
			filterState.setWordItems(Arrays.asList(loader.createDatabaseHelper().createUserRepository().getNames()));
			filterState.setFilterModel(new FilterModel());
		}
		refreshList();
		((WordListView) view).showFilter(loader, filterState);
	}

	public void refreshList() {
		if (words == null) {
			WordListFilter contacter = new WordListFilter(context, filterState);
			contacter.setSplit2(false);
			if (mode == 1) {
				// In mode 1 the INSIDE status is removed from the filter; if that leaves no
				// status, the loader gets NEW and EXIT instead, e.g. a filter holding only INSIDE
				// loads NEW and EXIT words.
				if (filterState.getFilterModel().getGFives() != null && filterState.getFilterModel().getGFives().contains(CardStatus.INSIDE.value)) {
					filterState.getFilterModel().getGFives().remove(CardStatus.INSIDE.value);
					if (filterState.getFilterModel().getGFives().isEmpty()) {
						contacter.setGFives(Arrays.asList(new String[]{CardStatus.NEW.value, CardStatus.EXIT.value}));
					}
				}
				contacter.setMethods(Collections.singletonList(trainMethod));
			}
			shownWords.clear();
			shownWords = contacter.loadWords();
		} else {
			// A given list is copied in only when shownWords is empty, which is why callers clear
			// it first to swap lists; the flags are then reset before the selection marks them
			// again.
			if (shownWords.isEmpty()) {
				shownWords.addAll(words);
			}
			for (WordTable wordTable : (List<WordTable>)shownWords) {
				wordTable.setSelected(false);
			}
		}
		// Mark the shown words that are already part of the selection.
		for (WordTable wordTable : (List<WordTable>)shownWords) {
			// Ids are compared, not references, so a different WordTable object with the same id
			// still counts as selected.
			Iterator it = selection.copy().iterator();
			while (true) {
				if (!it.hasNext()) {
					break;
				}
				if (((WordTable) it.next()).getId().equals(wordTable.getId())) {
					wordTable.setSelected(true);
					break;
				}
			}
		}
		((WordListView) view).showRecent(shownWords);
		((WordListView) view).showEmptyState();
	}

	public void searchWords(String query) {
		// Runs on the search thread; an empty query yields null, which later sends refreshList
		// back to the filter.
		List result = query.isEmpty() ? null : loader.createDatabaseHelper().createPaymentRepository().searchWords(query);
		Thread current = Thread.currentThread();
		App.mainHandler.post(() -> {
			// Drops the result if a newer search has replaced searchThread since this one started.
			if (searchThread != null && searchThread != current) {
				return;
			}
			words = result;
			clearShown();
			refreshList();
		});
	}

	public void stopSearch() {
		if (searchThread != null) {
			searchThread.interrupt();
			searchThread = null;
		}
	}

	public void toggleSelection(WordTable wordTable) {
		// The word's own selected flag decides: when set, the word is added unless an entry with
		// the same id is present; when clear, the first entry with its id is removed. Both loops
		// walk a copy, so removing does not disturb the iteration.
		if (wordTable.isSelected()) {
			boolean notContain = true;
			Iterator it = selection.copy().iterator();
			while (it.hasNext()) {
				if (((WordTable) it.next()).getId().equals(wordTable.getId())) {
					notContain = false;
					break;
				}
			}
			if (notContain) {
				selection.add(wordTable);
			}
			return;
		}
		Iterator<WordTable> it = selection.copy().iterator();
		while (it.hasNext()) {
			WordTable wordTable2 = it.next();
			if (wordTable2.getId().equals(wordTable.getId())) {
				selection.remove(wordTable2);
				return;
			}
		}
	}

	public void clearShown() {
		shownWords.clear();
	}

	public void deleteSelected() {
		((WordListView) view).showWords(selection.toList());
	}

	public void addSelected() {
		((WordListView) view).showWordSet(selection.toList(), filterState.getWordItems(), trainMethod);
		// Records the mission flag after the view has received the selection.
		AppHelpers.markMissionFlag(loader, "AddWordG5");
	}

	public void searchAsync(String query) {
		if (searchThread != null) {
			searchThread.interrupt();
		}
		(searchThread = new Thread(() -> searchWords(query))).start();
	}

	public void onSelectionChanged(List list) {
		filterState.setWordItems(list);
		// Mode 1 saves the new word items, and mode 4 keeps the list as it is.
		if (mode == 1) {
			loader.createPrefsManager().setPickerWordItems(filterState.getWordItems());
		}
		if (mode != 4) {
			refreshList();
		}
	}

	public void onFilterChanged(FilterModel filterModel) {
		filterState.setFilterModel(filterModel);
		if (mode == 1) {
			// As in refreshList, INSIDE is dropped in mode 1, but here an emptied status set shows
			// a failure snack and is replaced in the model itself by NEW and EXIT before the model
			// is saved as JSON.
			if (filterState.getFilterModel().getGFives() != null && filterState.getFilterModel().getGFives().contains(CardStatus.INSIDE.value)) {
				filterState.getFilterModel().getGFives().remove(CardStatus.INSIDE.value);
				if (filterState.getFilterModel().getGFives().isEmpty()) {
					((WordListView) view).showSnack(Snack.FAIL, getString2(R.string.card_picker_error_cant_self));
					filterState.getFilterModel().setGFives(Arrays.asList(new String[]{CardStatus.NEW.value, CardStatus.EXIT.value}));
				}
			}
			loader.createPrefsManager().setPickerFilterJson(filterState.getFilterModel().toJson());
		}
		refreshList();
	}

	public void setMode(int pickerMode) {
		mode = pickerMode;
	}

	public void onSelectAll(boolean selectAll) {
		if (selectAll) {
			// Adds every shown word, then refreshList marks their flags again from the selection.
			selection.addAll(shownWords);
		} else {
			selection.clear();
		}
		refreshList();
	}

	public void setTrainMethod(String method) {
		trainMethod = method;
		// A new method changes which words load, so the selection and the shown words are cleared
		// before reloading.
		selection.clear();
		clearShown();
		refreshList();
	}
}
