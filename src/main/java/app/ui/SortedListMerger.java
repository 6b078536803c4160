/*
 * Merges two lists, each expected to be sorted by the given comparator, into one new sorted
 * ArrayList. It is exposed as a ValueCombiner2 whose apply forwards both arguments to merge.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SortedListMerger<T> implements ValueCombiner2 {
    public final Comparator<? super T> comparator;

    public SortedListMerger(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    // Selects the operation from the call code.
    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 709:
                return merge((List) args[0], (List) args[1]);
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object left, Object right) {
        return dispatchImpl(674239, left, right);
    }

    public List<T> merge(List<T> list, List<T> otherList) {
        int size = list.size() + otherList.size();
        // Two empty inputs return a fresh empty list. Otherwise the result is presized to the
        // combined length.
        if (size == 0) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList(size);
        Iterator<T> iterator = list.iterator();
        Iterator<T> otherIterator = otherList.iterator();
        Object current = iterator.hasNext() ? iterator.next() : null;
        Object otherCurrent = otherIterator.hasNext() ? otherIterator.next() : null;
        // A two-pointer merge, where each step appends the smaller head and advances only that
        // list. For example, [1,4] and [2,3] give 1,2,3,4.
        while (current != null && otherCurrent != null) {
            // Only a strictly smaller element from the first list wins, so on ties the second
            // list's element is taken first.
            if (this.comparator.compare((T) current, (T) otherCurrent) < 0) {
                arrayList.add(current);
                current = iterator.hasNext() ? iterator.next() : null;
            } else {
                arrayList.add(otherCurrent);
                otherCurrent = otherIterator.hasNext() ? otherIterator.next() : null;
            }
        }
        // Once one side runs out its head is null, and the rest of the other list is appended
        // unchanged.
        if (current != null) {
            arrayList.add(current);
            while (iterator.hasNext()) {
                arrayList.add(iterator.next());
            }
        } else {
            arrayList.add(otherCurrent);
            while (otherIterator.hasNext()) {
                arrayList.add(otherIterator.next());
            }
        }
        return arrayList;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
