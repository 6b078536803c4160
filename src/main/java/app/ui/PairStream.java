/*
 * Pairs two BoundedCursor views with a PairEquality over PAIR values, plus a generic dispatch
 * entry point.
 */
package app.ui;

public interface PairStream<PAIR> {

    BoundedCursor firstCursor();

    PairEquality<PAIR> equality();

    BoundedCursor secondCursor();

    Object dispatch(int operation, Object... options);

}
