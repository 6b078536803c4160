/*
 * An Executor that also runs a Runnable via executeTask and dispatches by ID.
 */
package app.ui;

import java.util.concurrent.Executor;

public interface TaskExecutor2 extends Executor {
    Object dispatch(int methodId, Object... args);

    void executeTask(Runnable runnable);
}
