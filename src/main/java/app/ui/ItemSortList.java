/*
 * A deprecated SampleSearch subclass that collects DoubleArrayPair3 entries in a list and returns
 * them sorted by ValueComparator8. clear, add and toArray all route through dispatch. Numbers
 * dispatch does not handle are forwarded, already reduced, to the parent's handle.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Deprecated
public class ItemSortList extends SampleSearch {
    public final List<DoubleArrayPair3> items = new ArrayList<>();
    public final DoubleVectorBase vector;

    private Object dispatch(int method, Object... args) {
        int idx = method % (0xbe4e639f ^ Pre21InstrumentKt.resolveKey());
        switch (idx) {
            case 12 -> {
                items.clear();
                return null;
            }
            case 13 -> {
                // The sort happens in place on the shared list, so the new order persists after
                // toArray returns. A new comparator is built on each call.
                Collections.sort(items, new ValueComparator8(this));
                return items.toArray(new DoubleArrayPair3[0]);
            }
            // The boolean from List.add is dropped, and control reaches the return null after the
            // switch.
            case 14 -> items.add((DoubleArrayPair3) args[0]);
            case 17 -> {
                return new ValueComparator8(this);
            }
            default -> { return super.handle(idx, args); }
        }
        return null;
    }

    private Comparator<DoubleArrayPair3> comparator() {
        return (Comparator<DoubleArrayPair3>) dispatch(942959);
    }

    public ItemSortList(DoubleVectorBase vector, int elementSize,
                        DoubleArrayProvider fetcher) {
        super(vector, elementSize, fetcher);
        this.vector = vector;
    }

    @Override
    public Object[] toArray() {
        return (Object[]) dispatch(759265);
    }

    @Override
    public Object handle(int method, Object... args) {
        return dispatch(method, args);
    }

    @Override
    public void clear() {
        dispatch(24504);
    }

    @Override
    public void add(Object object) {
        dispatch(918464, object);
    }
}
