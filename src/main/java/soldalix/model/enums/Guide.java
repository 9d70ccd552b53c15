/*
 * Enumerates guide topics, each tied to a fixed key string, exposed both through the public final
 * field type and through getType().
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum Guide implements NoProguard {
	ROOT("guide_root"),
	/**
	 * This key, "guide_introduce", is not built from the constant name, so keys must be read from
	 * this table rather than derived from names.
	 */
	INTRODUCTION("guide_introduce"),
	TOOLS_MAIN("guide_tools_main"),
	TOOLS_MORE("guide_tools_more"),
	LEITNER("guide_leitner"),
	EVNOTEC("guide_evnotec"),
	VISUAL("guide_visual"),
	REVIEW("guide_review"),
	GROUP("guide_group"),
	EXAM("guide_exam"),
	MENTION("guide_mention"),
	TARGET("guide_target"),
	CHAIN("guide_chain"),
	BOOK("guide_book"),
	ADD("guide_add"),
	CATE("guide_cate"),
	PATTERN("guide_pattern"),
	PACK("guide_pack"),
	PROFILE("guide_profile"),
	PAYMENT("guide_payment");

	public final String type;

	Guide(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
