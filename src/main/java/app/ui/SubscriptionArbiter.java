/*
 * Lets one subscriber's demand follow FlowSubscription sources that can be swapped at any time.
 * The inherited AtomicInteger is a work-in-progress counter: a branch that moves it from 0 to 1
 * updates requested and actual directly. Branches that lose it park their request amounts,
 * production counts and new sources in missedRequested, missedProduced and next, then call drain.
 * The loop case folds those parked values into the state until no missed work remains, and it
 * issues its upstream request only after releasing the counter.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Arbitrates requests and cancellation between a FlowSubscription and multiple requestors
 * in a thread-safe manner; serialized execution and non-overlapping requests and productions.
 */
public class SubscriptionArbiter extends AtomicInteger implements FlowSubscription {

    /**
     * When true, a source being replaced, or a pending one displaced from next before it was
     * installed, is cancelled.
     */
    public final boolean cancelOnReplace;

    /**
     * The current upstream source; it is read and written only by a branch that has won the
     * work-in-progress counter.
     */
    public FlowSubscription actual;

    /**
     * Outstanding demand not yet produced. Long.MAX_VALUE means unbounded, and the branches here
     * never reduce it once reached.
     */
    public long requested;

    /**
     * Volatile so that a cancel flag set on one thread is seen by the loop running on another.
     */
    public volatile boolean cancelled;

    /**
     * Holds a source handed in while another thread owned the counter, until the loop installs it
     * or cancels it.
     */
    public final AtomicReference<FlowSubscription> next;

    /**
     * Request amounts that arrived while the counter was busy, added with a cap and cleared by the
     * loop.
     */
    public final AtomicLong missedRequested;

    /**
     * Production counts that arrived while the counter was busy, folded into requested and cleared
     * by the loop.
     */
    public final AtomicLong missedProduced;


    /**
     * Set once a request drives requested to Long.MAX_VALUE. After that, the request and
     * production branches return without work.
     */
    public boolean unbounded;

    /**
     * Construct a SubscriptionArbiter with the option to cancel the
     * current FlowSubscription when replacing them.
     * @param cancelOnReplace if true, the previous FlowSubscription is cancelled
     */

    public SubscriptionArbiter(final boolean cancelOnReplace) {
        this.cancelOnReplace = cancelOnReplace;
        this.next = new AtomicReference<FlowSubscription>();
        this.missedRequested = new AtomicLong();
        this.missedProduced = new AtomicLong();
    }

    /**
     * Atomically sets the new FlowSubscription and requests the missed amount from it.
     * @param s the FlowSubscription to use, not null
     */
    public final void setSubscription(FlowSubscription s) {
        dispatchEvent(73480, s);
    }

    @Override
    public void cancel() {
        dispatchEvent(613289);
    }

    /**
     * Requests the given amount from the current FlowSubscription, or records it as missed.
     * @param n the request amount
     * @see #produced(long)
     */
    @Override
    public final void request(long n) {
        dispatchEvent(289970,n);
    }

    public final void drain() {
        dispatchEvent(844975);
    }

    public final void drainLoop() {
        dispatchEvent(281660);
    }

    /**
     * Indicate a given amount of production has occurred and adjust the requested value
     * based on n.
     * @param n the number of items emitted from the FlowSubscription.
     * @see #request(long)
     */
    public final void produced(long n) {
        dispatchEvent(293907,n);
    }

    @Override
    public Object dispatch(int op, Object... params) {
        return dispatchEvent(op, params);
    }

