/*
 * Holds a set of card filter choices and keeps them normalized so that a null list means no
 * restriction. Each list setter stores null when given null or a list as long as that filter's
 * full option set, and each getSafe method turns null back into the full set. Sort and separate
 * are never null after their setters, which substitute defaults. The model is written and read as
 * JSON through Gson under short keys. The copy constructor can load the choices from a stored
 * named pattern before every value passes through the setters.
 */
package soldalix.model;

import app.context.ServiceFactory;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import app.card.model.CardStatus;
import app.card.model.DifficultyLevel;
import app.card.model.IssueType;
import app.card.model.TextLength;
import app.card.model.ExampleLength;
import app.card.model.WordCategory;
import app.card.model.BooleanFlag;
import app.card.model.RepeatCount;
import app.card.model.IntervalDuration;
import app.card.model.PartOfSpeech;
import app.card.model.Language;

import soldalix.data.database.table.PatternTable;
import soldalix.model.enums.Filter;
import soldalix.model.filter_enums.FromAt;
import soldalix.model.filter_enums.TrainMethod;
import soldalix.utils.NoProguard;

public class FilterModel implements Serializable, NoProguard {

	/**
	 * Not counted by getActiveFilters, and setPattern stores it as given, null included.
	 */
	@SerializedName("F101")
	private String pattern;

	/**
	 * Gson writes fields directly, so a model read from JSON can hold null here even though
	 * setSort never stores null; getSafeSort covers that case.
	 */
	@SerializedName("F102")
	private String sort;

	@SerializedName("F103")
	private String separate;

	/**
	 * Each list from here on holds the selected option values for one filter, with null standing
	 * for all options. Stored JSON is matched on the short annotated keys, so renaming a field
	 * keeps old JSON readable, but changing a key leaves the old value unread.
	 */
	@SerializedName("F104")
	private List<String> methods;

	@SerializedName("F105")
	private List<String> stars;

	@SerializedName("F106")
	private List<String> steps;

	@SerializedName("F107")
	private List<String> diffics;

	@SerializedName("F108")
	private List<String> lengths;

	@SerializedName("F109")
	private List<String> meanLengths;

	@SerializedName("F110")
	private List<String> trainTimes;

	@SerializedName("F111")
	private List<String> trainCounts;

	@SerializedName("F112")
	private List<String> wordLangs;

	@SerializedName("F113")
	private List<String> types;

	@SerializedName("F114")
	private List<String> issues;

	@SerializedName("F115")
	private List<String> cateCounts;

	@SerializedName("F116")
	private List<String> phonetics;

	@SerializedName("F117")
	private List<String> examples;

	@SerializedName("F118")
	private List<String> descs;

	@SerializedName("F119")
	private List<String> videos;

	@SerializedName("F120")
	private List<String> gifs;

	@SerializedName("F121")
	private List<String> images;

	@SerializedName("F122")
	private List<String> sounds;

	@SerializedName("F123")
	private List<String> relates;

	@SerializedName("F124")
	private List<String> typeDiffs;

	@SerializedName("F125")
	private List<String> gFives;

	@SerializedName("F126")
	private List<String> fromAts;

	@SerializedName("F127")
	private List<String> shows;

	/**
	 * Used by Gson and by callers that fill the model through setters; every field starts null, so
	 * getActiveFilters returns 0.
	 */
	public FilterModel() {
	}

	/**
	 * Builds a normalized copy: the chosen values pass through this object's setters, which
	 * collapse full selections to null and replace a null sort or separate with defaults.
	 * serviceFactory is only used when a pattern name is present.
	 */
	public FilterModel(FilterModel filterModel, ServiceFactory serviceFactory) {
		// filterModel must not be null. A null or empty pattern, or the literal "1", means no
		// named pattern, so the source's own values are copied; any other value is looked up as a
		// stored pattern.
		if (filterModel.getPattern() == null || filterModel.getPattern().isEmpty() || filterModel.getPattern().equals("1")) {
			initFilters(filterModel);
		} else {
			initFiltersByPattern(filterModel, serviceFactory);
		}
	}

