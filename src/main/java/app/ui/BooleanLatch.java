/*
 * One-shot latch built on an AtomicBoolean and the object's own monitor. The release branch flips
 * done and wakes every waiter. The waiting branch blocks on wait() until done is true. Waiters may
 * arrive before or after release: once done is set, the wait loop is skipped entirely.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public class BooleanLatch implements Releasable, Awaitable {
    public final AtomicBoolean done;

    public BooleanLatch() {
        this.done = new AtomicBoolean(false);
    }

    @Override
    public void release() {
        dispatchCall(681680);
    }

    // Blocks until release() has been called.
    @Override
    public void handleEvent() {
        dispatchCall(562228);
    }

    private Object dispatchCall(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8150:
                synchronized (this) {
                    // compareAndSet makes release idempotent. Only the first call flips done and
                    // calls notifyAll, and later calls change nothing.
                    if (this.done.compareAndSet(false, true)) {
                        notifyAll();
                    }
                }
                return null;
            case 11158:
                synchronized (this) {
                    // done is rechecked after every wakeup, so a spurious wakeup sends the thread
                    // back to wait(). A release that happened earlier lets the thread pass
                    // straight through.
                    while (!this.done.get()) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            // interruptions are logged and the wait goes on
                            if (!this.done.get()) {
                                int seed = PcgRandom.getSeedInt();
                                AppLog.i(e, TypographyComposables.decodeString("", (short) ((seed | 0x2620) & (~seed | ~9760)), (short) (PcgRandom.getSeedInt() ^ 0x7ef4)));
                            }
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }
}
