/*
 * Enumerates the selectable app languages, each paired with a fixed code string that value()
 * returns.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum AppLanguage implements NoProguard {
	AUTO(""), EN("en"), FA("fa");

	private final String language;

	AppLanguage(String language) {
		this.language = language;
	}

	public String value() {
		return language;
	}


}
