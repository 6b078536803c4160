package app.ui;

/**
 * The identity stage that IdentityFunction2.identity() hands out: apply returns its input.
 */
public final class IdentityImpl implements IdentityFunction2<Object> {
    @Override
    public Object apply(Object value) {
        return value;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return apply(args[0]);
    }
}
