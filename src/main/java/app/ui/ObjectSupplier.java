/*
 * Singleton TypedSource whose get returns what BluetoothModule.provideInstance() returns. Static
 * helpers expose either that module instance or the shared INSTANCE, and every switch gives null
 * for remainders it does not match.
 */
package app.ui;

public final class ObjectSupplier implements TypedSource {

    /**
     * Created once when the class is initialized and returned by the static switch's INSTANCE
     * branch.
     */
    public static final ObjectSupplier INSTANCE = new ObjectSupplier();

    // Dispatches by operation code reduced modulo a runtime key.
    public static Object dispatchStatic(int type, Object... args) {
        switch ((type % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 4 -> {
                return BluetoothModule.provideInstance();
            }
            case 3 -> {
                return INSTANCE;
            }
            default -> {
                return null;
            }
        }
    }

    public static int getDefaultComponentId() {
        return (Integer) dispatchStatic(1053160);
    }

    // Dispatches by operation code reduced modulo a runtime key.
    private Object dispatchInternal(int type, Object... args) {
        return switch ((type % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            // Nothing is cached here; whether repeated calls return the same object is up to
            // BluetoothModule.provideInstance.
            case 2243 -> BluetoothModule.provideInstance();
            default -> null;
        };
    }

    public static ObjectSupplier getInstance() {
        return (ObjectSupplier) dispatchStatic(391875);
    }

    @Override
    public Object get() {
        // get takes no arguments, so the empty varargs array is all the switch receives.
        return dispatchInternal(369623);
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return dispatchInternal(type, args);
    }
}
