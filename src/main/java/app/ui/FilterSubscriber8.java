/*
 * Reports downstream whether any item satisfies a predicate, as a single Boolean. At the first
 * item that passes, it cancels upstream and completes with TRUE; if upstream completes first, it
 * completes with FALSE. Public methods call route, and the eye flag marks termination so that
 * later items are ignored and late errors go to the global reporter.
 */
package app.ui;

public final class FilterSubscriber8<T> extends ValueQueueSubscriber<Boolean> implements Subscriber4<T> {
    /**
     * The upstream subscription, stored on subscribe. It is cancelled on a match, on a predicate
     * failure and when downstream cancels.
     */
    public FlowSubscription rem;
    public boolean eye;
    public final ItemPredicate<? super T> dudeTM5;

    public FilterSubscriber8(ValueObserver<? super Boolean> actual, ItemPredicate<? super T> predicate) {
        super(actual);
        dudeTM5 = predicate;
    }

    // Routes each public call by its code.
    private Object route(int a, Object... b) {
        int code = a % (0xBE4E639F ^ ImplicitRandom.key());
        switch (code) {
            case 989:
                super.cancel();
                rem.cancel();
                break;
            case 6890:
                if (!eye) {
                    eye = true;
                    complete(Boolean.FALSE);
                }
                break;
            case 7017: {
                Throwable throwable = (Throwable) b[0];
                if (eye) {
                    PenDispatcher.reportThrowable(throwable);
                    break;
                }
                eye = true;
                downstream.onError(throwable);
                break;
            }
            case 7167: {
                Object item = b[0];
                if (eye) {
                    break;
                }
                try {
                    // A failing test just waits for the next item; no extra request is needed,
                    // because unbounded demand was requested on subscribe.
                    if (!dudeTM5.test((T) item)) {
                        break;
                    }
                } catch (Throwable throwable) {
                    // Fatal errors are rethrown. Other errors cancel upstream and go through
                    // onError, which still delivers them because eye is not yet set.
                    FatalErrors.throwIfFatal(throwable);
                    rem.cancel();
                    onError(throwable);
                    break;
                }
                eye = true;
                rem.cancel();
                complete(Boolean.TRUE);
                break;
            }
            case 7371: {
                FlowSubscription subscription = (FlowSubscription) b[0];
                // The subscription is stored only if validate accepts it against the current one.
                // Unbounded demand follows, since at most one Boolean is ever emitted.
                if (SubscriptionChecks.validate(rem, subscription)) {
                    rem = subscription;
                    downstream.onSubscribe(this);
                    subscription.request(Long.MAX_VALUE);
                }
                break;
            }
            default:
                return super.dispatch(code, b);
        }
        return null;
    }

    @Override
    public void cancel() {
        route(943931, new Object[0]);
    }

    @Override
    public void onComplete() {
        route(447746, new Object[0]);
    }

    @Override
    public void onError(Throwable e) {
        route(1219371, e);
    }

    @Override
    public void onNext(T item) {
        route(913371, item);
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        route(778869, subscription);
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return route(a, b);
    }
}
