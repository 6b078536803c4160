/*
 * Forwards each ConnectionState3 given to handle into the receivingStatus subject, by way of a
 * keyed switch that dispatch also exposes to outside callers. A key whose remainder matches no
 * case does nothing and returns null.
 */
package app.ui;

public final class ConsumerAdapter6 implements CallbackHandler {

    public final BroadcastSubject receivingStatus;

    public ConsumerAdapter6(BroadcastSubject receivingStatus) {
        this.receivingStatus = receivingStatus;
    }

    @Override
    public void handle(ConnectionState3 connectionState) {
        dispatchInternal(918295, connectionState);
    }

    /**
     * The divisor mixes a constant with the runtime DispatchKey.value(), so the case a fixed key
     * reaches is settled only when the code runs.
     */
    private Object dispatchInternal(int key, Object... objArr) {
        switch (key % (0xBE4E639F ^ DispatchKey.value())) {
            case 12091:
                ConnectionState3 connectionState = (ConnectionState3) objArr[0];
                this.receivingStatus.accept(connectionState);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... objArr) {
        return dispatchInternal(key, objArr);
    }

}
