/*
 * Pairs a value with a long timestamp. Extending AtomicReference lets each item hold a reference
 * to another item, so items can be chained.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedItem2 extends AtomicReference<TimedItem2> {

    public final Object value;

    public final long time;

    public TimedItem2(Object value, long time) {
        this.value = value;
        this.time = time;
    }
}
