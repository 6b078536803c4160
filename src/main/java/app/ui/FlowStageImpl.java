package app.ui;

/**
 * The identity stage ObjectOps shares: apply returns its input (ObjectOps.identity).
 */
public final class FlowStageImpl implements FlowStage<Object, Object> {
    @Override
    public Object apply(Object value) {
        return ObjectOps.identity(value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return ObjectOps.dispatch(code, args);
    }
}
