/*
 * Receives a connection object and forwards it to the static DeviceConnection callback; it holds
 * no state of its own.
 */
package app.ui;

public final class DeviceConsumer implements Consumer2 {
    private Object handle(int opcode, Object... args) {
        Object result = null;
        int index = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 420:
                // Any non-null value that is not a BleConnection fails this cast with
                // ClassCastException.
                BleConnection connection = (BleConnection) args[0];
                DeviceConnection.connectionCallback(connection);
                break;
        }
        return result;
    }

    @Override
    public final void accept(Object obj) {
        handle(0xf0d2, obj);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
