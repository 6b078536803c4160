package app.ui;

import java.util.concurrent.Callable;

/**
 * Callable that marks the connector CONNECTED, then returns the current value of its gatt source.
 */
public class ConnectCallable implements Callable {
    public final GattConnectionObservable connector;

    public ConnectCallable(GattConnectionObservable connector) {
        this.connector = connector;
    }

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 970:
                // The state is published first, so observers see CONNECTED even if the get below
                // throws.
                connector.stateSubject.setState(ConnectionState3.CONNECTED);
                return connector.gattSource.get();
            default:
                return null;
        }
    }

    @Override
    public Object call() {
        return dispatch(564286);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
