/*
 * An Iterable of int arrays bounded by from and to, which MathFunctions.checkRange validates at
 * construction. The dispatch cases build an IntArrayComparator over both bounds, box either bound,
 * or create the iterator. The iterator case returns a single array of indices when to is 0 or
 * equals from; otherwise it returns a CombinationIterator. Cases are chosen by the id reduced with
 * DispatchKey.get().
 */
package app.ui;

import java.util.Comparator;
import java.util.Iterator;

public class IntRangeIterable implements Iterable<int[]> {
    public final int from;
    public final TraversalOrder order;
    public final int to;

    public IntRangeIterable(int from, int to) {
        // Defaults to LEXICOGRAPHIC, the one order the iterator case accepts.
        this(from, to, TraversalOrder.LEXICOGRAPHIC);
    }

    public IntRangeIterable(int from, int to, TraversalOrder order) {
        MathFunctions.checkRange(from, to);
        this.from = from;
        this.to = to;
        this.order = order;
    }

    public Comparator<int[]> comparator() {
        return (Comparator) dispatch(428611);
    }

    @Override
    public Iterator<int[]> iterator() {
        return (Iterator) dispatch(569560);
    }

    public int getTo() {
        return (Integer) dispatch(440858);
    }

    public int getFrom() {
        return (Integer) dispatch(379629);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 1: {
                return new IntArrayComparator(this.from, this.to);
            }
            case 2: {
                return Integer.valueOf(this.to);
            }
            case 3: {
                return Integer.valueOf(this.from);
            }
            case 6244: {
                if (this.to == 0 || this.to == this.from) {
                    return new SingleArrayIterator(ComposeSheetHelper.makeIndices(this.to));
                }
                switch (this.order) {
                    case LEXICOGRAPHIC: {
                        return new CombinationIterator(this.from, this.to);
                    }
                    default: {
                        // Any order other than LEXICOGRAPHIC fails here with
                        // RandomRuntimeException, when the iterator is created rather than at
                        // construction.
                        throw new RandomRuntimeException();
                    }
                }
            }
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
