/*
 * Adapts an ItemComparator to DiffUtil.Callback. DiffUtil asks for both list sizes and then
 * compares entries by position; this class fetches the two items at those positions and hands them
 * to the comparator, which casts them to its model type. Both lists are kept by reference, so they
 * must not change while a diff runs.
 */
package app.diff;

import java.util.List;

public class ListDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

    public final ItemComparator comparator;
    public final List oldItems;
    public final List newItems;

    public ListDiffCallback(List oldItems, List newItems, ItemComparator comparator) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.comparator = comparator;
    }

    /**
     * Size of the old list. getNewListSize() below returns the size of the new list.
     */
    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls areContentsTheSame only for pairs that this method reported as the same
        // item.
        return comparator.areItemsTheSame(oldItems.get(oldItemPosition),
                newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return comparator.areContentsTheSame(oldItems.get(oldItemPosition),
                newItems.get(newItemPosition));
    }
}
