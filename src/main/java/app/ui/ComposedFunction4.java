package app.ui;

/**
 * Composes two stages: apply(x) gives after(before(x)), as FlowStage.andThenWrap builds it.
 */
public final class ComposedFunction4 implements FlowStage {
    public final FlowStage before;
    public final FlowStage after;

    public ComposedFunction4(FlowStage before, FlowStage after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public final Object apply(Object value) {
        return after.apply(before.apply(value));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return apply(args[0]);
    }
}
