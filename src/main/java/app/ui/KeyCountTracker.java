/*
 * Keeps a map from CountKey to counts, a list of the map's keys taken once, and the sum of all
 * counts computed in the constructor.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class KeyCountTracker {
    public final Map<CountKey, Integer> counts;
    public final List<CountKey> keys;
    public int processed = 0;
    public int total = 0;

    public KeyCountTracker(Map<CountKey, Integer> map) {
        this.counts = map;
        // The key list is a separate ArrayList, so keys added to the map later are missing from
        // it, while counts still refers to the caller's map.
        this.keys = new ArrayList<>(map.keySet());
        for (Integer num : map.values()) {
            // Counts 3 and 4 give a total of 7; int addition can wrap on very large sums, and a
            // null count throws on unboxing.
            this.total = num.intValue() + this.total;
        }
    }

    public int getTotal() {
        return ((Integer) dispatchInternal(563317, new Object[0])).intValue();
    }

    public boolean isEmpty() {
        return ((Boolean) dispatchInternal(97970, new Object[0])).booleanValue();
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return Integer.valueOf(this.total);
            case 2:
                // Emptiness is judged by the total, not the map size, so a map whose counts are
                // all 0 counts as empty.
                return Boolean.valueOf(this.total == 0);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
