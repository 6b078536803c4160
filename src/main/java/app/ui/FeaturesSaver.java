/*
 * Stores the received object, which must be a DualHolder or the cast throws, as the transmitter's
 * injector features, then saves the transmitter's state.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class FeaturesSaver implements Consumer2 {
    public final InsulinTransmitter transmitter;

    public FeaturesSaver(InsulinTransmitter insulinTransmitter) {
        this.transmitter = insulinTransmitter;
    }

    @Override
    public final void accept(Object obj) {
        InsulinTransmitter insulinTransmitter = this.transmitter;
        insulinTransmitter.injectorFeatures = (DualHolder) obj;
        // The save comes after the assignment so that the new features are included.
        insulinTransmitter.saveState();
    }
}
