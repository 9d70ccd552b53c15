/*
 * Declares ten plain constants with no attached fields, constructors or methods.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum Separate implements NoProguard {
	NONE, CATE, ALPHABET, WORD_LANG, TYPE, ISSUE, RELATE, LANGUAGE, TIME_CREAT, TIME_TRAIN;
}
