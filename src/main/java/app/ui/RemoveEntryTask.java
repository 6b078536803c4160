/*
 * Cancels one scheduled entry and removes it from its owning registry's task collection when run.
 */
package app.ui;

public final class RemoveEntryTask implements Runnable {
    public final TaskRegistry owner;
    public final ScheduledTask entry;

    public RemoveEntryTask(TaskRegistry owner, ScheduledTask entry) {
        this.owner = owner;
        this.entry = entry;
    }

    private Object execute(int mode, Object... args) {
        switch (mode % (0xbe4e639f ^ Xorshift.nextInt3())) {
            case 8465: {
                // The cancelled flag is already set by the time the entry leaves owner.tasks.
                entry.cancelled = true;
                owner.tasks.remove(entry);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        execute(975899);
    }

    public Object dispatch(int mode, Object... args) {
        return execute(mode, args);
    }
}
