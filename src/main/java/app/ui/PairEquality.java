/*
 * Declares an equality test for two PAIR values that takes a message code, together with a general
 * dispatch entry.
 */
package app.ui;

public interface PairEquality<PAIR> {

    boolean areEqual(int msgType, PAIR lhs, PAIR rhs);
    Object dispatch(int msgType, Object... msgParams);
}
