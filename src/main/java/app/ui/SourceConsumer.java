/*
 * Consumer that logs a warning through AppLog.warn for each accepted event. The message is decoded
 * by ComposeHelpers.decryptString and no format arguments are passed. Neither the event's contents
 * nor the held source are read.
 */
package app.ui;

public class SourceConsumer implements Consumer2 {

    public final ConnectionObservableProvider source;

    public SourceConsumer(ConnectionObservableProvider source) {
        this.source = source;
    }

    @Override
    public void accept(Object event) {
        dispatchCall(478014, event);

    }

    private Object dispatchCall(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                {
                    // The cast still requires the event to be a SourceEvent and throws
                    // ClassCastException otherwise, even though the event's value is never read.
                    SourceEvent sourceEvent = (SourceEvent) args[0];
                    Object[] formatArgs = new Object[0];
                    int keySeed = KeySeed.value();
                    AppLog.warn(ComposeHelpers.decryptString("", (short) (~31186 & keySeed | ~keySeed & 0x79d2)), formatArgs);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }
}
