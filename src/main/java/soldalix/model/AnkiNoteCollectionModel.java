/*
 * Serializable holder for one note: a model id, its part values as a String array, a list of media
 * names, and a sort key that defaults to 0.
 */
package soldalix.model;

import java.io.Serializable;
import java.util.List;

import soldalix.utils.NoProguard;

public class AnkiNoteCollectionModel implements Serializable, NoProguard {

	private int customSort = 0;

	private List<String> medias;

	private String modelId;

	/**
	 * The getter returns this same array, so writing into it changes the stored note.
	 */
	private String[] noteParts;

	public int getCustomSort() {
		return customSort;
	}

	public List<String> getMedias() {
		return medias;
	}

	public String getModelId() {
		return modelId;
	}

	public String[] getNoteParts() {
		return noteParts;
	}

	public void setCustomSort(int customSort) {
		this.customSort = customSort;
	}

	public void setMedias(List<String> medias) {
		this.medias = medias;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public void setNoteParts(String[] noteParts) {
		this.noteParts = noteParts;
	}

}
