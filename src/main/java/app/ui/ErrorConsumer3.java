/*
 * Consumes a value as a Throwable and logs it through AppLog.error, with a message from
 * CountryOfResidenceScreen.decode and an empty format-argument array. accept forwards to
 * dispatchInternal, which picks the logging case by a remainder against a
 * RandomSource.nextInt3()-based divisor.
 */
package app.ui;

public class ErrorConsumer3 implements Consumer2 {

    public final ConnectionObservableProvider delegate;

    public ErrorConsumer3(ConnectionObservableProvider delegate) {
        this.delegate = delegate;
    }

    private Object dispatchInternal(int i, Object...optionalArguments) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420: {
                // A value that is not a Throwable fails here with ClassCastException.
                Throwable throwable = (Throwable) optionalArguments[0];
                Object[] formatArgs = new Object[0];
                int seed = SeedHolder.seedKey();
                // Both short keys are seedKey() XOR a constant, with the XOR written out as ~c & s
                // | ~s & c.
                AppLog.error(throwable, CountryOfResidenceScreen.decode("", (short) (~29066 & seed | ~seed & 0x718a),
                        (short) (SeedHolder.seedKey() ^ 0x2f06)), formatArgs);

                return null;
            }
            default:
                return null;
        }
    }
    @Override
    public void accept(Object value) {
        dispatchInternal(1188282, value);
    }

    @Override
    public Object dispatch(int i, Object...optionalArguments) {
        return dispatchInternal(i, optionalArguments);
    }
}
