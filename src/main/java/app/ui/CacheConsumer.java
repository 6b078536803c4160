/*
 * Consumer that passes each accepted value, cast to ThresholdOutputStream, to
 * EventHandler2.process. accept and dispatch share the private handle, whose branches all return
 * null.
 */
package app.ui;

public final class CacheConsumer implements ConsumerBridge {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                // A value of any other type throws ClassCastException here, before process runs.
                final ThresholdOutputStream thresholdOutputStream = (ThresholdOutputStream) args[0];
                EventHandler2.process(thresholdOutputStream);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(final Object value) {
        handle(784164, value);
    }

    @Override
    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }
}
