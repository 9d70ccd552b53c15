/*
 * Deprecated Gson-mapped holder for an older arrangement format: eight string lists plus the
 * single strings separate and sort. Each field is bound to a JSON key spelled the same as the
 * field. There is no logic and no default, so any key missing from the JSON leaves its field null,
 * and getters and setters pass values straight through.
 */
package soldalix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.utils.NoProguard;

/**
 * Deprecated, so every use outside this class raises a compiler warning.
 */
@Deprecated
public class ArrangeModelOld implements Serializable, NoProguard {

	/**
	 * The explicit key equals the field name, so renaming the Java field keeps the JSON key
	 * unchanged, and changing the annotation changes which key is read.
	 */
	@SerializedName("descs")
	private List<String> descs;// desc

	@SerializedName("hards")
	private List<String> hards;// hard

	@SerializedName("lengths")
	private List<String> lengths;// length

	@SerializedName("levels")
	private List<String> levels;// level

	@SerializedName("phonetics")
	private List<String> phonetics;// phonetic

	@SerializedName("relates")
	private List<String> relates;// relate

	/**
	 * Unlike the lists around it, separate and sort each hold one string value.
	 */
	@SerializedName("separate")
	private String separate;

	@SerializedName("shows")
	private List<String> shows;// show

	@SerializedName("sort")
	private String sort;

	@SerializedName("stars")
	private List<String> stars;// star

	public List<String> getDescs() {
		return descs;
	}

	public List<String> getHards() {
		return hards;
	}

	public List<String> getLengths() {
		return lengths;
	}

	public List<String> getLevels() {
		return levels;
	}

	public List<String> getPhonetics() {
		return phonetics;
	}

	public List<String> getRelates() {
		return relates;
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

	public List<String> getStars() {
		return stars;
	}

	public void setDescs(List<String> descs) {
		this.descs = descs;
	}

	public void setHards(List<String> hards) {
		this.hards = hards;
	}

	public void setLengths(List<String> lengths) {
		this.lengths = lengths;
	}

	public void setLevels(List<String> levels) {
		this.levels = levels;
	}

	public void setPhonetics(List<String> phonetics) {
		this.phonetics = phonetics;
	}

	public void setRelates(List<String> relates) {
		this.relates = relates;
	}

	public void setSeparate(String separate) {
		this.separate = separate;
	}

	public void setShows(List<String> shows) {
		this.shows = shows;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setStars(List<String> stars) {
		this.stars = stars;
	}

}
