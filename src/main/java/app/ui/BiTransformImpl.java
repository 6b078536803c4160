package app.ui;

/**
 * The two-argument function ObjectOps shares: apply reads its arguments and gives null
 * (ObjectOps.apply).
 */
public final class BiTransformImpl implements BiTransform<Object, Object, Object> {
    @Override
    public Object apply(Object first, Object second) {
        return ObjectOps.apply(first, second);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return ObjectOps.dispatch(code, args);
    }
}
