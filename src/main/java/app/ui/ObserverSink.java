/*
 * Declares the callbacks a stream consumer receives: a subscription handle, each item, an error
 * and completion, plus a generic dispatch entry.
 */
package app.ui;

public interface ObserverSink<T> {

    void onSubscribe(SubscriptionDisposable2<T> subscriptionDisposable2);

    void onNext(T onNext);

    void onError( Throwable error);

    void complete();

    Object dispatch(int i, Object... objArr);
}
