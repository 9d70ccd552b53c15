/*
 * Identity and content checks between two list items, passed untyped as Object.
 */
package app.diff;

public interface ItemComparator {

    boolean areItemsTheSame(Object oldItem, Object newItem);

    boolean areContentsTheSame(Object oldItem, Object newItem);
}
