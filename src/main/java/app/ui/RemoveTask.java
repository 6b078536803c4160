/*
 * Runnable that drops a collection from a TaskQueue's pending entries while holding the queue's
 * lock, then reports it to finishTask with false and the queue's default timeout.
 */
package app.ui;

import java.util.Collection;

public final class RemoveTask implements Runnable {
    public final TaskQueue taskQueue;
    public final Collection collection;

    public RemoveTask(TaskQueue taskQueue, Collection collection) {
        this.taskQueue = taskQueue;
        this.collection = collection;
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchKey.value())) {
            case 8465:
                // Synchronizing on the queue keeps this removal from racing other code that locks
                // the same queue; finishTask is called only after the lock is released.
                synchronized (this.taskQueue) {
                    this.taskQueue.pending.remove(this.collection);
                }
                TaskQueue taskQueue2 = this.taskQueue;
                taskQueue2.finishTask(this.collection, false, taskQueue2.defaultTimeout);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchImpl(926915);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
