/*
 * Declares a call-code dispatch entry plus count, capacity and pair-checker accessors.
 */
package app.ui;

@Deprecated
public interface PairSupplier3<PAIR> {
    Object dispatch(int i, Object... args);

    int count();

    PairEqualityChecker<PAIR> checker();

    int capacity();
}
