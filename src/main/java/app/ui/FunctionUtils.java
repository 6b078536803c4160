/*
 * Static helpers that call a comparator, a one-argument function or a two-argument function and
 * pass any throwable it raises to the caller unwrapped. rethrow uses an unchecked generic cast, so
 * checked exceptions escape without being declared.
 */
package app.ui;

public final class FunctionUtils {
    public static <T> int compare(TypedComparator<? super T> comparator, T t, T t2) {
        try {
            return comparator.compare(t, t2);
        } catch (Throwable e) {
            // rethrow always throws, so this throw is never reached; it only lets the method
            // compile without a return.
            throw rethrow(e);
        }
    }

    public static <T, R> R apply(FlowStage<? super T, ? extends R> function1, T t) {
        try {
            return function1.apply(t);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static <T, U, R> R applyBi(BiTransform<? super T, ? super U, ? extends R> biFunction, T t, U u) {
        try {
            return biFunction.apply(t, u);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Throws the given throwable unchanged without the caller having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
