/*
 * Builds the pack browsing screen from a local cache of packs. loadTags reads the saved tags and
 * calls loadPacks, which refetches from the API when the cache is empty, of another version or
 * stale, and stores boxes, items, tags and totals before drawing; otherwise it draws straight from
 * the cache. Outside search mode the view shows browse sections. search and applyFilter switch to
 * search mode and list packs from a text search or from the shared filter, whose state also sets
 * the filter dialog's labels and active count.
 */
package app.pack.list;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.database.ApiCallback;

import soldalix.data.api.model.PackBoxModel;
import soldalix.data.api.model.PackItemModel;
import soldalix.data.api.request.GetPackDataModel;
import soldalix.data.database.table.PackBoxTable;
import soldalix.data.database.table.PackItemTable;
import soldalix.model.PackFilterSelectedModel;
import soldalix.model.enums.PackFilter;
import soldalix.utils.CPPConst;

import app.time.Clock;

import java.util.ArrayList;

public class PackListPresenter extends BasePresenter implements PresenterContract {
	
	/**
	 * Tag names for the filter; when none are found it falls back to a single default entry, so
	 * after loadTags or collectTags it is never empty.
	 */
	public String[] tags;
	/**
	 * Decides whether updateView shows browse sections (false) or a pack list (true), and whether
	 * the filter control is visible.
	 */
	public boolean searching = false;
	
	/**
	 * A single object that every filter method changes in place instead of replacing.
	 */
	public final PackFilterSelectedModel filter = new PackFilterSelectedModel();
	
	public PackListPresenter(Context context, PackView view) {
		super(context, view);
	}
	
	/**
	 * tags must be set before loadPacks, because resetFilterDefaults and buildFilterLabels read
	 * it.
	 */
	public void loadTags() {
		tags = loader.createPrefsManager().getPackTags().toArray(new String[0]);
		if (tags.length <= 0) tags = new String[]{"همه"};
		loadPacks();
	}
	
	public final void loadPacks() {
		// Reload when the cache is empty, of another version or older than 14 days
		boolean needsLoad = !loader.createDatabaseHelper().createLessonRepository().hasItems()
				|| loader.createPrefsManager().getPackVersion() != loader.createPrefsManager().getLocalPackVersion()
				|| (Clock.nowSeconds() - loader.createPrefsManager().getPackUpdateTime()) > (3600 * 24 * 14);
		
		// Offline with a stale cache, only a status message shows and the cached packs are not
		// drawn.
		if (needsLoad) {
			if (AppHelpers.isNetworkConnected(context)) {
				requestPackData();
			} else {
				((PackView) view).showStatus(getString2(R.string.error_disconnect));
			}
		} else {
			updateFilterView();
			updateView();
		}
	}
	
	public final void requestPackData() {
		loader.createLocalStore().getApi(context).getPackData(CPPConst.webToken()).enqueue(new ApiCallback() {
			
			@Override
			public void onSuccess(Object result) {
				handleResponse((GetPackDataModel) result);
			}
			
			// The version and update time are saved only after storing, so a failed request leaves
			// them unchanged and the next loadPacks tries again.
			public void handleResponse(GetPackDataModel data) {
				storePackData(data);
				updateCounts(data);
				loader.createPrefsManager().setLocalPackVersion(loader.createPrefsManager().getPackVersion());
				loader.createPrefsManager().setPackUpdateTime(Clock.nowSeconds());
				updateFilterView();
				updateView();
			}
			
			@Override
			public void onError(int code, String message) {
				((PackView) view).showStatus(getString2(R.string.pack_error_get_list));
			}
		});
	}
	
	/**
	 * Nulls are skipped: download counts 10, null and 5 sum to 15. With no item list the saved
	 * totals stay as they were.
	 */
	public final void updateCounts(GetPackDataModel model) {
		if (model.getPackItems() != null) {
			int downloadCount = 0;
			int cardCount = 0;
			for (PackItemModel packItem : model.getPackItems()) {
				if (packItem.getDownloadCount() != null)
					downloadCount += packItem.getDownloadCount();
				if (packItem.getCardCount() != null)
					cardCount += packItem.getCardCount();
			}
			
			loader.createPrefsManager().setPackDownloadCount(downloadCount);
			loader.createPrefsManager().setPackCardCount(cardCount);
		}
	}
	
