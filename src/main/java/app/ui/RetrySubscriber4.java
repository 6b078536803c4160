/*
 * Resubscribes to a source after errors, up to a count and only while a predicate accepts the
 * error, passing items and completion to a downstream observer. A SubscriptionArbiter receives
 * each new upstream subscription and, before every resubscribe, the number of items the last run
 * produced. The inherited AtomicInteger counts resubscribe requests, so only one thread runs the
 * subscribe loop at a time. Each public method sends a fixed id to handle, which picks a case by
 * id modulo a divisor from RandomSource.nextInt3(). Unmatched ids return null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetrySubscriber4<T> extends AtomicInteger implements Subscriber4<T> {
    public final ValueObserver<? super T> downstream;
    public final SubscriptionArbiter arbiter;
    public final Source3<? extends T> source;
    public final ItemPredicate<? super Throwable> predicate;
    /**
     * Retries left. Long.MAX_VALUE means unlimited and is never decremented.
     */
    public long remaining;
    /**
     * Items emitted since the last resubscribe. The loop reports this count to the arbiter and
     * then resets it.
     */
    public long produced;

    public RetrySubscriber4(ValueObserver<? super T> downstream, long remaining, ItemPredicate<? super Throwable> predicate, SubscriptionArbiter subscriptionArbiter, Source3<? extends T> source) {
        this.downstream = downstream;
        this.arbiter = subscriptionArbiter;
        this.source = source;
        this.predicate = predicate;
        this.remaining = remaining;
    }

    @Override
    public void onSubscribe(FlowSubscription t) {
        handle(227799, t);
    }

    @Override
    public void onNext(T t) {
        handle(1146045, t);
    }

    @Override
    public void onError(Throwable t) {
        handle(215199, t);

    }

    @Override
    public void onComplete() {
        handle(631436);
    }

    public void resubscribe() {
        handle(563317);
    }
    
    
    private Object handle(int id, Object... args) {
        Object result = null;

        switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                // Only the caller that moves the counter up from 0 runs the loop. Other callers
                // just increment it and leave their request to the running loop.
                if(this.getAndIncrement() == 0) {
                    int missed = 1;
                    do {
                        // Stops resubscribing once the arbiter is cancelled.
                        if(this.arbiter.cancelled) {
                            break;
                        }

                        long p = this.produced;
                        if(p != 0) {
                            this.produced = 0;
                            this.arbiter.produced(p);
                        }

                        this.source.subscribe(this);
                        // Subtracts the requests handled and loops until none are left, so
                        // requests made during subscribe are replayed. For example, two calls
                        // arriving during one pass leave missed at 2 and cause one more pass,
                        // after which the counter is 0.
                        missed = this.addAndGet(-missed);
                    }
                    while(missed != 0);

                    return null;
                }

                break;
            }
            case 6890: {
                this.downstream.onComplete();
                break;
            }
            case 7017:  {
                Throwable error = (Throwable)args[0];
                long r = this.remaining;
                if(r != 0x7FFFFFFFFFFFFFFFL) {
                    this.remaining = r - 1;
                }

                // r is the count before the decrement. With remaining 2, the first two errors may
                // retry and the third (r 0) goes straight downstream.
                if(r == 0) {
                    this.downstream.onError(error);
                    break;
                }

                boolean retry;
                try {
                    retry = this.predicate.test(error);
                }
                catch(Throwable predicateError) {
                    UnexpectedExceptions.wrapAsRuntime(predicateError);
                    // A failing predicate is combined with the source error in a
                    // CompositeException3, so both reach downstream and no retry happens.
                    this.downstream.onError(new CompositeException3(error, predicateError));
                    break;
                }

                if(!retry) {
                    this.downstream.onError(error);
                    break;
                }

                this.resubscribe();
                break;
            }
            case 7167:  {
                Object t = args[0];
                long p = this.produced;
                long carry = 1;
                // Increments the produced count by adding 1 bit by bit
                while(carry != 0) {
                    // For example, with p 3: sum 2 and carry 2, then sum 0 and carry 4, then sum 4
                    // and carry 0, so produced becomes 4.
                    long sum = p ^ carry;
                    carry = (p & carry) << 1;
                    p = sum;
                }

                this.produced = p;
                this.downstream.onNext(((T)t));
                break;
            }
            case 7371:  {
                FlowSubscription s = (FlowSubscription)args[0];
                // Each new upstream subscription goes to the arbiter. Downstream is not called
                // here.
                this.arbiter.setSubscription(s);
                break;
            }
            default: {
                return null;
            }
        }

        return result;
    }
    
    
    @Override
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }
}
