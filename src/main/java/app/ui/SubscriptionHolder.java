package app.ui;

/**
 * Remembers the last subscription handle it was given.
 */
public final class SubscriptionHolder implements Consumer2 {
    public SubscriptionHandle subscription;

    // Routes each operation by its code.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ Opcodes2.value())) {
            case 420:
                subscription = (SubscriptionHandle) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void accept(Object value) {
        handle(1200528, value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
