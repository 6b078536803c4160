/*
 * Turns a stream of zero or one item into a single result. It requests everything from upstream
 * and keeps the first item. On completion it emits that item, or else the default value, or else a
 * NoSuchElementException. Completion, an error or a second item ends the sequence once, guarded by
 * the done flag, and swaps upstream for the CANCELLED marker so the disposed check reports true
 * afterwards. Signals after the end are dropped, except errors, which go to the global reporter.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class MaybeToSingleObserver<T> implements ValueObserver<T>, SubscriptionHandle {
    public final SingleCallback<? super T> downstream;
    public final T defaultValue;
    /**
     * Null until a subscription is validated; holds CANCELLED once the observer terminates or is
     * disposed.
     */
    public FlowSubscription upstream;
    public T value;
    /**
     * Set by the first terminal event; later items and completions are then ignored.
     */
    public boolean done;

    public MaybeToSingleObserver(SingleCallback<? super T> singleCallback, T t) {
        this.downstream = singleCallback;
        this.defaultValue = t;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 1705:
                this.upstream.cancel();
                this.upstream = SubscriptionHelper2.CANCELLED;
                break;
            case 5967:
                obj = this.upstream == SubscriptionHelper2.CANCELLED;
                break;
            case 6890: {
                if (this.done) {
                    break;
                }
                this.done = true;
                this.upstream = SubscriptionHelper2.CANCELLED;
                // The stored item is taken and cleared before emission. Example: no items and a
                // default of 5 yield onSuccess(5), while no items and a null default yield the
                // NoSuchElementException.
                T result = this.value;
                this.value = null;
                if (result == null) {
                    result = this.defaultValue;
                }
                if (result != null) {
                    this.downstream.onSuccess(result);
                    break;
                }
                this.downstream.onError(new NoSuchElementException());
                break;
            }
            case 7017: {
                Throwable th = (Throwable) objArr[0];
                if (this.done) {
                    // Downstream has already had its terminal signal, so this error goes to the
                    // global reporter instead.
                    PenDispatcher.reportThrowable(th);
                    break;
                }
                this.done = true;
                this.upstream = SubscriptionHelper2.CANCELLED;
                this.downstream.onError(th);
                break;
            }
            case 7167: {
                Object obj2 = objArr[0];
                if (this.done) {
                    break;
                }
                // a second item is an error
                if (this.value != null) {
                    this.done = true;
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper2.CANCELLED;
                    this.downstream.onError(new IllegalArgumentException(TextDecoder.decode("",
                            (short) (KeySource.nextKey() ^ 0x7d77))));
                    break;
                }
                this.value = (T) obj2;
                break;
            }
            case 7371: {
                FlowSubscription subscription = (FlowSubscription) objArr[0];
                if (SubscriptionHelper2.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    // Downstream receives this observer as its handle before Long.MAX_VALUE is
                    // requested, so it can dispose through it from the start.
                    this.downstream.onSubscribe(this);
                    subscription.request(Long.MAX_VALUE);
                }
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    @Override
    public void dispose() {
        handle(381331, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) handle(1083615, new Object[0])).booleanValue();
    }

    @Override
    public void onComplete() {
        handle(43628, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        handle(190707, th);
    }

    @Override
    public void onNext(T t) {
        handle(1084815, t);
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        handle(448227, subscription);
    }
}
