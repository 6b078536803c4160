package app.ui;

/**
 * Converts one value into another.
 */
public final class MapperFunction implements Mapper2 {

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 708:
                return DeviceConnection.fromRequest((GattServiceLookup) args[0]);

            default:
                return null;
        }
    }

    /**
     * Converts one value into another.
     */
    @Override
    public final Object apply(Object p1) {
        return handle(1004880, p1);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
