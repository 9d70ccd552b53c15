/*
 * Declares seven plain constants, grouped by their DUR_ and TYPE_ prefixes, with no attached data.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum Rank implements NoProguard {
	DUR_TOTAL, DUR_MONTH, DUR_WEEK,
	TYPE_KNOW, TYPE_TRAIN, TYPE_ACTIVE, TYPE_DAYS
}
