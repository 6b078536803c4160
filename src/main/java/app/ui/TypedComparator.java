/*
 * Compares two values of type T and adds an entry point that dispatches on an integer selector.
 */
package app.ui;

public interface TypedComparator<T> {

    public abstract int compare(T o1, T o2);

    Object dispatch(int i, Object... objects);

}
