/*
 * Declares a buffer whose append, first and last each return an EmitterHandle.
 */
package app.ui;

public interface ReplayBuffer<T extends Entry2<T>> { EmitterHandle<T> append(T value); EmitterHandle<T> last(); EmitterHandle<T> first(); boolean isSorted(); Object dispatch(int selector,Object...args); }
