/*
 * Declares combine, which merges one vector of type T with another, alongside integer-keyed
 * dispatch.
 */
package app.ui;

public interface ChainableOperator<T extends Vector<T>> {
    public Object dispatch(int n, Object... a);

    T combine(T t);
}
