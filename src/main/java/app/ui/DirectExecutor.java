package app.ui;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    
    /**
     * Immediately executes the command.
     * @param command the runnable task
     * @throws NullPointerException if command is null
     */
    @Override public void execute(@NonNull Runnable command) {
        command.run();
    }

}
