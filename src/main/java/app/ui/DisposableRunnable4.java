/*
 * Wraps a Runnable so that it runs at most once and can be disposed before it runs. The inherited
 * AtomicBoolean is the single flag, set by both dispose and a finished run. dispose, isDisposed,
 * run and dispatch all route through one selector switch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableRunnable4 extends AtomicBoolean implements Runnable, Disposable {
    public static final long serialVersionUID = -2421395018820541164L;

    public final Runnable delegate;

    public DisposableRunnable4(Runnable delegate2) {
        this.delegate = delegate2;
    }

    private Object dispatchRunnable(int selector, Object... args) {
        Object result = null;
        // The selector is reduced modulo a value derived from DispatchSeed, and the remainder
        // picks the case; an unmatched remainder returns null.
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 1705:
                lazySet(true);
                break;
            case 5967:
                result = get();
                break;
            case 8465:
                // Once the flag is set, this case does nothing, and the finally sets the flag even
                // when the delegate throws, so a later call never repeats the delegate.
                if (!get()) {
                    try {
                        delegate.run();
                        return null;
                    } finally {
                        lazySet(true);
                    }
                }
                break;
        }
        return result;
    }

    @Override
    public void dispose() {
        dispatchRunnable(638497);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean)dispatchRunnable(618267);
    }

    @Override
    public void run() {
        dispatchRunnable(167663);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchRunnable(i, args);
    }
}
