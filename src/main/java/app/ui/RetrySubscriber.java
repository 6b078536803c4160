/*
 * Sits between an upstream and a downstream, and maps each item before emitting it. If mapping
 * throws or yields null, it asks retryPredicate what to do, giving the attempt count and the
 * error. The answer is a RetryAction: rerun the mapper, drop the item, complete, or fail. onNext
 * calls test and requests one more item whenever nothing was emitted. Demand and cancel from
 * downstream go straight to the upstream stored by onSubscribe. The done flag lets downstream
 * receive at most one terminal signal.
 */
package app.ui;

public final class RetrySubscriber<T, R> implements ValueFilter<T>, FlowSubscription {

    public final ValueObserver<? super R> downstream;

    public final ByteMapper<? super T, ? extends R> mapper;

    /**
     * Receives the attempt number and the failure, and returns the RetryAction that decides what
     * happens to the current item.
     */
    public final AppComponent<? super Long, ? super Throwable, RetryAction> retryPredicate;

    /**
     * Stays null until onSubscribe accepts a subscription, so request and cancel need onSubscribe
     * to have run first.
     */
    public FlowSubscription upstream;

    /**
     * Set by the first onComplete or onError. After that, later terminal signals are not
     * forwarded, and test maps nothing.
     */
    public boolean done;

    public RetrySubscriber(ValueObserver<? super R> actual, ByteMapper<? super T, ? extends R> mapper, AppComponent<? super Long, ? super Throwable, RetryAction> retryPredicate) {
        this.downstream = actual;
        this.mapper = mapper;
        this.retryPredicate = retryPredicate;
    }

