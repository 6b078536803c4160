/*
 * Base for a subscription that emits at most one final value downstream, matching requests against
 * that value's arrival. The AtomicLong packs a has-value flag in the sign bit and the requested
 * demand in the low 63 bits. complete and request race through compare-and-set on it so that
 * onNext and onComplete fire once. onSubscribe must run first, since request and cancel use
 * upstream.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public abstract class ScalarSubscription3<T, R> extends AtomicLong implements OnboardingAlertsObserver<T>, FlowSubscription {
    public final ValueObserver<? super R> downstream;
    public long emitted;
    public FlowSubscription upstream;
    public R value;

    public ScalarSubscription3(ValueObserver<? super R> valueObserver) {
        this.downstream = valueObserver;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    public final void complete(R t) {
        handle(502087, t);
    }

    public void deliver(R t) {
        handle(869468, t);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        handle(215553, flowSubscription);
    }

    @Override
    public void cancel() {
        handle(503075);
    }

    @Override
    public final void request(long j) {
        handle(1147190, j);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1: {
                R r = (R) args[0];
                // Any count already emitted is passed to ReadProgress.produced with this counter
                // before the final value is handled.
                long j = this.emitted;
                if (j != 0L) {
                    ReadProgress.produced(this, j);
                }
                while (true) {
                    long j2 = get();
                    // High bit set: a final value is already stored.
                    if ((j2 & Long.MIN_VALUE) != 0L) {
                        deliver(r);
                        return null;
                    }
                    // Outstanding demand: emit right away.
                    if ((j2 & Long.MAX_VALUE) != 0L) {
                        // The state becomes the sign bit plus one, the same value request writes,
                        // so later requests find no bare Long.MIN_VALUE to match and do not emit
                        // again.
                        lazySet(-9223372036854775807L);
                        this.downstream.onNext(r);
                        this.downstream.onComplete();
                        return null;
                    }
                    // The value is stored before the CAS so that a request seeing the flag can
                    // read it. If the CAS loses to a concurrent request, the value is cleared and
                    // the loop retries against the new demand.
                    this.value = r;
                    if (compareAndSet(0L, Long.MIN_VALUE)) {
                        return null;
                    }
                    this.value = null;
                }
            }
            case 2: {
                Object dropped = args[0];
                break;
            }
            case 8312: {
                long longValue = (Long) args[0];
                // Amounts rejected by validate leave the state and upstream untouched.
                if (SubscriptionHelper2.validate(longValue)) {
                    long j3;
                    do {
                        j3 = get();
                        if ((j3 & Long.MIN_VALUE) != 0L) {
                            // Only the thread that moves the state from flag-only to flag-plus-one
                            // emits, so a stored value is sent once even under concurrent
                            // requests.
                            if (compareAndSet(Long.MIN_VALUE, -9223372036854775807L)) {
                                this.downstream.onNext(this.value);
                                this.downstream.onComplete();
                            }
                            return null;
                        }
                    } while (!compareAndSet(j3, ReadProgress.saturatedAdd(j3, longValue)));
                    this.upstream.request(longValue);
                }
                break;
            }
            case 7371: {
                FlowSubscription flowSubscription = (FlowSubscription) args[0];
                // upstream is assigned and downstream.onSubscribe is called only when validate
                // accepts the incoming subscription.
                if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
                    this.upstream = flowSubscription;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 989:
                // Only upstream is cancelled, and any stored value stays in place.
                this.upstream.cancel();
                break;
            default:
                return null;
        }
        return null;
    }
}
