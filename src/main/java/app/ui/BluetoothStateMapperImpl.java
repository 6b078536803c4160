/*
 * Decides from a Bluetooth state value whether to return a BLUETOOTH_NOT_ENABLED error stream or
 * continue into the stored repository stream through a LocationStateMapper built around this
 * mapper. apply and map pass fixed ids to dispatch, which picks a branch by the id modulo the
 * dispatch key; a key that matches no case yields null.
 */
package app.ui;

public final class BluetoothStateMapperImpl implements Mapper2 {
    public final Observable4 repository;

    public BluetoothStateMapperImpl(Observable4 repository) {
        this.repository = repository;
    }

    // Routes each call by its id modulo the dispatch key.
    public Object dispatch(int id, Object... args) {
        Observable4 result;
        switch (id % (0xbe4e639f ^ DispatchKey.mask())) {
            case 1:
                // Any state other than ENABLED goes straight to the error stream, so the
                // repository stream is used only when Bluetooth is on.
                result = (Consumer1) args[0] != Consumer1.ENABLED
                        ? ActivityDetailHandler.errorOf(BluetoothError.BLUETOOTH_NOT_ENABLED)
                        : repository.flatMapInner(new LocationStateMapper(this));
                break;
            case 708:
                result = map((Consumer1) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object apply(Object o) {
        return dispatch(857928, o);
    }

    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }

    public Observable4<BluetoothError> map(Consumer1 consumer1) {
        return (Observable4) dispatch(844975, consumer1);
    }
}
