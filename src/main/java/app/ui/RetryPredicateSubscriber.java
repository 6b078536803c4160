/*
 * Filters items with a predicate and, when the predicate throws, asks a retry policy whether to
 * test again, drop the item, complete or fail. Each public method routes a fixed code through
 * handle, which uses the inherited done flag so only the first terminal signal reaches the
 * downstream ValueFilter. accept returns true only when the predicate passes and the downstream
 * also accepts.
 */
package app.ui;

public final class RetryPredicateSubscriber<T>
extends BasePublisher<T> {
    public final ValueFilter<? super T> downstream;

    public RetryPredicateSubscriber(ValueFilter<? super T> valueFilter, ItemPredicate<? super T> itemPredicate, ValueCombiner2<? super Long, ? super Throwable, RetryAction> valueCombiner2) {
        super(itemPredicate, valueCombiner2);
        this.downstream = valueFilter;
    }

    private Object handle(int n, Object ... objectArray) {
        Boolean flag = null;
        int n2 = n % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (n2) {
            case 6890: {
                // The done check makes a repeated completion, or one after an error, do nothing.
                if (!this.done) {
                    this.done = true;
                    this.downstream.onComplete();
                }
                break;
            }
            case 7017: {
                Throwable throwable = (Throwable)objectArray[0];
                // An error after termination is not sent downstream but handed to
                // PenDispatcher.reportThrowable.
                if (this.done) {
                    PenDispatcher.reportThrowable(throwable);
                    break;
                }
                this.done = true;
                this.downstream.onError(throwable);
                break;
            }
            case 7371: {
                FlowSubscription flowSubscription = (FlowSubscription)objectArray[0];
                // The upstream is stored and this object passed downstream only when
                // SubscriptionHelper2.validate accepts the new subscription against the current
                // one.
                if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
                    this.upstream = flowSubscription;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 10749: {
                Object object = objectArray[0];
                boolean bl2 = false;
                // Once done, items are not tested and accept returns false.
                if (!this.done) {
                    // Attempt counter for this item only; it starts at zero on each call, so the
                    // policy first sees 1.
                    long l = 0L;
                    while (true) {
                        boolean bl;
                        try {
                            bl = this.predicate.test((T)object);
                        }
                        catch (Throwable throwable) {
                            UnexpectedExceptions.rethrowIfFatal(throwable);
                            Throwable throwable2;
                            // Reached only when the retry policy itself fails
                            handlerFailed: {
                                Object t;
                                try {
                                    ValueCombiner2<? super Long, ? super Throwable, RetryAction> valueCombiner2 = this.retryPolicy;
                                    // Example: the predicate throws twice and the policy answers
                                    // RETRY then SKIP; the policy gets (1, e1) then (2, e2) and
                                    // accept returns false.
                                    l += 1L;
                                    t = valueCombiner2.apply(l, throwable);
                                }
                                catch (Throwable throwable3) {
                                    throwable2 = throwable3;
                                    break handlerFailed;
                                }
                                String message = StringDecoder.decode("", (short)(StringKeys.seed() ^ 0x7A26));
                                RetryAction retryAction;
                                try {
                                    // Anything thrown by this check on the policy's result takes
                                    // the same path as a throwing policy.
                                    retryAction = (RetryAction)ConstantHolder3.requireNonNull(t, message);
                                }
                                catch (Throwable throwable3) {
                                    throwable2 = throwable3;
                                    break handlerFailed;
                                }
                                switch (retryAction) {
                                    case RETRY: {
                                        // Restarts the while loop and tests the same item again.
                                        continue;
                                    }
                                    case SKIP: {
                                        // Leaves the switch; the break after it then ends the loop
                                        // with the item dropped and false returned.
                                        break;
                                    }
                                    case STOP: {
                                        // cancel runs before the terminal signal, and onComplete
                                        // sets done, so later calls to accept return false.
                                        this.cancel();
                                        this.onComplete();
                                        break;
                                    }
                                    // Any other action is treated as a failure carrying the
                                    // predicate's throwable.
                                    default: {
                                        this.cancel();
                                        this.onError(throwable);
                                        break;
                                    }
                                }
                                break;
                            }
                            UnexpectedExceptions.rethrowIfFatal(throwable2);
                            this.cancel();
                            // The predicate's error and the policy's error are reported together
                            // in one composite error.
                            this.onError(new CompositeException3(throwable, throwable2));
                            break;
                        }
                        // Reached when the predicate returned normally; false skips the downstream
                        // and accept returns false.
                        if (bl && this.downstream.accept((T)object)) {
                            bl2 = true;
                        }
                        break;
                    }
                }
                flag = bl2;
                break;
            }
            default:
                return super.dispatch(n2, objectArray);
        }
        return flag;
    }

    @Override
    public void onComplete() {
        this.handle(1133522);
    }

    @Override
    public void onError(Throwable throwable) {
        this.handle(190707, throwable);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        this.handle(852345, flowSubscription);
    }

    @Override
    public boolean accept(T t) {
        return (Boolean)this.handle(855723, t);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
