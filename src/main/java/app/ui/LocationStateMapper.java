/*
 * Maps a Boolean to a BluetoothError: true gives READY and false gives
 * LOCATION_SERVICES_NOT_ENABLED.
 */
package app.ui;

public class LocationStateMapper implements Mapper2 {
    public final BluetoothStateMapperImpl source;

    public LocationStateMapper(BluetoothStateMapperImpl source) {
        super();
        this.source = source;
    }

    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 708: {
                // Unboxing throws NullPointerException for a null input and ClassCastException for
                // an input that is not a Boolean.
                return ((Boolean) args[0]).booleanValue() ? BluetoothError.READY : BluetoothError.LOCATION_SERVICES_NOT_ENABLED;
            }
        }

        return null;
    }

    @Override
    public Object apply(Object value) {
        // The input is passed as the single vararg, and the mapped BluetoothError is returned
        // unchanged.
        return this.dispatchInstance(1164078, value);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }
}
