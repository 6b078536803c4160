package app.ui;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Error helpers of the bundled reactive copy. */
public final class ExceptionHelper2 {
    /** The marker an error slot holds once its errors have been taken by {@link #terminate}. */
    public static final Throwable TERMINATED = new Termination();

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

    /** Same as {@link #wrap}: errors are thrown on, other throwables given back as unchecked exceptions. */
    public static RuntimeException wrapOrThrow(Throwable error) {
        return wrap(error);
    }

    /** Adds an error to the slot (several become one composite); false once the slot is terminated. */
    public static boolean addThrowable(AtomicReference<Throwable> field, Throwable exception) {
        for (;;) {
            Throwable current = field.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update = current == null ? exception : new CompositeException(current, exception);
            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /** Takes the errors out of the slot and marks it terminated; gives back what it held (or TERMINATED). */
    public static Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        if (current != TERMINATED) {
            current = field.getAndSet(TERMINATED);
        }
        return current;
    }

    /** The message of the TimeoutException that a blocking wait throws. */
    public static String timeoutMessage(long timeout, TimeUnit unit) {
        return "The source did not signal an event for " + timeout + " " + unit.toString().toLowerCase()
                + " and has been terminated.";
    }

    static final class Termination extends Throwable {
        private static final long serialVersionUID = -4649703670690200604L;

        Termination() {
            super("No further exceptions");
        }

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }
}
