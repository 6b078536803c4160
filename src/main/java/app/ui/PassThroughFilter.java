/*
 * Wraps another Condition2 and inverts it: test hands its argument to a private switch, whose case
 * returns the opposite of inner.test.
 */
package app.ui;

public final class PassThroughFilter implements Condition2 {
    public final Condition2 inner;

    public PassThroughFilter(Condition2 inner) {
        this.inner = inner;
    }

    private Object dispatchTest(int selector, Object... args) {
        // The selector is reduced by a runtime key before it is matched.
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 9498:
                Object object = args[0];
                boolean matches = inner.test(object);
                // With 1 != 0 true and 1 == 0 false, this reduces to !matches: an inner true gives
                // false, and an inner false gives true.
                return (matches || 1 != 0) && (!matches || 1 == 0);
            default:
                return null;
        }
    }

    @Override
    public final boolean test(Object object) {
        return (Boolean) dispatchTest(315648, object);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchTest(selector, args);
    }
}
