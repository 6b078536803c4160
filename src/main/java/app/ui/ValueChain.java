/*
 * Declares accessors and combinators over values of T, plus a selector-based dispatch entry point.
 */
package app.ui;

public interface ValueChain<T> {

    T first();

    T at(int i);

    T lastValue();

    ValueSource4<T> toValueSource();

    T combine(T other);

    T compose(T other);

    T mapValue(T newValue);

    T andThen(T next);

    Object dispatch(int sel, Object... a);
}
