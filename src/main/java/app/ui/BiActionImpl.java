package app.ui;

/**
 * The no-op two-argument action ObjectOps shares: accept reads its arguments and does nothing
 * (ObjectOps.accept).
 */
public final class BiActionImpl implements BiAction<Object, Object> {
    @Override
    public void accept(Object first, Object second) {
        ObjectOps.accept(first, second);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return ObjectOps.dispatch(code, args);
    }
}
