/*
 * A predicate that casts its argument to BluetoothError and, through perform's selector switch,
 * returns DeviceConnection.isValid for it.
 */
package app.ui;

public final class PredicateFilter implements ItemPredicate {

    @Override
    public final boolean test(Object obj) {
        // The result is unboxed from Boolean, so if perform returns null here the unboxing throws
        // NullPointerException.
        return (Boolean) perform(389124, obj);
    }

    private Object perform(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498:
                BluetoothError error = (BluetoothError) args[0];
                return DeviceConnection.isValid(error);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }
}
