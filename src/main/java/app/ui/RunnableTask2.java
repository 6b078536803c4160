/*
 * Runnable that disposes the held MainThreadDisposable when its numbered dispatcher reaches the
 * matching case. Any other selector does nothing and returns null.
 */
package app.ui;

public class RunnableTask2 implements Runnable {

    public final MainThreadDisposable task;

    private Object dispatchRun(int i, Object... os) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 8465:
                task.dispose();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchRun(559535);
    }

    public Object dispatch(int i, Object... os) {
        return dispatchRun(i, os);
    }

    public RunnableTask2(MainThreadDisposable task) {
        this.task = task;
    }
}
