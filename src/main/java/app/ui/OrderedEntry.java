package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Applies a {@link FlowStage} and rethrows an IOException it throws (its implementations throw
 * it without declaring it) as an {@link UncheckedIOException}; other exceptions pass unchanged.
 */
public final class OrderedEntry {

    private OrderedEntry() {
    }

    /**
     * Applies the stage to the value.
     * @param stage the stage to apply
     * @param t the value
     * @return the stage's result
     * @throws UncheckedIOException if the stage throws an IOException
     */
    public static <T, R> R apply(FlowStage<T, R> stage, T t) {
        try {
            return stage.apply(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw Unchecked.rethrow(e);
        }
    }
}
