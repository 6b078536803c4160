/*
 * Builds TimeoutQueueInputStream instances over one shared LinkedBlockingQueue of Integer values,
 * using a configurable timeout that starts at Duration.ZERO. setTimeout is fluent and validates
 * its input. getStream and get go through dispatchImpl, and remainders that match no case fall
 * back to the superclass dispatch.
 */
package app.ui;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class TimeoutQueue extends BufferedStreamBuilder {

    public BlockingQueue<Integer> queue;
    public Duration timeout;

    public TimeoutQueue() {
        queue = new LinkedBlockingQueue<>();
        timeout = Duration.ZERO;
    }

    public TimeoutQueueInputStream getStream() {
        return (TimeoutQueueInputStream)dispatchImpl(1212379);
    }

    @Override
    public Object get() {
        return dispatchImpl(516575);
    }

    /**
     * Null resets the timeout to Duration.ZERO and zero is accepted. A negative value such as
     * Duration.ofMillis(-1) throws IllegalArgumentException before the field changes.
     */
    public TimeoutQueue setTimeout(Duration duration) {
        if (duration != null) {
            if (duration.toNanos() < 0) {
                int seed;
                throw new IllegalArgumentException(TextDecoder.decode("",
                        (short) (SeedGenerator.nextInt() ^ 0x3c85),
                        (short) (~26889 & (seed = SeedGenerator.nextInt()) | ~seed & 0x6909)));
            }
        }
        timeout = (duration == null) ? Duration.ZERO : duration;

        return this;
    }

    private Object dispatchImpl(int index, Object... args) {
        int caseIndex = index % (0xbe4e639f ^ RandomSource.nextInt3());
        TimeoutQueueInputStream timeoutQueueInputStream;
        switch(caseIndex) {
            case 25:
                // Each stream receives the same queue instance and the timeout held at the moment
                // it is created.
                timeoutQueueInputStream = new TimeoutQueueInputStream(queue, timeout, null);
                break;
            case 2243:
                timeoutQueueInputStream = getStream();
                break;
            default:
                return super.dispatch(caseIndex, args);
        }
        return timeoutQueueInputStream;
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchImpl(index, args);
    }
}
