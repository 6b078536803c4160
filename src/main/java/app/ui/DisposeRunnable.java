/*
 * Runnable that disposes the given wrapper's upstream when run. run and dispatch share one
 * selector switch, which does nothing for other cases.
 */
package app.ui;

public final class DisposeRunnable implements Runnable {
    public final SafeObserver4 wrapper;
    public DisposeRunnable(SafeObserver4 wrapper) {
        this.wrapper = wrapper;
    }
    private Object disposeInternal(int _selector, Object... args) {
        switch (_selector % (0xbe4e639f ^ DefaultProvider5.key())) {
            case 8465: {
                // Reads the upstream when run, not at construction.
                wrapper.upstream.dispose();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        disposeInternal(559535);
    }
    public Object dispatch(int _selector, Object... args) {
        return disposeInternal(_selector, args);
    }
}
