/*
 * Declares fourteen plain constants with no attached fields, constructors or methods.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum Multi implements NoProguard {
	TRANS_RESET, TRANS_ADD, STAR, WORD_LANG, TYPE, ISSUE, RELATE, SHOW, REMOVE, LEVEL, FRONT_LEVEL, BEHIND_LEVEL, SPELL_LEVEL, ACCENT_LEVEL
}
