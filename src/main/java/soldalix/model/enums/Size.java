/*
 * Declares three plain constants with no attached fields, constructors or methods.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum Size implements NoProguard {
	HEIGHT, WIDTH, BOTH
}
