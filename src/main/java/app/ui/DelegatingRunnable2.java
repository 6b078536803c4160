/*
 * Runnable that runs the stored Task3: run sends a fixed selector through dispatch, and
 * dispatchImpl calls task.run() only when the reduced selector equals 8465; for any other
 * remainder nothing runs.
 */
package app.ui;

public final class DelegatingRunnable2 implements Runnable {

    public final Task3 task;

    public DelegatingRunnable2(Task3 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.dispatch(69695);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.dispatchImpl(n, objectArray);
    }

    private Object dispatchImpl(int n, Object... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                this.task.run();
                return null;
        }
        return null;
    }
}
