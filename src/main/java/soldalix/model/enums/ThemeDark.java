/*
 * Maps dark-mode choices to the integer codes 0, 1 and 2 returned by value().
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum ThemeDark implements NoProguard {
	AUTO(0), LIGHT(1), DARK(2);

	private final int color;

	ThemeDark(int color) {
		this.color = color;
	}

	public int value() {
		return color;
	}
}
