/*
 * Combines two values by casting both to String and returning the result of
 * DeviceConnection.checkKeyValue on them.
 */
package app.ui;

public final class StringEqualityBiFunction implements ValueCombiner2 {
    @Override
    public final Object apply(final Object first, final Object second) {
        // An argument that is not a String throws ClassCastException before checkKeyValue runs.
        return DeviceConnection.checkKeyValue((String) first, (String) second);
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 709:
                return apply(args[0], args[1]);
            default:
                return null;
        }
    }
}
