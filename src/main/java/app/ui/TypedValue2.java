/*
 * Immutable pair of a DrainState source and a value of type B, both set once in the constructor.
 */
package app.ui;

public final class TypedValue2<T, B> {
    public final DrainState<T> source;
    public final B value;

    public TypedValue2(DrainState<T> groupedUnicastSubject, B b) {
        this.source = groupedUnicastSubject;
        this.value = b;
    }
}
