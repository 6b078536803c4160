/*
 * Holds an unmodifiable list of items that the subclass validates before storing, and exposes its
 * size and a formatted text form. The list and array constructors copy by default; passing false
 * wraps the caller's list, so later changes to that list show through.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListBackedSource<T> extends ScoredItem {
    public final List<T> items;

    public abstract void validate(List<T> sortedItems);

    public abstract ListBackedSource<T> withItems(List<T> newItems);

    public ListBackedSource(List<T> items, boolean copy) {
        // validate runs inside the constructor, on the caller's list rather than the copy, before
        // any subclass field or items is assigned.
        validate(items);

        final List<T> source = copy ? new ArrayList<T>(items) : items;
        
        this.items = Collections.unmodifiableList(source);
    }

    public ListBackedSource(List<T> items) {
        this(items, true);
    }

    public ListBackedSource(T[] items) {
        this(Arrays.asList(items));
    }

    public int size() {
        return items.size();
    }

    @Override
    public String toString() {
        // The decoded format string receives label() and the item list as its two arguments.
        Object[] args = {label(), items};
        // decode the format string
        int seed = SeedStore.seed();
        short key = (short) (seed ^ 0xf36);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.decode(codePoint);
            codePoints[pos] = codec.encode(key + key + key + pos + offset);
            pos++;
        }
        return String.format(new String(codePoints, 0, pos), args);
    }
}
