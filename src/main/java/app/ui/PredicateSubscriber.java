/*
 * Filters items for a downstream ValueObserver with a predicate and consults a retry policy when
 * the predicate throws. onSubscribe, onComplete, onError and tryOnNext each pass a code to
 * handleEvent, whose case is picked by that code modulo a value from RandomSource.nextInt3();
 * unmatched keys go to BasePublisher. The shared done flag turns later items and completions into
 * no-ops, and routes any second error to PenDispatcher.reportThrowable.
 */
package app.ui;

public final class PredicateSubscriber<T> extends BasePublisher<T> {

    public final ValueObserver<? super T> downstream;

    public PredicateSubscriber(ValueObserver<? super T> actual, ItemPredicate<? super T> predicate,
                       ValueCombiner2<? super Long, ? super Throwable, RetryAction> retryPolicy) {
        super(predicate, retryPolicy);
        this.downstream = actual;
    }

    private Object handleEvent(int code, Object... args) {
        Boolean res = null;
        int key = code % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            case 7371 -> {
                FlowSubscription d = (FlowSubscription) args[0];
                // The subscription is stored and announced downstream only when
                // SubscriptionHelper2.validate accepts it against the current upstream.
                if (SubscriptionHelper2.validate(this.upstream, d)) {
                    this.upstream = d;
                    this.downstream.onSubscribe(this);
                }
            }
            case 10749 -> {
                T t = (T) args[0];
                // res starts false, so a dropped, failed or rejected item reports false; it
                // becomes true only after the item reaches onNext.
                res = false;
                if (done) {
                    break;
                }

                // Counts predicate failures for this one item, starting at 1 on the first call to
                // the policy. For example, a predicate that throws twice and then passes calls
                // apply(1, e), then apply(2, e), then emits.
                long retries = 0;

                // Each pass tests the item once; the loop repeats only when the policy answers
                // RETRY, so a predicate that keeps throwing loops for as long as the policy keeps
                // saying RETRY.
                attempts:
                for (;;) {
                    boolean passed;
                    try {
                        passed = predicate.test(t);
                    } catch (Throwable e) {
                        UnexpectedExceptions.report(e);

                        Throwable failure;
                        // A throw from the policy itself, or from the null check on its answer,
                        // leaves this block. Both errors are then reported, upstream is cancelled,
                        // and a CompositeException3 holding the predicate's error and the new one
                        // is signalled.
                        retry: {
                            Object action;
                            try {
                                retries++;
                                action = retryPolicy.apply(retries, e);
                            } catch (Throwable ex) {
                                failure = ex;
                                break retry;
                            }

                            // decode the null-check message
                            short base = (short) (KeySeed.next() ^ 0xF45);
                            short step = (short) (KeySeed.next() ^ 0xB74);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                int value = codec.toValue(cp);
                                // The key table is indexed cyclically by position; each mask mixes
                                // twice base, position times step and that table entry, then is
                                // added to the code point's value.
                                short keyValue = KeyTable.VALUES[n % KeyTable.VALUES.length];
                                int mask = (base + base + n * step) ^ keyValue;
                                chars[n] = codec.fromValue(mask + value);
                                n++;
                            }
                            String message = new String(chars, 0, n);

                            RetryAction a;
                            try {
                                a = (RetryAction) ConstantHolder3.requireNonNull(action, message);
                            } catch (Throwable ex) {
                                failure = ex;
                                break retry;
                            }

                            // SKIP drops the item and keeps the subscription; STOP cancels
                            // upstream, then completes; any other action cancels and signals the
                            // predicate's original error.
                            switch (a) {
                                case RETRY:
                                    continue attempts;
                                case SKIP:
                                    break;
                                case STOP:
                                    cancel();
                                    onComplete();
                                    break;
                                default:
                                    cancel();
                                    onError(e);
                                    break;
                            }
                            // Every non-RETRY action leaves the loop here with res still false.
                            break attempts;
                        }
                        UnexpectedExceptions.report(failure);
                        cancel();
                        onError(new CompositeException3(e, failure));
                        break;
                    }
                    if (passed) {
                        downstream.onNext(t);
                        res = true;
                    }
                    break;
                }
            }
            case 6890 -> {
                if (!done) {
                    done = true;
                    downstream.onComplete();
                }
            }
            case 7017 -> {
                Throwable t = (Throwable) args[0];
                // A second terminal error is kept from downstream so it sees one terminal signal;
                // it goes to PenDispatcher.reportThrowable instead.
                if (done) {
                    PenDispatcher.reportThrowable(t);
                    break;
                }
                done = true;
                downstream.onError(t);
            }
            default -> {return super.dispatch(key, args);}
        }
        return res;
    }

    @Override
    public void onComplete() {
        this.handleEvent(619190);
    }

    @Override
    public void onError(Throwable t) {
        this.handleEvent(607071, t);
    }

    @Override
    public void onSubscribe(FlowSubscription d) {
        this.handleEvent(435981, d);
    }

    @Override
    public boolean tryOnNext(T t) {
        // Unboxes the result, so a null from handleEvent would throw NullPointerException.
        return (boolean) this.handleEvent(194439, t);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleEvent(code, args);
    }
}
