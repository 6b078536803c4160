/*
 * Atomic holder of a Throwable that reports whether it currently holds the
 * ExceptionHelper2.TERMINATED marker. isTerminated routes through handleTerminated with a fixed
 * selector and unboxes the Boolean.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class TerminatedReference extends AtomicReference<Throwable> {
    public static final long serialVersionUID = 3949248817947090603L;

    // The selector is reduced by a runtime key to pick the case.
    private Object handleTerminated(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) { case 1: {
            {
                // Identity comparison: only the TERMINATED object itself counts. Null or any other
                // Throwable, even one that is equal to it, gives false.
                return get() == ExceptionHelper2.TERMINATED;
            }
        }
            default: return null; }
    }

    public Object dispatch(int selector, Object... args) {
        return handleTerminated(selector, args);
    }

    public boolean isTerminated() {
        return (boolean) (Boolean) handleTerminated(514333);
    }
}
