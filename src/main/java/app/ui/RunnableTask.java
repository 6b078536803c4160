/*
 * Wraps a Runnable as a Task3. run routes through invokeOperation, whose matching case hands the
 * runnable to TaskRunner.execute.
 */
package app.ui;

public final class RunnableTask implements Task3 {
    public final Runnable runnable;

    public RunnableTask(Runnable value) {
        this.runnable = value;
    }

    @Override
    public final void run() {
        invokeOperation(388091);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return invokeOperation(opcode, args);
    }

    /**
     * Every path returns null, so callers of dispatch never get a result from this task.
     */
    private Object invokeOperation(int opcode, Object... args) {
        int selection = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selection) {
            case 8465:
                TaskRunner.execute(this.runnable);
                return null;
        }
        return null;
    }
}
