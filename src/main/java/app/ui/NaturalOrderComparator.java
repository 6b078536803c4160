/*
 * Orders values by casting the first argument to Comparable. An argument that isn't Comparable
 * fails with ClassCastException.
 */
package app.ui;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
