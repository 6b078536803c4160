package app.ui;

public final class ConverterFunction implements Mapper2 {

    // Calls are routed by their key taken modulo a value known only at runtime
    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.nextInt3())) {
        case 708:
            // args[0] must be a DualHolder, otherwise this cast throws ClassCastException.
            return Converters.unwrap((DualHolder) args[0]);
        default:
            return null;
        }
    }

    @Override
    public final Object apply(Object value) {
        // value has static type Object, so it becomes the single vararg even when it is an array.
        return (Object) dispatchImpl(1164078, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
