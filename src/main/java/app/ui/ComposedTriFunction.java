package app.ui;

import java.io.IOException;

/**
 * Applies a three-argument function and then a stage to its result, as TriFunction.andThen
 * builds it.
 */
public final class ComposedTriFunction implements TriFunction {
    public final TriFunction function;
    public final FlowStage after;

    public ComposedTriFunction(TriFunction function, FlowStage after) {
        this.function = function;
        this.after = after;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) throws IOException {
        return after.apply(function.apply(first, second, third));
    }

    @Override
    public Object dispatch(int code, Object... args) throws IOException {
        return apply(args[0], args[1], args[2]);
    }
}
