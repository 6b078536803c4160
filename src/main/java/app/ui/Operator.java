/*
 * Contract for a stream operator: key dispatch, index stepping, status and error queries, and
 * subscribeActual, which binds an observer to a source.
 */
package app.ui;

public interface Operator<T,U> {
    public Object dispatch(int key,Object... params);

    public int nextIndex(int index);

    public boolean isCancelled();

    public boolean isDone();

    public boolean isTerminated();

    public Throwable getError();

    public void subscribeActual(ReactiveObserver<? super U> observer,T source);

}
