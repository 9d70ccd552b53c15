/*
 * Declares five plain constants with no fields, constructors or methods attached.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum EditFocus implements NoProguard {
	WORD, MEAN, PHONETIC, DESC, EXAMPLE
}
