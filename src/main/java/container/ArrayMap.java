/*
 * Map over ArrayMapBase whose key set, value collection and entry set are live views. Each view
 * reads and removes through the base's index methods (keyAt, valueAt, removeAt and the like), so a
 * change made through a view changes the map, and a change to the map shows in the view. Each view
 * object is built on first request and cached in a field. Iteration is index based. Entry
 * iteration hands out one reusable entry that is the iterator itself, so an entry is only valid
 * until the next step or a removal. The views throw UnsupportedOperationException on add and
 * addAll.
 */
package container;

import java.lang.reflect.Array;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class ArrayMap extends ArrayMapBase implements Map {
    /**
     * Cached views, null until the matching accessor first builds them, then returned for every
     * later call.
     */
    public KeySet keys;

    public ValuesCollection values;

    public EntrySet entries;


    public ArrayMap() {
        super();
    }


    public ArrayMap(int capacity) {
        super(capacity);
    }


    public ArrayMap(ArrayMapBase container) {
        super(container);
    }

    public Set entrySet() {
        EntrySet es = entries;
        return (es != null) ? es : (entries = new EntrySet());
    }


    public Set keySet() {
        KeySet ks = keys;
        return (ks != null) ? ks : (keys = new KeySet());
    }


    public Collection values() {
        ValuesCollection vc = values;
        return (vc != null) ? vc : (values = new ValuesCollection());
    }


    /**
     * True for an empty collection; stops at the first key that containsKey rejects.
     */
    public boolean containsAllKeys(Collection<?> collection) {
        for (Object key : collection) {
            if (!containsKey(key))
                return false;
        }
        return true;
    }


    /**
     * Reserves room for every incoming entry at once, counting as if none of its keys already
     * exist, then inserts one by one through put so existing keys follow put's rules.
     */
    public void putAll(Map map) {
        ensureCapacity(size + map.size());
        for (Object element : map.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            put(entry.getKey(), entry.getValue());
        }
    }


    /**
     * Reports a change by comparing size before and after, so keys that are absent cost a lookup
     * but do not count as a change.
     */
    public boolean removeKeys(Collection<?> collection) {
        int oldSize = size;
        for (Object key : collection) {
            remove(key);
        }
        return oldSize != size;
    }


    public boolean retainKeys(Collection<?> collection) {
        int oldSize = size;

        // Walks from the last index down to 0, so each index is checked once even as removals
        // shrink size; e.g. with size 3 and only index 1 rejected, it removes at 1 and then checks
        // 0.
        for (int ix = size - 1; ix >= 0; ix--) {
            if (!collection.contains(keyAt(ix)))
                removeAt(ix);
        }
        return oldSize != size;
    }


    // Keys and values are interleaved in the backing array; offset 0 picks keys, 1 picks values
    public Object[] toArrayOffset(Object[] incoming, int offset) {
        // Snapshots size into a local that shadows the field, so the copy bound and the null
        // marker use the same count.
        int size = this.size;
        // An array that is too short is replaced by a new one of the same component type with
        // exactly size slots, so a String[] argument still yields a String[].
        if (incoming.length < size) {
            Class ct = incoming.getClass().getComponentType();
            incoming = (Object[]) Array.newInstance(ct, size);
        }
        for (int i = 0; i < size; i++) {
            // Element i sits at slot 2i + offset; e.g. with offset 1, value 2 is read from slot 5.
            incoming[i] = array[(i << 1) + offset];
        }

        // As in Collection.toArray(T[]), a longer array gets a null right after the last element
        // and the rest is left untouched; size 2 into length 5 fills slots 0 and 1 and nulls slot
        // 2.
        if (incoming.length > size)
            incoming[size] = null;

        return incoming;
    }


    /**
     * Set equality per the Set contract: the same object, or another Set of equal size that
     * contains every element of the other. A NullPointerException or ClassCastException from
     * containsAll counts as not equal instead of escaping.
     */
    public static boolean setEquals(Set set, Object obj) {
        if (set == obj) {
            return true;
        } else if (obj instanceof Set) {
            Set other = (Set) obj;
            try {
                return set.size() == other.size() && set.containsAll(other);
            } catch (NullPointerException ex) {
                return false;
            } catch (ClassCastException ex) {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Entry view sized straight from the map; everything else, contains and remove included, comes
     * from AbstractSet working through EntryIterator.
     */
    public final class EntrySet extends AbstractSet {
        public Iterator iterator() {
            return new EntryIterator();
        }

        public int size() {
            return size;
        }
    }


    /**
     * One object serves as both the iterator and the current entry: next() returns this, so a
     * returned entry changes when the iterator moves and stops working after remove(). remaining
     * is fixed from size at creation, so removals made outside this iterator are not seen.
     */
    public final class EntryIterator implements Iterator, Map.Entry {

        /**
         * Last index to visit; e.g. size 3 gives 2, and ix walks -1, 0, 1, 2 before hasNext turns
         * false.
         */
        public int remaining = size - 1;
        public int ix = -1;

        /**
         * True only between next() and remove(); every entry accessor checks it.
         */
        public boolean hasCurrent;

        public EntryIterator() {
        }

        public boolean hasNext() {
            return ix < remaining;
        }

        public Map.Entry next() {
            if (!hasNext())
                throw new NoSuchElementException();
            ix++;
            hasCurrent = true;
            return this;
        }


        public void remove() {
            if (!hasCurrent)
                throw new IllegalStateException();
            // Steps ix and remaining back by one after removeAt(ix), so the next call to next()
            // reads index ix again; e.g. removing at ix 1 with remaining 2 leaves ix 0 and
            // remaining 1, and next() moves back to 1.
            removeAt(ix);
            ix--;
            remaining--;
            hasCurrent = false;
        }


        public Object getKey() {
            if (!hasCurrent)
                throw new IllegalStateException(
                        "This container does not support retaining Map.Entry objects");
            return keyAt(ix);
        }


        public Object getValue() {
            if (!hasCurrent)
                throw new IllegalStateException(
                        "This container does not support retaining Map.Entry objects");
            return valueAt(ix);
        }


        public Object setValue(Object value) {
            if (!hasCurrent)
                throw new IllegalStateException(
                        "This container does not support retaining Map.Entry objects");
            return setValueAt(ix, value);
        }


        /**
         * Matches any Map.Entry whose key and value are equal by ContainerUtils.equal.
         */
        public boolean equals(Object obj) {
            if (!hasCurrent)
                throw new IllegalStateException(
                        "This container does not support retaining Map.Entry objects");
            if (!(obj instanceof Map.Entry))
                return false;
            Map.Entry e = (Map.Entry) obj;
            return ContainerUtils.equal(e.getKey(), keyAt(ix)) &&
                    ContainerUtils.equal(e.getValue(), valueAt(ix));
        }


        public int hashCode() {
            if (!hasCurrent)
                throw new IllegalStateException(
                        "This container does not support retaining Map.Entry objects");
            Object key = keyAt(ix);
            Object value = valueAt(ix);
            // Key hash XOR value hash, with null counting as 0, which is the Map.Entry hashCode
            // rule, so the result agrees with equal entries from other maps.
            return (key == null ? 0 : key.hashCode()) ^
                    (value == null ? 0 : value.hashCode());
        }


        public String toString() {
            // Goes through getKey, so it also throws before the first next() and after remove().
            return getKey() + "=" + getValue();
        }
    }


    /**
     * Value view; values need not be unique, so contains and remove work through indexOfValue, and
     * remove drops only the entry at the index it reports.
     */
    public final class ValuesCollection implements Collection {

        public ValuesCollection() {
        }


        public void clear() {
            ArrayMap.this.clear();
        }


        public boolean contains(Object v) {
            return ArrayMap.this.indexOfValue(v) >= 0;
        }


        public boolean containsAll(Collection incoming) {
            for (Object value : incoming) {
                if (!contains(value))
                    return false;
            }
            return true;
        }


        public boolean isEmpty() {
            return ArrayMap.this.isEmpty();
        }


        public Iterator iterator() {
            return new ValueIterator();
        }


        public boolean remove(Object value) {
            int ix = ArrayMap.this.indexOfValue(value);
            if (ix >= 0) {
                ArrayMap.this.removeAt(ix);
                return true;
            }
            return false;
        }


        public boolean removeAll(Collection collection) {
            boolean changed = false;
            // limit starts at the current size. Each removal drops ix and limit by one, so the
            // next pass reads index ix again and the loop ends in step with the shrinking map;
            // e.g. size 3 with a removal at 0 puts ix back at 0 and limit at 2.
            for (int ix = 0, limit = size; ix < limit; ix++) {
                if (collection.contains(valueAt(ix))) {
                    ArrayMap.this.removeAt(ix);
                    ix--;
                    limit--;
                    changed = true;
                }
            }
            return changed;
        }


        public boolean retainAll(Collection collection) {
            boolean changed = false;
            for (int ix = 0, limit = size; ix < limit; ix++) {
                // Same index stepping as removeAll, with the test reversed.
                if (!collection.contains(valueAt(ix))) {
                    ArrayMap.this.removeAt(ix);
                    ix--;
                    limit--;
                    changed = true;
                }
            }
            return changed;
        }


        public int size() {
            return size;
        }


        public Object[] toArray() {
            int size = ArrayMap.this.size;
            Object[] array = new Object[size];
            for (int ix = 0; ix < size; ix++) {
                array[ix] = valueAt(ix);
            }
            return array;
        }


        public Object[] toArray(Object[] array) {
            return toArrayOffset(array, 1);
        }


        /**
         * Values only enter through the map's put, so the view refuses direct adds.
         */
        public boolean add(Object value) {
            throw new UnsupportedOperationException();
        }


        public boolean addAll(Collection incoming) {
            throw new UnsupportedOperationException();
        }

    }


    public final class ValueIterator extends IndexIterator {
        /**
         * Passes the size at creation to IndexIterator; elementAt and removeAt tell it how to read
         * and delete through the map.
         */
        public ValueIterator() {
            super(size);
        }

        public Object elementAt(int ix) {
            return valueAt(ix);
        }

        public void removeAt(int ix) {
            ArrayMap.this.removeAt(ix);
        }
    }


    public final class KeyIterator extends IndexIterator {
        public KeyIterator() {
            super(size);
        }

        public Object elementAt(int ix) {
            return keyAt(ix);
        }

        public void removeAt(int ix) {
            ArrayMap.this.removeAt(ix);
        }
    }


    /**
     * Key view; contains, containsAll, removeAll and retainAll hand off to the map's own key
     * methods.
     */
    public final class KeySet implements Set {
        public KeySet() {
        }


        public void clear() {
            ArrayMap.this.clear();
        }


        public boolean contains(Object v) {
            return ArrayMap.this.containsKey(v);
        }


        public boolean containsAll(Collection collection) {
            return ArrayMap.this.containsAllKeys(collection);
        }


        public boolean equals(Object obj) {
            return setEquals(this, obj);
        }


        public int hashCode() {
            // Sum of key hashes, with null counting as 0, which is the Set hashCode rule, so it
            // agrees with setEquals against other sets.
            int h = 0;
            for (int ix = size - 1; ix >= 0; ix--) {
                Object key = keyAt(ix);
                h += (key == null ? 0 : key.hashCode());
            }
            return h;
        }


        public boolean isEmpty() {
            return ArrayMap.this.isEmpty();
        }


        public Iterator iterator() {
            return new KeyIterator();
        }


        /**
         * Removes the key's whole entry, value included.
         */
        public boolean remove(Object v) {
            int ix = ArrayMap.this.indexOfKey(v);
            if (ix >= 0) {
                ArrayMap.this.removeAt(ix);
                return true;
            }
            return false;
        }


        public boolean removeAll(Collection collection) {
            return ArrayMap.this.removeKeys(collection);
        }


        public boolean retainAll(Collection collection) {
            return ArrayMap.this.retainKeys(collection);
        }


        public int size() {
            return size;
        }


        public Object[] toArray() {
            int size = ArrayMap.this.size;
            Object[] array = new Object[size];
            for (int ix = 0; ix < size; ix++) {
                array[ix] = keyAt(ix);
            }
            return array;
        }


        public Object[] toArray(Object[] array) {
            return toArrayOffset(array, 0);
        }


        public boolean add(Object v) {
            throw new UnsupportedOperationException();
        }


        public boolean addAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

    }
}
