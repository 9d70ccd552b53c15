/*
 * Declares four plain states with no attached data or behavior.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum VisualSubtitleState implements NoProguard {
    NOT,
    HIDE,
    SHOW,
    TRANSLATE
}
