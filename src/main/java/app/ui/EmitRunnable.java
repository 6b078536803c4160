/*
 * Runs a deferred subscription: when run, it subscribes the target observer to the holder's source
 * on whatever thread executes it. Other codes reaching handle do nothing and return null.
 */
package app.ui;

public final class EmitRunnable implements Runnable {
    public final EmitterHolder holder;
    public final ForwardingObserver target;

    public EmitRunnable(EmitterHolder holder, ForwardingObserver forwardingObserver) {
        this.holder = holder;
        target = forwardingObserver;
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                // Reads holder.source at run time, not at construction.
                holder.source.subscribe(target);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(412583);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
