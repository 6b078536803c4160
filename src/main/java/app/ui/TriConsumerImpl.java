package app.ui;

/**
 * The no-op three-argument consumer ObjectOps shares: accept reads its arguments and does nothing
 * (ObjectOps.accept).
 */
public final class TriConsumerImpl implements TriConsumer<Object, Object, Object> {
    @Override
    public void accept(Object first, Object second, Object third) {
        ObjectOps.accept(first, second, third);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return ObjectOps.dispatch(code, args);
    }
}
