package app.ui;

/**
 * The condition that never holds, shared by ObjectOps (ObjectOps.test).
 */
public final class NullCheckCondition implements Condition2<Object> {
    @Override
    public boolean test(Object value) {
        return ObjectOps.test(value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return ObjectOps.dispatch(code, args);
    }
}
