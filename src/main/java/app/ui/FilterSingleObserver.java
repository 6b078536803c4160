/*
 * Bridges a flow subscription to a single-value callback: it requests unbounded items, tests each
 * with the predicate and settles the callback once. The done flag and the CANCELLED sentinel in
 * upstream make each terminal path run once: a failing test, completion and an error each set done
 * and replace upstream, after which items and completion are ignored and errors go to
 * PenDispatcher. Downstream receives this object as its disposal handle, and disposal acts through
 * upstream.
 */
package app.ui;

/**
 * Observes a source and emits a single TRUE if all elements of this source
 * pass the given predicate, or FALSE as soon as a single element doesn't satisfy
 * the predicate.
 *
 * @param <T> the value type of the elements being observed
 */
public final class FilterSingleObserver<T> implements OnboardingAlertsObserver<T>, SubscriptionHandle {
    public final SingleCallback<? super Boolean> downstream;

    public final ItemPredicate<? super T> predicate;

    /**
     * Holds the live subscription until a terminal event or disposal swaps in
     * SubscriptionHelper2.CANCELLED, which the disposed check compares against by identity.
     */
    public FlowSubscription upstream;

    /**
     * Once true, later items and completion are dropped, and later errors go to
     * PenDispatcher.reportThrowable.
     */
    public boolean done;

    public FilterSingleObserver(SingleCallback<? super Boolean> downstream, ItemPredicate<? super T> predicate) { this.downstream = downstream;
        this.predicate = predicate;
    }

    private Object dispatchLocal(int code, Object... args) { int selector = code % (0xbe4e639f ^ DispatchKey.value()); switch (selector) {
                case 6890:
                    if (done) {
                        return null;
                    }
                    done = true;
                    upstream = SubscriptionHelper2.CANCELLED;
                    // Completion without any failing element means every item passed, and an empty
                    // source also yields true.
                    downstream.onSuccess(true);
                    break;
                case 5967:
                    return upstream == SubscriptionHelper2.CANCELLED;
                case 1705:
                    // Cancels upstream and leaves the sentinel, so the disposed check then returns
                    // true.
                    upstream.cancel();
                    upstream = SubscriptionHelper2.CANCELLED;
                    break;
                case 7017:
                    Throwable e = (Throwable)args[0];
                    // An error after termination cannot reach downstream, so it goes to the global
                    // reporter instead of vanishing.
                    if (done) {
                        PenDispatcher.reportThrowable(e);
                        return null;
                    }
                    done = true;
                    upstream = SubscriptionHelper2.CANCELLED;
                    downstream.onError(e);
                    break;
                case 7167:
                    T t = (T)args[0];
                    if (done) {
                        return null;
                    }
                    boolean b;
                    try {
                        b = predicate.test(t);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.reportFatal(ex);
                        upstream.cancel();
                        upstream = SubscriptionHelper2.CANCELLED;
                        onError(ex);
                        return null;
                    }
                    // The first failing element decides the result: upstream is cancelled so no
                    // further items are tested, and false is delivered once.
                    if (!b) {
                        done = true;
                        upstream.cancel();
                        upstream = SubscriptionHelper2.CANCELLED;
                        downstream.onSuccess(false);
                        break;
                    }
                    break;
                case 7371:
                    FlowSubscription s = (FlowSubscription)args[0];
                    // Only when SubscriptionHelper2.validate accepts the pair is s stored;
                    // downstream gets this handle before the request, and requesting
                    // Long.MAX_VALUE lets every element flow with no further requests.
                    if (SubscriptionHelper2.validate(upstream, s)) {
                        upstream = s;
                        downstream.onSubscribe(this);
                        s.request(Long.MAX_VALUE);
                    }
                    break;
                default: return null; } return null; }

    @Override
    public void dispose() {
        dispatchLocal(271117);
    }

    @Override
    public void onNext(T t) {
        dispatchLocal(325563,t);
    }

    @Override
    public void onComplete() {
        dispatchLocal(741650);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchLocal(668655,s);
    }

    @Override
    public void onError(Throwable e) {
        dispatchLocal(680547,e);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean)dispatchLocal(263133);
    }

@Override public Object dispatch(int code, Object... args) { return dispatchLocal(code,args); } }
