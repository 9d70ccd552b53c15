/*
 * Lists filter kinds as plain constants. Static helpers supply default strings for separation,
 * sort key and sort direction, and a relate value built from the current time.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum Filter implements NoProguard {
	NONE,
	PATTERN,
	SORT,
	SEPARATE,
	METHOD,
	CATE,
	STAR,
	LEVEL,
	DIFFIC,
	LENGTH,
	BEHIND_LENGTH,
	TRAIN_COUNT,
	TRAIN_TIME,
	FRONT_LANG,
	TYPE,
	ISSUE,
	PHONETIC,
	EXAMPLE,
	DESC,
	VIDEO,
	GIF,
	IMAGE,
	SOUND,
	RELATE,
	CATE_COUNT,
	TYPE_DIFF,
	EVNOTEC,
	FROM_AT,
	SHOW,
	LENGTH_SUB,
	MEDIA_SUB,
	CONTENT_SUB;

	/**
	 * Returns a plain string, not a constant of this enum, though the text matches the NONE
	 * constant's name.
	 */
	public static String getDefaultSeparate() {
		return "NONE";
	}

	public static String getDefaultSort() {
		return "time";
	}

	public static String getSortASC() {
		return "ASC";
	}

	/**
	 * Returns the current epoch milliseconds as a decimal string, so two calls in the same
	 * millisecond give equal values.
	 */
	public static String getNewRelate() {
		return System.currentTimeMillis() + "";
	}

	public static String getRelateLess() {
		return "";
	}

}
