/*
 * Receives a subscription's start, items, error and completion; all but onComplete also get the
 * Subscription.
 */
package app.ui;

public interface ResultObserver9<T>
{
    Object dispatch(int seed, Object... args);
    void onStart(Subscription<T> subscriptor);
    void onNext(Subscription<T> subscriptor, T item);
    void onError(Subscription<T> subscriptor, Throwable error);
    void onComplete();
}
