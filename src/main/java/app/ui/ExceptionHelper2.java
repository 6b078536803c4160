package app.ui;

/** Error helpers of the bundled reactive copy; only what UnexpectedExceptions calls. */
public final class ExceptionHelper2 {
    private ExceptionHelper2() {
    }

    /** Errors are thrown on, unchecked exceptions are given back as they are, checked ones wrapped. */
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
