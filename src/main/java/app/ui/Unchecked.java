package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * Runs this package's IO stages and rethrows an IOException they throw (declared or not) as an
 * {@link UncheckedIOException}; unchecked exceptions and errors pass through unchanged.
 */
public final class Unchecked {

    private Unchecked() {
    }

    public static <T> void accept(ConsumerBridge<T> consumer, T t) {
        try {
            consumer.accept(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static <T> void accept(Consumer2<T> consumer, T t) {
        try {
            consumer.accept(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static <T, U> void accept(BiAction<T, U> action, T t, U u) {
        try {
            action.accept(t, u);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static <T, U, V> void accept(TriConsumer<T, U, V> consumer, T t, U u, V v) {
        try {
            consumer.accept(t, u, v);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static <T, R> R apply(FlowStage<T, R> stage, T t) {
        return OrderedEntry.apply(stage, t);
    }

    public static <T, U, R> R apply(BiTransform<T, U, R> function, T t, U u) {
        try {
            return function.apply(t, u);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static <T, U, V, R> R apply(TriFunction<T, U, V, R> function, T t, U u, V v) {
        try {
            return function.apply(t, u, v);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static <T> T get(Dispatchable11<T> supplier) {
        try {
            return supplier.get();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static void run(Task3 task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * Wraps the exception; callers write {@code throw Unchecked.wrap(e)}.
     * @param cause the IOException
     * @return the unchecked exception to throw
     */
    public static UncheckedIOException wrap(IOException cause) {
        return IOExceptionWrapper.wrap(cause);
    }

    /**
     * The unchecked form of a checked exception that a stage threw: an IOException is wrapped in
     * UncheckedIOException, any other in UndeclaredThrowableException.
     */
    static RuntimeException rethrow(Exception e) {
        if (e instanceof IOException) {
            return wrap((IOException) e);
        }
        return new UndeclaredThrowableException(e);
    }
}
