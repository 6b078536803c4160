/*
 * Builds GattCharacteristicSource objects from four collaborators, either pulled from providers or
 * passed in directly. The instance path, get(), asks each provider for a value when the matching
 * opcode is reached. The static path, create(), forwards its four arguments through
 * dispatchCreate, which casts them in order. Both paths reduce a fixed input by the same modulus
 * scheme and return null when no case matches. Each successful call builds a new
 * GattCharacteristicSource and reuses none.
 */
package app.ui;

/**
 * Factory for GattCharacteristicSource.
 * dispatch() routes by opcode.
 */
public final class ProviderFactory4 implements TypedSource {
    public final Provider3<DeviceCallback> readerProvider;
    public final Provider3<MtuCalculator> sessionProvider;
    public final Provider3<BleConnection> connectionProvider;
    public final Provider3<GattOperations> operationsProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get() runs.
     */
    public ProviderFactory4(
            Provider3<DeviceCallback> readerProvider,
            Provider3<MtuCalculator> sessionProvider,
            Provider3<BleConnection> connectionProvider,
            Provider3<GattOperations> operationsProvider) {
        this.readerProvider = readerProvider;
        this.sessionProvider = sessionProvider;
        this.connectionProvider = connectionProvider;
        this.operationsProvider = operationsProvider;
    }

    @Override
    public Object get() {
        return dispatch(0xC2E19);
    }

    @Override
    public Object dispatch(int input, Object... args) {
        int opcode = input % (0xBE4E639F ^ RandomSource.nextInt3());
        return dispatchGet(opcode, args);
    }

    private Object dispatchGet(int opcode, Object... args) {
        switch (opcode) {
            // The providers are queried in argument order (reader, session, connection,
            // operations) on every call. A provider with side effects therefore runs each time
            // get() succeeds.
            case 0x8C3: return new GattCharacteristicSource(
                    readerProvider.get(),
                    sessionProvider.get(),
                    connectionProvider.get(),
                    operationsProvider.get()
            );
            default: return null;
        }
    }

    public static Object dispatchCreate(int input, Object... args) {
        int opcode = input % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (opcode) {
            case 2: {
                // The args must arrive in exactly this order and with these types. A gattSession
                // that is not an MtuCalculator fails here with ClassCastException, even though
                // create() accepts it as Object.
                return new GattCharacteristicSource(
                        (DeviceCallback) args[0],
                        (MtuCalculator) args[1],
                        (BleConnection) args[2],
                        (GattOperations) args[3]
                );
            }
            default: return null;
        }
    }

    public static GattCharacteristicSource create(
            DeviceCallback reader, Object gattSession,
            BleConnection connectionState, GattOperations characteristicOperations) {
        return (GattCharacteristicSource) dispatchCreate(
                0x5CAEC, reader, gattSession, connectionState, characteristicOperations);
    }
}
