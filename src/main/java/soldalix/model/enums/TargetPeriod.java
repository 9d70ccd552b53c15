/*
 * Maps three period choices to the fixed string codes "0", "1" and "2", held in type.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum TargetPeriod implements NoProguard {
	NON_PERIOD("0"), WEEKLY("1"), MONTLY("2");

	public final String type;

	TargetPeriod(String type) {
		this.type = type;
	}
}
