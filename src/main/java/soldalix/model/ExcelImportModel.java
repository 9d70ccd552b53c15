/*
 * Serializable settings for one spreadsheet import: a category name, a file, a media path, and
 * whether replacing is allowed. The strings default to empty and allowReplace to false.
 */
package soldalix.model;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class ExcelImportModel implements Serializable, NoProguard {

	private String cateName = "";

	private String file = "";

	private String mediaPath = "";

	/**
	 * Off by default; only setAllowReplace(true) turns it on.
	 */
	private boolean allowReplace = false;

	public String getCateName() {
		return cateName;
	}

	public String getFile() {
		return file;
	}

	public String getMediaPath() {
		return mediaPath;
	}

	public boolean isAllowReplace() {
		return allowReplace;
	}

	public void setAllowReplace(boolean allowReplace) {
		this.allowReplace = allowReplace;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setMediaPath(String mediaPath) {
		this.mediaPath = mediaPath;
	}

}
