/*
 * Holds a date source and an ordered list of DateRangeCallback listeners, and passes one set of
 * four dates to every listener. notifyCallbacks and the public dispatch both go through
 * dispatchInstance, which picks an operation from the remainder of an integer code. A
 * DateUpdateDispatcher is built around this instance as its result listener.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Forwards date updates to the registered callbacks.
 */
public class DateEventSource {
    public final ReflectiveHandler<Date> dateSource;
    /**
     * Callbacks run in list order. The list is public and mutable, so callbacks are registered by
     * adding to it directly.
     */
    public final List<DateRangeCallback> callbacks = new ArrayList<>();
    /**
     * Built during field initialization, so the dispatcher receives this before the constructor
     * body assigns dateSource.
     */
    public final ResultListener<Date> dispatcher = new DateUpdateDispatcher(this);

    public DateEventSource(ReflectiveHandler<Date> dateSource) {
        this.dateSource = dateSource;
    }

    /** Routes an operation code to the operation it stands for. */
    private Object dispatchInstance(int code, Object... args) {
        // The divisor comes from DispatchKey at call time, so the case reached depends on that key
        // as well as on the code.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 1:
                {
                    Date first = (Date) args[0];
                    Date second = (Date) args[1];
                    Date third = (Date) args[2];
                    Date fourth = (Date) args[3];
                    // Each callback gets the same four dates in argument order, and an empty list
                    // makes this a no-op. Fewer than four arguments, or values that are not Date,
                    // fail with the usual array-index or cast exceptions.
                    for (DateRangeCallback callback : callbacks) {
                        callback.onDatesChanged(first, second, third, fourth);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    public void notifyCallbacks(Date first, Date second, Date third, Date fourth) {
        dispatchInstance(110215, first, second, third, fourth);
    }
}
