package app.ui;

import java.util.NoSuchElementException;

/**
 * Signals the item at the given index, or the default value (or an error)
 * if the source terminates before reaching that index.
 *
 * @param <T> the element type of the source
 */
public final class ElementAtSubscriber<T> extends ValueQueueSubscriber<T> implements Subscriber4<T> {

    public final long index;
    public final T defaultValue;
    public final boolean errorOnEmpty;
    public FlowSubscription upstream;
    public long count;
    public boolean done;
    
    /**
     * Constructs an instance with the given index, a default value and an
     * indicator if an error should be sent instead of the default.
     * @param downstream the downstream Observer
     * @param index the index of the item to signal
     * @param defaultValue the default value used
     * @param errorOnEmpty if true, a NoSuchElementException is signalled
     * instead of the default value
     */
    public ElementAtSubscriber(ValueObserver<? super T> downstream, long index, T defaultValue, boolean errorOnEmpty) {
        super(downstream);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchCore(582933, s);
    }

    @Override
    public void onNext(T t) {
        dispatchCore(692943, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatchCore(374397, t);
    }

    @Override
    public void onComplete() {
        dispatchCore(753896, new Object[0]);
    }

    @Override
    public void cancel() {
        dispatchCore(37727, new Object[0]);
    }
    
    private Object dispatchCore(int key, Object... args) {
        // The modulus maps each call key onto a case label; unknown labels go to the superclass.
        int label = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (label) {
            case 989:
                super.cancel();
                this.upstream.cancel();
                return null;
            case 6890:
                if (!this.done) {
                    this.done = true;
                    T d = this.defaultValue;
                    if (d == null) {
                        if (this.errorOnEmpty) {
                            this.downstream.onError(new NoSuchElementException());
                            return null;
                        } else {
                            this.downstream.onComplete();
                            return null;
                        }
                    } else {
                        offerValue(d);
                        return null;
                    }
                }
                return null;
            case 7017:
                Throwable t = (Throwable) args[0];
                if (this.done) {
                    PenDispatcher.reportThrowable(t);
                    return null;
                } else {
                    this.done = true;
                    this.downstream.onError(t);
                    return null;
                }
            case 7167:
                T t2 = (T) args[0];
                if (this.done) {
                    return null;
                }
                long idx = this.count;
                if (idx != this.index) {
                    this.count = idx + 1;
                    return null;
                }
                this.done = true;
                this.upstream.cancel();
                offerValue(t2);
                return null;
            case 7371:
                FlowSubscription s = (FlowSubscription) args[0];
                if (SubscriptionHelper2.validate(this.upstream, s)) {
                    this.upstream = s;
                    this.downstream.onSubscribe(this);
                    s.request(Long.MAX_VALUE);
                }
                return null;
            default:
                return super.dispatch(label, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }

}
