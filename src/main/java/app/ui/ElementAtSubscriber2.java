/*
 * Waits for the item at a given zero-based index of a flow and delivers it as a single success, or
 * completes or fails the downstream if the source ends first. Its cases handle subscription,
 * items, completion, errors, disposal and the disposed check: subscribing stores the subscription,
 * hands this handle downstream and requests unbounded items, while each item is counted until
 * count equals index. The done flag makes the first terminal outcome win. Every public method
 * funnels into one dispatcher keyed by a numeric code.
 */
package app.ui;

public final class ElementAtSubscriber2<T> implements OnboardingAlertsObserver<T>, SubscriptionHandle {
    public final ResultObserver10<? super T> downstream;
    /**
     * Zero-based position of the wanted item, compared with count before count is incremented.
     */
    public final long index;
    /**
     * Set by the first terminal outcome; later items and completions are then ignored, and late
     * errors go to PenDispatcher.reportThrowable.
     */
    public boolean done;
    public FlowSubscription subscription;
    /**
     * Number of items seen before the wanted one; it stops changing once done is set.
     */
    public long count;

    public ElementAtSubscriber2(ResultObserver10<? super T> singleObserver10, long j) {
        this.downstream = singleObserver10;
        this.index = j;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchCase(int i, Object... objArr) {
        long j2;
        Object obj = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                // Cancel first so upstream stops, then store the CANCELLED marker that the
                // disposed check compares against.
                subscription.cancel();
                subscription = SubscriptionHelper2.CANCELLED;
                break;
            case 5967:
                // Disposal is detected by identity with the CANCELLED marker, not by the done
                // flag.
                obj = subscription == SubscriptionHelper2.CANCELLED;
                return obj;
            case 6890:
                // The marker is set even when done is already true, so a completion after success
                // leaves the handle disposed without signalling again.
                subscription = SubscriptionHelper2.CANCELLED;
                if (!done) {
                    done = true;
                    downstream.onComplete();
                    break;
                }
                break;
            case 7017: {
                Object obj2 = objArr[0];
                if (!done) {
                    done = true;
                    subscription = SubscriptionHelper2.CANCELLED;
                    downstream.onError((Throwable) obj2);
                    break;
                } else {
                    // An error after a terminal signal cannot go downstream, so it is reported
                    // here instead of being dropped.
                    PenDispatcher.reportThrowable((Throwable) obj2);
                    break;
                }
            }
            case 7167: {
                Object obj2 = objArr[0];
                if (!done) {
                    long j3 = count;
                    // Example with index 2: the first two items raise count to 1 and then 2, and
                    // the third item finds count == 2 and is emitted.
                    if (j3 != index) {
                        long j4 = 1;
                        // increments j3 by carry propagation
                        while (true) {
                            j2 = j3 & j4;
                            j3 ^= j4;
                            if (j2 == 0) {
                                break;
                            }
                            j4 = j2 << 1;
                        }
                        count = j3;
                        break;
                    } else {
                        done = true;
                        // Upstream is cancelled at once because no further items are needed after
                        // the match.
                        subscription.cancel();
                        subscription = SubscriptionHelper2.CANCELLED;
                        downstream.onSuccess((T) obj2);
                        break;
                    }
                } else {
                    break;
                }
            }
            case 7371:
                FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
                // validate decides whether the new subscription is accepted against the current
                // one; only then is it stored and requested from.
                if (SubscriptionHelper2.validate(subscription, flowSubscription)) {
                    subscription = flowSubscription;
                    downstream.onSubscribe(this);
                    // Long.MAX_VALUE asks for unbounded items, since every item before index must
                    // arrive to be counted.
                    flowSubscription.request(Long.MAX_VALUE);
                    break;
                }
                break;
            default:
                return null;
        }
        return obj;
    }

    public final void dispose() {
        dispatchCase(197641);
    }

    public final boolean isDisposed() {
        return ((Boolean) dispatchCase(434577)).booleanValue();
    }

    public final void onComplete() {
        dispatchCase(582452);
    }

    public final void onError(Throwable th) {
        dispatchCase(349905, th);
    }

    public final void onNext(T obj) {
        dispatchCase(448023, obj);
    }

    public final void onSubscribe(FlowSubscription FlowSubscription) {
        dispatchCase(191061, FlowSubscription);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
