/*
 * Orders kotlin Pair objects by delegating to PercentageDistributor.comparePairs. Arguments that
 * are not Pairs fail the cast with ClassCastException.
 */
package app.ui;

import java.util.Comparator;

import kotlin.Pair;

public final class PairComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return PercentageDistributor.comparePairs((Pair) a, (Pair) b);
    }
}
