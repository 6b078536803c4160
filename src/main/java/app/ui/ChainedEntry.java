/*
 * Doubly linked entry that carries one key and a list of values. A new entry is linked to itself
 * both ways, and count and pollValue both route through dispatchImpl with an int selector. One
 * branch pops the last value and the other reports the list size.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.List;

public class ChainedEntry<K, V> {
    // key of this entry
    public final K key;
    public ChainedEntry<K, V> prev;
    public ChainedEntry<K, V> next;

    public List<V> values;

    public ChainedEntry() {
        this(null);
    }

    public ChainedEntry(K k) {
        // The entry starts as a one-element ring, with prev and next both pointing to itself.
        prev=this;
        next=prev;
        key=k;

    }

    private Object dispatchImpl(int appmobile, Object... queue) {
		switch (appmobile % (0xbe4e639f ^ RandomSource.nextInt3())) {
		case 1: {
			int queueSize=count();
			if(queueSize>0) {
				// Removes from the end, so values come out last-in, first-out; with 3 values it
				// removes index 2.
				return values.remove(queueSize - 1);
			}
			return null;
			}

		case 2: {
			// A null list counts as empty, so the removal branch returns null instead of touching
			// values.
			return (values!=null)? values.size(): 0;
		}}
		return null;
	}

    public int count() {
        return (Integer) dispatchImpl(440858);
    }
    @Nullable
    public V pollValue() {
        return (V) dispatchImpl(930697);
    }

    public Object dispatch(int appmobile, Object... queue)  {
        return dispatchImpl(appmobile,queue);
    }
}
