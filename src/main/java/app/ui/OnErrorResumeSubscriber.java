/*
 * Passes items and completion from an upstream source to downstream. On the first error it asks
 * resumeFunction for a fallback source and subscribes itself to that source, so downstream sees
 * one continuous stream. The SubscriptionArbiter base holds the current upstream subscription, and
 * onSubscribe hands each new one to it. Items already delivered are passed to produced before the
 * switch, so outstanding demand carries over. Each callback forwards a fixed id to dispatchCore.
 */
package app.ui;

/**
 * Subscribes to the source returned by the resume function when an error is received.
 *
 * @param <T> the value type
 */
public final class OnErrorResumeSubscriber<T>
extends SubscriptionArbiter
implements OnboardingAlertsObserver<T>
{
    public final ValueObserver<? super T> downstream;

    public final Mapper2<? super Throwable, ? extends Source3<? extends T>> resumeFunction;

    /**
     * When true, only Exception errors are resumed; any other Throwable goes straight to
     * downstream.
     */
    public final boolean fatalOnly;

    /**
     * Set once completion has been delivered. Later items are dropped and later errors go to
     * PenDispatcher.reportThrowable.
     */
    public boolean done;

    /**
     * Set by the first error or by completion. A second error then goes downstream instead of
     * resuming again.
     */
    public boolean terminated;

    /**
     * Counts items delivered before the first error. When switching, it is charged against the
     * arbiter's demand.
     */
    public long requested2;

    public OnErrorResumeSubscriber(ValueObserver<? super T> downstream, Mapper2<? super Throwable, ? extends Source3<? extends T>> resumeFunction, boolean fatalOnly) {
        super(false);
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
        this.fatalOnly = fatalOnly;
    }

    @Override
    public void onError(Throwable t) {
        dispatchCore(570333, t);
    }

    @Override
    public void onComplete() {
        dispatchCore(1035554);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchCore(1097265, s);
    }

    @Override
    public void onNext(T t) {
        dispatchCore(803157, t);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchCore(methodId, args);
    }

    // The operation is picked by the id modulo a key computed at runtime.
    private Object dispatchCore(int methodId, Object... args) {
        final int m = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (m) {
            case 7167:
            {
                T t = (T) args[0];
                if (done) {
                    break;
                }

                if (!terminated) {
                    requested2++;
                }
                downstream.onNext(t);
            }
            break;
            case 7017:
            {
                Throwable t = (Throwable) args[0];
                if (terminated) {
                    if (done) {
                        PenDispatcher.reportThrowable(t);
                    } else {
                        downstream.onError(t);
                    }
                    break;
                }
                // Setting terminated before resuming means that an error from the fallback source
                // reaches downstream instead of starting another resume.
                terminated = true;

                if (fatalOnly && !(t instanceof Exception)) {
                    downstream.onError(t);
                    break;
                }

                Source3<? extends T> p;

                try {
                    Object next = resumeFunction.apply(t);
                    int key = DecoderKey.current();
                    p = (Source3<? extends T>) ConstantHolder3.requireNonNull(next, StringDecoder.decode("", (short) ((key | 0x122) & (~key | ~290))));
                } catch (Throwable e) {
                    // A failure in the resume function or in the null check is sent downstream as
                    // a CompositeException3 that holds both the original error and the new one.
                    UnexpectedExceptions.throwIfFatal(e);
                    downstream.onError(new CompositeException3(t, e));
                    break;
                }

                long r = requested2;
                if (r != 0L) {
                    produced(r);
                }

                p.subscribe(this);
            }
            break;
            case 6890:
            {
                if (done) {
                    break;
                }
                done = true;
                terminated = true;
                downstream.onComplete();
            }
            break;
            case 7371:
            {
                FlowSubscription s = (FlowSubscription) args[0];
                setSubscription(s);
            }
            break;
            default:
                // Unrecognized ids fall through to the arbiter's own dispatcher.
                return super.dispatch(m, args);
        }
        return null;
    }
}
