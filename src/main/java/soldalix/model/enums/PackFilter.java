/*
 * Declares six plain constants with no attached fields, constructors or methods.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum PackFilter implements NoProguard {
	NONE, FAVORITE, POPULAR, TYPE, TAG, LANGUAGE;
}
