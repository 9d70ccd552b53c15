/*
 * Serializable pair of an example sentence and its meaning, each mapped by Gson to its annotated
 * key. Both default to empty strings rather than null.
 */
package soldalix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class ExampleModel implements Serializable, NoProguard {

	@SerializedName("mean")
	private String mean = "";

	@SerializedName("sentence")
	private String sentence = "";

	public String getMean() {
		return mean;
	}

	public String getSentence() {
		return sentence;
	}

	public void setMean(String mean) {
		this.mean = mean;
	}

	public void setSentence(String sentence) {
		this.sentence = sentence;
	}

	public ExampleModel() {
	}

	/**
	 * Sets only the sentence; mean stays the empty string.
	 */
	public ExampleModel(String sentence) {
		this.sentence = sentence;
	}

}
