/*
 * Tracks a position counter against an upper limit, and every public instance operation goes
 * through one private switch that resets the position, tests it against the limit, advances it or
 * replaces the limit. Advancing past the limit hands the limit to the OverflowHandler given at
 * construction, which by default is a new ErrorThrower2. The static wrap method uses a separate
 * static switch that builds a ListCursor from an IterationState. Position and limit are public
 * mutable fields, so callers can also change them directly.
 */
package app.ui;

@Deprecated

public class BoundedCursor {
    public int position = 0;
    public int limit;
    public final OverflowHandler handler;

    public BoundedCursor() {
        this(0);
    }

    public BoundedCursor(int limit) {
        this(limit, new ErrorThrower2());
    }

    public BoundedCursor(int limit, OverflowHandler handler) {
        // A null handler is rejected here, so the advance branch can call handleOverflow without a
        // null check.
        if (handler == null) {
            throw new NullArgumentException();
        }

        this.limit = limit;
        this.handler = handler;
    }

    public static BoundedCursor wrap(IterationState state) {
        return (BoundedCursor) dispatchStatic(795998, state);
    }

    public static Object dispatchStatic(int event, Object... args) {
        // ids are reduced modulo a key supplied at run time
        switch (event % (0xbe4e639f ^ DispatchKey.value())) {
            case 8:
                return new ListCursor((IterationState) args[0]);
            default:
                break;
        }
        return null;
    }

    private Object handle(int event, Object... args) {
        Boolean result = null;
        switch (event % (0xbe4e639f ^ DispatchKey.value())) {
            case 3:
                position = 0;
                break;
            case 1:
                // Example: with limit 3 this is true for positions 0, 1 and 2, and false from 3
                // on.
                result = position < limit;
                break;
            case 2:
                position++;
                // Overflow is reported only once position exceeds limit, so with limit 3 it fires
                // on the step to position 4; the increment itself is kept.
                if (position > limit) {
                    handler.handleOverflow(limit);
                }
                break;
            case 4:
                // args[0] is unboxed to int, so a missing argument or a non-Integer value throws
                // here.
                limit = (int) args[0];
                break;
            default:
                // Unmatched ids return null, and hasRemaining unboxes that result.
                return null;
        }
        return result;
    }

    // advances the position by one
    public void reset() {
        handle(1200110);
    }

    public Object dispatch(int event, Object... args) {
        return handle(event, args);
    }

    public void clear() {
        handle(1040913);
    }

    public boolean hasRemaining() {
        return ((Boolean) handle(97969));
    }

    public void setLimit(int limit) {
        handle(612304, limit);
    }
}
