package app.ui;

/**
 * Mapper that turns a connection-ready flag into the device's BLE connection: on true it marks the
 * held device CONNECTED, starts autoSync and returns its wrapped rxBleConnection; on false it
 * throws.
 */
public final class ConnectDeviceFunction implements Mapper2 {

    public final DeviceConnection device;

    public ConnectDeviceFunction(DeviceConnection device) {
        this.device = device;
    }

    // Selects the handler by the entry key.
    private Object dispatch(int entryPoint, Object... args) {
        // With a divisor of 12,246, apply's key 184398 leaves 708.
        switch (entryPoint % (0xbe4e639f ^ SeedRandom.nextInt())) {
            case 708:
                Object bleConnection = args[0];
                DeviceConnection devConn = this.device;
                // The argument must be a Boolean; null or another type fails the unboxing cast
                // before any device state changes.
                if ((boolean) bleConnection) {
                    devConn.updateDeviceState(ConnectionState5.CONNECTED);
                    devConn.autoSync();
                    return ActivityDetailHandler.wrapConnection(devConn.rxBleConnection);
                }
                // No connection is returned for a false flag; the exception is the only result.
                throw new RuntimeException(HealthSystemsScreenKt.decodeString("", (short) (DecoderKey.get() ^ 0xffffa3bd)));
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object bleConnection) {
        return dispatch(184398, bleConnection);
    }

    @Override
    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }
}
