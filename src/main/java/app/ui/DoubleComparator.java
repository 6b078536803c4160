/*
 * Sorts Sample objects from highest value to lowest.
 */
package app.ui;

import java.util.Comparator;

// Orders samples by descending value.
public final class DoubleComparator implements Comparator {

    @Override
    public int compare(Object a, Object a2) {
        Sample first = (Sample) a;
        // Comparing the second argument against the first reverses Double.compare. Because of that
        // reversal, a NaN value sorts ahead of all numbers.
        return Double.compare(((Sample) a2).value, first.value);
    }
}