    private Object dispatchEvent(int op, Object... params) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())){
            case 989:
                // The flag is set only once, so later cancels do nothing. The cancelling of the
                // current and pending sources is left to the loop, which checks this flag.
                if (!cancelled) {
                    cancelled = true;

                    drain();
                }
                break;
            case 8312: {
                long n = (Long) params[0];
                    if (SubscriptionHelper2.validate(n) && !unbounded) {
                        // get() == 0 is tested before the CAS so that a busy arbiter skips the
                        // atomic write. Winning the CAS means no other thread touches requested or
                        // actual meanwhile.
                        if (get() == 0 && compareAndSet(0, 1)) {
                            long r = requested;
                            if (r != Long.MAX_VALUE) {
                                // Example: requested 5 plus n 3 gives 8. A total that reaches
                                // Long.MAX_VALUE marks the arbiter unbounded.
                                r = SaturatingLongMath.saturatedAdd(r, n);
                                if (r == Long.MAX_VALUE) {
                                    unbounded = true;
                                }
                                requested = r;
                            }
                            // actual is captured while the counter is still held, so the request
                            // goes to the source current at this point even if the loop swaps it
                            // later.
                            FlowSubscription requestTarget = actual;
                            // A nonzero result means other threads queued work meanwhile, so the
                            // loop runs before this branch is done.
                            if (decrementAndGet() != 0) {
                                drainLoop();
                            }

                            if (requestTarget != null) {
                                // Only the new amount n is forwarded, not the accumulated
                                // requested total.
                                requestTarget.request(n);
                            }
                            break;
                        }
                        // On the busy path, the amount is parked in missedRequested and drain is
                        // called, so whichever thread owns the counter folds it in.
                        SaturatingLongMath.addCapped(missedRequested, n);
                        drain();
                    }
                break;
            }
            case 3: {
                    long p = (Long) params[0];
                    if (unbounded) {
                        break;
                    } else if (get() == 0 && compareAndSet(0, 1)) {
                        long r = requested;
                        if (r != Long.MAX_VALUE) {
                            // Example: requested 10 and p 4 leave 6. A p of 12 would give -2,
                            // which is reported and clamped to 0.
                            r = r - p;
                            if (r < 0) {
                                SubscriptionHelper2.reportMoreProduced(r);
                                r = 0;
                            }
                            requested = r;
                        }
                        if (decrementAndGet() == 0) {
                            break;
                        }
                        drainLoop();
                        break;
                    }
                    // Production counted while the counter was busy is parked here and folded in
                    // later by the loop.
                    SaturatingLongMath.addCapped(missedProduced, p);
                    drain();
                break;
            }
            case 1:
                // Only the caller that raises the counter from 0 runs the loop. Others just
                // increment it, which makes the owner repeat.
                if (getAndIncrement() != 0) {
                   break;
                }
                drainLoop();
                break;
            case 2: {
                // missed starts at 1 for this thread's own increment. requestAmount and
                // requestTarget collect a single request that is issued after the loop ends.
                int missed = 1;
                long requestAmount = 0L;
                FlowSubscription requestTarget = null;

                do {

                    // Each pending slot is read first and swapped out only when it is non-empty,
                    // which avoids needless atomic writes.
                    FlowSubscription na = next.get();

                    if (na != null) {
                        na = next.getAndSet(null);
                    }

                    long r = missedRequested.get();
                    if (r != 0L) {
                        r = missedRequested.getAndSet(0L);
                    }

                    long p1 = missedProduced.get();
                    if (p1 != 0L) {
                        p1 = missedProduced.getAndSet(0L);
                    }

                    FlowSubscription a = actual;

                    // Once cancelled, both the current source and any pending one are cancelled,
                    // and actual is cleared.
                    if (cancelled) {
                        if (a != null) {
                            a.cancel();
                            actual = null;
                        }
                        if (na != null) {
                            na.cancel();
                        }
                    } else {
                        long u = requested;
                        if (u != Long.MAX_VALUE) {
                            // Example: requested 4, a missed request of 6 and missed production of
                            // 3 give 4 + 6 - 3 = 7. An unbounded total skips the subtraction.
                            u = SaturatingLongMath.saturatedAdd(u, r);
                            if (u != Long.MAX_VALUE) {
                                u = u - p1;
                                if (u < 0) {
                                    SubscriptionHelper2.reportMoreProduced(u);
                                    u = 0;
                                }
                            }
                            requested = u;
                        }

                        // A newly installed source is asked for the full outstanding total u,
                        // while an unchanged source gets only the newly missed amount r.
                        if (na != null) {
                            if (a != null && cancelOnReplace) {
                                a.cancel();
                            }
                            actual = na;
                            if (u != 0L) {
                                requestAmount = SaturatingLongMath.saturatedAdd(requestAmount, u);
                                requestTarget = na;
                            }
                        } else if (a != null && r != 0L) {
                            requestAmount = SaturatingLongMath.saturatedAdd(requestAmount, r);
                            requestTarget = a;
                        }
                    }

                    // The count handled so far is subtracted. A nonzero result means more work
                    // arrived during this pass, so the loop repeats.
                    missed = addAndGet(-missed);
                } while (missed != 0);
                // The collected request is made only after the loop, once the counter has been
                // released.
                if (requestAmount != 0L) {
                    requestTarget.request(requestAmount);
                }
                break;
            }
            case 4: {
                FlowSubscription s = (FlowSubscription) params[0];
                // A source set after cancellation is cancelled at once and never installed.
                if (cancelled) {
                    s.cancel();
                    break;
                }

                short seed = (short) (SeedRandom.nextInt() ^ 0x66e9);

                int code = SeedRandom.nextInt();

                ConstantHolder3.requireNonNull(
                        s,
                        EventScreens2.decodeText("", seed,
                                (short) (~21189 & code | ~code & 0x52c5)));

                // On the fast path, the new source replaces actual directly, cancelling the old
                // one when cancelOnReplace is set, and then receives the whole outstanding request
                // r.
                if (get() == 0 && compareAndSet(0, 1)) {
                    FlowSubscription a = actual;

                    if (a != null && cancelOnReplace) {
                        a.cancel();
                    }

                    actual = s;

                    long r = requested;

                    if (decrementAndGet() != 0) {
                        drainLoop();
                    }

                    if (r != 0L) {
                        s.request(r);
                    }

                    break;
                }

                // On the busy path, the source waits in next. A pending source it displaces is
                // cancelled under cancelOnReplace, because it would never be installed.
                FlowSubscription previous = next.getAndSet(s);

                if (previous != null && cancelOnReplace) {
                    previous.cancel();
                }
                drain();
                break;
            }
            default:
                return null;
        }

        return null;
    }

}
