/*
 * Maps each themed element to a fixed lowercase key held in name and also returned by getName().
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum Theme implements NoProguard {
	BACK("back"),
	BOX("box"),
	BOX_COVER("box_cover"),
	PROFILE("profile"),
	TRAIN_1("train_1"),
	TRAIN_2("train_2"),
	TRAIN_3("train_3");

	/**
	 * Unlike Enum.name(), which gives the constant name such as "BOX_COVER", this field holds the
	 * lowercase key, such as "box_cover".
	 */
	public final String name;

	Theme(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
