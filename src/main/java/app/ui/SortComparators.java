/*
 * Exposes two shared Reading2 comparators that the static initializer builds once. The class
 * itself cannot be instantiated.
 */
package app.ui;

import java.util.Comparator;

public class SortComparators {
    public static final Comparator<Reading2> byDate;
    public static final Comparator<Reading2> byPriority;

    static {
        byPriority = new PriorityComparator();
        byDate = new ValueComparator();
    }

    public SortComparators() {
        super();

        int random;
        // Every constructor call throws, so instances never exist.
        throw new IllegalStateException(StringDecoder2.decode("", (short) (((random = PcgRandom.getSeedInt()) | 0x44ad) & (~random | ~17581))));
    }
}
