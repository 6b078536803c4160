/*
 * Executor that runs a submitted task on the calling thread, inside the execute call, with no
 * queue or hand-off to another thread.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    private Object dispatchExecute(int i, Object... objArr) {
        Runnable runnable;
        // If the remainder is not 1967, the task is not run at all; an exception from run reaches
        // the caller of execute.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1967:
                runnable = (Runnable) objArr[0];
                runnable.run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        dispatchExecute(173411, runnable);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchExecute(i, objArr);
    }
}
