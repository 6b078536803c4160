package app.ui;

import io.reactivex.exceptions.Exceptions;

/** Fatal-error check of the bundled reactive operators: errors the JVM cannot recover from are thrown on, others are handled by the caller. */
public final class UnexpectedExceptions {
    private UnexpectedExceptions() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** The same check under the name other operators call it by. */
    public static void wrapAsRuntime(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
