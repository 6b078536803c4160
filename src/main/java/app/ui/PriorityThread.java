/*
 * Thread that lowers its own scheduling priority to 9 before running the wrapped Runnable. owner
 * keeps the NamedThreadFactory passed in.
 */
package app.ui;

public class PriorityThread extends Thread {
    public final NamedThreadFactory owner;

    public PriorityThread(NamedThreadFactory owner, Runnable runnable) {
        super(runnable);
        this.owner = owner;
    }

    private Object dispatchStep(int step, Object... args) {
        switch (step % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                // This is set inside run, so the priority applies to the new thread, not to the
                // thread that called start.
                android.os.Process.setThreadPriority(9);
                super.run();
                return null;

            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchStep(963653);
    }

    public Object dispatch(int kotlin, Object... objects) {
        return dispatchStep(kotlin, objects);
    }
}
