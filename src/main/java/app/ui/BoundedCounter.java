/*
 * Keeps an atomic count, the inherited AtomicInteger value, which tryAcquire raises without
 * locking up to a cap of 2 by going through route with a fixed selector.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class BoundedCounter<T> extends AtomicInteger {
    public static final long serialVersionUID = 473971317683868662L;
    public T first;
    public final AtomicInteger second = new AtomicInteger();
    public T third;

    private Object route(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
          case 1:
            // Increments up to a limit of 2; returns the previous count, or -1 once the limit is reached.
            while (true) {
                int i = get();
                if (i >= 2) {
                    return -1;
                }
                // A failed compareAndSet means another thread changed the count after the read, so
                // the loop rereads it. Two concurrent callers therefore never get the same
                // previous value. Starting from 0, calls return 0, then 1, then -1 from then on.
                if (compareAndSet(i, i + 1)) {
                    return i;
                }
            }
        }
        return null;
    }

    public int tryAcquire() {
        return ((Integer) route(1040911, new Object[0])).intValue();
    }

    public Object dispatch(int token, Object... args) {
        return route(token, args);
    }
}
