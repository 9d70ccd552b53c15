/*
 * Declares one check for whether another object represents the same item.
 */
package app.util2;

public interface ItemIdentifiable {
    boolean isSameItem(Object other);
}
