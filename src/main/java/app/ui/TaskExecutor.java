/*
 * Executor that hands each submitted Runnable to CollectionUtils2.execute. execute goes through
 * dispatchCore. When the operation code, taken modulo a value mixed with
 * RandomSource.getFlagValue(), does not leave 1967, the command is not passed on.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            case 1967:
                Runnable command = (Runnable)args[0];
                CollectionUtils2.execute(command);
                return null;
            default:
                return null;
        }
    }
    
    @Override
    public void execute(@NonNull Runnable command) {
        dispatchCore(1116353, command);
    }
    
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
}