    private Object handle(int msgType, Object... msgParams) {
        Object defaultReturnValue = null;

        switch (msgType % (0xBE4E639F^RandomSource.nextInt3())) {
            // onNext
            case 7167:
                {
                    Object value = (Object) msgParams[0];
                    // If test emitted nothing because the item was skipped or the stream ended,
                    // one replacement is requested so downstream demand is still met. Example:
                    // downstream requests 1, and a SKIP decision leaves test false, so upstream is
                    // asked for 1 more.
                    if (!this.test((T) value) && !this.done) {
                        this.upstream.request(1L);
                    }
                }
                break;
            // onSubscribe
            case 7371:
                {
                    FlowSubscription subscription = (FlowSubscription) msgParams[0];
                    // The subscription is stored and this object handed downstream only when
                    // SubscriptionHelper2.validate accepts the current upstream and the new
                    // subscription.
                    if (SubscriptionHelper2.validate(this.upstream, subscription)) {
                        this.upstream = subscription;
                        // Downstream receives this object, so its request and cancel calls arrive
                        // at the request and cancel cases and go on to upstream.
                        this.downstream.onSubscribe(this);
                    }
                }
                break;
            // cancel
            case 989:
                this.upstream.cancel();
                break;
            // onComplete
            case 6890:
                // A second completion is ignored, so downstream sees onComplete at most once.
                if (this.done) {
                    break;
                }
                this.done = true;
                this.downstream.onComplete();
                break;
            // onError
            case 7017:
                {
                    Throwable error = (Throwable) msgParams[0];
                    // An error after termination is sent to PenDispatcher.reportThrowable instead
                    // of downstream.
                    if (done) {
                        PenDispatcher.reportThrowable(error);
                        break;
                    }
                    done = true;
                    downstream.onError(error);
                }
                break;
            // request
            case 8312:
                {
                    long n = (Long) msgParams[0];
                    // The demand amount is forwarded to upstream unchanged.
                    this.upstream.request(n);
                }
                break;
            // test
            case 10749:
                {
                    Object value = (Object) msgParams[0];
                    boolean emitted = false;
                    // Once done, the value is neither mapped nor emitted, and test returns false.
                    if (!this.done) {
                        // Counts attempts for this one value; the pre-increment below passes 1 on
                        // the first failure.
                        long missedRetries = 0L;
                        while (true) {
                            Throwable e;
                            mapping: {
                                Object mapped;
                                try {
                                    // An exception from the mapper is caught into e and leads to
                                    // the retry decision, not directly to downstream.
                                    mapped = this.mapper.apply((T) value);
                                } catch (Throwable ex) {
                                    e = ex;
                                    break mapping;
                                }
                                int key = KeySource.current();
                                String message = StringDecoder.decode("", (short) (key ^ 15963));
                                Object result;
                                try {
                                    // A null mapped value fails this check and follows the same
                                    // retry path as a thrown mapper error.
                                    result = ConstantHolder3.requireNonNull(mapped, message);
                                } catch (Throwable ex) {
                                    e = ex;
                                    break mapping;
                                }
                                // A successful value goes downstream, test reports true, and the
                                // loop ends.
                                this.downstream.onNext((R) result);
                                emitted = true;
                                break;
                            }
                            // UnexpectedExceptions.propagateFatal is applied to e before
                            // retryPredicate is consulted.
                            UnexpectedExceptions.propagateFatal(e);
                            Throwable failure;
                            retry: {
                                Object decision;
                                try {
                                    // Example: the mapper fails twice, and RETRY is returned each
                                    // time. Then retryPredicate sees counts 1 and 2, and the third
                                    // mapping call emits.
                                    decision = this.retryPredicate.apply(++missedRetries, e);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break retry;
                                }
                                int key = RandomSource.nextInt3();
                                short shift = (short) (key ^ 4763);
                                int[] codePoints = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharTable table = CharTable.forCodePoint(codePoint);
                                    int index = table.toIndex(codePoint);
                                    codePoints[count] = table.fromIndex(shift + shift + shift + count + index);
                                    count++;
                                }
                                String message = new String(codePoints, 0, count);
                                RetryAction action;
                                try {
                                    // A null decision fails here and is handled like an exception
                                    // from retryPredicate.
                                    action = (RetryAction) ConstantHolder3.requireNonNull(decision, message);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break retry;
                                }
                                switch (action) {
                                    case RETRY:
                                        // RETRY reruns the mapper on the same value, with the
                                        // attempt count carried over.
                                        continue;
                                    case SKIP:
                                        // SKIP drops the value, so test returns false and onNext
                                        // requests another item.
                                        break;
                                    case STOP:
                                        // Upstream is cancelled before completion, and onComplete
                                        // then sets done so any further items are ignored.
                                        this.cancel();
                                        this.onComplete();
                                        break;
                                    default:
                                        // Any other action cancels upstream and fails downstream
                                        // with the mapping error e.
                                        this.cancel();
                                        this.onError(e);
                                        break;
                                }
                                break;
                            }
                            // When retryPredicate itself fails or returns null, upstream is
                            // cancelled. Downstream then gets a CombinedException holding both the
                            // mapping error and that failure.
                            UnexpectedExceptions.propagateFatal(failure);
                            this.cancel();
                            this.onError(new CombinedException(e, failure));
                            break;
                        }
                    }
                    // True only when a mapped value reached downstream during this call.
                    defaultReturnValue = emitted;
                }
                break;
            default:
                return null;
        }

        return defaultReturnValue;
    }

    @Override
    public Object dispatch(int msgType, Object... msgParams) {
        return handle(msgType, msgParams);
    }

    @Override
    public void onNext(T t) {
        handle(313317, t);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        handle(276783, s);
    }

    @Override
    public void cancel() {
        handle(147941);
    }

    @Override
    public void onError(Throwable t) {
        handle(460119, t);
    }

    @Override
    public void onComplete() {
        handle(31382);
    }

    @Override
    public boolean test(T t) {
        return (Boolean) handle(647541, t);
    }

    @Override
    public void request(long n) {
        handle(681842, n);
    }
}
