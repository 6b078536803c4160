package app.ui;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A counter paired with a lock.
 */
public class LockedCounter {

    /**
     * The lock paired with this counter.
     */
    public final Lock lock;

    /**
     * The simple data counter.
     */
    public int count;

    public LockedCounter() {
        lock = new ReentrantLock();
    }

}
