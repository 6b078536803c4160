package app.ui;

/**
 * The bundled reactive copy's check for errors that must not be delivered to an observer: virtual-machine
 * errors, thread death and linkage errors are thrown on at once (RxJava 2's own check does it).
 */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }

    public static void handleFatal(Throwable error) {
        throwIfFatal(error);
    }
}
