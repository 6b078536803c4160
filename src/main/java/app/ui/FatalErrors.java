package app.ui;

/**
 * The bundled reactive copy's check for errors that must not be delivered to an observer: virtual-machine
 * errors, thread death and linkage errors are thrown on at once.
 */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    public static void handleFatal(Throwable error) {
        throwIfFatal(error);
    }
}
