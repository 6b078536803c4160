/*
 * Subscribes to an upstream flow with an unbounded request and feeds each item, together with a
 * mutable container, into a caller-supplied collector. On completion it hands the container
 * downstream once. A done flag, shared by the completion, error and item paths, stops all later
 * signals after the first terminal one. Each public callback forwards a fixed code to the private
 * dispatcher, and codes it does not match fall through to the superclass.
 */
package app.ui;

/**
 * Collect the items encountered in a container and finally emit it.
 * @param <T> the source element type
 * @param <C> the container source type
 */

public final class CollectSubscriber<T, C> extends ForwardingSubscriber4<T, C> {

    /**
     * The container being filled. It is cleared to null once a terminal signal arrives, so this
     * object stops holding it.
     */
    public C value;
    public final TwoArgConsumer<? super C, ? super T> collector;

    /**
     * Set by the first completion or error. After that, items are dropped and further errors go to
     * the global reporter.
     */
    public boolean done;

    public CollectSubscriber(ValueObserver<? super C> downstream, C value, TwoArgConsumer<? super C, ? super T> collector) {
        super(downstream);
        this.value = value;
        this.collector = collector;
    }

    @Override
    public void cancel() {
        dispatch(796979);
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        dispatch(362505, subscription);
    }

    @Override
    public void onNext(T t) {
        dispatch(803157, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatch(19263, t);
    }

    @Override
    public void onComplete() {
        dispatch(619190);
    }

    @Override
    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }

    // Operation codes are reduced modulo a runtime key; unknown codes go to the superclass.
    private Object dispatch(int op, Object... args) {
        int code = op % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            case 989:
                // Cancels both this stage and the upstream subscription.
                super.cancel();
                upstream.cancel();
                break;
            case 6890:
                {
                    if (this.done) {
                        break;
                    }
                    this.done = true;
                    C v = this.value;
                    // The value is read and nulled before complete runs, so the container leaves
                    // this object before it goes downstream.
                    this.value = null;
                    this.complete(v);
                    break;
                }
            case 7017:
                {
                    Throwable t = (Throwable) args[0];
                    if (this.done) {
                        // An error that arrives after termination cannot reach downstream, so it
                        // is reported globally instead.
                        PenDispatcher.reportThrowable(t);
                        break;
                    }
                    this.done = true;
                    this.value = null;
                    this.downstream.onError(t);
                    break;
                }
            case 7167:
                {
                    Object t2 = args[0];
                    if (this.done) {
                        break;
                    }
                    try {
                        this.collector.accept(this.value, (T) t2);
                        break;
                    } catch (Throwable ex) {
                        // If the collector throws, upstream is cancelled first. The exception then
                        // goes through onError, which sets done and clears value.
                        UnexpectedExceptions.report(ex);
                        this.cancel();
                        this.onError(ex);
                        break;
                    }
                }
            case 7371:
                {
                    FlowSubscription subscription = (FlowSubscription) args[0];
                    // The subscription is kept only when validate accepts it. Downstream then
                    // receives this object as its subscription, and upstream is asked for
                    // Long.MAX_VALUE items, which means no backpressure limit.
                    if (SubscriptionHelper2.validate(this.upstream, subscription)) {
                        this.upstream = subscription;
                        this.downstream.onSubscribe(this);
                        subscription.request(Long.MAX_VALUE);
                    }
                    break;
                }
            default:
                return super.dispatchOp(code, args);
        }
        return null;
    }
}