	/**
	 * Copies pattern, sort and separate, then every list, all via setters. Lists are kept by
	 * reference, so later changes to a source list show up here unless the setter replaced it with
	 * null.
	 */
	private void initFilters(FilterModel filterModel) {
		this.setPattern(filterModel.getPattern());
		this.setSort(filterModel.getSort());
		this.setSeparate(filterModel.getSeparate());
		this.setMethods(filterModel.getMethods());
		this.setStars(filterModel.getStars());
		this.setSteps(filterModel.getSteps());
		this.setDiffics(filterModel.getDiffics());
		this.setLengths(filterModel.getLengths());
		this.setMeanLengths(filterModel.getMeanLengths());
		this.setTrainTimes(filterModel.getTrainTimes());
		this.setTrainCounts(filterModel.getTrainCounts());
		this.setWordLangs(filterModel.getWordLangs());
		this.setTypes(filterModel.getTypes());
		this.setIssues(filterModel.getIssues());
		this.setCateCounts(filterModel.getCateCounts());
		this.setPhonetics(filterModel.getPhonetics());
		this.setExamples(filterModel.getExamples());
		this.setDescs(filterModel.getDescs());
		this.setVideos(filterModel.getVideos());
		this.setGifs(filterModel.getGifs());
		this.setImages(filterModel.getImages());
		this.setSounds(filterModel.getSounds());
		this.setRelates(filterModel.getRelates());
		this.setTypeDiffs(filterModel.getTypeDiffs());
		this.setGFives(filterModel.getGFives());
		this.setFromAts(filterModel.getFromAts());
		this.setShows(filterModel.getShows());
	}

	/**
	 * Looks the name up through the repository obtained from serviceFactory. A found record's
	 * parsed JSON supplies the filter values, while the pattern name is taken from the source.
	 */
	private void initFiltersByPattern(FilterModel filterModel, ServiceFactory serviceFactory) {
		PatternTable patternTable = serviceFactory.createDatabaseHelper().createQuizRepository().findByName(filterModel.getPattern());
		// When the lookup returns null, the source's pattern is cleared before copying, so both
		// the caller's object and this one end up without a pattern name.
		if (patternTable != null) {
			// Gson fills the parsed model's fields directly, bypassing the setters, so initFilters
			// is what normalizes them. Malformed JSON makes Gson throw out of this constructor.
			FilterModel _filterModel = new Gson().fromJson(patternTable.getPattern(), new TypeToken<FilterModel>() {
			}.getType());
			if (_filterModel != null) {
				// Tags the parsed copy with the name that was looked up, whatever F101 value the
				// stored JSON held.
				_filterModel.setPattern(filterModel.getPattern());
				this.initFilters(_filterModel);
			} else {
				// Parsing gave null, for example for a null stored value, so the source's own
				// values are used and the source also loses its pattern name.
				filterModel.setPattern(null);
				this.initFilters(filterModel);
			}
		} else {
			filterModel.setPattern(null);
			this.initFilters(filterModel);
		}
	}

	/**
	 * Counts the 24 list filters that are non-null, so the result runs from 0 to 24; pattern, sort
	 * and separate are not counted. Because setters collapse full selections to null, a filter
	 * with every option chosen adds nothing, while an empty list adds one unless its option type
	 * has no values. If only stars and types were narrowed, this returns 2.
	 */
	public int getActiveFilters() {
		int number = 0;
		if (getMethods() != null) number++;
		if (getStars() != null) number++;
		if (getSteps() != null) number++;
		if (getDiffics() != null) number++;
		if (getLengths() != null) number++;
		if (getMeanLengths() != null) number++;
		if (getTrainTimes() != null) number++;
		if (getTrainCounts() != null) number++;
		if (getWordLangs() != null) number++;
		if (getTypes() != null) number++;
		if (getIssues() != null) number++;
		if (getCateCounts() != null) number++;
		if (getRelates() != null) number++;
		if (getVideos() != null) number++;
		if (getGifs() != null) number++;
		if (getImages() != null) number++;
		if (getSounds() != null) number++;
		if (getPhonetics() != null) number++;
		if (getDescs() != null) number++;
		if (getExamples() != null) number++;
		if (getTypeDiffs() != null) number++;
		if (getGFives() != null) number++;
		if (getFromAts() != null) number++;
		if (getShows() != null) number++;
		return number;
	}

	public List<String> getCateCounts() {
		return cateCounts;
	}

	public List<String> getDescs() {
		return descs;
	}

	public List<String> getDiffics() {
		return diffics;
	}

	public List<String> getExamples() {
		return examples;
	}

	public List<String> getFromAts() {
		return fromAts;
	}

	public List<String> getGFives() {
		return gFives;
	}

	public List<String> getGifs() {
		return gifs;
	}

	public List<String> getImages() {
		return images;
	}

	public List<String> getIssues() {
		return issues;
	}

