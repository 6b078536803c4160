/*
 * Counts current up to an exclusive limit as a fusable queue with request tracking. Every public
 * method sends a fixed id to dispatchLocal, which reduces it modulo 0xbe4e639f XOR
 * RandomSource.nextInt3(). A matching remainder selects polling, the empty check, clearing,
 * flagging done, request handling or fusion mode. Unmatched remainders go to the superclass
 * dispatcher. Subclasses supply emitValue and emitComplete, which request handling calls.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public abstract class RangeSubscription2 extends UnsupportedOfferQueue {
    /**
     * Next value to hand out. Polling advances it, and it equals limit once exhausted.
     */
    public int current;
    public final int limit;
    /**
     * Volatile so a flag set on one thread is seen by emitters on another.
     */
    public volatile boolean done;

    public RangeSubscription2(int current, int limit) {
        this.current = current;
        this.limit = limit;
    }

    @Override
    @Nullable
    public Object poll() {
        return this.dispatchLocal(289311);
    }

    @Override
    public final boolean isEmpty() {
        return (Boolean) this.dispatchLocal(128434);
    }

    @Override
    public final void clear() {
        this.dispatchLocal(37836);
    }

    @Override
    public final void cancel() {
        this.dispatchLocal(821471);
    }

    @Override
    public final void request(long requestAmount) {
        this.dispatchLocal(363446, requestAmount);
    }

    @Override
    public final int requestFusion(int mode) {
        return (Integer) this.dispatchLocal(767580, mode);
    }

    public abstract void emitValue(long i);

    public abstract void emitComplete();

    @Override
    public Object dispatch(int id, Object... args) {
        return this.dispatchLocal(id, args);
    }

    @Nullable
    public final Integer pollNext() {
        return (Integer) this.dispatchLocal(783746);
    }

    private Object dispatchLocal(int id, Object... args) {
        int key = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            default:
                // Passes the reduced key, not the original id, to the superclass dispatcher.
                return super.dispatch(key, args);
            case 2:
                final int value = this.current;
                // Reaching limit means exhausted, so polling returns null instead of a value.
                if (value == this.limit) {
                    return null;
                }
                int current = value;
                // Carry example: with current 3, the loop goes 3 to 2 (ny 2), then to 0 (ny 4),
                // then to 4 (ny 0), ending at 4.
                int ny = 1;

                // adds one to current through carry propagation
                for (int and = 0; ny != 0; ny = and << 1) {
                    and = current & ny;
                    current ^= ny;
                }

                this.current = current;
                return value;
            case 989:
                this.done = true;
                return null;
            // Setting current to limit makes later polls return null and the empty check report
            // true.
            case 1098:
                this.current = this.limit;
                return null;
            case 5974:
                return this.current == this.limit;
            case 7653:
                return this.pollNext();
            case 8312:
                final long n = (Long) args[0];
                // Emits only when the value passes SubscriptionHelper2.validate and
                // BackpressureHelper.addRequested returns 0L. Otherwise the amount is just
                // recorded.
                if (SubscriptionHelper2.validate(n) && BackpressureHelper.addRequested(this, n) == 0L) {
                    // Long.MAX_VALUE is treated as unbounded and takes the emitComplete path; any
                    // smaller count goes to emitValue(n).
                    if (n == Long.MAX_VALUE) {
                        this.emitComplete();
                    } else {
                        this.emitValue(n);
                    }
                }

                return null;
            // For example, mode 3 returns 1 and mode 2 returns 0.
            case 8328:
                // keeps only the lowest bit of the requested fusion mode
                return (Integer) args[0] & 1;
        }
    }
}
