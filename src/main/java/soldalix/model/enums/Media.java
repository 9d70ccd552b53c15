/*
 * Pairs each media kind with a fixed file extension string held in the public field ext.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum Media implements NoProguard {
	ADD(""), VIDEO("mp4"), GIF("gif"), IMAGE("jpeg"), SOUND("3gp"), WEB("");
	public final String ext;

	Media(String ext) {
		this.ext = ext;
	}
}
