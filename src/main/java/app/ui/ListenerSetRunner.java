/*
 * Runs as a task that calls onPollStop on each listener in a stored set. run passes a fixed code
 * to dispatchRun, which switches on that code modulo a constant XORed with
 * RandomSource.nextInt3(). Any remainder other than the iterating case does nothing and returns
 * null.
 */
package app.ui;

import java.util.Iterator;
import java.util.Set;

public class ListenerSetRunner implements Task2 {
    public final PrimeDetectionTask request;
    public final Set listeners;

    public ListenerSetRunner(PrimeDetectionTask task, Set listeners) {
        this.request = task;
        this.listeners = listeners;
    }

    private Object dispatchRun(int i, Object... rest) {
        int typeId = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (typeId) {
            case 8465:
                Iterator iter = this.listeners.iterator();
                while (iter.hasNext()) {
                    // Each element is cast here, so a member that is not PollingCallbacks throws
                    // ClassCastException and the listeners after it are not notified.
                    PollingCallbacks listener = (PollingCallbacks) iter.next();
                    listener.onPollStop();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchRun(1086113);
    }

    @Override
    public Object dispatch(int i, Object... rest) {
        return dispatchRun(i, rest);
    }
}
