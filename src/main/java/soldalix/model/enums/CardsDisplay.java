/*
 * Enumerates two card layouts, each mapped to a fixed integer code, 1 or 2, that value() returns.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum CardsDisplay implements NoProguard {
	HORIZONTAL(1), VERTICAL(2);

	private final int cardsDisplay;

	CardsDisplay(int cardsDisplay) {
		this.cardsDisplay = cardsDisplay;
	}

	public int value() {
		return cardsDisplay;
	}


}
