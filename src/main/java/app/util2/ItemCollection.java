/*
 * Holds items in a set that excludes duplicates by isSameItem rather than equals. After each
 * change it tells an optional listener the new size. Every lookup scans the whole set, so cost
 * grows linearly with its size.
 */
package app.util2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ItemCollection {
    public final Set items;
    public final SizeListener listener;

    public ItemCollection(SizeListener listener) {
        this.listener = listener;
        items = new HashSet();
    }

    public interface SizeListener {
        void onSizeChanged(int size);
    }

    /**
     * A duplicate by isSameItem returns early without calling the listener. A null listener is
     * allowed.
     */
    public void add(ItemIdentifiable item) {
        for (Object anAdded : items) {
            if (((ItemIdentifiable) anAdded).isSameItem(item)) {
                return;
            }
        }
        items.add(item);
        if (listener != null) {
            listener.onSizeChanged(size());
        }
    }

    /**
     * Each element is cast, so a non-ItemIdentifiable element throws ClassCastException partway
     * through, keeping the items added before it.
     */
    public void addAll(List list) {
        for (Object item : list) {
            add((ItemIdentifiable) item);
        }
    }


    /**
     * Notifies even when the set was already empty, reporting size 0.
     */
    public void clear() {
        items.clear();
        if (listener != null) {
            listener.onSizeChanged(size());
        }
    }

    public int size() {
        return items.size();
    }

    /**
     * The new list follows the set's iteration order, which a HashSet does not define.
     */
    public ArrayList toList() {
        return new ArrayList(items);
    }


    public Set copy() {
        return new HashSet(items);
    }

    public boolean isNotEmpty() {
        return !items.isEmpty();
    }

    public boolean contains(ItemIdentifiable item) {
        for (Object added : items) {
            if (((ItemIdentifiable) added).isSameItem(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes at most one match and then stops. If no item matches, nothing is reported.
     */
    public void remove(ItemIdentifiable item) {
        for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            ItemIdentifiable next = (ItemIdentifiable) iterator.next();
            if (next.isSameItem(item)) {
                iterator.remove();
                if (listener != null) {
                    listener.onSizeChanged(size());
                }
                break;
            }
        }
    }
}
