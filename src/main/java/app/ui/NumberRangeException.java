/*
 * Exception for a number above a maximum, keeping the maximum and whether the bound itself was
 * allowed. getMax and isBoundInclusive read these through dispatchField, and codes it does not
 * handle fall through to the superclass.
 */
package app.ui;

public class NumberRangeException extends AbstractNumberException {
    public static final long SERIAL_VERSION_ID = 4330003017885151975L;
    public final boolean inclusive;
    public final Number max;

    public NumberRangeException(LocalizedText pattern, Number wrong, Number max, boolean boundIsAllowed) {
        super(pattern, wrong, max);
        this.max = max;
        this.inclusive = boundIsAllowed;
    }

    public NumberRangeException(Number wrong, Number max, boolean boundIsAllowed) {
        // Picks the message key from the flag: for wrong 15, max 10 and boundIsAllowed false the
        // key is NUMBER_TOO_LARGE_BOUND_EXCLUDED; with true it is NUMBER_TOO_LARGE.
        this(boundIsAllowed ? ErrorCode2.NUMBER_TOO_LARGE : ErrorCode2.NUMBER_TOO_LARGE_BOUND_EXCLUDED, wrong, max, boundIsAllowed);
    }

    // Routes each call by its obfuscated call code; unknown codes go to the superclass
    private Object dispatchField(int i, Object... args) {
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 2:
                return Boolean.valueOf(this.inclusive);
            case 3:
                return this.max;
            default:
                // Forwards the already reduced code, not the original i, to the superclass
                // dispatcher.
                return super.dispatch(code, args);
        }
    }

    public Number getMax() {
        return (Number) dispatchField(1053159);
    }

    public boolean isBoundInclusive() {
        return ((Boolean) dispatchField(342890)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchField(i, args);
    }
}
