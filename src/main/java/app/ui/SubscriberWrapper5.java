/*
 * Adapts a CompletableObserver to the ReactiveObserver interface: subscription, error and
 * completion are forwarded, while emitted items are dropped, so the delegate only learns how the
 * stream ended.
 */
package app.ui;

/**
 * CompletableObserver wrapping onto ReactiveObserver
 */
final
public class SubscriberWrapper5<T> implements ReactiveObserver<T>
{
    public final CompletableObserver delegate;

    public SubscriberWrapper5(CompletableObserver delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d)
    {
        delegate.onSubscribe(d);
    }

    /**
     * Values are discarded on purpose here, because a CompletableObserver has no per-item
     * callback.
     */
    @Override
    public void onNext(T value)
    {
    }

    @Override
    public void onError(Throwable e)
    {
        delegate.onError(e);
    }

    @Override
    public void onComplete()
    {
        delegate.onComplete();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