	public void setSearching(boolean searching) {
		this.searching = searching;
	}
	
	public void updateFilterView() {
		resetFilterDefaults();
		((PackView) view).showFilterDialog(filter, tags, buildFilterLabels());
	}
	
	/**
	 * Selects every type, tag and language, the unnarrowed state that buildFilterLabels compares
	 * against.
	 */
	public final void resetFilterDefaults() {
		filter.setTypes(Arrays.asList(context.getResources().getStringArray(R.array.pack_type_value)));
		filter.setTags(Arrays.asList(tags));
		filter.setLangs(Arrays.asList(context.getResources().getStringArray(R.array.pack_lang_value)));
	}
	
	public final void clearFilterFlags() {
		filter.setFavorite(false);
		filter.setPopular(false);
	}
	
	/**
	 * Writes only when both lists are present; boxes go to the lesson repository and items to the
	 * leitner repository.
	 */
	public final void storePackData(GetPackDataModel model) {
		if (model.getPackBoxes() != null && model.getPackItems() != null) {
			loader.createDatabaseHelper().createLessonRepository().upsertAll(toBoxTables(model.getPackBoxes()));
			loader.createDatabaseHelper().createLeitnerRepository().upsertAll(toItemTables(model.getPackItems()));
			collectTags(model.getPackBoxes());
		}
	}
	
	/**
	 * Splits each tag on commas and removes duplicates through a set, without trimming: "a,b" and
	 * "b, c" give a, b and " c". The set is saved before the default is applied, so the preference
	 * holds only real tags, and its order is not fixed.
	 */
	public final void collectTags(List<PackBoxModel> packBoxes) {
		Set<String> tags = new HashSet<>();
		for (PackBoxModel model : packBoxes) {
			String tagStr = model.getTag();
			if (tagStr != null && !tagStr.isEmpty()) {
				Collections.addAll(tags, tagStr.split(","));
			}
		}
		
		loader.createPrefsManager().setPackTags(tags);
		this.tags = tags.toArray(new String[0]);
		if (this.tags.length <= 0) this.tags = new String[]{"همه"};
	}
	
	/**
	 * A field-by-field copy; a new model field is stored only if it is also copied here, and the
	 * same holds for toItemTables.
	 */
	public final List<PackBoxTable> toBoxTables(List<PackBoxModel> models) {
		List<PackBoxTable> tables = new ArrayList<>();
		for (PackBoxModel model : models) {
			PackBoxTable table = new PackBoxTable();
			table.setId(model.getId());
			table.setType(model.getType());
			table.setPosition(model.getPosition());
			table.setImage(model.getImage());
			table.setTitle(model.getTitle());
			table.setDetail(model.getDetail());
			table.setInfo(model.getInfo());
			table.setIssue(model.getIssue());
			table.setPartCount(model.getPartCount());
			table.setCardCount(model.getCardCount());
			table.setFrontLang(model.getFrontLang());
			table.setBehindLang(model.getBehindLang());
			table.setTag(model.getTag());
			table.setSkill(model.getSkill());
			table.setAuthor(model.getAuthor());
			table.setCreateAt(model.getCreateAt());
			table.setFavorite(model.isFavorite());
			
			tables.add(table);
		}
		
		return tables;
	}
	
	public final List<PackItemTable> toItemTables(List<PackItemModel> models) {
		List<PackItemTable> tables = new ArrayList<>();
		for (PackItemModel model : models) {
			PackItemTable table = new PackItemTable();
			table.setId(model.getId());
			table.setPackBoxId(model.getPackBoxId());
			table.setVersion(model.getVersion());
			table.setPosition(model.getPosition());
			table.setTitle(model.getTitle());
			table.setCardCount(model.getCardCount());
			table.setSampleCards(model.getSampleCards());
			table.setPack(model.getPack());
			table.setPackSize(model.getPackSize());
			table.setDownloadCount(model.getDownloadCount());
			table.setCreateAt(model.getCreateAt());
			table.setInstallVersion(model.getInstallVersion());
			table.setInstallAt(model.getInstallAt());
			
			tables.add(table);
		}
		
		return tables;
	}
	