	public List<String> getLengths() {
		return lengths;
	}

	public List<String> getMeanLengths() {
		return meanLengths;
	}

	public List<String> getMethods() {
		return methods;
	}

	public String getPattern() {
		return pattern;
	}

	public List<String> getPhonetics() {
		return phonetics;
	}

	public List<String> getRelates() {
		return relates;
	}

	/**
	 * Null means no restriction, so the full BooleanFlag option list is returned instead. Every
	 * getSafe list method below works the same way with its own option type.
	 */
	public List<String> getSafeCateCounts() {
		return cateCounts == null ? BooleanFlag.getList() : cateCounts;
	}

	public List<String> getSafeDescs() {
		return descs == null ? BooleanFlag.getList() : descs;
	}

	public List<String> getSafeDiffics() {
		return diffics == null ? DifficultyLevel.getList() : diffics;
	}

	public List<String> getSafeExamples() {
		return examples == null ? BooleanFlag.getList() : examples;
	}

	public List<String> getSafeFromAts() {
		return fromAts == null ? FromAt.getList() : fromAts;
	}

	public List<String> getSafeGFives() {
		return gFives == null ? CardStatus.getList() : gFives;
	}

	public List<String> getSafeGifs() {
		return gifs == null ? BooleanFlag.getList() : gifs;
	}

	public List<String> getSafeImages() {
		return images == null ? BooleanFlag.getList() : images;
	}

	public List<String> getSafeIssues() {
		return issues == null ? IssueType.getList() : issues;
	}

	public List<String> getSafeLengths() {
		return lengths == null ? TextLength.getList() : lengths;
	}

	public List<String> getSafeMeanLengths() {
		return meanLengths == null ? ExampleLength.getList() : meanLengths;
	}

	public List<String> getSafeMethods() {
		return methods == null ? TrainMethod.getList() : methods;
	}

	public List<String> getSafePhonetics() {
		return phonetics == null ? BooleanFlag.getList() : phonetics;
	}

	public List<String> getSafeRelates() {
		return relates == null ? BooleanFlag.getList() : relates;
	}

	/**
	 * The default matters only for a null that Gson wrote directly, since setSeparate never stores
	 * null.
	 */
	public String getSafeSeparate() {
		return separate == null ? Filter.getDefaultSeparate() : separate;
	}

	public List<String> getSafeShows() {
		return shows == null ? BooleanFlag.getList() : shows;
	}

	public String getSafeSort() {
		return sort == null ? Filter.getDefaultSort() : sort;
	}

	public List<String> getSafeSounds() {
		return sounds == null ? BooleanFlag.getList() : sounds;
	}

	public List<String> getSafeStars() {
		return stars == null ? BooleanFlag.getList() : stars;
	}

	public List<String> getSafeSteps() {
		return steps == null ? WordCategory.getList() : steps;
	}

	public List<String> getSafeTrainCounts() {
		return trainCounts == null ? RepeatCount.getList() : trainCounts;
	}

	public List<String> getSafeTrainTimes() {
		return trainTimes == null ? IntervalDuration.getList() : trainTimes;
	}

	public List<String> getSafeTypeDiffs() {
		return typeDiffs == null ? BooleanFlag.getList() : typeDiffs;
	}

	public List<String> getSafeTypes() {
		return types == null ? PartOfSpeech.getList() : types;
	}

	public List<String> getSafeVideos() {
		return videos == null ? BooleanFlag.getList() : videos;
	}

	public List<String> getSafeWordLangs() {
		return wordLangs == null ? Language.getList() : wordLangs;
	}

	public String getSeparate() {
		return separate;
	}

	public List<String> getShows() {
		return shows;
	}

	public String getSort() {
		return sort;
	}

	public List<String> getSounds() {
		return sounds;
	}

	public List<String> getStars() {
		return stars;
	}

	public List<String> getSteps() {
		return steps;
	}

	public List<String> getTrainCounts() {
		return trainCounts;
	}

	public List<String> getTrainTimes() {
		return trainTimes;
	}

	public List<String> getTypeDiffs() {
		return typeDiffs;
	}

	public List<String> getTypes() {
		return types;
	}

	public List<String> getVideos() {
		return videos;
	}

	public List<String> getWordLangs() {
		return wordLangs;
	}

