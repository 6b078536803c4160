package app.ui;

/**
 * The condition that always holds, shared by ObjectOps (ObjectOps.check).
 */
public final class ObjectOpCondition implements Condition2<Object> {
    @Override
    public boolean test(Object value) {
        return ObjectOps.check(value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return ObjectOps.dispatch(code, args);
    }
}
