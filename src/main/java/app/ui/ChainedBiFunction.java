package app.ui;

/**
 * Applies a two-argument function and then a stage to its result, as BiTransform.andThen builds
 * it.
 */
public final class ChainedBiFunction implements BiTransform {
    public final BiTransform function;
    public final FlowStage after;

    public ChainedBiFunction(BiTransform function, FlowStage after) {
        this.function = function;
        this.after = after;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return after.apply(function.apply(first, second));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return apply(args[0], args[1]);
    }
}
