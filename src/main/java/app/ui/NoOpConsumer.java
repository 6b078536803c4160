package app.ui;

/**
 * A no-op implementation of the consumer type.
 */
public final class NoOpConsumer implements ConsumerBridge {

    // Selects the handler by the entry key.
    private Object dispatchOp(int i, Object... args) {
        switch (i % (0xbe4e639f ^ SeedRandom.nextInt())) {
            case 420:
                Object u = args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object object) {
        dispatchOp(171864, object);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchOp(i, args);
    }
}