	/**
	 * Only the size is compared: a list whose length equals BooleanFlag.size() is stored as null
	 * whatever its entries, and a shorter or longer list is kept by reference. If an option type
	 * had three values, a three-item selection would become null and a two-item one would be kept.
	 * Every list setter follows this rule with its own option type.
	 */
	public void setCateCounts(List<String> cateCounts) {
		this.cateCounts = cateCounts == null || cateCounts.size() == BooleanFlag.size() ? null : cateCounts;
	}

	public void setDescs(List<String> descs) {
		this.descs = descs == null || descs.size() == BooleanFlag.size() ? null : descs;
	}

	public void setDiffics(List<String> diffics) {
		this.diffics = diffics == null || diffics.size() == DifficultyLevel.size() ? null : diffics;
	}

	public void setExamples(List<String> examples) {
		this.examples = examples == null || examples.size() == BooleanFlag.size() ? null : examples;
	}

	public void setFromAts(List<String> fromAts) {
		this.fromAts = fromAts == null || fromAts.size() == FromAt.size() ? null : fromAts;
	}

	public void setGFives(List<String> gFives) {
		this.gFives = gFives == null || gFives.size() == CardStatus.size() ? null : gFives;
	}

	public void setGifs(List<String> gifs) {
		this.gifs = gifs == null || gifs.size() == BooleanFlag.size() ? null : gifs;
	}

	public void setImages(List<String> images) {
		this.images = images == null || images.size() == BooleanFlag.size() ? null : images;
	}

	public void setIssues(List<String> issues) {
		this.issues = issues == null || issues.size() == IssueType.size() ? null : issues;
	}

	public void setLengths(List<String> lengths) {
		this.lengths = lengths == null || lengths.size() == TextLength.size() ? null : lengths;
	}

	public void setMeanLengths(List<String> meanLengths) {
		this.meanLengths = meanLengths == null || meanLengths.size() == ExampleLength.size() ? null : meanLengths;
	}

	public void setMethods(List<String> methods) {
		this.methods = methods == null || methods.size() == TrainMethod.size() ? null : methods;
	}

	/**
	 * Stored unchanged; unlike sort and separate, null is kept.
	 */
	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public void setPhonetics(List<String> phonetics) {
		this.phonetics = phonetics == null || phonetics.size() == BooleanFlag.size() ? null : phonetics;
	}

	public void setRelates(List<String> relates) {
		this.relates = relates == null || relates.size() == BooleanFlag.size() ? null : relates;
	}

	/**
	 * Null becomes Filter.getDefaultSeparate(), so a value set through here is never null.
	 */
	public void setSeparate(String separate) {
		this.separate = separate == null ? Filter.getDefaultSeparate() : separate;
	}

	public void setShows(List<String> shows) {
		this.shows = shows == null || shows.size() == BooleanFlag.size() ? null : shows;
	}

	/**
	 * Null becomes Filter.getDefaultSort(), the same rule as setSeparate.
	 */
	public void setSort(String sort) {
		this.sort = sort == null ? Filter.getDefaultSort() : sort;
	}

	public void setSounds(List<String> sounds) {
		this.sounds = sounds == null || sounds.size() == BooleanFlag.size() ? null : sounds;
	}

	public void setStars(List<String> stars) {
		this.stars = stars == null || stars.size() == BooleanFlag.size() ? null : stars;
	}

	public void setSteps(List<String> steps) {
		this.steps = steps == null || steps.size() == WordCategory.size() ? null : steps;
	}

	public void setTrainCounts(List<String> trainCounts) {
		this.trainCounts = trainCounts == null || trainCounts.size() == RepeatCount.size() ? null : trainCounts;
	}

	public void setTrainTimes(List<String> trainTimes) {
		this.trainTimes = trainTimes == null || trainTimes.size() == IntervalDuration.size() ? null : trainTimes;
	}

	public void setTypeDiffs(List<String> typeDiffs) {
		this.typeDiffs = typeDiffs == null || typeDiffs.size() == BooleanFlag.size() ? null : typeDiffs;
	}

	public void setTypes(List<String> types) {
		this.types = types == null || types.size() == PartOfSpeech.size() ? null : types;
	}

	public void setVideos(List<String> videos) {
		this.videos = videos == null || videos.size() == BooleanFlag.size() ? null : videos;
	}

	public void setWordLangs(List<String> wordLangs) {
		this.wordLangs = wordLangs == null || wordLangs.size() == Language.size() ? null : wordLangs;
	}

	/**
	 * Gson omits null fields by default, so filters with every option chosen are left out of the
	 * JSON and read back as null, keeping their meaning. Sort and separate are written under F102
	 * and F103.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}

}