	/**
	 * Empty text leaves search mode and reruns loadTags, which may refetch. Any other text resets
	 * the filter to everything and lists text matches, not filter results.
	 */
	public void search(String text) {
		if (text.isEmpty()) {
			setSearching(false);
			loadTags();
		} else {
			setSearching(true);
			resetFilterDefaults();
			((PackView) view).showPacks(loader.createDatabaseHelper().createLessonRepository().search(text));
		}
		
		((PackView) view).setFilterVisible(searching);
	}
	
	/**
	 * Always enters search mode and clears both flags first. NONE, FAVORITE and POPULAR reset all
	 * three lists and set at most one flag; TYPE, TAG and LANGUAGE replace only their own list and
	 * keep the others, so choosing types after a tag choice keeps that tag choice.
	 */
	public void applyFilter(PackFilter packFilter, List<String> values) {
		setSearching(true);
		clearFilterFlags();
		
		if (packFilter == PackFilter.NONE) {
			resetFilterDefaults();
		} else if (packFilter == PackFilter.FAVORITE) {
			resetFilterDefaults();
			filter.setFavorite(true);
		} else if (packFilter == PackFilter.POPULAR) {
			resetFilterDefaults();
			filter.setPopular(true);
		} else if (packFilter == PackFilter.TYPE) {
			filter.setTypes(values);
		} else if (packFilter == PackFilter.TAG) {
			filter.setTags(values);
		} else if (packFilter == PackFilter.LANGUAGE) {
			filter.setLangs(values);
		}
		
		((PackView) view).showFilterDialog(filter, tags, buildFilterLabels());
		updateView();
	}
	
	/**
	 * Labels 3, 4 and 5 get the number of types, tags or languages left out, and count is how many
	 * of those three are narrowed. Example: 4 type labels with 3 selected turns label 3 into that
	 * label plus " (1)" and adds 1 to the count, which is also sent to the view.
	 */
	public final String[] buildFilterLabels() {
		String[] filters = context.getResources().getStringArray(R.array.pack_filter_label);
		int typeLen = context.getResources().getStringArray(R.array.pack_type_label).length;
		int langLen = context.getResources().getStringArray(R.array.pack_lang_label).length;
		int tagLen = tags.length;
		
		int count = 0;
		
		if (filter.getTypes().size() != typeLen) {
			count += 1;
			filters[3] = filters[3] + " (" + (typeLen - filter.getTypes().size()) + ")";
		}
		if (filter.getTags().size() != tagLen) {
			count += 1;
			filters[4] = filters[4] + " (" + (tagLen - filter.getTags().size()) + ")";
		}
		if (filter.getLangs().size() != langLen) {
			count += 1;
			filters[5] = filters[5] + " (" + (langLen - filter.getLangs().size()) + ")";
		}
		((PackView) view).showCount(count);
		
		return filters;
	}
	
	/**
	 * The totals saved by updateCounts are shown in both modes.
	 */
	public final void updateView() {
		((PackView) view).setFilterVisible(searching);
		if (!searching) {
			((PackView) view).showTags(loader.createDatabaseHelper().createLessonRepository().getPopular());
			((PackView) view).showLanguages(loader.createDatabaseHelper().createLessonRepository().getCards());
			((PackView) view).showTypes(loader.createDatabaseHelper().createLessonRepository().getVisuals());
		} else {
			((PackView) view).showPacks(loader.createDatabaseHelper().createLessonRepository().selectByFilter(filter));
		}
		((PackView) view).showCounts(loader.createPrefsManager().getPackDownloadCount(), loader.createPrefsManager().getPackCardCount());
	}
}
