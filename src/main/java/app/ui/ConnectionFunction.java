/*
 * Maps an incoming BLE connection onto the shared DeviceConnection: the argument is cast to
 * BleConnection and stored in connection.rxBleConnection, and the result of didConnect() is
 * returned as the mapped value.
 */
package app.ui;

public final class ConnectionFunction implements Mapper2 {

    public final DeviceConnection connection;

    public ConnectionFunction(DeviceConnection connection) {
        this.connection = connection;
    }

    private Object dispatchCore(int op, Object... args) {
        Object result = null;

        switch (op % (0xbe4e639f ^ CheckValueA.getDynamicKeyA())) {
            case 708: {
                Object rxBleConnection = args[0];
                {
                    connection.rxBleConnection = (BleConnection) rxBleConnection;
                    return connection.didConnect();
                }
            }
        }
        // An op whose remainder matches no case yields null.
        return result;
    }

    @Override
    public final Object apply(Object rxBleConnection) {
        return dispatch(270120, rxBleConnection);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return dispatchCore(opId, args);
    }
}
