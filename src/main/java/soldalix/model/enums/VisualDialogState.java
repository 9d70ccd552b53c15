/*
 * Declares four plain states with no attached data or behavior.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum VisualDialogState implements NoProguard {
	NOT_SPEAK,
	SPEAK,
	QUEST,
	PAUSE
}
