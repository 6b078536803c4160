/*
 * A callback taking a long, plus the generic id-keyed dispatch entry its implementers expose.
 */
package app.ui;

public interface LongAcceptor {
    void accept(long j);

    Object dispatch(int i, Object... objArr);
}
