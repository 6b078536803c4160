/*
 * Adapts an Observable6 stream for one InsulinTransmitter by lifting onto it a
 * TransmitterListFunction built from the stored transmitter. transform forwards to dispatch, which
 * picks a case from the remainder of the call code by a divisor mixed with
 * RandomSource.nextInt3().
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinTransmitterSource implements Transformer {
    public final InsulinTransmitter transmitter;

    public InsulinTransmitterSource(InsulinTransmitter insulinTransmitter) {
        this.transmitter = insulinTransmitter;
    }

    @Override
    public final SubscribableSource2 transform(Observable6 source) {
        return (SubscribableSource2) dispatch(194677, source);
    }

    /**
     * Any remainder other than the lifting case yields null, and transform then returns that null.
     */
    private Object dispatchCase(int i, Object... args) {
        switch (i % (-1102158945 ^ RandomSource.nextInt3())) {
            case 10987:
                return ((Observable6) args[0]).lift(new TransmitterListFunction(this.transmitter));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
