/*
 * Holds a delay and a TickListener, so running it on whatever thread or handler it is posted to
 * calls onTick with that same delay.
 */
package app.ui;

/**
 * Runnable that passes the stored delay to the listener.
 */

public final class DeferredRunnable implements Runnable {


    public final long delay;
    public final TickListener listener;

    public DeferredRunnable(
            long delay,
            TickListener listener) {
        this.delay = delay;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onTick(this.delay);

    }
    public Object dispatch(int id, Object... args)
    {
        // The one matching remainder repeats run's onTick call; any other returns null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                this.listener.onTick(this.delay);
                return null;
            
        }
        return null;
    }
}
