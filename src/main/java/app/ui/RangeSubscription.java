/*
 * Base for a subscription over consecutive longs from start up to but not including end, usable as
 * a pull queue or driven by requests. Each public method forwards to one selector dispatch, and
 * index holds the next value to hand out. request adds demand and starts emission only when the
 * previous demand was zero. It calls onEndReached for unbounded demand and otherwise passes the
 * amount to onValue, both supplied by subclasses. Unmatched selectors go to the superclass
 * dispatch.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public abstract class RangeSubscription extends UnsupportedOfferQueue {
    public final long end;
    public long index;
    public volatile boolean done;

    public RangeSubscription(long start, long end) {
        this.index = start;
        this.end = end;
    }

    @Override
    @Nullable
    public Object poll() {
        return dispatchSubscription(7653);
    }

    private Object dispatchSubscription(int selector, Object... args) {
        int reduced = selector % (RandomSource.nextInt3() ^0xbe4e639f);
        switch(reduced) {
            case 2: {
                long current = index;
                // Example: with start 3 and end 5, polling yields 3, then 4, then null, with index
                // left at 5.
                if (current == end) {
                    return null;
                }
                index = current + 1;
                return current;
            }
            case 989: {
                // This only sets the volatile done flag; index and end are untouched.
                done = true;
                return null;
            }
            case 1098: {
                // Jumping index to end empties the range, so later polls return null.
                index = end;
                return null;
            }
            case 5974: {
                boolean empty = index == end;
                return empty;
            }
            case 7653: {
                return pollValue();
            }
            case 8312: {
                long n = (Long) args[0];
                // An invalid amount returns without adding demand.
                if (!RequestValidator.validate(n)) {
                    return null;
                }
                // A nonzero previous demand means emission is already under way, so no second
                // emission starts here.
                if (SaturatingLongMath.getAndAddRequest(this, n) != 0) {
                    return null;
                }
                // Long.MAX_VALUE marks unbounded demand and takes the onEndReached path instead of
                // a counted onValue.
                if (n == Long.MAX_VALUE) {
                    onEndReached();
                    return null;
                }
                onValue(n);
                return null;
            }
            case 8328: {
                // Only bit 0 of the requested mode is kept, so synchronous fusion (1) is granted
                // when asked and asynchronous fusion (2) never is.
                return ((Integer) args[0]) & 1;
            }
        }
        return super.dispatch(reduced, args);
    }

    @Nullable
    public final Long pollValue() {
        return (Long) dispatchSubscription(514334);
    }

    public abstract void onValue(long value);

    public abstract void onEndReached();

    @Override
    public Object dispatchFallback(int selector, Object... args) {
        return dispatchSubscription(selector, args);
    }

    @Override
    public final void request(long n) {
        dispatchSubscription(387938, n);
    }

    @Override
    public final void cancel() {
        dispatchSubscription(833717);
    }

    @Override
    public final void clear() {
        dispatchSubscription(784842);
    }

    @Override
    public final boolean isEmpty() {
        return (Boolean) dispatchSubscription(165172);
    }

    @Override
    public final int requestFusion(int requestedMode) {
        return (Integer) dispatchSubscription(45066, requestedMode);
    }
}
