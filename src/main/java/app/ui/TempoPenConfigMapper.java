/*
 * Maps an InjectorConfigV2 to the result of findService for the stored pen's
 * lastInternalClockStart. That value is read from the pen's injectorConfig each time apply runs,
 * not when the mapper is built.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;
import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class TempoPenConfigMapper implements MapperFunction {
    public final TempoSmartPen pen;

    public TempoPenConfigMapper(TempoSmartPen pen) {
        this.pen = pen;
    }

    @Override
    public final Object apply(Object it) {
        InsulinTransmitter transmitter = pen;
        // The cast throws ClassCastException if the input is not an InjectorConfigV2.
        return ((InjectorConfigV2) it).findService(transmitter.injectorConfig.lastInternalClockStart);
    }

}
