/*
 * Acts on a timeout of a delayed single-result operation. Its handler branch claims a once-flag
 * and disposes the source group. It then either signals a TimeoutException built from the parent's
 * delay and unit, or subscribes the parent's fallback. Only a caller that flips the flag from
 * false to true acts; if the flag is already set, nothing happens.
 */
package app.ui;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutTask implements Runnable {
    public final CompletionCallback downstream;
    public final DelayedSingle parent;
    /**
     * Flag passed in by the creator; compareAndSet lets exactly one caller flip it from false to
     * true.
     */
    public final AtomicBoolean once;
    public final HandleGroup source;

    public TimeoutTask(DelayedSingle parent, AtomicBoolean once, HandleGroup source, CompletionCallback downstream) {
        this.parent = parent;
        this.once = once;
        this.source = source;
        this.downstream = downstream;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 8465:
                if (this.once.compareAndSet(false, true)) {
                    this.source.dispose();
                    CompletionSource fallback = this.parent.fallback;
                    if (fallback == null) {
                        this.downstream.onError(new TimeoutException(ExceptionHelper2.timeoutMessage(this.parent.delay, this.parent.timeUnit)));
                    } else {
                        // The fallback's result is delivered through a CompletableObserver built
                        // around this task.
                        fallback.subscribe(new CompletableObserver(this));
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(988145, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
